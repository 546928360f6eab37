/*
 * Image-loading listener whose start and completion callbacks leave the view untouched, and whose
 * failure callback only branches on the failure type.
 */
package com.movie.information.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadFailListener extends SimpleImageLoadingListener {
	final NetBaseActivity activity;

	ImageLoadFailListener(NetBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// 失败原因不做提示
		switch (failReason.getType()) {
		// Each of the five listed failure types ends in a bare break, so any failure leaves both
		// the view and the activity as they were.
		case IO_ERROR:
			break;
		case DECODING_ERROR:
			break;
		case NETWORK_DENIED:
			break;
		case OUT_OF_MEMORY:
			break;
		case UNKNOWN:
			break;
		}
	}
}
