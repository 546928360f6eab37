/*
 * Shows a toast when a message with what 0 arrives, saying that at most maxSize images can be
 * selected; any other code is ignored.
 */
package com.movie.information.activity;

import android.os.Handler;
import android.os.Message;

import com.movie.information.common.Utils;

class ImageSelectHandler extends Handler {

	final ImageGridActivity activity;

	ImageSelectHandler(ImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		case 0:
			Utils.showToast(activity.context, "最多选择" + activity.maxSize + "张图片");
			break;
		}
	}
}
