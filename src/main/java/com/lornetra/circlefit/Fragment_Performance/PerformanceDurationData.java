/*
 * Implements TargetUICallback with placeholder duration values: zero bounds and decimals, and null
 * for both Boolean flags and every string getter. getArray is the only getter that returns an
 * object that is not null.
 */
package com.lornetra.circlefit.Fragment_Performance;

import com.lornetra.circlefit.Fragment_Target.TargetUICallback;

public class PerformanceDurationData implements TargetUICallback {

	@Override
	public double getLower() {
		return 0;
	}

	@Override
	public double getUpper() {
		return 0;
	}

	@Override
	public Boolean getStep() {
		return null;
	}

	@Override
	public Boolean getDot() {
		return null;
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
		return null;
	}

	@Override
	public String getUnit() {
		return null;
	}

	@Override
	public String[] getArray() {
		// A fresh array is created on each call, and its three entries are strings, not numbers.
		String[] array = new String[]{"23", "0", "0"};
		return array;
	}
}
