/*
 * Binds the label text view of one tag-grid cell into its holder by looking it up in the given
 * source, and reset clears that reference again.
 */
package com.peltavel.zjjzqyb.ui;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import com.peltavel.zjjzqyb.R;

public class JobDetailActivity$ChoiseGridAdapter$CategoryViewHolder$$ViewInjector
{
    public static void inject(Finder finder, final JobDetailActivity.ChoiseGridAdapter.CategoryViewHolder target, Object source)
    {
        target.label = (TextView) finder.findRequiredView(source, R.id.label, "field 'label'");
    }

    public static void reset(JobDetailActivity.ChoiseGridAdapter.CategoryViewHolder target)
    {
        target.label = null;
    }
}
