// Stand-in for the aigestudio DatePicker library (not served by any registry): the default theme.
package cn.aigestudio.datepicker.bizs.themes;

public class DPCNTheme extends DPTheme {
    @Override
    public int colorBGCircle() {
        return 0x44888888;
    }

    @Override
    public int colorTitleBG() {
        return 0xFF888888;
    }

    @Override
    public int colorToday() {
        return 0x88CCCCCC;
    }
}
