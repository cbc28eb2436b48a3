/*
 * Binds stored bulletin entries to RecyclerView rows. Each row shows a date, a title, an optional
 * start time, body text, link text and a swipeable photo pager. The constructor pools the photo
 * names of every entity into one photoList, and every bound row hands that same list to its pager.
 * getItemCount caps the list at one row, so the first entity's text is shown next to the photos
 * gathered from all entities. Dates are shown as weekday, month, day and year in the device
 * locale.
 */
package com.lornetra.circlefit.Fragment_Gym.BulletinDetail;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.ObjectUtils;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.adapter.GymPicassoPagerAdapter;
import com.lornetra.circlefit.entity.GymBulletinSubEntity;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

class BulletinDetailRVAdapter extends RecyclerView.Adapter<BulletinDetailRVAdapter.MyViewHolder> {
    /**
     * Holds the caller's list as passed; the adapter does not copy it.
     */
    private List<GymBulletinSubEntity> gymBulletinSubEntityList;
    /**
     * Stays null when the entity list is empty, because the constructor loop never runs.
     * onBindViewHolder is not reached in that case, since getItemCount returns 0.
     */
    private List<String> photoList;


    BulletinDetailRVAdapter(List<GymBulletinSubEntity> gymBulletinSubEntityList) {
        this.gymBulletinSubEntityList = gymBulletinSubEntityList;
        for (GymBulletinSubEntity gymBulletinSubEntity:gymBulletinSubEntityList){
            // Created inside the loop, so it exists whenever at least one entity is present, even
            // if none has photos; the pager then gets an empty list.
            if (photoList ==null)
                photoList = new ArrayList<>();
            // Entities whose photo field fails ObjectUtils.isNotEmpty add nothing.
            if (ObjectUtils.isNotEmpty(gymBulletinSubEntity.getBLT_PHO())){
                String picString = gymBulletinSubEntity.getBLT_PHO();
                // A comma-separated value is split and each part appended, as is a single
                // value. For example, "c" then "a,b" gives [c, a, b], and "a,b" then "c"
                // gives [a, b, c].
                if (picString.contains(",")){
                    // String.split drops trailing empty parts but keeps inner ones, so "a,b,"
                    // gives [a, b] while "a,,b" gives [a, "", b].
                    String[] array = picString.split(",");
                    // keep the entries gathered from earlier entities
                    photoList.addAll(Arrays.asList(array));
                }else {
                    photoList.add(picString);
                }
            }
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gym_bulletin_detail_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // With getItemCount capped at one, position is always 0 here.
        GymBulletinSubEntity bulletinSubEntity = gymBulletinSubEntityList.get(position);

        try {
            // The pattern gives an abbreviated weekday, then a two-digit month, a two-digit day
            // and a four-digit year, separated by spaces.
            SimpleDateFormat format = new SimpleDateFormat("EE MM dd yyyy", Locale.getDefault());
            // If CalendarUtils.getDate throws ParseException, the date view keeps whatever text it
            // already had.
            holder.date.setText(format.format(CalendarUtils.getDate(bulletinSubEntity.getBLT_AUC_DT())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.subTitle.setText(bulletinSubEntity.getBLT_TIL());

        // A null or empty BLT_SBT hides the start-time view instead of showing a blank line.
        if (bulletinSubEntity == null || bulletinSubEntity.getBLT_SBT() == null || bulletinSubEntity.getBLT_SBT().isEmpty()) {
            holder.startTime.setVisibility(View.GONE);
        } else {
            holder.startTime.setText(bulletinSubEntity.getBLT_SBT());
        }
        holder.content.setText(bulletinSubEntity.getBLT_COT());
        holder.tv_link.setText(bulletinSubEntity.getBLT_UTB());


        // A new pager adapter is built on every bind, always over the shared pooled list.
        holder.viewPager.setAdapter(new GymPicassoPagerAdapter(photoList));
        // The page indicator is attached only when there are at least two photos; with zero or one
        // it is hidden.
        if (photoList.size() > 1) {
            holder.indicator.setViewPager(holder.viewPager);
        } else {
            holder.indicator.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // At most one row is ever shown, and none for an empty list, so only position 0 is bound.
        return gymBulletinSubEntityList == null || gymBulletinSubEntityList.isEmpty() ? 0 : 1;
    }

    /**
     * Looks up the row views once and applies the fonts, so binding only has to set text and
     * visibility.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView date;
        TextView subTitle;
        TextView startTime;
        TextView content;
        TextView tv_link;
        ViewPager viewPager;
        CirclePageIndicator indicator;


        MyViewHolder(View itemView) {
            super(itemView);

            date = itemView.findViewById(R.id.date);
            subTitle = itemView.findViewById(R.id.subTitle);
            startTime = itemView.findViewById(R.id.startTime);
            content = itemView.findViewById(R.id.content);
            tv_link = itemView.findViewById(R.id.tv_link);

            viewPager = itemView.findViewById(R.id.viewPager);
            indicator = itemView.findViewById(R.id.indicator);

            // The date uses the regular face and the other text views use the medium face from
            // TypefaceUtils.
            date.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
            subTitle.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            startTime.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            content.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            tv_link.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        }
    }

}
