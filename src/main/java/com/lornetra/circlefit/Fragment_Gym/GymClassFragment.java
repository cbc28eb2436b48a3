/*
 * Shows a week calendar above a list of gym classes for one chosen day, reading the classes from
 * the local database. A week pager of DateFragment pages writes the shared calendar field when a
 * page is selected, and CalendarScrollRefresh replaces that field with a picked day. reset and
 * CalendarScrollRefresh then reload the list for that day and update the month title. Classes are
 * fetched for the stored dates one day either side of the chosen day, and kept only when their GMT
 * date and start time fall on the chosen local day. Refresh, add and detail actions are not sent
 * here; they are handed as RequestAction objects to the host activity, which must implement
 * ResetManagerCallback.
 */
package com.lornetra.circlefit.Fragment_Gym;

import android.nfc.FormatException;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.GymClassCalendarCallback;
import com.lornetra.circlefit.Callback.GymClassCallback;
import com.lornetra.circlefit.Callback.ResetManagerCallback;
import com.lornetra.circlefit.Fragment_Performance.FrameViewPager;
import com.lornetra.circlefit.Fragment_Target.FragmentAdapter;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.UICalendarUtils;
import com.lornetra.circlefit.ViewHolder.SimpleDividerItemDecoration;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.GymClassCalendarEntity;
import com.lornetra.circlefit.entity.GymClassCalendarEntityDao;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.RequestAndResponse.GymClassCalendarRequest;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class GymClassFragment extends Fragment implements GymClassCalendarCallback{
    private View mainView;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeLayout;
    private TextView title_calendar;
    GymClassRVAdapter gymClassRVAdapter;
    private FrameViewPager viewPager;
    private FragmentAdapter fragmentAdapter;
    private TextView noContentUploaded;
    /**
     * Number of week pages in the pager, set to 192 in setViewPager. Index maxWeek / 2 (96) holds
     * the current week, with 96 weeks before it and 95 after it.
     */
    int maxWeek;
    /**
     * Day whose classes the list shows. It starts as now, is written by onPageSelected and
     * CalendarScrollRefresh, and is read by reset and by the posted title updates.
     */
    private Calendar calendar = Calendar.getInstance(Locale.US);
    GymClassCalendarEntityDao gymClassCalendarEntityDao;
    /**
     * Host activity, cast in onCreate; every request built in this fragment and its adapters goes
     * out through it.
     */
    private ResetManagerCallback resetManagerCallback;

    /**
     * Creates the fragment with no arguments, so the shown day starts as the current time.
     */
    public static GymClassFragment newInstance() {
        GymClassFragment fragment = new GymClassFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails at once with ClassCastException when the host activity does not implement
        // ResetManagerCallback, since every click and refresh here calls it.
        try {
            resetManagerCallback = (ResetManagerCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement MyInterface");
        }
        List<GymClassCalendarEntity> gymClassCalendarEntityList = new ArrayList<>();

        // Builds today's list with the same three-day query and local-day filter that reset uses,
        // but starting from the current time rather than the calendar field.
        try {
            Calendar preCalendar = Calendar.getInstance(Locale.US);
            Calendar calendar = Calendar.getInstance(Locale.US);
            Calendar nextCalendar = Calendar.getInstance(Locale.US);
            preCalendar.add(Calendar.DAY_OF_YEAR, -1);
            nextCalendar.add(Calendar.DAY_OF_YEAR, 1);

            List<GymClassCalendarEntity> gymClassCalendarEntityListTemp = DBManager.getInstance().getGymClassCalendarEntityDao().queryBuilder().whereOr(
                    GymClassCalendarEntityDao.Properties.CLS_SUC_DT.eq(CalendarUtils.getYYYYMMDD(preCalendar.getTime())),
                    GymClassCalendarEntityDao.Properties.CLS_SUC_DT.eq(CalendarUtils.getYYYYMMDD(calendar.getTime())),
                    GymClassCalendarEntityDao.Properties.CLS_SUC_DT.eq(CalendarUtils.getYYYYMMDD(nextCalendar.getTime()))
            ).list();

            for (GymClassCalendarEntity daily : gymClassCalendarEntityListTemp) {
                String uiTimeStringForDetail = daily.getCLS_SUC_DT() + " " + daily.getCLS_STR_TIM();
                if (CalendarUtils.getYYYYMMDD(calendar.getTime()).equals(UICalendarUtils.getInstance().getGMT2Local_YYYYMMDD(uiTimeStringForDetail))) {
                    gymClassCalendarEntityList.add(daily);
                }
            }
        } catch (FormatException e) {
            e.printStackTrace();
        }
        gymClassRVAdapter = new GymClassRVAdapter(gymClassCalendarEntityList, new GymClassCallback() {
            @Override
            public void detail(RequestAction action) {
                resetManagerCallback.resetManager(action);
            }

            @Override
            public void addClass(RequestAction action) {
                resetManagerCallback.resetManager(action);
            }
        });
    }

    /**
     * Reloads the class list for the day in the calendar field and stops the refresh spinner. It
     * is called from onCreateView after initView, and it needs mSwipeLayout, noContentUploaded and
     * a Boolean tag on viewPager to be set first.
     */
    public void reset () {
        KLog.e("[GymClassFragment][reset]");
        KLog.e("[GymClassCalendarCallback][date][" + calendar.getTime() + "]");
        if (mSwipeLayout.isRefreshing()){
            mSwipeLayout.setRefreshing(false);
        }
        // initView normally finds recyclerView already, so this branch only sets it up when it is
        // still null.
        if (recyclerView == null) {
            recyclerView = (RecyclerView) mainView.findViewById(R.id.recyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        }
        recyclerView.removeAllViews();
//        取代日曆下面內容
        try {
            List<GymClassCalendarEntity> gymClassCalendarEntityList = new ArrayList<>();
            Calendar preCalendar = Calendar.getInstance(Locale.US);
            Calendar calendar = Calendar.getInstance(Locale.US);
            Calendar nextCalendar = Calendar.getInstance(Locale.US);

            // The three copies keep the add calls below from moving the chosen day itself.
            preCalendar.setTimeInMillis(this.calendar.getTimeInMillis());
            calendar.setTimeInMillis(this.calendar.getTimeInMillis());
            nextCalendar.setTimeInMillis(this.calendar.getTimeInMillis());

            preCalendar.add(Calendar.DAY_OF_YEAR, -1);
            nextCalendar.add(Calendar.DAY_OF_YEAR, 1);

            // Stored dates are matched as YYYYMMDD strings for the day before, the day itself and
            // the day after. A class stored under a neighbouring GMT date can land on the chosen
            // local day once its start time is shifted to local time. Example: a chosen day of 20
            // May queries 19, 20 and 21 May.
            List<GymClassCalendarEntity> gymClassCalendarEntityListTemp = DBManager.getInstance().getGymClassCalendarEntityDao().queryBuilder().whereOr(
                    GymClassCalendarEntityDao.Properties.CLS_SUC_DT.eq(CalendarUtils.getYYYYMMDD(preCalendar.getTime())),
                    GymClassCalendarEntityDao.Properties.CLS_SUC_DT.eq(CalendarUtils.getYYYYMMDD(calendar.getTime())),
                    GymClassCalendarEntityDao.Properties.CLS_SUC_DT.eq(CalendarUtils.getYYYYMMDD(nextCalendar.getTime()))
            ).list();

            // Keeps only the rows whose date plus start time, converted from GMT to the local
            // zone, gives the same YYYYMMDD as the chosen day. The extra rows from the
            // neighbouring dates are dropped here.
            for (GymClassCalendarEntity daily : gymClassCalendarEntityListTemp) {
                String uiTimeStringForDetail = daily.getCLS_SUC_DT() + " " + daily.getCLS_STR_TIM();
                if (CalendarUtils.getYYYYMMDD(calendar.getTime()).equals(UICalendarUtils.getInstance().getGMT2Local_YYYYMMDD(uiTimeStringForDetail))) {
                    gymClassCalendarEntityList.add(daily);
                }
            }

            // INVISIBLE rather than GONE keeps the layout space of the empty-state text.
            if (gymClassCalendarEntityList.size() != 0) {
                noContentUploaded.setVisibility(View.INVISIBLE);
            } else {
                noContentUploaded.setVisibility(View.VISIBLE);
            }
            // A new adapter is built on each reload, and its detail and add-class actions go
            // straight to the host activity.
            recyclerView.setAdapter(new GymClassRVAdapter(gymClassCalendarEntityList, new GymClassCallback() {
                @Override
                public void detail(RequestAction action) {
                    resetManagerCallback.resetManager(action);
                }

                @Override
                public void addClass(RequestAction action) {
                    resetManagerCallback.resetManager(action);
                }
            }));
        } catch (FormatException e) {
            e.printStackTrace();
        }
        // The title is set only after the list is posted, and only when the pager tag is true,
        // which means the pager is not being dragged. The tag must be a Boolean, or the unboxing
        // cast fails.
        recyclerView.post(() -> {
            if ((boolean) viewPager.getTag()) {
                try {
                    title_calendar.setText(CalendarUtils.getMMMYYYY(calendar.getTime(), Locale.getDefault()));
                } catch (FormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup parent, Bundle savedInstanceState) {
        // initView has to run before reset, because reset uses the views and the pager tag that
        // initView and setViewPager set.
        gymClassCalendarEntityDao = DBManager.getInstance().getGymClassCalendarEntityDao();
        mainView = inflater.inflate(R.layout.gym_class, parent, false);
        initView();
        reset();
        return mainView;
    }

    /**
     * Reads the year of the week page now shown, through that page's DateFragment. Any failure,
     * such as a missing adapter or a page of another type, returns an empty string.
     */
    public String getYYYY() {
        try {
            FragmentAdapter fragmentAdapter = (FragmentAdapter) viewPager.getAdapter();
            DateFragment dateFragment = (DateFragment) fragmentAdapter.getItem(viewPager.getCurrentItem());
            return CalendarUtils.getYYYY(dateFragment.getDate());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Finds the views, builds the week pager and wires pull-to-refresh. fragmentAdapter is a field
     * that is only created when null, so it is kept when the view is created again.
     */
    private void initView() {
        mSwipeLayout = (SwipeRefreshLayout) mainView.findViewById(R.id.mSwipeLayout);
        recyclerView = (RecyclerView) mainView.findViewById(R.id.recyclerView);
        title_calendar = (TextView) mainView.findViewById(R.id.title_calendar);
        noContentUploaded = (TextView) mainView.findViewById(R.id.noContentUploaded);
        viewPager = (FrameViewPager) mainView.findViewById(R.id.viewPager);
        if (fragmentAdapter == null) {
            fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        setViewPager();

        // The spinner is stopped at once. The refresh itself is a CLOUD_M_GYM_CLASS_REFRESH
        // request covering five years before to five years after today, for the gym code stored in
        // settings. It is sent through the host activity without a loading indicator.
        mSwipeLayout.setOnRefreshListener(() -> {
            mSwipeLayout.setRefreshing(false);
            SettingEntity settingEntity=DBManager.getInstance().getSettingEntity();
            Calendar calendarStart = Calendar.getInstance(Locale.US);
            calendarStart.add(Calendar.YEAR, -5);
            Calendar calendarEnd = Calendar.getInstance(Locale.US);
            calendarEnd.add(Calendar.YEAR, +5);
            try {
                RequestAction requestAction = new RequestAction("CLOUD_M_GYM_CLASS_REFRESH", new GymClassCalendarRequest(CalendarUtils.getYYYYMMDD(calendarStart.getTime()), CalendarUtils.getYYYYMMDD(calendarEnd.getTime()),settingEntity.getGymCode())).setShowLoading(false);
                resetManagerCallback.resetManager(requestAction);
            } catch (FormatException e) {
                e.printStackTrace();
                mSwipeLayout.setRefreshing(false);
            }
        });

    }

    private void setViewPager() {
        // While a touch goes down or moves, the ancestors are asked not to intercept, so the
        // enclosing scrolling or refreshing parents do not take a horizontal swipe on the week
        // pager. Returning false still lets the pager handle the event itself.
        viewPager.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE: {
                    // Disallow calender/viewPager from intercepting touch events.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                }
                // Allow calender/viewPager to intercept touch events.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
            }
            return false;
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Rebuilt on each selection, so nothing carries over from one page to the next.
            Calendar mCalendar;

            @Override
            public void onPageSelected(int position) {
                // Maps a page index to the last day of its week: go back maxWeek / 2 weeks, move
                // to the first day of that week (Sunday under Locale.US), add position weeks, then
                // add 6 days. Example with position 96: going back 96 weeks and forward 96 weeks
                // lands on the first day of the current week, and 6 more days give its last day.
                mCalendar = Calendar.getInstance(Locale.US);
                mCalendar.add(Calendar.WEEK_OF_MONTH, -maxWeek / 2);
                mCalendar.set(Calendar.DAY_OF_WEEK, mCalendar.getFirstDayOfWeek());
                mCalendar.add(Calendar.WEEK_OF_MONTH, position);
                mCalendar.add(Calendar.DAY_OF_WEEK, 6);

                try {
                    KLog.e("[onPageSelected][position][" + position + "][Calendar][" + CalendarUtils.getYYYYMMDD(mCalendar.getTime()) + "]");
                    // Writes the chosen day into the shared field that reset and the title updates
                    // read, then asks that page's DateFragment to fill its content.
                    calendar.setTimeInMillis(mCalendar.getTimeInMillis());
                    title_calendar.setText(CalendarUtils.getMMMYYYY(mCalendar.getTime(), Locale.getDefault()));
                    DateFragment dateFragment = (DateFragment) fragmentAdapter.getItem(position);
                    dateFragment.setPagerContent();
                } catch (FormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The tag is false only while the user drags, and that holds back the posted title
                // updates in reset and CalendarScrollRefresh. Idle and settling states both set it
                // back to true.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    viewPager.setTag(false);
                } else {
                    viewPager.setTag(true);
                }
            }
        });
        // Builds 192 week pages. Index 96 uses the current time and is the page shown first.
        maxWeek = 192;
        Calendar startCalendar = Calendar.getInstance(Locale.US);
        startCalendar.add(Calendar.WEEK_OF_MONTH, -maxWeek / 2);
        for (int i = 0; i < maxWeek; i++) {
            Calendar calendar = Calendar.getInstance(Locale.US);
            // The centre page holds today itself rather than the start of a week, and it sets the
            // first month title.
            if (i == maxWeek / 2) {
                try {
                    title_calendar.setText(CalendarUtils.getMMMYYYY(calendar.getTime(), Locale.getDefault()));
                } catch (FormatException e) {
                    e.printStackTrace();
                }
            } else {
                // Every other page holds the first day of the week that lies i weeks after the
                // week 96 weeks back. Example: i = 0 gives the first day of the week 96 weeks ago,
                // and i = 97 gives the first day of the week after the current one.
                calendar.setTime(startCalendar.getTime());
                calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                calendar.add(Calendar.WEEK_OF_MONTH, i);
            }
            // When the view is created again, the kept adapter already holds maxWeek pages, so
            // this check stops pages from being added twice.
            if (fragmentAdapter.getCount() < maxWeek) {
                fragmentAdapter.addFragment(DateFragment.newDateFragment(i, calendar.getTimeInMillis()));
            }
        }
        viewPager.setAdapter(fragmentAdapter);
        // Keeps the pager out of its parent's saved-state pass.
        viewPager.setSaveFromParentEnabled(false);
        // Set to true before reset runs, because the code that reset posts casts this tag to
        // boolean.
        viewPager.setTag(true);
        viewPager.setCurrentItem(maxWeek / 2);
        // When the posted code runs on the UI thread, it fills the content of the page that is
        // current at that moment.
        viewPager.post(() -> {
            DateFragment dateFragment = (DateFragment) fragmentAdapter.getItem(viewPager.getCurrentItem());
            dateFragment.setPagerContent();
            KLog.e(dateFragment.getDate());
        });
    }

    @Override
    public void CalendarClickResult(JSONObject o) {
    }

    /**
     * Receives a day in milliseconds and replaces the calendar field with a new instance set to
     * it. It then reloads the list and posts the title update the same way reset does, but leaves
     * the refresh spinner alone.
     */
    @Override
    public void CalendarScrollRefresh(long _calendar) {
        calendar = Calendar.getInstance(Locale.US);
        calendar.setTimeInMillis(_calendar);
        try {
            KLog.e("[GymClassCalendarCallback][date][" + CalendarUtils.getYYYYMMDD(calendar.getTime()) + "]");

//        取代日曆下面內容
            List<GymClassCalendarEntity> gymClassCalendarEntityList = new ArrayList<>();
            // calendarF is the new chosen day, and the other two are one day on either side of it,
            // all copied from the new field value.
            Calendar preCalendar = Calendar.getInstance(Locale.US);
            Calendar calendarF = Calendar.getInstance(Locale.US);
            Calendar nextCalendar = Calendar.getInstance(Locale.US);

            preCalendar.setTimeInMillis(calendar.getTimeInMillis());
            calendarF.setTimeInMillis(calendar.getTimeInMillis());
            nextCalendar.setTimeInMillis(calendar.getTimeInMillis());

            preCalendar.add(Calendar.DAY_OF_YEAR, -1);
            nextCalendar.add(Calendar.DAY_OF_YEAR, 1);

            List<GymClassCalendarEntity> gymClassCalendarEntityListTemp = DBManager.getInstance().getGymClassCalendarEntityDao().queryBuilder().whereOr(
                    GymClassCalendarEntityDao.Properties.CLS_SUC_DT.eq(CalendarUtils.getYYYYMMDD(preCalendar.getTime())),
                    GymClassCalendarEntityDao.Properties.CLS_SUC_DT.eq(CalendarUtils.getYYYYMMDD(calendarF.getTime())),
                    GymClassCalendarEntityDao.Properties.CLS_SUC_DT.eq(CalendarUtils.getYYYYMMDD(nextCalendar.getTime()))
            ).list();

            // Same GMT-to-local day filter as in reset; rows from the neighbouring stored dates
            // that do not fall on the chosen local day are dropped.
            for (GymClassCalendarEntity daily : gymClassCalendarEntityListTemp) {
                String uiTimeStringForDetail = daily.getCLS_SUC_DT() + " " + daily.getCLS_STR_TIM();
                if (CalendarUtils.getYYYYMMDD(calendarF.getTime()).equals(UICalendarUtils.getInstance().getGMT2Local_YYYYMMDD(uiTimeStringForDetail))) {
                    gymClassCalendarEntityList.add(daily);
                }
            }

            if (gymClassCalendarEntityList.size() != 0) {
                noContentUploaded.setVisibility(View.INVISIBLE);
            } else {
                noContentUploaded.setVisibility(View.VISIBLE);
            }
            recyclerView.setAdapter(new GymClassRVAdapter(gymClassCalendarEntityList, new GymClassCallback() {
                @Override
                public void detail(RequestAction action) {
                    resetManagerCallback.resetManager(action);
                }

                @Override
                public void addClass(RequestAction action) {
                    resetManagerCallback.resetManager(action);
                }
            }));
        } catch (FormatException e) {
            e.printStackTrace();
        }

        recyclerView.post(() -> {
            if ((boolean) viewPager.getTag()) {
                try {
                    title_calendar.setText(CalendarUtils.getMMMYYYY(calendar.getTime(), Locale.getDefault()));
                } catch (FormatException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
