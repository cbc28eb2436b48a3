/*
 * Shows one stored workout session as a swipeable page. Each instance reads its list position from
 * its arguments, loads every session from the local database, and picks the one at that position.
 * It then fills seven labelled rows, two equipment icons and the arrows that move to the
 * neighbouring page. onCreate must build the dialogs before onCreateView binds the views and fills
 * them. Deleting, refreshing and sharing hand work to the host activity, either as a RequestAction
 * passed to resetManager or as a screenshot passed to shareForAll.
 */
package com.lornetra.circlefit.Fragment_Performance;

import android.nfc.FormatException;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornetra.circlefit.BaseApplication;
import com.lornetra.circlefit.Callback.FragmentPageCallback;
import com.lornetra.circlefit.Callback.ResetManagerCallback;
import com.lornetra.circlefit.Dialog.ConfirmOrCancelDialog;
import com.lornetra.circlefit.Dialog.DialogPerformanceMore;
import com.lornetra.circlefit.Dialog.ShareDialog;
import com.lornetra.circlefit.Fragment_Performance.Performance_Add.PerformanceAddSessionActivity;
import com.lornetra.circlefit.Fragment_Target.TargetCaloriesData;
import com.lornetra.circlefit.Fragment_Target.TargetDistanceData;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.Utils.UICalendarUtils;
import com.lornetra.circlefit.constant.Constants;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.PerformanceSessionEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.helper.ShareHelper;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceSessionDeleteRequest;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceSessionRequest;
import com.lornetra.circlefit.net.RequestAndResponse.PerformanceYearMainRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetListRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Page fragment for a single session. It needs a host activity that implements
 * ResetManagerCallback, and the share actions also cast that activity to MainPageActivity. A
 * parent fragment that implements FragmentPageCallback is optional and drives the arrow buttons.
 */
public class PerformanceSessionFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "PerformanceSession";

    private View mainView;
    /**
     * One of "SINGE", "START", "END" or "MEDIUM". It starts as the argument value and is
     * recomputed in onCreateView from the current list size, so the argument only matters if that
     * recomputation is skipped.
     */
    private String pageType;
    /**
     * Position in the list returned by loadAll, so it depends on the DAO's load order staying the
     * same between pages.
     */
    private int index;
    /**
     * Stays null when index is out of range for the loaded list, in which case initView and
     * initData never run.
     */
    private PerformanceSessionEntity sessionEntity;

    private TextView toolbar_title, type_title;
    private ImageView toolbar_iv_share, toolbar_iv_more;
    private ImageView img_right, img_left, img_session_right, img_session_left;
    private SwipeRefreshLayout mSwipeLayout;
    private TextView title_item1, title_item2, title_item3, title_item4, title_item5, title_item6, title_item7;
    private TextView unit_item1, unit_item2, unit_item3, unit_item4, unit_item5, unit_item6, unit_item7;
    private TextView tv_item1, tv_item2, tv_item3, tv_item4, tv_item5, tv_item6, tv_item7;
    private RelativeLayout ll_item1;
    private View dividingLine;

    private DialogPerformanceMore toolbar_more;
    private ShareDialog dialog_Share;
    private ConfirmOrCancelDialog deleteDialog;

    private FragmentPageCallback fragmentCallback;
    private ResetManagerCallback resetManagerCallback;

    /**
     * Only their getUnit values are used, as the unit labels for distance and calories.
     */
    private TargetDistanceData distanceData = new TargetDistanceData();
    private TargetCaloriesData caloriesData = new TargetCaloriesData();

    /**
     * Stores position and page type in the arguments bundle rather than in fields, because the
     * framework keeps arguments when it recreates the fragment. onCreate reads them back under the
     * same keys.
     */
    public static PerformanceSessionFragment newInstance(int index, String type) {
        PerformanceSessionFragment f = new PerformanceSessionFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_INDEX", index);
        bundle.putString("BUNDLE_TYPE", type);
        f.setArguments(bundle);

        return f;
    }

    /**
     * Shortens an "H:M:S" or "M:S" string by dropping a zero hour and the leading zeros of the
     * first field, e.g. "00:05:07" gives "5:07", "01:02:03" gives "1:02:03" and "05:30" gives
     * "5:30". An empty input returns "". Non-numeric parts make Integer.valueOf throw
     * NumberFormatException. A string with no colon reaches parts[1] and throws
     * ArrayIndexOutOfBoundsException.
     */
    private String TimeLiteFormat(String str) {
        String ans = "";
        String[] parts = str.split(":");
        Locale Taiwan = Locale.US;
        Log.d("----------", "result = " + str);
        // An empty string skips parsing entirely, because split would yield a single empty part
        // that Integer.valueOf cannot read.
        if (!str.equals("")) {
            if (parts.length == 3) {
                if (Integer.valueOf(parts[0]) == 0) {
                    // Zero hours: minutes print unpadded ("0" when zero) and seconds always print
                    // as two digits. For example, "00:00:09" gives "0:09".
                    ans = (Integer.valueOf(parts[1]) == 0 ? "0" : String.format(Taiwan, "%d", Integer.valueOf(parts[1]))) + ":" +
                            (Integer.valueOf(parts[2]) == 0 ? "00" : String.format(Taiwan, "%02d", Integer.valueOf(parts[2])));
                } else {
                    ans = (Integer.valueOf(parts[0]) == 0 ? "1" : String.format(Taiwan, "%d", Integer.valueOf(parts[0]))) + ":" +
                            (Integer.valueOf(parts[1]) == 0 ? "00" : String.format(Taiwan, "%02d", Integer.valueOf(parts[1]))) + ":" +
                            (Integer.valueOf(parts[2]) == 0 ? "00" : String.format(Taiwan, "%02d", Integer.valueOf(parts[2])));
                }
            } else {
                // Two-part input is treated as minutes and seconds with the same padding rules,
                // e.g. "12:03" stays "12:03" and "00:45" gives "0:45".
                ans = (Integer.valueOf(parts[0]) == 0 ? "0" : String.format(Taiwan, "%d", Integer.valueOf(parts[0]))) + ":" +
                        (Integer.valueOf(parts[1]) == 0 ? "00" : String.format(Taiwan, "%02d", Integer.valueOf(parts[1])));
            }
        }
        return ans;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialogs are built here, once per instance, so that the toolbar and delete listeners that
        // initView wires up later already have targets.
        initDialog();
        index = this.getArguments().getInt("BUNDLE_INDEX");
        pageType = this.getArguments().getString("BUNDLE_TYPE", "SINGE");
        // Throws ClassCastException if the host activity does not implement ResetManagerCallback.
        resetManagerCallback = (ResetManagerCallback) this.getActivity();
        // Casting null yields null when there is no parent fragment, which is why onClick checks
        // fragmentCallback before using it.
        fragmentCallback = (FragmentPageCallback) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.performance_session, container, false);

        // Reloads the whole session table on every view creation, so a page built after a delete
        // sees the shorter list.
        List<PerformanceSessionEntity> entity_list = DBManager.getInstance().getPerformanceSessionEntityDao().loadAll();

        // Out-of-range positions return the bare inflated layout, with no listeners and no data
        // bound.
        if (index < entity_list.size()) {
            // Page type comes from position and list size. For a list of 3, index 0 is START, 1 is
            // MEDIUM and 2 is END. A list of 1 is always SINGE.
            if (entity_list.size() == 1) {
                pageType = "SINGE";
            } else if (index == 0) {
                pageType = "START";
            } else if (index == entity_list.size() - 1) {
                pageType = "END";
            } else {
                pageType = "MEDIUM";
            }

            sessionEntity = entity_list.get(index);
            initView();
            initData();

            // Hides the arrow that points past either end of the list. Right-to-left layouts swap
            // which physical arrow is hidden at START and END. INVISIBLE rather than GONE keeps
            // the arrow's space so the layout does not shift, and each visibility is set only when
            // it differs.
            switch (pageType) {
                case "START":
                    if (BaseApplication.isRTL()) {
                        if (img_left.getVisibility() != View.VISIBLE)
                            img_left.setVisibility(View.VISIBLE);
                        if (img_right.getVisibility() != View.INVISIBLE)
                            img_right.setVisibility(View.INVISIBLE);
                    } else {
                        if (img_left.getVisibility() != View.INVISIBLE)
                            img_left.setVisibility(View.INVISIBLE);
                        if (img_right.getVisibility() != View.VISIBLE)
                            img_right.setVisibility(View.VISIBLE);
                    }
                    break;
                case "END":
                    if (BaseApplication.isRTL()) {
                        if (img_left.getVisibility() != View.INVISIBLE)
                            img_left.setVisibility(View.INVISIBLE);
                        if (img_right.getVisibility() != View.VISIBLE)
                            img_right.setVisibility(View.VISIBLE);
                    } else {
                        if (img_left.getVisibility() != View.VISIBLE)
                            img_left.setVisibility(View.VISIBLE);
                        if (img_right.getVisibility() != View.INVISIBLE)
                            img_right.setVisibility(View.INVISIBLE);
                    }
                    break;
                case "MEDIUM":
                    if (img_left.getVisibility() != View.VISIBLE)
                        img_left.setVisibility(View.VISIBLE);
                    if (img_right.getVisibility() != View.VISIBLE)
                        img_right.setVisibility(View.VISIBLE);
                    break;
                case "SINGE":
                    if (img_left.getVisibility() != View.INVISIBLE)
                        img_left.setVisibility(View.INVISIBLE);
                    if (img_right.getVisibility() != View.INVISIBLE)
                        img_right.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
        }

        return mainView;
    }

    /**
     * API 21 and later use the theme-aware getDrawable overload. Older versions fall back to the
     * single-argument form, which has no theme parameter.
     */
    private void setImageDrawable(ImageView view, int id) {
        if (Build.VERSION.SDK_INT >= 21) {
            view.setImageDrawable(getResources().getDrawable(id, this.getContext().getTheme()));
        } else {
            view.setImageDrawable(getResources().getDrawable(id));
        }
    }

    private void initData() {
        String date = sessionEntity.getCRE_DT();
        toolbar_title.setSingleLine(true);
        // Toolbar title is the session's CRE_DT string formatted by UICalendarUtils for the
        // device's default locale, kept to one line.
        toolbar_title.setText(UICalendarUtils.getInstance().getGMT2Local_MDDYYYY_HHMMSSa_slash(date, Locale.getDefault()));

        // Name row text is cleared here and only filled in the default branch of the
        // exercise-model switch below.
        tv_item1.setText("");

        // Forcing Locale.US fixes the grouping and decimal separators whatever the device locale.
        // With "#,##0.0", 1234.56 is shown as "1,234.6".
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        decimalFormat.applyPattern("#,##0.0");
        Double result;
        // WEI_UNT "M" shows RUN_DST as stored. Any other setting scales it, e.g. a stored 10 is
        // shown as "6.2".
        if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
            result = Double.parseDouble(sessionEntity.getRUN_DST());
        } else {
            // kilometres to miles
            result = Double.parseDouble(sessionEntity.getRUN_DST()) * 0.62137997150421142578125;
        }
        tv_item2.setText(decimalFormat.format(result).equals("0") ? "" : decimalFormat.format(result));


        // Duration goes through TimeLiteFormat, then CalendarUtils picks a matching pattern and
        // the value is parsed and reformatted with it. Any exception in that chain falls back to
        // the raw DRT_TIM string, shown blank when it is "0".
        try {
            String result2 = TimeLiteFormat(sessionEntity.getDRT_TIM());
            SimpleDateFormat originalFormat = new SimpleDateFormat(CalendarUtils.getMatchTimeFormat(result2), Locale.US);
            tv_item3.setText(originalFormat.format(CalendarUtils.getDate(result2, true)));
        } catch (Exception e) {
            tv_item3.setText(sessionEntity.getDRT_TIM().equals("0") ? "" : sessionEntity.getDRT_TIM());
        }

        // Same formatter is reused with no decimals for calories, so 1234.6 shows as "1,235" and a
        // zero value formats as "0" and is shown blank.
        decimalFormat.applyPattern("#,##0");
        String cal = decimalFormat.format(Double.parseDouble(sessionEntity.getCOS_CAL()));
        tv_item4.setText(cal.equals("0") ? "" : cal);
        // Pace, heart rate and watts are stored as strings. A literal "0" displays as blank;
        // otherwise pace is shortened by TimeLiteFormat (e.g. "00:05:30" gives "5:30") and the
        // other two are shown unchanged.
        tv_item5.setText(sessionEntity.getAVG_PAC().equals("0") ? "" : TimeLiteFormat(sessionEntity.getAVG_PAC()));
        tv_item6.setText(sessionEntity.getAVG_HRT_RAT().equals("0") ? "" : sessionEntity.getAVG_HRT_RAT());
        tv_item7.setText(sessionEntity.getAVG_WAT().equals("0") ? "" : sessionEntity.getAVG_WAT());

        title_item1.setText(getResources().getString(R.string.Perfor_name));
        title_item2.setText(getResources().getString(R.string.Perfor_distance));
        title_item3.setText(getResources().getString(R.string.Perfor_duration));
        title_item4.setText(getResources().getString(R.string.Perfor_calories));
        title_item5.setText(getResources().getString(R.string.PerforMonth_avgPace));
        title_item6.setText(getResources().getString(R.string.PerforSession_avgHeartRate));
        title_item7.setText(getResources().getString(R.string.PerforSession_avgWatt));
        unit_item1.setText("");
        // Distance, calories and watt units carry a leading space to separate them from the value.
        // The other rows have no unit.
        unit_item2.setText(" " + distanceData.getUnit());
        unit_item3.setText("");
        unit_item4.setText(" " + caloriesData.getUnit());
        unit_item5.setText("");
        unit_item6.setText("");
        unit_item7.setText(" " + getResources().getString(R.string.Unit_watt));

        // Name row and its divider are hidden by default. Only the "O" or unrecognised model
        // branch below shows them again, since only that case has a custom name.
        if (ll_item1.getVisibility() != View.GONE)
            ll_item1.setVisibility(View.GONE);
        if (dividingLine.getVisibility() != View.GONE)
            dividingLine.setVisibility(View.GONE);

        // Exercise model code picks the right-hand icon: "R", "B" and "E" each have their own
        // drawable. "O" and any other code share the fallback icon and show EXC_MDL_NAM as the
        // name.
        switch (sessionEntity.getEXC_MDL()) {
            case "R":
                setImageDrawable(img_session_right, R.drawable.session_running_left);
                break;
            case "B":
                setImageDrawable(img_session_right, R.drawable.session_biking_left);
                break;
            case "E":
                setImageDrawable(img_session_right, R.drawable.session_elliptical_left);
                break;
            case "O":
            default:
                setImageDrawable(img_session_right, R.drawable.session_other_left);
                if (ll_item1.getVisibility() != View.VISIBLE)
                    ll_item1.setVisibility(View.VISIBLE);
                if (dividingLine.getVisibility() != View.VISIBLE)
                    dividingLine.setVisibility(View.VISIBLE);
                tv_item1.setText(sessionEntity.getEXC_MDL_NAM());
                break;
        }

        // Machine type is matched as an exact, case-sensitive string, and sets both the left-hand
        // icon and the type heading. "Manual Name" and any unmatched value get the same manual
        // icon and text.
        switch (sessionEntity.getMCH_TYP()) {
            case "Treadmill":
                setImageDrawable(img_session_left, R.drawable.session_running_right);
                type_title.setText(getResources().getString(R.string.WorkoutCreate_treadmill));
                break;
            case "Upright Bike":
                setImageDrawable(img_session_left, R.drawable.session_biking_right);
                type_title.setText(getResources().getString(R.string.WorkoutCreate_uprightBike));
                break;
            case "Elliptical":
                setImageDrawable(img_session_left, R.drawable.session_elliptical_right);
                type_title.setText(getResources().getString(R.string.PerforCreate_elliptical));
                break;
            case "Recumbent Bike":
                setImageDrawable(img_session_left, R.drawable.session_recumbent);
                type_title.setText(getResources().getString(R.string.WorkoutCreate_recumbentBike));
                break;
            case "Manual Name":
                setImageDrawable(img_session_left, R.drawable.session_manual_right);
                type_title.setText(getResources().getString(R.string.PerforCreate_manual));
                break;
            default:
                setImageDrawable(img_session_left, R.drawable.session_manual_right);
                type_title.setText(getResources().getString(R.string.PerforCreate_manual));
                break;
        }
    }

    /**
     * Builds the delete confirmation, the share picker and the toolbar menu. Their listeners read
     * sessionEntity and getActivity when clicked, not when built.
     */
    private void initDialog() {
        deleteDialog = new ConfirmOrCancelDialog(this.getContext());
        deleteDialog.setTitle("");
        deleteDialog.setLeftClickTitle(getResources().getString(R.string.PerforCreate_cancel));
        deleteDialog.setRightClickTitle(getResources().getString(R.string.PerforSession_deleteButtonTitle));
        deleteDialog.setRightClickTitleColor(getResources().getColor(R.color.btn_blue));
        deleteDialog.setMessage(getResources().getString(R.string.PerforSession_deleteAlert));
        deleteDialog.setLeftOnclickListener(() -> deleteDialog.dismiss());
        // Confirming delete removes the row from the local database first, then builds a combined
        // action under "CLOUD_M_PERFORMANCE_SESSION_DELETE". The action holds the delete request
        // followed by reloads of sessions, the yearly summary and the target list. All four are
        // keyed by the current user's sequence from the app-info entity.
        deleteDialog.setRightOnclickListener(() -> {
            deleteDialog.dismiss();
            DBManager.getInstance().getPerformanceSessionEntityDao().delete(sessionEntity);
            // Session reload is given the date five years from now, formatted by
            // CalendarUtils.getYYYYMMDD and computed in the US locale.
            Calendar cal = Calendar.getInstance(Locale.US);
            cal.add(Calendar.YEAR, 5);

            try {
                RequestAction action = new RequestAction(
                        "CLOUD_M_PERFORMANCE_SESSION_DELETE",
                        new PerformanceSessionDeleteRequest(sessionEntity.getEND_WKO_SEQ(), DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                        new PerformanceSessionRequest(CalendarUtils.getYYYYMMDD(cal.getTime()), DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                        new PerformanceYearMainRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                        new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ())
                        );
                resetManagerCallback.resetManager(action);
            } catch (FormatException e) {
                e.printStackTrace();
            }
        });

        dialog_Share = new ShareDialog(this.getContext());
        // Each share option closes the picker, captures the current activity screen as a bitmap
        // under "BitmapImage", and calls MainPageActivity.shareForAll. The four listeners differ
        // only in the first argument, which is 0, 1, 2 or 3.
        dialog_Share.setFBOnclickListener(() -> {
            dialog_Share.dismiss();
            Bundle shareBundle = new Bundle();
            shareBundle.putParcelable("BitmapImage", ShareHelper.getInstance().takeScreenshot(getActivity()));
            ((MainPageActivity) getActivity()).shareForAll(0, shareBundle);
        });

        dialog_Share.setTwitterOnclickListener(() -> {
            dialog_Share.dismiss();
            Bundle shareBundle = new Bundle();
            shareBundle.putParcelable("BitmapImage", ShareHelper.getInstance().takeScreenshot(getActivity()));
            ((MainPageActivity) getActivity()).shareForAll(1, shareBundle);
        });

        dialog_Share.setWeiboOnclickListener(() -> {
            dialog_Share.dismiss();
            Bundle shareBundle = new Bundle();
            shareBundle.putParcelable("BitmapImage", ShareHelper.getInstance().takeScreenshot(getActivity()));
            ((MainPageActivity) getActivity()).shareForAll(2, shareBundle);
        });

        dialog_Share.setInstagramOnclickListener(() -> {
            dialog_Share.dismiss();
            Bundle shareBundle = new Bundle();
            shareBundle.putParcelable("BitmapImage", ShareHelper.getInstance().takeScreenshot(getActivity()));
            ((MainPageActivity) getActivity()).shareForAll(3, shareBundle);
        });

        toolbar_more = new DialogPerformanceMore(this.getContext());
        // Add option starts the add-session screen from the activity rather than from this
        // fragment. The result for REQUEST_CODE_PERFORMANCE_SESSION_ADD therefore arrives at the
        // activity's onActivityResult.
        toolbar_more.setAddTargetOnclickListener(() -> {
            toolbar_more.dismiss();
            PerformanceAddSessionActivity.startActivityForResult(getActivity(), Constants.REQUEST_CODE_PERFORMANCE_SESSION_ADD);
        });
        // Delete option does not delete directly. It closes the menu and opens the confirmation
        // built above.
        toolbar_more.setDeleteTargetOnclickListener(() -> {
            toolbar_more.dismiss();
            deleteDialog.show();
        });
    }

    @Override
    public void onClick(View v) {
        // Arrow buttons are mirrored for right-to-left layouts: the left arrow passes true to
        // setPage normally and false under RTL, and the right arrow does the opposite. Nothing
        // happens when there is no parent callback.
        switch (v.getId()) {
            case R.id.img_left:
                if (fragmentCallback != null) {
                    fragmentCallback.setPage(BaseApplication.isRTL() ? false : true);
                }
                break;
            case R.id.img_right:
                if (fragmentCallback != null) {
                    fragmentCallback.setPage(BaseApplication.isRTL() ? true : false);
                }
                break;
            case R.id.toolbar_share:
                dialog_Share.show();
                break;
            case R.id.toolbar_more:
                toolbar_more.show();
                break;
        }
    }

    /**
     * Binds every view from the inflated layout, so mainView must be set before this runs. It also
     * routes the toolbar and arrow clicks to onClick and sets fonts and the pull-to-refresh
     * handler.
     */
    private void initView() {
        toolbar_title = (TextView) mainView.findViewById(R.id.toolbar_title);
        toolbar_iv_share = (ImageView) mainView.findViewById(R.id.toolbar_share);
        toolbar_iv_more = (ImageView) mainView.findViewById(R.id.toolbar_more);
        toolbar_iv_share.setOnClickListener(this);
        toolbar_iv_more.setOnClickListener(this);

        img_left = (ImageView) mainView.findViewById(R.id.img_left);
        img_right = (ImageView) mainView.findViewById(R.id.img_right);
        img_left.setOnClickListener(this);
        img_right.setOnClickListener(this);

        type_title = (TextView) mainView.findViewById(R.id.type_title);

        mSwipeLayout = (SwipeRefreshLayout) mainView.findViewById(R.id.mSwipeLayout);

        title_item1 = (TextView) mainView.findViewById(R.id.title_item1);
        title_item2 = (TextView) mainView.findViewById(R.id.title_item2);
        title_item3 = (TextView) mainView.findViewById(R.id.title_item3);
        title_item4 = (TextView) mainView.findViewById(R.id.title_item4);
        title_item5 = (TextView) mainView.findViewById(R.id.title_item5);
        title_item6 = (TextView) mainView.findViewById(R.id.title_item6);
        title_item7 = (TextView) mainView.findViewById(R.id.title_item7);

        tv_item1 = (TextView) mainView.findViewById(R.id.item1);
        tv_item2 = (TextView) mainView.findViewById(R.id.item2);
        tv_item3 = (TextView) mainView.findViewById(R.id.item3);
        tv_item4 = (TextView) mainView.findViewById(R.id.item4);
        tv_item5 = (TextView) mainView.findViewById(R.id.item5);
        tv_item6 = (TextView) mainView.findViewById(R.id.item6);
        tv_item7 = (TextView) mainView.findViewById(R.id.item7);

        unit_item1 = (TextView) mainView.findViewById(R.id.unit_item1);
        unit_item2 = (TextView) mainView.findViewById(R.id.unit_item2);
        unit_item3 = (TextView) mainView.findViewById(R.id.unit_item3);
        unit_item4 = (TextView) mainView.findViewById(R.id.unit_item4);
        unit_item5 = (TextView) mainView.findViewById(R.id.unit_item5);
        unit_item6 = (TextView) mainView.findViewById(R.id.unit_item6);
        unit_item7 = (TextView) mainView.findViewById(R.id.unit_item7);

        ll_item1 = (RelativeLayout) mainView.findViewById(R.id.ll_item1);
        dividingLine = mainView.findViewById(R.id.dividingLine);

        img_session_right = (ImageView) mainView.findViewById(R.id.img_session_right);
        img_session_left = (ImageView) mainView.findViewById(R.id.img_session_left);

        // Title and type heading share one light font, row titles use a regular font, and values
        // and units use a medium font.
        toolbar_title.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Light());
        type_title.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Light());
        title_item1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_item2.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_item3.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_item4.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_item5.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_item6.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_item7.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        tv_item1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_item2.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_item3.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_item4.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_item5.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_item6.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_item7.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item2.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item3.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item4.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item5.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item6.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item7.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());

        // Pull-to-refresh stops the spinner immediately rather than waiting for a response. It
        // then sends "CLOUD_M_PERFORMANCE_SESSION_REFRESH" with only the session reload (using the
        // same five-years-ahead date) and the yearly summary request. As with delete, a
        // FormatException is only printed.
        mSwipeLayout.setOnRefreshListener(() -> {
            mSwipeLayout.setRefreshing(false);
            Calendar cal = Calendar.getInstance(Locale.US);
            cal.add(Calendar.YEAR, 5);
            try {
                RequestAction action = new RequestAction(
                        "CLOUD_M_PERFORMANCE_SESSION_REFRESH",
                        new PerformanceSessionRequest(CalendarUtils.getYYYYMMDD(cal.getTime()), DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                        new PerformanceYearMainRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ())
                );
                resetManagerCallback.resetManager(action);
            } catch (FormatException e) {
                e.printStackTrace();
            }
        });
    }
}
