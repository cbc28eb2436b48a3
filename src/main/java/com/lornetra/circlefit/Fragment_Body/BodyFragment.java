/*
 * Shows one page of body-composition data, chosen by an integer that newInstance stores and
 * onCreate reads back. The page is one of four: a placeholder that invites a pull-to-refresh, an
 * editable list of key measurements, per-limb muscle mass with left/right balance checks, or
 * per-limb body fat. onCreate loads the stored body record from DBManager and takes the host
 * activity as a ResetManagerCallback. onCreateView then inflates the page's layout and fills it
 * from that record. Each network action the page starts, a refresh or a saved edit, is packed into
 * a RequestAction and handed to that callback rather than sent here.
 */
package com.lornetra.circlefit.Fragment_Body;

import android.nfc.FormatException;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetra.circlefit.Callback.ResetManagerCallback;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.CalendarUtils;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.ViewHolder.SimpleDividerItemDecoration;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.AppInfoEntity;
import com.lornetra.circlefit.entity.BodyEntity;
import com.lornetra.circlefit.helper.RequestAction;
import com.lornetra.circlefit.net.RequestAndResponse.BodyListRequest;

import java.util.Calendar;
import java.util.Locale;

/**
 * Must be hosted by an activity that implements ResetManagerCallback, because onCreate casts
 * getActivity() to it. Create it through newInstance so the page index is kept in the arguments
 * Bundle and survives recreation.
 */
public class BodyFragment extends Fragment {

    private static final String TAG = "BodyFragment";

    private View mainView;
    private TextView tv_description;
    /**
     * Set to true in onCreateView when the stored record has an empty measurement date. The pages
     * then show the record's raw strings and skip unit conversion and the balance maths. It is
     * only ever set to true, so it keeps that value for the life of this instance.
     */
    private Boolean isEmpty = false;
    /**
     * The record reference taken in onCreate. onCreateView reads values from it, while its
     * emptiness test asks DBManager again.
     */
    BodyEntity bodyEntity;

    /**
     * Supplies the weight unit label shown beside converted values on the muscle page and on the
     * fat page for types other than CIRCLE.
     */
    private BodyWeightData weightData = new BodyWeightData();
    /**
     * Bound only by setKeyMeasurements. The default page uses a local variable of the same name,
     * so for index 0 this field stays null.
     */
    private SwipeRefreshLayout mSwipeLayout;

    // Fragment_Body_Muscle_Mass
    private TextView title_main;
    private TextView title_balanced;
    private LinearLayout ll_upper;
    private LinearLayout ll_lower;
    private TextView title_trunk;
    private TextView tv_trunk;
    private TextView unit_trunk;
    private TextView title_LArm;
    private TextView tv_LArm;
    private TextView unit_LArm;
    private TextView title_RArm;
    private TextView tv_RArm;
    private TextView unit_RArm;
    private TextView title_LLeg;
    private TextView tv_LLeg;
    private TextView unit_LLeg;
    private TextView title_RLeg;
    private TextView tv_RLeg;
    private TextView unit_RLeg;
    private TextView title_lower;
    private TextView title_slightlyUnbalanced;

    /**
     * Limb row containers whose backgrounds switch between the warning and normal drawables to
     * mark the larger limb of an unbalanced pair.
     */
    private LinearLayout ll_LArm;
    private LinearLayout ll_RArm;
    private LinearLayout ll_LLeg;
    private LinearLayout ll_RLeg;

    /*! 0:預設頁 1:主要測量 2:肌肉量 3:體脂肪 (Default 0) */
    private int index = 0;
    /**
     * The host activity, cast in onCreate. Every request this page starts goes through its
     * resetManager.
     */
    private ResetManagerCallback resetManagerCallback;

    // key_measurements
    private TextView tv_done;
    private TextView tv_cancel;
    private TextView title_Body_keyMeasurements;
    private ImageView img_edit;
    /**
     * Created only on the key-measurements page, so it is null for every other index; refresh()
     * relies on that null check.
     */
    private BodyRVAdapter adapter;

    /**
     * Stores the page index under "INDEX" in the arguments Bundle, where onCreate reads it back.
     * Values outside 0 to 3 match no case in onCreateView.
     */
    public static BodyFragment newInstance(int index) {
        BodyFragment fragment = new BodyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("INDEX", index);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // An empty measurement date on the record DBManager currently holds is treated as having
        // no measurement yet.
        if (DBManager.getInstance().getBodyEntity().getMSR_DT().isEmpty()) {
            isEmpty = true;
        }

        // Picks the layout by index. For any value other than 0 to 3 nothing is inflated and
        // mainView is returned as it stands, which is null on a first creation.
        switch (index) {
            case 0: {
                // Index 0: a placeholder page with a title, an image and scrollable tip text. Its
                // only action is pull-to-refresh.
                mainView = inflater.inflate(R.layout.frag_default0, container, false);

                tv_description = mainView.findViewById(R.id.tv_description);
                ImageView img = mainView.findViewById(R.id.default_img);
                TextView title = mainView.findViewById(R.id.default_title);
                title.setText(getResources().getString(R.string.NavIconName_body));
                img.setImageDrawable(getResources().getDrawable(R.drawable.others_body_no1));
                // This local shadows the mSwipeLayout field, so the listener below stops this
                // layout's spinner and leaves the field untouched.
                SwipeRefreshLayout mSwipeLayout = mainView.findViewById(R.id.mSwipeLayout);

                tv_description.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
                // ScrollingMovementMethod lets the tip scroll inside the TextView when it is
                // longer than the space the layout gives it.
                tv_description.setMovementMethod(new ScrollingMovementMethod());
                tv_description.setText(getResources().getString(R.string.Body_inputViewTip));

                mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The spinner is stopped at once. The request runs through the host, and
                        // this page does not wait for its result.
                        mSwipeLayout.setRefreshing(false);
                        AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
                        Calendar calendar = Calendar.getInstance(Locale.US);
                        // Asks for records up to one day after now, as the date string
                        // CalendarUtils.getYYYYMMDD builds. Calendar.add rolls over month and year
                        // ends, so the last day of a month becomes the first of the next.
                        calendar.add(Calendar.DAY_OF_YEAR,1);
                        // FormatException is a checked exception raised somewhere in building this
                        // request. If it is thrown, no request is sent and only the stack trace is
                        // printed.
                        try {
                            RequestAction ra = new RequestAction("CLOUD_M_BODY_REFRESH",
                                    new BodyListRequest(CalendarUtils.getYYYYMMDD(calendar.getTime()),
                                            appInfoEntity.getUsrSEQ()));
                            resetManagerCallback.resetManager(ra);
                        } catch (FormatException e) {
                            e.printStackTrace();
                            mSwipeLayout.setRefreshing(false);
                        }
                    }
                });
                break;
            }
            case 1: {
                // Index 1: an editable list of key measurements. setKeyMeasurements must run first
                // because initEditActions attaches listeners to the views it binds and uses the
                // adapter it creates.
                mainView = inflater.inflate(R.layout.body_key_measurements, container, false);
                setKeyMeasurements();
                initEditActions();
                break;
            }
            case 2: {
                mainView = inflater.inflate(R.layout.body_muscle_mass, container, false);
                // Index 2: muscle mass. setMuscleMass binds the shared layout's views, and every
                // setText below needs them.
                setMuscleMass();

                title_main.setText(getResources().getString(R.string.BodyMuscle_title));
                // Muscle mass shows the upper and lower balance rows, which the fat page hides.
                ll_upper.setVisibility(View.VISIBLE);
                ll_lower.setVisibility(View.VISIBLE);
                title_trunk.setText(getResources().getString(R.string.BodyMuscle_trunk) + " ");
                title_LArm.setText(getResources().getString(R.string.BodyMuscle_LArm) + " ");
                title_RArm.setText(getResources().getString(R.string.BodyMuscle_RArm) + " ");
                title_LLeg.setText(getResources().getString(R.string.BodyMuscle_LLeg) + " ");
                title_RLeg.setText(getResources().getString(R.string.BodyMuscle_RLeg) + " ");
                // All five limb units use the same label from weightData, each with a leading
                // space to separate it from the number.
                unit_trunk.setText(" " + weightData.getUnit());
                unit_LArm.setText(" " + weightData.getUnit());
                unit_RArm.setText(" " + weightData.getUnit());
                unit_LLeg.setText(" " + weightData.getUnit());
                unit_RLeg.setText(" " + weightData.getUnit());

                // 體脂肪（單位）
                try {
                    tv_trunk.setText(isEmpty ?
                            bodyEntity.getTRK_FAT_MAS() :
                            BodyWeightData.getTransformOfValue(bodyEntity.getTRK_FAT_MAS()));
                } catch (NumberFormatException e) {
                    Log.e(TAG, "onCreateView: " + e.toString());
                }
                try {
                    tv_RArm.setText(isEmpty ?
                            bodyEntity.getRIT_ARF_FMS() :
                            BodyWeightData.getTransformOfValue(bodyEntity.getRIT_ARF_FMS()));
                } catch (NumberFormatException e) {
                    Log.e(TAG, "onCreateView: " + e.toString());
                }
                try {
                    tv_LArm.setText(isEmpty ?
                            bodyEntity.getLFT_ARF_FMS() :
                            BodyWeightData.getTransformOfValue(bodyEntity.getLFT_ARF_FMS()));
                } catch (NumberFormatException e) {
                    Log.e(TAG, "onCreateView: " + e.toString());
                }
                try {
                    tv_RLeg.setText(isEmpty ?
                            bodyEntity.getRIG_LGF_FMS() :
                            BodyWeightData.getTransformOfValue(bodyEntity.getRIG_LGF_FMS()));
                } catch (NumberFormatException e) {
                    Log.e(TAG, "onCreateView: " + e.toString());
                }
                try {
                    tv_LLeg.setText(isEmpty ?
                            bodyEntity.getLFT_LGF_FMS() :
                            BodyWeightData.getTransformOfValue(bodyEntity.getLFT_LGF_FMS()));
                } catch (NumberFormatException e) {
                    Log.e(TAG, "onCreateView: " + e.toString());
                }

                // 左右是否平衡？
                if (isEmpty) {
                    title_slightlyUnbalanced.setText(" " + getResources().getString(R.string.BodyMuscle_balanced));
                    title_balanced.setText(
                            getResources().getString(R.string.BodyMuscle_upper) + " " + getResources().getString(R.string.BodyMuscle_balanced));
                } else {
                    // One try covers both pairs, so an arm value that cannot be parsed skips the
                    // leg comparison too. The leg label and backgrounds then stay as inflated.
                    try {
                    float RArm = Float.parseFloat(bodyEntity.getRIT_ARF_FMS());
                    float LArm = Float.parseFloat(bodyEntity.getLFT_ARF_FMS());
                    float diff;
                    if (RArm > LArm) {
                        // The gap is taken relative to the smaller side. Right 2.2 and left 2.0
                        // give (2.2 - 2.0) / 2.0 = 0.1, which is above 0.05, so the right arm is
                        // marked.
                        diff = (RArm - LArm) / LArm;
                        // A gap of more than 5 percent counts as slightly unbalanced; a gap of
                        // exactly 0.05 still reads as balanced.
                        if (diff > 0.05) {
                            title_balanced.setText(
                                    getResources().getString(R.string.BodyMuscle_upper) + " " + getResources().getString(R.string.BodyMuscle_slightlyUnbalanced));
                            // The getDrawable overload that takes a theme exists only from
                            // Lollipop on, so older versions use the one-argument form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                ll_RArm.setBackground(getResources().getDrawable(R.drawable.style_bg_body_waring, null));
                                ll_LArm.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal, null));
                            } else {
                                ll_RArm.setBackground(getResources().getDrawable(R.drawable.style_bg_body_waring));
                                ll_LArm.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal));
                            }
                        } else {
                            title_balanced.setText(
                                    getResources().getString(R.string.BodyMuscle_upper) + " " + getResources().getString(R.string.BodyMuscle_balanced));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                ll_RArm.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal, null));
                                ll_RArm.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal, null));
                            }
                        }
                    } else {
                        // Here the left value is equal or larger; equal values give a gap of 0.
                        // Float division by zero does not throw: a zero right value with a
                        // positive left gives Infinity, which marks the left arm. Both zero give
                        // NaN, which fails the > test and reads as balanced.
                        diff = (LArm - RArm) / RArm;
                        if (diff > 0.05) {
                            title_balanced.setText(
                                    getResources().getString(R.string.BodyMuscle_upper) + " " + getResources().getString(R.string.BodyMuscle_slightlyUnbalanced));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                ll_LArm.setBackground(getResources().getDrawable(R.drawable.style_bg_body_waring, null));
                                ll_RArm.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal, null));
                            } else {
                                ll_LArm.setBackground(getResources().getDrawable(R.drawable.style_bg_body_waring));
                                ll_RArm.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal));
                            }
                        } else {
                            title_balanced.setText(
                                    getResources().getString(R.string.BodyMuscle_upper) + " " + getResources().getString(R.string.BodyMuscle_balanced));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                ll_RArm.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal, null));
                                ll_RArm.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal, null));
                            }
                        }
                    }

                    // Legs follow the same rule but write to title_slightlyUnbalanced, the lower
                    // row's label, while the arms write to title_balanced with the upper prefix.
                    float RLeg = Float.parseFloat(bodyEntity.getRIG_LGF_FMS());
                    float LLeg = Float.parseFloat(bodyEntity.getLFT_LGF_FMS());
                    if (RLeg > LLeg) {
                        diff = (RLeg - LLeg) / LLeg;
                        if (diff > 0.05) {
                            title_slightlyUnbalanced.setText(
                                    " " + getResources().getString(R.string.BodyMuscle_slightlyUnbalanced));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                ll_RLeg.setBackground(getResources().getDrawable(R.drawable.style_bg_body_waring, null));
                                ll_LLeg.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal, null));
                            } else {
                                ll_RLeg.setBackground(getResources().getDrawable(R.drawable.style_bg_body_waring));
                                ll_LLeg.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal));
                            }
                        } else {
                            title_slightlyUnbalanced.setText(
                                    " " + getResources().getString(R.string.BodyMuscle_balanced));
                            // When the legs are balanced, both leg rows are set to the normal
                            // background on every API level, clearing any earlier warning.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                ll_RLeg.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal, null));
                                ll_LLeg.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal, null));
                            } else {
                                ll_RLeg.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal));
                                ll_LLeg.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal));
                            }
                        }
                    } else {
                        diff = (LLeg - RLeg) / RLeg;
                        if (diff > 0.05) {
                            title_slightlyUnbalanced.setText(
                                    " " + getResources().getString(R.string.BodyMuscle_slightlyUnbalanced));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                ll_LLeg.setBackground(getResources().getDrawable(R.drawable.style_bg_body_waring, null));
                                ll_RLeg.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal, null));
                            } else {
                                ll_LLeg.setBackground(getResources().getDrawable(R.drawable.style_bg_body_waring));
                                ll_RLeg.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal));
                            }
                        } else {
                            title_slightlyUnbalanced.setText(
                                    " " + getResources().getString(R.string.BodyMuscle_balanced));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                ll_RLeg.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal, null));
                                ll_LLeg.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal, null));
                            } else {
                                ll_RLeg.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal));
                                ll_LLeg.setBackground(getResources().getDrawable(R.drawable.style_bg_body_normal));
                            }
                        }
                    }
                    } catch (NumberFormatException e) {
                        Log.e(TAG, "onCreateView: " + e.toString());
                    }
                }
                break;
            }
            case 3: {
                // Index 3: body fat reuses the muscle-mass layout and views, changing only the
                // title, units and values.
                mainView = inflater.inflate(R.layout.body_muscle_mass, container, false);
                setMuscleMass();

                String unit;
                // The unit and the value formatting depend on the machine type. getMCH_TYP must
                // not be null, since a switch on a null String throws NullPointerException before
                // any case is tried.
                switch (bodyEntity.getMCH_TYP()) {
                    case "CIRCLE": {
                        // CIRCLE values get a percent unit and pass through
                        // FormatUtils.ValueFormat with 1 as its second argument, with no weight
                        // conversion.
                        unit = "%";
                        // 體脂肪（單位）
                        try {
                            tv_trunk.setText(isEmpty ?
                                    bodyEntity.getTrunk_fat() :
                                    FormatUtils.ValueFormat(bodyEntity.getTrunk_fat(), 1));
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "onCreateView: " + e.toString());
                        }
                        try {
                            tv_RArm.setText(isEmpty ?
                                    bodyEntity.getRIT_ARM_FAT() :
                                    FormatUtils.ValueFormat(bodyEntity.getRIT_ARM_FAT(), 1));
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "onCreateView: " + e.toString());
                        }
                        try {
                            tv_LArm.setText(isEmpty ?
                                    bodyEntity.getLFT_ARM_FAT() :
                                    FormatUtils.ValueFormat(bodyEntity.getLFT_ARM_FAT(), 1));
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "onCreateView: " + e.toString());
                        }
                        try {
                            tv_RLeg.setText(isEmpty ?
                                    bodyEntity.getRIT_LGT() :
                                    FormatUtils.ValueFormat(bodyEntity.getRIT_LGT(), 1));
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "onCreateView: " + e.toString());
                        }
                        try {
                            tv_LLeg.setText(isEmpty ?
                                    bodyEntity.getLFT_LGT() :
                                    FormatUtils.ValueFormat(bodyEntity.getLFT_LGT(), 1));
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "onCreateView: " + e.toString());
                        }
                        break;
                    }
                    case "INBODY":
                    case "TANITA":
                    // INBODY, TANITA and any other type are treated as weights and converted like
                    // the muscle values, using the unit from weightData.
                    default: {
                        unit = weightData.getUnit();
                        try {
                            tv_trunk.setText(isEmpty ?
                                    bodyEntity.getTrunk_fat() :
                                    BodyWeightData.getTransformOfValue(bodyEntity.getTrunk_fat()));
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "onCreateView: " + e.toString());
                        }
                        try {
                            tv_RArm.setText(isEmpty ?
                                    bodyEntity.getRIT_ARM_FAT() :
                                    BodyWeightData.getTransformOfValue(bodyEntity.getRIT_ARM_FAT()));
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "onCreateView: " + e.toString());
                        }
                        try {
                            tv_LArm.setText(isEmpty ?
                                    bodyEntity.getLFT_ARM_FAT() :
                                    BodyWeightData.getTransformOfValue(bodyEntity.getLFT_ARM_FAT()));
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "onCreateView: " + e.toString());
                        }
                        try {
                            tv_RLeg.setText(isEmpty ?
                                    bodyEntity.getRIT_LGT() :
                                    BodyWeightData.getTransformOfValue(bodyEntity.getRIT_LGT()));
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "onCreateView: " + e.toString());
                        }
                        try {
                            tv_LLeg.setText(isEmpty ?
                                    bodyEntity.getLFT_LGT() :
                                    BodyWeightData.getTransformOfValue(bodyEntity.getLFT_LGT()));
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "onCreateView: " + e.toString());
                        }
                    }
                }

                title_main.setText(getResources().getString(R.string.Target_Title_BodyFat));
                // INVISIBLE rather than GONE keeps the space these rows take in the layout while
                // hiding them.
                ll_upper.setVisibility(View.INVISIBLE);
                ll_lower.setVisibility(View.INVISIBLE);
                title_trunk.setText(getResources().getString(R.string.BodyMuscle_trunk) + " ");
                title_LArm.setText(getResources().getString(R.string.BodyMuscle_LArm) + " ");
                title_RArm.setText(getResources().getString(R.string.BodyMuscle_RArm) + " ");
                title_LLeg.setText(getResources().getString(R.string.BodyMuscle_LLeg) + " ");
                title_RLeg.setText(getResources().getString(R.string.BodyMuscle_RLeg) + " ");
                // Every path through the switch above assigns unit, so it is set by the time these
                // labels are written.
                unit_trunk.setText(" " + unit);
                unit_LArm.setText(" " + unit);
                unit_RArm.setText(" " + unit);
                unit_LLeg.setText(" " + unit);
                unit_RLeg.setText(" " + unit);
                break;
            }
        }
        return mainView;
    }

    /**
     * Binds every view of the shared muscle/fat layout into fields and applies fonts. It reads
     * mainView, so it must be called right after that layout is inflated; pages 2 and 3 both
     * depend on it before any setText.
     */
    private void setMuscleMass() {
        title_main = mainView.findViewById(R.id.title_main);
        ll_upper = mainView.findViewById(R.id.ll_upper);
        ll_lower = mainView.findViewById(R.id.ll_lower);
        title_balanced = mainView.findViewById(R.id.title_balanced);
        title_trunk = mainView.findViewById(R.id.title_trunk);
        tv_trunk = mainView.findViewById(R.id.trunk);
        unit_trunk = mainView.findViewById(R.id.unit_trunk);
        title_LArm = mainView.findViewById(R.id.title_LArm);
        tv_LArm = mainView.findViewById(R.id.LArm);
        unit_LArm = mainView.findViewById(R.id.unit_LArm);
        title_RArm = mainView.findViewById(R.id.title_RArm);
        tv_RArm = mainView.findViewById(R.id.RArm);
        unit_RArm = mainView.findViewById(R.id.unit_RArm);
        title_LLeg = mainView.findViewById(R.id.title_LLeg);
        tv_LLeg = mainView.findViewById(R.id.LLeg);
        unit_LLeg = mainView.findViewById(R.id.unit_LLeg);
        title_RLeg = mainView.findViewById(R.id.title_RLeg);
        tv_RLeg = mainView.findViewById(R.id.RLeg);
        unit_RLeg = mainView.findViewById(R.id.unit_RLeg);
        title_lower = mainView.findViewById(R.id.title_lower);
        title_slightlyUnbalanced = mainView.findViewById(R.id.title_slightlyUnbalanced);

        // Limb row containers, used only for the balance backgrounds on the muscle page.
        ll_LArm = mainView.findViewById(R.id.Body_MuscleMass_LArm_LL);
        ll_RArm = mainView.findViewById(R.id.Body_MuscleMass_RArm_LL);
        ll_LLeg = mainView.findViewById(R.id.Body_MuscleMass_LLeg_LL);
        ll_RLeg = mainView.findViewById(R.id.Body_MuscleMass_RLeg_LL);

        title_main.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Light());
        title_balanced.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        tv_trunk.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        unit_trunk.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_LArm.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        tv_LArm.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        unit_LArm.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_RArm.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        tv_RArm.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        unit_RArm.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_LLeg.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        tv_LLeg.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        unit_LLeg.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_RLeg.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        tv_RLeg.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        unit_RLeg.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_lower.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
        title_slightlyUnbalanced.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
    }

    /**
     * Runs before onCreateView, so index, bodyEntity and the callback are ready when the layout is
     * built. The cast throws ClassCastException if the host activity does not implement
     * ResetManagerCallback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key falls back to 0, the placeholder page; with no arguments at all, index
            // keeps its initial 0.
            index = getArguments().getInt("INDEX", 0);
        }

        bodyEntity = DBManager.getInstance().getBodyEntity();
        resetManagerCallback = (ResetManagerCallback) getActivity();
    }

    /**
     * Binds the key-measurements views and sets up the list and pull-to-refresh. It also fills the
     * fields that initEditActions and refresh() later use.
     */
    private void setKeyMeasurements() {
        mSwipeLayout = mainView.findViewById(R.id.mSwipeLayout);
        RecyclerView recyclerView = mainView.findViewById(R.id.body_recyclerView);
        recyclerView.removeAllViews();
        img_edit = mainView.findViewById(R.id.img_edit);
        tv_done = mainView.findViewById(R.id.tv_done);
        tv_cancel = mainView.findViewById(R.id.tv_cancel);
        title_Body_keyMeasurements = mainView.findViewById(R.id.title_Body_keyMeasurements);
        title_Body_keyMeasurements.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Light());
        tv_done.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Light());
        tv_cancel.setTypeface(TypefaceUtils.getInstance().getAkzidenzGroteskBE_Light());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the body record, the activity twice, and a callback that forwards any
        // RequestAction it builds straight to the host.
        adapter = new BodyRVAdapter(bodyEntity, getActivity(), getActivity(),
                    action -> resetManagerCallback.resetManager(action));
        // setHasStableIds has to come before setAdapter, because RecyclerView rejects the call
        // once the adapter has registered observers.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);

        // 分割線
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // The same refresh request as the default page, but on the field, which edit mode disables
        // so a pull cannot start during an edit.
        mSwipeLayout.setOnRefreshListener(() -> {
            mSwipeLayout.setRefreshing(false);
            AppInfoEntity appInfoEntity = DBManager.getInstance().getAppInfoEntity();
            Calendar calendar = Calendar.getInstance(Locale.US);
            calendar.add(Calendar.DAY_OF_YEAR,1);
            try {
                RequestAction ra = new RequestAction("CLOUD_M_BODY_REFRESH",
                        new BodyListRequest(CalendarUtils.getYYYYMMDD(calendar.getTime()),
                                appInfoEntity.getUsrSEQ()));
                resetManagerCallback.resetManager(ra);
            } catch (FormatException e) {
                e.printStackTrace();
                mSwipeLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Wires the edit, done and cancel controls to one listener that toggles edit mode. It needs
     * img_edit, tv_done, tv_cancel, mSwipeLayout and adapter, so it can run only after
     * setKeyMeasurements.
     */
    public void initEditActions() {
        View.OnClickListener listener = view -> {
            switch (view.getId()) {
                case R.id.img_edit:
                    // Edit mode starts only while the edit icon is showing, so a repeat tap does
                    // nothing. Pull-to-refresh stays disabled until Done or Cancel.
                    if (img_edit.getVisibility() == View.VISIBLE) {
                        tv_done.setVisibility(View.VISIBLE);
                        tv_cancel.setVisibility(View.VISIBLE);
                        img_edit.setVisibility(View.GONE);
                        mSwipeLayout.setEnabled(false);
                        adapter.setEditAction(true);
                        // Redraws the first 13 rows so each shows its editable or read-only form;
                        // rows past the thirteenth are not told to change.
                        adapter.notifyItemRangeChanged(0, 13);
                    }
                    break;
                case R.id.tv_done:
                    tv_done.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.GONE);
                    img_edit.setVisibility(View.VISIBLE);
                    mSwipeLayout.setEnabled(true);
                    adapter.setEditAction(false);
                    // The pending request is read after leaving edit mode and before the redraw.
                    // Only a non-null request is passed to the host; null means there is nothing
                    // to send.
                    RequestAction requestAction = adapter.getRequestAction();
                    adapter.notifyItemRangeChanged(0, 13);
                    if (requestAction != null) {
                        resetManagerCallback.resetManager(requestAction);
                    }
                    break;
                // Cancel leaves edit mode the same way as Done but never asks the adapter for a
                // request, so the edits are not sent.
                case R.id.tv_cancel:
                    tv_done.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.GONE);
                    img_edit.setVisibility(View.VISIBLE);
                    mSwipeLayout.setEnabled(true);
                    adapter.setEditAction(false);
                    adapter.notifyItemRangeChanged(0, 13);
                    break;
            }
        };
        img_edit.setOnClickListener(listener);
        tv_done.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    /**
     * Called from outside to drop edit mode: it restores the edit icon, re-enables pull-to-refresh
     * and resets the adapter. It does nothing when the list is not being edited or there is no
     * adapter, as on pages other than 1.
     */
    public void refresh() {
        if (adapter != null && adapter.getIsEdit()) {
            tv_done.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);
            img_edit.setVisibility(View.VISIBLE);
            mSwipeLayout.setEnabled(true);
            adapter.refresh();
        }
    }
}
