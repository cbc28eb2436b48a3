/*
 * Builds a bottom popup of wheel pickers from a PopupProperty and reports the chosen value through
 * PopupCallback when the done button is pressed. The constructors inflate the layout, find the
 * toolbar views and then build the wheels, so setTitle and setCurrentValue work only after
 * construction. In single-list mode one wheel shows the property's list, and the picked string is
 * returned as is. Otherwise one wheel is built per digit column. Each selection rewrites that
 * column in itemsArray, and the columns are joined, given a decimal point and parsed into
 * selectValue. Every digit-mode selection checks selectValue against the property's low and upper
 * bounds, which enables done or grays it out.
 */
package com.lornetra.circlefit.Popup;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.PopupCallback;
import com.lornetra.circlefit.PopupProperty;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.EmptyUtils;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.SaveLog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class WheelViewSinglePopup extends BasePopupWindow implements View.OnClickListener {
    private static final String TAG = "WheelViewPopup";

    /**
     * Caller-defined tag carried with the popup; nothing here reads it except getTag.
     */
    private Object object;

    private TextView toolbar_cancel,toolbar_title,toolbar_done;
    private LinearLayout ll_wheelViewAll;

    /**
     * Wheels in left-to-right order; in digit mode its size equals itemsArray.length, which the
     * listeners' index arithmetic relies on.
     */
    private List<WheelViewUtils> wheelViewList = new ArrayList<WheelViewUtils>();
    private PopupProperty popupProperty = new PopupProperty();

    /**
     * Current text of each column: the picked item in single-list mode, or one digit string per
     * column otherwise.
     */
    private String[] itemsArray;
    /**
     * Number composed from itemsArray on the latest selection; it stays 0 until a wheel reports,
     * and done is still disabled until then in digit mode.
     */
    private float selectValue;

    private SaveLog saveLog = new SaveLog(WheelViewSinglePopup.class);

    private PopupCallback callback;

    public WheelViewSinglePopup(Activity activity, PopupProperty popupProperty, PopupCallback callback) {
        super(activity);
        setBlurBackgroundEnable(true);
        this.popupProperty = popupProperty;
        this.callback = callback;
        initData();
    }

    /**
     * Same setup as the other constructor, but also stores a caller tag that getTag returns later.
     */
    public WheelViewSinglePopup(Object object,Activity activity, PopupProperty popupProperty, PopupCallback callback) {
        super(activity);
        setBlurBackgroundEnable(true);
        this.object = object;
        this.popupProperty = popupProperty;
        this.callback = callback;
        initData();
    }

    public Object getTag(){
        return object;
    }

    public void setTag(Object object){
        this.object = object;
    }

    /**
     * The bounds returned here are the same ones checkSelectValue applies to each composed value.
     */
    public double getMax(){
        return popupProperty.getUpper();
    }

    public double getMin(){
        return popupProperty.getLow();
    }

    private void initData(){
        // initWheelView runs after the next lines, so single lists keep the enabled done button it
        // sets. Otherwise done stays gray until a wheel reports a selection.
        initView();

        toolbar_done.setTextColor(getContext().getResources().getColor(R.color.colorGray));
        toolbar_done.setEnabled(false);
        initWheelView();
    }

    /**
     * Looks up the toolbar and the wheel container in the inflated layout; this must run before
     * anything touches toolbar_done or ll_wheelViewAll.
     */
    private void initView(){
        toolbar_cancel = (TextView) findViewById(R.id.tv_toolbar_left);
        toolbar_title = (TextView) findViewById(R.id.tv_toolbar_title);
        toolbar_done = (TextView) findViewById(R.id.tv_toolbar_right);
        ll_wheelViewAll = (LinearLayout) findViewById(R.id.ll_wheelViewAll);

        toolbar_cancel.setOnClickListener(this);
        toolbar_done.setOnClickListener(this);
    }

    /**
     * Preselects str on the first wheel and writes it into itemsArray[0], so done reports str even
     * if the wheel is never moved. It only touches the first wheel and looks str up in getList(),
     * so it fits single-list mode. If str is not in the list, indexOf gives -1 and setSelection
     * receives that. An empty str per EmptyUtils changes nothing.
     */
    public WheelViewSinglePopup setCurrentValue(String str){
        if(EmptyUtils.isEmpty(str)) return this;
        KLog.e("[setCurrentValue][" + str +"]");
        wheelViewList.get(0).setSelection(popupProperty.getList().indexOf(str));
        itemsArray[0] = str;
        return this;
    }

    /**
     * Sets the toolbar title and returns this, so it chains with setCurrentValue.
     */
    public WheelViewSinglePopup setTitle(String str){
        toolbar_title.setText(str);
        return this;
    }

    private void initWheelView(){
        // Single-list layout: spacer (weight 1), wheel (weight 3), optional unit label (weight 1),
        // spacer (weight 1).
        if(popupProperty.getSingleList()){
            LinearLayout.LayoutParams layoutParamsAll = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            LinearLayout linearLayoutAll = new LinearLayout(getContext());
            linearLayoutAll.setLayoutParams(layoutParamsAll);
            ll_wheelViewAll.addView(linearLayoutAll);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            // Starts with the first list item so that done, enabled below, reports something
            // before any scroll; this needs a non-empty list.
            itemsArray = new String[]{popupProperty.getList().get(0)};

            LinearLayout.LayoutParams layoutParams_items = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3);
            layoutParams_items.setMargins(5,5,5,5);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setLayoutParams(layoutParams_items);
            WheelViewUtils wheelViewUtils = new WheelViewUtils(getContext());
            wheelViewUtils.setLayoutParams(layoutParams);
            wheelViewUtils.setItems(popupProperty.getList());
            wheelViewList.add(wheelViewUtils);
            linearLayout.addView(wheelViewUtils);
            ll_wheelViewAll.addView(linearLayout);

            if(popupProperty.getUnitText() != null && !popupProperty.getUnitText().isEmpty()){
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                LinearLayout linearLayout2 = new LinearLayout(getContext());
                linearLayout2.setLayoutParams(params2);
                TextView textView = new TextView(getContext());
                textView.setText(popupProperty.getUnitText());
                textView.setTextSize(20);//设置字体大小，单位：sp。
                textView.setTextColor(Color.BLACK);
                textView.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
                textView.setLayoutParams(layoutParams);
                linearLayout2.addView(textView);
                ll_wheelViewAll.addView(linearLayout2);
            }

            LinearLayout.LayoutParams layoutParamsAll2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            LinearLayout linearLayoutAll2 = new LinearLayout(getContext());
            linearLayoutAll2.setLayoutParams(layoutParamsAll2);
            ll_wheelViewAll.addView(linearLayoutAll2);

            // Done is enabled at once because any list item is a valid pick; no bound check
            // applies in this mode.
            toolbar_done.setTextColor(Color.parseColor("#0072d8"));
            toolbar_done.setEnabled(true);
        }
        else{
            // Digit mode builds one wheel per getItemsArray() entry, and each entry sets the
            // largest value for that column (see createMainData).
            for (int i=0; i<popupProperty.getItemsArray().length; i++){
                // The first column also gets a leading weight-1 spacer. Because i == 0 is tested
                // first, a one-entry array never reaches the last-columns branch, so it gets no
                // dot and no unit cell.
                if(i == 0){
                    LinearLayout.LayoutParams layoutParamsAll = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    LinearLayout linearLayoutAll = new LinearLayout(getContext());
                    linearLayoutAll.setLayoutParams(layoutParamsAll);
                    ll_wheelViewAll.addView(linearLayoutAll);

                    LinearLayout.LayoutParams layoutParams_items = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    layoutParams_items.setMargins(5,5,5,5);
                    LinearLayout linearLayout = new LinearLayout(getContext());
                    linearLayout.setLayoutParams(layoutParams_items);
                    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    WheelViewUtils wheelViewUtils = new WheelViewUtils(getContext());
                    wheelViewUtils.setLayoutParams(layoutParams);
                    wheelViewUtils.setItems(createMainData(popupProperty.getItemsArray()[i]));
                    wheelViewList.add(wheelViewUtils);
                    linearLayout.addView(wheelViewUtils);
                    ll_wheelViewAll.addView(linearLayout);
                }
                else if(i < popupProperty.getItemsArray().length -2){
                    LinearLayout.LayoutParams layoutParams_items = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    layoutParams_items.setMargins(5,5,5,5);
                    LinearLayout linearLayout = new LinearLayout(getContext());
                    linearLayout.setLayoutParams(layoutParams_items);
                    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    WheelViewUtils wheelViewUtils = new WheelViewUtils(getContext());
                    wheelViewUtils.setLayoutParams(layoutParams);
                    wheelViewUtils.setItems(createMainData(popupProperty.getItemsArray()[i]));
                    wheelViewList.add(wheelViewUtils);
                    linearLayout.addView(wheelViewUtils);
                    ll_wheelViewAll.addView(linearLayout);
                }
                else if(i >= popupProperty.getItemsArray().length -2){

                    // A 10-pixel "." label goes before this column: before the second-to-last when
                    // isDot is set with two decimals, or before the last when decimalPoint is 1.
                    // Example: four columns with two decimals put it between the second and third
                    // wheel, reading like 12.34.
                    if((popupProperty.getIsDot() && i == popupProperty.getItemsArray().length-2 && popupProperty.getDecimalPoint() == 2)
                            ||(i == popupProperty.getItemsArray().length-1 && popupProperty.getDecimalPoint() == 1)){
                        TextView textView = new TextView(getContext());
                        textView.setText(".");
                        textView.setTextSize(30);
                        textView.setGravity(Gravity.CENTER);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT);
                        textView.setLayoutParams(layoutParams);
                        ll_wheelViewAll.addView(textView);
                    }

                    LinearLayout.LayoutParams layoutParams_items = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    layoutParams_items.setMargins(5,5,5,5);
                    LinearLayout linearLayout = new LinearLayout(getContext());
                    linearLayout.setLayoutParams(layoutParams_items);
                    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    WheelViewUtils wheelViewUtils = new WheelViewUtils(getContext());
                    wheelViewUtils.setLayoutParams(layoutParams);

                    // With isStep the last column offers only 0 and 5, giving half steps such as
                    // 12.5 when one decimal is shown.
                    if(i == popupProperty.getItemsArray().length-1 &&  popupProperty.getIsStep()){
                        wheelViewUtils.setItems(createMainData(".5"));
                    }else {
                        wheelViewUtils.setItems(createMainData(popupProperty.getItemsArray()[i]));
                    }

                    wheelViewList.add(wheelViewUtils);
                    linearLayout.addView(wheelViewUtils);
                    ll_wheelViewAll.addView(linearLayout);

                    // The last column is followed by a weight-1 cell. When the unit text is empty,
                    // an empty TextView fills that cell so the columns keep the same widths.
                    if(i == popupProperty.getItemsArray().length-1){
                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                        LinearLayout linearLayout2 = new LinearLayout(getContext());
                        linearLayout2.setLayoutParams(params2);

                        if(!"".equals(popupProperty.getUnitText())){
                            TextView textView = new TextView(getContext());
                            textView.setText(popupProperty.getUnitText());
                            textView.setTextSize(20);//设置字体大小，单位：sp。
                            textView.setTextColor(Color.BLACK);
                            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                            textView.setLayoutParams(layoutParams);
                            linearLayout2.addView(textView);
                            ll_wheelViewAll.addView(linearLayout2);
                        }else{
                            linearLayout2.setLayoutParams(params2);
                            TextView textView = new TextView(getContext());
                            textView.setLayoutParams(layoutParams);
                            linearLayout2.addView(textView);
                            ll_wheelViewAll.addView(linearLayout2);
                        }
                    }

                }

                // itemsArray gets one "0" per column, so the joined string before any selection
                // reads as zero, for example "000" for three columns.
                itemsArray = new String[popupProperty.getItemsArray().length];
                Arrays.fill(itemsArray, "0");
            }
        }

        // Listeners map wheel F to itemsArray index itemsArray.length-(wheelViewList.size()-F).
        // With one wheel per column that is just F, e.g. 4-(4-2)=2 for the third of four wheels.
        for (int i = 0; i < wheelViewList.size(); i++) {
            // Only the last wheel's listener differs: in single-list mode it just enables done,
            // since that mode has one wheel and no numeric value.
            if(i == wheelViewList.size() -1){
                final int F = i;
                wheelViewList.get(i).setOnWheelViewListener(new WheelViewUtils.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        itemsArray[itemsArray.length-(wheelViewList.size()-F)] = item;
                        if(popupProperty.getSingleList()){
                            if(!toolbar_done.isEnabled()){
                                toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                                toolbar_done.setEnabled(true);
                            }
                        }
                        else{
                            String str = "";
                            for (String s : itemsArray)
                                str += s;

                            if(popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 1){
                                // One decimal: "123" becomes "12.3" by inserting the point before
                                // the last character.
                                selectValue = Float.valueOf(new StringBuilder(str).insert(str.length()-1,".").toString());
                            }
                            else if(popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 2){
                                // Two decimals: "123" becomes "1.23" by inserting the point before
                                // the last two characters.
                                selectValue = Float.valueOf(new StringBuilder(str).insert(str.length()-2,".").toString());
                            }
                            else{
                                // Without a dot the digits parse as a whole number, e.g. "045"
                                // gives 45.
                                selectValue = Float.valueOf(str);
                            }

                            // Out-of-range values gray out and disable done, so done is pressable
                            // only while selectValue lies inside the low and upper bounds.
                            if(checkSelectValue(selectValue)){
                                toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                                toolbar_done.setEnabled(true);
                            }
                            else{
                                toolbar_done.setTextColor(getContext().getResources().getColor(R.color.colorGray));
                                toolbar_done.setEnabled(false);
                            }
                        }
                    }
                });
            }
            else{
                final int F = i;
                wheelViewList.get(i).setOnWheelViewListener(new WheelViewUtils.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        // Same composition as the last wheel's listener but always numeric,
                        // because extra wheels exist only in digit mode.
                        itemsArray[itemsArray.length-(wheelViewList.size()-F)] = item;
                        String str = "";
                        for (String s : itemsArray)
                            str += s;

                        if(popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 1){
                            selectValue = Float.valueOf(new StringBuilder(str).insert(str.length()-1,".").toString());
                        }
                        else if(popupProperty.getIsDot() && popupProperty.getDecimalPoint() == 2){
                            selectValue = Float.valueOf(new StringBuilder(str).insert(str.length()-2,".").toString());
                        }
                        else{
                            selectValue = Float.valueOf(str);
                        }

                        if(checkSelectValue(selectValue)){
                            toolbar_done.setTextColor(Color.parseColor("#0072d8"));
                            toolbar_done.setEnabled(true);
                        }
                        else{
                            toolbar_done.setTextColor(getContext().getResources().getColor(R.color.colorGray));
                            toolbar_done.setEnabled(false);
                        }
                    }
                });
            }
        }
    }


    /**
     * 创建主要数据
     */
    private List<String> createMainData(String str) {
        // Builds a wheel's items from a column spec. An empty string or "0" gives 0 to 9, ".5"
        // gives 0 and 5, and any other integer n gives 0 to n, e.g. "2" gives 0, 1, 2. A negative
        // n yields an empty list, and a non-integer string makes parseInt throw.
        List<String> list = new ArrayList<>();
        if (str.isEmpty() || str.equals("0")){
            for (int i = 0; i <= 9; i++) {
                String num = String.valueOf(i);
                list.add(num);
            }
        } else if(str.equals(".5")) {
            list.add(String.valueOf(0));
            list.add(String.valueOf(5));
        }
        else {
            for (int i = 0; i <= Integer.parseInt(str); i++) {
                String num = String.valueOf(i);
                list.add(num);
            }
        }

        return list;
    }

    @Override
    public void onClick(View view) {
        // Cancel closes the popup without calling the callback.
        switch (view.getId()){
            //取消按鈕
            case R.id.tv_toolbar_left:
                dismiss();
                break;

            //完成按鈕
            case R.id.tv_toolbar_right:
                // Reports itemsArray[0] in single-list mode, or the composed selectValue
                // otherwise, then closes.
                callback.onResult(popupProperty.getSingleList() ? itemsArray[0] : FormatUtils.ValueFormat(selectValue, popupProperty.getIsDot() ? popupProperty.getDecimalPoint() : 0));
                dismiss();
                break;
        }
    }

    /**
     * Bounds are inclusive: a value equal to low or upper passes.
     */
    private Boolean checkSelectValue(float value){
        if(value > popupProperty.getUpper() || value < popupProperty.getLow()){
            return false;
        }
        return true;
    }


    @Override
    protected Animation initShowAnimation() {
        // The show animation comes from the library's vertical translate helper.
        return getTranslateVerticalAnimation(500, 0, 300);
    }

    @Override
    public View getClickToDismissView() {
        // No view is supplied as the click-to-dismiss area.
        return null;
    }

    @Override
    public View onCreatePopupView() {
        // Inflated with a null parent; initView then finds the toolbar and container children
        // inside this view.
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_wheelview_layout,null);
    }

    @Override
    public void showPopupWindow() {
        // Only defers to the library's own show logic.
        super.showPopupWindow();
    }

    @Override
    public View initAnimaView() {
        // The ll_wheelView container is the view handed to the library for animation.
        return findViewById(R.id.ll_wheelView);
    }
}
