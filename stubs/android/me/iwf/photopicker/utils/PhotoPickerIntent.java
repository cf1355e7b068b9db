// Stand-in for the iwf PhotoPicker library (not served by any registry): opens the picker.
package me.iwf.photopicker.utils;

import android.content.Context;
import android.content.Intent;

import me.iwf.photopicker.PhotoPickerActivity;

public class PhotoPickerIntent extends Intent {
    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
    }

    /** Photo count. */
    public void a(int count) {
        putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, count);
    }

    /** Show camera. */
    public void a(boolean showCamera) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, showCamera);
    }

    /** Show gif. */
    public void b(boolean showGif) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_GIF, showGif);
    }
}
