/*
 * Builds one page of the strength-workout screen, picking one of three layouts from the arguments
 * that the newInstance factories store and onCreate reads back. A default page at index 0 shows an
 * intro whose pull-to-refresh asks the host activity, through ResetManagerCallback, to reload the
 * workout list. A default page at any other index shows create buttons, and DEFAULT_IMG_TYPE
 * decides which of them appear. A non-default page lists every stored workout whose MCH_TYP is
 * "S", and a tap updates header views on MainPageActivity and passes it the matching position. The
 * host activity must implement ResetManagerCallback, and the click handlers also cast it to
 * MainPageActivity.
 */
package com.lornetra.circlefit.Fragment_Workout;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lornetra.circlefit.Callback.ResetManagerCallback;
import com.lornetra.circlefit.Fragment_Target.TargetWeightData;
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
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutMainListRequest;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The layout is chosen once per onCreateView from isDefault, index and defImgType, so these fields
 * must be filled in onCreate before the view is built.
 */
public class WorkoutFragmentStrength extends Fragment implements View.OnClickListener {

    private Unbinder unbinder;

    /**
     * Stays true when the fragment has no arguments, so a bare instance shows the default intro
     * page at index 0.
     */
    private boolean isDefault = true;
    /**
     * For default pages, 0 selects the intro and any other value selects the create page. For list
     * pages it is only checked against the number of "S" workouts.
     */
    private int index = 0;
    private TextView defaultTitle;
    private ImageView imgAdd,imgAddS;
    private ResetManagerCallback resetManagerCallback;
    private SwipeRefreshLayout mSwipeLayout;


    /**
     * The rows handed to WorkoutCustomAdapter, one per "S" workout in query order.
     */
    ArrayList<DataModel> dataModels;
    /**
     * A second list built from the same entities in the same order. onItemClick searches it to
     * turn the tapped row into oldPosition.
     */
    ArrayList<DataModel> unSortDataModels;
    /**
     * Any value other than 1 or 2 behaves like 0.
     */
    private int defImgType = 0;//0就是兩個都顯示,1就是只顯示btn_enter,2就是只顯示btn_enter_s
    ListView listView;
    private View mainView;

    /**
     * Index in unSortDataModels of the last tapped row. If no row matches, it keeps its previous
     * value.
     */
    private int oldPosition = 0;



    /**
     * Carries the three argument keys read in onCreate. Only this overload sets DEFAULT_IMG_TYPE.
     */
    public static WorkoutFragmentStrength newInstance(boolean bl, int index, int defImg)
    {
        WorkoutFragmentStrength fragment = new WorkoutFragmentStrength();
        Bundle args = new Bundle();
        args.putBoolean("IS_DEFAULT", bl);
        args.putInt("BUNDLE_INDEX", index);
        args.putInt("DEFAULT_IMG_TYPE", defImg);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves DEFAULT_IMG_TYPE unset, so onCreate reads 0 and both create buttons are shown.
     */
    public static WorkoutFragmentStrength newInstance(boolean bl, int index)
    {
        WorkoutFragmentStrength fragment = new WorkoutFragmentStrength();
        Bundle args = new Bundle();
        args.putBoolean("IS_DEFAULT", bl);
        args.putInt("BUNDLE_INDEX", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Always produces a list page, because IS_DEFAULT is forced to false.
     */
    public static WorkoutFragmentStrength newInstance(int index)
    {
        WorkoutFragmentStrength fragment = new WorkoutFragmentStrength();
        Bundle args = new Bundle();
        args.putBoolean("IS_DEFAULT", false);
        args.putInt("BUNDLE_INDEX", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the field defaults stay in place: a default intro page with defImgType
        // 0.
        if (getArguments() != null){
            isDefault = getArguments().getBoolean("IS_DEFAULT", true);
            index = getArguments().getInt("BUNDLE_INDEX", 0);
            defImgType = getArguments().getInt("DEFAULT_IMG_TYPE", 0);
        }
        // The cast throws ClassCastException if the host activity does not implement
        // ResetManagerCallback, and the refresh listener relies on this reference.
        resetManagerCallback = (ResetManagerCallback)getActivity();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null when the list branch finds index out of range and inflates nothing.
        if (unbinder!=null) {
            unbinder.unbind();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();
        // Only "M" counts as metric. Any other unit makes the list rows convert the stored user
        // weight with KgToLb.
        boolean isMetric = (settingEntity.getWEI_UNT().equals("M"))?true:false;
        if (isDefault)
        {
            if (index == 0)
            {
                mainView = inflater.inflate(R.layout.frag_default0, container, false);
                unbinder = ButterKnife.bind(this, mainView);

                TextView tv = (TextView) mainView.findViewById(R.id.tv_description);
                defaultTitle = (TextView) mainView.findViewById(R.id.default_title);
                defaultTitle.setText(getResources().getString(R.string.NavIconName_workout));
                ((ImageView)mainView.findViewById(R.id.default_img)).setImageDrawable(getResources().getDrawable(R.drawable.others_workout_no1));

                mSwipeLayout = (SwipeRefreshLayout) mainView.findViewById(R.id.mSwipeLayout);
                tv.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
                tv.setMovementMethod(new ScrollingMovementMethod());
                tv.setText(getResources().getString(R.string.Workout_bottomTip));
                // The spinner is cleared at once. The actual reload is left to the activity, which
                // receives a RequestAction tagged "CLOUD_M_WORKOUT_MAIN_REFRESH" carrying the
                // user's sequence id.
                mSwipeLayout.setOnRefreshListener(() -> {
                    mSwipeLayout.setRefreshing(false);
                    KLog.e("[RequestAction][onRefresh]");
                    AppInfoEntity infoEntity = DBManager.getInstance().getAppInfoEntity();
                    resetManagerCallback.resetManager(new RequestAction("CLOUD_M_WORKOUT_MAIN_REFRESH",
                            new WorkoutMainListRequest(infoEntity.getUsrSEQ(),"GET_WRK_NAM02")));
                });

            }
            else {
                mainView = inflater.inflate(R.layout.frag_default1, container, false);
                unbinder = ButterKnife.bind(this, mainView);

                imgAdd = (ImageView) mainView.findViewById(R.id.btn_enter);
                imgAddS= (ImageView) mainView.findViewById(R.id.btn_enter_s);
                TextView tip = (TextView) mainView.findViewById(R.id.tip);
                tip.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
                tip.setText(getResources().getString(R.string.Workout_createButtonTitle));

                // Only the regular button is shown. A horizontal bias of 0.5 centres it in the
                // ConstraintLayout now that its partner is GONE.
                if (defImgType == 1)//只顯示btn_enter
                {
                    imgAdd.setVisibility(View.VISIBLE);
                    imgAddS.setVisibility(View.GONE);
                    ConstraintLayout layout = (ConstraintLayout) mainView.findViewById(R.id.create_workout_default);
                    ConstraintSet set = new ConstraintSet();
                    set.clone(layout);
                    set.setHorizontalBias(R.id.btn_enter, (float) 0.5);
                    set.applyTo(layout);
                    // Clears isExecStrength on the activity before opening the regular editor, so
                    // the activity knows which kind of workout is being created.
                    imgAdd.setOnClickListener(v ->{
                        MainPageActivity mainPageActivity=(MainPageActivity)requireContext();
                        mainPageActivity.isExecStrength=false;
                        WorkoutAddAndEditActivity.newInstance(this.getActivity(),1);
                    });
                }
                else if (defImgType == 2)
                {
                    // Mirrors case 1 for the strength button: it is centred, and isExecStrength is
                    // set to true before WorkoutAddAndEditActivityStrength opens.
                    imgAdd.setVisibility(View.GONE);
                    imgAddS.setVisibility(View.VISIBLE);
                    ConstraintLayout layout = (ConstraintLayout) mainView.findViewById(R.id.create_workout_default);
                    ConstraintSet set = new ConstraintSet();
                    set.clone(layout);
                    set.setHorizontalBias(R.id.btn_enter_s, (float) 0.5);
                    set.applyTo(layout);
                    imgAddS.setOnClickListener(v ->{
                        MainPageActivity mainPageActivity=(MainPageActivity)requireContext();
                        mainPageActivity.isExecStrength=true;
                        WorkoutAddAndEditActivityStrength.newInstance(this.getActivity(),1);
                    });
                }
                else {
                    // Both buttons keep their layout positions, and each sets isExecStrength to
                    // match the editor it opens.
                    imgAdd.setVisibility(View.VISIBLE);
                    imgAddS.setVisibility(View.VISIBLE);
                    imgAdd.setOnClickListener(v -> {
                        MainPageActivity mainPageActivity=(MainPageActivity)requireContext();
                        mainPageActivity.isExecStrength=false;
                        WorkoutAddAndEditActivity.newInstance(this.getActivity(),1);
                    });
                    imgAddS.setOnClickListener(v -> {
                        MainPageActivity mainPageActivity=(MainPageActivity)requireContext();
                        mainPageActivity.isExecStrength=true;
                        WorkoutAddAndEditActivityStrength.newInstance(this.getActivity(),1);
                    });
                }
            }
        }
        else {
            // This list is used only to check the range of index. If index is not below its size,
            // mainView keeps its earlier value, which is null on a fresh fragment, so no view is
            // returned.
            List<WorkoutMainEntity> list = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().where(WorkoutMainEntityDao.Properties.MCH_TYP.eq("S")).list();
            if (index < list.size()) {
                dataModels = new ArrayList<>();
                unSortDataModels = new ArrayList<>();
                mainView = inflater.inflate(R.layout.workout_custom_strength, container, false);
                unbinder = ButterKnife.bind(this, mainView);

                // workout_custom_strength holds two lists. This page hides the per-set list and
                // fills the summary list, and WorkoutFragmentStrengthItem does the reverse.
                mainView.findViewById(R.id.workoutListItem).setVisibility(View.INVISIBLE);
                listView = (ListView) mainView.findViewById(R.id.workoutList);
                // The query runs again for each loop check and each element, so rows follow the
                // database order at that moment.
                for(int i=0; i<DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().where(WorkoutMainEntityDao.Properties.MCH_TYP.eq("S")).list().size(); i++)
                {
                    WorkoutMainEntity workoutMainEntity = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().where(WorkoutMainEntityDao.Properties.MCH_TYP.eq("S")).list().get(i);
                    String userWeight = settingEntity.getUSR_WEI();
                    // For a non-metric setting the weight string is converted to pounds before
                    // IntervalItemsProcess uses it.
                    userWeight = isMetric?userWeight: TargetWeightData.KgToLb(userWeight);
                    IntervalItemsProcess process = new IntervalItemsProcess(workoutMainEntity, userWeight);
                    // Each row takes the workout name, the count from IntervalItemsProcess
                    // formatted as a plain integer (for example 3 becomes "3"), the time of the
                    // first interval item, and an empty create date. get(0) throws if the process
                    // yields no interval items.
                    dataModels.add(new DataModel(workoutMainEntity.getWRK_NAM(),String.format(Locale.US,"%d",process.getCount()),process.getIntervalItemList().get(0).getTime(), ""));
                    unSortDataModels.add(new DataModel(workoutMainEntity.getWRK_NAM(),String.format(Locale.US,"%d",process.getCount()),process.getIntervalItemList().get(0).getTime(), ""));
                }
                //客制化adapter
                WorkoutCustomAdapter adapter = new WorkoutCustomAdapter(dataModels, getContext());


                // The adapter shares the dataModels list itself, and onItemClick reads rows by the
                // adapter position.
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        List<WorkoutMainEntity> list = DBManager.getInstance().getWorkoutMainEntityDao().queryBuilder().where(WorkoutMainEntityDao.Properties.MCH_TYP.eq("S")).list();
                        // Both lists always have the same size, so dataModels.size() also bounds
                        // unSortDataModels. Every row is built with an empty createDate, so
                        // matching is by name alone. With duplicate names the first match wins.
                        for(int i=0;i<dataModels.size();i++){
                            if (dataModels.get(position).getName().equals(unSortDataModels.get(i).getName()) && dataModels.get(position).getCreateDate().equals(unSortDataModels.get(i).getCreateDate())){
                                oldPosition = i;
                                break;
                            }
                        }
                        // A name containing "-" is split for the header. For example "Arm-Day"
                        // puts "Arm" in tvWorkoutName and "Day" in the detail view. "A-B-C" shows
                        // only "A" and "B", and a name without "-" is shown whole with the detail
                        // view hidden.
                        String data = dataModels.get(position).getName();
                        String[] part1 = data.split("-");
                        if (part1.length > 1) {
                            ((MainPageActivity) requireContext()).tvWorkoutName.setText(part1[0]);
                            ((MainPageActivity) requireContext()).tvWorkoutDetailName.setVisibility(View.VISIBLE);
                            ((MainPageActivity) requireContext()).tvWorkoutDetailName.setText(part1[1]);
                        } else {
                            ((MainPageActivity) requireContext()).tvWorkoutName.setText(dataModels.get(position).getName());
                            ((MainPageActivity) requireContext()).tvWorkoutDetailName.setVisibility(View.GONE);
                        }

                        ((MainPageActivity) requireContext()).tvWorkoutEscape.setText(">");
                        ((MainPageActivity) requireContext()).tvWorkoutName.setVisibility(View.VISIBLE);
                        ((MainPageActivity) requireContext()).tvWorkoutEscape.setVisibility(View.VISIBLE);
                        ((MainPageActivity)requireContext()).setFragWorkoutAdapter_S(oldPosition,true);
                    }
                });

                unbinder = ButterKnife.bind(this, mainView);
            }
        }
        // May be null, as noted at the list-range check above.
        return mainView;
    }

    @Override
    public void onClick(View v) {
        // Reacts only to btn_enter. The editor opens with type 1 through the activity's
        // startActivityForResult, so the result with request code 1 is delivered to the activity,
        // not to this fragment.
        if (v.getId() == R.id.btn_enter)
        {
            Intent intent = new Intent(getActivity(), WorkoutAddAndEditActivityStrength.class);
            intent.putExtra("TYPE_OF_WORKOUT",1);
            getActivity().startActivityForResult(intent, 1);
        }
    }


}
