// Stand-in for the aigestudio DatePicker library (not served by any registry): the default theme.
package cn.aigestudio.datepicker.bizs.themes;

public class DPCNTheme extends DPTheme {
    @Override
    public int a() {
        return 0xFFFFFFFF;
    }

    @Override
    public int b() {
        return 0x44888888;
    }

    @Override
    public int c() {
        return 0xFF888888;
    }

    @Override
    public int d() {
        return 0xFFFFFFFF;
    }

    @Override
    public int e() {
        return 0x88CCCCCC;
    }

    @Override
    public int f() {
        return 0xFF212121;
    }

    @Override
    public int g() {
        return 0xFF757575;
    }

    @Override
    public int h() {
        return 0xFFE53935;
    }
}
