/*
 * Image slot state; uri and url start non-null, uploaded starts false and show starts true.
 */
package com.peltavel.zjjzqyb.model;

import android.net.Uri;

public class ImageData {

    public Uri uri = Uri.parse("");
    public boolean uploaded = false;
    public boolean show = true;
    public int authID;
    public String url = "";
}
