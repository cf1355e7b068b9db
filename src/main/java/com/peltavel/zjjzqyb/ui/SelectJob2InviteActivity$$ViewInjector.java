/*
 * Wires the invite screen's views and click handlers onto a SelectJob2InviteActivity: the job
 * title view is stored and opens the job list when tapped, the remark field is stored, and the
 * submit button sends the invitations. reset clears the two stored view references. The click
 * listeners are ButterKnife's debouncing listeners, so a second tap arriving right after the first
 * is ignored.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;
import com.peltavel.zjjzqyb.R;

public class SelectJob2InviteActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SelectJob2InviteActivity target, Object source) {
        // findRequiredView throws if the inflated layout lacks this id, naming the quoted
        // description, so the layout must be set before inject runs.
        View view = finder.findRequiredView(source, R.id.job_title, "field 'mCategoryView' and method 'onClickCategory'");
        target.jobTitleView = ((TextView) view);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.loadCompanyJobs();
            }
        });
        target.contentView = ((EditText) finder.findRequiredView(source, R.id.content, "field 'mContentView'"));
        finder.findRequiredView(source, R.id.submit, "method 'onClickSubmit'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submitInvitations();
            }
        });
    }

    /**
     * Only the two fields are cleared; the listeners stay on views that belong to the layout.
     */
    public static void reset(SelectJob2InviteActivity target) {
        target.jobTitleView = null;
        target.contentView = null;
    }
}
