/*
 * Turns Activity result codes and Volley request method codes into readable names for logging,
 * with a fixed fallback string when a code matches none of them.
 */
package com.peltavel.zjjzqyb.utils;

import android.app.Activity;

import com.android.volley.Request;

public class DumpUtils {

	/**
	 * Checks RESULT_OK (-1), RESULT_CANCELED (0) and RESULT_FIRST_USER (1) in turn, so any other
	 * code, for example 5, keeps the fallback name.
	 */
	public static String resultCodeName(int resultCode){
		String filename = "UNKOWN_RESULT";
		if(Activity.RESULT_OK == resultCode){
			filename = "RESULT_OK";
		} else
			if(Activity.RESULT_CANCELED == resultCode){
				filename = "RESULT_CANCELED";
			}else
				if(Activity.RESULT_FIRST_USER == resultCode){
					filename = "RESULT_FIRST_USER";
				}
		return filename;
	}

	/**
	 * Volley's Request.Method codes map to their names, and anything else returns "UNKOWN_METHOD".
	 */
	public static String httpMethodName(int methodCode) {
		String filename = "UNKOWN_METHOD";
		// The switch works because Volley's Method values are compile-time int constants, and the
		// default branch leaves the fallback name in place.
		switch (methodCode) {
		case Request.Method.DEPRECATED_GET_OR_POST:
			filename = "DEPRECATED_GET_OR_POST";
			break;
		case Request.Method.GET:
			filename = "GET";
			break;
		case Request.Method.POST:
			filename = "POST";
			break;
		case Request.Method.PUT:
			filename = "PUT";
			break;
		case Request.Method.DELETE:
			filename = "DELETE";
			break;
		case Request.Method.HEAD:
			filename = "HEAD";
			break;
		case Request.Method.OPTIONS:
			filename = "OPTIONS";
			break;
		case Request.Method.TRACE:
			filename = "TRACE";
			break;
		case Request.Method.PATCH:
			filename = "PATCH";
			break;

		default:
			break;
		}
		return filename;
	}
}
