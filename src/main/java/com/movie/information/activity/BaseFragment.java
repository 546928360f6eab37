/*
 * Sets up shared image loading for its subclasses. onCreate builds five DisplayImageOptions sets
 * (placeholder drawables, caching and bitmap settings). loadImage shows a URI with the square
 * options plus a listener that fades an image in only the first time its URI loads. onDestroy
 * empties the static URI lists of both fade-once listeners.
 */
package com.movie.information.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.movie.bjmovieinformation.R;

public class BaseFragment extends Fragment {
  /**
   * Already set here, and set again to the same ImageLoader singleton in onCreate.
   */
  protected ImageLoader imageLoader = ImageLoader.getInstance();
  protected DisplayImageOptions listOptions;
  protected DisplayImageOptions squareOptions;
  protected DisplayImageOptions adOptions;
  protected DisplayImageOptions adOptionsAlt;
  protected DisplayImageOptions roundedAdOptions;

  /**
   * As named, displayOnceListener holds a SquareImageDisplayOnceListener and displayOnceListenerB holds a
   * DisplayOnceListener.
   */
  private ImageLoadingListener displayOnceListener = new SquareImageDisplayOnceListener();
  private ImageLoadingListener displayOnceListenerB = new DisplayOnceListener();

  /**
   * Only usable after onCreate: squareOptions is null before then, so the loader would run without
   * the placeholders.
   */
  public void loadImage(ImageView view, String uri) {
    this.imageLoader.displayImage(uri, view, this.squareOptions, displayOnceListener);
  }

  protected String zhiyeId = null;

  protected String title = null;

  protected String personId = null;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.imageLoader = ImageLoader.getInstance();

    this.squareOptions = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.square_bg)
        .showImageForEmptyUri(R.drawable.square_bg)
        .showImageOnFail(R.drawable.square_bg)
        .cacheInMemory(true)
        .cacheOnDisk(true).build();
    // Built with the same settings as squareOptions, as a separate object.
    this.listOptions = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.square_bg)
        .showImageForEmptyUri(R.drawable.square_bg)
        .showImageOnFail(R.drawable.square_bg)
        .cacheInMemory(true)
        .cacheOnDisk(true).build();
    this.adOptions = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.default_adviserment)
        .showImageForEmptyUri(R.drawable.default_adviserment)
        .showImageOnFail(R.drawable.default_adviserment)
        .cacheInMemory(true)
        .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    // Same settings as adOptions: the ad placeholder on loading, on an empty URI and on failure,
    // both caches, and RGB_565 bitmaps.
    this.adOptionsAlt = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.default_adviserment)
        .showImageForEmptyUri(R.drawable.default_adviserment)
        .showImageOnFail(R.drawable.default_adviserment)
        .cacheInMemory(true)
        .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    // Unlike the other sets, this one skips the memory cache, clears the view before each load,
    // scales to the exact view size and fades in over 300 ms.
    this.roundedAdOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.default_adviserment)
        .showImageOnLoading(R.drawable.default_adviserment)
        .showImageOnFail(R.drawable.default_adviserment)
        .resetViewBeforeLoading(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
        .displayer(new FadeInBitmapDisplayer(300)).build();
  }

  @Override
  public void onDestroy() {
    // The lists are static, so clearing them here also resets them for every other fragment: any
    // URI shown afterwards fades in again on its next load.
    DisplayOnceListener.displayedUrls.clear();
    SquareImageDisplayOnceListener.displayedUrls.clear();
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
