/*
 * Logs a Volley error and shows a toast chosen by its type: the server's own message for
 * FaildError, fixed texts for parse and JSON errors, and a generic network message for anything
 * else.
 */
package com.peltavel.zjjzqyb.utils;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.app.Logs;
import com.peltavel.zjjzqyb.http.error.FaildError;
import com.peltavel.zjjzqyb.http.error.JSONError;
import com.peltavel.zjjzqyb.ui.Toasts;

public class MyToasts {

	public static void showError(VolleyError e) {
		Logs.logError("VollyError#", "" + e.getMessage());
		// The checks run in order, so an error matching an earlier branch never reaches a later
		// one.
		if (e instanceof FaildError) {
			Toasts.showError(((FaildError) e).message);
		} else if (e instanceof ParseError) {
			Toasts.showError("解析错误，请联系客服。");
		}else if(e instanceof JSONError){
			Toasts.showError("数据处理错误，请联系客服。");
		}else{
			Toasts.showNetworkError();
		}
	}

}
