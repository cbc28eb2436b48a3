/*
 * Shows one of two gym screens, chosen by the arguments that newInstance stores and onCreate reads
 * back: a tip page with pull-to-refresh (index 0) or a page for typing a gym code. Both pages send
 * a "CLOUD_M_GYM_CODE_LIST" request to the hosting activity, which must implement
 * ResetManagerCallback. The request carries the user sequence from DBManager and a gym code: the
 * stored code on refresh, or the typed code on the entry page. reset() only stops a running
 * refresh spinner. checkGymCode rewrites the entry text into hyphen-separated groups sized by
 * gymCodeStd.
 */
package com.lornetra.circlefit.Fragment_Gym;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.ResetManagerCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.KeyboardUtils;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.RequestAndResponse.GymCodeListRequest;

public class GymDefaultFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String IS_DEFAULT = "IS_DEFAULT";
    private static final String INDEX = "INDEX";

    private boolean isDefault = true;
    private int index = 0;
    private EditText et_code;
    /**
     * Group lengths used by checkGymCode, so a full code is formatted as 3-2-2, for example
     * "ABC-DE-FG". That is 9 characters including the two hyphens.
     */
    private int[] gymCodeStd = {3, 2, 2};
    private SwipeRefreshLayout mSwipeLayout;
    private ResetManagerCallback resetManagerCallback;

    /**
     * Android recreates fragments through this no-argument constructor, so page settings must
     * travel in the arguments Bundle and not through constructor parameters.
     */
    public GymDefaultFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment.
     *
     * @param isDefault whether a default page is shown
     * @param index     0 for the gym tip page, otherwise the gym code entry page
     * @return A new instance of GymDefaultFragment.
     */
    public static GymDefaultFragment newInstance(boolean isDefault, int index) {
        // The flags go into arguments rather than fields so they survive recreation; onCreate
        // copies them back into isDefault and index.
        GymDefaultFragment fragment = new GymDefaultFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_DEFAULT, isDefault);
        args.putInt(INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field defaults stay in place (true and 0), which selects the tip
        // page.
        if (getArguments() != null) {
            isDefault = getArguments().getBoolean(IS_DEFAULT, true);
            index = getArguments().getInt(INDEX, 0);
        }

        //----Callback define---//
        resetManagerCallback = (ResetManagerCallback) getActivity();
    }

    /**
     * Can be called before onCreateView or on the entry page, where mSwipeLayout is still null, so
     * the null check prevents a crash.
     */
    public void reset() {
        if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = null;
        // When isDefault is false, nothing is inflated and the method returns null.
        if (isDefault) {
            if (this.index == 0) {
                view = inflater.inflate(R.layout.frag_default0, container, false);
                final TextView contentTextView = (TextView) view.findViewById(R.id.tv_description);
                final ImageView ivDefault = (ImageView) view.findViewById(R.id.default_img);
                final TextView defaultTitle = (TextView) view.findViewById(R.id.default_title);
                defaultTitle.setText(getResources().getString(R.string.NavIconName_gym));
                ivDefault.setImageDrawable(getResources().getDrawable(R.drawable.others_gym_no1));
                // Only the tip page assigns mSwipeLayout, which is why reset() has to tolerate
                // null.
                mSwipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeLayout);
                //----Content Text Style----//
                contentTextView.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
                // ScrollingMovementMethod lets the tip text scroll inside the TextView when it is
                // longer than the view.
                contentTextView.setMovementMethod(new ScrollingMovementMethod());
                contentTextView.setText(getResources().getString(R.string.Gym_tip));
                mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The spinner is stopped right away rather than when a reply arrives; the
                        // activity handles the request through resetManager.
                        mSwipeLayout.setRefreshing(false);
                        AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                        // Uses the gym code already saved in the setting entity, so a refresh
                        // re-requests the list for the current gym.
                        resetManagerCallback.resetManager(new RequestAction("CLOUD_M_GYM_CODE_LIST", new GymCodeListRequest(appInfoEntity.getUsrSEQ(), DBManager.getInstance().getSettingEntity().getGymCode())));
                    }
                });
            } else {
                view = inflater.inflate(R.layout.frag_default2, container, false);
                et_code = (EditText) view.findViewById(R.id.et_code);
                // Single-line mode makes Enter arrive as a key event, which the key listener below
                // handles, instead of inserting a newline.
                et_code.setSingleLine();
                Button btn_enter = (Button) view.findViewById(R.id.btn_enter);
                // All three callbacks are empty, so typing triggers no formatting or validation
                // here.
                et_code.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
                et_code.setOnKeyListener((v, keyCode, event) -> {
                    // The delete-key branch is intentionally empty; only Enter on key-down is
                    // acted on, so the key-up of the same press does not send a second request.
                    if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DEL)) {
                    }
                    // If the event is a key-down event on the "enter" button
                    else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                        // Perform action on key press
                        if (!et_code.getText().toString().isEmpty()) {
                            KeyboardUtils.getInstance().hideKeyboard(getActivity());
                            AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                            // The request is built from the current text before the next line
                            // clears the field; swapping the two would send an empty code.
                            resetManagerCallback.resetManager(new RequestAction("CLOUD_M_GYM_CODE_LIST", new GymCodeListRequest(appInfoEntity.getUsrSEQ(), et_code.getText().toString())));
                            et_code.setText("");
                        }
                    }
                    // Returning false leaves the event unconsumed, so the EditText's default key
                    // handling still runs after the request is sent.
                    return false;
                });
                btn_enter.setOnClickListener(view12 -> {
                    // The keyboard is hidden on every tap, even when the field is empty and no
                    // request is sent.
                    KeyboardUtils.getInstance().hideKeyboard(getActivity());
                    if (!et_code.getText().toString().isEmpty()) {
                        KeyboardUtils.getInstance().hideKeyboard(getActivity());
                        AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                        resetManagerCallback.resetManager(new RequestAction("CLOUD_M_GYM_CODE_LIST", new GymCodeListRequest(appInfoEntity.getUsrSEQ(), et_code.getText().toString())));
                        et_code.setText("");
                    }
                });

            }
        }

        return view;
    }

    /**
     * Reformats the text in place by stripping hyphens and reinserting them after 3 and then 2
     * characters. Each branch covers one length range. After any rewrite the cursor moves to the
     * end.
     */
    private void checkGymCode(CharSequence charSequence) {
        int length = charSequence.toString().length();
        // The threshold works out to 3+1+2+1+2 = 9.
        if (length >= gymCodeStd[0] + 1 + gymCodeStd[1] + 1 + gymCodeStd[1]) {
            // Example: "ABCDEFGHI" has no hyphen at index 3, so it becomes "ABC-DEFGHI" and the
            // method returns.
            if (charSequence.toString().indexOf("-") != gymCodeStd[0]) {
                charSequence = charSequence.toString().replaceAll("-", "");
                if (charSequence.length() > gymCodeStd[0]) {
                    String result = charSequence.toString().substring(0, gymCodeStd[0]) +
                            "-" +
                            charSequence.toString().substring(gymCodeStd[0], charSequence.length());
                    et_code.setText(result);
                    et_code.setSelection(et_code.getText().toString().length());
                    return;
                }
            }
            // Example: given "ABC-DEFGHI" (length 10), the last hyphen is at 3 rather than 6, so
            // the hyphen is stripped and the text is regrouped as "ABC-DE-FGHI".
            if (charSequence.length() > gymCodeStd[0] + 1 + gymCodeStd[1]) {
                if (!(charSequence.toString().lastIndexOf("-") == gymCodeStd[0] + 1 + gymCodeStd[1])) {
                    charSequence = charSequence.toString().replaceAll("-", "");
                    if (charSequence.length() > gymCodeStd[0] + gymCodeStd[1]) {
                        String result = charSequence.toString().substring(0, gymCodeStd[0]) +
                                "-" +
                                charSequence.toString().substring(gymCodeStd[0], gymCodeStd[0] + gymCodeStd[1]) +
                                "-" +
                                charSequence.toString().substring(gymCodeStd[0] + gymCodeStd[1], charSequence.length());
                        et_code.setText(result);
                        et_code.setSelection(et_code.getText().toString().length());
                    }
                }
            }
        } else if (length == gymCodeStd[0] + 1 + gymCodeStd[1] + 1) {
            // Handles length 7 (3+1+2+1). For example, "ABCDEFG" has no hyphen at 3 and becomes
            // "ABC-DEFG".
            if (charSequence.toString().indexOf("-") != gymCodeStd[0]) {
                charSequence = charSequence.toString().replaceAll("-", "");
                if (charSequence.length() > gymCodeStd[0]) {
                    String result = charSequence.toString().substring(0, gymCodeStd[0]) +
                            "-" +
                            charSequence.toString().substring(gymCodeStd[0], charSequence.length());
                    et_code.setText(result);
                    et_code.setSelection(et_code.getText().toString().length());
                    return;
                }
            }
            if (charSequence.length() > gymCodeStd[0] + 1 + gymCodeStd[1]) {
                if (!(charSequence.toString().lastIndexOf("-") == gymCodeStd[0] + 1 + gymCodeStd[1])) {
                    // Example: "ABC-DEF" keeps its first hyphen and gets a second one after index
                    // 6, giving "ABC-DE-F".
                    String result = charSequence.toString().substring(0, gymCodeStd[0] + 1 + gymCodeStd[1]) +
                            "-" +
                            charSequence.toString().substring(gymCodeStd[0] + 1 + gymCodeStd[1], charSequence.length());
                    et_code.setText(result);
                    et_code.setSelection(et_code.getText().toString().length());
                }
            }
        } else if (length == gymCodeStd[0] + 1) {
            // Handles length 4. For example, "ABCD" becomes "ABC-D".
            if (charSequence.toString().indexOf("-") != gymCodeStd[0] || charSequence.toString().lastIndexOf("-") != gymCodeStd[0]) {
                charSequence = charSequence.toString().replaceAll("-", "");
                if (charSequence.length() > gymCodeStd[0]) {
                    String result = charSequence.toString().substring(0, gymCodeStd[0]) +
                            "-" +
                            charSequence.toString().substring(gymCodeStd[0], charSequence.length());
                    et_code.setText(result);
                    et_code.setSelection(et_code.getText().toString().length());
                }
            }
        } else if (length > gymCodeStd[0] + 1) {
            // Covers lengths 5, 6 and 8 and above. The text is left alone only if the first hyphen
            // is at 3 and either the length is at most 7 or the last hyphen is at 6.
            if (!(charSequence.toString().indexOf("-") == gymCodeStd[0] && (length <= gymCodeStd[0] + 1 + gymCodeStd[1] + 1 || charSequence.toString().lastIndexOf("-") == gymCodeStd[0] + 1 + gymCodeStd[1]))) {
                charSequence = charSequence.toString().replaceAll("-", "");
                // Example: "ABC-DEFG" (length 8) strips to "ABCDEFG", which has more than 5
                // characters, so it becomes "ABC-DE-FG".
                if (charSequence.length() > gymCodeStd[0] + gymCodeStd[1]) {
                    String result = charSequence.toString().substring(0, gymCodeStd[0]) +
                            "-" +
                            charSequence.toString().substring(gymCodeStd[0], gymCodeStd[0] + gymCodeStd[1]) +
                            "-" +
                            charSequence.toString().substring(gymCodeStd[0] + gymCodeStd[1], charSequence.length());
                    et_code.setText(result);
                    et_code.setSelection(et_code.getText().toString().length());
                } else {
                    // Example: "ABCDE" has 5 characters, too few for two hyphens, so it becomes
                    // "ABC-DE".
                    if (charSequence.length() > gymCodeStd[0]) {
                        String result = charSequence.toString().substring(0, gymCodeStd[0]) +
                                "-" +
                                charSequence.toString().substring(gymCodeStd[0], charSequence.length());
                        et_code.setText(result);
                        et_code.setSelection(et_code.getText().toString().length());
                    }
                }
            }
        }
    }
}
