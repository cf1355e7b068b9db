// Stand-in for the iwf PhotoPicker library (not served by any registry): lists the device's local
// images and returns the chosen paths under SELECTED_PHOTOS.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class PhotoPickerActivity extends Activity {
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public static final String EXTRA_SHOW_GIF = "SHOW_GIF";
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    private final ArrayList<String> paths = new ArrayList<String>();
    private final ArrayList<String> selected = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SHOW_CAMERA is never read in this stub, so no camera entry appears, unlike the library's
        // picker.
        boolean showGif = getIntent().getBooleanExtra(EXTRA_SHOW_GIF, false);
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                if (showGif || !"image/gif".equals(cursor.getString(1))) {
                    paths.add(cursor.getString(0));
                }
            }
            cursor.close();
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, paths));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(paths.get(position));
            }
        });
        setContentView(listView);
    }

    void select(String path) {
        selected.add(path);
        // Returns as soon as the count is reached, with no done step, and a photo tapped twice is
        // added twice; the library toggles picks and waits for confirmation.
        if (selected.size() >= getIntent().getIntExtra(EXTRA_MAX_COUNT, 1)) {
            Intent data = new Intent();
            data.putStringArrayListExtra(KEY_SELECTED_PHOTOS, selected);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
