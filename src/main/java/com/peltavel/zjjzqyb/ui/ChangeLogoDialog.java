/*
 * Bottom-styled dialog offering two image sources. Each option button forwards to the matching
 * callback passed to the constructor and then closes the dialog.
 */
package com.peltavel.zjjzqyb.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import com.peltavel.zjjzqyb.R;

/**
 * 选择图片来源的对话框
 */
public class ChangeLogoDialog extends Dialog {

    /**
     * Must be non-null by the time the photo button is tapped, because takePhoto calls it without
     * a check; the same holds for the album callback.
     */
    ChangeLogoDialog$OnClickTakePhoto takePhotoListener;
    ChangeLogoDialog$OnClickPickPicture pickPictureListener;

    public ChangeLogoDialog(Context context, ChangeLogoDialog$OnClickTakePhoto takePhotoListener, ChangeLogoDialog$OnClickPickPicture pickPictureListener) {
        super(context, R.style.BottomDialog);
        this.takePhotoListener = takePhotoListener;
        this.pickPictureListener = pickPictureListener;
    }

    /**
     * 拍照方式
     */
    public void takePhoto() {
        takePhotoListener.onTakePhoto();
        dismiss();
    }

    /**
     * 相册中获取
     */
    public void pickPicture() {
        pickPictureListener.onPickPicture();
        dismiss();
    }

    /**
     * 取消
     */
    @Override
    public void cancel() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_change_logo);
        ButterKnife.inject(this);
    }
}
