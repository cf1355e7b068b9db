/*
 * Parses a GET response as a JSON envelope whose ok flag decides the outcome, mapping the whole
 * body, not just a data field, into the result class. A false or missing ok becomes a FaildError
 * with the server's code and message, and the code USER_NOT_LOGIN also clears the stored auth
 * token. Charset and JSON parse failures become ParseError and JSONError.
 */
package com.peltavel.zjjzqyb.http.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.peltavel.zjjzqyb.app.Login;
import com.peltavel.zjjzqyb.app.Logs;
import com.peltavel.zjjzqyb.http.error.FaildError;
import com.peltavel.zjjzqyb.http.error.JSONError;
import com.peltavel.zjjzqyb.http.response.BaseResult;
import com.peltavel.zjjzqyb.utils.DumpUtils;

import java.io.UnsupportedEncodingException;

public class BaseListDataRequest<T extends BaseResult> extends BaseRequest<T> {

    public BaseListDataRequest(String url, Class<T> responseClass, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // Uses BaseRequest's GET constructor: no params, no caching, a 20-second timeout and no
        // retries.
        super(url, responseClass, listener, errorListener);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            VolleyLog.d("End Req method:%d url: %s, responseBody:%s", getMethod(), getUrl(),jsonString);
            VolleyLog.v("Response headers %s "  , response.headers + "");
            JSONObject jsonObject = JSON.parseObject(jsonString);
            // getBooleanValue yields false when ok is absent, so a body without it is reported as
            // a failure.
            boolean isSuccess = jsonObject.getBooleanValue("ok");
            if (!isSuccess) {
                String code = jsonObject.getString("code");
                String message = jsonObject.getString("message");
                if ("USER_NOT_LOGIN".equals(code)) {
                    Login.clearAuthToken();
                }
                Logs.logError("BaseReq", "Failed to " + DumpUtils.httpMethodName(getMethod()) + " "  + getUrl() + " error:code=" + code + ",message=" + message);
                return Response.error(new FaildError(message, code));
            } else {
                // Unlike BaseRequest, the ok flag and any other top-level fields map straight onto
                // the result class.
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

}
