/*
 * Lists the albums passed in the "images" extra and opens an album's photos when tapped. The
 * pull-down view is used as a static list: auto fetch-more is off and both header and footer are
 * hidden. A tap sends the album name and its small and large image URL lists to PhotoListActivity.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ImagesBean;
import com.movie.information.view.HeadBar;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;

/**
 * AlbumActivity 个人相册
 */

public class AlbumActivity extends NetBaseActivity implements
		AdapterView.OnItemClickListener {
	private Context context;
	private HeadBar headBar;
	private AlbumAdapter adapter;
	private PullDownView pullDownView;
	private ListView listView;
	private Intent launchIntent;
	/**
	 * Replaced by the serialized "images" extra, which is null if absent.
	 */
	private ArrayList<ImagesBean> images;
	private ArrayList<String> imageUrls, bigImageUrls;

	@Override
	protected void onCreate(Bundle bundle) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(bundle);
		setContentView(R.layout.activity_album);
		context = this;
		images = new ArrayList<ImagesBean>();
		imageUrls = new ArrayList<String>();
		bigImageUrls = new ArrayList<String>();
		launchIntent = getIntent();
		if (launchIntent != null) {
			images = (ArrayList<ImagesBean>) launchIntent
					.getSerializableExtra("images");
		}
		initHeadBar();
		initListView();
	}

	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setLeftTvText("返回");
		headBar.setOnLeftButtonClickListener(new AlbumLeftButtonListener(this));
		// The left text finishes the activity through FinishOnLeftClickListener.
		headBar.setOnLeftTextViewClickListener(new FinishOnLeftClickListener(
				this));
	}

	private void initListView() {
		pullDownView = (PullDownView) findViewById(R.id.album_lit);
		// The header added here occupies list position 0, which is why onItemClick subtracts one.
		pullDownView.addhead();
		listView = pullDownView.getListView();
		listView.setOnItemClickListener(this);
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		adapter = new AlbumAdapter(AlbumActivity.this, context, images);
		listView.setAdapter(adapter);
		// Passing false turns automatic fetch-more off, since the whole list comes from the
		// intent.
		pullDownView.enableAutoFetchMore(false, 1);
		pullDownView.setHideFooter();
		pullDownView.setHideHeader();
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 1 maps to images index 0 because of the header row.
		imageUrls = images.get(position - 1).getUrls();
		bigImageUrls = images.get(position - 1).getBigurls();
		String name = images.get(position - 1).getName();
		Intent intent = new Intent();
		intent.putExtra("Title", name);
		intent.putStringArrayListExtra("image_urls", imageUrls);
		intent.putStringArrayListExtra("image_bigurls", bigImageUrls);
		intent.setClass(context, PhotoListActivity.class);
		startActivity(intent);
	}
}
