// Stand-in for ShareSDK's WeChat app-extend object (not served by any registry).
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
    public String extInfo;
}
