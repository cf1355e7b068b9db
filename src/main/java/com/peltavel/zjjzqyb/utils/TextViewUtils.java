/*
 * Shows or masks a TextView's text: a null transformation shows it plainly, while a new
 * PasswordTransformationMethod masks each character.
 */
package com.peltavel.zjjzqyb.utils;

import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

public class TextViewUtils {

	public static void setPasswordVisible(TextView v, boolean visible) {
		if (visible) {
			v.setTransformationMethod(null);
		} else {
			v.setTransformationMethod(new PasswordTransformationMethod());
		}
	}

}
