/*
 * Keeps a chosen flag equal to the view's selected state through setChoise, so a drawable keyed on
 * selection shows the choice. Calling setSelected directly would leave isChoise unchanged.
 */
package com.peltavel.zjjzqyb.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button that is either chosen or not, and shows it as its selected state.
 */
public class YSChoiseButton extends Button {
    private boolean choise = false;

    public YSChoiseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChoise() {
        return choise;
    }

    public void setChoise(boolean choise) {
        this.choise = choise;
        setSelected(choise);
    }
}
