package com.c.a.b.c;

import android.view.View;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Stand-in for the image loader's fade-in displayer (FadeInBitmapDisplayer) under its shortened
 * name; it is Universal Image Loader 1.9.5's.
 */
public class b extends FadeInBitmapDisplayer {
	public b(int durationMillis) {
		super(durationMillis);
	}

	/** animate: fades the view in over durationMillis */
	public static void a(View view, int durationMillis) {
		animate(view, durationMillis);
	}
}
