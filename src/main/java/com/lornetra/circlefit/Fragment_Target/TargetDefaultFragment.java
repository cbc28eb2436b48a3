/*
 * Placeholder page for the goal screen, with two layouts chosen by the index stored in its
 * arguments. Index 0 shows a titled empty-state image with a scrollable tip and a swipe-to-refresh
 * gesture. That gesture bundles settings, goal history, frequency and goal list requests into one
 * RequestAction and hands it to the host activity. Any other index shows a tip and a button that
 * opens the goal selection screen for a result.
 */
package com.lornetra.circlefit.Fragment_Target;

import android.nfc.FormatException;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.ResetManagerCallback;
import com.lornetra.circlefit.Fragment_Target.Target_Add.TargetSelectActivity;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.constant.Constants;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.RequestAndResponse.SettingListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetFrequencyRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetHistoryListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetListRequest;

import java.util.Calendar;
import java.util.Locale;

public class TargetDefaultFragment extends Fragment {
    private View mainView;
    private int index = 0;
    private ResetManagerCallback resetManagerCallback;

    /**
     * Create instances through this method, because onCreate reads BUNDLE_INDEX from the
     * arguments, and getArguments returns null for a fragment made without them.
     */
    public static TargetDefaultFragment newInstance(int desPage) {
        TargetDefaultFragment fragment = new TargetDefaultFragment();
        Bundle args = new Bundle();
        args.putInt("BUNDLE_INDEX", desPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getArguments().getInt("BUNDLE_INDEX", 0);
        // The host activity must implement ResetManagerCallback, or this cast throws
        // ClassCastException when the fragment is created.
        resetManagerCallback = (ResetManagerCallback) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        if (index == 0) {
            mainView = inflater.inflate(R.layout.frag_default0, container, false);
            TextView tv_tip = mainView.findViewById(R.id.tv_description);
            ((TextView) mainView.findViewById(R.id.default_title)).setText(getResources().getString(R.string.NavIconName_target));
            ((ImageView) mainView.findViewById(R.id.default_img)).setImageDrawable(getResources().getDrawable(R.drawable.others_target_no1));
            SwipeRefreshLayout mSwipeRefreshLayout = mainView.findViewById(R.id.mSwipeLayout);
            tv_tip.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            // ScrollingMovementMethod lets a long tip scroll inside its TextView instead of being
            // cut off.
            tv_tip.setMovementMethod(new ScrollingMovementMethod());
            tv_tip.setText(getResources().getString(R.string.Target_createTagetbottomTip));

            mSwipeRefreshLayout.setOnRefreshListener(() -> {
                // The spinner is hidden at once, so the refresh indicator does not wait for the
                // requests to finish.
                mSwipeRefreshLayout.setRefreshing(false);
                //获取五年前时间
                Calendar calendar = Calendar.getInstance(Locale.US);
                calendar.add(Calendar.YEAR, -5);
                //获取明天时间
                Calendar calendar2 = Calendar.getInstance(Locale.US);
                // Tomorrow's date goes through CalendarUtils.getYYYYMMDD into the history request,
                // together with the literal "100".
                calendar2.add(Calendar.DATE, 1);
                try {
                    // All four requests use the user sequence from the stored app info and are
                    // grouped under the tag "CLOUD_M_TARGET_REFRESH" before resetManager receives
                    // them.
                    RequestAction mRequestAction = new RequestAction("CLOUD_M_TARGET_REFRESH",
                            new SettingListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                            new TargetHistoryListRequest(CalendarUtils.getYYYYMMDD(calendar2.getTime()), "100",
                                    DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                            new TargetFrequencyRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                            new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()));
                    resetManagerCallback.resetManager(mRequestAction);
                } catch (FormatException e) {
                    // If building a request throws FormatException, the stack trace is printed and
                    // resetManager is not called for this swipe.
                    e.printStackTrace();
                }
            });
        } else {
            mainView = inflater.inflate(R.layout.frag_default1, container, false);
            ImageView btn_enter = mainView.findViewById(R.id.btn_enter);
            TextView tip = mainView.findViewById(R.id.tip);
            tip.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());

            tip.setText(getResources().getString(R.string.Target_createTagetTip));
            // The host activity and Constants.REQUEST_CODE_TARGET_ADD are passed to
            // TargetSelectActivity's helper, so the returning result is matched by that request
            // code.
            btn_enter.setOnClickListener(v -> TargetSelectActivity.startActivityForResult(getActivity(), Constants.REQUEST_CODE_TARGET_ADD));
        }
        return mainView;
    }
}
