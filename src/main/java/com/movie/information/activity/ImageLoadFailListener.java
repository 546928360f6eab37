package com.movie.information.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.c.a.b.a.a_2;
import com.c.a.b.a.l;

class ImageLoadFailListener extends l {
	final NetBaseActivity activity;

	ImageLoadFailListener(NetBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(String imageUri, View view) {
	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
	}

	@Override
	public void a(String imageUri, View view, a_2 failReason) {
		// 失败原因不做提示
		switch (failReason.a()) {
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
