/*
 * Shows one fitness target as a page. onCreate loads every stored target, reads the page index and
 * default flag from the arguments, and builds the dialogs. onCreateView then either inflates a
 * placeholder page or takes the target at that index and fills the shared target layout through
 * one of five init methods, chosen by the target's item kind. Each init method builds a data
 * object from the target entity and a current value, then calls initView to bind the shared
 * toolbar, swipe and four-row widgets before filling them. Refresh, delete, end and the weight or
 * body-fat edits all reach the server the same way: they pack request objects into a RequestAction
 * and hand it to the hosting activity through ResetManagerCallback. The dialogs read the field
 * targetEntity only when clicked, so they rely on onCreateView having set it on a target page.
 */
package com.lornetra.circlefit.Fragment_Target;

import android.content.Intent;
import android.graphics.Color;
import android.nfc.FormatException;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.PopupCallback;
import com.lornetra.circlefit.Callback.ResetManagerCallback;
import com.lornetra.circlefit.Dialog.ConfirmOrCancelDialog;
import com.lornetra.circlefit.Dialog.DialogTargetMore;
import com.lornetra.circlefit.Dialog.ShareDialog;
import com.lornetra.circlefit.Fragment_Target.Target_Add.TargetSelectActivity;
import com.lornetra.circlefit.Fragment_Target.Widget.DashboardView;
import com.lornetra.circlefit.Fragment_Target.Widget.HighlightCR;
import com.lornetra.circlefit.Fragment_Target.Widget.RoundProgressBar;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.Popup.WheelViewPopup;
import com.lornetra.circlefit.PopupProperty;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.SettingUtils;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.Utils.UICalendarUtils;
import com.lornetra.circlefit.constant.Constants;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.entity.TargetEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.helper.ShareHelper;
import com.lornetra.circlefit.net.RequestAndResponse.SettingEditRequest;
import com.lornetra.circlefit.net.RequestAndResponse.SettingListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetDeleteRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetEditRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetFrequencyRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetHistoryAddRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetHistoryListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.TargetListRequest;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutMainListRequest;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import tw.com.eldabex.DistanceProgressBar;

/**
 * Each instance is one page; the two arguments written by newInstance decide whether it shows a
 * placeholder or a stored target.
 */
public class TargetFragment extends Fragment {

    private static final String TAG = TargetFragment.class.getSimpleName();

    /**
     * Root of whichever layout onCreateView inflated. initView and every init method look their
     * widgets up from it, so they must run only after inflation.
     */
    private View mainView;
    /**
     * Widgets of the target layout, bound in initView or in the init methods; on placeholder pages
     * none of them are bound and they stay null.
     */
    private ImageView toolbar_share, toolbar_more, img_weeks;
    private TextView toolbar_title, tv_daysLeft, unit_daysLeft, tv_item1, tv_item2, tv_item3, tv_item4,
            unit_item1, unit_item2, unit_item3, unit_item4, tv_edit, unit_edit, tv_days, unit_days, unit_weeks, title_days,
            title_item1, title_item2, title_item3, title_item4, title_weeks;
    /**
     * The target shown on this page, taken from targetEntityList at index in onCreateView. The
     * delete and end dialogs, the popup callbacks and getGOL_ITM all read it, and on placeholder
     * pages it is never set.
     */
    private TargetEntity targetEntity;
    /**
     * Every target loaded from the local database in onCreate; index picks one of them, and this
     * class never reloads the list afterwards.
     */
    private List<TargetEntity> targetEntityList;

    /**
     * Pull-to-refresh of the target layout, bound in initView; the placeholder page uses a local
     * variable of the same name instead.
     */
    private SwipeRefreshLayout swipeLayout;
    /**
     * When true, or when no targets are stored, the page shows a placeholder instead of a target;
     * it falls back to true when the argument is absent.
     */
    private boolean isDefault = true;
    /**
     * Page position. On placeholder pages 0 selects the description with pull-to-refresh and any
     * other value the add-target prompt; on target pages it indexes targetEntityList.
     */
    private int index = 0;

    /**
     * The hosting activity, cast in onCreate. All server work from this page is handed to it as a
     * RequestAction, so the activity must implement ResetManagerCallback or the cast throws
     * ClassCastException.
     */
    private ResetManagerCallback resetManagerCallback;
    /**
     * User settings read in onCreateView for target pages; the weight and body-fat callbacks
     * change this object and send it in a SettingEditRequest.
     */
    private SettingEntity settingEntity;
    /**
     * Wheel picker for a new weight or body-fat value, created by initWeight or initBodyFat and
     * reused on every tap of the edit widgets.
     */
    private WheelViewPopup viewPopup;
    /**
     * Built once in onCreate by initDialog and shown again on every click instead of being
     * rebuilt.
     */
    private DialogTargetMore moreDialog;
    private ConfirmOrCancelDialog deleteConfirmDialog, endConfirmDialog;
    private ShareDialog shareDialog;

    /**
     * Empty public constructor, which the platform needs to recreate the fragment; the page
     * settings arrive only through the arguments bundle that newInstance fills.
     */
    public TargetFragment() {
    }

    /**
     * Stores both page settings in the arguments bundle under the keys onCreate reads back, so
     * they are restored when the platform recreates the fragment.
     */
    public static TargetFragment newInstance(boolean isDefault,int index) {
        TargetFragment fragment = new TargetFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_DEFAULT",isDefault);
        bundle.putInt("BUNDLE_INDEX",index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs before onCreateView, so the target list, page settings and dialogs are ready when the
     * view is built. It expects arguments set by newInstance; with the bare constructor
     * getArguments returns null and the reads below throw NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list is read once here, so onCreateView works with the targets as they were when
        // this fragment was created.
        targetEntityList = DBManager.getInstance().getTargetEntityDao().loadAll();
        isDefault = getArguments().getBoolean("IS_DEFAULT",true);
        index = getArguments().getInt("BUNDLE_INDEX",0);

        // Casting in onCreate means a host that lacks the callback fails as soon as the fragment
        // is created, not later on a click.
        resetManagerCallback = (ResetManagerCallback) getActivity();

        // Dialogs are built here, where a context is already available, so every later click only
        // shows them.
        initDialog();
    }
    /**
     * Wires the dialogs into a chain. The more menu leads to add, delete or end; delete and end
     * each open their own confirmation; the share sheet captures the screen and passes it on.
     */
    private void initDialog() {
        moreDialog = new DialogTargetMore(getContext());
        // Starts target selection through the activity's startActivityForResult, so the result
        // reaches the activity's onActivityResult and not this fragment's.
        moreDialog.setAddOnclickListener(()->{
            moreDialog.dismiss();
            Intent intent = new Intent(getActivity(), TargetSelectActivity.class);
            getActivity().startActivityForResult(intent,Constants.REQUEST_CODE_TARGET_ADD);
        });
        moreDialog.setDeleteOnclickListener(()->{
            moreDialog.dismiss();
            deleteConfirmDialog.show();
        });
        moreDialog.setEndTargetOnclickListener(()->{
            moreDialog.dismiss();
            endConfirmDialog.show();
        });

        // The title is set to an empty string and the message asks whether to delete; the left
        // button only closes the dialog.
        deleteConfirmDialog = new ConfirmOrCancelDialog(getContext());
        deleteConfirmDialog.setTitle("");
        deleteConfirmDialog.setMessage(getResources().getString(R.string.Target_historyAreYouSureYouWantToDeleteThisTarget));
        deleteConfirmDialog.setLeftClickTitle(getResources().getString(R.string.PerforCreate_cancel));
        deleteConfirmDialog.setRightClickTitle(getResources().getString(R.string.PerforSession_deleteButtonTitle));
        deleteConfirmDialog.setLeftOnclickListener(()->{
            deleteConfirmDialog.dismiss();
        });
        // Confirming builds a delete request for this target's sequence number followed by a
        // target list request for the same user, and passes both to the activity. targetEntity
        // must be set, which happens only on a target page.
        deleteConfirmDialog.setRightOnclickListener(()->{
            deleteConfirmDialog.dismiss();
            RequestAction targetDel = new RequestAction(
                    "CLOUD_M_TARGET_DELETE",
                    new TargetDeleteRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()
                            , targetEntity.getGOL_SEQ()),
                    new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()));
            resetManagerCallback.resetManager(targetDel);
        });

        // Unlike the delete confirmation, this dialog never sets a title, so it keeps whatever
        // title ConfirmOrCancelDialog starts with.
        endConfirmDialog = new ConfirmOrCancelDialog(getContext());
        endConfirmDialog.setMessage(getResources().getString(R.string.Target_historyAreYouSureYouWantToEndThisTarget));
        endConfirmDialog.setLeftClickTitle(getResources().getString(R.string.PerforCreate_cancel));
        endConfirmDialog.setLeftOnclickListener(()->{
            endConfirmDialog.dismiss();
        });
        endConfirmDialog.setRightClickTitle(getResources().getString(R.string.Target_GoalTimesUpEnd));
        // Ending sends the same delete request as above, then a target list request, a history-add
        // request built from the current entity, a frequency request and a target-history list
        // request, and also passes the entity itself to resetManager.
        endConfirmDialog.setRightOnclickListener(()->{
            endConfirmDialog.dismiss();
            Calendar startCal = Calendar.getInstance(Locale.US);
            startCal.add(Calendar.YEAR, -5);
            // endCal is today plus one day in the US locale, formatted by getYYYYMMDD for the
            // history list request; for example, on the 31st of a month Calendar.add rolls it over
            // to the 1st of the next month.
            Calendar endCal = Calendar.getInstance(Locale.US);
            endCal.add(Calendar.DATE, 1);
            // Building the requests can throw android.nfc.FormatException; when it does, only the
            // stack trace is printed, no action reaches the activity, and the dialog is already
            // closed.
            try {
                RequestAction targetEnd = new RequestAction(
                        "CLOUD_M_TARGET_HALF_END",
                        new TargetDeleteRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(),targetEntity.getGOL_SEQ()),
                        new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                        new TargetHistoryAddRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), targetEntity),
                        new TargetFrequencyRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                        new TargetHistoryListRequest(CalendarUtils.getYYYYMMDD(endCal.getTime()),
                                "100", DBManager.getInstance().getAppInfoEntity().getUsrSEQ()));
                resetManagerCallback.resetManager(targetEnd, targetEntity);
            } catch (FormatException e) {
                e.printStackTrace();
            }
        });

        // Each share button closes the sheet, screenshots the activity and passes the bitmap under
        // the key BitmapImage to MainPageActivity.shareForAll, with a channel number from 0 to 3
        // in button order. The cast requires the host to be MainPageActivity.
        shareDialog = new ShareDialog(getContext());
        shareDialog.setFBOnclickListener(()->{
            shareDialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putParcelable("BitmapImage", ShareHelper.getInstance().takeScreenshot(getActivity()));
            ((MainPageActivity)getActivity()).shareForAll(0,bundle);
        });
        shareDialog.setTwitterOnclickListener(()->{
            shareDialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putParcelable("BitmapImage", ShareHelper.getInstance().takeScreenshot(getActivity()));
            ((MainPageActivity)getActivity()).shareForAll(1,bundle);
        });
        shareDialog.setWeiboOnclickListener(()->{
            shareDialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putParcelable("BitmapImage", ShareHelper.getInstance().takeScreenshot(getActivity()));
            ((MainPageActivity)getActivity()).shareForAll(2,bundle);

        });
        shareDialog.setInstagramOnclickListener(()->{
            shareDialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putParcelable("BitmapImage", ShareHelper.getInstance().takeScreenshot(getActivity()));
            ((MainPageActivity)getActivity()).shareForAll(3,bundle);
        });
    }

    /**
     * Chooses between three layouts. With no targets or a default page, index 0 gives the
     * scrolling description and any other index the add-target prompt. Otherwise the target at
     * index is shown in the shared target layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because of the size check, a page created with isDefault false still lands here when the
        // database holds no targets.
        if (targetEntityList.size() == 0 || isDefault) {
            if (index == 0) {
                mainView = inflater.inflate(R.layout.frag_default0, container, false);
                TextView tvDescription = mainView.findViewById(R.id.tv_description);
                SwipeRefreshLayout swipeLayout = mainView.findViewById(R.id.mSwipeLayout);
                tvDescription.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
                // Lets the long bottom tip scroll inside its TextView rather than being cut off.
                tvDescription.setMovementMethod(new ScrollingMovementMethod());
                tvDescription.setText(getResources().getString(R.string.Target_createTagetbottomTip));
                // The spinner is cleared before the requests are even built, so it does not stay
                // visible while they run. The action sends the settings list, target history,
                // target list and frequency requests together.
                swipeLayout.setOnRefreshListener(()->{
                    swipeLayout.setRefreshing(false);
                    Calendar startCal = Calendar.getInstance(Locale.US);
                    startCal.add(Calendar.YEAR, -5);
                    Calendar endCal = Calendar.getInstance(Locale.US);
                    endCal.add(Calendar.DATE, 1);
                    try {
                        RequestAction targetRef = new RequestAction(
                                "CLOUD_M_TARGET_REFRESH",
                                new SettingListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                                new TargetHistoryListRequest(CalendarUtils.getYYYYMMDD(endCal.getTime()),
                                        "100", DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                                new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                                new TargetFrequencyRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()));
                        resetManagerCallback.resetManager(targetRef);
                    } catch (FormatException e) {
                        e.printStackTrace();
                    }
                });
            } else {
                mainView = inflater.inflate(R.layout.frag_default1, container, false);
                ImageView btnEnter = mainView.findViewById(R.id.btn_enter);
                TextView tvTip = mainView.findViewById(R.id.tip);
                tvTip.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
                tvTip.setText(getResources().getString(R.string.Target_createTagetTip));
                // Opens target selection through TargetSelectActivity's own helper with the same
                // request code the more menu uses, so both paths share one result handler.
                btnEnter.setOnClickListener(v->{
                    TargetSelectActivity.startActivityForResult(getActivity(),Constants.REQUEST_CODE_TARGET_ADD);
                });
            }
        }
        else {
            // These guards cover an empty list and an index past its end. In either case no target
            // layout is inflated and mainView is returned as it stands.
            if (targetEntityList.size() == 0) {
                return mainView;
            }
            if (index >= targetEntityList.size()) {
                return mainView;
            }
            mainView = inflater.inflate(R.layout.target_layout, container, false);
            // From here on targetEntity is set, which the delete and end dialogs and getGOL_ITM
            // depend on.
            targetEntity = targetEntityList.get(index);
            KLog.e("[onCreateView][currentNumberOfPage][" + index + "][targetEntity][" + targetEntity.toString() + "]");
            settingEntity = DBManager.getInstance().getSettingEntity();
            // The in-memory entity's end time is replaced with today's local date before any init
            // method builds its data object from it.
            targetEntity.setEND_TIM(CalendarUtils.getInstance().getLocal_YYYYMMDD());
            // Dispatch uses an exact, case-sensitive match on the target item string. Any other
            // value only logs an error, which leaves the target layout inflated but unfilled.
            switch (targetEntity.getGOL_ITM()) {
                case "Frequency":
                    initFrequency();
                    break;
                case "Distance":
                    initDistance();
                    break;
                case "Calories":
                    initCalories();
                    break;
                case "Target Weight":
                    initWeight();
                    break;
                case "Target Body Fat":
                    initBodyFat();
                    break;
                default:
                    Log.e(TAG, "DATA_LOADING ERROR");
                    break;
            }
        }
        return mainView;
    }

    /**
     * Works only on a target page: targetEntity is set in onCreateView, and on placeholder pages
     * it stays null.
     */
    public String getGOL_ITM(){
        return targetEntity.getGOL_ITM();
    }

    /**
     * Binds the toolbar, days-left, swipe and the four title, value and unit rows that every
     * target kind shares, and sets their fonts and listeners. Each init method calls this after
     * building its data object and before touching any of these fields.
     */
    private void initView(){
        toolbar_share = mainView.findViewById(R.id.toolbar_share);
        toolbar_more = mainView.findViewById(R.id.toolbar_more);
        toolbar_title = mainView.findViewById(R.id.toolbar_title);
        tv_daysLeft = mainView.findViewById(R.id.tv_daysLeft);
        unit_daysLeft = mainView.findViewById(R.id.unit_daysLeft);
        swipeLayout = mainView.findViewById(R.id.swipeLayout);
        title_item1 = mainView.findViewById(R.id.title_item1);
        title_item2 = mainView.findViewById(R.id.title_item2);
        title_item3 = mainView.findViewById(R.id.title_item3);
        title_item4 = mainView.findViewById(R.id.title_item4);
        tv_item1 = mainView.findViewById(R.id.tv_item1);
        tv_item2 = mainView.findViewById(R.id.tv_item2);
        tv_item3 = mainView.findViewById(R.id.tv_item3);
        tv_item4 = mainView.findViewById(R.id.tv_item4);
        unit_item1 = mainView.findViewById(R.id.unit_item1);
        unit_item2 = mainView.findViewById(R.id.unit_item2);
        unit_item3 = mainView.findViewById(R.id.unit_item3);
        unit_item4 = mainView.findViewById(R.id.unit_item4);
        // Both toolbar buttons only show dialogs that initDialog already built in onCreate.
        toolbar_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                shareDialog.show();
            }
        });

        toolbar_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreDialog.show();
            }
        });
        toolbar_title.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_BoldIt());
        tv_daysLeft.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_daysLeft.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        title_item1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_item2.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_item3.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_item4.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        tv_item1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_item2.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_item3.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_item4.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item2.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item3.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_item4.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        // The same refresh action as on the placeholder page, with the same four requests in the
        // same order and the spinner cleared first.
        swipeLayout.setOnRefreshListener(()->{
            swipeLayout.setRefreshing(false);
            Calendar startCal = Calendar.getInstance(Locale.US);
            startCal.add(Calendar.YEAR, -5);
            Calendar endCal = Calendar.getInstance(Locale.US);
            endCal.add(Calendar.DATE, 1);
            try {
                RequestAction targetRef = new RequestAction(
                        "CLOUD_M_TARGET_REFRESH",
                        new SettingListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                        new TargetHistoryListRequest(CalendarUtils.getYYYYMMDD(endCal.getTime()),
                                "100", DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                        new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                        new TargetFrequencyRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()));
                resetManagerCallback.resetManager(targetRef);
            } catch (FormatException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Uses the target's accumulated distance as the current value and draws the result on a
     * DistanceProgressBar next to the four shared rows.
     */
    private void initDistance() {
        TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
        builder.setCurrentValue(targetEntity.getTTL_DST());
        builder.setTargetEntity(targetEntity);
        TargetDistanceData data = new TargetDistanceData(builder);
        // The data object is added to the list DBManager returns, so it is visible beyond this
        // fragment.
        DBManager.getInstance().getTargetDataList().add(data);
        // initView has to come before the toolbar title and the rows below are used, since it is
        // what binds those fields.
        initView();
        ImageView imgType = mainView.findViewById(R.id.img_type);
        imgType.setVisibility(View.VISIBLE);
        imgType.setImageDrawable(data.getDrawable());
        toolbar_title.setText(getResources().getString(R.string.TargetDistance_title) + " ");
        DistanceProgressBar distanceProgressBar = mainView.findViewById(R.id.distanceProgressBar);
        distanceProgressBar.setVisibility(View.VISIBLE);
        distanceProgressBar.setProgressTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_BoldCn());
        distanceProgressBar.setTypeDrawable(data.getCustomDrawable());
        // The bar receives the target value first and the current value second, followed by the
        // unit.
        distanceProgressBar.setValue(getActivity(),data.getTargetValue(),data.getCurrentValue(), data.getUnit());
        title_item1.setText(getResources().getString(R.string.TargetDistance_targetDistance));
        title_item2.setText(getResources().getString(R.string.Target_historyCurrentDistance));
        title_item3.setText(getResources().getString(R.string.TargetDistance_targetDays));
        title_item4.setText(getResources().getString(R.string.Target_historyCurrentDay));
        tv_item1.setText(data.getUITargetValue());
        tv_item2.setText(data.getUICurrentValue());
        tv_item3.setText(data.getTargetDays());
        tv_item4.setText(data.getCurrentDays());
        unit_item1.setText(data.getUnit());
        unit_item2.setText(data.getUnit());
        // The unit is singular only when the shown text is exactly "1" or "0", because strings are
        // compared. For example, "1" gives day, while "2" or "1.0" give days.
        if(tv_item3.getText().toString().equals("1") || tv_item3.getText().toString().equals("0"))
            unit_item3.setText(getResources().getString(R.string.Unit_day));
        else
            unit_item3.setText(getResources().getString(R.string.Unit_days));
        if(tv_item4.getText().toString().equals("1") || tv_item4.getText().toString().equals("0"))
            unit_item4.setText(getResources().getString(R.string.Unit_day));
        else
            unit_item4.setText(getResources().getString(R.string.Unit_days));
        Log.e("TEST", "initDistance: " + data.toString());
        // The days-left figure comes from the data object as a string and is shown without further
        // formatting.
        tv_daysLeft.setText(data.getLeftDays());

        // The day or days word is put in front of the text the label already holds from the
        // layout, joined by a space.
        if (data.getLeftDays().equals("1") || data.getLeftDays().equals("0")) {
            unit_daysLeft.setText(getResources().getString(R.string.Unit_day) + " " + unit_daysLeft.getText().toString());
        } else {
            unit_daysLeft.setText(getResources().getString(R.string.Unit_days) + " " + unit_daysLeft.getText().toString());
        }
    }

    /**
     * The same flow as distance, with the target's accumulated calories as the current value,
     * shown on a RoundProgressBar whose progress is the data object's progress rate.
     */
    private void initCalories() {
        TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
        builder.setCurrentValue(targetEntity.getTTL_CAL());
        builder.setTargetEntity(targetEntity);
        TargetCaloriesData data = new TargetCaloriesData(builder);
        DBManager.getInstance().getTargetDataList().add(data);
        initView();
        LinearLayout linearLayout = mainView.findViewById(R.id.ll_calories);
        linearLayout.setVisibility(View.VISIBLE);
        TextView current_cal = mainView.findViewById(R.id.current_cal);
        TextView target_cal = mainView.findViewById(R.id.target_cal);
        TextView unitTuunitTarget_cal = mainView.findViewById(R.id.unit_target_cal);
        TextView unit_current_cal = mainView.findViewById(R.id.unit_current_cal);
        RoundProgressBar roundProgressBar = mainView.findViewById(R.id.RoundProgressBar);
        toolbar_title.setText(getResources().getString(R.string.TargetCalories_title) + " ");

        current_cal.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        target_cal.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unitTuunitTarget_cal.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        unit_current_cal.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        title_item1.setText(getResources().getString(R.string.TargetCalories_targetCalories));
        title_item2.setText(getResources().getString(R.string.Target_historyCurrentCalories));
        title_item3.setText(getResources().getString(R.string.TargetCalories_targetDays));
        title_item4.setText(getResources().getString(R.string.Target_historyCurrentDay));
        tv_item1.setText(data.getUITargetValue());
        tv_item2.setText(data.getUICurrentValue());
        tv_item3.setText(data.getTargetDays());
        tv_item4.setText(data.getCurrentDays());
        unit_item1.setText(data.getUnit());
        unit_item2.setText(data.getUnit());
        if(tv_item3.getText().toString().equals("1") || tv_item3.getText().toString().equals("0"))
            unit_item3.setText(getResources().getString(R.string.Unit_day));
        else
            unit_item3.setText(getResources().getString(R.string.Unit_days));
        if(tv_item4.getText().toString().equals("1") || tv_item4.getText().toString().equals("0"))
            unit_item4.setText(getResources().getString(R.string.Unit_day));
        else
            unit_item4.setText(getResources().getString(R.string.Unit_days));
        tv_daysLeft.setText(data.getLeftDays());
        if(data.getLeftDays().equals("1") || data.getLeftDays().equals("0")){
            unit_daysLeft.setText(getResources().getString(R.string.Unit_day)+ " " + unit_daysLeft.getText().toString());
        }
        else{
            unit_daysLeft.setText(getResources().getString(R.string.Unit_days)+ " " + unit_daysLeft.getText().toString());
        }
        // The current and target figures beside the round bar repeat the display values already
        // shown in rows two and one.
        current_cal.setText(data.getUICurrentValue());
        target_cal.setText(data.getUITargetValue());
        roundProgressBar.setProgress(data.getProgressRate());
    }

    /**
     * Starts from the user's stored weight in settings, shows it on a dashboard gauge, and lets
     * the user pick a new value on a wheel popup. A pick updates the screen, settings, data object
     * and target result, then goes out as an edit action.
     */
    private void initWeight() {
        TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
        builder.setCurrentValue(DBManager.getInstance().getSettingEntity().getUSR_WEI());
        builder.setTargetEntity(targetEntity);
        TargetWeightData data = new TargetWeightData(builder);
        initView();
        ConstraintLayout layout = mainView.findViewById(R.id.ll_weight);
        layout.setVisibility(View.VISIBLE);
        tv_edit = mainView.findViewById(R.id.tv_edit);
        unit_edit = mainView.findViewById(R.id.unit_edit);
        TextView titleDate = mainView.findViewById(R.id.title_date);
        DashboardView dashboardView = mainView.findViewById(R.id.dashboardView);
        TextView btn_edit = mainView.findViewById(R.id.btn_edit);
        toolbar_title.setText(getResources().getString(R.string.TargetWeight_title) + " ");
        titleDate.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_edit.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_BoldCn());
        btn_edit.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Light());

        title_item1.setText(getResources().getString(R.string.TargetWeight_targetWeight));
        title_item2.setText(getResources().getString(R.string.TargetWeight_currentWeight));
        title_item3.setText(getResources().getString(R.string.TargetWeight_daysRemaining));
        title_item4.setText(getResources().getString(R.string.Target_historyCurrentDay));
        tv_item1.setText(data.getUITargetValue());
        tv_item2.setText(data.getUICurrentValue());
        tv_item3.setText(data.getTargetDays());
        tv_item4.setText(data.getCurrentDays());
        unit_item1.setText(data.getUnit());
        unit_item2.setText(data.getUnit());
        if(tv_item3.getText().toString().equals("1") || tv_item3.getText().toString().equals("0"))
            unit_item3.setText(getResources().getString(R.string.Unit_day));
        else
            unit_item3.setText(getResources().getString(R.string.Unit_days));
        if(tv_item4.getText().toString().equals("1") || tv_item4.getText().toString().equals("0"))
            unit_item4.setText(getResources().getString(R.string.Unit_day));
        else
            unit_item4.setText(getResources().getString(R.string.Unit_days));
        tv_edit.setText(data.getUICurrentValue());
        unit_edit.setText(data.getUnit());
        tv_daysLeft.setText(data.getLeftDays());
        if(data.getLeftDays().equals("1") || data.getLeftDays().equals("0")){
            unit_daysLeft.setText(getResources().getString(R.string.Unit_day)+ " " + unit_daysLeft.getText().toString());
        }
        else{
            unit_daysLeft.setText(getResources().getString(R.string.Unit_days)+ " " + unit_daysLeft.getText().toString());
        }
        // Today's date in the device locale is shown as the reading date above the gauge.
        titleDate.setText(UICalendarUtils.getInstance().getMDDYYYY_slash(Locale.getDefault()));

        // HighlightCR receives the same two numbers that are later passed to setStartAngle and
        // setSweepAngle.
        List<HighlightCR> list = new ArrayList<>();
        list.add(new HighlightCR(200, 140, Color.parseColor("#000000")));
        dashboardView.setStripeHighlightColorAndRange(list);
        dashboardView.setArcColor(0xFFFF0000);
        dashboardView.setAnimEnable(false);
        dashboardView.setTextColor(Color.parseColor("#0072d8"));
        dashboardView.setMeasureTextSize(10);
        dashboardView.setHeaderRadius(25);
        dashboardView.setStartAngle(200);
        dashboardView.setSweepAngle(140);
        dashboardView.setBigSliceCount(2);
        dashboardView.setShowValue(false, data.getUnit());
        dashboardView.setSliceCountInOneBigSlice(10);
        dashboardView.setRadius(120);
        dashboardView.setPointerRadius(90);
        // The gauge range comes from the data object as strings parsed here; a value that is not a
        // number throws NumberFormatException while the view is being built.
        dashboardView.setMaxValue(Float.parseFloat(data.getMaxValue()));
        dashboardView.setMinValue(Float.parseFloat(data.getMinValue()));
        // Receives the picked value as a string. The big figure is shown with one decimal, so
        // "72.46" appears as "72.5" and "70" as "70.0", while row two shows the picked text
        // unchanged.
        PopupCallback callback = (value)->{
            tv_edit.setText(String.format(Locale.US,"%.01f",Double.parseDouble(value)));
            tv_item2.setText(value);
            dashboardView.setRealTimeValue(Float.parseFloat(value));
            // When the weight unit setting is "M", the picked value is stored as is. Otherwise
            // LbToKg converts it first, so settings, data and target all receive the converted
            // value while the screen keeps the picked one.
            if (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M")) {
                settingEntity.setUSR_WEI(value);
                data.setCurrentValue(value);
                targetEntity.setGOL_RST(value);
            } else {
                String com = TargetWeightData.LbToKg(value);
                settingEntity.setUSR_WEI(com);
                data.setCurrentValue(com);
                targetEntity.setGOL_RST(com);
            }
            // The edit action sends five requests in order: settings edit, settings list, target
            // edit, target list, and workout main list, all for the same user.
            RequestAction targetEdit = new RequestAction(
                    "CLOUD_M_TARGET_EDIT",
                    new SettingEditRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), settingEntity),
                    new SettingListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                    new TargetEditRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(),targetEntity),
                    new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                    new WorkoutMainListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ())
            );
            resetManagerCallback.resetManager(targetEdit);
        };
        // The wheel's range and steps come from the data object through PopupProperty; setTitle
        // returns the popup, so the chained result is what gets stored.
        viewPopup = new WheelViewPopup(getActivity(),new PopupProperty(data),callback)
                .setTitle("");
        // The gauge pointer starts from the value SettingUtils returns for the weight target, not
        // from the data object, and it must parse as a float.
        String current = SettingUtils.getInstance().getTransformOfValue(SettingUtils.WEIGHT_OF_TARGET);
        dashboardView.setRealTimeValue(Float.parseFloat(current));

        // Opens the wheel only when SettingUtils reports its weight popup as not showing. It first
        // calls showPopup with the current transformed value, then starts the wheel at the data's
        // display value.
        View.OnClickListener onClickListener = (v) -> {
            if(!SettingUtils.getInstance().isPopupShowing(SettingUtils.WEIGHT_OF_TARGET)){
                KLog.e(data.getUICurrentValue());
                SettingUtils.getInstance().showPopup(SettingUtils.WEIGHT_OF_TARGET,SettingUtils.getInstance().getTransformOfValue(SettingUtils.WEIGHT_OF_TARGET));
                viewPopup.setCurrentValue(data.getUICurrentValue())
                        .showPopupWindow();
            }
        };

        tv_edit.setOnClickListener(onClickListener);

        btn_edit.setOnClickListener(onClickListener);
        targetEntity.setGOL_RST(data.getCurrentValue());
    }


    /**
     * Follows initWeight for body fat read from settings. Here the picker is guarded by the
     * popup's own isShowing, and a picked value is stored without any unit conversion.
     */
    private void initBodyFat() {
        TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
        builder.setCurrentValue(DBManager.getInstance().getSettingEntity().getBDY_FAT());
        builder.setTargetEntity(targetEntity);
        TargetBodyFatData data = new TargetBodyFatData(builder);
        DBManager.getInstance().getTargetDataList().add(data);
        initView();
        ConstraintLayout layout = mainView.findViewById(R.id.ll_weight);
        layout.setVisibility(View.VISIBLE);
        tv_edit = mainView.findViewById(R.id.tv_edit);
        unit_edit = mainView.findViewById(R.id.unit_edit);
        TextView titleDate = mainView.findViewById(R.id.title_date);
        DashboardView dashboardView = mainView.findViewById(R.id.dashboardView);
        TextView btn_edit = mainView.findViewById(R.id.btn_edit);
        toolbar_title.setText(getResources().getString(R.string.Body_bodyFat) + " ");
        titleDate.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        tv_edit.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_BoldCn());
        btn_edit.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Light());

        title_item1.setText(getResources().getString(R.string.TargetBodyFat_targetBodyFat));
        title_item2.setText(getResources().getString(R.string.TargetBodyFat_currectBodyFat));
        title_item3.setText(getResources().getString(R.string.TargetWeight_daysRemaining));
        title_item4.setText(getResources().getString(R.string.Target_historyCurrentDay));
        tv_item1.setText(data.getUITargetValue());
        tv_item2.setText(data.getUICurrentValue());
        tv_item3.setText(data.getTargetDays());
        tv_item4.setText(data.getCurrentDays());
        unit_item1.setText(data.getUnit());
        unit_item2.setText(data.getUnit());
        if(tv_item3.getText().toString().equals("1") || tv_item3.getText().toString().equals("0"))
            unit_item3.setText(getResources().getString(R.string.Unit_day));
        else
            unit_item3.setText(getResources().getString(R.string.Unit_days));
        if(tv_item4.getText().toString().equals("1") || tv_item4.getText().toString().equals("0"))
            unit_item4.setText(getResources().getString(R.string.Unit_day));
        else
            unit_item4.setText(getResources().getString(R.string.Unit_days));
        tv_edit.setText(data.getUICurrentValue());
        unit_edit.setText(data.getUnit());
        tv_daysLeft.setText(data.getLeftDays());
        KLog.e(tv_daysLeft.getText().toString());
        if (data.getLeftDays().equals("1") || data.getLeftDays().equals("0")) {
            unit_daysLeft.setText(getResources().getString(R.string.Unit_day) + " " + unit_daysLeft.getText().toString());
        } else {
            unit_daysLeft.setText(getResources().getString(R.string.Unit_days) + " " + unit_daysLeft.getText().toString());
        }
        titleDate.setText(UICalendarUtils.getInstance().getMDDYYYY_slash(Locale.getDefault()));
        tv_item1.setText(data.getUITargetValue());
        tv_item2.setText(data.getUICurrentValue());
        tv_edit.setText(data.getUICurrentValue());

        List<HighlightCR> list = new ArrayList<>();
        list.add(new HighlightCR(200, 140, Color.parseColor("#000000")));
        dashboardView.setStripeHighlightColorAndRange(list);
        dashboardView.setArcColor(0xFFFF0000);
        dashboardView.setAnimEnable(false);
        dashboardView.setTextColor(Color.parseColor("#0072d8"));
        dashboardView.setMeasureTextSize(10);
        dashboardView.setHeaderRadius(25);
        dashboardView.setStartAngle(200);
        dashboardView.setSweepAngle(140);
        dashboardView.setBigSliceCount(2);
        dashboardView.setShowValue(false, data.getUnit());
        dashboardView.setSliceCountInOneBigSlice(10);
        dashboardView.setRadius(120);
        dashboardView.setPointerRadius(90);
        dashboardView.setMaxValue(Float.parseFloat(data.getMaxValue()));
        dashboardView.setMinValue(Float.parseFloat(data.getMinValue()));

        // The picked value goes unchanged into settings, the screen, the data object and the
        // target result, and the gauge moves to it. The action carries the same five requests as
        // the weight edit.
        PopupCallback callback = (String value) -> {
            settingEntity.setBDY_FAT(value);
            tv_edit.setText(value);
            tv_item2.setText(value);
            data.setCurrentValue(value);
            targetEntity.setGOL_RST(value);
            dashboardView.setRealTimeValue(Float.parseFloat(value));

            RequestAction targetBodyFat = new RequestAction(
                    "CLOUD_M_TARGET_EDIT",
                    new SettingEditRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), settingEntity),
                    new SettingListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                    new TargetEditRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ(), targetEntity),
                    new TargetListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()),
                    new WorkoutMainListRequest(DBManager.getInstance().getAppInfoEntity().getUsrSEQ()));
            resetManagerCallback.resetManager(targetBodyFat);
        };

        // The gauge starts at the displayed body-fat value, which has to parse as a float.
        String current = data.getUICurrentValue();
        dashboardView.setRealTimeValue(Float.parseFloat(current));
        PopupProperty popupProperty = new PopupProperty();
        popupProperty.setUnitText(data.getUnit());
        popupProperty.setUpper((float) data.getUpper());
        popupProperty.setLower((float) data.getLower());
        popupProperty.setDot(data.getDot());
        popupProperty.setItemsArray(data.getArray());
        KLog.e(popupProperty.toString());
        // The wheel takes its range and steps from the data object through PopupProperty, the same
        // way the weight picker does.
        viewPopup = new WheelViewPopup(getActivity(), new PopupProperty(data), callback).setTitle("");

        // Taps on either edit widget are ignored while the wheel is already open, so only one
        // popup can be on screen at a time.
        View.OnClickListener onClickListener = (v) -> {
            if(!viewPopup.isShowing()){
                viewPopup.setCurrentValue(data.getUICurrentValue()).showPopupWindow();
            }
        };

        tv_edit.setOnClickListener(onClickListener);

        btn_edit.setOnClickListener(onClickListener);
        // Body fat seeds GOL_RST from the UI value, while weight uses getCurrentValue. The popup
        // callback above updates GOL_RST with the entered value.
        targetEntity.setGOL_RST(data.getUICurrentValue());
    }

    /**
     * Tracks workout frequency instead of an amount. The data object is built from every stored
     * frequency record; the page hides the days-left row and shows days per week, target weeks,
     * current weeks and achieved weeks, with a happy or sad icon.
     */
    private void initFrequency() {
        TargetDataLoadingAction.Builder builder = new TargetDataLoadingAction.Builder();
        builder.setFrequencyEntityList(DBManager.getInstance().getTargetFrequencyEntityDao().loadAll());
        builder.setTargetEntity(targetEntity);
        TargetFrequencyData data = new TargetFrequencyData(builder);
        DBManager.getInstance().getTargetDataList().add(data);
        initView();
        ConstraintLayout layout = mainView.findViewById(R.id.prl_frequency);
        layout.setVisibility(View.VISIBLE);
        RelativeLayout rl_daysLeft = mainView.findViewById(R.id.rl_daysLeft);
        // INVISIBLE hides the days-left row but keeps its space in the layout, unlike GONE.
        rl_daysLeft.setVisibility(View.INVISIBLE);
        tv_days = mainView.findViewById(R.id.tv_days);
        title_days = mainView.findViewById(R.id.title_days);
        unit_days = mainView.findViewById(R.id.unit_days);
        unit_weeks = mainView.findViewById(R.id.unit_weeks);
        title_weeks = mainView.findViewById(R.id.title_weeks);
        img_weeks = mainView.findViewById(R.id.img_weeks);
        tv_days.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_BoldCn());
        title_days.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_BoldCn());
        unit_days.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_BoldCn());
        unit_weeks.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_BoldCn());
        title_weeks.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_BoldCn());
        toolbar_title.setText(getResources().getString(R.string.Target_addWorkoutFrequency) + " ");
        title_item1.setText(getResources().getString(R.string.TargetFrequency_daysWeek));
        title_item2.setText(getResources().getString(R.string.TargetFrequency_targetWeeks));
        title_item3.setText(getResources().getString(R.string.TargetFrequency_currentWeeks));
        title_item4.setText(getResources().getString(R.string.TargetFrequency_achievementWeeks));
        unit_item1.setText(getResources().getString(R.string.Unit_days));
        unit_item2.setText(getResources().getString(R.string.Unit_weeks));
        unit_item3.setText("");
        // The achievement row reads as achieved over total; for example, tv_item4 shows "3" and
        // this unit shows "/8".
        unit_item4.setText("/" + FormatUtils.ValueFormat(data.getTotalWeeks(), 0));
        tv_item1.setText(FormatUtils.ValueFormat(data.getTargetDays(), 0));
        title_days.setText(FormatUtils.ValueFormat(data.getTargetDays(), 0));
        title_weeks.setText(FormatUtils.ValueFormat(data.getCurrentWeeks(), 0));
        KLog.e("KLOG_TARGET", data.getCurrentWeeks());
        tv_item2.setText(FormatUtils.ValueFormat(data.getTotalWeeks(), 0));
        tv_item3.setText(FormatUtils.ValueFormat(data.getCurrentWeeks(), 0));
        // Both day units switch to singular for "0" or "1", judged on the formatted text, and to
        // plural otherwise.
        if (title_days.getText().toString().equals("0") || title_days.getText().toString().equals("1")) {
            unit_days.setText(getResources().getString(R.string.Unit_day));
            unit_item1.setText(getResources().getString(R.string.Unit_day));
        } else {
            unit_days.setText(getResources().getString(R.string.Unit_days));
            unit_item1.setText(getResources().getString(R.string.Unit_days));
        }
        // This only switches to the singular; for any other count the plural set earlier stays in
        // place.
        if (tv_item2.getText().toString().equals("0") || tv_item2.getText().toString().equals("1"))
            unit_item2.setText(getResources().getString(R.string.Unit_week));
        boolean flag = true;
        tv_item4.setText(data.getAchievementWeeks());
        tv_days.setText(FormatUtils.ValueFormat(data.getCurrentDays(), 0));
        // The big weeks figure is capped at the total. For example, 10 current weeks with a total
        // of 8 shows 8, and 5 current weeks shows 5.
        if (Float.parseFloat(data.getCurrentWeeks()) > Float.parseFloat(data.getTotalWeeks())) {
            title_weeks.setText(tv_item2.getText().toString());
        } else {
            title_weeks.setText(tv_item3.getText().toString());
        }

        // As with row two, only the singular is set here; otherwise unit_weeks keeps the text it
        // already has from the layout.
        if (title_weeks.getText().toString().equals("0") || title_weeks.getText().toString().equals("1"))
            unit_weeks.setText(getResources().getString(R.string.Unit_week));
        if (flag) {
            // Shows the happy icon when current days reach the target days, for example 3 of 3 or
            // 4 of 3; 2 of 3 gets the sad icon. Both strings must parse as floats.
            if (Float.parseFloat(data.getCurrentDays()) >= Float.parseFloat(data.getTargetDays())) {
                img_weeks.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_target_frequency_happy));
            } else {
                img_weeks.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_target_frequency_cry));
            }
        }
        // For frequency targets, the target's result is the achieved-weeks string, not a measured
        // value.
        String value = data.getAchievementWeeks();
        targetEntity.setGOL_RST(value);
    }

}
