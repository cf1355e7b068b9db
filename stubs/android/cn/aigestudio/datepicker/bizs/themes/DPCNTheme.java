// Stand-in for the aigestudio DatePicker library (not served by any registry): the default theme.
package cn.aigestudio.datepicker.bizs.themes;

public class DPCNTheme extends DPTheme {
    @Override
    public int b() {
        return 0x44888888;
    }

    @Override
    public int c() {
        return 0xFF888888;
    }

    @Override
    public int e() {
        return 0x88CCCCCC;
    }
}
