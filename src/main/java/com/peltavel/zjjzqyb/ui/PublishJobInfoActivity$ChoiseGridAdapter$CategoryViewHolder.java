/*
 * Holds the views of one tag cell in the grid and fills them for a tag. The constructor binds the
 * views through ButterKnife. bind sets the label, marks the cell chosen when the tag is already in
 * the activity's selectedTags, and attaches a click listener that carries this tag.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.ui.widget.YSChoiseButton;

class PublishJobInfoActivity$ChoiseGridAdapter$CategoryViewHolder {
    YSChoiseButton choiseButton;
    ImageView selectedIcon;
    final PublishJobInfoActivity$ChoiseGridAdapter adapter;

    public PublishJobInfoActivity$ChoiseGridAdapter$CategoryViewHolder(PublishJobInfoActivity$ChoiseGridAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }

    public void bind(final int position, final String strTag) {
        this.choiseButton.setText(strTag);
        int i = 0;

        // 已选中的标签显示为选中状态
        while(i < this.adapter.activity.selectedTags.size()) {
            if(this.adapter.activity.selectedTags.get(i).equals(strTag)) {
                this.choiseButton.setChoise(true);
                this.choiseButton.setBackgroundResource(R.drawable.button_shape_selected);
                this.selectedIcon.setBackgroundResource(R.drawable.ic_tag_selected);
            }

            ++i;
        }

        // A new listener on every bind replaces the one for the cell's previous tag, so a recycled
        // cell toggles the tag it now shows.
        this.choiseButton.setOnClickListener(new PublishJobInfoActivity$ChoiseGridAdapter$CategoryViewHolder$1(this, strTag));
    }
}
