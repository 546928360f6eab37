/*
 * Lets the user pick images from the device's image buckets and upload the chosen ones. onCreate
 * reads the caller's extras, loads buckets from the ImageFetcher singleton and prepends a combined
 * bucket holding every image. initViews then wires a row-based ListView and a drop-down
 * PopupWindow that lists the buckets. The selection lives in the static
 * SelectedImages.selectedList: the cancel button clears it, and the upload button walks it,
 * starting one FileUploadTask per path with results going to ImageGridUploadCallback. In chat
 * mode, from the "is_chat" extra, the button reads "发送" and the progress dialog uses a sending
 * label.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.FileUtil;
import com.movie.information.common.BitmapCache;
import com.movie.information.images.ImageBucket2;
import com.movie.information.images.ImageFetcher;
import com.movie.information.images.ImageItem2;
import com.movie.information.images.SelectedImages;
import com.movie.information.task.FileUploadTask;
import com.movie.information.view.ProgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("HandlerLeak")
public class ImageGridActivity extends Activity implements View.OnClickListener {

	Context context;
	// 显示手机里的所有图片的列表控件
	private ListView gridView;
	ImageGridRowAdapter gridAdapter;
	private TextView cancelText, contentText;
	PopupWindow popupWindow = null;
	private ListView popupList = null;

	Button uploadButton;

	private RelativeLayout titleLayout;

	List<ImageBucket2> imageGroups;
	List<ImageItem2> allImages;

	private ImageFetcher imageManager;

	HashMap<String, String> imageItem;

	public int selectMode = 1;

	/**
	 * maxCount comes from the "mcount" extra and is 0 when absent. maxSize is mapped from the
	 * "MaxSize" string in onCreate.
	 */
	int maxCount;
	int maxSize;

	Intent intent;

	ProgDialog progDialog;

	boolean isChat = false;
	boolean uploading = false;
	private String maxSizeParam;

	BitmapCache bitmapCache = new BitmapCache();

	Handler handler = new ImageSelectHandler(this);

	private void initViews() {

		titleLayout = (RelativeLayout) findViewById(R.id.title);

		gridView = (ListView) findViewById(R.id.listview);

		// A colour drawable of 0 is fully transparent, so rows show no pressed highlight.
		gridView.setSelector(new ColorDrawable(0));

		gridAdapter = new ImageGridRowAdapter(ImageGridActivity.this);

		gridView.setAdapter(gridAdapter);

		gridView.setOnScrollListener(new ImageGridScrollListener(this));

		uploadButton = (Button) findViewById(R.id.btn_upload);

		// isChat must already be read from the intent, which is why onCreate calls initViews last.
		if (isChat) {
			uploadButton.setText("发送");
		}

		uploadButton.setOnClickListener(this);

		cancelText = (TextView) findViewById(R.id.tv_cancel);
		cancelText.setOnClickListener(this);

		contentText = (TextView) findViewById(R.id.tv_content);
		contentText.setOnClickListener(this);

		View popView = getLayoutInflater()
				.inflate(R.layout.poplayout, null);

		// The background drawable set below, together with outside-touchable, lets a tap outside
		// the popup dismiss it.
		popupWindow = new PopupWindow(popView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, false);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);

		popupWindow.setAnimationStyle(R.style.PopupAnimation1);
		// 弹出的图片文件夹列表

		popupList = (ListView) popView.findViewById(R.id.lv_content);
		popupList.setAdapter(new FolderPopAdapter(this));
		popupList
				.setOnItemClickListener(new ImageFolderItemClickListener(this));

	}

	private DisplayMetrics displayMetrics = null;

	// 按屏幕宽度除以factor设置条目高度
	final void setItemHeight(View view, int factor) {
		// Metrics are fetched once and cached for every later row.
		if (displayMetrics == null) {
			displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		}

		int mScreenWidth = displayMetrics.widthPixels;
		final float scale = displayMetrics.density;

		// mScreenWidth / factor is integer division, so the height is truncated before Math.round.
		// For example, width 1080 or 1081 with factor 4 both give 270, and a factor of 0 throws
		// ArithmeticException.
		view.setLayoutParams(new AbsListView.LayoutParams(
				LayoutParams.MATCH_PARENT, Math.round(mScreenWidth / factor)));
	}

	private void uploadImage(String path) {

		// Each call starts its own task, so a multi-image upload runs as several independent
		// tasks.
		FileUploadTask task = new FileUploadTask(new ImageGridUploadCallback(
				ImageGridActivity.this));
		String params[] = { path };
		task.execute(params);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_content:
			popupWindow.showAsDropDown(titleLayout);
			break;
		case R.id.tv_cancel:
			finish();
			// finish() only schedules the close, so this line still runs and empties the static
			// selection for the next caller.
			SelectedImages.selectedList.clear();
			break;
		case R.id.btn_upload:

			if (SelectedImages.selectedList.size() > 0) {
				// Reset once before the batch, after which the loop starts one task per selected
				// image path.
				FileUtil.name_index = 0;
				for (int i = 0; i < SelectedImages.selectedList.size(); i++) {

					uploadImage(SelectedImages.selectedList.get(i).getImagePath());
				}
			}

			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_grid);

		FileUtil.deleteCompressFile();

		context = this;
		
		intent = getIntent();

		selectMode = 1;

		if (intent != null) {

			// Unchecked cast: a non-null extra of another type throws ClassCastException here.
			imageItem = (HashMap<String, String>) intent
					.getSerializableExtra("ImageItem");

			maxCount = intent.getIntExtra("mcount", 0);
			maxSizeParam = intent.getStringExtra("MaxSize");

			isChat = intent.getBooleanExtra("is_chat", false);

			if (isChat) {

				progDialog = new ProgDialog(context, "发送中");
			} else {
				progDialog = new ProgDialog(context, "加载中");
			}

			// Only null and the strings "1", "2", "9" and "20" are mapped, with null giving 6. Any
			// other value leaves maxSize at its default of 0.
			if (maxSizeParam == null) {

				maxSize = 6;
			} else if (maxSizeParam.equals("1")) {

				maxSize = 1;
			} else if (maxSizeParam.equals("9")) {

				maxSize = 9;
			} else if (maxSizeParam.equals("2")) {

				maxSize = 2;
			} else if (maxSizeParam.equals("20")) {

				maxSize = 20;
			}

		}

		imageManager = ImageFetcher.getInstance();
		imageManager.init(this.getApplicationContext());

		imageGroups = imageManager.getBuckets(true);

		allImages = new ArrayList<ImageItem2>();
		// Concatenates each bucket's imageList in bucket order. count is taken once, so later
		// changes to allImages do not update it.
		for (int j = 0; j < imageGroups.size(); j++) {
			allImages.addAll(imageGroups.get(j).imageList);
		}
		ImageBucket2 allBucket = new ImageBucket2();
		allBucket.bucketName = "所有图片";
		allBucket.imageList = allImages;
		allBucket.count = allBucket.imageList.size();
		// Inserted after the loop so the combined bucket is not folded into itself, and at index 0
		// so it comes first in imageGroups.
		imageGroups.add(0, allBucket);

		initViews();

	}

	@Override
	protected void onDestroy() {

		System.gc();

		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Any touch that reaches the activity dismisses the folder popup before normal handling.
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		return super.onTouchEvent(event);
	}
}
