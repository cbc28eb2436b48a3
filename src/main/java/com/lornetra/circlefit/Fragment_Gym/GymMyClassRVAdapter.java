/*
 * Binds each booked class to a card showing its name, local start date, start and end times,
 * instructor, a delete button and a photo pager. Date and time strings are converted from GMT to
 * local time through UICalendarUtils. If a conversion fails, the raw stored value is shown
 * instead. Tapping delete disables the button, relabels it, and passes a
 * "CLOUD_M_GYM_CLASS_DELETE" request to the callback. That request also carries a class-list
 * request for the same range the fragment's refresh uses.
 */
package com.lornetra.circlefit.Fragment_Gym;

import android.content.Context;
import android.nfc.FormatException;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.GymMyClassCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.ObjectUtils;
import com.lornetra.circlefit.Utils.UICalendarUtils;
import com.lornetra.circlefit.adapter.GymPicassoPagerAdapter;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.entity.GymMyClassEntity;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.RequestAndResponse.GymMyClassDeleteRequest;
import com.lornetra.circlefit.net.RequestAndResponse.GymMyClassListRequest;
import com.socks.library.KLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The list is held by reference, so the adapter displays whatever list the caller passed in.
 */
class GymMyClassRVAdapter extends RecyclerView.Adapter<GymMyClassRVAdapter.MyViewHolder> {
    //-------List Setting--------
    private List<GymMyClassEntity> gymMyClassEntityList;
    private Context context;
    private GymMyClassCallback callback;

    GymMyClassRVAdapter(Context context, List<GymMyClassEntity> gymMyClassEntityList, GymMyClassCallback callback) {
        this.context = context;
        this.callback = callback;
        this.gymMyClassEntityList = gymMyClassEntityList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gym_class_detail_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, int position) {
        //----Class Detail----//
        List<String> imgList = new ArrayList<>();
        // Everything below reads this entity; the outer try sends a ParseException to the catch
        // that shows the raw date.
        GymMyClassEntity classEntity = gymMyClassEntityList.get(position);
        try {
            KLog.e("[onBindViewHolder][classEntity][" + classEntity.toString() + "]");
            viewHolder.className.setText(classEntity.getCLS_NAM());
            try {
                viewHolder.startDate.setVisibility(View.VISIBLE);
                // Date and start time are combined before conversion, so a GMT-to-local shift near
                // midnight can move the displayed day.
                viewHolder.startDate.setText(UICalendarUtils.getInstance().getMMMDDYYYY_point(UICalendarUtils.getInstance().getGMT2Local_YYYYMMDD(classEntity.getCLS_SUC_DT() + " " + classEntity.getCLS_STR_TIM()), Locale.getDefault()));
            } catch (Exception e) {
                // If the date conversion fails, the raw CLS_SUC_DT string is shown in its place.
                viewHolder.startDate.setText(classEntity.getCLS_SUC_DT());
                e.printStackTrace();
            }
            viewHolder.startTime.setText(UICalendarUtils.getInstance().getGMT2Local_HHMMSSa_slash(classEntity.getCLS_STR_TIM(), Locale.getDefault()));
            viewHolder.endTime.setText(UICalendarUtils.getInstance().getGMT2Local_HHMMSSa_slash(classEntity.getCLS_END_TIM(), Locale.getDefault()));
            viewHolder.InstructorName.setText(classEntity.getCLS_TCH_NAM());
            // Holders are recycled, so a card that last showed a removed class must have its
            // enabled state and label restored on every bind.
            viewHolder.Delete.setEnabled(true);
            viewHolder.Delete.setText(R.string.Gym_deleteButtonTitle);
            viewHolder.Delete.setOnClickListener(v -> {
                // Disabling the button before the request stops repeated taps from sending several
                // deletes for the same booking.
                viewHolder.Delete.setEnabled(false);
                viewHolder.Delete.setText(R.string.Gym_classRemoved);
                AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();
                Calendar start = Calendar.getInstance(Locale.US);
                Calendar end = Calendar.getInstance(Locale.US);
                end.add(Calendar.YEAR, 5);
                RequestAction requestAction = null;
                try {
                    // The delete request identifies the booking by BKG_SEQ. The attached list
                    // request covers today to five years ahead, matching the refresh in
                    // GymMyClassFragment.
                    requestAction = new RequestAction("CLOUD_M_GYM_CLASS_DELETE", new GymMyClassDeleteRequest(classEntity.getBKG_SEQ(), appInfoEntity.getUsrSEQ()), new GymMyClassListRequest(appInfoEntity.getUsrSEQ(), settingEntity.getGymCode(), CalendarUtils.getYYYYMMDD(start.getTime()), CalendarUtils.getYYYYMMDD(end.getTime())));
                } catch (FormatException e) {
                    e.printStackTrace();
                }
                callback.delete(requestAction);
            });
            // CLS_PHO holds one or more photo references separated by commas. For example,
            // "a.jpg,b.jpg" gives two pager pages.
            if (ObjectUtils.isNotEmpty(classEntity.getCLS_PHO())) {
                String cls_phos = classEntity.getCLS_PHO();
                if (cls_phos.contains(",")) {
                    imgList = Arrays.asList(cls_phos.split(","));
                } else {
                    imgList.add(cls_phos);
                }
            } else {
                // With no photos, a single empty entry still gives the pager one page.
                imgList.add("");
            }
            // The date view is hidden in the holder, but its text is still set here.
            viewHolder.date.setText(UICalendarUtils.getInstance().getMDDYYYY_hyphen(CalendarUtils.getDate(classEntity.getCLS_SUC_DT())));
        } catch (ParseException e) {
            viewHolder.date.setText(classEntity.getCLS_SUC_DT());
        }
        //----set photos----//
        if (imgList.size() == 0) {
            imgList.add("");
        }
        viewHolder.viewPager.setAdapter(new GymPicassoPagerAdapter(classEntity.getCLS_ID(), imgList, null));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        return gymMyClassEntityList == null ? 0 : gymMyClassEntityList.size();
    }

    /**
     * An inner, non-static class, so the constructor can read the adapter's context field.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView date;
        private Button Delete;
        private Button btn_topAdd;
        private TextView className;
        private TextView startTime;
        private TextView endTime;
        private TextView startDate;
        private TextView InstructorName;
        private TextView divider;
        private ViewPager viewPager;
        private TextView content;

        /**
         * Looks up every view once per holder and hides the content text, the date and the top
         * button for all cards. The delete action is wired to the bottom button.
         */
        MyViewHolder(View view) {
            super(view);
            date = (TextView) view.findViewById(R.id.date);
            btn_topAdd = (Button) view.findViewById(R.id.btn_topAdd);
            className = (TextView) view.findViewById(R.id.className);
            startTime = (TextView) view.findViewById(R.id.startTime);
            startDate = (TextView) view.findViewById(R.id.startDate);
            divider = (TextView) view.findViewById(R.id.divider);
            endTime = (TextView) view.findViewById(R.id.endTime);
            Delete = (Button) view.findViewById(R.id.btn_bottomAdd);
            InstructorName = (TextView) view.findViewById(R.id.InstructorName);
            content = (TextView) view.findViewById(R.id.content);
            content.setVisibility(View.GONE);
            date.setVisibility(View.GONE);
            viewPager = (ViewPager) view.findViewById(R.id.viewPager);
            // The Delete label is set here and again on each bind. The click handler relabels the button
            // afterwards.
            Delete.setText(context.getResources().getString(R.string.Gym_deleteButtonTitle));
            btn_topAdd.setVisibility(View.GONE);
        }
    }
}
