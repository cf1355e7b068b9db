/*
 * Sends a POST whose successful response also carries a new auth token in the X-Auth-Token header.
 * The token is saved through Login before the listener sees the result. A missing or empty header
 * is logged, and the stored token is left as it was.
 */
package com.peltavel.zjjzqyb.http.request;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.peltavel.zjjzqyb.app.Login;
import com.peltavel.zjjzqyb.app.Logs;
import com.peltavel.zjjzqyb.http.response.BaseResult;

import java.util.Map;

public class BaseUpdateTokenRequest<T extends BaseResult> extends BaseRequest<T> {

    public BaseUpdateTokenRequest(String url, Class<T> clazz, Map<String, String> params, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, clazz, params, listener, errorListener);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Response<T> parsedResponse = super.parseNetworkResponse(response);
        // Error responses skip the token read, so a failed call leaves the stored token unchanged.
        if (parsedResponse.isSuccess()) {
            String authToken = response.headers.get("X-Auth-Token");
            if (TextUtils.isEmpty(authToken)) {
                VolleyLog.e("No token in updateToken Response ");
            } else {
                Logs.logInfo("AuthToken", "Success read authToken");
                Login.setAuthToken(authToken);
            }
            VolleyLog.d("X-Auth-Token present after req which update token: %s", !TextUtils.isEmpty(authToken));
        }
        return parsedResponse;
    }

    @Override
    public Request.Priority getPriority() {
        // Volley dispatches IMMEDIATE requests ahead of lower-priority ones waiting in the queue.
        return Request.Priority.IMMEDIATE;
    }
}
