/*
 * Drives several secondary screens under Robolectric and checks the intents, dialogs and toasts
 * each one produces, then checks the envelope type s. Each test builds a fresh activity, taps
 * views through StandIn.click and reads the started intent from a shadow's queue, so every
 * assertion depends on the order of the taps before it. The customer-service test switches the
 * application's activity checking on partway through and must switch it back off before its last
 * step.
 */
package com.peltavel.zjjzqyb;

import static com.peltavel.zjjzqyb.support.StandIn.click;
import static com.peltavel.zjjzqyb.support.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.peltavel.zjjzqyb.support.StandIn;
import com.peltavel.zjjzqyb.ui.AboutActivity;
import com.peltavel.zjjzqyb.ui.CustomerServiceActivity;
import com.peltavel.zjjzqyb.ui.DepositSettlementActivity;
import com.peltavel.zjjzqyb.ui.EntranceActivity;
import com.peltavel.zjjzqyb.ui.MainActivity;
import com.peltavel.zjjzqyb.ui.PaySalaryInfoActivity;
import com.peltavel.zjjzqyb.ui.SettingActivity;
import com.peltavel.zjjzqyb.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import u.aly.aq;
import u.aly.at;
import u.aly.bk;
import u.aly.bh;
import u.aly.bp;
import u.aly.q;
import u.aly.s;

/** Customer service, about, share, salary payment, the WeChat entry and the analytics envelope. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void customerServiceOpensQqOrAsksForItAndDialsTheServiceNumber() {
        Activity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        click(service.findViewById(R.id.service_qq_row));
        Intent qq = shadowOf(service).getNextStartedActivity();
        // With activity checking off, the chat URI intent is recorded as started even if nothing
        // could handle it; the expected data is the fixed URI prefix followed by the service_qq
        // string resource.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=" + service.getString(R.string.service_qq), qq.getDataString());
        // With checking on, starting an intent that nothing resolves fails, which sends the second
        // tap of the same row down the not-installed branch and its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(service.findViewById(R.id.service_qq_row));
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
        // Checking has to be off again, or the dial intent below would be rejected instead of
        // recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        click(service.findViewById(R.id.service_phone_row));
        // The phone row only opens a confirmation dialog, and the dial intent starts after its
        // positive button is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI built from the service_number resource only fills in the
        // number in the dialer and does not place the call.
        assertEquals("tel:" + service.getString(R.string.service_number), dial.getDataString());
    }

    @Test
    public void aboutShowsTheVersionAndTheUpdateCheckFindsItNewest() {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The label is a fixed prefix plus the version name, the same version name the envelope
        // test expects in its aq values.
        assertEquals("当前版本：1.0.0-Alpha", text(about, R.id.version_info_text));
        click(about.findViewById(R.id.check_update));
        assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recommendOpensTheShareChooserWithTheAppsTextAndLink() {
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.setting_recommend));
        // The chooser is taken from the application's started-activity queue, not the setting
        // activity's.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real share request travels inside the chooser as EXTRA_INTENT, so its subject and
        // text are read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(setting.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://download.example/app.apk"));
    }

    @Test
    public void salaryPaymentOpensDepositSettlementFromHome() {
        // The company session must exist before MainActivity is built, because the salary button
        // is tapped in that logged-in state.
        StandIn.loggedInCompany();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_pay_salary));
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PaySalaryInfoActivity.class.getName(), pay.getComponent().getClassName());
        // Building the next screen from the captured intent passes along any extras the home
        // screen put in it.
        Activity info = Robolectric.buildActivity(PaySalaryInfoActivity.class, pay).setup().get();
        click(info.findViewById(R.id.deposit));
        assertEquals(DepositSettlementActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatMessageRequestOpensTheLauncherAndShowRequestShowsItsText() {
        // The wx_request extra selects the branch: "get" starts EntranceActivity, and "show"
        // toasts the text from the ext_info extra.
        Activity get = Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("wx_request", "get")).setup().get();
        assertEquals(EntranceActivity.class.getName(), shadowOf(get).getNextStartedActivity().getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("wx_request", "show").putExtra("ext_info", "来自微信的兼职")).setup();
        assertEquals("来自微信的兼职", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAnalyticsEnvelopeCarriesTheDevicesValuesAndDrainsQueuedRecordsOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // The values checked below are read from this context's package, resources and Build, so
        // the envelope is built from the application context.
        s envelope = new s(context);
        q record = new q();
        envelope.a(record);
        // After one record is passed to a(q), the no-argument a() is expected to report one
        // pending record.
        assertEquals(1, envelope.a());
        bp sink = new bp();
        // Handing the bp sink to the envelope fills sink.received, and the test then takes the
        // first delivered object of each type aq, at and bh and reads its values map.
        envelope.a(sink);
        assertTrue(sink.received.contains(record));
        aq app = (aq) sink.received.stream().filter(o -> o instanceof aq).findFirst().get();
        assertEquals("com.peltavel.zjjzqyb", app.values.get("package_name"));
        assertEquals("1.0.0-Alpha", app.values.get("version_name"));
        assertEquals(1000000, app.values.get("version_code"));
        assertEquals("zjjzqyb-employer", app.values.get("app_key"));
        at device = (at) sink.received.stream().filter(o -> o instanceof at).findFirst().get();
        assertEquals(Build.MODEL, device.values.get("model"));
        // The resolution entry is a bk, and its width must equal the display width in pixels.
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, ((bk) device.values.get("resolution")).width);
        bh network = (bh) sink.received.stream().filter(o -> o instanceof bh).findFirst().get();
        assertEquals(context.getResources().getConfiguration().locale.getLanguage(), network.values.get("language"));

        // A second sink must not receive the record again, and the pending count must drop to
        // zero, so each queued record is delivered only once.
        bp again = new bp();
        envelope.a(again);
        assertFalse(again.received.contains(record));
        assertEquals(0, envelope.a());
    }
}
