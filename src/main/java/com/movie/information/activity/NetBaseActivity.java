/*
 * Base activity that gives subclasses image-loading helpers on the shared ImageLoader singleton,
 * plus a lazily built progress dialog and access to ActivityStack. Each asyncLoadImage* method
 * pairs a call site with one DisplayImageOptions preset built in onCreate, so those presets are
 * null until super.onCreate has run and the helpers must only be called after it. The two fade
 * listeners read static displayedUrls collections, which this class clears on back press, on
 * destroy and in onBackClearImageLoad. Because the collections are static, clearing them in one
 * activity also affects every other activity using those listeners.
 */
package com.movie.information.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.movie.bjmovieinformation.R;

public class NetBaseActivity extends FragmentActivity
{
    /**
     * Holds the process-wide ImageLoader instance; it is assigned in the constructor and again in
     * onCreate, and both calls get the same object from getInstance.
     */
    protected ImageLoader imageLoader;
    protected DisplayImageOptions mImageOptionsGallery;
    protected DisplayImageOptions mImageOptionsGrid;
    protected DisplayImageOptions mImageOptionsViewpage;
    /**
     * Created on the first showLoadingDlg call and reused afterwards; it stays null if that method
     * is never called.
     */
    private ProgressDialog mLoadingDlg;
    protected DisplayImageOptions mImageOptionsbiglist;
    protected DisplayImageOptions mImageOptionsbiglist2;
    protected DisplayImageOptions mImageOptionssmalllist;
    private ImageLoadingListener animateFirstListenerlist;
    private ImageLoadingListener animateSecondListenerlist;
    protected String mmac = null;
    protected String mopenid = null;
    protected String mversion = null;

    public NetBaseActivity() {
        this.imageLoader = ImageLoader.getInstance();
        // Each fade listener is created once per activity and shared by every load that uses it.
        // Small lists use SmallListFadeInBitmapListener, and both big-list variants use the other.
        this.animateFirstListenerlist = new SmallListFadeInBitmapListener();
        this.animateSecondListenerlist = new FadeInBitmapListener();
    }

    public void addActivity() {
        ActivityStack.getInstance().add(this);
    }

    public void allFinish() {
        ActivityStack.getInstance().finishAll();
    }

    /**
     * Uses the square_bg placeholder for loading, empty URI and failure, caches in memory and on
     * disk, and reports through the shared FadeInBitmapListener.
     */
    public void asyncLoadImageBigList(final ImageView imgv, final String imgUrl) {
        this.imageLoader.displayImage(imgUrl, imgv, this.mImageOptionsbiglist, this.animateSecondListenerlist);
    }

    /**
     * Same listener as asyncLoadImageBigList; only the placeholder drawable differs
     * (default_adviserment instead of square_bg).
     */
    public void asyncLoadImageBigList2(final ImageView imgv, final String imgUrl) {
        this.imageLoader.displayImage(imgUrl, imgv, this.mImageOptionsbiglist2, this.animateSecondListenerlist);
    }

    /**
     * No listener is attached; the preset decodes with RGB_565, which stores two bytes per pixel
     * instead of the four used by ARGB_8888.
     */
    public void asyncLoadImageGallery(final ImageView imgv, final String imgUrl) {
        this.imageLoader.displayImage(imgUrl, imgv, this.mImageOptionsGallery);
    }

    /**
     * Grid preset matches the gallery preset option for option, so both render identically.
     */
    public void asyncLoadImageGird(final ImageView imgv, final String imgUrl) {
        this.imageLoader.displayImage(imgUrl, imgv, this.mImageOptionsGrid);
    }

    public void asyncLoadImageSmallList(final ImageView imgv, final String imgUrl) {
        this.imageLoader.displayImage(imgUrl, imgv, this.mImageOptionssmalllist, this.animateFirstListenerlist);
    }

    /**
     * A fresh ImageLoadFailListener is made per call. Unlike the other presets, the ViewPager one
     * skips the memory cache, clears the view before loading, scales EXACTLY and fades in over 300
     * ms.
     */
    public void asyncLoadImageViewPage(final ImageView imgv, final String imgUrl) {
        this.imageLoader.displayImage(imgUrl, imgv, this.mImageOptionsViewpage, new ImageLoadFailListener(this));
    }

    /**
     * Clears both the memory and the disk cache of the shared loader, so every screen that uses
     * ImageLoader must fetch its images from the network again afterwards.
     */
    public void clearBaseMermoryCache() {
        if (this.imageLoader != null) {
            this.imageLoader.clearMemoryCache();
            this.imageLoader.clearDiskCache();
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    protected void dismissLoadingDlg() {
        if (this.mLoadingDlg != null && this.mLoadingDlg.isShowing()) {
            this.mLoadingDlg.dismiss();
        }
    }

    /**
     * Besides clearing the listener sets and the memory cache, stop() halts the singleton's
     * running and queued tasks, including loads started by other activities.
     */
    public void onBackClearImageLoad() {
        FadeInBitmapListener.displayedUrls.clear();
        SmallListFadeInBitmapListener.displayedUrls.clear();
        this.imageLoader.clearMemoryCache();
        this.imageLoader.stop();
    }

    /**
     * The sets are cleared before super, because super.onBackPressed finishes the activity.
     */
    @Override
    public void onBackPressed() {
        FadeInBitmapListener.displayedUrls.clear();
        SmallListFadeInBitmapListener.displayedUrls.clear();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.imageLoader = ImageLoader.getInstance();
        // Small-list and big-list presets are identical; they stay separate fields so each call
        // site can be tuned on its own.
        this.mImageOptionssmalllist = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.square_bg).showImageForEmptyUri(R.drawable.square_bg).showImageOnFail(R.drawable.square_bg).cacheInMemory(true).cacheOnDisk(true).build();
        this.mImageOptionsbiglist = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.square_bg).showImageForEmptyUri(R.drawable.square_bg).showImageOnFail(R.drawable.square_bg).cacheInMemory(true).cacheOnDisk(true).build();
        this.mImageOptionsbiglist2 = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_adviserment).showImageForEmptyUri(R.drawable.default_adviserment).showImageOnFail(R.drawable.default_adviserment).cacheInMemory(true).cacheOnDisk(true).build();
        this.mImageOptionsGallery = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_adviserment).showImageForEmptyUri(R.drawable.default_adviserment).showImageOnFail(R.drawable.default_adviserment).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        this.mImageOptionsGrid = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_adviserment).showImageForEmptyUri(R.drawable.default_adviserment).showImageOnFail(R.drawable.default_adviserment).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        // Memory caching is left off here, so full-size pager images are only cached on disk.
        this.mImageOptionsViewpage = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.default_adviserment).showImageOnLoading(R.drawable.default_adviserment).showImageOnFail(R.drawable.default_adviserment).resetViewBeforeLoading(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(300)).build();
    }

    @Override
    protected void onDestroy() {
        FadeInBitmapListener.displayedUrls.clear();
        SmallListFadeInBitmapListener.displayedUrls.clear();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Builds the dialog on first use with a fixed wait message, then shows it; later calls just
     * re-show the same instance.
     */
    protected void showLoadingDlg() {
        if (this.mLoadingDlg != null) {
            this.mLoadingDlg.show();
        } else {
            (this.mLoadingDlg = new ProgressDialog(this)).setMessage("请稍候...");
            this.mLoadingDlg.show();
        }
    }
}
