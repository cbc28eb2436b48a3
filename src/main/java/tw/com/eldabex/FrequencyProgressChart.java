/*
 * Shows a scale from min to max with two rounded-up intermediate marks, and one of three detail
 * groups holding the current value plus a message, chosen by the band the value falls in. Each
 * public setter converts and clamps its input, stores it in a shared field, then calls
 * setProgress, which recomputes the marks and redraws every label from max, min, currentValue and
 * message. Construction only inflates and binds views, so nothing is drawn until a setter runs.
 * setBuilder applies all four Builder values in a fixed order.
 */
package tw.com.eldabex;

import android.content.Context;
import android.content.res.Resources;
import android.support.constraint.Group;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FrequencyProgressChart extends LinearLayout {

    private TextView title_party0;
    private TextView title_party1;
    private TextView title_party2;
    private TextView title_party3;
    /**
     * Detail groups for the low, middle and high bands; setVISIBLE shows one and hides the other
     * two.
     */
    private Group groupParty1;
    private Group groupParty2;
    private Group groupParty3;

    private TextView tv_party1;
    private TextView tv_party2;
    private TextView tv_party3;

    private float party1;
    private float party2;

    private float max = 3, min = 0, currentValue = 0;
    private String message = "";


    private List<Group> groupList;

    public FrequencyProgressChart(Context context) {
        super(context);
        initComponent();
    }


    public FrequencyProgressChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponent();
    }

    public FrequencyProgressChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initComponent();
    }

    /**
     * Called from every constructor, so the views that setProgress dereferences are bound before
     * any setter can run.
     */
    private void initComponent() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.circlefit_layout_lib_target_share_frequency_layout, this);

        title_party0 = (TextView) findViewById(R.id.title_party0);
        title_party1 = (TextView) findViewById(R.id.title_party1);
        title_party2 = (TextView) findViewById(R.id.title_party2);
        title_party3 = (TextView) findViewById(R.id.title_party3);

        groupParty1 = (Group) findViewById(R.id.ll_detail_party1);
        groupParty2 = (Group) findViewById(R.id.ll_detail_party2);
        groupParty3 = (Group) findViewById(R.id.ll_detail_party3);

        tv_party1 = (TextView) findViewById(R.id.tv_party1);
        tv_party2 = (TextView) findViewById(R.id.tv_party2);
        tv_party3 = (TextView) findViewById(R.id.tv_party3);

        groupList = new ArrayList<>();
        groupList.add(groupParty1);
        groupList.add(groupParty2);
        groupList.add(groupParty3);
    }

    /**
     * Accepts Float, Integer or String; any other type, null included, keeps the old max but still
     * redraws. A result of 3 or less becomes 3, and a max not above min becomes three times min,
     * e.g. min 10 and setMax(5) gives 30.
     */
    public void setMax(Object max) {
        if (max instanceof Float) {
            this.max = (Float) max;
        } else if (max instanceof Integer) {
            this.max = (Integer) max;
        } else if (max instanceof String) {
            this.max = Float.parseFloat((String) max);
        }
        if (this.max <= 3) {
            this.max = 3;
        }

        if (this.max <= min) {
            if (min / 3 != 0) {
                this.max = min * 3;
            } else {
                this.max = 3;
            }
        }


        setProgress();
    }

    public void setDetailMessage(String message) {
        this.message = message;
        setProgress();
    }

    /**
     * Band tests run in order: below min shows min in the low group, below party1 shows the value
     * there, at or above max shows max in the high group, at or above party2 shows the value
     * there, otherwise the middle group is used.
     */
    public void setProgress() {

        title_party3.setText(String.format(Locale.US, "%.0f", max));
        title_party0.setText(String.format(Locale.US, "%.0f", min));

        // intermediate marks at roughly 20% and 60% of max, rounded up
        party1 = (float) Math.ceil(max * 0.201f);
        // With max 10 the marks are ceil(2.01) = 3 and ceil(6.01) = 7; with max 3 they are 1 and
        // 2.
        party2 = (float) Math.ceil(max * 0.601f);

        title_party1.setText(String.format(Locale.US, "%.0f", party1));
        title_party2.setText(String.format(Locale.US, "%.0f", party2));

        if (currentValue < min) {
            setVISIBLE(groupParty1);
            tv_party1.setText(String.format(Locale.US, "%.0f", min) + " " + message);
        } else if (currentValue < party1) {
            setVISIBLE(groupParty1);
            tv_party1.setText(String.format(Locale.US, "%.0f", currentValue) + " " + message);
        } else if (currentValue >= max) {
            setVISIBLE(groupParty3);
            tv_party3.setText(String.format(Locale.US, "%.0f", max) + " " + message);
        } else if (currentValue >= party2) {
            setVISIBLE(groupParty3);
            tv_party3.setText(String.format(Locale.US, "%.0f", currentValue) + " " + message);
        } else if (currentValue < party2) {
            setVISIBLE(groupParty2);
            tv_party2.setText(String.format(Locale.US, "%.0f", currentValue) + " " + message);
        } else {
            // A NaN current value or max, both parseable from the string "NaN", fails every
            // comparison above and lands here.
            throw new Resources.NotFoundException();
        }

    }

    /**
     * INVISIBLE rather than GONE keeps the hidden groups' layout space; visibility is only set
     * when it differs.
     */
    private void setVISIBLE(Group group) {
        if (groupList == null) {
            return;
        }
        for (Group detailGroup : groupList) {
            if (detailGroup.equals(group)) {
                if (detailGroup.getVisibility() != VISIBLE) {
                    detailGroup.setVisibility(VISIBLE);
                }
            } else {
                if (detailGroup.getVisibility() != INVISIBLE)
                    detailGroup.setVisibility(INVISIBLE);
            }
        }
    }


    /**
     * A min at or above the current max resets to 0, e.g. max 3 and setMin(5) leaves min 0.
     */
    public void setMin(Object min) {
        if (min instanceof Float) {
            this.min = (Float) min;
        } else if (min instanceof Integer) {
            this.min = (Integer) min;
        } else if (min instanceof String) {
            this.min = Float.parseFloat((String) min);
        }

        if (this.min >= max) {
            this.min = 0;
        }
        setProgress();
    }


    public void setCurrentValue(Object currentValue) {
        if (currentValue instanceof Float) {
            this.currentValue = (Float) currentValue;
        } else if (currentValue instanceof Integer) {
            this.currentValue = (Integer) currentValue;
        } else if (currentValue instanceof String) {
            this.currentValue = Float.parseFloat((String) currentValue);
        }
        setProgress();
    }

    public static class Builder {
        private float max = 3, min = 0, currentValue = 0;
        private String message = "";

        public float getMax() {
            return max;
        }

        public Builder setMax(float max) {
            this.max = max;
            return this;
        }

        public float getMin() {
            return min;
        }

        public Builder setMin(float min) {
            this.min = min;
            return this;
        }

        public float getCurrentValue() {
            return currentValue;
        }

        public Builder setCurrentValue(float currentValue) {
            this.currentValue = currentValue;
            return this;
        }

        public String getMessage() {
            return message;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }
    }

    /**
     * The float getters box to Float, so each setter takes its Float branch. Max is applied first
     * and clamped against the old min, then min against the new max: from min 0, a builder with
     * max 10 and min 20 ends at max 10, min 0. Each setter redraws, so four redraws happen.
     */
    public void setBuilder(Builder builder) {
        setMax(builder.getMax());
        setMin(builder.getMin());
        setCurrentValue(builder.getCurrentValue());
        setDetailMessage(builder.getMessage());
    }
}
