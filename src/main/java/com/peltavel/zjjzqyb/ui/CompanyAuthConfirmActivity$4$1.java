/*
 * Finishes one cloud upload. On success it records the file's address for its slot and messages
 * the handler so the next pending picture uploads. On failure it ends the uploading state, which
 * re-enables submit.
 */
package com.peltavel.zjjzqyb.ui;

import android.util.Log;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class CompanyAuthConfirmActivity$4$1 implements UpCompletionHandler {
    final CompanyAuthConfirmActivity$4 parent;

    CompanyAuthConfirmActivity$4$1(final CompanyAuthConfirmActivity$4 parent) {
        super();
        this.parent = parent;
    }

    @Override public void complete(String key, ResponseInfo info, JSONObject response) {
        Log.i("qiniu", String.valueOf(info));
        if(info.isOK())
        {
            //上传成功,记录图片地址并继续上传下一张
            String picUrl = System.getProperty("zjjzqyb.cdn.base", "http://cdn.example/");
            // The key is appended to the base address, which can be overridden through the
            // zjjzqyb.cdn.base system property.
            picUrl = picUrl + key;
            this.parent.activity.uploadedUrls[this.parent.pictureIndex] = picUrl;
            Toasts.showSuccess("上传图片成功");
            this.parent.activity.uploadHandler.sendEmptyMessage(0);
        }
        else
        {
            this.parent.activity.setUploading(false);
            Toasts.showError("上传图片到云储存失败，请检查网络并重试！" + info.error);
        }
    }
}
