/*
 * Builds the per-set detail page for one stored strength workout, or the same default intro and
 * create pages as WorkoutFragmentStrength. In list mode it takes the workout at index among the
 * entities with MCH_TYP "S" and stores that index in MainPageActivity.strengthItemIndex. It then
 * builds a WorkoutAddRequest from the workout and the user settings and turns each of its interval
 * items into a numbered set row showing reps and kg. subZeroAndDot trims trailing fractional zeros
 * from the displayed numbers.
 */
package com.lornetra.circlefit.Fragment_Workout;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lornetra.circlefit.Callback.ResetManagerCallback;
import com.lornetra.circlefit.Fragment_Workout.Workout_AddAndEdit.WorkoutAddAndEditActivity;
import com.lornetra.circlefit.Fragment_Workout.Workout_AddAndEdit.WorkoutAddAndEditActivityStrength;
import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.entity.WorkoutMainEntity;
import com.lornetra.circlefit.entity.WorkoutMainEntityDao;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutAddRequest;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutMainListRequest;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WorkoutFragmentStrengthItem extends Fragment implements View.OnClickListener {

    private Unbinder unbinder;
    /**
     * One row per interval item, in the order WorkoutAddRequest returns them.
     */
    ArrayList<DataModelDetal> dataModels;
    private boolean isDefault = true;
    /**
     * For default pages, 0 selects the intro and any other value selects the create page. For list
     * pages it selects which "S" workout to show.
     */
    private int index = 0;
    private ResetManagerCallback resetManagerCallback;
    private SwipeRefreshLayout mSwipeLayout;
    ListView listView;
    private View mainView;


    public static WorkoutFragmentStrengthItem newInstance(boolean bl,int index)
    {
        WorkoutFragmentStrengthItem fragment = new WorkoutFragmentStrengthItem();
        Bundle args = new Bundle();
        args.putBoolean("IS_DEFAULT", bl);
        args.putInt("BUNDLE_INDEX", index);
        fragment.setArguments(args);
        return fragment;
    }

    public static WorkoutFragmentStrengthItem newInstance(int index)
    {
        WorkoutFragmentStrengthItem fragment = new WorkoutFragmentStrengthItem();
        Bundle args = new Bundle();
        args.putBoolean("IS_DEFAULT", false);
        args.putInt("BUNDLE_INDEX", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null){
            // Without arguments the defaults remain: a default intro page.
            isDefault = getArguments().getBoolean("IS_DEFAULT", true);
            index = getArguments().getInt("BUNDLE_INDEX", 0);
        }
        // Throws ClassCastException if the host activity does not implement ResetManagerCallback.
        resetManagerCallback = (ResetManagerCallback)getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder!=null) {
            unbinder.unbind();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M");
        if (isDefault)
        {
            if (index == 0) {
                mainView = inflater.inflate(R.layout.frag_default0, container, false);
                unbinder = ButterKnife.bind(this, mainView);

                TextView tv = (TextView) mainView.findViewById(R.id.tv_description);
                TextView defaultTitle = (TextView) mainView.findViewById(R.id.default_title);
                defaultTitle.setText(getResources().getString(R.string.NavIconName_workout));
                ((ImageView) mainView.findViewById(R.id.default_img)).setImageDrawable(getResources().getDrawable(R.drawable.others_workout_no1));

                mSwipeLayout = (SwipeRefreshLayout) mainView.findViewById(R.id.mSwipeLayout);
                tv.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
                tv.setMovementMethod(new ScrollingMovementMethod());
                tv.setText(getResources().getString(R.string.Workout_bottomTip));
                // Same refresh path as the list fragment: the spinner stops at once and the
                // activity is asked to run "CLOUD_M_WORKOUT_MAIN_REFRESH".
                mSwipeLayout.setOnRefreshListener(() -> {
                    mSwipeLayout.setRefreshing(false);
                    KLog.e("[RequestAction][onRefresh]");
                    AppInfoEntity infoEntity = DBManager.getInstance().getAppInfoEntity();
                    resetManagerCallback.resetManager(new RequestAction("CLOUD_M_WORKOUT_MAIN_REFRESH",
                            new WorkoutMainListRequest(infoEntity.getUsrSEQ(), "GET_WRK_NAM02")));
                });
            }
            else
            {
                mainView = inflater.inflate(R.layout.frag_default1, container, false);
                unbinder = ButterKnife.bind(this, mainView);

                // Unlike the list fragment, both buttons stay visible and neither click sets
                // isExecStrength on the activity.
                ImageView imgbutton = (ImageView)mainView.findViewById(R.id.btn_enter);
                ImageView imgbuttons = (ImageView)mainView.findViewById(R.id.btn_enter_s);
                TextView tip = (TextView)mainView.findViewById(R.id.tip);
                tip.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
                tip.setText(getResources().getString(R.string.Workout_createButtonTitle));

                imgbutton.setOnClickListener(v -> {
                    WorkoutAddAndEditActivity.newInstance(this.getActivity(),1);
                });
                imgbuttons.setOnClickListener(v -> {
                    WorkoutAddAndEditActivityStrength.newInstance(this.getActivity(),1);
                });
            }
        }
        else
        {
            //資料,透過dbmanager獲得DB資料再動態產生item
            List<WorkoutMainEntity> list = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().where(WorkoutMainEntityDao.Properties.MCH_TYP.eq("S")).list();
            // Guards the get(index) below. If index is out of range, mainView is not set and may
            // be null when returned.
            if (index < list.size()) {
                dataModels = new ArrayList<>();
                mainView = inflater.inflate(R.layout.workout_custom_strength, container, false);
                unbinder = ButterKnife.bind(this, mainView);

                // Shows the per-set list and hides the summary list of the shared layout.
                mainView.findViewById(R.id.workoutList).setVisibility(View.INVISIBLE);
                listView = (ListView) mainView.findViewById(R.id.workoutListItem);
                WorkoutMainEntity workoutMainEntity = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().where(WorkoutMainEntityDao.Properties.MCH_TYP.eq("S")).list().get(index);
                ((MainPageActivity)requireContext()).strengthItemIndex = index;
                String USR_SEQ = DBManager.getInstance().getAppInfoEntity().getUsrSEQ();
                SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();
                // The interval items come from the request object, which takes the settings into
                // account, rather than being read straight from the entity.
                WorkoutAddRequest workoutAddRequest = new WorkoutAddRequest(USR_SEQ, workoutMainEntity, settingEntity);
                List<IntervalItem> intervalItemList = workoutAddRequest.getIntervalItemList();
                for (int i=0; i<intervalItemList.size(); i++)
                {
                    // Each set shows the interval speed as reps and the incline as kg, always with
                    // the kg unit. For example speed "12.0" and incline "20.50" display as "12"
                    // reps and "20.5" kg. The set number "1", "2" and so on contains no dot, so
                    // subZeroAndDot leaves it unchanged.
                    dataModels.add(new DataModelDetal(
                            getResources().getString(R.string.Workout_Sets)+" "+subZeroAndDot(String.format(Locale.US,"%d",i+1).trim()),
                            "",
                            subZeroAndDot(intervalItemList.get(i).getSpeed().trim()),
                            getResources().getString(R.string.Unit_reps),
                            "",
                            subZeroAndDot(intervalItemList.get(i).getIncline().trim()),
                            getResources().getString(R.string.Unit_kg)));
                }
                //客制化adapter
                WorkoutCustomAdapterDetail adapter = new WorkoutCustomAdapterDetail(dataModels, getContext());
                listView.setAdapter(adapter);

                // Binds the same view again and replaces the unbinder stored earlier in this
                // branch.
                unbinder = ButterKnife.bind(this, mainView);
            }
        }
        return mainView;
    }

    @Override
    public void onClick(View v) {
        // Same path as the list fragment's handler, but with type and request code 11. The result
        // goes to the activity's onActivityResult.
        if (v.getId() == R.id.btn_enter)
        {
            Intent intent = new Intent(getActivity(), WorkoutAddAndEditActivityStrength.class);
            intent.putExtra("TYPE_OF_WORKOUT",11);
            getActivity().startActivityForResult(intent, 11);
        }
    }


    /**
     * Trims only when a dot appears after the first character. "0+?$" removes the whole run of
     * trailing zeros, and then a trailing dot is dropped. So "12.500" becomes "12.5", "20.0"
     * becomes "20", "100" keeps its zeros because it has no dot, and ".50" is returned unchanged
     * because its dot is at position 0. A null argument throws NullPointerException.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");// 去掉多余的0
            s = s.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return s;
    }

}
