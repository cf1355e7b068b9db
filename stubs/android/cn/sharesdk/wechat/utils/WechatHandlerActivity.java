// Stand-in for ShareSDK's WeChat entry activity (not served by any registry). A request delivered
// by intent (extra "wx_request" = "get" or "show", extra "ext_info") is handed to the callbacks.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        WXMediaMessage message = new WXMediaMessage();
        if (intent.hasExtra("ext_info")) {
            WXAppExtendObject object = new WXAppExtendObject();
            object.extInfo = intent.getStringExtra("ext_info");
            message.mediaObject = object;
        }
        if ("show".equals(intent.getStringExtra("wx_request"))) {
            onShowMessageFromWXReq(message);
        } else if ("get".equals(intent.getStringExtra("wx_request"))) {
            onGetMessageFromWXReq(message);
        }
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage message) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage message) {
    }
}
