/*
 * Draws a distance progress row from one inflated layout: a ProgressBar with a runner icon, a
 * current-value label and marker, a target value, and a prize or goal badge. Callers pass numbers
 * through the public setValue, which converts them to doubles, derives a percentage from 0 to 100,
 * writes the texts and stores the percentage in finalProgress. Each onLayout then runs the private
 * setProgress, which moves the runner, marker and label to the bar's pixel for that percentage. At
 * 100 it also swaps the prize and runner groups for the goal group. The public view fields are
 * null until initComponent runs from the three-argument constructor, which the other two
 * constructors call.
 */
package tw.com.eldabex;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.constraint.Group;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

public class DistanceProgressBar extends ConstraintLayout {

    public ImageView img_goal;
    public ImageView img_prize;

    Group group_goal;
    Group group_prize;
    Group group_run;

    public TextView tv_goal_value;
    public TextView unit_goal_value;

    public TextView tv_target_value;
    public TextView unit_target_value;

    public TextView tv_current_value;
    public ImageView img_current_value;
    public TextView unit_current_value;

    public TextView tv_progress;
    public TextView unit_progress;

    public ConstraintLayout cl_current_value;
    public ConstraintLayout cl_main;

    public ProgressBar progressBar;

    public ImageView img_run;

    /**
     * Last clamped percentage from setValue, from 0 to 100; setProgress reads it on every layout
     * pass, so a layout before any setValue call places everything at 0.
     */
    int finalProgress = 0;

    /**
     * Copy of the label's parent constraints, taken just before the label is pinned to the right
     * edge. Null means the label is on its own layout constraints; a non-null copy is applied
     * again and cleared once the label fits, so pinning happens once per overflow.
     */
    ConstraintSet currentValueSet = null;

    public DistanceProgressBar(Context context) {
        this(context, null);
    }

    public DistanceProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DistanceProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initComponent();
    }

    /**
     * Inflates with this view as the attached root, so the findViewById calls below search the
     * inflated children; every field the other methods use is assigned here. Until setValue runs,
     * both value texts show the bar's starting progress from the layout, the target shows 100 with
     * no decimals, and the units read km without the leading space that setValue adds.
     */
    private void initComponent() {
        LayoutInflater.from(getContext()).inflate(R.layout.circlefit_layout_lib_distance_progress, this);
        group_prize = findViewById(R.id.group_prize);
        group_run = findViewById(R.id.group_run);
        group_goal = findViewById(R.id.group_goal);

        img_goal = findViewById(R.id.img_goal);
        img_prize = findViewById(R.id.img_prize);
        img_run = findViewById(R.id.img_run);

        tv_target_value = (TextView) findViewById(R.id.tv_target_value);
        unit_target_value = findViewById(R.id.unit_target_value);

        tv_goal_value = (TextView) findViewById(R.id.tv_goal_value);
        unit_goal_value = findViewById(R.id.unit_goal_value);

        img_current_value = (ImageView) findViewById(R.id.img_current_value);
        tv_current_value = (TextView) findViewById(R.id.tv_current_value);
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

    /**
     * Only swaps the runner image; its position changes on the next layout.
     */
    public void setTypeDrawable(Drawable drawable) {
        img_run.setImageDrawable(drawable);
    }

    /**
     * Both values go through the private setValue(Object), so each may be a String, Integer, Long,
     * Float or Double, and any other type, null included, throws Resources.NotFoundException. The
     * markers are not moved here; they follow on the next onLayout.
     */
    public void setValue(Activity activity, Object target_value, Object current_value, String unit) {

        // Floors the ratio, then clamps it: target 8 and current 3 give 0.375 × 100 = 37.5,
        // floored to 37, while current 12 of 10 gives 120, clamped to 100. A zero target gives
        // Infinity, which the int cast makes Integer.MAX_VALUE and the clamp makes 100; zero over
        // zero is NaN, which casts to 0.
        int progress = (int) Math.floor((setValue(current_value) / setValue(target_value)) * 100);

        Log.e("TAG", "[setValue][progress][" + progress + "]");
        Log.e("TAG", "[setValue][currentValue][" + current_value + "]");
        Log.e("TAG", "[setValue][targetValue][" + target_value + "]");
        Log.e("TAG", "[setValue][((setValue(currentValue) / setValue(targetValue)) * 100][" + ((setValue(current_value) / setValue(target_value))) * 100 + "]");

        progress = Math.min(progress, 100);
        progress = Math.max(progress, 0);

        tv_progress.setText(String.valueOf(progress));

        // Locale.US keeps the decimal separator a dot; values show one decimal while the
        // percentage stays an integer.
        tv_current_value.setText(String.format(Locale.US, "%.1f", setValue(current_value)));
        tv_target_value.setText(String.format(Locale.US, "%.1f", setValue(target_value)));
        tv_goal_value.setText(String.format(Locale.US, "%.1f", setValue(target_value)));

        unit_current_value.setText(" " + unit);
        unit_target_value.setText(" " + unit);
        unit_goal_value.setText(" " + unit);

        progressBar.setProgress(progress);
        finalProgress = progress;
    }

    /**
     * Turns finalProgress into a pixel: the bar's X plus its width times the percentage over 100,
     * in integer math, so X 20, width 333 and 50% give 20 + 16650 / 100 = 186. It runs from
     * onLayout, so it uses the widths of that pass.
     */
    private void setProgress() {
        progressBar.setProgress(finalProgress);
        float progress = progressBar.getX() + progressBar.getWidth() * finalProgress / 100;

        // The runner stays centered on that pixel while its right half ends left of the prize
        // icon's center; past that point its translation becomes the prize's X minus the runner's
        // width.
        if (progress + img_run.getMeasuredWidth() / 2 < progressBar.getX() + progressBar.getWidth() - img_prize.getWidth() / 2) {
            img_run.setTranslationX(progress - img_run.getMeasuredWidth() / 2);
        } else {
            img_run.setTranslationX(img_prize.getX() - img_run.getWidth());
        }

        img_current_value.setTranslationX(progress - img_current_value.getMeasuredWidth() / 2);

        // getX already includes the runner translation set above. The label moves only while that
        // X minus half the label's width is above 0; otherwise it keeps its previous position.
        if (img_run.getX() - (cl_current_value.getMeasuredWidth() / 2) > 0) {
            if (progress + (cl_current_value.getMeasuredWidth() / 2) < getWidth()) {
                // The label fits on the right: restore the constraints saved before pinning, if
                // any, then center it on the progress pixel.
                if (currentValueSet != null) {
                    currentValueSet.applyTo((ConstraintLayout) cl_current_value.getParent());
                    currentValueSet = null;
                }
                cl_current_value.setTranslationX(progress - cl_current_value.getMeasuredWidth() / 2);
            } else if (currentValueSet == null) {
                currentValueSet = new ConstraintSet();
                currentValueSet.clone((ConstraintLayout) cl_current_value.getParent());
                setConstrainSetToEnd(cl_current_value);
            }
        }
        checkProgress(finalProgress);
    }

    /**
     * After layout, positions the markers for the current progress.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setProgress();
    }

    /**
     * Normalises a number to Double; non-Double inputs are converted and passed back in, ending in
     * the Double branch on the second call. A String that does not parse throws
     * NumberFormatException.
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
     * At 100 or more only the goal group shows, and the prize and runner groups are INVISIBLE, so
     * they keep their space. Below 100 it is the reverse. Each setter runs only when the
     * visibility differs, so layout passes that repeat the same percentage make no visibility
     * calls.
     */
    private void checkProgress(int progress) {
        if (progress >= 100) {
            if (group_goal.getVisibility() != View.VISIBLE) {
                group_goal.setVisibility(View.VISIBLE);
            }

            if (group_prize.getVisibility() != View.INVISIBLE) {
                group_prize.setVisibility(View.INVISIBLE);
            }

            if (group_run.getVisibility() != View.INVISIBLE) {
                group_run.setVisibility(View.INVISIBLE);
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

    /**
     * Applies to the percentage number and its unit only.
     */
    public void setProgressTypeface(Typeface typeface) {
        tv_progress.setTypeface(typeface);
        unit_progress.setTypeface(typeface);
    }

    /**
     * Clones the parent's current constraints, clears every horizontal anchor and the bottom
     * anchor of the given view, then ties its right and bottom to the parent, putting it in the
     * bottom-right corner. Its top constraint is kept. The view needs an id and a ConstraintLayout
     * parent, or the cast fails.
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
    }

    /**
     * Same corner pinning for cl_current_value, but through START and END rather than RIGHT and
     * LEFT; these differ under right-to-left layout.
     */
    private void setConstrainSetToEnd() {
        ConstraintSet set = new ConstraintSet();
        ConstraintLayout mConstraintLayout = ((ConstraintLayout) cl_current_value.getParent());
        set.clone(mConstraintLayout);
        set.clear(cl_current_value.getId(), ConstraintSet.START);
        set.clear(cl_current_value.getId(), ConstraintSet.END);
        set.clear(cl_current_value.getId(), ConstraintSet.RIGHT);
        set.clear(cl_current_value.getId(), ConstraintSet.LEFT);
        set.clear(cl_current_value.getId(), ConstraintSet.BOTTOM);

        set.connect(cl_current_value.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        set.connect(cl_current_value.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        set.applyTo(mConstraintLayout);
    }

    /**
     * Clears the start, end and bottom anchors of cl_current_value, applying the set after each
     * clear, then anchors it to the parent's start and bottom. Its LEFT and RIGHT anchors are not
     * cleared.
     */
    private void setConstrainSetToStart() {
        ConstraintSet set = new ConstraintSet();
        ConstraintLayout mConstraintLayout = ((ConstraintLayout) cl_current_value.getParent());
        set.clone(mConstraintLayout);
        set.clear(cl_current_value.getId(), ConstraintSet.START);
        set.applyTo(mConstraintLayout);
        set.clear(cl_current_value.getId(), ConstraintSet.END);
        set.applyTo(mConstraintLayout);
        set.clear(cl_current_value.getId(), ConstraintSet.BOTTOM);
        set.applyTo(mConstraintLayout);

        set.connect(cl_current_value.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        set.connect(cl_current_value.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        set.applyTo(mConstraintLayout);
    }
}
