/*
 * Wraps a fastjson parse failure as a Volley error, keeping it as the cause.
 */
package com.peltavel.zjjzqyb.http.error;

import com.alibaba.fastjson.JSONException;
import com.android.volley.VolleyError;

public class JSONError extends VolleyError {

    public JSONError(JSONException e) {
        super(e);
    }

}
