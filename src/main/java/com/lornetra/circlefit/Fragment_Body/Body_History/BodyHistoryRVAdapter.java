/*
 * Builds the list of history rows for one body metric. The constructor queries every
 * BodyHistoryEntity whose RCOL column equals the requested type and, in one pass, fills parallel
 * lists of measurement-time titles and formatted values, so position n in each list belongs to the
 * same record. Weight, bone mass, protein, minerals and water values go through the matching data
 * class's static conversion, so they follow the user's unit setting; the other fields are
 * formatted directly with fixed decimals. Binding then reads the two lists by position, and every
 * row shows the same unit suffix.
 */
package com.lornetra.circlefit.Fragment_Body.Body_History;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornetra.circlefit.Fragment_Body.BodyBoneMassData;
import com.lornetra.circlefit.Fragment_Body.BodyIntracellularWaterData;
import com.lornetra.circlefit.Fragment_Body.BodyMineralsData;
import com.lornetra.circlefit.Fragment_Body.BodyProteinData;
import com.lornetra.circlefit.Fragment_Body.BodyWeightData;
import com.lornetra.circlefit.Fragment_Target.TargetBodyFatData;
import com.lornetra.circlefit.R;
import com.lornetra.circlefit.Utils.FormatUtils;
import com.lornetra.circlefit.Utils.TypefaceUtils;
import com.lornetra.circlefit.Utils.UICalendarUtils;
import com.lornetra.circlefit.db.DBManager;
import com.lornetra.circlefit.entity.BodyHistoryEntity;
import com.lornetra.circlefit.entity.BodyHistoryEntityDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BodyHistoryRVAdapter extends RecyclerView.Adapter<BodyHistoryRVAdapter.MyViewHolder>     {

    private List<BodyHistoryEntity> bodyHistoryEntityList;
    private ArrayList<String> titleList;
    private ArrayList<String> valueList;
    // 資料項目單位字串
    private String unit_item = "";

    private LayoutInflater mLayoutInflater;

    // 體重
    private BodyWeightData weightData;
    // 體脂肪
    private TargetBodyFatData bodyFatData;
    // 骨質量
    private BodyBoneMassData boneMassData;
    // 胞內水分
    private BodyIntracellularWaterData intracellularWaterData;
    // 蛋白質
    private BodyProteinData proteinData;
    // 礦物質
    private BodyMineralsData mineralsData;

    public BodyHistoryRVAdapter(Context context,String bodyDetailType) {
        titleList = new ArrayList<>();
        valueList = new ArrayList<>();
        // No ordering is applied to the query, so rows appear in the order the database returns
        // them.
        bodyHistoryEntityList = DBManager.getInstance().getBodyHistoryEntityDao().queryBuilder().where(BodyHistoryEntityDao.Properties.RCOL.eq(bodyDetailType)).list();
        mLayoutInflater = LayoutInflater.from(context);

        // unit_item is one field overwritten on each iteration, so the suffix shown on every row
        // is the one set for the last record; with no records it stays empty.
        for (BodyHistoryEntity mBodyHistoryEntity:bodyHistoryEntityList){
            switch (bodyDetailType){
                case "Minerals"://                                          <!--礦物質-->
                    // The data object is created once and used only to read the unit label; the
                    // value conversion itself is static.
                    if (mineralsData==null){
                        mineralsData = new BodyMineralsData();
                    }
                    valueList.add(BodyMineralsData.getTransformOfValue(mBodyHistoryEntity.getMinerals()));
                    unit_item = " " +mineralsData.getUnit();
                    break;
                case "Protein"://                                          <!--蛋白質-->
                    if (proteinData==null){
                        proteinData = new BodyProteinData();
                    }
                    valueList.add(BodyProteinData.getTransformOfValue(mBodyHistoryEntity.getProtein()));
                    unit_item = " " +proteinData.getUnit();
                    break;
                case "WIT_HI_RAO"://                                 <!--腰臀比-->
                    valueList.add(FormatUtils.ValueFormat(mBodyHistoryEntity.getWIT_HI_RAO(),2));
                    unit_item = "";
                    break;
                case "BMR"://                                <!--基礎代謝-->
                    valueList.add(FormatUtils.ValueFormat(Double.parseDouble(mBodyHistoryEntity.getBMR()),0));
                    // The calorie unit is read from the resources of the context given to the
                    // constructor.
                    unit_item = " " +context.getResources().getString(R.string.Unit_cal);
                    break;
                case "BMI"://                                        <!--體重指數 BMI-->
                    valueList.add(FormatUtils.ValueFormat(Double.parseDouble(mBodyHistoryEntity.getBMI()),1));
                    unit_item = "";
                    break;
                case "BDY_FAT":
//                                            <!--體脂肪-->
                    if (bodyFatData==null){
                        bodyFatData = new TargetBodyFatData();
                    }
                    // Empty body-fat text is read as 0 before parsing, and the decimal places come
                    // from TargetBodyFatData.
                    valueList.add(FormatUtils.ValueFormat(Double.parseDouble(mBodyHistoryEntity.getBDY_FAT().isEmpty() ? "0" : mBodyHistoryEntity.getBDY_FAT()),bodyFatData.getDecimalPoint()));
                    unit_item = " " +bodyFatData.getUnit();
                    break;
                case "TAL_BDY_WAT"://                                     <!--總身體水分-->
                    valueList.add(FormatUtils.ValueFormat(Double.parseDouble(mBodyHistoryEntity.getTAL_BDY_WAT()),1));
                    unit_item = " %";
                    break;
                case "ECR_WAT"://                                     <!--細胞外水分-->
                    // Extracellular water reuses the intracellular data class for both conversion
                    // and unit, so the two water cases share one lazily created instance.
                    if (intracellularWaterData==null){
                        intracellularWaterData = new BodyIntracellularWaterData();
                    }
                    valueList.add(BodyIntracellularWaterData.getTransformOfValue(mBodyHistoryEntity.getECR_WAT()));
                    unit_item = " " +intracellularWaterData.getUnit();
                    break;
                case "ITR_WAT"://                                     <!--胞內水分-->
                    if (intracellularWaterData==null){
                        intracellularWaterData = new BodyIntracellularWaterData();
                    }
                    valueList.add(BodyIntracellularWaterData.getTransformOfValue(mBodyHistoryEntity.getITR_WAT()));
                    unit_item = " " +intracellularWaterData.getUnit();
                    break;
                case "BON_MAS"://                                     <!--骨質量-->
                    if (boneMassData==null){
                        boneMassData = new BodyBoneMassData();
                    }
                    valueList.add(BodyBoneMassData.getTransformOfValue(mBodyHistoryEntity.getBON_MAS()));
                    unit_item = " " +boneMassData.getUnit();
                    break;
                case "VCL_FAT_RTG":
//                                     <!--內臟脂肪等級-->
                    valueList.add(FormatUtils.ValueFormat(Double.parseDouble(mBodyHistoryEntity.getVCL_FAT_RTG()),0));
                    unit_item = "";
                    break;
                case "OBY_DGE":
                    // Shown as a whole number with a percent suffix.
                    valueList.add(FormatUtils.ValueFormat(Double.parseDouble(mBodyHistoryEntity.getOBY_DGE()),0));
                    unit_item = " %";
                    break;
                case "Weight"://                              <!--體重-->
                    if (weightData==null){
                        weightData = new BodyWeightData();
                    }
                    valueList.add(BodyWeightData.getTransformOfValue(mBodyHistoryEntity.getWeight()));
                    unit_item = " " +weightData.getUnit();
                    break;
                default:
                    unit_item = "";
                    break;
            }
            // A title is added for every record whatever its type, and getItemCount counts this
            // list.
            titleList.add(getTimeLiteFormat(mBodyHistoryEntity.getMSR_DT()));
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.body_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Values come from the precomputed lists, so binding does no database or formatting work;
        // the unit is the single shared suffix.
        holder.title_item.setText(titleList.get(position));
        holder.item.setText(valueList.get(position));
        holder.unit_item.setText(unit_item);
    }

    @Override
    public int getItemCount() {
        return titleList == null ?  0 : titleList.size();
    }

    /**
     * Turns a stored UTC timestamp into the row title. The utility converts it to local time, AM
     * and PM are lowercased, and the string is split on spaces into date, time and marker. Months
     * 1–9 get two leading spaces to line up with two-digit months, and TimeLiteFormat shortens the
     * time. If splitting or parsing fails, the converted local string is returned as it is; a null
     * input is returned unchanged.
     */
    private String getTimeLiteFormat(String timeUTC) {
        String finalTime = timeUTC;
        String tempTime;
        if (timeUTC != null){
            // 轉換為本地時間字串。
            tempTime = UICalendarUtils.getInstance().getGMT2Local_MDDYYYY_HHMMSSa_hyphen(timeUTC,Locale.getDefault()).replace("AM","am").replace("PM","pm");
            finalTime = tempTime;
            String[] times = tempTime.split(" ");// times[0]:日期  times[1]:時間  times[2]:上下午

            try{
                String[] dates = times[0].split("-");
                int month = Integer.parseInt(dates[0]);
                if (month<10){//1~9月
                    times[0] = "  " +times[0];
                }

                // For a time part "07:05:30" and marker "pm", the end of the title becomes "  7:05
                // pm" after the date and two spaces.
                finalTime = times[0] + "  " + TimeLiteFormat(times[1]) + " " + times[2];
            }catch (Exception e){

            }
        }

        return finalTime;
    }

    private String TimeLiteFormat(String time){
        return TimeLiteFormat(time, Locale.getDefault());
    }

    /**
     * Drops the seconds and reformats hours and minutes. Hours below 10 are padded to width 3 with
     * spaces ("07" becomes "  7"), hours from 10 up print as they are, and minutes always print
     * with two digits. An hour of 0 becomes empty text when seconds are present and "1" when they
     * are not. Parse or index failures propagate to the catch in getTimeLiteFormat.
     */
    private String TimeLiteFormat(String time, Locale locale){
        String timeFinal;
        String[] times = time.split(":");
        if(times.length == 3){
            timeFinal = ((Integer.valueOf(times[0]) == 0) ? "" : (Integer.valueOf(times[0]) < 10) ? String.format(locale, "% 3d", Integer.valueOf(times[0])) : String.format(locale, "%d", Integer.valueOf(times[0]))) + ":" + ((Integer.valueOf(times[1]) == 0) ? "00" : String.format(locale, "%02d", Integer.valueOf(times[1])));
        }else{
            timeFinal = ((Integer.valueOf(times[0]) == 0) ? "1" : (Integer.valueOf(times[0]) < 10) ? String.format(locale, "% 3d", Integer.valueOf(times[0])) : String.format(locale, "%d", Integer.valueOf(times[0]))) + ":" + ((Integer.valueOf(times[1]) == 0) ? "00" : String.format(locale, "%02d", Integer.valueOf(times[1])));
        }
        return timeFinal;
    }

    /**
     * Looks up the row views and sets their typefaces once per holder, so recycled rows are not
     * restyled on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title_item;
        TextView item;
        TextView unit_item;
        ConstraintLayout rl_item;
        public MyViewHolder(View view) {
            super(view);

            title_item = (TextView) view.findViewById(R.id.title_item);
            rl_item = (ConstraintLayout) view.findViewById(R.id.rl_item);
            item = (TextView) view.findViewById(R.id.item);
            unit_item = (TextView) view.findViewById(R.id.unit_item);

            title_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Regular3());
            item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
            unit_item.setTypeface(TypefaceUtils.getInstance().getHelveticaNeue_Medium());
        }
    }
}
