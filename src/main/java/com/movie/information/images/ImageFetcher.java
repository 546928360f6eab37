/*
 * Queries MediaStore for image thumbnails and images, groups the images by bucket id, and caches
 * the grouped list in a lazily created singleton. init must set the resolver before getBuckets
 * runs. getBuckets queries again only on refresh or on first use, and otherwise copies the cached
 * list.
 */
package com.movie.information.images;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 从MediaStore读取手机里的图片，按文件夹（bucket）分组。
 */
public class ImageFetcher {

	private static ImageFetcher instance;

	private ContentResolver resolver;

	// 上次读到的文件夹，refresh为false时直接使用
	private List<ImageBucket2> buckets;

	public static ImageFetcher getInstance() {
		if (instance == null) {
			instance = new ImageFetcher();
		}
		return instance;
	}

	/**
	 * Both queries go through this resolver, so calling getBuckets before init fails.
	 */
	public void init(Context context) {
		resolver = context.getContentResolver();
	}

	/**
	 * 返回新的列表，调用者可以往里加"所有图片"而不改动缓存。
	 */
	public List<ImageBucket2> getBuckets(boolean refresh) {
		if (refresh || buckets == null) {
			buckets = readBuckets();
		}
		// Only the list is new; the ImageBucket2 objects inside it are the cached ones.
		return new ArrayList<ImageBucket2>(buckets);
	}

	// 缩略图路径，按图片id
	private HashMap<String, String> readThumbnails() {
		HashMap<String, String> thumbnails = new HashMap<String, String>();
		Cursor cursor = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA },
				null, null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				// If two rows share an image id, the later path wins.
				thumbnails.put(cursor.getString(0), cursor.getString(1));
			}
			cursor.close();
		}
		return thumbnails;
	}

	private List<ImageBucket2> readBuckets() {
		HashMap<String, String> thumbnails = readThumbnails();
		// Keeps folders in the order in which each folder's first image appears in the cursor.
		LinkedHashMap<String, ImageBucket2> map = new LinkedHashMap<String, ImageBucket2>();
		Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
						MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA },
				null, null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				// Grouping is by BUCKET_ID, so two folders with the same display name stay
				// separate.
				ImageBucket2 bucket = map.get(cursor.getString(1));
				if (bucket == null) {
					bucket = new ImageBucket2();
					bucket.bucketName = cursor.getString(2);
					bucket.imageList = new ArrayList<ImageItem2>();
					map.put(cursor.getString(1), bucket);
				}
				ImageItem2 item = new ImageItem2();
				item.imageId = cursor.getString(0);
				item.imagePath = cursor.getString(3);
				// This is null when no thumbnail row names this image.
				item.thumbnailPath = thumbnails.get(item.imageId);
				bucket.imageList.add(item);
				bucket.count++;
			}
			cursor.close();
		}
		// A null cursor yields an empty list, which is cached like any other result.
		return new ArrayList<ImageBucket2>(map.values());
	}
}
