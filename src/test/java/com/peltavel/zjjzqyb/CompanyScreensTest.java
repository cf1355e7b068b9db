/*
 * Drives the company-setting, logo and certification screens under Robolectric, logged in through
 * LoggedInCompany, whose token reads back what the server stored. A screen started for a result is
 * built by runForResult from the caller's recorded intent, and its result goes back through
 * giveBack, so the caller's onActivityResult runs as it would on a device.
 * MainActivity.indexResult is a static field shared by screens and tests; openHome clears it and
 * waits for a fresh answer before the screens that follow. Server answers arrive asynchronously,
 * so every check on stored data or on shown text is polled with await.
 */
package com.peltavel.zjjzqyb;

import static com.peltavel.zjjzqyb.support.StandIn.await;
import static com.peltavel.zjjzqyb.support.StandIn.click;
import static com.peltavel.zjjzqyb.support.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.peltavel.zjjzqyb.support.LoggedInCompany;
import com.peltavel.zjjzqyb.support.StandIn;
import com.peltavel.zjjzqyb.ui.ChangeLogoDialog;
import com.peltavel.zjjzqyb.ui.CompanyAuthConfirmActivity;
import com.peltavel.zjjzqyb.ui.CompanySettingActivity;
import com.peltavel.zjjzqyb.ui.EditActivity;
import com.peltavel.zjjzqyb.ui.MainActivity;
import com.peltavel.zjjzqyb.ui.SelectCompanyTypeActivity;
import com.peltavel.zjjzqyb.ui.image.ImagePagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPickerActivity;

/** Company information, logo and certification against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CompanyScreensTest extends LoggedInCompany {
    JSONObject companyInfo() {
        // Fetches the record anew on every call, so an await that polls it sees the server change
        // as soon as it lands.
        return StandIn.callAs(token, "/api/appJob/companyInfo").getJSONObject("data");
    }

    /** Opens home so that MainActivity.indexResult holds the server's answer. */
    static MainActivity openHome() {
        // Clearing the static first makes the await below wait for this launch's answer, not one
        // left by an earlier test.
        MainActivity.indexResult = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> MainActivity.indexResult != null);
        return main;
    }

    /** Runs a screen started for a result and hands its result back to the caller. */
    static Activity runForResult(Activity caller, ShadowActivity.IntentForResult started, Class<? extends Activity> type) {
        // A launch for a result is recorded in the plain started-activity queue too; popping it
        // here keeps a later getNextStartedActivity from returning this same launch.
        shadowOf(caller).getNextStartedActivity();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    static void giveBack(Activity caller, ShadowActivity.IntentForResult started, Activity screen) {
        // The screen must have finished itself. Its result code and intent are then delivered
        // under the original request intent, which is how the shadow matches them to the request
        // code.
        assertTrue(screen.isFinishing());
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void companyInfoRowsAreSavedAndSubmitNeedsTheRequiredRows() {
        // Fills MainActivity.indexResult before the setting screen opens.
        openHome();
        CompanySettingActivity setting = Robolectric.buildActivity(CompanySettingActivity.class).setup().get();
        // A new company has no full name, so once its load has answered the row shows the not-set
        // text.
        await(() -> text(setting, R.id.company_name).equals("(未设置)"));

        click(setting.findViewById(R.id.company_name_row));
        ShadowActivity.IntentForResult started = shadowOf(setting).getNextStartedActivityForResult();
        Activity edit = runForResult(setting, started, EditActivity.class);
        assertEquals("公司全名", started.intent.getStringExtra("title"));
        // The edit screen opens empty because the name is still unset.
        assertEquals("", text(edit, R.id.input_content_edit));
        StandIn.type(edit, R.id.input_content_edit, "北京职聚科技有限公司");
        // The toolbar's right container saves and finishes the edit screen, which giveBack then
        // asserts.
        click(edit.findViewById(R.id.toolbar_right_container));
        giveBack(setting, started, edit);
        // The server is checked before the row, since the row is refreshed only after the save.
        await(() -> "北京职聚科技有限公司".equals(companyInfo().getString("name_full")));
        await(() -> text(setting, R.id.company_name).equals("北京职聚科技有限公司"));

        click(setting.findViewById(R.id.company_type_row));
        started = shadowOf(setting).getNextStartedActivityForResult();
        Activity types = runForResult(setting, started, SelectCompanyTypeActivity.class);
        ListView list = (ListView) types.findViewById(android.R.id.list);
        // All five types must have arrived before populateItems builds the child views. Clicking
        // position 1, the second type, is stored on the server as type_id 2.
        await(() -> list.getAdapter().getCount() == 5);
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(1), 1, 1);
        giveBack(setting, started, types);
        await(() -> companyInfo().getIntValue("type_id") == 2);
        await(() -> text(setting, R.id.company_type).equals("餐饮"));

        click(setting.findViewById(R.id.submit));
        // Contact, position, telephone and address are still empty, so submit only shows a toast
        // and starts nothing.
        assertEquals("您有必填信息未填完，填完才能提交", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(setting).getNextStartedActivity());

        // The remaining required fields are filled on the server directly. loadCompanyInfo then
        // reloads the screen, and waiting for the address row makes sure the reload has landed
        // before submit is pressed again.
        StandIn.callAs(token, "/api/appJob/companyInfoUpdate", "contact", "王经理");
        StandIn.callAs(token, "/api/appJob/companyInfoUpdate", "contact_position", "店长");
        StandIn.callAs(token, "/api/appJob/companyInfoUpdate", "telephone", "01088886666");
        StandIn.callAs(token, "/api/appJob/companyInfoUpdate", "address", "海淀区中关村大街1号");
        setting.loadCompanyInfo();
        await(() -> text(setting, R.id.company_place).equals("海淀区中关村大街1号"));
        click(setting.findViewById(R.id.submit));
        // With every required row filled, submit moves on to the certification screen.
        assertEquals(CompanyAuthConfirmActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Picks a picture for the logo from the gallery and crops it, as the logo dialog leads; the
     * screen may be recreated while the crop screen is open, as the system may do.
     */
    static CompanySettingActivity chooseLogo(boolean recreatedWhileCropping) throws Exception {
        // The controller is kept so that the activity can be recreated mid-flow.
        ActivityController<CompanySettingActivity> controller = Robolectric.buildActivity(CompanySettingActivity.class).setup();
        CompanySettingActivity setting = controller.get();
        // The page's own load answers first, so its toast (after a logout) comes before the upload's.
        await(() -> ShadowToast.getLatestToast() != null || text(controller.get(), R.id.company_name).length() > 0);
        // The more button opens ChangeLogoDialog, whose pick item starts the gallery request
        // checked below.
        click(setting.findViewById(R.id.logo_more));
        ChangeLogoDialog dialog = (ChangeLogoDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.pick_picture));
        ShadowActivity.IntentForResult pick = shadowOf(setting).getNextStartedActivityForResult();
        // Drops the duplicate record of the same launch, as runForResult does.
        shadowOf(setting).getNextStartedActivity();
        assertEquals(CompanySettingActivity.REQUEST_CODE_PICK_IMAGE, pick.requestCode);
        File picked = StandIn.jpeg("picked");
        // The gallery's answer is a file Uri to a JPEG written by StandIn; receiving it makes the
        // screen start a crop request.
        shadowOf(setting).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ShadowActivity.IntentForResult crop = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Moving the picked file to the crop's EXTRA_OUTPUT path does the crop app's part, so the
        // file the screen reads after the crop exists.
        assertTrue(picked.renameTo(new File(output.getPath())));
        // Recreation replaces the activity instance, and the crop result then goes to the new one.
        // An upload can only follow if the output location survives the recreation.
        if (recreatedWhileCropping) setting = controller.recreate().get();
        shadowOf(setting).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // Both the success toast and the failure toast start with this prefix, so the wait ends on
        // either outcome.
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("上传图片"));
        // The progress view must be hidden whichever way the upload ended.
        assertEquals(View.GONE, setting.findViewById(R.id.avatar_progress).getVisibility());
        return setting;
    }

    @Test
    public void logoPickedAndCroppedIsUploadedAndSaved() throws Exception {
        // Takes the recreated path, so the upload must survive recreation.
        chooseLogo(true);
        assertEquals("上传图片成功", ShadowToast.getTextOfLatestToast());
        String avatar = companyInfo().getString("avatar");
        assertTrue(avatar, avatar.startsWith(StandIn.base() + "/images/zjjzqyb/"));
        // Fetching the stored URL must return a non-empty body, which shows the image was really
        // stored.
        try (java.io.InputStream in = new java.net.URL(avatar).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void aLogoWhoseUploadTokenIsRefusedShowsThatStepsMessage() throws Exception {
        // Logs out, on the server, the token the app holds, so the app's upload-token request is
        // refused; the toast names that step and the avatar stays empty.
        StandIn.callAs(com.peltavel.zjjzqyb.app.Login.getAuthToken(), "/user/logout");
        chooseLogo(false);
        assertEquals("上传图片失败，请检查网络并重试！(Get UploadToken failed)", ShadowToast.getTextOfLatestToast());
        assertEquals("", companyInfo().getString("avatar"));
    }

    @Test
    public void certificationUploadsThePicturesAndSubmitsThem() throws Exception {
        // Fills MainActivity.indexResult before the certification screen opens.
        openHome();
        CompanyAuthConfirmActivity auth = Robolectric.buildActivity(CompanyAuthConfirmActivity.class).setup().get();
        View submit = auth.findViewById(R.id.auth_submit);
        // With no pictures chosen, submit is disabled. A click that still gets through only shows
        // a toast, and the company's status stays 0.
        assertFalse(submit.isEnabled());
        click(submit);
        assertEquals("没有修改,不需要提交", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StandIn.callAs(token, "/api/appJob/index").getJSONObject("data").getIntValue("status"));

        // Fills the first two picture slots. Item 1 of each slot's menu starts
        // PhotoPickerActivity, and the chosen paths come back under SELECTED_PHOTOS.
        for (int slot = 0; slot < 2; slot++) {
            click(auth.findViewById(slot == 0 ? R.id.picture1 : R.id.picture2));
            AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
            shadowOf(menu).clickOnItem(1);
            ShadowActivity.IntentForResult picker = shadowOf(auth).getNextStartedActivityForResult();
            shadowOf(auth).getNextStartedActivity();
            assertEquals(PhotoPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
            ArrayList<String> chosen = new ArrayList<>();
            chosen.add(StandIn.jpeg("licence").getAbsolutePath());
            shadowOf(auth).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", chosen));
        }
        assertTrue(submit.isEnabled());
        click(submit);
        // The first click disables submit while the pictures upload.
        assertFalse(submit.isEnabled());
        ShadowToast.reset();
        click(submit);
        // After the toasts are reset, a second click on the disabled button must not start another
        // upload, which would show the first-picture toast again.
        assertFalse(ShadowToast.showedToast("正在上传第1张图片"));
        // Completion shows as the screen starting MainActivity.
        await(() -> shadowOf(auth).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
        JSONObject stored = StandIn.callAs(token, "/api/appJob/companyauthGet").getJSONObject("data");
        // Slot 1 is stored as url_license and slot 2 as url_id1. url_id2 stays empty because the
        // third slot was never filled, and the status moves from 0 to 1.
        assertTrue(stored.getString("url_license").startsWith(StandIn.base() + "/cdn/zjjzqyb/"));
        assertTrue(stored.getString("url_id1").startsWith(StandIn.base() + "/cdn/zjjzqyb/"));
        assertEquals("", stored.getString("url_id2"));
        assertEquals(1, StandIn.callAs(token, "/api/appJob/index").getJSONObject("data").getIntValue("status"));

        CompanyAuthConfirmActivity again = Robolectric.buildActivity(CompanyAuthConfirmActivity.class).setup().get();
        // The stored pictures load asynchronously, so the tap and menu item 2 (preview) are
        // retried until a preview is started.
        await(() -> {
            click(again.findViewById(R.id.picture1));
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
            return shadowOf(again).peekNextStartedActivity() != null;
        });
        Intent preview = shadowOf(again).getNextStartedActivity();
        // The preview receives the stored licence URL in mSingleUri.
        assertEquals(stored.getString("url_license"), preview.getStringExtra("mSingleUri"));
        Activity pager = Robolectric.buildActivity(ImagePagerActivity.class, preview).setup().get();
        ViewGroup root = (ViewGroup) pager.findViewById(R.id.root_layout);
        // The pager's first child gets a drawable only once the image has been loaded from the
        // server.
        await(() -> ((ImageView) root.getChildAt(0)).getDrawable() != null);
    }

    @Test
    public void aCertifiedCompanyOnlySeesItsPictures() {
        // Stores a licence URL, then approves the company through the debug route, which the index
        // then reports as status 2.
        StandIn.callAs(token, "/api/appJob/companyauthConfirm", "url_license", StandIn.base() + "/cdn/none.jpg");
        StandIn.call("/debug/reviewCompany", "mobile", mobile, "approve", "1");
        MainActivity main = openHome();
        assertEquals(2, MainActivity.indexResult.status);
        click(main.findViewById(R.id.auth_text));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CompanyAuthConfirmActivity.class.getName(), opened.getComponent().getClassName());
        Activity auth = Robolectric.buildActivity(CompanyAuthConfirmActivity.class, opened).setup().get();
        // A certified company cannot resubmit, so the submit area is hidden.
        assertEquals(View.GONE, auth.findViewById(R.id.submit_layout).getVisibility());
        await(() -> {
            // A tap on the picture alone must start the preview; no menu item is clicked here.
            click(auth.findViewById(R.id.picture1));
            return shadowOf(auth).peekNextStartedActivity() != null;
        });
        assertEquals(StandIn.base() + "/cdn/none.jpg", shadowOf(auth).getNextStartedActivity().getStringExtra("mSingleUri"));
    }
}
