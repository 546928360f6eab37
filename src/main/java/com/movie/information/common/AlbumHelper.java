/*
 * Gives screens the phone album as a list of ImageBucket folders by copying what ImageFetcher
 * returns. getHelper supplies one shared helper, init passes a Context on to the fetcher, and
 * getImagesBucketList turns each fetched ImageBucket2 into a new ImageBucket.
 */
package com.movie.information.common;

import android.content.Context;

import com.movie.information.images.ImageBucket2;
import com.movie.information.images.ImageFetcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机相册的文件夹列表，由ImageFetcher从MediaStore读取。
 */
public class AlbumHelper {

	private static AlbumHelper instance;

	private final ImageFetcher fetcher = ImageFetcher.getInstance();

	/**
	 * Created on the first call and returned unchanged afterwards.
	 */
	public static AlbumHelper getHelper() {
		if (instance == null) {
			instance = new AlbumHelper();
		}
		return instance;
	}

	public void init(Context context) {
		fetcher.init(context);
	}

	/**
	 * refresh goes straight to fetcher.getBuckets; when the fetcher finds no folders the result is
	 * an empty list, not null.
	 */
	public List<ImageBucket> getImagesBucketList(boolean refresh) {
		List<ImageBucket> buckets = new ArrayList<ImageBucket>();
		for (ImageBucket2 found : fetcher.getBuckets(refresh)) {
			ImageBucket bucket = new ImageBucket();
			bucket.bucketName = found.bucketName;
			bucket.count = found.count;
			// Copying means adding to or removing from a returned bucket's list leaves the
			// fetcher's list untouched; the ImageItem objects themselves are shared.
			bucket.imageList = new ArrayList<ImageItem>(found.imageList);
			buckets.add(bucket);
		}
		return buckets;
	}
}
