/*
 * Draws the same min-to-max scale with two rounded-up marks and three band detail groups as
 * FrequencyProgressChart, but inflates its own layout and takes values through
 * FrequencyProgressChart.Builder. Every setter stores a converted value in the shared fields and
 * redraws through setProgress. A current value that matches no band leaves the previous detail
 * text and visibility as they were.
 */
package tw.com.eldabex;

import android.content.Context;
import android.support.constraint.Group;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FrequencyProgressChartSimplify extends LinearLayout {

    private TextView title_party0;
    private TextView title_party1;
    private TextView title_party2;
    private TextView title_party3;
    private Group ll_detail_party1;
    private Group ll_detail_party2;
    private Group ll_detail_party3;

    private TextView tv_party1;
    private TextView tv_party2;
    private TextView tv_party3;

    private float party1;
    private float party2;

    private float max = 3, min = 0, currentValue = 0;
    private String message = "";


    /**
     * Ordered low, middle, high; setVISIBLE walks it to switch visibility.
     */
    private List<Group> ll_details;

    public FrequencyProgressChartSimplify(Context context) {
        super(context);
        initComponent();
    }


    public FrequencyProgressChartSimplify(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponent();
    }

    public FrequencyProgressChartSimplify(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initComponent();
    }

    private void initComponent() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.circlefit_layout_lib_target_share_frequency_simplify, this);

        title_party0 = (TextView) findViewById(R.id.title_party0);
        title_party1 = (TextView) findViewById(R.id.title_party1);
        title_party2 = (TextView) findViewById(R.id.title_party2);
        title_party3 = (TextView) findViewById(R.id.title_party3);

        ll_detail_party1 = (Group) findViewById(R.id.ll_detail_party1);
        ll_detail_party2 = (Group) findViewById(R.id.ll_detail_party2);
        ll_detail_party3 = (Group) findViewById(R.id.ll_detail_party3);

        tv_party1 = (TextView) findViewById(R.id.tv_party1);
        tv_party2 = (TextView) findViewById(R.id.tv_party2);
        tv_party3 = (TextView) findViewById(R.id.tv_party3);

        ll_details = new ArrayList<>();
        ll_details.add(ll_detail_party1);
        ll_details.add(ll_detail_party2);
        ll_details.add(ll_detail_party3);
    }

    /**
     * Input of another type, or null, keeps the previous max. A result of 3 or less becomes 3, and
     * a max not above min becomes min times 3, e.g. min 4 and setMax(4) gives 12.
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

    public void setProgress() {
        title_party3.setText(String.format(Locale.US, "%.0f", max));
        title_party0.setText(String.format(Locale.US, "%.0f", min));

        // intermediate marks at roughly 20% and 60% of max, rounded up
        party1 = (float) Math.ceil(max * 0.201f);
        // For max 20 the marks are ceil(4.02) = 5 and ceil(12.02) = 13.
        party2 = (float) Math.ceil(max * 0.601f);

        title_party1.setText(String.format(Locale.US, "%.0f", party1));
        title_party2.setText(String.format(Locale.US, "%.0f", party2));

        // Order matters: the min and party1 tests come first, and max is tested before party2, so
        // a value past max displays max. With min 6 and max 20 (marks 5 and 13), a value of 5 is
        // below min and shows "6 message".
        if (currentValue < min) {
            setVISIBLE(ll_detail_party1);
            tv_party1.setText(String.format(Locale.US, "%.0f", min) + " " + message);
        } else if (currentValue < party1) {
            setVISIBLE(ll_detail_party1);
            tv_party1.setText(String.format(Locale.US, "%.0f", currentValue) + " " + message);
        } else if (currentValue >= max) {
            setVISIBLE(ll_detail_party3);
            tv_party3.setText(String.format(Locale.US, "%.0f", max) + " " + message);
        } else if (currentValue >= party2) {
            setVISIBLE(ll_detail_party3);
            tv_party3.setText(String.format(Locale.US, "%.0f", currentValue) + " " + message);
        } else if (currentValue < party2) {
            setVISIBLE(ll_detail_party2);
            tv_party2.setText(String.format(Locale.US, "%.0f", currentValue) + " " + message);
        }
    }

    /**
     * Makes only the given group visible and sets the rest INVISIBLE, keeping their space; a group
     * already in its target state is left alone.
     */
    private void setVISIBLE(Group group) {
        if (ll_details == null) {
            return;
        }
        for (Group ll_detail : ll_details) {
            if (ll_detail.equals(group)) {
                if (ll_detail.getVisibility() != VISIBLE) {
                    ll_detail.setVisibility(VISIBLE);
                }
            } else {
                if (ll_detail.getVisibility() != INVISIBLE)
                    ll_detail.setVisibility(INVISIBLE);
            }
        }
    }


    /**
     * A min at or above the current max falls back to 0, so when both change, max must be set
     * first.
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


    /**
     * Stored unclamped; setProgress limits only what the text shows.
     */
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

    /**
     * setMax runs before setMin, so min is checked against the new max; each call redraws once.
     */
    public void setBuilder(FrequencyProgressChart.Builder builder) {
        setMax(builder.getMax());
        setMin(builder.getMin());
        setCurrentValue(builder.getCurrentValue());
        setDetailMessage(builder.getMessage());
    }
}
