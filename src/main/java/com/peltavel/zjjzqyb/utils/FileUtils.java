/*
 * Picks and prepares cache locations and writes downscaled JPEG copies of images. getCacheFile
 * uses an external cache when external storage is mounted or not removable, and the internal cache
 * otherwise. On the external path it also drops a .nomedia marker so media scanners skip the
 * folder. The avatar helpers build on getCacheFile, while compressImageToTempFile writes into the
 * internal cache through createTempImageFile.
 */
package com.peltavel.zjjzqyb.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtils {

	public static File compressImageToTempFile(Context context, File imageFile)
			throws IOException {

		String path = imageFile.getAbsolutePath();

		final BitmapFactory.Options options = new BitmapFactory.Options();
		// A bounds-only decode fills in width and height without allocating any pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		int width = options.outWidth;
		int height = options.outHeight;

		final float maxSize = 1920;
		// The scale is the longer side over 1920, so a 4000x3000 image gives 4000/1920 ≈ 2.08.
		float scale = (height > width ? height : width) / maxSize;
		// outWidth and outHeight are outputs of decoding, so only inSampleSize affects the size of
		// the second decode.
		options.outWidth = (int) (width / scale);
		options.outHeight = (int) (height / scale);
		// The scale is rounded to the nearest int, so 2.08 becomes 2 and the image decodes at
		// about half size; the decoder rounds down to a power of two and treats values of 1 or
		// less as 1.
		options.inSampleSize = (int) (scale + 0.5);
		options.inJustDecodeBounds = false;
		Bitmap bm = BitmapFactory.decodeFile(path, options);

		File file = createTempImageFile(context);
		FileOutputStream fos = new FileOutputStream(file);
		// The image is saved as JPEG at quality 50, and the stream is closed before the bitmap is
		// recycled; the returned file belongs to the caller.
		bm.compress(Bitmap.CompressFormat.JPEG, 50, fos);
		fos.close();

		if (!bm.isRecycled()) {
			bm.recycle();
		}
		return file;
	}

	/**
	 * 创建图片的临时文件，图片创建至cache目录
	 * 
	 * @param context
	 *            the context
	 * @return the file
	 */
	private static File createTempImageFile(Context context) throws IOException {
		File temp = null;
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
				.format(new Date());
		String imageFileName = "IMG_" + timeStamp;
		File tempDir = context.getCacheDir();
		// createTempFile adds a unique suffix, so two calls in the same second still get
		// different files. An IOException goes to the caller.
		temp = File.createTempFile(imageFileName, ".jpg", tempDir);
		return temp;
	}

	/**
	 * 获得外候选缓存路径
	 */
	public static File getExternalCacheDirectory(Context context) {
		return context.getExternalCacheDir();
	}

	/**
	 * 获得头像缓存路径
	 * 
	 * @param context
	 *            the context
	 * @return the avatar directory
	 */
	public static File getAvatarDirectory(Context context) {
		// Creates the avatars folder, with any missing parents, under whichever cache root
		// getCacheFile chose.
		File dir = FileUtils.getCacheFile(context, "avatars");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	public static File getAvatarFile(Context context, String fileName) {
		return new File(getAvatarDirectory(context), fileName);

	}

	/**
	 * 判断外部存储是否可用
	 */
	public static boolean isExternalStorageMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * 获得存储缓存路劲
	 */
	public static File getCacheFile(Context context, String sdCardCacheFileName) {
		String cachePath = null;
		// This branch runs when external storage is mounted or, on API 9 and later, reported as
		// not removable.
		if (isStorageAvailable()) {// 有sd卡
			File cacheDirectory = getExternalCacheDirectory(context);
			if (cacheDirectory == null) {
				// getExternalCacheDir can return null when external storage is not ready, so the
				// path is then built by hand under the external storage root.
				cacheDirectory = getExternalAppCacheDirectory(context);
			}
			cachePath = cacheDirectory.getPath();
			// If the marker cannot be created, the failure is only logged and the cache path is
			// still returned.
			try {
				File noMediaFile = new File(cacheDirectory, ".nomedia"); // 不被多媒体扫描
				if (!noMediaFile.exists()) {
					noMediaFile.createNewFile();
				}
			} catch (Exception e) {
				Log.e("FileUtil", "Check and create '.nomedia' file error: " + cacheDirectory.getPath());
			}
		} else {
			cachePath = context.getCacheDir().getPath();// 内置存储Cache
		}
		Log.i("FileUtil", cachePath + File.separator + sdCardCacheFileName);
		// The name is appended as a child, so "avatars" gives <cache root>/avatars; nothing is
		// created on disk here.
		return new File(cachePath + File.separator + sdCardCacheFileName);
	}

	/**
	 * 判断外部存储是否可用（存储卡和内置存储）
	 */
	public static boolean isStorageAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !isExternalStorageRemovable();
	}
	/**
	 * 判断内置存储能不能移除（判断是不是内置存储空间）
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public static boolean isExternalStorageRemovable() {
		// Before API 9 the storage is assumed removable, so isStorageAvailable then depends only
		// on the mount state.
		return
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD ?
				Environment.isExternalStorageRemovable():
				true;
	}
	/**
	 * 获得app缓存路径
	 */
	public static File getExternalAppCacheDirectory(Context context) {
		final String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
		return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
	}

}
