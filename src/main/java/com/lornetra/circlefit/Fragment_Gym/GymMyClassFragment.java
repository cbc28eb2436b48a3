/*
 * Lists the user's booked gym classes, read from the local database, in a RecyclerView. Rows whose
 * CLS_DEL is "1" are left out. reset() rebuilds the list from the database and can only do so
 * after onCreateView has created the views. Pull-to-refresh sends a "CLOUD_M_GYM_MY_CLASS_REFRESH"
 * request covering today to five years ahead, without a loading indicator. The adapter's detail
 * and delete requests are forwarded unchanged to the hosting activity through
 * ResetManagerCallback.
 */
package com.lornetra.circlefit.Fragment_Gym;

import android.nfc.FormatException;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lornetra.circlefit.Callback.GymMyClassCallback;
import com.lornetra.circlefit.Callback.ResetManagerCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.ObjectUtils;
import com.lornetra.circlefit.ViewHolder.SimpleDividerItemDecoration;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.entity.GymMyClassEntity;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.RequestAndResponse.GymMyClassListRequest;
import com.socks.library.KLog;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class GymMyClassFragment extends Fragment {

    private View mainView;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeLayout;
    private ResetManagerCallback resetManagerCallback;

    public static GymMyClassFragment newInstance() {
        GymMyClassFragment fragment = new GymMyClassFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //----Callback define---//
        try {
            // The host activity must implement ResetManagerCallback. Otherwise the cast fails and
            // a ClassCastException with a clearer message is rethrown, ending creation.
            resetManagerCallback = (ResetManagerCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement MyInterface");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.gym_my_class, container, false);
        recyclerView = (RecyclerView) mainView.findViewById(R.id.recyclerView);
        mSwipeLayout = (SwipeRefreshLayout) mainView.findViewById(R.id.mSwipeLayout);
        // The views were assigned just above, so this first call passes the null check and fills
        // the list from stored data.
        reset();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        mSwipeLayout.setOnRefreshListener(() -> {
            // The spinner is stopped at once and is never left running while the request is
            // pending; the catch below also stops it.
            mSwipeLayout.setRefreshing(false);
            AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
            Calendar start = Calendar.getInstance(Locale.US);
            Calendar end = Calendar.getInstance(Locale.US);
            // The requested range runs from today to the same date five years later, formatted as
            // YYYYMMDD strings.
            end.add(Calendar.YEAR, 5);
            SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();
            try {
                resetManagerCallback.resetManager((new RequestAction("CLOUD_M_GYM_MY_CLASS_REFRESH", new GymMyClassListRequest(appInfoEntity.getUsrSEQ(), settingEntity.getGymCode(), CalendarUtils.getYYYYMMDD(start.getTime()), CalendarUtils.getYYYYMMDD(end.getTime())))).setShowLoading(false));
            } catch (FormatException e) {
                // If a FormatException is raised while building the request, it is only logged and
                // nothing is sent.
                e.printStackTrace();
                mSwipeLayout.setRefreshing(false);
            }
        });
        return mainView;
    }

    /**
     * Returns false, without changing anything, when called before onCreateView has assigned
     * mSwipeLayout; returns true once the adapter is replaced.
     */
    public boolean reset() {
        KLog.e("[GymMyClassFragment][reset]");
        List<GymMyClassEntity> gymMyClassEntityList = DBManager.getInstance().getGymMyClassEntityDao().loadAll();
        if (ObjectUtils.isEmpty(mSwipeLayout)) {
            return false;
        }
        // Walking backwards lets elements be removed by index without skipping the element that
        // shifts into a removed slot.
        for (int i = gymMyClassEntityList.size() - 1; i >= 0; i--) {
            if ("1".equals(gymMyClassEntityList.get(i).getCLS_DEL())) {
                gymMyClassEntityList.remove(i);
            }
        }
        if (mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(false);
        }
        // A new adapter is built from the filtered list each time rather than updating the old one
        // in place.
        recyclerView.removeAllViews();
        recyclerView.setAdapter(new GymMyClassRVAdapter(getContext(), gymMyClassEntityList, new GymMyClassCallback() {
            @Override
            public void detail(RequestAction requestAction) {
                resetManagerCallback.resetManager(requestAction);
            }

            @Override
            public void delete(RequestAction requestAction) {
                resetManagerCallback.resetManager(requestAction);
            }
        }));
        return true;
    }
}
