// Stand-in for Android-PickerView's OptionsPickerView (no registry serves the library): one wheel over the first list.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final String label;
    private int selected;
    private List<T> items = new ArrayList<>();
    private NumberPicker wheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String label, int selectOption) {
        super(context);
        this.listener = listener;
        this.label = label;
        this.selected = selectOption;
    }

    /** Only the first list is shown; linked second and third levels are not supported (callers pass null). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items = new ArrayList<>(options1Items);
    }

    @Override
    protected View createWheels() {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel = wheel(0, names.length - 1, selected);
        wheel.setDisplayedValues(names);
        LinearLayout row = wheelRow();
        addWheel(row, wheel, label);
        return row;
    }

    @Override
    protected void onConfirm(View v) {
        selected = wheel.getValue();
        if (listener != null) {
            listener.onOptionsSelect(selected, 0, 0, v);
        }
    }
}
