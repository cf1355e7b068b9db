/*
 * Response with a company's authentication pictures and an integer update-permission flag.
 */
package com.peltavel.zjjzqyb.http.response;

import com.peltavel.zjjzqyb.model.AuthPictureItem;

import java.util.List;

public class AuthCompanyResult extends BaseResult {

    public List<AuthPictureItem> auth;
    public int is_allow_update;

}
