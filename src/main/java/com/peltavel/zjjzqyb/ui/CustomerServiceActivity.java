/*
 * Customer service screen with two actions: opening a QQ chat with the service number taken from
 * resources, and showing a message dialog for phone contact.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.base.PrimaryToolbarActivity;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.utils.Utils;

public class CustomerServiceActivity extends PrimaryToolbarActivity{

    /**
     *  打开QQ聊天
     */
    public void qq() {
        /** 判断是否安装QQ*/
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + getResources().getText(R.string.service_qq);
        try {
            // If no app handles the chat URL, startActivity throws, and the catch tells the user
            // to install QQ.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toasts.showInfo("请先安装QQ");
        }
    }

    public void telephone(){
        Utils.showMessageDialog(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ButterKnife.inject(this);
    }
}
