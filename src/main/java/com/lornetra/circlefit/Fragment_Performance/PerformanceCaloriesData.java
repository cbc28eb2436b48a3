/*
 * Supplies fixed settings for a calories target through TargetUICallback: an accepted range of 100
 * to 9999 with no decimals, both Boolean flags false, an empty hint and a unit taken from string
 * resources. The day and value getters return null, so callers must handle that.
 */
package com.lornetra.circlefit.Fragment_Performance;

import com.lornetra.circlefit.BaseApplication;
import com.lornetra.circlefit.Fragment_Target.TargetUICallback;
import com.lornetra.circlefit.R;

public class PerformanceCaloriesData implements TargetUICallback {

	@Override
	public double getLower() {
		return 100;
	}

	@Override
	public double getUpper() {
		return 9999;
	}

	@Override
	public Boolean getStep() {
		return false;
	}

	@Override
	public Boolean getDot() {
		return false;
	}

	@Override
	public int getDecimalPoint() {
		return 0;
	}

	@Override
	public String getCurrentDays() {
		return null;
	}

	@Override
	public String getTargetDays() {
		return null;
	}

	@Override
	public String getLeftDays() {
		return null;
	}

	@Override
	public String getUICurrentValue() {
		return null;
	}

	@Override
	public String getUITargetValue() {
		return null;
	}

	@Override
	public String getHint() {
		return "";
	}

	@Override
	public String getUnit() {
		// Resolves the unit through the application object, so it follows the app's current
		// language resources.
		return BaseApplication.getApp().getResources().getString(R.string.Unit_cal);
	}

	@Override
	public String[] getArray() {
		// A new four-element array of "0" is built on each call, so a caller that changes it does
		// not affect later calls.
		String[] array = new String[]{"0", "0", "0", "0"};
		return array;
	}
}
