/*
 * Photo grid screen built on NetBaseActivity. The Title extra fills the head bar, image_urls
 * supplies the thumbnails shown by PhotoListGridAdapter, and image_bigurls is kept in the
 * package-visible bigImageUrls field for other classes such as the item click listener to use.
 * Cell size comes from the display width split into four square columns.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.movie.bjmovieinformation.R;
import com.movie.information.view.HeadBar;

import java.util.ArrayList;

public class PhotoListActivity extends NetBaseActivity
{
    DisplayImageOptions imageOptions;
    Context context;
    private Intent intent;
    private ArrayList<String> imageUrls;
    ArrayList<String> bigImageUrls;
    private PhotoListGridAdapter photoAdapter;
    private GridView photoGrid;
    private HeadBar headBar;
    String title;
    protected ImageLoader photoImageLoader;
    int columnWidth;
    int columnHeight;
    
    public PhotoListActivity() {
        // getInstance returns the same singleton that NetBaseActivity stores in imageLoader.
        this.photoImageLoader = ImageLoader.getInstance();
        this.columnWidth = 0;
        this.columnHeight = 0;
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        // The window feature must be requested before content is set, so it runs ahead of
        // super.onCreate.
        this.requestWindowFeature(1);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_photolist);
        this.context = this;
        this.intent = this.getIntent();
        this.title = this.intent.getStringExtra("Title");
        this.imageUrls = new ArrayList<String>();
        this.bigImageUrls = new ArrayList<String>();
        this.imageUrls = this.intent.getStringArrayListExtra("image_urls");
        this.bigImageUrls = this.intent.getStringArrayListExtra("image_bigurls");
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Ten pixels are taken off the width before dividing into four columns, and integer
        // division drops any remainder. For example, 1080 px gives (1080 - 10) / 4 = 267 px per
        // cell, and the height equals the width to make square cells.
        this.columnWidth = (displayMetrics.widthPixels - 10) / 4;
        this.columnHeight = this.columnWidth;
        // Uses the same placeholder, caching and RGB_565 settings as the base class's grid preset.
        this.imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_adviserment).showImageForEmptyUri(R.drawable.default_adviserment).showImageOnFail(R.drawable.default_adviserment).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        (this.headBar = (HeadBar)this.findViewById(R.id.headbar)).setLeftTvText("返回");
        this.headBar.setCenterTextText(this.title);
        this.headBar.setOnLeftButtonClickListener(new PhotoListLeftButtonClickListener(this));
        this.headBar.setOnLeftTextViewClickListener(new PhotoListLeftTextClickListener(this));
        this.photoGrid = (GridView)this.findViewById(R.id.photo_lit);
        this.photoAdapter = new PhotoListGridAdapter(this, this.context, this.imageUrls);
        this.photoGrid.setAdapter(this.photoAdapter);
        // Tells the grid to rebuild its views from the adapter right after it is attached.
        this.photoAdapter.notifyDataSetInvalidated();
        this.photoGrid.setOnItemClickListener(new PhotoListItemClickListener(this));
    }
}
