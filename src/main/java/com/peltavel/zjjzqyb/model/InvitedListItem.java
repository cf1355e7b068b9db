/*
 * Invited user row: status code and text, job title, name, avatar, start year, grade and major.
 */
package com.peltavel.zjjzqyb.model;

public class InvitedListItem {

    public int uid;
    public int status;
    public String status_text;
    public String title;
    public String realname;
    public String avatar;
    public int start_year;
    public String grade;
    public String major_name;

}
