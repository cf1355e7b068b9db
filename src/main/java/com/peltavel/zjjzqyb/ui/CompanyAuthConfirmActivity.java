/*
 * Lets a company view and replace its three authorization pictures and submit them for review.
 * onCreate fetches the current record into remoteUrls and decides whether the screen is editable.
 * Menu choices fill pictures with compressed local files. authSubmit then uploads the chosen
 * pictures one at a time: each step makes a token request, a cloud upload, and a handler message
 * back into uploadPendingPictures, and submitAuth finally sends the merged URLs. The uploading
 * flag and three parallel arrays, indexed by slot 0 to 2, carry the state across these callbacks.
 */
package com.peltavel.zjjzqyb.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.base.PrimaryWithImageViewActivity;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.Logs;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.request.CompanyAuthConfirmRequest;
import com.peltavel.zjjzqyb.http.request.CompanyAuthGetRequest;
import com.peltavel.zjjzqyb.http.request.UploadTokenRequest;
import com.peltavel.zjjzqyb.ui.image.ImagePagerActivity;
import com.peltavel.zjjzqyb.utils.FileUtils;
import com.peltavel.zjjzqyb.utils.Global;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyAuthConfirmActivity extends PrimaryWithImageViewActivity {
    ImageView picture1View;

    ImageView picture2View;

    ImageView picture3View;

    View submitLayout;

    Button authSubmitButton;

    /**
     * Output file for the latest camera launch, read back in onActivityResult for request codes
     * 300 to 302.
     */
    File photoFile;
    private boolean editable = true; //为false时只能查看图片
    CompanyAuthConfirmActivity$UploadDataHandler uploadHandler;

    void pictureAdd1() {
        showPictureMenu(0);
    }

    void pictureAdd2() {
        showPictureMenu(1);
    }

    void pictureAdd3() {
        showPictureMenu(2);
    }

    /**
     * Compressed local picture for each slot; null means the user has not replaced that slot.
     */
    private File[] pictures = new File[3];
    /**
     * URLs for each slot already on the server. The initial fetch fills them, and submit and
     * preview fall back to them.
     */
    String[] remoteUrls = new String[3];
    /**
     * URLs for each slot produced by this submit's uploads; an empty entry means the slot is not
     * yet uploaded.
     */
    String[] uploadedUrls = new String[3];
    boolean uploading = false;

    void authSubmit() {
        // A press while uploads or the submit are running is ignored.
        if (!isUploading()) {
            //检测选择了图片
            boolean havePicture = false;
            for (File file : pictures) {
                if (file != null)
                    havePicture = true;
            }
            // Slots the user did not change keep their server URLs, so with no new picture there
            // is nothing to send.
            if (!havePicture) {
                Toasts.showInfo("没有修改,不需要提交");
                return;
            }
            //上传所有未上传的图片，图片全部上传成功后提交请求
            for (int i = 0; i < 3; i++)
                uploadedUrls[i] = "";
            // uploadedUrls was reset just above, so each chosen picture is uploaded again even if
            // an earlier attempt already stored its URL. Then the button is disabled and the first
            // step runs.
            setUploading(true);
            uploadPendingPictures();

        }
    }

    final void setUploading(boolean uploading) {
        this.uploading = uploading;
        // The button mirrors the flag, so it stays disabled for the whole upload and submit
        // sequence.
        authSubmitButton.setEnabled(!uploading);
    }

    private boolean isUploading() {
        return uploading;
    }

    /**
     * Each call starts at most one upload and returns. The completion handler messages
     * uploadHandler, which calls this again, so uploads run one after another. Example: with
     * pictures only in slots 1 and 2, the first call uploads slot 1. The second skips slot 0 (no
     * picture) and slot 1 (URL set) and uploads slot 2. The third reaches submitAuth.
     */
    final void uploadPendingPictures() {
        //找出下一个未上传的图片
        int index = 0;
        for (String url : uploadedUrls) {
            if (TextUtils.isEmpty(url)) {
                if (pictures[index] != null) {
                    //上传此图片
                    Toasts.showTip("正在上传第" + (index + 1) + "张图片");
                    uploadPicture(pictures[index], index);
                    return;
                }
            }
            index++;
        }
        //认证提交
        Toasts.showTip("图片上传完成,正在提交认证请求");
        submitAuth();
    }

    private void submitAuth() {
        // Each key takes this submit's uploaded URL first, then the server's existing one, and is
        // left out when both are empty.
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(uploadedUrls[0])) {
            params.put("url_license", uploadedUrls[0]);
        } else if (!TextUtils.isEmpty(remoteUrls[0])) {
            params.put("url_license", remoteUrls[0]);
        }

        if (!TextUtils.isEmpty(uploadedUrls[1])) {
            params.put("url_id1", uploadedUrls[1]);
        } else if (!TextUtils.isEmpty(remoteUrls[1])) {
            params.put("url_id1", remoteUrls[1]);
        }

        if (!TextUtils.isEmpty(uploadedUrls[2])) {
            params.put("url_id2", uploadedUrls[2]);
        } else if (!TextUtils.isEmpty(remoteUrls[2])) {
            params.put("url_id2", remoteUrls[2]);
        }

        CompanyAuthConfirmRequest request = new CompanyAuthConfirmRequest(params,
                new CompanyAuthConfirmActivity$6(this), new CompanyAuthConfirmActivity$7(this));

        ZJJZQYBApp.getRequestQueue().add(request);
    }

    void previewPicture(int index) {
        String uri = "";
        // A local picture takes precedence over the server URL; with neither, no preview opens.
        if (pictures[index] == null || TextUtils.isEmpty(pictures[index].getPath())) {
            if (TextUtils.isEmpty(remoteUrls[index])) {
                return;
            } else {
                uri = remoteUrls[index];
            }
        } else {
            uri = "file://" + pictures[index].getPath();
        }
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("mSingleUri", uri);
        intent.putExtra("needEdit", false);
        startActivity(intent);
    }

    /**
     * This only requests a token; the upload itself starts in the token listener with this file
     * and slot.
     */
    private void uploadPicture(File picture, int pictureIndex) {
        UploadTokenRequest request = new UploadTokenRequest("jpg",
                new CompanyAuthConfirmActivity$4(this, picture, pictureIndex),
                new CompanyAuthConfirmActivity$5(this));
        ZJJZQYBApp.getRequestQueue().add(request);
    }

    private void showPictureMenu(int pictureIndex) {
        // A read-only screen skips the menu and goes straight to the preview.
        if (editable) {
            String[] menu = {"打开相机", "选择本地图片", "查看当前图片"};
            new AlertDialog.Builder(this).setItems(menu,
                    new CompanyAuthConfirmActivity$3(this, pictureIndex)).show().setCanceledOnTouchOutside(true);
        } else {
            previewPicture(pictureIndex);
        }
    }

    /**
     * An index outside 0 to 2 shows nothing.
     */
    private void showPicture(File picture, int index) {
        switch (index) {
            case 0:
                ZJJZQYBApp.getPicasso().load(picture)
                        .into(picture1View);//加载好后显示的ImageView
                break;
            case 1:
                ZJJZQYBApp.getPicasso().load(picture)
                        .into(picture2View);//加载好后显示的ImageView
                break;
            case 2:
                ZJJZQYBApp.getPicasso().load(picture)
                        .into(picture3View);//加载好后显示的ImageView
                break;
        }
    }

    @Override
    public void onRightClick() {
        //此处跳转至主页
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task makes the main screen the only activity, so Back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //相册选择的请求码为200+图片序号
        if (requestCode >= 200 && requestCode < 203) {
            if (resultCode == RESULT_OK && data != null) {
                try {
                    // The picker returns path strings. Each is compressed to a temp file before it
                    // is stored, and any failure, including a missing list, ends in the catch
                    // below. The slot is requestCode minus 200, so 201 fills slot 1.
                    List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    for (String photo : photos) {
                        Uri uri = Uri.parse(photo);
                        //进行图片调取压缩 return File
                        File photoContent = FileUtils.compressImageToTempFile(Global.getAppContext(), new File(uri.getPath()));
                        //设置图片
                        int pictureIndex = requestCode - 200;
                        pictures[pictureIndex] = photoContent;
                        showPicture(photoContent, pictureIndex);
                        // Choosing a picture enables submit, which onCreate left disabled.
                        authSubmitButton.setEnabled(true);
                    }
                } catch (Exception e) {
                    Toasts.showTip("缩放图片失败");
                    Logs.logError(getClass().getName(), "" + e);
                }
            }
        //拍照的请求码为300+图片序号
        } else if (requestCode >= 300 && requestCode < 303) {
            // The camera returns no data; the photo is read from photoFile, which was set when the
            // camera was launched. The slot is requestCode minus 300.
            if (resultCode == RESULT_OK) {
                try {
                    //进行图片调取压缩 return File
                    File photoContent = FileUtils.compressImageToTempFile(Global.getAppContext(), photoFile);
                    //设置图片
                    int pictureIndex = requestCode - 300;
                    pictures[pictureIndex] = photoContent;
                    showPicture(photoContent, pictureIndex);
                    authSubmitButton.setEnabled(true);
                } catch (Exception e) {
                    Toasts.showTip("缩放图片失败");
                    Logs.logError(getClass().getName(), "" + e);
                }
            }
        } else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_auth_confirm);
        // Views must be bound before the lines below use authSubmitButton and submitLayout.
        ButterKnife.inject(this);
        uploadHandler = new CompanyAuthConfirmActivity$UploadDataHandler(this);
        // Submit stays disabled until a picture is chosen in onActivityResult.
        authSubmitButton.setEnabled(false);
        setImage(R.drawable.mountain_actionbar_right);
        //编辑权限处理
        if (MainActivity.indexResult != null && MainActivity.indexResult.status != 2) {
            // Editing needs a loaded main index whose status is not 2. Otherwise, including when
            // the index is null, the submit area is hidden and the screen is read-only.
            submitLayout.setVisibility(View.VISIBLE);
        } else {
            submitLayout.setVisibility(View.GONE);
        }
        if (MainActivity.indexResult != null && MainActivity.indexResult.status != 2) {
            editable = true;
        } else {
            editable = false;
        }
        // The fetch runs on every create and fills remoteUrls and the previews asynchronously.
        CompanyAuthGetRequest request = new CompanyAuthGetRequest(new CompanyAuthConfirmActivity$1(this),
                new CompanyAuthConfirmActivity$2(this));
        ZJJZQYBApp.getRequestQueue().add(request);
    }
}
