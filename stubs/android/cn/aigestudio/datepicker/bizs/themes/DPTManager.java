// Stand-in for the aigestudio DatePicker library (not served by any registry): the one manager
// that keeps the calendar theme and hands out its colours.
package cn.aigestudio.datepicker.bizs.themes;

public class DPTManager {
    private static DPTManager instance;
    private DPTheme theme = new DPCNTheme();

    public static DPTManager getInstance() {
        if (instance == null) {
            instance = new DPTManager();
        }
        return instance;
    }

    public void initCalendar(DPTheme theme) {
        this.theme = theme;
    }

    public int colorBGCircle() {
        return theme.colorBGCircle();
    }

    public int colorTitleBG() {
        return theme.colorTitleBG();
    }

    public int colorToday() {
        return theme.colorToday();
    }
}
