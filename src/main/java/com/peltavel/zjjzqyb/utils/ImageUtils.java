/*
 * Uploads images to cloud storage and loads images into ImageViews. uploadImage first fetches an
 * upload token over Volley, then puts the file with the storage SDK. Type 1 saves the resulting
 * URL as the company avatar through updateAvatar, and type 2 passes the URL straight to the
 * listener. loadAvatar shows a cached file named after the URL's last segment, or downloads,
 * caches and decodes the image; loadImage hands width-limited URLs to Glide.
 */
package com.peltavel.zjjzqyb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.Logs;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.request.CompanyInfoUpdateRequest;
import com.peltavel.zjjzqyb.http.request.UploadTokenRequest;
import com.peltavel.zjjzqyb.http.response.BaseResult;
import com.peltavel.zjjzqyb.http.response.UploadTokenResult;
import com.peltavel.zjjzqyb.ui.Toasts;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ImageUtils {

	private static String	TAG	= ImageUtils.class.getSimpleName();

	/**
	 * Subsamples by how many whole display widths fit in the image width: a 2160-pixel-wide image
	 * on a 1080-pixel display gives inSampleSize 2, and anything narrower than the display gives
	 * 0, which the decoder treats as 1. Needs Global.init to have run.
	 */
	static Bitmap decodeSampledBitmap(String filename) {

		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filename, opts);
		int imgHeight = opts.outHeight;
		int imgWidth = opts.outWidth;

		Context context = Global.getAppContext();
		Global.getAppContext();
		WindowManager winManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int displayHeight = winManager.getDefaultDisplay().getHeight();

		int widthRatio = imgWidth / winManager.getDefaultDisplay().getWidth();
		int heightRatio = imgHeight / displayHeight;

		opts.inJustDecodeBounds = false;

		opts.inSampleSize = widthRatio;
		return BitmapFactory.decodeFile(filename, opts);

	}


	private static void saveBitmapToFile(File file, Bitmap bp) throws IOException {

		FileOutputStream fos = new FileOutputStream(file);

		// PNG is lossless, so the quality argument 90 has no effect.
		bp.compress(Bitmap.CompressFormat.PNG, 90, fos);

		fos.flush();

		fos.close();

	}

	/**
	 * On every path shown, the listener receives exactly one result per call: false on a token or
	 * upload failure or an unknown type, and otherwise the result from updateAvatar or the URL
	 * callback.
	 */
	public static void uploadImage(
            final int type,
            final String avatarPath,
            final UploadImageResultListener listener) {

		UploadTokenRequest uploadTokenRequest = new UploadTokenRequest("jpg", new Listener<UploadTokenResult>() {

			@Override
			public void onResponse(final UploadTokenResult response) {
				File file = new File(avatarPath);
				// The token response supplies both the storage key (file_name) and the token; the
				// final null means no extra upload options are passed.
				ZJJZQYBApp.getUploadManager().put(file, response.file_name, response.token, new UpCompletionHandler() {
					@Override
					public void complete(String key, ResponseInfo info, JSONObject response) {
						Log.i("qiniu", String.valueOf(info));
						if (info.isOK()) {
							boolean hasMatch = true;
							switch (type) {
								case 1:
									// The public URL is the base, taken from the
									// zjjzqyb.image.base system property or the built-in default,
									// followed by the key that storage returned.
									updateAvatar(System.getProperty("zjjzqyb.image.base", "http://images.example/") + key, listener);
									break;
								case 2:

									listener.onUploadResultWithUrl(true, System.getProperty("zjjzqyb.image.base", "http://images.example/") + key);
									break;
								default:
									hasMatch = false;
									break;
							}
							// Any type other than 1 or 2 still reports a failure, so the caller is
							// never left waiting.
							if (!hasMatch) {
								listener.onUploadResult(false);
							}
						} else {
							listener.onUploadResult(false);
							Toasts.showError("上传图片到云储存失败，请检查网络并重试！" + info.error);
						}
					}
				}, null);
			}
		}, new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onUploadResult(false);
				Toasts.showError("上传图片失败，请检查网络并重试！(Get UploadToken failed)");
			}
		});
		ZJJZQYBApp.getRequestQueue().add(uploadTokenRequest);
	}


	public static void loadAvatar(final String photoURLString, final ImageView view) {

		// The cache file is named after the last path segment, so .../a/b/face.png uses face.png;
		// two URLs that end in the same name share one cache file.
		String[] parts = photoURLString.split("/");


		String filename = parts[parts.length - 1];

		Logs.logInfo("ImageGetBaseRequest", "filename=" + filename);


		File file = FileUtils.getCacheFile(Global.getAppContext(), filename);

		// A cache hit sets the bitmap right away and skips the network.
		if (file.exists() && file.isFile()) {

			Bitmap bm = ImageUtils.decodeSampledBitmap(file.getPath());

			view.setImageBitmap(bm);

			return;
		}
		int w = view.getWidth();
		// A view that has not been measured reports size 0, and then 640 is passed to
		// Utils.buildImageUrl for that side.
		w = w <= 0 ? 640 : w;
		int h = view.getHeight();
		h = h <= 0 ? 640 : h;
		// The request's maximum width and height cap the decoded bitmap at 640x640.
		ImageRequest musicImgRequest = new ImageRequest(photoURLString + Utils.buildImageUrl(w, h), new Listener<Bitmap>() {
			@Override
			public void onResponse(Bitmap bitmap) {
				synchronized (view) {
					// A null bitmap leaves the view unchanged.
					if (null != bitmap) {
						try {
							String[] parts = photoURLString.split("/");
							String filename = parts[parts.length - 1];
							File file = FileUtils.getCacheFile(Global.getAppContext(), filename);
							String filePath = file.getPath();

							// The download is written to the cache and then decoded back from it,
							// so the view shows the same subsampled image a later cache hit would.
							ImageUtils.saveBitmapToFile(file, bitmap);

							Bitmap bm = ImageUtils.decodeSampledBitmap(filePath);

							view.setImageBitmap(bm);
						} catch (Exception e) {
							Toasts.showError("获取图片失败，请检查网络并重试！");
							view.setImageResource(R.drawable.default_avatar);
						}
					}
				}
			}
		}, 640, 640, Bitmap.Config.ARGB_8888, new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError e) {
				Logs.logError("Avatar", e.toString());
				MyToasts.showError(e);
				view.setImageResource(R.drawable.default_avatar);
			}
		});
		ZJJZQYBApp.getRequestQueue().add(musicImgRequest);
	}


	public static void loadImage(String imageurl, final ImageView imageview, int width) {
		if (imageurl != null) {
			if (width > 0) {
				// Appends a width limit, so width 300 adds ?imageView2/2/w/300; a width of 0 or
				// less loads the URL unchanged, and a null URL does nothing.
				imageurl += "?imageView2/2/w/" + width;
			}

			Logs.logInfo(TAG, "readImage:imageurl=" + imageurl);

			ZJJZQYBApp.getGlide().load(imageurl)
					.into(new ImageViewTarget<GlideDrawable>(imageview) {
						@Override
						protected void setResource(GlideDrawable loadedBmp) {

							imageview.setImageDrawable(loadedBmp);
						}

						@Override
						public void onLoadFailed(Exception e, Drawable errorDrawable) {
							Toasts.showInfo("图片加载失败，请点击返回重新加载");
							imageview.setImageResource(R.drawable.publication);
						}

					});

		}


	}

	/**
	 * Sends only the avatar field; on success it shows a toast and reports true.
	 */
	private static void updateAvatar(String image, final UploadImageResultListener listener) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("avatar", image);
		CompanyInfoUpdateRequest updateRequest = new CompanyInfoUpdateRequest(params, new Listener<BaseResult>() {
			@Override
			public void onResponse(BaseResult baseResult) {
				Toasts.showSuccess("上传图片成功");
				listener.onUploadResult(true);
			}
		}, new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onUploadResult(false);
				Toasts.showError("上传图片失败，请检查网络并重试！");
			}
		});
		ZJJZQYBApp.getRequestQueue().add(updateRequest);
	}


	/**
	 * Both callbacks are empty, so callers override only the one they need: onUploadResult for
	 * failures and type 1, onUploadResultWithUrl for a type 2 success.
	 */
	public static class UploadImageResultListener {
		protected void onUploadResult(boolean result) {
		}

		protected void onUploadResultWithUrl(boolean result, CharSequence url) {
		}
	}
}
