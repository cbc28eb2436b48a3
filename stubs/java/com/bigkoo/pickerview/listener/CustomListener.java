/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), which no registry serves.
 * Given the inflated custom layout once, so the caller can wire its own buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
