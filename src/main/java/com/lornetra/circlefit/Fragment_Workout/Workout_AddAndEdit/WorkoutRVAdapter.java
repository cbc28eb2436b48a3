/*
 * Shows a workout editor as a list whose row 0 is a header (editable name and machine type) and
 * whose later rows each show one interval from a shared IntervalItem list. Row position p maps to
 * list index p - 1, so the item count is always the list size plus one. The adapter changes that
 * list in place when intervals are added or removed, then passes the same list to the callback's
 * onInterval and redraws. Taps on a row's cells report the interval index and item through the
 * callback, which owns the actual editing. Treadmill workouts ("T") show time, speed and incline;
 * every other machine type shows time and level.
 */
package com.lornetra.circlefit.Fragment_Workout.Workout_AddAndEdit;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornetra.circlefit.Fragment_Workout.IntervalItem;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.KeyboardUtils;
import com.lornetra.circlefit.Utils.SaveLog;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.WorkoutMainEntity;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutAddRequest;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Both view types share the RecyclerView.ViewHolder base, so binding casts the holder according to
 * getItemViewType.
 */
public class WorkoutRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 2;
    private boolean isWorkoutAdd = false;
    private Activity activity;
    private Context context;
    private SaveLog saveLog = new SaveLog(WorkoutRVAdapter.class.getSimpleName());
    /**
     * Filled only by setPopup, which inserts at a given index.
     */
    private List<RecyclerView.ViewHolder> holderList = new ArrayList<RecyclerView.ViewHolder>();
    private WorkoutAddRequest request;
    private List<IntervalItem> intervalItems;
    /**
     * Set from the weight-unit setting ("M" means metric) in the constructor and again on each
     * treadmill bind. Display code also re-reads the setting directly.
     */
    private boolean isMetric = true;
    WorkoutAddOrEditCallback workoutAddOrEditCallback;

    /**
     * The adapter only reports taps and text changes here. The implementer is expected to edit the
     * IntervalItem and refresh the adapter.
     */
    public interface WorkoutAddOrEditCallback {
        void onType(Object r);

        void onName(Object r);

        void onTime(int position,IntervalItem intervalItem);

        void onSpeed(int position,IntervalItem intervalItem);

        void onIncline(int position,IntervalItem intervalItem);

        void onLevel(int position,IntervalItem intervalItem);

        void onInterval(List<IntervalItem> intervalData);
    }

    /**
     * The request must be non-null, because its toString is logged straight away.
     */
    public WorkoutRVAdapter(Activity activity, boolean isWorkoutAdd, WorkoutAddRequest request, List<IntervalItem> intervalItems, WorkoutAddOrEditCallback workoutAddOrEditCallback) {
        this.activity = activity;
        this.context = activity;
        KLog.e("[WorkoutRVAdapter][" + request.toString()+"]");
        this.request = request;
        this.workoutAddOrEditCallback = workoutAddOrEditCallback;
        this.isWorkoutAdd = isWorkoutAdd;
        isMetric = DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M");
        this.intervalItems = intervalItems;
        // Hands the initial interval list to the callback before any binding happens, so the host
        // holds the same list object the adapter will change.
        this.workoutAddOrEditCallback.onInterval(intervalItems);
    }

    /**
     * Holds the header row: an editable single-line workout name (header1) and a read-only
     * machine-type label (header2).
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title_header1;
        EditText header1;
        TextView unit_header1;
        TextView title_header2;
        TextView header2;
        TextView unit_header2;
        RelativeLayout rl_header_item1, rl_header_item2;
        /**
         * Kept on the holder so a rebind can detach the previous watcher before attaching a new
         * one.
         */
        TextWatcher nameWatcher;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            rl_header_item1 = (RelativeLayout) itemView.findViewById(R.id.header_item1_RL);
            rl_header_item2 = (RelativeLayout) itemView.findViewById(R.id.header_item2_RL);
            title_header1 = (TextView) itemView.findViewById(R.id.title_header1);
            title_header2 = (TextView) itemView.findViewById(R.id.title_header2);
            header1 = (EditText) itemView.findViewById(R.id.header1);
            header1.setSingleLine();
            header2 = (TextView) itemView.findViewById(R.id.header2);
            unit_header1 = (TextView) itemView.findViewById(R.id.unit_header1);
            unit_header2 = (TextView) itemView.findViewById(R.id.unit_header2);
            title_header1.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
            title_header2.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
            header2.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            unit_header1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        }
    }


    /**
     * Holds one interval row: its 1-based number, three value cells with titles and units, and a
     * delete icon.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {

        TextView title_interval;
        TextView title_item1;
        TextView title_item2;
        TextView title_item3;
        TextView interval;
        TextView item1;
        TextView item2;
        TextView item3;
        TextView unit_item2;
        TextView unit_item1;
        TextView unit_item3;
        ImageView workout_delete;
        RelativeLayout rl_item1, rl_item2, rl_item3;

        public NormalViewHolder(View itemView) {
            super(itemView);
            rl_item1 = (RelativeLayout) itemView.findViewById(R.id.item1_RL);
            rl_item2 = (RelativeLayout) itemView.findViewById(R.id.item2_RL);
            rl_item3 = (RelativeLayout) itemView.findViewById(R.id.item3_RL);
            title_interval = (TextView) itemView.findViewById(R.id.title_interval);
            interval = (TextView) itemView.findViewById(R.id.interval);
            workout_delete = (ImageView) itemView.findViewById(R.id.workout_delete);
            item1 = (TextView) itemView.findViewById(R.id.item1);
            item2 = (TextView) itemView.findViewById(R.id.item2);
            item3 = (TextView) itemView.findViewById(R.id.item3);
            title_item1 = (TextView) itemView.findViewById(R.id.title_item1);
            title_item2 = (TextView) itemView.findViewById(R.id.title_item2);
            title_item3 = (TextView) itemView.findViewById(R.id.title_item3);
            unit_item1 = (TextView) itemView.findViewById(R.id.unit_item1);
            unit_item2 = (TextView) itemView.findViewById(R.id.unit_item2);
            unit_item3 = (TextView) itemView.findViewById(R.id.unit_item3);
            title_item1.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
            title_item2.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
            title_item3.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
            item1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            item2.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            item3.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            unit_item1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            unit_item2.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            unit_item3.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());

            // Uses the adapter's context field, which is the activity until onCreateViewHolder
            // replaces it with the parent's context. The item2 title set here is overwritten on
            // every bind.
            title_item1.setText(context.getResources().getString(R.string.WorkoutCreate_time));
            title_item2.setText(context.getResources().getString(R.string.WorkoutCreate_speed));
            title_item3.setText(context.getResources().getString(R.string.WorkoutCreate_incline));
            unit_item1.setText(context.getResources().getString(R.string.WorkoutCreate_minutes));
            unit_item3.setText("");
        }
    }


    private boolean isTreadmillType(WorkoutAddRequest request) {
        return request.getSMCH_TYP().equals("T");
    }


    /**
     * Swaps both the request and the list, then redraws everything. Unlike add and remove, it does
     * not call onInterval.
     */
    public void setRequest(WorkoutAddRequest request, List<IntervalItem> intervalItems) {
        this.request = request;
        this.intervalItems = intervalItems;

        notifyDataSetChanged();
    }

    /**
     * A position at or past the end of the list is ignored.
     */
    public void removeInterval(int position) {
        if (position < intervalItems.size()) {
            intervalItems.remove(position);

            workoutAddOrEditCallback.onInterval(intervalItems);

            notifyDataSetChanged();
        }
    }

    /**
     * Picks the row shape from the current request's machine type.
     */
    public void addInterval() {
        addInterval(isTreadmillType(request));
    }

    public void addInterval(boolean isTreadmillType) {
        // Nothing is added once the list holds more than 50 items. Because a list of exactly 50
        // still passes, this method can grow the list to 51.
        if (intervalItems.size() > 50)
            return;

        if (isTreadmillType) {
            // For imperial units the default speed is 1 / 0.62138 ≈ 1.609, which
            // FormatUtils.ValueFormat then formats to one decimal before it is stored.
            float factor = DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? 1.0f : 0.62138F;
            String speedValue = String.valueOf(1.0F / factor);

            speedValue = FormatUtils.ValueFormat(speedValue, 1);

            // Treadmill rows store time, speed and incline. Other machines store time and level
            // ("1.0").
            intervalItems.add(new IntervalItem("1", speedValue, "0.0"));
        } else {
            intervalItems.add(new IntervalItem("1", "1.0"));
        }

        workoutAddOrEditCallback.onInterval(intervalItems);

        // A full refresh is needed because every row after an insert or removal shifts its
        // displayed number and its captured index.
        notifyDataSetChanged();

        saveLog.e("[addInterval][add][intervalItems.size][" + intervalItems.size() + "]");
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the context captured in the constructor. Later holder constructors and binds
        // read resources through this one.
        context = parent.getContext();

        // Any view type other than TYPE_HEADER gets the interval layout.
        if (viewType != TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.workout_add_item_layout, parent, false);
            RecyclerView.ViewHolder vh = new NormalViewHolder(view);

            return vh;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.workout_add_item_header, parent, false);
            RecyclerView.ViewHolder vh = new HeaderViewHolder(view);

            return vh;
        }

    }

    private void setPopup(RecyclerView.ViewHolder holder, int p) {
        saveLog.e("[setPopup][holder][" + p + "]");
        // List.add at an index throws IndexOutOfBoundsException when p is greater than the current
        // list size.
        holderList.add(p, holder);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Row 0 is the header, so row 3 shows intervalItems.get(2) and displays "3" as its number.
        final int intervalPosition = position - 1;

        if (getItemViewType(position) == TYPE_NORMAL) {  //normal
            final IntervalItem item = intervalItems.get(intervalPosition);

            NormalViewHolder list = (NormalViewHolder) holder;

            list.interval.setText(String.valueOf(position));
            list.item1.setText(item.getTime());

            if (isTreadmillType(request)) {
                isMetric = DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M");
                list.title_item2.setText(context.getResources().getString(R.string.WorkoutCreate_speed));
                list.unit_item2.setText(isMetric ? context.getResources().getString(R.string.Unit_kph) : context.getResources().getString(R.string.Unit_mph));

                // Speed is stored as a string and scaled only for display. In imperial mode a
                // stored "1.6" shows as 1.6 × 0.625 = 1.0.
                double value = Double.parseDouble(item.getSpeed()) * (DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M") ? 1.0f : 0.625F);

                // Locale.US keeps a dot as the decimal separator whatever the device locale is.
                list.item2.setText(String.format(Locale.US, "%.1f", value));
                list.rl_item3.setVisibility(View.VISIBLE);
                list.item3.setText(item.getIncline());
            } else {
                list.title_item2.setText(context.getResources().getString(R.string.WorkoutCreate_level));
                list.unit_item2.setText("");
                // Level is shown with no decimals, so a stored "1.0" displays as "1". A
                // non-numeric value makes parseDouble throw.
                list.item2.setText(String.format(Locale.US, "%.0f", Double.parseDouble(item.getLevel())));
                list.rl_item3.setVisibility(View.GONE);
            }

            // An item count of 2 means exactly one interval exists. Hiding its delete icon keeps
            // at least one interval in the list.
            if (getItemCount() == 2 && intervalPosition == 0)///第一個無法刪除
                list.workout_delete.setVisibility(View.INVISIBLE);
            else
                list.workout_delete.setVisibility(View.VISIBLE);

            // These lambdas capture intervalPosition at bind time. They stay correct only because
            // every add or remove calls notifyDataSetChanged, which rebinds all rows.
            list.workout_delete.setOnClickListener(view -> {
                removeInterval(intervalPosition);
            });
            list.rl_item1.setOnClickListener(view -> {
                workoutAddOrEditCallback.onTime(intervalPosition, intervalItems.get(intervalPosition));
            });
            // The middle cell edits speed for treadmills and level otherwise, matching what the
            // bind above displayed.
            list.rl_item2.setOnClickListener(view -> {
                if (isTreadmillType(request)) {
                    workoutAddOrEditCallback.onSpeed(intervalPosition, intervalItems.get(intervalPosition));
                } else {
                    workoutAddOrEditCallback.onLevel(intervalPosition, intervalItems.get(intervalPosition));
                }
            });

            list.rl_item3.setOnClickListener(view -> {
                workoutAddOrEditCallback.onIncline(intervalPosition, intervalItems.get(intervalPosition));
            });
        } else if (getItemViewType(position) == TYPE_HEADER) {  //header

            HeaderViewHolder list = (HeaderViewHolder) holder;
            // Detached before setText so that filling in the stored name does not fire onName.
            // This also stops watchers from piling up on a recycled header.
            if (list.nameWatcher != null) {
                list.header1.removeTextChangedListener(list.nameWatcher);
            }
            list.header1.setText(request.getSWRK_NAM());
            String type = WorkoutAddAndEditActivity.getMachineTypeFullName(context, request.getSMCH_TYP());
            list.header2.setText(type);

            list.nameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reports the whole current name on every keystroke, not just the changed
                    // characters.
                    workoutAddOrEditCallback.onName(((HeaderViewHolder) holder).header1.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };
            list.header1.addTextChangedListener(list.nameWatcher);

            // The machine type can be changed only when adding a workout. In edit mode no click
            // listener is set on the type cell.
            if (isWorkoutAdd) {
                list.rl_header_item2.setOnClickListener(view -> {
                    // Hides the keyboard first, since the name field may still hold focus when the
                    // type picker opens.
                    KeyboardUtils.getInstance().hideKeyboard(activity);
                    workoutAddOrEditCallback.onType(((HeaderViewHolder) holder).header2.getText().toString());
                });
            }
        }
    }

    /**
     * Returns the smallest non-negative number that no entry's WRK_ID equals. For IDs 0, 1 and 3
     * it returns "2"; for an empty list it returns "0". A non-numeric WRK_ID makes parseInt throw
     * NumberFormatException.
     */
    private String getIndex(List<WorkoutMainEntity> intervalItems) {
        int index = 0;
        boolean isNoSame = true;
        while (true) {
            for (WorkoutMainEntity item : intervalItems) {
                // Reset for each entry, so after the scan the flag is false only if the loop broke
                // on a match.
                isNoSame = true;
                if (index == Integer.parseInt(item.getWRK_ID())) {
                    isNoSame = false;
                    break;
                }
            }
            if (isNoSame) {
                break;
            }
            index++;
        }
        return String.valueOf(index);
    }

    @Override
    public int getItemCount() {
        // The extra one is the header row.
        return intervalItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }
}
