/*
 * Receives the index picked in the category picker. It shows that option in the category field and
 * looks up the option's id in categoryIds, which PublishJobInfoActivity$2 filled just before
 * opening the picker.
 */
package com.peltavel.zjjzqyb.ui;

class PublishJobInfoActivity$2$1 implements CommonTextPickerDialog.OnNumberSelectedListener {
    final PublishJobInfoActivity$2 outer;
    final String[] options;

    PublishJobInfoActivity$2$1(final PublishJobInfoActivity$2 outer, final String[] options) {
        this.outer = outer;
        this.options = options;
    }

    @Override
    public void onNumberSelected(int which) {
        this.outer.activity.categoryView.setText(this.options[which]);
        // The blank option of an empty list has no id: -1 marks nothing chosen.
        Integer id = this.outer.activity.categoryIds.get(this.options[which]);
        this.outer.activity.categoryId = id == null ? -1 : id;
    }
}
