/*
 * Turns message 0 from the image grid into a toast saying at most nine images can be added, and
 * ignores other message codes.
 */
package com.movie.information.activity;

import android.os.Handler;
import android.os.Message;

import com.movie.information.common.Utils;

/**
 * 处理图像点击信息
 *
 */
class ImageGridMessageHandler extends Handler {
	final CommunityImageGridActivity activity;
	
	ImageGridMessageHandler(CommunityImageGridActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			Utils.toast(activity.context, "最多可以添加9张图片");
			break;
		}
	}

}
