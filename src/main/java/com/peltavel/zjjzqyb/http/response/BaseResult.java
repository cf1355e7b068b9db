/*
 * Status fields inherited by the response classes and by some list items.
 */
package com.peltavel.zjjzqyb.http.response;

public class BaseResult {

    public String message;
    public String code;
    public boolean ok;

}
