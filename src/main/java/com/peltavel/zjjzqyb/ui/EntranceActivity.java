/*
 * Splash screen that also runs startup setup. onCreate makes the window full screen, turns on
 * analytics encryption, re-registers push under the logged-in username while the stored
 * LastUpdateVersion is below 1000000, loads stored push messages and sets the date-picker theme
 * colours; it then starts the splash animation. The animation ending or a tap on the image leads
 * to goToMain, which opens MainActivity and finishes this screen.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.aigestudio.datepicker.bizs.themes.DPCNTheme;
import cn.aigestudio.datepicker.bizs.themes.DPTManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.AnalyticsConfig;
import com.peltavel.zjjzqyb.base.BaseActivity;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.Login;
import com.peltavel.zjjzqyb.app.XGPushReceiver;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.request.RegisterPushRequest;
import com.peltavel.zjjzqyb.http.response.BaseResult;
import com.peltavel.zjjzqyb.utils.Global;
import com.peltavel.zjjzqyb.utils.USettings;

public class EntranceActivity extends BaseActivity {

    /**
     * 开启闪屏动画
     */
    private void startSplashAnimation() {
        // The end of the animation is the normal way onward; the other two listener callbacks do
        // nothing.
        Animation start_anim = AnimationUtils.loadAnimation(this, R.anim.splash);
        start_anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                goToMain();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });

        ImageView iv_entrance = (ImageView) findViewById(R.id.iv_entrance);
        iv_entrance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMain();
            }
        });
        // Both exits are attached before the animation starts, so neither can be missed.
        iv_entrance.startAnimation(start_anim);
    }

    /**
     * Finishes the splash, so Back from MainActivity does not return here. A tap and the end of
     * the animation both call this; only the first one leaves.
     */
    void goToMain() {
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清空到main栈
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /**
         * 使用友盟加密
         */
        AnalyticsConfig.enableEncrypt(true);

        /**
         * 如果最后一次版本与当前版本不同,重新注册推送
         */
        int lastVersion  = USettings.getInt(Global.getAppContext(), "LastUpdateVersion", 0);
        String userId = Login.getInstance(Global.getAppContext()).getUsername();
        // Only a successful server call writes 1000000, so a failed push registration or a failed
        // server call leaves the value below it and the next launch tries again.
        if(lastVersion < 1000000) {
            // Unregistering first drops the earlier binding before registering again with the
            // current username as the account.
            XGPushManager.unregisterPush(Global.getAppContext());
            XGPushManager.registerPush(Global.getAppContext(), userId, new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    Log.d("TPush", "注册成功，设备token为：" + data);

                    // The token handed to onSuccess is sent to the app's server through the shared
                    // Volley queue.
                    RegisterPushRequest request=new RegisterPushRequest(data.toString(), new Response.Listener<BaseResult>() {
                        @Override
                        public void onResponse(BaseResult data) {
                            USettings.putInt(Global.getAppContext(), "LastUpdateVersion", 1000000);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toasts.show("注册推送服务失败,可能收不到消息,请尝试重新登录");
                        }
                    });
                    ZJJZQYBApp.getRequestQueue().add(request);
                }
                @Override
                public void onFail(Object data, int errCode, String msg) {
                    Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
                }
            });
        }

        // Runs on every launch, whether or not the registration branch ran.
        XGPushReceiver.loadPushMessages();

        /**
         * 设置日期选择器主题颜色
         */
        DPTManager.getInstance().initCalendar(new DPCNTheme() {
            @Override
            public int colorBGCircle() {
                // & binds tighter than |, so this keeps the RGB of the primary colour and forces
                // alpha to 0x44; for example 0xFF3F51B5 becomes 0x443F51B5, a translucent circle.
                return getResources().getColor(R.color.colorPrimary) & 0x00ffffff | 0x44000000;
            }
            @Override
            public int colorTitleBG() {
                // The title background uses the full, opaque primary colour, unlike the circle
                // above.
                return getResources().getColor(R.color.colorPrimary);
            }
            @Override
            public int colorToday() {
                return Color.TRANSPARENT;
            }
        });

        // 开启动画
        startSplashAnimation();
    }

}
