/*
 * User profile from RegResult: names, avatar, gender code and start year.
 */
package com.peltavel.zjjzqyb.model;

public class User {

    public String uname;
    public String realname;
    public String avatar;
    public int gender;
    public int start_year;

}
