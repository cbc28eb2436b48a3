/*
 * A horizontal indicator built on ConstraintLayout: a strip of equal-width coloured bands, a seek
 * bar the user cannot drag, a label that follows the thumb, and a value/unit pair. The caller runs
 * setColorList, then setText, then setProgress. Each progress change goes through
 * onProgressChanged. There checkLevel picks the band under the progress, the thumb, label and
 * track are recoloured when the band colour changes, and a posted runnable moves the label over
 * the thumb before the optional SeekBarChangeListener is told. setCenter hides the strip and bar
 * and centres the texts until setProgress shows them again.
 */
package tw.com.eldabex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BodyDetailProgressBar extends ConstraintLayout {

    /**
     * Colour codes used as indexes into the switch tables below; they are not ARGB values. Any
     * other int falls back to the red entries.
     */
    public static final int RED = 0;
    public static final int GREEN = 1;
    public static final int BLUE = 2;
    public static final int ORANGE = 3;

    /**
     * Seek bar progress drawables, one per colour code, swapped in by getSeekBarBackground when
     * the current band's colour changes.
     */
    private static final int BACKGROUND_RED = R.drawable.circlefit_layout_lib_bg_seekbar_red;
    private static final int BACKGROUND_GREEN = R.drawable.circlefit_layout_lib_bg_seekbar_green;
    private static final int BACKGROUND_BLUE = R.drawable.circlefit_layout_lib_bg_seekbar_blue;
    private static final int BACKGROUND_ORANGE = R.drawable.circlefit_layout_lib_bg_seekbar_orange;

    private static final String TAG = BodyDetailProgressBar.class.getSimpleName();

    private ConstraintLayout prl, ll_value;
    private LinearLayout ll_colors;// 顏色區塊
    private TextView tv_progressbar, tv_unit, tv_value;
    private SeekBar seekBar;
    /**
     * Number of bands from the last setColorList call. It stays 0 until then, which makes
     * checkLevel return null.
     */
    private int level = 0;
    /**
     * Band views in the same order as the children of ll_colors. Each view's tag is a
     * ContentDetail holding that band's colour code and label text.
     */
    private List<TextView> textViewList = new ArrayList<>();
    /**
     * Set by setCenter and cleared by setProgress. While true, the initial post in initComponent
     * leaves the label where the constraints put it.
     */
    private Boolean isCenter = false;
    /**
     * Optional callback. It is called from the posted runnable in onProgressChanged, so it runs
     * after the label has been repositioned.
     */
    private SeekBarChangeListener barChangeListener;

    public BodyDetailProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initComponent();
    }

    public BodyDetailProgressBar(Context context) {
        this(context, null);
    }

    public BodyDetailProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * SRC_IN keeps only the pixels where the source is opaque and paints them in the given colour.
     * The result is a same-size, same-config silhouette of the input in one colour. Null input
     * gives null.
     */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        if (bitmap == null) {
            return null;
        }
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return resultBitmap;
    }

    /**
     * Connecting both the start and end of ll_value and tv_progressbar to the parent centres them
     * horizontally. The constraints are cloned from prl, changed, and applied back so the other
     * constraints are kept.
     */
    public void setCenter() {
        isCenter = true;
        ll_colors.setVisibility(GONE);
        seekBar.setVisibility(GONE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(prl);
        constraintSet.connect(ll_value.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        constraintSet.connect(ll_value.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        constraintSet.connect(tv_progressbar.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        constraintSet.connect(tv_progressbar.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        constraintSet.applyTo(prl);
    }

    /**
     * Rebuilds every band from scratch, one TextView per colour code, with level set to the count.
     * An empty call changes nothing. The strip is invalidated so the new bands are drawn.
     */
    public void setColorList(int... colors) {
        if (colors.length == 0)
            return;
        Log.e(TAG, "setColorList: [colors.length][" + String.valueOf(colors.length) + "]");
        this.level = colors.length;
        ll_colors.removeAllViews();
        textViewList.clear();
        tv_progressbar.setTextColor(colors[0]);
        tv_progressbar.setTextColor(getResources().getColor(getTextViewBackground(colors[0])));
        for (int color : colors) {
            TextView textView = new TextView(getContext());
            // Zero width with weight 1 shares the strip equally among the bands. For example, four
            // colours give each band a quarter of the width.
            textView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            ll_colors.addView(textView);
            if (textView.getVisibility() != VISIBLE) {
                textView.setVisibility(VISIBLE);
            }
            if (textView.getTag() == null) {
                ContentDetail contentDetail = new ContentDetail();
                contentDetail.setColor(color);
                textView.setTag(contentDetail);
            } else {
                ((ContentDetail) textView.getTag()).setColor(color);
            }
            textView.setBackgroundColor(getResources().getColor(getTextViewBackground(color)));
            textViewList.add(textView);
        }
        invalidate();
    }

    /**
     * Maps a colour code to a colour resource id, which callers then resolve with
     * getResources().getColor.
     */
    private int getTextViewBackground(int color) {
        switch (color) {
            case RED:
                return R.color.circlefit_layout_lib_red;
            case GREEN:
                return R.color.circlefit_layout_lib_green;
            case BLUE:
                return R.color.circlefit_layout_lib_blue;
            case ORANGE:
                return R.color.circlefit_layout_lib_orange;
            default:
                return R.color.circlefit_layout_lib_red;
        }
    }

    private int getSeekBarBackground(int color) {
        switch (color) {
            case RED:
                return BACKGROUND_RED;
            case GREEN:
                return BACKGROUND_GREEN;
            case BLUE:
                return BACKGROUND_BLUE;
            case ORANGE:
                return BACKGROUND_ORANGE;
            default:
                return BACKGROUND_RED;
        }
    }

    /**
     * Fills band labels in order, so text[i] belongs to the i-th colour given to setColorList.
     * More than four strings throws. More strings than bands makes textViewList.get throw.
     */
    public void setText(String... text) {
        if (text.length == 0)
            return;
        if (text.length > 4) {
            throw new IndexOutOfBoundsException("Not have much words.");
        }
        for (int i = 0; i < text.length; i++) {
            if (textViewList.get(i).getTag() == null) {
                ContentDetail contentDetail = new ContentDetail();
                contentDetail.setText(text[i]);
                textViewList.get(i).setTag(contentDetail);
            } else {
                ((ContentDetail) textViewList.get(i).getTag()).setText(text[i]);
            }
        }
        // The label is refreshed here because onProgressChanged rewrites it only when the band
        // colour changes.
        tv_progressbar.setText(((ContentDetail) checkLevel(seekBar.getProgress()).getTag()).getText());
    }

    /**
     * Builds the thumb: the icon is tinted with the band's colour code and then scaled to 35×35
     * pixels.
     */
    private void setBarColor(ContentDetail contentDetail) {
        Bitmap bitmap = tintBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.circlefit_layout_lib_icon_body_ideascrew), Color.parseColor(getSeekBarColor(contentDetail.getColor())));
        // The scale factors map any source size to 35 pixels. For example, a 70-pixel-wide icon
        // gives 0.5.
        float scaleWidth = 35.0f / (float) bitmap.getWidth();
        float scaleHeight = 35.0f / (float) bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Drawable image = new BitmapDrawable(getResources(), bitmap);
        seekBar.setThumb(image);
    }

    /**
     * Inflates the layout into this view, caches the children, fixes the bar range to 0–100 and
     * installs the progress handling. It runs once, from the three-argument constructor that the
     * other two constructors call.
     */
    private void initComponent() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.circlefit_layout_lib_body_detail_progress, this);
        ll_colors = (LinearLayout) findViewById(R.id.ll_colors);
        tv_progressbar = (TextView) findViewById(R.id.tv_progressbar);
        tv_value = (TextView) findViewById(R.id.tv_value);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
        prl = (ConstraintLayout) findViewById(R.id.prl);
        ll_value = (ConstraintLayout) findViewById(R.id.ll_value);
        tv_value.setSingleLine();
        tv_unit.setSingleLine();
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBar.setMax(100);
        seekBar.setProgress(0);
        // Returning true consumes every touch, so the bar cannot be dragged and progress changes
        // only through setProgress.
        seekBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                return true;
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekBar.setMin(0);
        }
        // Posting waits until layout has measured the label and placed the thumb. Before that, the
        // widths and thumb bounds read here would be zero.
        seekBar.post(new Runnable() {
            @Override
            public void run() {
                if (tv_progressbar.getMeasuredWidth() != 0) {
                    float width = seekBar.getThumb().getBounds().left;
                    if (!isCenter) {
                        // The label is centred over the thumb's left edge unless its right half
                        // would pass the bar's padded right end; then its right edge is pinned
                        // there. Example with padding 0: a bar 40 px from the root, thumb left 120
                        // and label width 60 give a translation of 40 − 30 + 120 = 130.
                        if (getRelativeLeft(seekBar) + seekBar.getPaddingRight() + (tv_progressbar.getMeasuredWidth() / 2) + width - prl.getLeft() < seekBar.getRight() - seekBar.getPaddingRight()) {
                            tv_progressbar.setTranslationX(getRelativeLeft(seekBar) + seekBar.getPaddingRight() - (tv_progressbar.getMeasuredWidth() / 2) + width - prl.getLeft());
                        } else {
                            tv_progressbar.setTranslationX(seekBar.getRight() - seekBar.getPaddingRight() - tv_progressbar.getMeasuredWidth());
                        }
                    }
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                // Only a change of band colour, compared with the code stored in the seek bar's
                // tag, triggers recolouring. Moves within one colour leave the thumb, track and
                // label text as they are.
                TextView textView = checkLevel(progress);
                if (textView != null) {
                    ContentDetail contentDetail = (ContentDetail) textView.getTag();
                    Log.e("seekBar", contentDetail.toString());
                    if (contentDetail != null) {
                        if (seekBar.getTag() == null || (seekBar.getTag() != null && (int) seekBar.getTag() != contentDetail.getColor())) {
                            setBarColor(contentDetail);
                            tv_progressbar.setText(contentDetail == null ? "NULL" : contentDetail.getText());
                            tv_progressbar.setTextColor(getResources().getColor(getTextViewBackground(contentDetail.getColor())));
                            // The new progress drawable takes the old bounds, so the track keeps
                            // its size without waiting for another layout pass.
                            Rect rect = seekBar.getProgressDrawable().getBounds();//獲取進度條圖片範圍
                            seekBar.setProgressDrawable(getResources().getDrawable(getSeekBarBackground(contentDetail.getColor())));//根據progress改變進度條圖片
                            Drawable drawable = seekBar.getProgressDrawable();
                            drawable.setBounds(rect);
                            seekBar.setTag(contentDetail.getColor());
                        }
                    }
                } else {
                    Log.e("seekBar", "textView == null");
                }
                // Posted on the label so that it runs after the bar has moved the thumb for the
                // new progress; the thumb bounds read inside are then current.
                tv_progressbar.post(new Runnable() {
                    @Override
                    public void run() {
                        float width = seekBar.getThumb().getBounds().left;
                        if (getRelativeLeft(seekBar) + tv_progressbar.getMeasuredWidth() / 2 + width - prl.getLeft() < seekBar.getRight() - seekBar.getPaddingRight()) {
                            tv_progressbar.setTranslationX(getRelativeLeft(seekBar) - tv_progressbar.getMeasuredWidth() / 2 + width - prl.getLeft());
                        } else {
                            tv_progressbar.setTranslationX(seekBar.getRight() - seekBar.getPaddingRight() - tv_progressbar.getMeasuredWidth());
                        }
                        // Receives the same progress and fromUser values as the inner callback,
                        // after the label has moved.
                        if (barChangeListener != null) {
                            barChangeListener.onProgressChanged(seekBar, progress, fromUser);
                        }
                    }
                });
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Adds getLeft up the parent chain until the parent is the root view, giving the view's x
     * offset inside the window's root.
     */
    private int getRelativeLeft(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
    }

    /**
     * Maps progress to a band's TextView. The bands come from setColorList: before it, level is 0,
     * there is no band and null is returned.
     */
    private TextView checkLevel(int progress) {
        TextView result = null;
        if (level == 0) {
            result = textViewList.isEmpty() ? null : textViewList.get(0);
        } else {
            // Each band covers [100/level*i, 100/level*(i+1)] in integer steps, and flag is
            // recomputed after i++. For example, level 3 gives 0–33, 33–66 and 66–99. Progress 33
            // matches the first band because the loop breaks at the first hit.
            for (int i = 0, flag = 0; i < level; i++, flag = 100 / level * i) {
                if (progress >= flag && progress <= (100 / level * (i + 1))) {
                    result = textViewList.get(i);
                    break;
                }
            }
            // Integer division leaves the top values uncovered; with three bands, progress 100
            // lands here and takes the last band.
            if (result == null) {
                result = textViewList.get(textViewList.size() - 1);
            }
        }
        return result;
    }

    /**
     * Parsed with Double.valueOf, so non-numeric text throws NumberFormatException. The int
     * overload then truncates, so "72.9" becomes 72.
     */
    public void setProgress(String progress) {
        setProgress(Double.valueOf(progress));
    }

    public void setProgress(Double progress) {
        setProgress(progress.intValue());
    }

    /**
     * Shows the strip and bar again, undoing setCenter's visibility, and clamps the input to the
     * bar's range. For example, −5 becomes 0 and 130 becomes 100.
     */
    public void setProgress(int per) {
        if (ll_colors.getVisibility() != View.VISIBLE) {
            ll_colors.setVisibility(View.VISIBLE);
        }
        if (seekBar.getVisibility() != View.VISIBLE) {
            seekBar.setVisibility(View.VISIBLE);
        }
        isCenter = false;
        if (per < 0)
            seekBar.setProgress(0);
        else if (per > 100)
            seekBar.setProgress(100);
        else
            seekBar.setProgress(per);
        invalidate();
    }

    /**
     * Reads tv_value, so it must be called after setValue. When there is no value or the value is
     * "-", the unit is blanked.
     */
    public void setUnit(String unit) {
        if (tv_value.getText().toString().isEmpty() || tv_value.getText().toString().equals("-")) {
            tv_unit.setText("");
        } else {
            tv_unit.setText(unit);
        }
    }

    /**
     * An empty value shows "-" and clears the unit, matching the check in setUnit.
     */
    public void setValue(String value) {
        if (value.isEmpty()) {
            tv_value.setText("-");
            tv_unit.setText("");
        } else {
            tv_value.setText(value);
        }
    }

    /**
     * Sets the label directly; the next band colour change in onProgressChanged overwrites it with
     * that band's text.
     */
    public void setDescription(String description) {
        tv_progressbar.setText(description);
    }

    public void setTypeface(Typeface value) {
        tv_value.setTypeface(value);
        tv_unit.setTypeface(value);
    }

    public void setProgress(Float progress) {
        setProgress(progress.intValue());
    }

    public void setOnSeekBarChangeListener(SeekBarChangeListener listener) {
        this.barChangeListener = listener;
    }

    /**
     * Hex strings for Color.parseColor in setBarColor. Unknown codes share the red branch through
     * the default label.
     */
    private String getSeekBarColor(int index) {
        String color;
        switch (index) {
            case RED:
            default:
                color = "#F26662";
                break;
            case GREEN:
                color = "#B4E27A";
                break;
            case BLUE:
                color = "#3396F3";
                break;
            case ORANGE:
                color = "#F8894C";
                break;
        }
        return color;
    }

    /**
     * Per-band data kept as a band TextView's tag. The text starts empty, so a band without
     * setText gives an empty label.
     */
    class ContentDetail {
        private int color;

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        @Override
        public String toString() {
            return "{color=" + color + ",\"text\":\"" + text + "\"}";
        }

        private String text = "";

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Progress notification forwarded from the inner listener on the main thread, after the label
     * has been positioned.
     */
    public interface SeekBarChangeListener {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
    }

}
