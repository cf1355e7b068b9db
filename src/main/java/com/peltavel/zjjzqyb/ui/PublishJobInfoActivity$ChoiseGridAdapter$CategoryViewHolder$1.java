/*
 * Click handler for one tag cell, bound to its tag text. It flips the cell between chosen and not
 * chosen, switches the button background and check-mark image to match, and adds the tag to or
 * removes it from the activity's selectedTags, logging the list after each change.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;

import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.Logs;

class PublishJobInfoActivity$ChoiseGridAdapter$CategoryViewHolder$1 implements View.OnClickListener {
    final PublishJobInfoActivity$ChoiseGridAdapter$CategoryViewHolder holder;
    final String strTag;

    PublishJobInfoActivity$ChoiseGridAdapter$CategoryViewHolder$1(PublishJobInfoActivity$ChoiseGridAdapter$CategoryViewHolder holder, String strTag) {
        this.holder = holder;
        this.strTag = strTag;
    }

    @Override
    public void onClick(View v) {
        // The button's own choice flag decides the direction, so it has to agree with
        // selectedTags; bind sets the flag for tags already in the list.
        if(this.holder.choiseButton.isChoise()) {
            this.holder.choiseButton.setChoise(false);
            this.holder.choiseButton.setBackgroundResource(R.drawable.button_shape_normal);
            this.holder.selectedIcon.setBackground(null);
            this.holder.adapter.activity.selectedTags.remove(this.strTag);
            Logs.logInfo("CategoryViewHolder", this.holder.adapter.activity.selectedTags.toString());
        } else {
            this.holder.choiseButton.setChoise(true);
            this.holder.choiseButton.setBackgroundResource(R.drawable.button_shape_selected);
            this.holder.selectedIcon.setBackgroundResource(R.drawable.ic_tag_selected);
            this.holder.adapter.activity.selectedTags.add(this.strTag);
            Logs.logInfo("CategoryViewHolder", this.holder.adapter.activity.selectedTags.toString());
        }
    }
}
