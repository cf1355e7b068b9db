/*
 * Sends Volley requests whose JSON response is an envelope with an ok flag, and turns that
 * envelope into a typed result or an error. The GET constructor allows one 20-second attempt; the
 * POST constructor sends a form parameter map. parseNetworkResponse runs before deliverResponse
 * hands the result to the listener. getHeaders adds a User-Agent to every request and, when a
 * login token is stored, a token cookie. Caching is turned off for all of them.
 */
package com.peltavel.zjjzqyb.http.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.peltavel.zjjzqyb.app.Login;
import com.peltavel.zjjzqyb.app.Logs;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.error.FaildError;
import com.peltavel.zjjzqyb.http.error.JSONError;
import com.peltavel.zjjzqyb.http.response.BaseResult;
import com.peltavel.zjjzqyb.utils.DumpUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequest<T extends BaseResult> extends Request<T> {


    private final Response.Listener<T> listener;

    private final Map<String, String> params;

    private Map<String, String> headers;

    /**
     * Target class that fastjson maps the response object into.
     */
    protected final Class<T> responseClass;


    public BaseRequest(int requestMethod, String url, Class<T> clazz, Map<String, String> params, Map<String, String> header, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(requestMethod, url, errorListener);
        VolleyLog.d("Begin Req method:%d url: %s, requestParams:%s", requestMethod,
                url, params + "");
        this.responseClass = clazz;
        this.listener = listener;
        this.params = params;
        this.headers = header;
        // Volley will neither read nor store a cached response for these requests.
        setShouldCache(false);
    }

    public BaseRequest(String url, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(Request.Method.GET, url, clazz, null, null, listener, errorListener);
        // 20000 ms timeout, 0 retries and a 0.0 backoff multiplier, so a GET is tried once and
        // fails after 20 seconds without a reply.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(
                20000,
                0,
                0.0f);
        this.setRetryPolicy(retryPolicy);
    }


    public BaseRequest(String url, Class<T> clazz, Map<String, String> params, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(Request.Method.POST, url, clazz, params, null, listener, errorListener);
    }


    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // parseCharset takes the charset from Content-Type and falls back to Volley's default
            // when none is given.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            VolleyLog.d("End Req method:%d url: %s, responseBody:%s", getMethod(), getUrl(), jsonString);
            VolleyLog.v("Response headers %s ", response.headers + "");
            JSONObject jsonObject = JSON.parseObject(jsonString);
            // A missing ok reads as false. Example:
            // {"ok":false,"code":"USER_NOT_LOGIN","message":"m"} clears the token and yields
            // FaildError "m-USER_NOT_LOGIN".
            boolean isSuccess = jsonObject.getBooleanValue("ok");
            if (!isSuccess) {
                String code = jsonObject.getString("code");
                String message = jsonObject.getString("message");
                if ("USER_NOT_LOGIN".equals(code)) {
                    Login.clearAuthToken();
                }
                Logs.logError("BaseReq", "Failed to " + DumpUtils.httpMethodName(getMethod()) + " " + getUrl() + " error:code=" + code + ",message=" + message);
                return Response.error(new FaildError(message, code));
            } else {
                // 有data字段时只解析data部分
                if (jsonObject.get("data") != null) {
                    // Example: {"ok":true,"data":{"id":1}} maps {"id":1,"ok":true}; the data value
                    // is read as a JSON object, and ok is re-added so the mapped object still
                    // carries the success flag.
                    jsonObject = jsonObject.getJSONObject("data");
                    jsonObject.put("ok", true);
                }
                return Response.success(JSON.toJavaObject(jsonObject, responseClass), HttpHeaderParser.parseCacheHeaders(response));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            Logs.logError("BaseReq", "Failed to req " + getUrl() + e);
            return Response.error(new JSONError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Rebuilt on each call; Volley's default is an empty immutable map, so it is replaced by a
        // HashMap before anything is put in it.
        headers = super.getHeaders();
        if (headers == null || headers.isEmpty()) {
            headers = new HashMap<>();
        }
        headers.put("User-Agent", ZJJZQYBApp.getUserAgent());
        String token = Login.getAuthToken();
        if (!TextUtils.isEmpty(token)) {
            String authKey = "Cookie";
            // Example: token abc gives the header Cookie: token=abc;path=/; only the header name
            // is logged.
            String cookieValue = String.format("%s=%s;path=/", "token", token);
            Logs.logInfo("BaseReq", "Add request header " + authKey);
            headers.put(authKey, cookieValue);
        }
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        // Null for the GET constructor, whose requests then send no form body.
        return params;
    }

}
