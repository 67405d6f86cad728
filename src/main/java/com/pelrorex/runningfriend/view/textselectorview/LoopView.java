/*
 * A NumberPicker used as a wheel over string items, where the picker's value is the item index.
 */
package com.pelrorex.runningfriend.view.textselectorview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * 文字滚轮选择器
 */
public class LoopView extends NumberPicker {

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNotLoop() {
        setWrapSelectorWheel(false);
    }

    public void setItems(List<String> items) {
        // The minimum stays 0, so values 0 to size minus 1 map to the items; an empty list gives a
        // maximum of -1, which NumberPicker rejects.
        setDisplayedValues(items.toArray(new String[0]));
        setMaxValue(items.size() - 1);
    }

    public int getSelectedItem() {
        return getValue();
    }

    public void setCurrentPosition(int position) {
        setValue(position);
    }

    public void setListener(final OnItemSelectedListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Called only on a change, with the new index.
                listener.onItemSelected(newVal);
            }
        });
    }
}
