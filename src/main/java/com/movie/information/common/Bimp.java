/*
 * Holds shared image selection lists and decodes an image file downscaled by a power of two so
 * that neither side exceeds 1000 pixels.
 */
package com.movie.information.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：图片处理
 */
public class Bimp {
	public static int max = 0;

	public static List<ImageItem> selectBitmap = new ArrayList<ImageItem>();

	public static List<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();


	public static Bitmap revitionImageSize(String path) throws IOException {
		BufferedInputStream in = new BufferedInputStream(new FileInputStream(
				new File(path)));
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes bounds only, so no pixels are allocated; this consumes the stream, which is why
		// it is reopened below.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(in, null, options);
		in.close();

		int i = 0;
		Bitmap bitmap = null;
		while (true) {
			// Takes the smallest i with both sides shifted right by i at most 1000: 3000x2000
			// fails at i=0 and i=1 and stops at i=2, so inSampleSize is 4, giving about 750x500.
			if ((options.outWidth >> i <= 1000)
					&& (options.outHeight >> i <= 1000)) {
				in = new BufferedInputStream(
						new FileInputStream(new File(path)));
				options.inSampleSize = (int) Math.pow(2.0D, i);
				options.inJustDecodeBounds = false;
				try {
					bitmap = BitmapFactory.decodeStream(in, null, options);
				} finally {
					in.close();
				}
				break;
			}
			i += 1;
		}
		return bitmap;
	}



}
