/*
 * Acts on the picture menu choice for one slot: item 0 launches the camera, item 1 the
 * single-photo picker, and item 2 a preview. The request code carries the slot so onActivityResult
 * can route the result back; for example, slot 2 gives 302 through the camera and 202 through the
 * picker.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.peltavel.zjjzqyb.utils.FileUtils;
import com.peltavel.zjjzqyb.utils.Global;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.iwf.photopicker.utils.PhotoPickerIntent;

class CompanyAuthConfirmActivity$3 implements DialogInterface.OnClickListener {
    final CompanyAuthConfirmActivity activity;
    final int pictureIndex;

    CompanyAuthConfirmActivity$3(final CompanyAuthConfirmActivity activity, final int pictureIndex) {
        super();
        this.activity = activity;
        this.pictureIndex = pictureIndex;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        switch(which) {
            case 0: {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The target file is kept in the shared photoFile field because the camera writes
                // to it and onActivityResult reads it back. A later camera launch for any slot
                // replaces it.
                activity.photoFile = FileUtils.getCacheFile(Global.getAppContext(), "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.photoFile));
                activity.startActivityForResult(intent, this.pictureIndex + 300);
                break;
            }
            case 1: {
                PhotoPickerIntent intent = new PhotoPickerIntent(activity);
                // The picker returns at most one still image, offers no camera tile and hides
                // GIFs, since one slot holds one picture.
                intent.setPhotoCount(1);
                intent.setShowCamera(false);
                intent.setShowGif(false);
                activity.startActivityForResult(intent, this.pictureIndex + 200);
                break;
            }
            case 2: {
                activity.previewPicture(this.pictureIndex);
                break;
            }
        }
    }
}
