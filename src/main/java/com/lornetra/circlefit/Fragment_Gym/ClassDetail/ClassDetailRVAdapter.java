/*
 * Binds each stored class detail to a row with a date, class and instructor names, start and end
 * times, a description, a photo pager and an add button. On each bind the button is enabled unless
 * the my-class table already holds a row with the same class ID. Tapping an enabled button builds
 * a RequestAction that pairs an add request with a list request covering today through five years
 * ahead. It then disables the button and passes the action to the GymClassCallback from the
 * activity. Photos come from a comma-separated field, and an empty field still gives the pager one
 * page.
 */
package com.lornetra.circlefit.Fragment_Gym.ClassDetail;

import android.content.Context;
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
import com.lornetra.circlefit.entity.GymClassDetailEntity;
import com.lornetra.circlefit.entity.GymMyClassEntityDao;
import com.lornetra.circlefit.entity.SettingEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.RequestAndResponse.GymMyClassAddRequest;
import com.lornetra.circlefit.net.RequestAndResponse.GymMyClassListRequest;
import com.socks.library.KLog;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

class ClassDetailRVAdapter extends RecyclerView.Adapter<ClassDetailRVAdapter.MyViewHolder> {

    /**
     * Holds the activity's list as passed; the adapter does not copy it.
     */
    private List<GymClassDetailEntity> detailEntityList;


    /**
     * Used only to read string resources for the button text.
     */
    private Context mContext;

    /**
     * Receives each add action built by a button tap.
     */
    private GymClassCallback callback;

    ClassDetailRVAdapter(Context mContext, List<GymClassDetailEntity> detailEntityList, GymClassCallback callback) {
        this.detailEntityList = detailEntityList;
        this.mContext = mContext;
        this.callback = callback;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gym_class_detail_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // A fresh list for each bind, so photos from a recycled row never carry over.
        List<String> photoList = new ArrayList<>();
        GymClassDetailEntity detailEntity = detailEntityList.get(position);

        // Text and enabled state are reset on every bind because holders are recycled. Without
        // this, a disabled "added" button from an earlier row would show on a class that was never
        // added.
        holder.btn_topAdd.setText(mContext.getResources().getString(R.string.Gym_addToMyClassButtonTitle));
        holder.btn_topAdd.setEnabled(true);
        KLog.e("[onBindViewHolder][detailEntity][" + detailEntity.toString() + "]");

        // class already in my classes: disable adding
        if (DBManager.getInstance().getGymMyClassEntityDao().queryBuilder()
                .where(GymMyClassEntityDao.Properties.CLS_ID.eq(detailEntity.getCLS_ID())).list().size() != 0) {
            holder.btn_topAdd.setText(R.string.Gym_classAdded);
            holder.btn_topAdd.setEnabled(false);
        }


        holder.InstructorName.setText(detailEntity.getCLS_TCH_NAM());
        holder.className.setText(detailEntity.getCLS_NAM());

        // Passes the raw start string along with the pattern that CalendarUtils.getMatchDateFormat
        // picks for it, then shows the formatted result from UICalendarUtils in the device locale.
        holder.startTime.setText(UICalendarUtils.getInstance().getGMT2Local_HHMMSSa_slash(detailEntity.getCLS_STR_TIM(),
                CalendarUtils.getMatchDateFormat(detailEntity.getCLS_STR_TIM()),
                Locale.getDefault()));

        // The end time goes through the same conversion as the start time.
        holder.endTime.setText(UICalendarUtils.getInstance().getGMT2Local_HHMMSSa_slash(detailEntity.getCLS_END_TIM(),
                CalendarUtils.getMatchDateFormat(detailEntity.getCLS_END_TIM())
                , Locale.getDefault()));


        // Shows the local calendar date of the class start. If parsing fails, the date text is
        // cleared.
        try {
            SimpleDateFormat format = new SimpleDateFormat("EE MM dd yyyy", Locale.getDefault());
            // The start time goes through a UICalendarUtils conversion before
            // CalendarUtils.getDate parses it.
            holder.date.setText(format.format(CalendarUtils.getDate(UICalendarUtils.getInstance().getGMT2Local_YYYYMMDD(detailEntity.getCLS_STR_TIM()))));
        } catch (ParseException e) {
            holder.date.setText("");
            e.printStackTrace();
        }

        holder.content.setText(detailEntity.getCLS_CTT());

        // The listener is replaced on every bind and captures this bind's holder and entity, so a
        // recycled row never acts on an earlier class.
        holder.btn_topAdd.setOnClickListener(view -> {
            // Ignores taps once the button is disabled, so a second tap cannot queue a duplicate
            // add.
            if (holder.btn_topAdd.isEnabled()) {

                AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                SettingEntity settingEntity = DBManager.getInstance().getSettingEntity();

                RequestAction requestAction = null;

                // The list request covers today through the same calendar day five years later.
                // Calendar.add clamps a leap-day start to the last day of that month.
                Calendar todayDate = Calendar.getInstance(Locale.US);
                Calendar nextDate = Calendar.getInstance(Locale.US);
                nextDate.add(Calendar.YEAR, 5);
                try {


                    // The key "CLOUD_M_GYM_CLASS_ADD" is the one the activity's completion handler
                    // matches in order to rebuild the list. If the constructor throws
                    // FormatException, nothing is sent and the button stays enabled.
                    requestAction = new RequestAction(
                            "CLOUD_M_GYM_CLASS_ADD",
                            new GymMyClassAddRequest(detailEntity.getCLS_STR_TIM(), appInfoEntity.getUsrSEQ(), detailEntity.getCLS_ID()),
                            new GymMyClassListRequest(appInfoEntity.getUsrSEQ(), settingEntity.getGymCode(), CalendarUtils.getYYYYMMDD(todayDate.getTime()), CalendarUtils.getYYYYMMDD(nextDate.getTime())));

                    // The button is disabled before the action is handed over. The next bind
                    // queries the my-class table again and sets the button to match.
                    holder.btn_topAdd.setText(R.string.Gym_classAdded);
                    holder.btn_topAdd.setEnabled(false);
                    callback.addClass(requestAction);
                } catch (FormatException e) {
                    e.printStackTrace();
                }
            }
        });

        //Set Picture
        if (ObjectUtils.isNotEmpty(detailEntity.getCLS_PHO())) {
            String picString = detailEntity.getCLS_PHO();
            if (picString.contains(",")) {
                String[] array = picString.split(",");
                // split drops trailing empty parts, so "a,b," yields two names.
                photoList = Arrays.asList(array);
            } else {
                photoList.add(picString);
            }
        } else {
            photoList.add("");
        }

        if (photoList.size() == 0)photoList.add("");
        holder.viewPager.setAdapter(new GymPicassoPagerAdapter(photoList));
        // The indicator is set back to visible here because a recycled holder may have been hidden
        // by an earlier bind.
        if (photoList.size() > 1) {
            holder.indicator.setVisibility(View.VISIBLE);
            holder.indicator.setViewPager(holder.viewPager);
        } else {
            holder.indicator.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return detailEntityList == null ? 0 : detailEntityList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView date;
        Button btn_topAdd;
        TextView className;
        TextView InstructorName;
        TextView divider;
        TextView startTime;
        TextView endTime;
        Button btn_bottomAdd;
        TextView content;
        ViewPager viewPager;
        CirclePageIndicator indicator;

        public MyViewHolder(View itemView) {
            super(itemView);

            date = itemView.findViewById(R.id.date);
            btn_topAdd = itemView.findViewById(R.id.btn_topAdd);

            className = itemView.findViewById(R.id.className);
            InstructorName = itemView.findViewById(R.id.InstructorName);
            startTime = itemView.findViewById(R.id.startTime);
            divider = itemView.findViewById(R.id.divider);
            endTime = itemView.findViewById(R.id.endTime);
            btn_bottomAdd = itemView.findViewById(R.id.btn_bottomAdd);
            content = itemView.findViewById(R.id.content);

            viewPager = itemView.findViewById(R.id.viewPager);
            indicator = itemView.findViewById(R.id.indicator);


            // The bottom add button is hidden for every row, so the top button is the only way to
            // add.
            btn_bottomAdd.setVisibility(View.GONE);


        }
    }

}
