package com.movie.information.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.c.a.b.d_2;
import com.movie.bjmovieinformation.R;

/**
 * Base for screens that load network images. The asyncLoadImage* helpers read option fields that
 * only onCreate builds, so subclasses must not call them before super.onCreate.
 */
public class NetBaseActivity extends FragmentActivity
{
    protected com.c.a.b.g imageLoader;
    protected d_2 mImageOptionsGallery;
    protected d_2 mImageOptionsGrid;
    protected d_2 mImageOptionsViewpage;
    private ProgressDialog mLoadingDlg;
    protected d_2 mImageOptionsbiglist;
    protected d_2 mImageOptionsbiglist2;
    protected d_2 mImageOptionssmalllist;
    private com.c.a.b.a.d animateFirstListenerlist;
    private com.c.a.b.a.d animateSecondListenerlist;
    protected String mmac = null;
    protected String mopenid = null;
    protected String mversion = null;

    public NetBaseActivity() {
        this.imageLoader = com.c.a.b.g.a();
        // Each fade listener is created once per activity and shared by every load that uses it.
        // Small lists use the Alt one, and both big-list variants use the other.
        this.animateFirstListenerlist = new FadeInBitmapListenerAlt();
        this.animateSecondListenerlist = new FadeInBitmapListener();
    }

    public void addActivity() {
        ActivityStack.getInstance().add(this);
    }

    public void allFinish() {
        ActivityStack.getInstance().finishAll();
    }

    public void asyncLoadImageBigList(final ImageView imgv, final String imgUrl) {
        this.imageLoader.a(imgUrl, imgv, this.mImageOptionsbiglist, this.animateSecondListenerlist);
    }

    public void asyncLoadImageBigList2(final ImageView imgv, final String imgUrl) {
        this.imageLoader.a(imgUrl, imgv, this.mImageOptionsbiglist2, this.animateSecondListenerlist);
    }

    public void asyncLoadImageGallery(final ImageView imgv, final String imgUrl) {
        this.imageLoader.a(imgUrl, imgv, this.mImageOptionsGallery);
    }

    public void asyncLoadImageGird(final ImageView imgv, final String imgUrl) {
        this.imageLoader.a(imgUrl, imgv, this.mImageOptionsGrid);
    }

    public void asyncLoadImageSmallList(final ImageView imgv, final String imgUrl) {
        this.imageLoader.a(imgUrl, imgv, this.mImageOptionssmalllist, this.animateFirstListenerlist);
    }

    public void asyncLoadImageViewPage(final ImageView imgv, final String imgUrl) {
        // Unlike the shared fade listeners, a new ImageLoadFailListener is created on every call,
        // and each one holds this activity.
        this.imageLoader.a(imgUrl, imgv, this.mImageOptionsViewpage, new ImageLoadFailListener(this));
    }

    public void clearBaseMermoryCache() {
        if (this.imageLoader != null) {
            this.imageLoader.b();
            this.imageLoader.c();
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
     * displayedUrls is reached through the class, so it is shared by every activity using these
     * listeners. Clearing it here also resets it for screens still on the back stack.
     */
    public void onBackClearImageLoad() {
        FadeInBitmapListener.displayedUrls.clear();
        FadeInBitmapListenerAlt.displayedUrls.clear();
        this.imageLoader.b();
        this.imageLoader.d();
    }

    @Override
    public void onBackPressed() {
        // Both URL records are cleared here and again in onDestroy, so the next screen starts with
        // them empty.
        FadeInBitmapListener.displayedUrls.clear();
        FadeInBitmapListenerAlt.displayedUrls.clear();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reassigns the loader the constructor already set. The option objects built below
        // must exist before any asyncLoadImage* call.
        this.imageLoader = com.c.a.b.g.a();
        this.mImageOptionssmalllist = new com.c.a.b.f().a(R.drawable.square_bg).b(R.drawable.square_bg).c(R.drawable.square_bg).b(true).c(true).c();
        this.mImageOptionsbiglist = new com.c.a.b.f().a(R.drawable.square_bg).b(R.drawable.square_bg).c(R.drawable.square_bg).b(true).c(true).c();
        this.mImageOptionsbiglist2 = new com.c.a.b.f().a(R.drawable.default_adviserment).b(R.drawable.default_adviserment).c(R.drawable.default_adviserment).b(true).c(true).c();
        // RGB_565 stores each pixel in two bytes with no alpha, half the memory of ARGB_8888.
        // Gallery, grid and view-page images use it.
        this.mImageOptionsGallery = new com.c.a.b.f().a(R.drawable.default_adviserment).b(R.drawable.default_adviserment).c(R.drawable.default_adviserment).b(true).c(true).a(Bitmap.Config.RGB_565).c();
        this.mImageOptionsGrid = new com.c.a.b.f().a(R.drawable.default_adviserment).b(R.drawable.default_adviserment).c(R.drawable.default_adviserment).b(true).c(true).a(Bitmap.Config.RGB_565).c();
        this.mImageOptionsViewpage = new com.c.a.b.f().b(R.drawable.default_adviserment).a(R.drawable.default_adviserment).c(R.drawable.default_adviserment).a(true).c(true).a(com.c.a.b.a.e.EXACTLY).a(Bitmap.Config.RGB_565).a(new com.c.a.b.c.b(300)).c();
    }

    @Override
    protected void onDestroy() {
        FadeInBitmapListener.displayedUrls.clear();
        FadeInBitmapListenerAlt.displayedUrls.clear();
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
     * The dialog is created on first use and then reused, so repeated calls show the same dialog.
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
