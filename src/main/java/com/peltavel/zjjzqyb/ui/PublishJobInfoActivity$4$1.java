/*
 * Receives the index picked in the salary-unit picker. It shows that option in the salary-unit
 * field and sets salaryUnitId from salaryUnitIds, replacing the default of 3.
 */
package com.peltavel.zjjzqyb.ui;

class PublishJobInfoActivity$4$1 implements CommonTextPickerDialog.OnNumberSelectedListener {
    final PublishJobInfoActivity$4 outer;
    final String[] options;

    PublishJobInfoActivity$4$1(final PublishJobInfoActivity$4 outer, final String[] options) {
        this.outer = outer;
        this.options = options;
    }

    @Override
    public void onNumberSelected(int which) {
        this.outer.activity.jobSalaryUnitView.setText(this.options[which]);
        // The blank option of an empty list has no id: -1 marks nothing chosen.
        Integer id = this.outer.activity.salaryUnitIds.get(this.options[which]);
        this.outer.activity.salaryUnitId = id == null ? -1 : id;
    }
}
