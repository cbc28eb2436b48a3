/*
 * Drives a RecyclerView that edits a strength workout: adapter position 0 is a header holding the
 * workout name, and each later position p edits IntervalItem p-1 of a list shared with the caller.
 * Adding, removing and editing fields change that list in place, report it through
 * WorkoutAddOrEditCallback, and add or remove are followed by a full notifyDataSetChanged rebind.
 * A rebind sets EditText text while each row's earlier watcher is still attached, so add/remove
 * flags and countdowns advanced by setItemState, once per bound row, decide whether those watchers
 * write into the list or only notify. The request's SMCH_TYP picks the columns: "S" shows two
 * editable fields (reps and kg labels), any other value shows one whole-number level field with an
 * lb label.
 */
package com.lornetra.circlefit.Fragment_Workout.Workout_AddAndEdit;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornetra.circlefit.Fragment_Workout.IntervalItem;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.KeyboardUtils;
import com.lornetra.circlefit.Utils.SaveLog;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.net.RequestAndResponse.WorkoutAddRequest;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WorkoutRVAdapterStrength extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    /**
     * Held by reference from the constructor or setRequest, so the caller's list sees every add,
     * remove and field write made here.
     */
    public List<IntervalItem> intervalItems;
    private Context aContext;
    private WorkoutAddRequest request;
    WorkoutAddOrEditCallback workoutAddOrEditCallback;
    /**
     * Countdowns for rows bound in reverse order after a change; each drops by one per row bind
     * until zero. The plain set gates the incline watcher, the _s set the speed watcher, and both
     * are always set the same way.
     */
    private int delPositionCount, addPositionCount,
            delPositionCount_s, addPositionCount_s;
    /**
     * After a removal delIntervalPosition holds the new list size, so delIntervalPosition-1 is the
     * last row index; after an add addIntervalPosition holds the index of the appended row.
     */
    private int delIntervalPosition, addIntervalPosition,
            delIntervalPosition_s, addIntervalPosition_s;
    /**
     * Called with the full list by onInterval after construction, add and remove; onSpeed and
     * onIncline fire from the field watchers with the row's list index; onName carries header text
     * with 0 for the tapped first field and 1 for the typed second field; onDragClick receives the
     * row holder on touches.
     */
    public interface WorkoutAddOrEditCallback {
        void onName(Object name,int index);

        void onTime(int position, IntervalItem it);

        void onLevel(int position, IntervalItem it);

        void onDragClick(NormalViewHolder holder);

        void onInterval(List<IntervalItem> mdata);

        void onSpeed(int position, List<IntervalItem> it);

        void onIncline(int position, List<IntervalItem> it);

        void onType(Object mWorkoutTypeSpinner);
    }
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_NORMAL = 2;  //说明是不带有header的
    /**
     * Each bind overwrites these with the most recently bound header and row holders.
     */
    private HeaderViewHolder headrViewHolder;
    private NormalViewHolder nrmalViewHolder;
    private boolean isWorkoutAdd = false;
    private final SaveLog saveLog=new SaveLog("WorkoutRVAdapterStrength");

    /**
     * Calls onInterval before returning, so the callback must already accept the list during
     * construction; isMetric is true only when the stored WEI_UNT setting equals "M".
     */
    public WorkoutRVAdapterStrength(Activity activity, boolean isWorkoutAdd,
                                    WorkoutAddRequest request, List<IntervalItem> intervalItems,
                                    WorkoutAddOrEditCallback workoutAddOrEditCallback) {
        this.activity = activity;
        this.aContext = activity;
        this.request = request;
        this.workoutAddOrEditCallback = workoutAddOrEditCallback;
        this.isWorkoutAdd = isWorkoutAdd;
        isMetric = DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M");
        this.intervalItems = intervalItems;
        workoutAddOrEditCallback.onInterval(intervalItems);
    }

    /**
     * SMCH_TYP must be non-null; the result picks the visible columns and whether item2 edits
     * speed or level.
     */
    private boolean isTreadmillType(WorkoutAddRequest request) {
        return request.getSMCH_TYP().equals("S");
    }
    private final List<RecyclerView.ViewHolder> holderList = new ArrayList<>();
    private boolean isMetric = true;

    /**
     * Replaces both references and rebinds every row; the add/remove flags and counters are left
     * as they are.
     */
    public void setRequest(WorkoutAddRequest mdata,List<IntervalItem> intervalItems) {
        this.request = mdata;
        this.intervalItems = intervalItems;
        notifyDataSetChanged();
    }

    /**
     * isFirstItem marks that the next row bind is the first after an add or remove; isForwardItems
     * records whether that bind began at index 0.
     */
    private boolean isFirstItem = false;
    private boolean isForwardItems = true;

    /**
     * The is* flags are what the watchers read; the tmp* copies hold a pending clear while a
     * reverse-order pass counts down.
     */
    private boolean isAddInterval = false;
    private boolean isDelInterval = false;
    private boolean tmpAddInterval = false;
    private boolean tmpDelInterval = false;
    private boolean isAddInterval_s = false;
    private boolean isDelInterval_s = false;
    private boolean tmpAddInterval_s = false;
    private boolean tmpDelInterval_s = false;

    /**
     * position is a list index, not an adapter position; an index at or past the end does nothing
     * and sends no callback.
     */
    public void removeInterval(int position) {
        if (position < intervalItems.size()) {
            isFirstItem = true;

            isDelInterval = true;
            tmpDelInterval = true;
            // Zeroing the add countdown lets a still-pending add flag settle to its tmp value on
            // the next reverse-order bind instead of waiting out an old count.
            addPositionCount = 0;
            addIntervalPosition = 0;

            isDelInterval_s = true;
            tmpDelInterval_s = true;
            addPositionCount_s = 0;
            addIntervalPosition_s = 0;

            intervalItems.remove(position);
            // Example: four items, remove index 1, three remain, so delIntervalPosition is 3 (row
            // 2 is the target) and delPositionCount is 2.
            delPositionCount = (delIntervalPosition = intervalItems.size()) - 1;
            delPositionCount_s = (delIntervalPosition_s = intervalItems.size()) - 1;

            workoutAddOrEditCallback.onInterval(intervalItems);

            notifyDataSetChanged();
        }
    }

    public void dragInterval(NormalViewHolder normalVHolder) {
        workoutAddOrEditCallback.onDragClick(normalVHolder);
    }

    public void addInterval() {
        addInterval(isTreadmillType(request));
    }

    /**
     * At 30 items it returns with no change and no callback; otherwise the new row copies the last
     * row's time, speed and incline, or starts at "1", "10", "10" when the list is empty.
     */
    public void addInterval(boolean isTreadmillType) {
        if (intervalItems.size() >= 30) return;
        isFirstItem = true;

        isAddInterval = true;
        tmpAddInterval = true;
        delPositionCount = 0;
        delIntervalPosition = 0;

        isAddInterval_s = true;
        tmpAddInterval_s = true;
        delPositionCount_s = 0;
        delIntervalPosition_s = 0;

        if (intervalItems.size() == 0) {
            intervalItems.add(new IntervalItem("1",
                    "10", "10"));
        } else {
            intervalItems.add(new IntervalItem(intervalItems.get(intervalItems.size() - 1).getTime(),
                    intervalItems.get(intervalItems.size() - 1).getSpeed(),
                    intervalItems.get(intervalItems.size() - 1).getIncline()));
        }

        // Example: three items become four, so addIntervalPosition is 3, the new row's index, and
        // addPositionCount is 2.
        addPositionCount = (addIntervalPosition = intervalItems.size() - 1) - 1;
        addPositionCount_s = (addIntervalPosition_s = intervalItems.size() - 1) - 1;

        workoutAddOrEditCallback.onInterval(intervalItems);

        notifyDataSetChanged();
    }

    //创建View，如果是HeaderView或者是ContentView
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the context with the parent's, which bind and the NormalViewHolder constructor
        // use for resource strings.
        aContext = parent.getContext();
        if (viewType == TYPE_NORMAL) {
            return new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_add_item_layout_strength, parent, false));
        } else {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_add_item_header_strength, parent, false));
        }
    }

    /**
     * Runs once per row bind with the list index. Forward order keeps a flag set until its target
     * row binds (the appended row, or the last row after a removal). Reverse order only clears the
     * tmp copy at the target and copies it into the flag once the countdown is zero. Example after
     * adding a fourth row (target 3, count 2) bound as 3, 2, 1: row 3 clears tmp and counts to 1,
     * row 2 counts to 0, row 1 sets the flag false.
     */
    private void setItemState(int position) {
        if (isFirstItem) {
            if (position == 0) {
                isForwardItems = true;
            } else {
                isForwardItems = false;
            }
            isFirstItem = false;
        }

        if (isForwardItems) {
            if (isDelInterval && delIntervalPosition - 1 == position) {
                isDelInterval = false;
            }

            if (isAddInterval && addIntervalPosition == position) {
                isAddInterval = false;
            }

            if (isDelInterval_s && delIntervalPosition_s - 1 == position) {
                isDelInterval_s = false;
            }

            if (isAddInterval_s && addIntervalPosition_s == position) {
                isAddInterval_s = false;
            }
        } else {
            if (isDelInterval && delIntervalPosition - 1 == position) {
                tmpDelInterval = false;
            }

            if (delPositionCount == 0) {
                isDelInterval = tmpDelInterval;
            }

            if (isAddInterval && addIntervalPosition == position) {
                tmpAddInterval = false;
            }

            if (addPositionCount == 0) {
                isAddInterval = tmpAddInterval;
            }

            // Decrementing after the zero check means the flag takes its tmp value on the bind
            // after the count reaches zero, not on the same bind.
            if (delPositionCount > 0) {
                delPositionCount--;
            }

            if (addPositionCount > 0) {
                addPositionCount--;
            }

            if (isDelInterval_s && delIntervalPosition_s - 1 == position) {
                tmpDelInterval_s = false;
            }

            if (delPositionCount_s == 0) {
                isDelInterval_s = tmpDelInterval_s;
            }

            if (isAddInterval_s && addIntervalPosition_s == position) {
                tmpAddInterval_s = false;
            }

            if (addPositionCount_s == 0) {
                isAddInterval_s = tmpAddInterval_s;
            }

            if (delPositionCount_s > 0) {
                delPositionCount_s--;
            }

            if (addPositionCount_s > 0) {
                addPositionCount_s--;
            }

        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int positiontmp) {
        // List index of this row; the header occupies adapter position 0, so rows start at index 0
        // here.
        final int position = holder.getAdapterPosition() - 1;
        if (getItemViewType(positiontmp) == TYPE_NORMAL) {
            final NormalViewHolder normalVHolder = (NormalViewHolder) holder;
            nrmalViewHolder = normalVHolder;
            // Keeps the holder out of the recycled pool, so it is not handed to another position
            // with its listeners attached.
            normalVHolder.setIsRecyclable(false);

            setItemState(position);

            // A single interval cannot be reordered, so its drag handle is hidden.
            if (intervalItems.size() == 1) {
                normalVHolder.workout_drag.setVisibility(View.INVISIBLE);
            }

            //绑定数据
            final IntervalItem item = intervalItems.get(position);

            // The label uses the adapter position, so intervals are numbered from 1.
            normalVHolder.interval.setText(String.valueOf(positiontmp));
            normalVHolder.item1.setText(item.getTime());
            normalVHolder.rl_item1.setEnabled(false);

            if (isTreadmillType(request)) {
                isMetric = DBManager.getInstance().getSettingEntity().getWEI_UNT().equals("M");
                normalVHolder.unit_item2.setText(aContext.getResources().getString(R.string.Unit_reps));
                normalVHolder.unit_item3.setText(aContext.getResources().getString(R.string.Unit_kg));

                // Speed is truncated to a whole number for display, e.g. "12.7" shows as "12".
                normalVHolder.item2.setText(
                        String.format(Locale.US, "%d",
                                (int) Double.parseDouble(item.getSpeed().trim())));

                normalVHolder.rl_item3.setVisibility(View.VISIBLE);
                // Incline is shown to one decimal with trailing zeros dropped, e.g. "5" becomes
                // "5.0" and then "5", while "3.4" stays "3.4".
                normalVHolder.item3.setText(subZeroAndDot(String.format(Locale.US, "%.1f",
                        Double.parseDouble(item.getIncline().trim()))));
            } else {
                // Other types reuse item2 for the level, rounded to a whole number by %.0f (e.g.
                // "42.6" shows "43"), and hide the third column.
                normalVHolder.title_item2.setText(aContext.getResources().getString(R.string.WorkoutCreate_weight));
                normalVHolder.unit_item2.setText(aContext.getResources().getString(R.string.Unit_lb));
                normalVHolder.item2.setText(
                        String.format(Locale.US,
                                "%.0f", Double.parseDouble(item.getLevel())));
                normalVHolder.rl_item3.setVisibility(View.GONE);
            }

            // An item count of 2 means the header plus one interval, so the only interval gets no
            // delete button.
            if (getItemCount() == 2 && position == 0) {
                normalVHolder.workout_delete.setVisibility(View.INVISIBLE);
            } else {
                normalVHolder.workout_delete.setVisibility(View.VISIBLE);
            }


            // The lambda captures the list index from this bind; it matches the row because every
            // add and remove rebinds all rows.
            normalVHolder.workout_delete.setOnClickListener(view -> removeInterval(position));

            // Every touch on the handle is forwarded, and returning false leaves the event to the
            // view.
            normalVHolder.workout_drag.setOnTouchListener((view, event) -> {
                dragInterval(normalVHolder);
                return false;
            });

            // The tag holds the watcher from this holder's previous bind. The setText calls above
            // ran with it still attached, so it fired with its old index; removing it here keeps
            // one speed watcher per field.
            if (normalVHolder.item2.getTag() != null && normalVHolder.item2.getTag() instanceof TextWatcher) {
                normalVHolder.item2.removeTextChangedListener((TextWatcher) normalVHolder.item2.getTag());
            }


            //速度
            TextWatcher speedWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text, such as after the touch handler clears the field, is ignored, so
                    // the stored value stays until a digit is typed.
                    if (s != null &&
                            !TextUtils.isEmpty(s.toString())) {
                        // While an add or remove pass is pending, the watcher only notifies and
                        // leaves the list untouched.
                        if (isAddInterval_s ||
                                isDelInterval_s) {

                            workoutAddOrEditCallback.onSpeed(position, intervalItems);

                        } else {
                            // A zero entry is erased: "0" loses its last character, which
                            // re-enters this watcher with empty text and does nothing, so the list
                            // keeps its previous value.
                            if (Integer.parseInt(s.toString()) <= 0) {
                                s.delete(s.length() - 1, s.length());

                                workoutAddOrEditCallback.onSpeed(position, intervalItems);
                            } else if (isTreadmillType(request)) {
                                intervalItems.get(position)
                                        .setSpeed(normalVHolder.item2.getText().toString());
                                workoutAddOrEditCallback.onSpeed(position, intervalItems);
                            } else {
                                // Other types show the level in this field (see the bind above).
                                intervalItems.get(position)
                                        .setLevel(normalVHolder.item2.getText().toString());
                                workoutAddOrEditCallback.onSpeed(position, intervalItems);
                            }
                        }
                    }
                }
            };
            // On finger up the row is reported for dragging, the keyboard is shown, and 100 ms
            // later the field is cleared on the main thread so the user types a fresh value;
            // returning false lets the EditText still take focus.
            normalVHolder.item2.setOnTouchListener(new View.OnTouchListener(){

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    KLog.i("item2onTouch["+event.getAction()+"]");
                    if(MotionEvent.ACTION_UP==event.getAction()){
                        dragInterval(normalVHolder);
                        KeyboardUtils.getInstance().showKeyboard(activity);

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                normalVHolder.item2.setText("");
                            }
                        },100L);
                    }


                    return false;
                }
            });
            normalVHolder.item2.addTextChangedListener(speedWatcher);
            // Storing the watcher in the tag lets the next bind of this holder find and remove it.
            normalVHolder.item2.setTag(speedWatcher);

            if (normalVHolder.item3.getTag() != null && normalVHolder.item3.getTag() instanceof TextWatcher) {
                normalVHolder.item3.removeTextChangedListener((TextWatcher) normalVHolder.item3.getTag());
            }

            //坡度
            TextWatcher inclineWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null &&
                            !TextUtils.isEmpty(s.toString())) {
                        // Keeps at most one decimal digit: "12.345" has its dot at index 2 and
                        // three digits after it, so everything from index 4 is deleted, leaving
                        // "12.3"; the delete re-enters this watcher with the shorter text.
                        if (s.toString().contains(".")) {
                            String a = s.toString();
                            int dianIndex = a.indexOf(".");
                            int length = a.length();
                            if (length - dianIndex - 1 > 1) {
                                s.delete(dianIndex + 2, a.length());
                            }
                        } else {
                            // Whole values above 999 lose their last digit, e.g. "1000" becomes
                            // "100".
                            if (Integer.parseInt(s.toString().trim()) > 999) {
                                s.delete(s.length() - 1, s.length());
                            }
                        }
                    }
                    // Incline uses the plain flag pair; otherwise the text is stored as typed, so
                    // a partial entry such as "3." is saved unchanged.
                    if (!TextUtils.isEmpty(s.toString())) {
                        if (isAddInterval ||
                                isDelInterval) {

                            workoutAddOrEditCallback.onIncline(position, intervalItems);

                        } else {
                            intervalItems.get(position)
                                    .setIncline(normalVHolder.item3.getText().toString());
                            workoutAddOrEditCallback.onIncline(position, intervalItems);
                        }
                    }
                }
            };
            // Same finger-up handling as item2: report the drag, show the keyboard, clear the
            // field after 100 ms.
            normalVHolder.item3.setOnTouchListener(new View.OnTouchListener(){

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    KLog.i("item3onTouch["+event.getAction()+"]");
                    if(MotionEvent.ACTION_UP==event.getAction()){
                        dragInterval(normalVHolder);
                        KeyboardUtils.getInstance().showKeyboard(activity);
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                normalVHolder.item3.setText("");
                            }
                        },100L);
                    }


                    return false;
                }
            });
            normalVHolder.item3.addTextChangedListener(inclineWatcher);
            normalVHolder.item3.setTag(inclineWatcher);
        } else if (getItemViewType(positiontmp) == TYPE_HEADER) {
            final HeaderViewHolder holder1 = (HeaderViewHolder) holder;
            headrViewHolder = holder1;
            KLog.i("[onBindViewHolder][TYPE_HEADER][" + addIntervalPosition + "]["
                    + position + "]");

            // Removing the old name watcher before setText keeps the rebind from reporting the
            // name back through onName.
            if (holder1.header3.getTag() instanceof TextWatcher) {
                holder1.header3.removeTextChangedListener((TextWatcher) holder1.header3.getTag());
            }

            // The name is split on "-": "Leg-Day" shows "Leg" and "Day"; any parts after the
            // second are not shown, and a name without "-" leaves the second field empty.
            String[] workOutName = request.getSWRK_NAM().split("-");
            if (workOutName.length > 1) {
                holder1.header1.setText(workOutName[0]);
                holder1.header3.setText(workOutName[1]);
            } else {
                holder1.header1.setText(workOutName[0]);
                holder1.header3.setText("");
            }

            // Tapping the first field sends its current text with index 0, so the caller can edit
            // it elsewhere.
            holder1.rl_header_item1.setOnClickListener(
                    v -> workoutAddOrEditCallback.onName(holder1.header1.getText().toString(), 0));

            TextWatcher nameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        // Each non-empty change to the second field is reported with index 1;
                        // clearing it is not reported.
                        workoutAddOrEditCallback.onName(((HeaderViewHolder) holder).header3.getText().toString(), 1);
                    }
                }
            };
            holder1.header3.addTextChangedListener(nameWatcher);
            holder1.header3.setTag(nameWatcher);
        }
    }

    /**
     * Only strings with a dot after the first character are trimmed: "12.50" becomes "12.5" and
     * "3.0" becomes "3"; "100" and ".5" are returned unchanged.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    //内容长度
    @Override
    public int getItemCount() {
        // One extra position for the header row.
        return intervalItems.size() + 1;
    }

    //获取是哪一个
    @Override
    public int getItemViewType(int position) {
        // Only adapter position 0 is the header; every other position is an interval row.
        if (position == 0) {
            //如果是第一个，那么是header
            return TYPE_HEADER;
        } else {
            return TYPE_NORMAL;
        }
    }

    //普通布局
    public class NormalViewHolder extends RecyclerView.ViewHolder    {
        LinearLayout rl_item1;
        LinearLayout rl_item2;
        LinearLayout rl_item3;

        TextView title_interval;
        TextView interval;
        ImageView workout_delete;
        ImageView workout_drag;


        TextView title_item1, title_item2, title_item3;
        TextView item1;
        EditText item2, item3;
        TextView unit_item1, unit_item2, unit_item3;

        public NormalViewHolder(View itemView) {
            super(itemView);
            rl_item1 = itemView.findViewById(R.id.item1_RL);
            rl_item1.setVisibility(View.INVISIBLE);

            rl_item2 = itemView.findViewById(R.id.item2_RL);
            rl_item3 = itemView.findViewById(R.id.item3_RL);

            title_interval = itemView.findViewById(R.id.title_interval);
            interval = itemView.findViewById(R.id.interval);
            workout_delete = itemView.findViewById(R.id.workout_delete);
            workout_drag = itemView.findViewById(R.id.workout_drag);

            item1 = itemView.findViewById(R.id.item1);
            item1.setVisibility(View.INVISIBLE);

            item2 = itemView.findViewById(R.id.item2);
            item2.setSingleLine();
            item3 = itemView.findViewById(R.id.item3);
            item3.setSingleLine();

            title_item1 = itemView.findViewById(R.id.title_item1);
            title_item1.setVisibility(View.INVISIBLE);
            title_item2 = itemView.findViewById(R.id.title_item2);
            title_item3 = itemView.findViewById(R.id.title_item3);
            unit_item1 = itemView.findViewById(R.id.unit_item1);
            unit_item1.setVisibility(View.INVISIBLE);
            unit_item2 = itemView.findViewById(R.id.unit_item2);
            unit_item3 = itemView.findViewById(R.id.unit_item3);

            title_item1.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
            title_item2.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
            title_item3.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
            item1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            item2.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            item3.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            unit_item1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            unit_item2.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            unit_item3.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());

            // Default labels; bind sets the units again for type "S" and replaces item2's unit and
            // title for other types.
            title_item1.setText(aContext.getResources().getString(R.string.WorkoutCreate_date));
            unit_item1.setText("");
            unit_item2.setText(aContext.getResources().getString(R.string.Unit_reps));
            unit_item3.setText(aContext.getResources().getString(R.string.Unit_kg));
        }
    }

    //头布局
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title_header1, title_header2, title_header3;
        TextView header1;
        EditText header3;

        TextView unit_header1, unit_header2, unit_header3;

        RelativeLayout rl_header_item1, rl_header_item3;
        LinearLayout rl_header_item2;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            rl_header_item1 = itemView.findViewById(R.id.header_item1_RL);
            rl_header_item2 = itemView.findViewById(R.id.header_item2_RL);
            rl_header_item3 = itemView.findViewById(R.id.header_item3_RL);

            title_header1 = itemView.findViewById(R.id.title_header1);
            title_header2 = itemView.findViewById(R.id.title_header2);
            title_header3 = itemView.findViewById(R.id.title_header3);
            header1 = itemView.findViewById(R.id.header1);
            header3 = itemView.findViewById(R.id.header3);
            header3.setSingleLine();
            unit_header1 = itemView.findViewById(R.id.unit_header1);
            unit_header2 = itemView.findViewById(R.id.unit_header2);
            unit_header3 = itemView.findViewById(R.id.unit_header3);

            title_header1.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
            title_header2.setTypeface(TypefaceUtils.getInstance().getMyriadPro_Regular());
            header3.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            unit_header1.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());

        }
    }

}
