/*
 * Turns a picked-image Uri into a file path and decodes a thumbnail of a fixed size. File Uris are
 * read directly and content Uris go through the media store. The thumbnail is decoded at a
 * power-of-two reduction and then center-cropped to the target size.
 */
package com.movie.information.common;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 图片工具：由选图返回的Uri取文件路径，按尺寸生成缩略图
 */
public class ImageUtils {

	/**
	 * file:// 形式的Uri直接给出文件路径，其他Uri返回 null
	 */
	public static String getAbsolutePathFromNoStandardUri(Uri uri) {
		if (uri != null && "file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		return null;
	}

	/**
	 * 从媒体库查出 content:// 图片Uri对应的文件路径，查不到时返回 null
	 */
	public static String getAbsoluteImagePath(Activity context, Uri uri) {
		String path = null;
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = context.getContentResolver().query(uri, proj, null,
				null, null);
		if (cursor != null) {
			int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			// Only the first row is used; a missing column or an empty result leaves the path
			// null.
			if (index >= 0 && cursor.moveToFirst()) {
				path = cursor.getString(index);
			}
			// Closed on every path that opened a cursor.
			cursor.close();
		}
		return path;
	}

	/**
	 * 读取图片并裁成 width x height 的缩略图，读不出时返回 null
	 */
	public static Bitmap loadImgThumbnail(String filePath, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		// 先按整数倍缩小到不小于目标尺寸，再精确裁剪
		int sample = 1;
		// Keeps doubling while the halved image still covers the target; e.g. 4000x3000 to 200x200
		// stops at 8 and decodes about 500x375 before cropping. Non-positive targets keep a sample
		// of 1.
		while (width > 0 && height > 0
				&& options.outWidth / (sample * 2) >= width
				&& options.outHeight / (sample * 2) >= height) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
		// An unreadable file yields null here, and that null is passed on.
		if (bitmap == null) {
			return null;
		}
		return ThumbnailUtils.extractThumbnail(bitmap, width, height);
	}
}
