// Stand-in for Android-PickerView's OnTimeSelectListener (no registry serves the library).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** Called on confirm with the chosen date. */
    void onTimeSelect(Date date, View v);
}
