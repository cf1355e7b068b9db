/*
 * Carries a server failure's message and code as a Volley error whose text joins them, e.g. "bad"
 * and "E1" give "bad-E1".
 */
package com.peltavel.zjjzqyb.http.error;

import com.android.volley.VolleyError;

public class FaildError extends VolleyError {

    public String message;
    public String code;

    public FaildError(String message, String code) {
        super(message + "-" + code);
        this.message = message;
        this.code = code;
    }
}
