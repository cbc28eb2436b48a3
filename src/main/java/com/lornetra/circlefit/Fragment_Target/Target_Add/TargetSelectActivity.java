/*
 * Lets the user choose which kind of goal to create. onCreate binds the views and registers click
 * listeners, then initData styles the labels and disables every row whose goal item already exists
 * in the database, with grey text and a different icon. Tapping an enabled row opens
 * TargetAddActivity with that goal's item name under REQUEST_CODE_TARGET_ADD. When that activity
 * returns RESULT_OK, this one passes RESULT_OK back to its own caller and closes.
 */
package com.lornetra.circlefit.Fragment_Target.Target_Add;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.constant.Constants;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.TargetEntity;

import java.util.List;

/**
 * Target页面选择要创建的新目标
 */

public class TargetSelectActivity extends BaseTargetActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private TextView title_toolbar;
    private ImageView navigation;

    private LinearLayout ll_distance;
    private LinearLayout ll_calories;
    private LinearLayout ll_frequency;
    private LinearLayout ll_weight;
    private LinearLayout ll_bodyFat;


    private ImageView img_distance;
    private ImageView img_calories;
    private ImageView img_frequency;
    private ImageView img_weight;
    private ImageView img_bodyfat;


    private TextView tv_distance;
    private TextView tv_calories;
    private TextView tv_frequency;
    private TextView tv_weight;
    private TextView tv_bodyFat;

    /**
     * The caller gets the outcome in its onActivityResult under requestCode. RESULT_OK comes back
     * only after TargetAddActivity itself reported RESULT_OK.
     */
    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TargetSelectActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.target_add_select);
        // initView must come first. Registering a click listener makes a view clickable, so
        // initData's setClickable(false) on the rows has to run afterwards or the rows would be
        // re-enabled.
        initView();
        initData();
    }

    private void initData() {
        tv_distance.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Md());
        tv_calories.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Md());
        tv_frequency.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Md());
        tv_weight.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Md());
        tv_bodyFat.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Md());
        title_toolbar.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_BoldCn());

        tv_distance.setText(getResources().getString(R.string.Target_addDistance));
        tv_calories.setText(getResources().getString(R.string.Target_addCaloriesBurned));
        tv_frequency.setText(getResources().getString(R.string.Target_addWorkoutFrequency));
        tv_weight.setText(getResources().getString(R.string.Target_addWeight));
        tv_bodyFat.setText(getResources().getString(R.string.Target_addBodyFat));
        /*
         * 已存在的目标不可再选
         */
        List<TargetEntity> targetEntity = DBManager.getInstance().getTargetEntityDao().loadAll();
        // If the same item name appears more than once, the same greying is simply applied again.
        for (TargetEntity item : targetEntity) {
            switch (item.getGOL_ITM()) {
                case "Distance":
                    ll_distance.setClickable(false);
                    tv_distance.setTextColor(Color.parseColor("#979797"));
                    img_distance.setImageDrawable(getResources().getDrawable(R.drawable.targe_distance_carriedout));
                    break;
                case "Calories":
                    ll_calories.setClickable(false);
                    tv_calories.setTextColor(Color.parseColor("#979797"));
                    img_calories.setImageDrawable(getResources().getDrawable(R.drawable.targe_calories_carriedout));
                    break;
                case "Frequency":
                    ll_frequency.setClickable(false);
                    tv_frequency.setTextColor(Color.parseColor("#979797"));
                    img_frequency.setImageDrawable(getResources().getDrawable(R.drawable.target_frequency_carriedout));
                    break;
                case "Target Weight":
                    ll_weight.setClickable(false);
                    tv_weight.setTextColor(Color.parseColor("#979797"));
                    img_weight.setImageDrawable(getResources().getDrawable(R.drawable.target_weight_carriedout));
                    break;
                case "Target Body Fat":
                    ll_bodyFat.setClickable(false);
                    tv_bodyFat.setTextColor(Color.parseColor("#979797"));
                    img_bodyfat.setImageDrawable(getResources().getDrawable(R.drawable.targe_bodyfat_carriedout));
                    break;
            }
        }
        title_toolbar.setText(getResources().getString(R.string.Target_selectTarget));
        // The action bar is installed only when the layout has a toolbar. Its own title is hidden
        // because title_toolbar shows the text.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Closing here sets no result, so the caller receives RESULT_CANCELED.
        navigation.setOnClickListener(view -> finish());
    }

    @Override
    public void onClick(View v) {
        // Only row ids are handled here; the image views registered in initView are not clickable,
        // so their taps reach the row. The frequency row's id is prl_frequency, the same id initView binds.
        switch (v.getId()) {
            case R.id.ll_distance:
                // These item strings must match the names initData compares against, or an
                // existing goal's row would stay selectable.
                TargetAddActivity.startActivityForResult(this, "Distance", Constants.REQUEST_CODE_TARGET_ADD);
                break;
            case R.id.ll_calories:
                TargetAddActivity.startActivityForResult(this, "Calories", Constants.REQUEST_CODE_TARGET_ADD);
                break;
            case R.id.prl_frequency:
                TargetAddActivity.startActivityForResult(this, "Frequency", Constants.REQUEST_CODE_TARGET_ADD);
                break;
            case R.id.ll_weight:
                TargetAddActivity.startActivityForResult(this, "Target Weight", Constants.REQUEST_CODE_TARGET_ADD);
                break;
            case R.id.ll_bodyfat:
                TargetAddActivity.startActivityForResult(this, "Target Body Fat", Constants.REQUEST_CODE_TARGET_ADD);
                break;
        }
    }

    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        title_toolbar = (TextView) findViewById(R.id.title_toolbar);
        navigation = (ImageView) findViewById(R.id.navigation);

        ll_distance = (LinearLayout) findViewById(R.id.ll_distance);
        ll_calories = (LinearLayout) findViewById(R.id.ll_calories);
        ll_frequency = (LinearLayout) findViewById(R.id.prl_frequency);
        ll_weight = (LinearLayout) findViewById(R.id.ll_weight);
        ll_bodyFat = (LinearLayout) findViewById(R.id.ll_bodyfat);

        tv_distance = (TextView) findViewById(R.id.tv_distance);
        tv_calories = (TextView) findViewById(R.id.tv_calories);
        tv_frequency = (TextView) findViewById(R.id.tv_frequency);
        tv_weight = (TextView) findViewById(R.id.tv_weight);
        tv_bodyFat = (TextView) findViewById(R.id.tv_bodyfat);

        ll_distance.setOnClickListener(this);
        ll_calories.setOnClickListener(this);
        ll_frequency.setOnClickListener(this);
        ll_weight.setOnClickListener(this);
        ll_bodyFat.setOnClickListener(this);

        img_distance = (ImageView) findViewById(R.id.img_distance);
        // setClickable(false) has to follow setOnClickListener, because registering the listener
        // turns clickable back on.
        img_distance.setOnClickListener(this);
        img_distance.setClickable(false);
        img_calories = (ImageView) findViewById(R.id.img_calories);
        img_calories.setOnClickListener(this);
        img_calories.setClickable(false);
        img_frequency = (ImageView) findViewById(R.id.img_frequency);
        img_frequency.setOnClickListener(this);
        img_frequency.setClickable(false);
        img_weight = (ImageView) findViewById(R.id.img_weight);
        img_weight.setOnClickListener(this);
        img_weight.setClickable(false);
        img_bodyfat = (ImageView) findViewById(R.id.img_bodyfat);
        img_bodyfat.setOnClickListener(this);
        img_bodyfat.setClickable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only success is passed on. A cancelled add returns to this screen so another goal can be
        // chosen.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
