/*
 * Shows fixed text labels in a NumberPicker and reports the chosen zero-based index. The
 * constructor only stores labels and listener; onCreate inflates the layout, binds views, sizes
 * the picker and tracks scrolling in selectedIndex. Done calls confirm, which passes selectedIndex
 * to the listener and dismisses; cancel only dismisses.
 */
package com.peltavel.zjjzqyb.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.NumberPicker;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.utils.Global;

import java.lang.reflect.Field;

/**
 * 常用（固定的文本）选择器对话框
 */
public class CommonTextPickerDialog extends Dialog {

    NumberPicker numberPicker;
    CommonTextPickerDialog.OnNumberSelectedListener listener;
    private String[] displayedValues;
    /**
     * Starts at 0, the picker's minimum, so confirming without scrolling reports the first label.
     */
    int selectedIndex = 0;

    public CommonTextPickerDialog(Context context, CommonTextPickerDialog.OnNumberSelectedListener listener, String[] displayedValues) {
        super(context, R.style.PickerDialog);
        this.listener = listener;
        this.displayedValues = displayedValues;
    }

    void confirm() {
        listener.onNumberSelected(selectedIndex);
        dismiss();
    }

    public void cancel() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_picker);
        // Must follow setContentView, since binding looks up the picker and buttons in the
        // inflated layout.
        ButterKnife.inject(this);

        numberPicker.setDisplayedValues(displayedValues);
        numberPicker.setMinValue(0);
        // With three labels the range is 0 to 2, and value n shows displayedValues[n].
        numberPicker.setMaxValue(displayedValues.length - 1);

        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                if (oldVal != newVal) {
                    if (listener != null) {
                        selectedIndex = newVal;
                    }
                }

            }
        });

        // Keeps focus off the picker's inner children so the value cannot be typed and no keyboard
        // opens.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // 通过反射设置分隔符NumberPicker分割线颜色
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        // Fields are matched by name; if neither name exists, nothing changes and the default
        // divider stays.
        for (Field pf : pickerFields) {
            String sitem = pf.getName();

            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(numberPicker, new ColorDrawable(0xffe2e2e4));
                } catch (IllegalArgumentException e) {
                    // A failed set is only printed, leaving the default divider.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            } else if (pf.getName().equals("mSelectionDividerHeight")) {
                pf.setAccessible(true);
                try {
                    pf.set(numberPicker, Global.dpToPx(1));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public interface OnNumberSelectedListener {
        void onNumberSelected(int selectedIndex);
    }
}
