/*
 * Company profile response: a numeric id and a type id with its display name, plus free-text
 * contact, address and description strings.
 */
package com.peltavel.zjjzqyb.http.response;

public class CompanyInfoResult extends BaseResult {

    public int id;
    public String name_full;
    public String avatar;
    public int type_id;
    public String type_name;
    public String address;
    public String contact;
    public String contact_position;
    public String telephone;
    public String email;
    public String intro;

}
