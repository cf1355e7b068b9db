/*
 * One authentication picture slot: id, name, sort order, required flag, picture, URL and tip.
 */
package com.peltavel.zjjzqyb.model;

public class AuthPictureItem {

    public int auth_id;
    public String auth_name;
    public int auth_sort;
    public int is_required;
    public String pic;
    public String url;
    public String tip;
    public long created;
    public int uid;

}
