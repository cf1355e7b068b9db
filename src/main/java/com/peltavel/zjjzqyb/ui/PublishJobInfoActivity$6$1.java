/*
 * Receives the index picked in the checkout picker. It shows that option in the checkout field and
 * sets checkoutType from checkoutTypeIds, which PublishJobInfoActivity$6 filled before opening the
 * picker.
 */
package com.peltavel.zjjzqyb.ui;

class PublishJobInfoActivity$6$1 implements CommonTextPickerDialog.OnNumberSelectedListener {
    final PublishJobInfoActivity$6 outer;
    final String[] options;

    PublishJobInfoActivity$6$1(final PublishJobInfoActivity$6 outer, final String[] options) {
        this.outer = outer;
        this.options = options;
    }

    @Override
    public void onNumberSelected(int which) {
        this.outer.activity.checkoutTypeView.setText(this.options[which]);
        // The blank option of an empty list has no id: -1 marks nothing chosen.
        Integer id = this.outer.activity.checkoutTypeIds.get(this.options[which]);
        this.outer.activity.checkoutType = id == null ? -1 : id;
    }
}
