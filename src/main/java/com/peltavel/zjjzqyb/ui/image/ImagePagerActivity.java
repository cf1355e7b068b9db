/*
 * Adds an ImageView that fills root_layout and has Picasso load the mSingleUri extra into it
 * asynchronously. No content view is set here, so the layout from super.onCreate must provide
 * root_layout. With no extra, the screen stays empty.
 */
package com.peltavel.zjjzqyb.ui.image;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.base.PrimaryToolbarActivity;

/**
 * Shows the one image of extra mSingleUri (an http URL or a file:// path) full screen.
 */
public class ImagePagerActivity extends PrimaryToolbarActivity {
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        // FIT_CENTER keeps the whole image visible at its own aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ((ViewGroup) findViewById(R.id.root_layout)).addView(imageView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        String uri = getIntent().getStringExtra("mSingleUri");
        if (uri != null) {
            ZJJZQYBApp.getPicasso().load(Uri.parse(uri)).into(imageView);
        }
    }
}
