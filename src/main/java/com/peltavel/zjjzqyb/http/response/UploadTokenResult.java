/*
 * Response carrying an upload token string and a file name.
 */
package com.peltavel.zjjzqyb.http.response;

public class UploadTokenResult extends BaseResult {

    public String token;
    public String file_name;

}
