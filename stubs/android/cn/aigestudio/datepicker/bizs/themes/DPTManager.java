// Stand-in for the aigestudio DatePicker library (not served by any registry): the one manager
// that keeps the calendar theme.
package cn.aigestudio.datepicker.bizs.themes;

public class DPTManager {
    private static DPTManager instance;
    private DPTheme theme = new DPCNTheme();

    public static DPTManager a() {
        if (instance == null) {
            instance = new DPTManager();
        }
        return instance;
    }

    public void a(DPTheme theme) {
        this.theme = theme;
    }

    public DPTheme b() {
        return theme;
    }
}
