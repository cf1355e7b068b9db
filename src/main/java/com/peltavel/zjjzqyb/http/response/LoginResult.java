/*
 * Login response that adds nothing to the inherited BaseResult status fields.
 */
package com.peltavel.zjjzqyb.http.response;

public class LoginResult extends BaseResult {

}
