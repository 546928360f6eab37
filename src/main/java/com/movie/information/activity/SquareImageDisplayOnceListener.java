/*
 * Same fade-once behaviour as DisplayOnceListener but with its own static list, so a URI seen
 * through one listener still fades the first time through the other; BaseFragment.loadImage uses
 * this one.
 */
package com.movie.information.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class SquareImageDisplayOnceListener extends SimpleImageLoadingListener {

  static final List<String> displayedUrls = Collections
      .synchronizedList(new LinkedList<String>());

  @Override
  public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    if (loadedImage != null) {
      ImageView imageView = (ImageView) view;
      // contains scans the linked list, so this check grows with the number of URIs shown since
      // the last clear.
      boolean firstDisplay = !displayedUrls.contains(imageUri);
      if (firstDisplay) {
        FadeInBitmapDisplayer.animate(imageView, 500);
        displayedUrls.add(imageUri);
      }
    }
  }
}
