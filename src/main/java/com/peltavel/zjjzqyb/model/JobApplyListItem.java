/*
 * Application row with applicant details and an operation status code; it extends BaseResult, so
 * each row also has message, code and ok.
 */
package com.peltavel.zjjzqyb.model;

import com.peltavel.zjjzqyb.http.response.BaseResult;

public class JobApplyListItem extends BaseResult {

    /**
     * Four named codes, 0 to 3, for operation_status display states.
     */
    public static final int VALUE_OPERATION_STATUS_NO_SHOW = 0;
    public static final int VALUE_OPERATION_STATUS_SHOW_EMPLOY = 1;
    public static final int VALUE_OPERATION_STATUS_SHOW_WORK = 2;
    public static final int VALUE_OPERATION_STATUS_SHOW_FINISH = 3;

    public int id;
    public int uid;
    public int gender;
    public int operation_status;
    public String title;
    public String avatar;
    public String uname;
    public String university_name;
    public String grade;
    public String job_status_text;

}
