/*
 * A list adapter that binds each DataModel into a workout_row_item row. It caches the row's views
 * in a ViewHolder stored as the row's tag. Each bound row animates in from the direction of
 * scrolling. Tapping a row's info icon writes that row's name into headers on the host activity
 * and hands the row's position to the activity. This means the context given to the list
 * constructor must be a MainPageActivity.
 */
package com.lornetra.circlefit.Fragment_Workout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetra.circlefit.MainPageActivity;
import com.lornetra.circlefit.R;

import java.util.ArrayList;
import java.util.Objects;

public class WorkoutCustomAdapter extends ArrayAdapter<DataModel> implements View.OnClickListener {
    private ArrayList<DataModel> dataSet;
    Context mContext;


    // View lookup cache
    private static class ViewHolder {
        TextView txtName;
        TextView txtSubName;
        TextView txtSets;
        TextView txtDate;
        ImageView info;
    }

    /**
     * Only the list constructor sets mContext. Both getView (for loading animations) and onClick
     * (for reaching the activity) depend on it.
     */
    public WorkoutCustomAdapter(Context context, int resource) {
        super(context, resource);
    }

    public WorkoutCustomAdapter(ArrayList<DataModel> data, Context context) {
        super(context, R.layout.workout_row_item, data);
        this.dataSet = data;
        this.mContext = context;

    }

    @Override
    public void onClick(View v) {

        // getView stores the row position in the icon's tag, and that position is used here to
        // fetch the tapped item.
        int position = (Integer) v.getTag();
        DataModel dataModel = getItem(position);
        switch (v.getId()) {
            case R.id.item_info:
                // The cast requires mContext to be a MainPageActivity. Any other context throws a
                // ClassCastException before requireNonNull is reached.
                Objects.requireNonNull((MainPageActivity) mContext).tvWorkoutName.setText(dataModel.getName());
                Objects.requireNonNull((MainPageActivity) mContext).tvWorkoutEscape.setText(">");

                Objects.requireNonNull((MainPageActivity) mContext).tvWorkoutName.setVisibility(View.VISIBLE);
                Objects.requireNonNull((MainPageActivity) mContext).tvWorkoutEscape.setVisibility(View.VISIBLE);

                Objects.requireNonNull((MainPageActivity) mContext).setFragWorkoutAdapter_S(position, true);

                break;
        }
    }

    /**
     * Holds the position bound most recently. It is shared by all rows and decides which way the
     * next row animates.
     */
    private int lastPosition = -1;


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        DataModel dataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        final View result;

        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.workout_row_item, parent, false);
            viewHolder.txtName = (TextView) convertView.findViewById(R.id.name);
            viewHolder.txtSubName = (TextView) convertView.findViewById(R.id.subname);
            viewHolder.txtSets = (TextView) convertView.findViewById(R.id.sets);
            viewHolder.txtDate = (TextView) convertView.findViewById(R.id.createDate);
            viewHolder.info = (ImageView) convertView.findViewById(R.id.item_info);

            result = convertView;

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result = convertView;
        }

        // Binding position 5 right after position 4 plays the up-from-bottom animation, as when
        // scrolling down. Binding 3 after 4, or binding the same position again, plays
        // down-from-top.
        Animation animation = AnimationUtils.loadAnimation(mContext, (position > lastPosition) ? R.anim.workout_up_from_bottom : R.anim.workout_down_from_top);
        result.startAnimation(animation);
        lastPosition = position;
        // Only the first two pieces are used. "Squat-Heavy" shows "Squat" over "Heavy", while
        // "A-B-C" shows "A" and "B" and drops "C". The subtitle is hidden explicitly, because a
        // recycled row may still have it visible from an earlier item.
        String[] workoutName = dataModel.getName().split("-");
        if (workoutName.length > 1) {
            viewHolder.txtName.setText(workoutName[0]);
            viewHolder.txtSubName.setText(workoutName[1]);
            viewHolder.txtSubName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtName.setText(dataModel.getName());
            viewHolder.txtSubName.setVisibility(View.GONE);
        }
        viewHolder.txtSets.setText(dataModel.getSets());
        // Shows only the part before the first space, for example the day part of a day-and-time
        // string. A value with no space is shown whole.
        String[] calendarDate = dataModel.getCreateDate().split(" ");
        viewHolder.txtDate.setText(calendarDate[0]);
        // One listener serves every row. The tag is rewritten on each bind, so a recycled icon
        // reports the position it currently shows.
        viewHolder.info.setOnClickListener(this);
        viewHolder.info.setTag(position);
        // Return the completed view to render on screen
        return convertView;
    }
}
