/*
 * Lists the user's feedback history in a RecyclerView and sends new feedback as text or as an
 * uploaded picture. History loads through FeedbackIndexRequest from lastTime, and its reply and
 * error are handled by helper listeners that get this activity. Both swipe-to-refresh and onCreate
 * call refreshList, which clears the list and starts again from lastTime 0. A text or a picture
 * URL is sent through send, whose success posts an empty message to uploadHandler. A picked image
 * is turned into a file path and uploaded with ImageUtils, and its returned URL is sent as the url
 * field.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.base.WhiteToolbarActivity;
import com.peltavel.zjjzqyb.http.request.FeedbackIndexRequest;
import com.peltavel.zjjzqyb.http.request.SendFeedbackReq;
import com.peltavel.zjjzqyb.http.response.BaseResult;
import com.peltavel.zjjzqyb.model.FeedbackDetail;
import com.peltavel.zjjzqyb.utils.ImageUtils;
import com.peltavel.zjjzqyb.utils.MyToasts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈: the feedback history, fetched page by page from lastTime, and a box to send a text or
 * a picture.
 */
public class FeedbackActivity extends WhiteToolbarActivity {
    /**
     * Request code of the image picker, matched in onActivityResult.
     */
    static final int REQUEST_PICK_IMAGE = 1;

    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    EditText inputView;
    /**
     * The adapter's backing rows; every change must be followed by a notify call for the list to
     * redraw.
     */
    final List<FeedbackDetail> details = new ArrayList<>();
    /**
     * Position from which the next page is requested; 0 means from the start.
     */
    long lastTime = 0;
    /**
     * Set back to true on each refreshList, together with lastTime 0.
     */
    boolean needScroll = true;
    final FeedbackActivity$UploadDataHandler uploadHandler = new FeedbackActivity$UploadDataHandler(this);

    final RecyclerView.Adapter<FeedbackActivity$ViewHolder> adapter = new RecyclerView.Adapter<FeedbackActivity$ViewHolder>() {
        @Override
        public FeedbackActivity$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback, parent, false);
            return new FeedbackActivity$ViewHolder(FeedbackActivity.this, view);
        }

        @Override
        public void onBindViewHolder(FeedbackActivity$ViewHolder holder, int position) {
            holder.bind(details.get(position));
        }

        @Override
        public int getItemCount() {
            return details.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.list);
        inputView = (EditText) findViewById(R.id.content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        findViewById(R.id.pick_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
            }
        });
        refreshList();
    }

    /** Fetches the history from the start. */
    void refreshList() {
        details.clear();
        // The adapter is notified before the request goes out, so the old rows vanish at once
        // instead of when the reply arrives.
        adapter.notifyDataSetChanged();
        lastTime = 0;
        needScroll = true;
        loadMore();
    }

    /** Fetches the next page, from lastTime on. */
    void loadMore() {
        // Shows the spinner for the whole request, including the first load from onCreate, which
        // no swipe started.
        refreshLayout.setRefreshing(true);
        ZJJZQYBApp.getRequestQueue().add(new FeedbackIndexRequest(lastTime,
                new FeedbackActivity$FeedbackResponseListener(this), new FeedbackActivity$FeedbackErrorListener(this)));
    }

    void sendText() {
        String content = inputView.getText().toString().trim();
        // Whitespace-only input sends nothing and leaves the box as it is.
        if (TextUtils.isEmpty(content)) return;
        Map<String, String> query = new HashMap<>();
        query.put("content", content);
        send(query);
        // The box is cleared as soon as the request is queued, before any reply arrives.
        inputView.setText("");
    }

    void send(Map<String, String> query) {
        ZJJZQYBApp.getRequestQueue().add(new SendFeedbackReq(query, new Response.Listener<BaseResult>() {
            @Override
            public void onResponse(BaseResult result) {
                // Success posts an empty message with what 0; the response body is not read.
                uploadHandler.sendEmptyMessage(0);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failure shows only a toast; the sent text is not put back in the box.
                MyToasts.showError(error);
            }
        }));
    }

    void sendPicture(String path) {
        // The first argument is passed through to ImageUtils as given.
        ImageUtils.uploadImage(2, path, new ImageUtils.UploadImageResultListener() {
            @Override
            protected void onUploadResultWithUrl(boolean result, CharSequence url) {
                // A failed upload sends nothing and shows nothing here.
                if (result) {
                    Map<String, String> query = new HashMap<>();
                    query.put("url", url.toString());
                    send(query);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker, or getting a result without a URI, does nothing.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            sendPicture(pathOf(data.getData()));
        }
    }

    private String pathOf(Uri uri) {
        // A file URI already holds the path; any other URI is looked up in MediaStore's DATA
        // column.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        Cursor cursor = getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
        // With no cursor, or with no row, the URI's own path is returned.
        if (cursor == null) return uri.getPath();
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : uri.getPath();
        } finally {
            // Closed in finally, so the cursor is released on every return path.
            cursor.close();
        }
    }
}
