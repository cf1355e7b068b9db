/*
 * Disables itself on every click and sets its text from a CountDownTimer that ticks each second.
 * onFinish or reset enables the button again and clears the timer field, so calling reset after
 * the count has ended has nothing to cancel.
 */
package com.peltavel.libs.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.peltavel.zjjzqyb.R;

/**
 * The send-verify-code button: a tap starts a 60 s count-down, during which it is disabled and
 * shows the seconds left; then it offers to resend. reset() stops the count and enables it.
 */
public class SendVerifyCodeButton extends Button {
    public static final int COUNT_DOWN_SECONDS = 60;
    private CountDownTimer timer;

    public SendVerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.send_verify_code);
    }

    @Override
    public boolean performClick() {
        // The click listener runs first, then the count starts.
        boolean handled = super.performClick();
        startCountDown();
        return handled;
    }

    private void startCountDown() {
        setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 59500 ms gives (59500 + 999) /
                // 1000 = 60, and 1 ms still shows 1.
                setText(getContext().getString(R.string.send_verify_code_count_down, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                timer = null;
                setEnabled(true);
                setText(R.string.resend_verify_code);
            }
        };
        timer.start();
    }

    public void reset() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        setEnabled(true);
        setText(R.string.resend_verify_code);
    }
}
