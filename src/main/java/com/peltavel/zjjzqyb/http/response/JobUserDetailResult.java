/*
 * Applicant detail response: profile and resume fields, an idle-time grid, favored categories and
 * two timestamped history lists.
 */
package com.peltavel.zjjzqyb.http.response;

import com.peltavel.zjjzqyb.model.ResumeAndUndergoJobLog;
import com.peltavel.zjjzqyb.model.ResumeAndUndergoLog;

import java.util.List;

public class JobUserDetailResult extends BaseResult {

    /**
     * Five int codes, 0 through 4, named for display states; nothing in this class compares status
     * against them.
     */
    public static final int VALUE_STATUS_NO_SHOW = 0;
    public static final int VALUE_STATUS_SHOW_EMPLOY = 1;
    public static final int VALUE_STATUS_SHOW_WORK = 2;
    public static final int VALUE_STATUS_SHOW_FINISH = 3;
    public static final int VALUE_STATUS_SHOW_INVITATION = 4;

    public long uid;
    public int status;
    public String realname;
    public String avatar;
    public String university_name;
    public int is_mobile;
    public String mobile;
    public int gender;
    public String age;
    public String height;
    public String constellation;
    public String address;
    public String work_experience;
    public String self_introduce;
    /**
     * Nested list: an outer list of rows, each an inner list of booleans; this class fixes neither
     * size.
     */
    public List<List<Boolean>> idle_time;
    public List<String> favor_category;
    public int count;
    public List<ResumeAndUndergoLog> log;
    public List<ResumeAndUndergoJobLog> job_log;
}
