/*
 * Receives the result of an update check started by AboutActivity. Two status values get a tip or
 * an error toast, and every other status is logged. It then unregisters itself.
 */
package com.peltavel.zjjzqyb.ui;

import android.util.Log;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class AboutActivity$1 implements UmengUpdateListener {
  final AboutActivity activity;

  AboutActivity$1(AboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
    if (updateStatus == 1) {
      Toasts.showTip("已经是最新版本了");
    } else if (updateStatus == 3) {
      Toasts.showError("检查更新超时");
    } else {
      if (updateInfo != null) {
        Log.i("AboutActivity", "UpdateResponse " + updateInfo.version + "," + updateInfo.path + "," + updateInfo.updateLog);
      } else {
        Log.i("AboutActivity", "UpdateResponse " + updateStatus);
      }
    }
    // Clearing the listener means a later check started elsewhere gets no callback here.
    UmengUpdateAgent.setUpdateListener(null);
  }
}
