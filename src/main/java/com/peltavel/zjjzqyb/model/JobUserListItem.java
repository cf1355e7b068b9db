/*
 * Applicant row for JobUserListResult; favor and favor_category are plain strings, not lists.
 */
package com.peltavel.zjjzqyb.model;

public class JobUserListItem {

    public int uid;
    public String realname;
    public String avatar;
    public int gender;
    public int start_year;
    public String grade;
    public String major_name;
    public long time;
    public String favor;
    public String favor_category;

}
