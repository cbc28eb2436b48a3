/*
 * Binds each stored gym bulletin to one list row that shows its date, its title and a marker
 * label. The marker appears only when the bulletin's H_FLG is "1". The stored date text is parsed
 * and reformatted for the device locale. Tapping a row builds a detail request carrying that
 * bulletin's BLT_ID and passes it to the GymPicassoCallback given to the constructor.
 */
package com.lornetra.circlefit.Fragment_Gym;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.Utils.UICalendarUtils;
import com.lornetra.circlefit.adapter.GymPicassoPagerAdapter;
import com.lornetra.circlefit.entity.GymBulletinMainEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.RequestAndResponse.GymBulletinSubListRequest;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GymBulletinRVAdapter extends RecyclerView.Adapter<GymBulletinRVAdapter.MyViewHolder> {


    private List<GymBulletinMainEntity> gymBulletinMainEntityList;
    private Calendar InSevenDay;
    private GymPicassoPagerAdapter.GymPicassoCallback callback;

    public GymBulletinRVAdapter(List<GymBulletinMainEntity> gymBulletinMainEntityList, GymPicassoPagerAdapter.GymPicassoCallback callback){
        this.gymBulletinMainEntityList = gymBulletinMainEntityList;
        this.callback = callback;

        // 七天前的日期
        InSevenDay = Calendar.getInstance(Locale.US);
        InSevenDay.add(Calendar.DAY_OF_YEAR, -7);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gym_bulletin_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        GymBulletinMainEntity gymBulletinMainEntity = gymBulletinMainEntityList.get(i);

        // The flag is compared as the string "1", so any other value hides the marker and a null
        // flag throws; INVISIBLE keeps the row layout the same either way.
        if(gymBulletinMainEntity.getH_FLG().equals("1")){
            holder.unit_gymBulletin_date.setVisibility(View.VISIBLE);
        } else {
            holder.unit_gymBulletin_date.setVisibility(View.INVISIBLE);
        }

        // 如果不對, 則 顯示原本的時間資料
        try {
            // 取得字串資訊, 並且轉成日期
            Date date = CalendarUtils.getDate(gymBulletinMainEntity.getBLT_AUC_DT());
            // 再將日期轉成顯示用的格式
            String str_date = UICalendarUtils.getInstance().getMDDYYYY_hyphen(date, Locale.getDefault());
            holder.gymBulletin_date.setText(str_date);
        }catch (ParseException e) {
            // 如果不對, 則 顯示原本的時間資料
            holder.gymBulletin_date.setText(gymBulletinMainEntity.getBLT_AUC_DT());
        }
        holder.gymBulletin_title.setText(gymBulletinMainEntity.getBLT_TIL());

        // The listener is replaced on each bind and captures this row's entity, so a recycled
        // holder requests the bulletin it currently shows.
        holder.rl_gymBulletin_item.setOnClickListener(view -> {
            RequestAction requestAction = new RequestAction(
                    "CLOUD_M_GYM_BULLETIN_DETAIL",
                    new GymBulletinSubListRequest(gymBulletinMainEntity.getBLT_ID()));
            callback.imgDetail(requestAction);  // 要進去細節頁, 存取網路去取回資料
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return gymBulletinMainEntityList == null ? 0 : gymBulletinMainEntityList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView gymBulletin_date;
        RelativeLayout rl_gymBulletin_item;
        TextView unit_gymBulletin_date;
        TextView gymBulletin_title;

        /**
         * Views, fonts and single-line mode are set once per holder here, not on every bind.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            gymBulletin_date= (TextView) itemView.findViewById(R.id.gymBulletin_date);
            rl_gymBulletin_item= (RelativeLayout) itemView.findViewById(R.id.rl_gymBulletin_item);
            unit_gymBulletin_date= (TextView) itemView.findViewById(R.id.unit_gymBulletin_date);
            gymBulletin_title= (TextView) itemView.findViewById(R.id.gymBulletin_title);

            // 設定字體
            gymBulletin_date.setSingleLine();
            gymBulletin_date.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
            unit_gymBulletin_date.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            gymBulletin_title.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());

        }
    }
}
