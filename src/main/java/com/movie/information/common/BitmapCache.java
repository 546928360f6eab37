/*
 * Decodes picker thumbnails off the main thread and caches them by path under soft references, so
 * memory pressure can drop them. displayBmp checks the cache under its lock and, on a hit, answers
 * at once on the caller's thread. On a miss, a new thread decodes the thumbnail file or falls back
 * to a downscaled source image, stores the result and posts the callback to the main thread.
 * loadBitmap adapts the same flow to ImageLoadCallback. The callback never fires when both paths
 * are empty or nothing decodes.
 */
package com.movie.information.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.movie.information.images.ImageLoadCallback;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * 图片选择界面的缩略图：后台线程解码（有缩略图用缩略图，否则缩小原图），在主线程交给回调，
 * 回调的第一个参数是原图路径。解码过的图片按路径缓存。
 */
public class BitmapCache {

	// 缩小原图时长边不超过这个像素数
	private static final int THUMB_SIZE = 256;

	/**
	 * Bound to the main looper, so posted callbacks run on the UI thread whichever thread did the
	 * decoding.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Guarded by synchronizing on itself, because lookups run on the caller's thread and stores
	 * run on decode threads.
	 */
	private final HashMap<String, SoftReference<Bitmap>> cache = new HashMap<String, SoftReference<Bitmap>>();

	public interface ImageCallback {
		void imageLoad(ImageView imageView, Bitmap bitmap, Object... params);
	}

	public void displayBmp(final ImageView imageView, final String thumbPath, final String sourcePath,
			final ImageCallback callback) {
		if (TextUtils.isEmpty(thumbPath) && TextUtils.isEmpty(sourcePath)) {
			return;
		}
		// The key is the thumbnail path whenever there is one, so a bitmap decoded from the source
		// image is still stored under the thumbnail key.
		final String key = TextUtils.isEmpty(thumbPath) ? sourcePath : thumbPath;
		synchronized (cache) {
			SoftReference<Bitmap> reference = cache.get(key);
			if (reference != null && reference.get() != null) {
				callback.imageLoad(imageView, reference.get(), sourcePath);
				return;
			}
		}
		new Thread() {
			@Override
			public void run() {
				// key equals thumbPath only when thumbPath is non-empty, so the thumbnail file is
				// tried only in that case.
				Bitmap decoded = key.equals(thumbPath) ? BitmapFactory.decodeFile(thumbPath) : null;
				if (decoded == null && !TextUtils.isEmpty(sourcePath)) {
					decoded = decodeSmall(sourcePath);
				}
				final Bitmap bitmap = decoded;
				if (bitmap == null) {
					return;
				}
				synchronized (cache) {
					cache.put(key, new SoftReference<Bitmap>(bitmap));
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						callback.imageLoad(imageView, bitmap, sourcePath);
					}
				});
			}
		}.start();
	}

	public void loadBitmap(ImageView imageView, String thumbPath, String sourcePath, final ImageLoadCallback callback) {
		displayBmp(imageView, thumbPath, sourcePath, new ImageCallback() {
			@Override
			public void imageLoad(ImageView view, Bitmap bitmap, Object... params) {
				callback.onLoaded(view, bitmap, params);
			}
		});
	}

	private static Bitmap decodeSmall(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = 1;
		// Doubles the sample size until both sides fit in THUMB_SIZE; e.g. 1000x600 goes through
		// 1, 2 and 4, stopping at 250x150.
		while (options.outWidth / options.inSampleSize > THUMB_SIZE
				|| options.outHeight / options.inSampleSize > THUMB_SIZE) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}
}
