/*
 * A distance progress view in a RelativeLayout that inflates a ConstraintLayout-based layout with
 * a bar, a current-value label and marker, and target and goal values, and swaps the prize and
 * goal groups by percentage. setValue derives a percentage clamped to 0–100, writes the texts and
 * repositions at once, while setProgress(int) only stores and applies a raw value. The private
 * setProgress repositions from onMeasure, both at once and again after 100 ms through the handler.
 * It also runs from onLayout when the bounds change, and from onCreateDrawableState. Every one of
 * these reads finalProgress.
 */
package tw.com.eldabex;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.constraint.Group;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

public class DistanceProgressBarSimplify extends RelativeLayout {
    ImageView img_goal;
    ImageView img_prize;

    Group group_goal;
    Group group_prize;
    Group group_run;

    TextView tv_goal_value;
    TextView unit_goal_value;

    TextView tv_target_value;
    TextView unit_target_value;

    TextView tv_current_value;
    ImageView img_current_value;
    TextView unit_current_value;

    TextView tv_progress;
    TextView unit_progress;

    ConstraintLayout cl_current_value;
    ConstraintLayout cl_main;

    ProgressBar progressBar;

    /**
     * Percentage read by every repositioning pass; setValue keeps it from 0 to 100, while
     * setProgress(int) stores whatever it is given.
     */
    int finalProgress = 0;

    /**
     * Created on the constructing thread, so posted Runnables run on that thread's looper.
     */
    final Handler handler = new Handler();

    public DistanceProgressBarSimplify(Context context) {
        this(context, null);
    }

    public DistanceProgressBarSimplify(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DistanceProgressBarSimplify(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initComponent();
    }

    //當數據更新時，不用先計算進度超出的部分
    public void setProgress(int progress) {
        // Only the bar moves. finalProgress follows it, so the next internal repositioning
        // keeps the new value.
        finalProgress = progress;
        // The value is not clamped and no text is updated; the ProgressBar limits its shown fill
        // to its own range, but the label and marker use the raw value on the next pass.
        progressBar.setProgress(progress);
    }

    /**
     * Each measure pass repositions at once with the sizes just measured, then again 100 ms later
     * from the handler; every measure pass posts its own Runnable.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setProgress();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setProgress();
            }
        }, 100);
    }

    /**
     * Inflates with this view as root, so the lookups search its children. The view fields are
     * null until this runs, which is what the onCreateDrawableState guard checks. The starting
     * texts match DistanceProgressBar: the layout's starting progress, a target of 100 with no
     * decimals, and km units without a leading space.
     */
    private void initComponent() {
        LayoutInflater.from(getContext()).inflate(R.layout.circlefit_layout_lib_distance_progress_simplify, this);
        group_prize = findViewById(R.id.group_prize);
        group_run = findViewById(R.id.group_run);
        group_goal = findViewById(R.id.group_goal);

        img_goal = findViewById(R.id.img_goal);
        img_prize = findViewById(R.id.img_prize);

        tv_target_value = findViewById(R.id.tv_target_value);
        unit_target_value = findViewById(R.id.unit_target_value);

        tv_goal_value = findViewById(R.id.tv_goal_value);
        unit_goal_value = findViewById(R.id.unit_goal_value);

        img_current_value = findViewById(R.id.img_current_value);
        tv_current_value = findViewById(R.id.tv_current_value);
        unit_current_value = findViewById(R.id.unit_current_value);

        tv_progress = findViewById(R.id.tv_progress);
        unit_progress = findViewById(R.id.unit_progress);
        progressBar = findViewById(R.id.progressBar);

        cl_current_value = findViewById(R.id.cl_current_value);

        cl_main = findViewById(R.id.cl_main);

        tv_target_value.setSingleLine();
        tv_current_value.setSingleLine();
        tv_progress.setSingleLine();

        tv_progress.setText(String.valueOf(progressBar.getProgress()));
        tv_current_value.setText(String.valueOf(progressBar.getProgress()));
        tv_target_value.setText(String.format(Locale.US, "%.0f", setValue(Long.valueOf(100))));
        unit_current_value.setText("km");
        unit_target_value.setText("km");
    }

    //當數據更新時，要先計算進度超出的部分
    public void setValue(Object target_value, Object current_value, String unit) {

        // Same percentage rule as DistanceProgressBar: target 8 and current 3 give floor(37.5) =
        // 37, a ratio above 1 clamps to 100, and a negative ratio clamps to 0.
        int progress = (int) Math.floor((setValue(current_value) / setValue(target_value)) * 100);

        progress = Math.min(progress, 100);
        progress = Math.max(progress, 0);

        tv_progress.setText(String.valueOf(progress));

        tv_current_value.setText(String.format(Locale.US, "%.1f", setValue(current_value)));
        tv_target_value.setText(String.format(Locale.US, "%.1f", setValue(target_value)));
        tv_goal_value.setText(String.format(Locale.US, "%.1f", setValue(target_value)));

        unit_current_value.setText(" " + unit);
        unit_target_value.setText(" " + unit);
        unit_goal_value.setText(" " + unit);

        progressBar.setProgress(progress);
        finalProgress = progress;
        // Repositions now instead of waiting for the next measure or layout.
        setProgress();
    }

    /**
     * Turns any supported boxed number or numeric String into Double by calling itself with the
     * double value; null and other types reach the throw.
     */
    private Double setValue(Object data) {
        if (data instanceof String) {
            return setValue(Double.parseDouble(String.valueOf(data)));
        } else if (data instanceof Integer) {
            return setValue(((Integer) data).doubleValue());
        } else if (data instanceof Double) {
            return ((Double) data);
        } else if (data instanceof Long) {
            return setValue(((Long) data).doubleValue());
        } else if (data instanceof Float) {
            return setValue(((Float) data).doubleValue());
        } else {
            throw new Resources.NotFoundException("NOT Support Object Type " + data);
        }
    }

    /**
     * At 100 or more the goal group shows and the prize group hides, while group_run keeps its
     * current visibility. Below 100 the goal group hides and the prize and run groups show. Each
     * setter runs only when the visibility differs.
     */
    private void checkProgress(int progress) {
        if (progress >= 100) {
            if (group_goal.getVisibility() != View.VISIBLE) {
                group_goal.setVisibility(View.VISIBLE);
            }

            if (group_prize.getVisibility() != View.INVISIBLE) {
                group_prize.setVisibility(View.INVISIBLE);
            }

        } else {
            if (group_goal.getVisibility() != View.INVISIBLE) {
                group_goal.setVisibility(View.INVISIBLE);
            }

            if (group_prize.getVisibility() != View.VISIBLE) {
                group_prize.setVisibility(View.VISIBLE);
            }

            if (group_run.getVisibility() != View.VISIBLE) {
                group_run.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setProgressTypeface(Typeface typeface) {
        tv_progress.setTypeface(typeface);
        unit_progress.setTypeface(typeface);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Recomputes positions on every drawable state refresh once the children exist.
        if (cl_current_value != null) {
            setProgress();
        }
        return super.onCreateDrawableState(extraSpace);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Repositions only when this view's bounds changed; passes at the same size depend on the
        // onMeasure and drawable-state calls.
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            setProgress();
        }
    }

    /**
     * Centers the marker on the progress pixel, then places the label. It is centered when both
     * halves fit inside the bar and progress is nonzero; otherwise it is pinned to the parent's
     * right or left. Example: bar X 20, width 300 and 50% give 20 + 15000 / 100 = 170. A label 80
     * wide gives 130 > 0 on the left and 210 < 320 on the right, so its X becomes 130.
     */
    private void setProgress() {
        //歸零
        cl_current_value.setX(0);
        // setX(0) followed by setTranslationX(0) leaves zero translation, so each pass starts from
        // the label's laid-out position.
        cl_current_value.setTranslationX(0);

        float progress = progressBar.getX() + progressBar.getWidth() * finalProgress / 100;

        progressBar.setProgress(finalProgress);

        img_current_value.setTranslationX(progress - img_current_value.getMeasuredWidth() / 2);

        if ((progress - (cl_current_value.getMeasuredWidth() / 2) > 0)) {
            if (progress + (cl_current_value.getMeasuredWidth() / 2) < progressBar.getX() + progressBar.getWidth() && finalProgress != 0) {
                cl_current_value.setTranslationX(progress - cl_current_value.getMeasuredWidth() / 2);
                // setX replaces the translation set just before, leaving the label's X at the
                // progress pixel minus half its width.
                cl_current_value.setX(progress - cl_current_value.getMeasuredWidth() / 2);
            } else {
                // Overflow on the right, or progress at 100 or above, pins the label to the right;
                // progress 0 pins it to the left. Each call clones the parent's constraints and
                // applies them again.
                if (finalProgress >= 100) {
                    setConstrainSetToEnd(cl_current_value);
                } else if (finalProgress == 0) {
                    cl_current_value.setTranslationX(0);
                    setConstrainSetToStart(cl_current_value);
                } else {
                    setConstrainSetToEnd(cl_current_value);
                }
            }
        } else {
            // The label would pass the left edge: anchor it to the parent's left.
            setConstrainSetToStart(cl_current_value);
        }

        // If the label still sits left of its laid-out position, its X becomes 15 pixels left of
        // the centered position.
        if (cl_current_value.getTranslationX() < 0) {
            cl_current_value.setTranslationX(0);
            cl_current_value.setX(progress - cl_current_value.getMeasuredWidth() / 2 - 15);
        }

        checkProgress(finalProgress);
        // Requests a redraw after the position changes.
        invalidate();
    }

    /**
     * Clears all horizontal anchors and the bottom anchor, then pins the view to the parent's
     * right and bottom. It also sets X to the parent's width minus the view's measured width, so
     * the view sits flush right before the next layout pass applies the constraints.
     */
    private void setConstrainSetToEnd(ConstraintLayout newView) {
        ConstraintSet set = new ConstraintSet();
        ConstraintLayout mConstraintLayout = ((ConstraintLayout) newView.getParent());
        set.clone(mConstraintLayout);
        set.clear(newView.getId(), ConstraintSet.START);
        set.clear(newView.getId(), ConstraintSet.END);
        set.clear(newView.getId(), ConstraintSet.RIGHT);
        set.clear(newView.getId(), ConstraintSet.LEFT);
        set.clear(newView.getId(), ConstraintSet.BOTTOM);

        set.connect(newView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
        set.connect(newView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        set.applyTo(mConstraintLayout);

        newView.setX((((ConstraintLayout) newView.getParent()).getWidth() - newView.getMeasuredWidth()));
    }

    /**
     * Mirror of setConstrainSetToEnd for the left edge, but X is not set here, so the move shows
     * after the next layout; both methods keep the top anchor.
     */
    private void setConstrainSetToStart(ConstraintLayout newView) {
        ConstraintSet set = new ConstraintSet();
        ConstraintLayout mConstraintLayout = ((ConstraintLayout) newView.getParent());
        set.clone(mConstraintLayout);
        set.clear(newView.getId(), ConstraintSet.START);
        set.clear(newView.getId(), ConstraintSet.END);
        set.clear(newView.getId(), ConstraintSet.LEFT);
        set.clear(newView.getId(), ConstraintSet.RIGHT);
        set.clear(newView.getId(), ConstraintSet.BOTTOM);

        set.connect(newView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
        set.connect(newView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        set.applyTo(mConstraintLayout);

    }
}
