// Stand-in for the aigestudio DatePicker library (not served by any registry): a calendar's
// colours that the app's theme sets: chosen day, title background, today.
package cn.aigestudio.datepicker.bizs.themes;

public abstract class DPTheme {
    public abstract int colorBGCircle();

    public abstract int colorTitleBG();

    public abstract int colorToday();
}
