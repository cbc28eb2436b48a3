/*
 * Supplies a strip of SumDays (1440) day cells centred on today: cell i shows today minus 720 days
 * plus i days. Position holds the highlighted cell and starts at 720, which is today's cell. Each
 * bind shows its cell's weekday and day of month, then sends that day's millis to the callback
 * through CalendarScrollRefresh. A tap records the new position, redraws every cell so only that
 * one is highlighted, and sends a one-day query as JSON through CalendarClickResult.
 */
package com.lornetra.circlefit.Fragment_Gym;

import android.content.Context;
import android.graphics.Color;
import android.nfc.FormatException;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetra.circlefit.BaseApplication;
import com.lornetra.circlefit.Callback.GymClassCalendarCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

class GymClassCalendarRVAdapter extends RecyclerView.Adapter<GymClassCalendarRVAdapter.MyViewHolder> {

    private LayoutInflater mLayoutInflater;
    /**
     * Index of the highlighted cell, from 0 to SumDays - 1; every bind compares its cell against
     * this index.
     */
    private int Position = 0;   // 選取第幾個
    private int SumDays = 1440; // 總共顯示的天數
    private GymClassCalendarCallback callback;



    GymClassCalendarRVAdapter(Context context, GymClassCalendarCallback callback){
        mLayoutInflater = LayoutInflater.from(context);
        // Example: 1440 / 2 = 720, the cell whose date is today.
        Position = (SumDays/2);

        try{
            this.callback = callback;
        } catch (ClassCastException e){
            throw new ClassCastException("Activity must implement MyInterface");
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.gym_class_calender_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {

        // 今天
        try{
            // Dates are computed again from the current time on every bind, so after midnight the
            // same cell index shows the next day when it is rebound.
            Calendar calendar = Calendar.getInstance(Locale.US);
            // 往前 SumDays/2 天
            calendar.add(Calendar.DAY_OF_YEAR, -(SumDays/2));
            // 表示這個 item 在第幾天
            calendar.add(Calendar.DAY_OF_YEAR, i);
            // Example: i = 0 is 720 days ago, i = 720 is today and i = 1439 is 719 days ahead.
            myViewHolder.week.setText(CalendarUtils.getInstance().getFormatEEE(calendar.getTime()));
            myViewHolder.days.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));

            // 將TimeInMillis 傳到下一界面
            callback.CalendarScrollRefresh(calendar.getTimeInMillis());

        } catch (FormatException e) {
            e.printStackTrace();
        }

        // The listener is replaced on each bind, and Position is taken from the i captured at that
        // bind.
        myViewHolder.date.setOnClickListener(view -> {

            JSONObject jsonObject = new JSONObject();

            // 表示選取第幾個
            Position = i;

            // 計算目前的日期
            Calendar calendar = Calendar.getInstance(Locale.US);
            // 往前 SumDays/2 天
            calendar.add(Calendar.DAY_OF_YEAR, -(SumDays/2));
            // 表示這個 item 在第幾天
            calendar.add(Calendar.DAY_OF_YEAR, Position);

            // 更新目前方格日期的背景顏色
            notifyItemRangeChanged(0, getItemCount());
            // notifyItemRangeChanged rebinds every cell, so the old highlight is cleared by the
            // check at the end of onBindViewHolder; this holder is also colored directly so the
            // tap shows at once.
            myViewHolder.color.setBackgroundColor(Color.parseColor("#47d9d6"));

            try {
                // Start and end are the same day, so the query covers only the tapped date;
                // sGYM_ID is an empty string when no gym code is stored.
                jsonObject.put("dEND_DT", CalendarUtils.getYYYYMMDD(calendar.getTime()));
                jsonObject.put("dSTR_DT", CalendarUtils.getYYYYMMDD(calendar.getTime()));
                jsonObject.put("TITLE_DT", CalendarUtils.getMMMYYYY(calendar.getTime()));
                jsonObject.put("sGYM_ID", BaseApplication.getSP().getString("SP_GYM_CODE", ""));
                jsonObject.put("CloudType", "CLOUD_M_GYM_CLASS_CALENDAR_REFRESH");

                callback.CalendarClickResult(jsonObject);

            } catch (JSONException e) {
                // If building the JSON fails, the error is printed and CalendarClickResult is not
                // called.
                e.printStackTrace();
            } catch (FormatException e) {
                e.printStackTrace();
            }
        });

        // 更新目前方格日期的背景顏色
        if(Position == i){
            // Both branches are needed because recycled holders may still carry another cell's
            // color.
            myViewHolder.color.setBackgroundColor(Color.parseColor("#47d9d6"));
        } else {
            myViewHolder.color.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        // Fixed count, so the strip never grows as the user scrolls.
        return SumDays;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout date;
        TextView days;
        TextView week;
        TextView color;

        MyViewHolder(View itemView){
            super(itemView);
            date = (LinearLayout) itemView.findViewById(R.id.ll_date);
            week = (TextView) itemView.findViewById(R.id.tv_week);
            days = (TextView) itemView.findViewById(R.id.tv_days);
            color = (TextView) itemView.findViewById(R.id.tv_color);
        }

    }
}
