/*
 * A list adapter that binds each DataModelDetal into a workout_row_item_detal row. It uses the
 * same ViewHolder tag cache and scroll-direction animation as the workout list. It shows the
 * interval and both title and unit labels as given. The second value is parsed as a number and
 * shown as a whole number, while the third value is shown unchanged.
 */
package com.lornetra.circlefit.Fragment_Workout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lornetra.circlefit.Dialog.ConfirmOrCancelDialog;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.entity.AppInfoEntity;

import java.util.ArrayList;
import java.util.Locale;

public class WorkoutCustomAdapterDetail extends ArrayAdapter<DataModelDetal> implements View.OnClickListener {
    private ArrayList<DataModelDetal> dataSet;
    private AppInfoEntity appInfoEntity;
    Context mContext;
    private ConfirmOrCancelDialog dialogWorkoutConfirm;


    // View lookup cache
    private static class ViewHolder {
        TextView txtInterval;

        TextView txtTitle2;
        TextView txtValue2;
        TextView txtUnit2;

        TextView txtTitle3;
        TextView txtValue3;
        TextView txtUnit3;

    }

    /**
     * Only the list constructor sets mContext, which getView needs to load the row animations.
     */
    public WorkoutCustomAdapterDetail(Context context, int resource) {
        super(context, resource);
    }

    public WorkoutCustomAdapterDetail(ArrayList<DataModelDetal> data, Context context) {
        super(context, R.layout.workout_row_item_detal, data);
        this.dataSet = data;
        this.mContext = context;

    }

    @Override
    public void onClick(View v) {

        int position = (Integer) v.getTag();
        DataModelDetal dataModel = getItem(position);
    }

    /**
     * Holds the position bound most recently. It is shared by all rows and picks the animation
     * direction for the next one.
     */
    private int lastPosition = -1;


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        DataModelDetal dataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        final View result;
        // New rows are inflated once and their views cached in the tag. Recycled rows reuse that
        // cached holder and skip the findViewById lookups.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.workout_row_item_detal, parent, false);

            viewHolder.txtInterval = (TextView) convertView.findViewById(R.id.interval_tv);

            viewHolder.txtTitle2 = (TextView) convertView.findViewById(R.id.title_item2_tv);
            viewHolder.txtValue2 = (TextView) convertView.findViewById(R.id.item2_tv);
            viewHolder.txtUnit2 = (TextView) convertView.findViewById(R.id.unit_item2_tv);

            viewHolder.txtTitle3 = (TextView) convertView.findViewById(R.id.title_item3_tv);
            viewHolder.txtValue3 = (TextView) convertView.findViewById(R.id.item3_tv);
            viewHolder.txtUnit3 = (TextView) convertView.findViewById(R.id.unit_item3_tv);

            result = convertView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result = convertView;
        }

        // Binding position 7 after 6 plays up-from-bottom. Binding 5 after 6, or rebinding 6,
        // plays down-from-top.
        Animation animation = AnimationUtils.loadAnimation(mContext, (position > lastPosition) ? R.anim.workout_up_from_bottom : R.anim.workout_down_from_top);
        result.startAnimation(animation);
        lastPosition = position;

        viewHolder.txtInterval.setText(dataModel.getInterval());

        viewHolder.txtTitle2.setText(dataModel.getItemTitle2());
        // The int cast truncates toward zero, so "12.9" shows 12 and "-3.7" shows -3. A value
        // outside the int range clamps to the int limits. A non-numeric string throws
        // NumberFormatException and a null throws NullPointerException, which fails the whole
        // getView call. Locale.US keeps the digits ASCII.
        viewHolder.txtValue2.setText(String.format(Locale.US, "%d", (int) Double.parseDouble(dataModel.getItemValue2())));
        viewHolder.txtUnit2.setText(dataModel.getItemUnit2());

        viewHolder.txtTitle3.setText(dataModel.getItemTitle3());
        // The third value is not parsed, so it appears exactly as stored, including any decimals.
        viewHolder.txtValue3.setText(dataModel.getItemValue3());
        viewHolder.txtUnit3.setText(dataModel.getItemUnit3());

        // Return the completed view to render on screen
        return convertView;
    }
}
