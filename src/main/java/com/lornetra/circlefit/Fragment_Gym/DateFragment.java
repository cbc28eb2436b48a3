/*
 * Shows a strip of seven day cells, where cell i is the base time timeInMillis plus i days. The
 * base time and page number come from the fragment arguments written by newDateFragment. When the
 * base falls on today, initData moves it back to the first day of this week and selects today's
 * cell. Otherwise the strip starts at the base and the fourth cell stays selected. A tap on a
 * cell, or a call to setPagerContent, goes through pushJson. pushJson recolors the cells, records
 * the selection in prePosition and sends the selected day's millis to the parent fragment through
 * GymClassCalendarCallback.
 */
package com.lornetra.circlefit.Fragment_Gym;

import android.graphics.Color;
import android.nfc.FormatException;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.GymClassCalendarCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateFragment extends Fragment implements View.OnTouchListener, View.OnClickListener{
    /**
     * Set in onCreate from the parent fragment; receives the millis of each day that pushJson
     * selects.
     */
    private GymClassCalendarCallback callback;

    private TextView tv_week1, tv_days1, tv_color1;
    private TextView tv_week2, tv_days2, tv_color2;
    private TextView tv_week3, tv_days3, tv_color3;
    private TextView tv_week4, tv_days4, tv_color4;
    private TextView tv_week5, tv_days5, tv_color5;
    private TextView tv_week6, tv_days6, tv_color6;
    private TextView tv_week7, tv_days7, tv_color7;

    private LinearLayout ll_date1,ll_date2,ll_date3,ll_date4,ll_date5,ll_date6,ll_date7;

    /**
     * The four lists hold the seven cells' views in the same order, so index i in any of them
     * refers to the same day, i days after timeInMillis.
     */
    private List<TextView> weekList = new ArrayList<>();
    private List<TextView> dayList = new ArrayList<>();
    private List<TextView> colorList = new ArrayList<>();
    private List<LinearLayout> layoutList = new ArrayList<>();

    // 記錄日期, 目前(Default)是選擇第4個
    private int prePosition = 3;
    /**
     * Base day of the strip; initData may move it back to the first day of the current week.
     */
    private long timeInMillis = 0;
    private int currentNumberOfPages = 0;


    /**
     * Packs the base time and page into the arguments bundle under the keys onCreate reads back; a
     * null timeInMillis throws when it is unboxed for putLong.
     */
    public static DateFragment newDateFragment(int pager, Long timeInMillis){
        DateFragment fragment = new DateFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("TYPE_OF_FRAGMENT", timeInMillis);
        bundle.putInt("PAGE_OF_FRAGMENT", pager);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This fragment must be the child of a fragment implementing GymClassCalendarCallback, or
        // the cast throws ClassCastException; with no parent fragment the callback is null.
        callback = (GymClassCalendarCallback) getParentFragment();

        // 取得時間(毫秒)
        timeInMillis = getArguments().getLong("TYPE_OF_FRAGMENT");
        currentNumberOfPages = getArguments().getInt("PAGE_OF_FRAGMENT");
        KLog.e("[currentNumberOfPages][" + currentNumberOfPages + "]");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.gym_class_date_item, container, false);
        initView(view);
        initData();
        return view;
    }

    /**
     * Must run after initView, because it fills and wires the lists that initView builds.
     */
    private void initData() {
        Calendar calendar_Today = Calendar.getInstance(Locale.US);
        Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.setTimeInMillis(timeInMillis);

        // Dates are compared as formatted year-month-day strings, so the time of day stored in
        // timeInMillis does not affect the match.
        try {
            // 如果是今天, 則把圈圈移到對應的地方
            if (CalendarUtils.getYYYYMMDD(calendar_Today.getTime()).equals(CalendarUtils.getYYYYMMDD(calendar.getTime()))) {
                // 將今天是星期幾個找出來, 默認星期幾在星期日, 頭一天, 所以整數值是 1
                calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                // Example with Locale.US, where the week starts on Sunday: if today is Wednesday,
                // this week's Sunday becomes the base and prePosition = 4 - 1 = 3, so Wednesday is
                // the fourth cell.
                timeInMillis = calendar.getTimeInMillis();
                prePosition = calendar_Today.get(Calendar.DAY_OF_WEEK) -1;
            }
        } catch (FormatException e) {
            e.printStackTrace();
        }

        for(int i = 0; i < 7; i++){

            // Resetting to the base on every pass keeps offsets from adding up, so cell i always
            // shows base + i days.
            calendar.setTimeInMillis(timeInMillis);
            calendar.add(Calendar.DAY_OF_WEEK, i);

            try {
                // 找到星期幾
                String str = CalendarUtils.getInstance().getFormatEEE(calendar.getTime(), Locale.getDefault());
                // Only the full Portuguese weekday names are shortened; weekday text in any other
                // language is shown as formatted.
                if(str.equals("domingo")){          // 葡萄牙文, 改成縮寫
                    str = "Dom";
                } else if(str.equals("segunda")){   // 葡萄牙文, 改成縮寫
                    str = "Seg";
                } else if(str.equals("terça")){     // 葡萄牙文, 改成縮寫
                    str = "Ter";
                } else if(str.equals("quarta")){    // 葡萄牙文, 改成縮寫
                    str = "Qua";
                } else if(str.equals("quinta")){    // 葡萄牙文, 改成縮寫
                    str = "Qui";
                } else if(str.equals("sexta")){     // 葡萄牙文, 改成縮寫
                    str = "Sex";
                } else if(str.equals("sábado")){    // 葡萄牙文, 改成縮寫
                    str = "Sáb";
                }
                weekList.get(i).setText(str);
                // 找到日期
                dayList.get(i).setText(CalendarUtils.getInstance().getFormatDD(calendar.getTime(), Locale.getDefault()));
                // 測試用 log
                KLog.e("[week][" + CalendarUtils.getInstance().getFormatEEE(calendar.getTime()) + "][day][" + calendar.get(Calendar.DAY_OF_MONTH) + "]");
            } catch (FormatException e) {
                // A formatting failure leaves that cell's texts as inflated, and the loop
                // continues with the next day.
                e.printStackTrace();
            }
        }

        // 給予每個日期觸控與點擊事件
        for ( LinearLayout layouts : layoutList){
            // Both listeners are needed: onTouch keeps ancestors from taking the press, and
            // onClick performs the selection.
            layouts.setOnTouchListener(this);
            layouts.setOnClickListener(this);
        }
    }

    /**
     * Selects the fourth cell as if it were tapped, which recolors the strip and reports that day
     * to the callback; before the view exists layoutList is empty and nothing happens.
     */
    public void setPagerContent(){
        if(layoutList.size() != 0){
            // 回到 3 的位置
            pushJson(layoutList.get(3));
        }
    }

    /**
     * Each list is cleared before it is filled because the lists are fields that outlive the view;
     * this keeps them at seven entries when onCreateView runs again.
     */
    private void initView(View view) {
        tv_week1 = (TextView) view.findViewById(R.id.tv_week1);
        tv_days1 = (TextView) view.findViewById(R.id.tv_days1);
        tv_color1 = (TextView) view.findViewById(R.id.tv_color1);
        ll_date1 = (LinearLayout) view.findViewById(R.id.ll_date1);

        tv_week2 = (TextView) view.findViewById(R.id.tv_week2);
        tv_days2 = (TextView) view.findViewById(R.id.tv_days2);
        tv_color2 = (TextView) view.findViewById(R.id.tv_color2);
        ll_date2 = (LinearLayout) view.findViewById(R.id.ll_date2);

        tv_week3 = (TextView) view.findViewById(R.id.tv_week3);
        tv_days3 = (TextView) view.findViewById(R.id.tv_days3);
        tv_color3 = (TextView) view.findViewById(R.id.tv_color3);
        ll_date3 = (LinearLayout) view.findViewById(R.id.ll_date3);

        tv_week4 = (TextView) view.findViewById(R.id.tv_week4);
        tv_days4 = (TextView) view.findViewById(R.id.tv_days4);
        tv_color4 = (TextView) view.findViewById(R.id.tv_color4);
        ll_date4 = (LinearLayout) view.findViewById(R.id.ll_date4);

        tv_week5 = (TextView) view.findViewById(R.id.tv_week5);
        tv_days5 = (TextView) view.findViewById(R.id.tv_days5);
        tv_color5 = (TextView) view.findViewById(R.id.tv_color5);
        ll_date5 = (LinearLayout) view.findViewById(R.id.ll_date5);

        tv_week6 = (TextView) view.findViewById(R.id.tv_week6);
        tv_days6 = (TextView) view.findViewById(R.id.tv_days6);
        tv_color6 = (TextView) view.findViewById(R.id.tv_color6);
        ll_date6 = (LinearLayout) view.findViewById(R.id.ll_date6);

        tv_week7 = (TextView) view.findViewById(R.id.tv_week7);
        tv_days7 = (TextView) view.findViewById(R.id.tv_days7);
        tv_color7 = (TextView) view.findViewById(R.id.tv_color7);
        ll_date7 = (LinearLayout) view.findViewById(R.id.ll_date7);

        weekList.clear();
        weekList.add(tv_week1);
        weekList.add(tv_week2);
        weekList.add(tv_week3);
        weekList.add(tv_week4);
        weekList.add(tv_week5);
        weekList.add(tv_week6);
        weekList.add(tv_week7);

        dayList.clear();
        dayList.add(tv_days1);
        dayList.add(tv_days2);
        dayList.add(tv_days3);
        dayList.add(tv_days4);
        dayList.add(tv_days5);
        dayList.add(tv_days6);
        dayList.add(tv_days7);

        colorList.clear();
        colorList.add(tv_color1);
        colorList.add(tv_color2);
        colorList.add(tv_color3);
        colorList.add(tv_color4);
        colorList.add(tv_color5);
        colorList.add(tv_color6);
        colorList.add(tv_color7);

        layoutList.clear();
        layoutList.add(ll_date1);
        layoutList.add(ll_date2);
        layoutList.add(ll_date3);
        layoutList.add(ll_date4);
        layoutList.add(ll_date5);
        layoutList.add(ll_date6);
        layoutList.add(ll_date7);
    }

    /**
     * Finds v among the seven cells by view id. The match gets the highlight color, becomes
     * prePosition and has its date (base + index days) sent to CalendarScrollRefresh. Every other
     * cell is reset to white. An id that matches no cell whitens all cells and sends nothing.
     */
    private void pushJson(View v) {

        for(int i = 0; i < layoutList.size(); i++){
            if(v.getId() == layoutList.get(i).getId()){
                colorList.get(i).setBackgroundColor(Color.parseColor("#47d9d6"));
                prePosition = i;        // 記錄選了哪一個

                // 計算日期
                Calendar calendar = Calendar.getInstance(Locale.US);
                calendar.setTimeInMillis(timeInMillis);
                calendar.add(Calendar.DAY_OF_WEEK, i);
                callback.CalendarScrollRefresh(calendar.getTimeInMillis());
            }else{
                colorList.get(i).setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * 取得選定的日期
     */
    public Date getDate(){
        // Example: a Sunday base with prePosition 3 gives that week's Wednesday; before any tap it
        // returns the cell chosen by default or by initData.
        Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.setTimeInMillis(timeInMillis);
        calendar.add(Calendar.DAY_OF_WEEK, prePosition);
        return calendar.getTime();
    }

    @Override
    public void onClick(View v) {
        // Only the date cells register this listener; pushJson then finds the tapped cell by its
        // id.
        if(v instanceof LinearLayout){
            pushJson(v);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            // On the first touch of a gesture, the view four levels above the cell is told not to
            // intercept the rest of it, so the tap reaches the cell. This relies on the cell
            // sitting at least four levels deep. Returning false still lets the click listener
            // run.
            v.getParent().getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
