/*
 * Wraps one content view in a vertical layout with a hidden header text above it and a hidden
 * footer text below it, and turns vertical drags into refresh and load-more calls. The owner sets
 * a Pullable, which decides whether a drag may start. onInterceptTouchEvent takes over a gesture
 * only after it passes the touch slop in an allowed direction; onTouchEvent then tracks the
 * distance and updates the tip text, and release calls the OnRefreshListener once the drag reaches
 * threshold. The refreshing and loading flags stay set until the owner calls refreshFinish or
 * loadmoreFinish, and they block a second call of the same kind in the meantime.
 */
package com.peltavel.libs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavel.zjjzqyb.R;

/**
 * A layout around one content view. Dragging down when the content can pull down shows the header
 * and, once released past the threshold, asks the listener to refresh; dragging up when it can
 * pull up does the same with the footer and load-more.
 */
public class PullToRefreshLayout extends LinearLayout {
    /**
     * Result codes passed to refreshFinish and loadmoreFinish; both finish methods act the same
     * for either code.
     */
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    public interface Pullable {
        boolean canPullDown();

        boolean canPullUp();
    }

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    private final TextView header;
    private final TextView footer;
    /**
     * Pull distance in pixels that triggers a call, set to 60 dp: on a density-2.0 screen that is
     * 120 px.
     */
    private final int threshold;
    private Pullable pullable;
    private OnRefreshListener listener;
    /**
     * Y of the last ACTION_DOWN; distance is measured from it.
     */
    private float downY;
    private float distance;
    /**
     * Set when a refresh or load-more is fired and cleared only by the matching finish method;
     * while it is set, drags in that direction neither change the tip nor fire again.
     */
    private boolean refreshing;
    private boolean loading;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = makeTip(context, R.string.pull_to_refresh);
        footer = makeTip(context, R.string.pullup_to_load);
        // Index 0 puts the header before any child inflated from XML, so it sits above the
        // content.
        addView(header, 0);
    }

    private TextView makeTip(Context context, int text) {
        TextView tip = new TextView(context);
        tip.setGravity(Gravity.CENTER);
        tip.setText(text);
        tip.setVisibility(GONE);
        return tip;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added only after inflation has finished, so the footer lands after the content view, at
        // the bottom.
        addView(footer);
    }

    public void setPullable(Pullable pullable) {
        this.pullable = pullable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down event is never intercepted, so the content still gets it; downY is recorded
        // here so that later moves can be measured.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            distance = 0;
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullable != null) {
            float dy = ev.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            // Intercepts only once the finger has passed the touch slop in a direction the
            // Pullable allows: with a slop of 16 px, a 20 px drag down is taken if canPullDown is
            // true, while a 10 px drag is left to the content. Once this returns true, the rest of
            // the gesture goes to onTouchEvent.
            return (dy > slop && pullable.canPullDown()) || (dy < -slop && pullable.canPullUp());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Returning true claims the gesture when the down event reaches this layout
                // directly.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A positive value means a downward drag, a negative value an upward one.
                distance = ev.getY() - downY;
                if (distance > 0 && !refreshing) {
                    header.setVisibility(VISIBLE);
                    // The text flips once the drag reaches threshold, showing that letting go will
                    // trigger the call.
                    header.setText(distance >= threshold ? R.string.release_to_refresh : R.string.pull_to_refresh);
                } else if (distance < 0 && !loading) {
                    footer.setVisibility(VISIBLE);
                    footer.setText(-distance >= threshold ? R.string.release_to_load : R.string.pullup_to_load);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is judged like a lift, so a cancel past threshold still
                // triggers.
                release();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * A drag of at least threshold starts a refresh (down) or a load-more (up) if none of that
     * kind is running; a shorter drag hides each tip that is not showing a running call. Resetting
     * distance keeps a later release without moves from firing again.
     */
    private void release() {
        if (distance >= threshold && !refreshing) {
            refreshing = true;
            header.setText(R.string.refreshing);
            // The listener may be unset; the flag and text still change, so the header stays until
            // refreshFinish is called.
            if (listener != null) listener.onRefresh(this);
        } else if (-distance >= threshold && !loading) {
            loading = true;
            footer.setText(R.string.loading);
            if (listener != null) listener.onLoadMore(this);
        } else {
            if (!refreshing) header.setVisibility(GONE);
            if (!loading) footer.setVisibility(GONE);
        }
        distance = 0;
    }

    /**
     * Does nothing unless a refresh is running, so owners may call both finish methods after any
     * load, as the applicant list's reply handlers do.
     */
    public void refreshFinish(int result) {
        if (refreshing) {
            refreshing = false;
            header.setVisibility(GONE);
        }
    }

    public void loadmoreFinish(int result) {
        if (loading) {
            loading = false;
            footer.setVisibility(GONE);
        }
    }
}
