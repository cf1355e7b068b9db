/*
 * Callback the logo dialog invokes when the user chooses to take a photo.
 */
package com.peltavel.zjjzqyb.ui;

interface ChangeLogoDialog$OnClickTakePhoto {

    /** 拍摄图片 */
    void onTakePhoto();

}
