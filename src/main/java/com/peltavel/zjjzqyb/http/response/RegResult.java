/*
 * Registration response carrying the registered User alongside the status fields.
 */
package com.peltavel.zjjzqyb.http.response;

import com.peltavel.zjjzqyb.model.User;

public class RegResult extends BaseResult {

    public User user;

}
