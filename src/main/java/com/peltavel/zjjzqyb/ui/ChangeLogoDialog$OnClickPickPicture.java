/*
 * Callback the logo dialog invokes when the user picks the album option.
 */
package com.peltavel.zjjzqyb.ui;

interface ChangeLogoDialog$OnClickPickPicture {

    /** 从相册获取 */
    void onPickPicture();

}
