/*
 * Response holding three URL strings, named as two IDs and a license.
 */
package com.peltavel.zjjzqyb.http.response;

public class CompanyAuthGetResult extends BaseResult {

    public String url_id1;
    public String url_id2;
    public String url_license;

}
