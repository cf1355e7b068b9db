package com.peltavel.zjjzqyb.utils;

import android.app.Activity;

public class DumpUtils {

	/**
	 * Only RESULT_OK, RESULT_CANCELED and RESULT_FIRST_USER get names. Any other code, including
	 * custom codes above RESULT_FIRST_USER, returns "UNKOWN_RESULT".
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
	 * Codes -1 through 7 map to method names, and anything else returns "UNKOWN_METHOD".
	 */
	public static String httpMethodName(int methodCode) {
		String filename = "UNKOWN_METHOD";
		switch (methodCode) {
		case -1:
			filename = "DEPRECATED_GET_OR_POST";
			break;
		case 0:
			filename = "GET";
			break;
		case 1:
			filename = "POST";
			break;
		case 2:
			filename = "PUT";
			break;
		case 3:
			filename = "DELETE";
			break;
		case 4:
			filename = "HEAD";
			break;
		case 5:
			filename = "OPTIONS";
			break;
		case 6:
			filename = "TRACE";
			break;
		case 7:
			filename = "PATCH";
			break;

		default:
			break;
		}
		return filename;
	}
}
