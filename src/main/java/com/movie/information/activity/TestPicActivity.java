/*
 * Shows image buckets from the ImageFetcher singleton in a grid. onCreate initialises the fetcher
 * with the application context, loads the bucket list and a placeholder bitmap, then builds the
 * grid adapter over that list. Grid clicks go to an ImageItemClickListener that is given this
 * activity.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;

import com.movie.bjmovieinformation.R;
import com.movie.information.images.ImageBucket2;
import com.movie.information.images.ImageFetcher;
import com.movie.information.images.ImageGridAdapter;

import java.util.List;

/**
 * 图片bucket选择界面
 * 
 */
public class TestPicActivity extends Activity {
	
	
	/**
	 * Public and static, so other classes can read it; loadImages decodes it again each time it
	 * runs.
	 */
	public static  Bitmap placeholderBitmap ;
	ImageGridAdapter gridAdapter;
	ImageFetcher imageManager;
	GridView gridView;
	
	List<ImageBucket2> imageList;
	
	private void loadImages(){
		imageList = imageManager.getBuckets(false);
		
		placeholderBitmap =
				BitmapFactory.decodeResource(getResources(), R.drawable.icon_addpic_unfocused);
	}
	
	private void initGrid(){
		gridView = (GridView) findViewById(R.id.gridview);
		gridAdapter = new ImageGridAdapter(this, imageList);
		gridView.setAdapter(gridAdapter);
		
		gridView.setOnItemClickListener(new ImageItemClickListener(this));
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_bucket);

		imageManager = ImageFetcher.getInstance();
		// init must run before loadImages, because loadImages asks this fetcher for the buckets.
		imageManager.init(getApplicationContext());
		loadImages();
		initGrid();
	}
}
