// Stand-in for Tencent XG push (not served by any registry): a delivered text message.
package com.tencent.android.tpush;

/**
 * XG's text message also has a title and custom content.
 */
public class XGPushTextMessage {
    private final String content;

    public XGPushTextMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
