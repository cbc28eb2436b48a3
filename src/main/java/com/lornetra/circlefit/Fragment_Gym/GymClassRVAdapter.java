/*
 * Binds each gym class row from the local database to a list item. Each item shows the name, the
 * instructor, start and end times converted from GMT to local, a photo pager and an
 * add-to-my-classes button. Taps on the row's text views or photos become CLOUD_M_GYM_CLASS_DETAIL
 * requests, and the button becomes a CLOUD_M_GYM_CLASS_ADD request. Both kinds go to the
 * GymClassCallback supplied by the owning fragment, which passes them on. Whether a class is
 * already added is read from the local my-class table on each bind.
 */
package com.lornetra.circlefit.Fragment_Gym;

import android.nfc.FormatException;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.GymClassCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.ObjectUtils;
import com.lornetra.circlefit.Utils.UICalendarUtils;
import com.lornetra.circlefit.adapter.GymPicassoPagerAdapter;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.entity.GymClassCalendarEntity;
import com.lornetra.circlefit.entity.GymMyClassEntity;
import com.lornetra.circlefit.entity.GymMyClassEntityDao;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.RequestAndResponse.GymClassDetailRequest;
import com.lornetra.circlefit.net.RequestAndResponse.GymMyClassAddRequest;
import com.lornetra.circlefit.net.RequestAndResponse.GymMyClassListRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

class GymClassRVAdapter extends RecyclerView.Adapter<GymClassRVAdapter.MyViewHolder> {


    /**
     * The caller's list reference is kept as given, and getItemCount treats null as empty.
     */
    private List<GymClassCalendarEntity> gymClassCalendarEntityList;
    private GymClassCallback callback;

    GymClassRVAdapter(List<GymClassCalendarEntity> gymClassCalendarEntityList, GymClassCallback callback) {
        this.gymClassCalendarEntityList = gymClassCalendarEntityList;
        this.callback = callback;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gym_class_detail_item, parent, false));
    }

    /**
     * Holds the views of one row. date, content and the top add button are hidden once here, so of
     * the two add buttons only the bottom one shows.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        Button btn_topAdd;
        TextView className;
        TextView InstructorName;
        TextView startTime;
        TextView divider;
        TextView endTime;
        Button btn_bottomAdd;
        TextView content;
        ViewPager viewPager;

        MyViewHolder(View view) {
            super(view);
            date = (TextView) view.findViewById(R.id.date);
            btn_topAdd = (Button) view.findViewById(R.id.btn_topAdd);
            className = (TextView) view.findViewById(R.id.className);
            InstructorName = (TextView) view.findViewById(R.id.InstructorName);
            startTime = (TextView) view.findViewById(R.id.startTime);
            divider = (TextView) view.findViewById(R.id.divider);
            endTime = (TextView) view.findViewById(R.id.endTime);
            btn_bottomAdd = (Button) view.findViewById(R.id.btn_bottomAdd);
            content = (TextView) view.findViewById(R.id.content);
            viewPager = (ViewPager) view.findViewById(R.id.viewPager);

            date.setVisibility(View.GONE);
            content.setVisibility(View.GONE);
            btn_topAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Photo addresses for the row's pager. The list starts empty and mutable so the
        // single-photo and no-photo cases can add to it.
        List<String> stringList = new ArrayList<String>();
        GymClassCalendarEntity gymClassCalendarEntity = gymClassCalendarEntityList.get(position);

        try {
            holder.className.setText(gymClassCalendarEntity.getCLS_NAM());
            holder.startTime.setText(UICalendarUtils.getInstance().getGMT2Local_HHMMSSa_slash(gymClassCalendarEntity.getCLS_STR_TIM(), Locale.getDefault()));
            holder.endTime.setText(UICalendarUtils.getInstance().getGMT2Local_HHMMSSa_slash(gymClassCalendarEntity.getCLS_END_TIM(), Locale.getDefault()));
            holder.InstructorName.setText(String.valueOf(gymClassCalendarEntity.getCLS_TCH_NAM()));
            // The button is disabled and relabelled before the request is built, so a disabled
            // button takes no further taps. It is restored only if building the request throws
            // FormatException.
            holder.btn_bottomAdd.setOnClickListener(view -> {
                holder.btn_bottomAdd.setEnabled(false);
                holder.btn_bottomAdd.setText(R.string.Gym_classAdded);
                AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                SettingEntity settingEntity=DBManager.getInstance().getSettingEntity();
                RequestAction requestAction = null;
                // Besides the add itself, the request carries a class-list request from today to
                // five years ahead, built with the stored user number and gym code.
                Calendar calendarStart = Calendar.getInstance(Locale.US);
                Calendar calendarEnd =  Calendar.getInstance(Locale.US);
                calendarEnd.add(Calendar.YEAR,5);
                try {
                    requestAction = new RequestAction("CLOUD_M_GYM_CLASS_ADD", new GymMyClassAddRequest(gymClassCalendarEntity.getCLS_SUC_DT(), appInfoEntity.getUsrSEQ(), gymClassCalendarEntity.getCLS_ID()),
                            new GymMyClassListRequest(appInfoEntity.getUsrSEQ(),settingEntity.getGymCode(),CalendarUtils.getYYYYMMDD(calendarStart.getTime()),CalendarUtils.getYYYYMMDD(calendarEnd.getTime())));
                } catch (FormatException e) {
                    e.printStackTrace();
                    holder.btn_bottomAdd.setEnabled(true);
                    holder.btn_bottomAdd.setText(R.string.Gym_addToMyClassButtonTitle);
                    return;
                }
                callback.addClass(requestAction);
            });

            // Rows are recycled, so the button state is set in both branches. Any local my-class
            // row with this class ID marks the button as added and disabled; otherwise it is
            // enabled with the add label.
            List<GymMyClassEntity> gymMyClassEntityList = DBManager.getInstance().getGymMyClassEntityDao().queryBuilder().where(GymMyClassEntityDao.Properties.CLS_ID.eq(gymClassCalendarEntity.getCLS_ID())).list();
            if (gymMyClassEntityList.size() != 0) {
                holder.btn_bottomAdd.setEnabled(false);
                holder.btn_bottomAdd.setText(R.string.Gym_classAdded);
            } else {
                holder.btn_bottomAdd.setEnabled(true);
                holder.btn_bottomAdd.setText(R.string.Gym_addToMyClassButtonTitle);
            }

            // CLS_PHO is split on commas into several photos, and a single value becomes one
            // photo. An empty value becomes one empty string, so the pager still has one page.
            // Example: "a.jpg,b.jpg" gives two pages.
            if (ObjectUtils.isNotEmpty(gymClassCalendarEntity.getCLS_PHO())) {
                String strPhotos = gymClassCalendarEntity.getCLS_PHO();
                if (strPhotos.contains(",")) {
                    stringList = Arrays.asList(strPhotos.split(","));
                } else {
                    stringList.add(strPhotos);
                }
            } else {
                stringList.add("");
            }
            // The stored date is parsed and shown as MM-DD-YYYY. On ParseException the stored
            // string is shown as it is; by then the earlier setters in this block have already
            // run.
            holder.date.setText((CalendarUtils.getInstance().getMMDDYYYY_hyphen(CalendarUtils.getDate(gymClassCalendarEntity.getCLS_SUC_DT()))));
        } catch (ParseException e) {
            holder.date.setText(gymClassCalendarEntity.getCLS_SUC_DT());
        }

        // One shared listener for the row's text views builds a CLOUD_M_GYM_CLASS_DETAIL request
        // for this class ID and passes it to callback.detail.
        View.OnClickListener onClickListener = view -> {
            RequestAction requestAction = new RequestAction("CLOUD_M_GYM_CLASS_DETAIL", new GymClassDetailRequest(gymClassCalendarEntity.getCLS_ID()));
            callback.detail(requestAction);
        };

        holder.className.setOnClickListener(onClickListener);
        holder.startTime.setOnClickListener(onClickListener);
        holder.endTime.setOnClickListener(onClickListener);
        holder.InstructorName.setOnClickListener(onClickListener);
        holder.content.setOnClickListener(onClickListener);
        holder.date.setOnClickListener(onClickListener);

        // Each bind creates a new photo pager adapter with the class ID and the photo list. Its
        // page taps deliver a ready-made request that goes to the same detail callback.
        holder.viewPager.setAdapter(new GymPicassoPagerAdapter(
                gymClassCalendarEntity.getCLS_ID(),
                stringList,
                requestAction -> {
                    callback.detail(requestAction);
                }));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return gymClassCalendarEntityList == null ? 0 : gymClassCalendarEntityList.size();
    }
}
