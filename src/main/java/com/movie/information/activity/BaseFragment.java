package com.movie.information.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.c.a.b.d_2;
import com.movie.bjmovieinformation.R;

public class BaseFragment extends Fragment {
  /**
   * Assigned again in onCreate with the same call.
   */
  protected com.c.a.b.g imageLoader = com.c.a.b.g.a();
  protected d_2 listOptions;
  protected d_2 squareOptions;
  protected d_2 adOptions;
  protected d_2 adOptionsAlt;
  protected d_2 roundedAdOptions;

  /**
   * As named, displayOnceListener holds a DisplayOnceListenerB and displayOnceListenerB holds a
   * DisplayOnceListener.
   */
  private com.c.a.b.a.d displayOnceListener = new DisplayOnceListenerB();
  private com.c.a.b.a.d displayOnceListenerB = new DisplayOnceListener();

  /**
   * Uses squareOptions, which is null until onCreate has run.
   */
  public void loadImage(ImageView view, String uri) {
    this.imageLoader.a(uri, view, this.squareOptions, displayOnceListener);
  }

  protected String zhiyeId = null;

  protected String title = null;

  protected String personId = null;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.imageLoader = com.c.a.b.g.a();

    // The option sets exist only after onCreate. squareOptions and listOptions are built with
    // identical calls, as are adOptions and adOptionsAlt.
    this.squareOptions = new com.c.a.b.f()
        .a(R.drawable.square_bg)
        .b(R.drawable.square_bg)
        .c(R.drawable.square_bg)
        .b(true)
        .c(true).c();
    this.listOptions = new com.c.a.b.f()
        .a(R.drawable.square_bg)
        .b(R.drawable.square_bg)
        .c(R.drawable.square_bg)
        .b(true)
        .c(true).c();
    // RGB_565 stores 2 bytes per pixel and has no alpha channel.
    this.adOptions = new com.c.a.b.f()
        .a(R.drawable.default_adviserment)
        .b(R.drawable.default_adviserment)
        .c(R.drawable.default_adviserment)
        .b(true)
        .c(true).a(Bitmap.Config.RGB_565).c();
    this.adOptionsAlt = new com.c.a.b.f()
        .a(R.drawable.default_adviserment)
        .b(R.drawable.default_adviserment)
        .c(R.drawable.default_adviserment)
        .b(true)
        .c(true).a(Bitmap.Config.RGB_565).c();
    this.roundedAdOptions = new com.c.a.b.f().b(R.drawable.default_adviserment)
        .a(R.drawable.default_adviserment)
        .c(R.drawable.default_adviserment)
        .a(true).c(true).a(com.c.a.b.a.e.EXACTLY).a(Bitmap.Config.RGB_565)
        .a(new com.c.a.b.c.b(300)).c();
  }

  @Override
  public void onDestroy() {
    // Both lists are static, so destroying any fragment resets first-display tracking for every
    // screen.
    DisplayOnceListener.displayedUrls.clear();
    DisplayOnceListenerB.displayedUrls.clear();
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
