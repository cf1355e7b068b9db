/*
 * Screen for viewing and editing a company profile, one field at a time. loadCompanyInfo fetches
 * the profile through the app's Volley queue on every onResume and fills each TextView, using
 * "(未设置)" for empty values. Tapping a row opens an editor for a result, and onActivityResult sends
 * a single-key CompanyInfoUpdateRequest, then reloads. The logo follows a dialog → camera or
 * gallery → crop → upload chain, carried between steps by photoUri and photoPath, which survive
 * recreation through the saved instance state. Submit opens CompanyAuthConfirmActivity only when
 * the five starred fields are filled. ButterKnife.inject must run after setContentView, before any
 * view field is used.
 */
package com.peltavel.zjjzqyb.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.base.PrimaryToolbarActivity;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.request.CompanyInfoRequest;
import com.peltavel.zjjzqyb.http.request.CompanyInfoUpdateRequest;
import com.peltavel.zjjzqyb.http.response.BaseResult;
import com.peltavel.zjjzqyb.http.response.CompanyInfoResult;
import com.peltavel.zjjzqyb.ui.widget.AvatarView;
import com.peltavel.zjjzqyb.utils.DumpUtils;
import com.peltavel.zjjzqyb.utils.FileUtils;
import com.peltavel.zjjzqyb.utils.Global;
import com.peltavel.zjjzqyb.utils.ImageUtils;
import com.peltavel.zjjzqyb.utils.MyToasts;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 设置-公司信息修改
 */
public class CompanySettingActivity extends PrimaryToolbarActivity {

    private static final String LOG_TAG = "CompanySettingActivity";
    /**
     * View fields are package-private so CompanySettingActivity$$ViewInjector can assign them; all
     * are null until ButterKnife.inject runs in onCreate.
     */
    AvatarView logoView;
    Button submitButton;
    TextView companyName;
    TextView companyNameLabel;
    TextView companyType;
    TextView contacts;
    TextView contactsLabel;
    TextView contactsPosition;
    TextView contactsPositionLabel;
    TextView contactsPhone;
    TextView contactsPhoneLabel;
    TextView contactsEmail;
    TextView companyPlace;
    TextView companyPlaceLabel;
    TextView companyIntro;

    /**
     * The photo request codes (19–21) lie outside the editor codes (1–9), so one onActivityResult
     * can route both kinds: editor codes through the switch, photo codes through the if-chain
     * after it.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 19;
    public static final int REQUEST_CODE_TAKE_PHOTO = 20;
    public static final int REQUEST_CODE_CROP = 21;

    /**
     * File URI the camera writes to. It stays null if the temp file could not be created, and the
     * take-photo result is then ignored.
     */
    private Uri photoUri;
    /**
     * 选择照片时保存裁剪后的图片临时路径
     */
    String photoPath;

    /**
     * Each editor request code pairs, in onActivityResult, with one server key and the TextView
     * that shows it, e.g. REQUEST_CODE_CONTACTS_PHONE → "telephone" → contactsPhone.
     */
    private static final int REQUEST_CODE_COMPANY_NAME = 1;
    private static final int REQUEST_CODE_COMPANY_TYPE = 2;
    private static final int REQUEST_CODE_CONTACTS = 3;
    private static final int REQUEST_CODE_CONTACTS_POSITION = 4;
    private static final int REQUEST_CODE_CONTACTS_PHONE = 5;
    private static final int REQUEST_CODE_CONTACTS_EMAIL = 6;
    private static final int REQUEST_CODE_COMPANY_PLACE = 8;
    private static final int REQUEST_CODE_COMPANY_INTRO = 9;

    /**
     * 上传头像并设置
     */
    private void uploadAvatar() {
        // 显示头像上传中的进度
        logoView.showProgress(true);
        // Uploads the cropped file at photoPath. Only on success does the logo switch to that
        // local file; on failure it keeps its old image. The progress indicator is hidden in both
        // cases.
        ImageUtils.uploadImage(1, photoPath, new ImageUtils.UploadImageResultListener() {
            @Override
            public void onUploadResult(boolean succ) {
                if (succ) {
                    logoView.setAvatarURI(Uri.parse(photoPath));
                }

                // 隐藏上传中的进度条
                logoView.showProgress(false);
            }
        });
    }


    /**
     * 选择照片时给定一个图片临时路径
     */
    private File createAvatarFile() {
        File file = FileUtils.getAvatarFile(Global.getAppContext(), "avatar");
        // photoPath must be set before the crop screen starts, because the REQUEST_CODE_CROP
        // branch of onActivityResult reads it to check the output file and upload it.
        photoPath = file.getAbsolutePath();
        return file;
    }

    /**
     * Asks a camera app to write the full photo into a new temp file. If the file cannot be
     * created, the chooser still launches without EXTRA_OUTPUT, and the null photoUri makes
     * onActivityResult skip cropping.
     */
    final void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File imageFile = createImageFile();
            photoUri = Uri.fromFile(imageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        } catch (IOException e) {
            e.printStackTrace();
            photoUri = null;
        }
        Intent chooser = Intent.createChooser(intent, "拍照");
        startActivityForResult(chooser, REQUEST_CODE_TAKE_PHOTO);
    }

    final void pickPhoto() {
        // Gallery pick from external images; the returned Intent's getData() is the chosen image
        // URI, which onActivityResult passes to cropImage.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooser = Intent.createChooser(intent, "选择头像");
        startActivityForResult(chooser, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * 建立一个日期时间前缀为的JPG文件
     */
    private File createImageFile() throws IOException {
        // An unmounted storage state is only logged. The code goes on, and createTempFile throws
        // IOException if the directory is unusable, which takePhoto catches.
        if (!FileUtils.isExternalStorageMounted()) {
            Log.e(LOG_TAG, " External storage is not mounted WRITE");
        }
        File storageDir = FileUtils.getExternalCacheDirectory(Global.getAppContext());
        // The name becomes "IMG_" + yyyyMMdd_HHmmss + "_", and createTempFile adds a unique part
        // before ".jpg", so two photos taken in the same second still get separate files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        return image;
    }

    /**
     * 剪切图片
     */
    private void cropImage(Uri uri) {
        // 剪切图片
        File tempFile = createAvatarFile();
        final Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 下面这个crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
        intent.putExtra("crop", true);
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 在遵循完美缩放的情况下需要添加这句判断宽高是不是真的符合比例
        intent.putExtra("scale", true);
        // 设置保存的uri路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        // The result returns as REQUEST_CODE_CROP, and onActivityResult uploads only if a file
        // exists at photoPath, so a crop that wrote nothing triggers no upload.
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    private void showLogoDialog(View view) {
        // The dialog only routes the user's choice: its two callbacks start the camera or gallery
        // flow, and everything after that continues in onActivityResult.
        final ChangeLogoDialog dialog = new ChangeLogoDialog(this,
                new ChangeLogoDialog$OnClickTakePhoto() {
                    @Override
                    public void onTakePhoto() {
                        takePhoto();
                    }
                },
                new ChangeLogoDialog$OnClickPickPicture() {
                    @Override
                    public void onPickPicture() {
                        pickPhoto();
                    }
                });
        Window dialogWindow = dialog.getWindow();
        // Anchors the dialog at the bottom of the screen, full width and as tall as its content;
        // tapping outside or pressing back closes it.
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager m = getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Checks the same five fields that onCreate marks with an asterisk; type, email and intro are
     * not required. A field counts only when it is non-empty and not the "(未设置)" placeholder.
     * Example: the server returns an empty address, loadCompanyInfo shows "(未设置)",
     * companyPlaceFilled becomes false, and submit warns.
     */
    private boolean allRequiredFieldsFilled() {
        boolean companyNameFilled = !TextUtils.isEmpty(companyName.getText());
        if (companyNameFilled) {
            // The text is trimmed before comparing, so the placeholder still counts as unset even
            // with surrounding whitespace.
            companyNameFilled = !companyName.getText().toString().trim().equals("(未设置)");
        }
        boolean contactsFilled = !TextUtils.isEmpty(contacts.getText());
        if (contactsFilled) {
            contactsFilled = !contacts.getText().toString().trim().equals("(未设置)");
        }
        boolean contactsPositionFilled = !TextUtils.isEmpty(contactsPosition.getText());
        if (contactsPositionFilled) {
            contactsPositionFilled = !contactsPosition.getText().toString().trim().equals("(未设置)");
        }
        boolean contactsPhoneFilled = !TextUtils.isEmpty(contactsPhone.getText());
        if (contactsPhoneFilled) {
            contactsPhoneFilled = !contactsPhone.getText().toString().trim().equals("(未设置)");
        }
        boolean companyPlaceFilled = !TextUtils.isEmpty(companyPlace.getText());
        if (companyPlaceFilled) {
            companyPlaceFilled = !companyPlace.getText().toString().trim().equals("(未设置)");
        }
        return companyNameFilled && contactsFilled && contactsPositionFilled && contactsPhoneFilled && companyPlaceFilled;
    }

    /**
     * Sends one key/value pair. On success it shows the new value at once, then reloads the whole
     * profile, so the screen ends up showing what the server stored (an empty value becomes
     * "(未设置)"). On error the TextView keeps its old text and only an error toast appears.
     */
    public void updateCompanyInfo(String key, final String value, final TextView tv) {
        Map<String, String> data = new HashMap<>();
        data.put(key, value);
        CompanyInfoUpdateRequest request = new CompanyInfoUpdateRequest(data, new Response.Listener<BaseResult>() {
            @Override
            public void onResponse(BaseResult baseResult) {
                Toasts.showSuccess("修改成功");
                tv.setText(value);
                loadCompanyInfo();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                MyToasts.showError(volleyError);
            }
        });
        // The request runs asynchronously on the app-wide Volley queue, which delivers its
        // listeners on the main thread, so they can touch views directly.
        ZJJZQYBApp.getRequestQueue().add(request);
    }

    public void onClickLogo() {
        // The logo and the logo_more view both open the same dialog.
        showLogoDialog(logoView);
    }

    public void onClickLogoMore() {
        onClickLogo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data is null when the user cancels, so the log checks it before reading extras.
        Log.i(LOG_TAG, " onActivityResult " + DumpUtils.resultCodeName(resultCode)
                + " data= " + data + ", extras=" + ((data == null) ? null : data.getExtras()));

        // Only the editor codes are handled here. For them the if-chain below also falls to its
        // else branch and passes the result on to super.
        switch (requestCode) {
            case REQUEST_CODE_COMPANY_NAME:
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getStringExtra("datas");
                    // Form keys mirror the CompanyInfoResult fields read in loadCompanyInfo:
                    // name_full, contact, contact_position, telephone, email, address, intro.
                    updateCompanyInfo("name_full", result, companyName);
                }
                break;
            case REQUEST_CODE_COMPANY_TYPE:
                if (resultCode == Activity.RESULT_OK) {
                    // The type picker returns an id and a display name. An empty id sends nothing;
                    // otherwise only type_id goes to the server, and the name is shown locally
                    // until the reload.
                    final String id = data.getStringExtra("return_id");
                    if (!TextUtils.isEmpty(id)) {
                        final String value = data.getStringExtra("return_value");
                        Map<String, String> formData = new HashMap<>();
                        formData.put("type_id", id);
                        CompanyInfoUpdateRequest request = new CompanyInfoUpdateRequest(formData, new Response.Listener<BaseResult>() {
                            @Override
                            public void onResponse(BaseResult baseResult) {
                                Toasts.showSuccess("修改成功");
                                companyType.setText(value);
                                loadCompanyInfo();
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                MyToasts.showError(volleyError);
                            };
                        });
                        ZJJZQYBApp.getRequestQueue().add(request);
                    }
                }
                break;
            case REQUEST_CODE_CONTACTS:
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getStringExtra("datas");
                    updateCompanyInfo("contact", result, contacts);
                }
                break;
            case REQUEST_CODE_CONTACTS_POSITION:
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getStringExtra("datas");
                    updateCompanyInfo("contact_position", result, contactsPosition);
                }
                break;
            case REQUEST_CODE_CONTACTS_PHONE:
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getStringExtra("datas");
                    updateCompanyInfo("telephone", result, contactsPhone);
                }
                break;
            case REQUEST_CODE_CONTACTS_EMAIL:
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getStringExtra("datas");
                    updateCompanyInfo("email", result, contactsEmail);
                }
                break;
            case REQUEST_CODE_COMPANY_PLACE:
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getStringExtra("datas");
                    updateCompanyInfo("address", result, companyPlace);
                }
                break;
            case REQUEST_CODE_COMPANY_INTRO:
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getStringExtra("datas");
                    updateCompanyInfo("intro", result, companyIntro);
                }
                break;
        }

        // Photo chain: a picked image is cropped from its returned URI, a camera shot from the
        // photoUri set before launch, and a finished crop is uploaded. A cancelled result at any
        // step ends the chain.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && null != data) {
            Uri uri = data.getData();
            // 图片返回进行裁剪
            cropImage(uri);
        } else if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == RESULT_OK) {
            if (photoUri != null) {
                cropImage(photoUri);
            }
        } else if (requestCode == REQUEST_CODE_CROP && resultCode == RESULT_OK) {
            // photoPath may have been restored in onCreate if this activity was recreated while
            // the crop screen was open.
            File file = new File(photoPath);
            if (file.exists()) {
                uploadAvatar();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Company type id from the last load, -1 before any load finishes. It is passed to the type
     * picker as default_id.
     */
    int typeId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companysetting);
        // The camera and crop screens may outlive this activity, so their files come back here.
        if (savedInstanceState != null) {
            // The state is restored before injection and before any result arrives, so the camera
            // and crop branches of onActivityResult see the paths chosen before recreation.
            photoPath = savedInstanceState.getString("photoPath");
            photoUri = savedInstanceState.getParcelable("photoUri");
        }
        // Must follow setContentView, since every binding is a required lookup in the content
        // view. It must also precede the button and label calls below.
        ButterKnife.inject(this);
        // The submit button is hidden when MainActivity.indexResult is null or its status is 1 or
        // 2; for any other status it is shown.
        if (MainActivity.indexResult == null || MainActivity.indexResult.status == 2 || MainActivity.indexResult.status == 1) {
            submitButton.setVisibility(View.GONE);
        } else {
            submitButton.setVisibility(View.VISIBLE);
        }
        // Each required label gets a bold orange asterisk, matching the five fields checked by
        // allRequiredFieldsFilled.
        companyNameLabel.setText(Html.fromHtml("公司全名<font color='#ff9e28'><b>*</b></font>"));
        contactsLabel.setText(Html.fromHtml("联系人<font color='#ff9e28'><b>*</b></font>"));
        contactsPositionLabel.setText(Html.fromHtml("联系人职位<font color='#ff9e28'><b>*</b></font>"));
        contactsPhoneLabel.setText(Html.fromHtml("电话<font color='#ff9e28'><b>*</b></font>"));
        companyPlaceLabel.setText(Html.fromHtml("公司地址<font color='#ff9e28'><b>*</b></font>"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the in-flight photo paths so the camera and crop results can still be found if the
        // activity is destroyed while those screens are open.
        outState.putString("photoPath", photoPath);
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from an editor or from CompanyAuthConfirmActivity
        // always shows fresh server data.
        loadCompanyInfo();
    }

    public void onClickCompanyName() {
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra("title", "公司全名");
        // The editor receives the displayed text, so an unset name opens with "(未设置)" as its
        // input_text.
        intent.putExtra("input_text", companyName.getText().toString());
        startActivityForResult(intent, REQUEST_CODE_COMPANY_NAME);
    }

    public void onClickCompanyType() {
        Intent intent = new Intent(this, SelectCompanyTypeActivity.class);
        // Sends -1 if no load has finished yet.
        intent.putExtra("default_id", typeId);
        startActivityForResult(intent, REQUEST_CODE_COMPANY_TYPE);
    }

    public void onClickContacts() {
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra("title", "联系人");
        intent.putExtra("input_text", contacts.getText().toString());
        startActivityForResult(intent, REQUEST_CODE_CONTACTS);
    }

    public void onClickContactsPosition() {
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra("title", "联系人职位");
        intent.putExtra("input_text", contactsPosition.getText().toString());
        startActivityForResult(intent, REQUEST_CODE_CONTACTS_POSITION);
    }

    public void onClickContactsPhone() {
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra("title", "联系电话");
        intent.putExtra("input_text", contactsPhone.getText().toString());
        startActivityForResult(intent, REQUEST_CODE_CONTACTS_PHONE);
    }

    public void onClickContactsEmail() {
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra("title", "联系邮箱");
        intent.putExtra("input_text", contactsEmail.getText().toString());
        startActivityForResult(intent, REQUEST_CODE_CONTACTS_EMAIL);
    }

    public void onClickCompanyPlace() {
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra("title", "公司地址");
        intent.putExtra("input_text", companyPlace.getText().toString());
        startActivityForResult(intent, REQUEST_CODE_COMPANY_PLACE);
    }

    public void onClickCompanyIntro() {
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra("title", "公司简介");
        intent.putExtra("input_text", companyIntro.getText().toString());
        startActivityForResult(intent, REQUEST_CODE_COMPANY_INTRO);
    }

    public void onClickSubmit() {
        // Only navigates; submitting the profile for confirmation is left to
        // CompanyAuthConfirmActivity.
        if (allRequiredFieldsFilled()) {
            startActivity(new Intent(this, CompanyAuthConfirmActivity.class));
        } else {
            Toasts.showWarning("您有必填信息未填完，填完才能提交");
        }
    }

    public void loadCompanyInfo() {
        CompanyInfoRequest request = new CompanyInfoRequest(new Response.Listener<CompanyInfoResult>() {
            @Override
            public void onResponse(CompanyInfoResult result) {
                // The avatar is loaded only when the server has one, so otherwise the logo keeps
                // whatever it already shows, including a just-uploaded local image.
                if (!TextUtils.isEmpty(result.avatar)) {
                    ImageUtils.loadAvatar(result.avatar, logoView.getImageView());
                }
                // Each empty server value is replaced by "(未设置)". allRequiredFieldsFilled relies
                // on this exact string to detect unset fields.
                companyName.setText(TextUtils.isEmpty(result.name_full) ? "(未设置)" : result.name_full);
                companyType.setText(TextUtils.isEmpty(result.type_name) ? "(未设置)" : result.type_name);
                contacts.setText(TextUtils.isEmpty(result.contact) ? "(未设置)" : result.contact);
                contactsPosition.setText(TextUtils.isEmpty(result.contact_position) ? "(未设置)" : result.contact_position);
                contactsPhone.setText(TextUtils.isEmpty(result.telephone) ? "(未设置)" : result.telephone);
                contactsEmail.setText(TextUtils.isEmpty(result.email) ? "(未设置)" : result.email);
                companyPlace.setText(TextUtils.isEmpty(result.address) ? "(未设置)" : result.address);
                companyIntro.setText(TextUtils.isEmpty(result.intro) ? "(未设置)" : result.intro);

                // Saved for the next onClickCompanyType, which preselects this id in the type
                // picker.
                typeId = result.type_id;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                MyToasts.showError(volleyError);
            }
        });
        ZJJZQYBApp.getRequestQueue().add(request);
    }
}
