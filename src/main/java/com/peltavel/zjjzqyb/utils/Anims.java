/*
 * Shakes a view sideways for one second, using the property animator on API 14 and later and a
 * view animation on older versions, with both paths sharing one interpolator.
 */
package com.peltavel.zjjzqyb.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

public class Anims {

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public static void startShakeAnimation(View view) {
		// CycleInterpolator(7) turns the 10-pixel offset into seven sine cycles, so the view
		// swings back and forth seven times and ends where it started.
		CycleInterpolator cycleInterpolator = new CycleInterpolator(7);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			view.animate().translationXBy(10F).setInterpolator(cycleInterpolator).setDuration(1000).start();
		} else {
			TranslateAnimation translateAnimation = new TranslateAnimation(0F, 10F, 0F, 0F);
			translateAnimation.setDuration(1000);
			translateAnimation.setInterpolator(cycleInterpolator);
			view.startAnimation(translateAnimation);
		}
	}
}
