/*
 * Handles callbacks from the WeChat handler base class. A get-message request relaunches the app
 * through its own launcher intent. A show-message request shows the extra info text of an
 * app-extend object in a short toast, and other media types are ignored.
 */
package com.peltavel.zjjzqyb.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(iLaunchMyself);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        if (wxMediaMessage != null && wxMediaMessage.mediaObject != null
                && (wxMediaMessage.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject appExtendObject = (WXAppExtendObject) wxMediaMessage.mediaObject;
            Toast.makeText(this, appExtendObject.extInfo, Toast.LENGTH_SHORT).show();
        }

    }
}
