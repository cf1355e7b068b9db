/*
 * Response carrying a verification code string beside the status fields.
 */
package com.peltavel.zjjzqyb.http.response;

public class VerifyCodeResult  extends BaseResult {

    public String verifyCode;

}
