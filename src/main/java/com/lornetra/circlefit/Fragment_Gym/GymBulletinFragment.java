/*
 * Shows the gym bulletins stored in the local database as a vertical list with dividers, or a
 * no-content message when there are none. reset() reloads the entities from the DAO and installs a
 * new adapter, and being public it can be called again after the stored data changes. No data is
 * fetched here. A pull-to-refresh builds a RequestAction and hands it to the host activity through
 * ResetManagerCallback. A bulletin tap passes its action to the activity by the same route.
 */
package com.lornetra.circlefit.Fragment_Gym;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.ResetManagerCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.ViewHolder.SimpleDividerItemDecoration;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.GymBulletinMainEntity;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.RequestAndResponse.GymBulletinMainListRequest;

import java.util.List;

public class GymBulletinFragment extends Fragment {

    private ResetManagerCallback resetManagerCallback;
    private RecyclerView rv_bulletin;
    private TextView noContentUploaded;
    private SwipeRefreshLayout mSwipeLayout;

    private View mainView;

    private List<GymBulletinMainEntity> gymBulletinMainEntityList;

    public static GymBulletinFragment newInstance() {
        return new GymBulletinFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity must implement ResetManagerCallback, and a failed cast is rethrown
        // with a fixed message; the list loaded here is replaced on every reset().
        try{
            gymBulletinMainEntityList = DBManager.getInstance().getGymBulletinMainEntityDao().loadAll();
            resetManagerCallback = (ResetManagerCallback) getActivity();
        } catch (ClassCastException e){
            throw new ClassCastException("Activity must implement MyInterface");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.gym_bulletin, container, false);
        initView(mainView);
        initData();
        return mainView;
    }

    /**
     * Runs after initView because reset() uses the swipe layout and the empty-state text that
     * initView finds.
     */
    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_bulletin.setLayoutManager(layoutManager);
        rv_bulletin.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        reset();

        mSwipeLayout.setOnRefreshListener(() -> {
            // 重新抓一次資料, 不顯示 Loading 的視窗
            mSwipeLayout.setRefreshing(false);
            SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();
            // The request carries the fixed arguments "0" and "1000" plus the gym code from the
            // stored settings.
            RequestAction requestAction = new RequestAction(
                    "CLOUD_M_GYM_BULLETIN_REFRESH",
                    new GymBulletinMainListRequest("0", "1000", settingEntity.getGymCode()));
            requestAction.setShowLoading(false);
            resetManagerCallback.resetManager(requestAction);
        });


    }

    private void initView(View view) {
        mSwipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeLayout);
        noContentUploaded = (TextView) view.findViewById(R.id.noContentUploaded);
        rv_bulletin = (RecyclerView) view.findViewById(R.id.rv_bulletin);
    }

    /**
     * Call only after onCreateView, because this reads mSwipeLayout, noContentUploaded and
     * mainView.
     */
    public void reset() {

        if(mSwipeLayout.isRefreshing()){
            mSwipeLayout.setRefreshing(false);
        }

        // If the list view reference is missing, it is found again in mainView and given its
        // divider, which initData adds otherwise.
        if(rv_bulletin == null){
            rv_bulletin = (RecyclerView) mainView.findViewById(R.id.rv_bulletin);
            rv_bulletin.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        }
        rv_bulletin.removeAllViews();

        gymBulletinMainEntityList = DBManager.getInstance().getGymBulletinMainEntityDao().loadAll();

        // INVISIBLE hides the message but keeps its layout space.
        if(gymBulletinMainEntityList.size() != 0){
            noContentUploaded.setVisibility(View.INVISIBLE);
        } else {
            noContentUploaded.setVisibility(View.VISIBLE);
        }
        // Each reset installs a new adapter over the freshly loaded list, and that adapter's row
        // taps send their detail request to the activity.
        rv_bulletin.setAdapter(new GymBulletinRVAdapter(gymBulletinMainEntityList, action -> {
            resetManagerCallback.resetManager(action);
        }));

    }
}
