// Stand-in for the aigestudio DatePicker library (not served by any registry): a calendar's
// colours, in the order the callers use them: background, chosen-day circle, title background,
// title text, today, day text, week-day text, weekend.
package cn.aigestudio.datepicker.bizs.themes;

public abstract class DPTheme {
    public abstract int a();

    public abstract int b();

    public abstract int c();

    public abstract int d();

    public abstract int e();

    public abstract int f();

    public abstract int g();

    public abstract int h();
}
