// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the time chosen when the picker's submit button is tapped.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
