/*
 * Builds one shared instance when the class loads, holding three unit configurations. Target
 * weight and added target weight each have a Unit_kg and a Unit_lb set, and age has a single set.
 */
package com.lornetra.circlefit.data;

import com.lornetra.circlefit.R;

public class DataForms {

    private final UnitData targetWeightData,addTargetWeightData,ageData;
    private static final DataForms ourInstance = new DataForms();

    public static DataForms getInstance() {
        return ourInstance;
    }

    private DataForms() {
       targetWeightData = new UnitData(
               new BaseUnitData("#0.0", R.string.Unit_kg, "35.0-220", 220,35, new String[]{"2","0","0","0"} ),
               new BaseUnitData("#0.0",
               R.string.Unit_lb,
               "77.0 ~ 485",
               485,
               77, new String[]{"4","0","0","0"}
                       ));

        addTargetWeightData = new UnitData(
                new BaseUnitData("#0.0", R.string.Unit_kg, "35.0-220", 220,35,true, new String[]{"2","0","0","0"} ),
                new BaseUnitData("#0",
                        R.string.Unit_lb,
                        "77.0 ~ 485",
                        485,
                        77, new String[]{"4","0","0","0"}
                ));

        // Single-set UnitData, so either flag returns the same data; its unit label id is 0.
        ageData = new UnitData(
                new BaseUnitData("#0",0,"10-99",99,10, new String[]{"0","0"}));

    }


}
