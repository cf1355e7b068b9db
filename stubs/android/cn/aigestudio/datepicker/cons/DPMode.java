// Stand-in for the aigestudio DatePicker library (not served by any registry): selection modes.
package cn.aigestudio.datepicker.cons;

public enum DPMode {
    /**
     * The library's DPMode also has SINGLE; this stub has no such value.
     */
    MULTIPLE, NONE
}
