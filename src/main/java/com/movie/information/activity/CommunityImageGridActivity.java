/*
 * Lets the user pick images from the device's albums. onCreate asks AlbumHelper for the album
 * buckets, merges every bucket's images into one extra bucket at the top, and initViews shows
 * images in a grid and the buckets in a drop-down popup. The selection count starts from
 * CommunityTopicPublishActivity.pendingImages, and the done button returns result code 700 with a
 * true "tag" extra before closing. Grid clicks, bucket clicks and handler messages go to separate
 * objects built with this activity.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.AlbumHelper;
import com.movie.information.common.BitmapCache;
import com.movie.information.common.ImageBucket;
import com.movie.information.common.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择界面
 * 
 */
public class CommunityImageGridActivity extends NetBaseActivity implements View.OnClickListener{
	private RelativeLayout titleLayout;
	private TextView contentText;
	private TextView cancelText;
	Button uploadButton; // 完成
	PopupWindow bucketPopup = null;
	private ListView bucketListView = null;
	private GridView gridView;
	private AlbumHelper albumHelper;
	List<ImageBucket> imageBuckets;
	List<ImageItem> allImages;
	/**
	 * Taken from the size of pendingImages when the screen opens and shown in the done button
	 * label.
	 */
	private int selectedCount; //选择图片张数
	Context context;  //上下文
	BitmapCache bitmapCache = new BitmapCache();
	ImageGridAdapter gridAdapter;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_grid);
		context=this;
		albumHelper = AlbumHelper.getHelper();
		// init is given the application context rather than this activity.
		albumHelper.init(getApplicationContext());
		imageBuckets = albumHelper.getImagesBucketList(false);

		// The merged list holds the same ImageItem references as the album buckets. For example,
		// two albums with 3 and 5 images give a combined bucket of 8 at index 0, so the popup
		// lists 3 entries.
		allImages=new ArrayList<ImageItem>();
		for(int i=0;i<imageBuckets.size();i++){
			allImages.addAll(imageBuckets.get(i).imageList);
		}
		ImageBucket allImagesBucket=new ImageBucket();
		allImagesBucket.bucketName="所有图片";
		allImagesBucket.imageList=allImages;
		allImagesBucket.count=allImagesBucket.imageList.size();
		imageBuckets.add(0, allImagesBucket);
		initViews();
	}

	/**
	 * 获取控件操作
	 */
	private void initViews() {
		titleLayout = (RelativeLayout) findViewById(R.id.title);
		gridView = (GridView) findViewById(R.id.gridview);
		// A transparent selector, so grid items show no highlight when pressed.
		gridView.setSelector(new ColorDrawable(0));
		gridAdapter = new ImageGridAdapter(this);
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(new ImageGridPopupItemClickListener(this));
		
		uploadButton = (Button) findViewById(R.id.btn_upload);  //上传图片按钮
		// With 2 pending images the button reads "完成(2)"; with none it keeps the text from its
		// layout.
		if(CommunityTopicPublishActivity.pendingImages.size()!=0){
			selectedCount = CommunityTopicPublishActivity.pendingImages.size();
			uploadButton.setText("完成(" + selectedCount + ")");
		}
		
		uploadButton.setOnClickListener(this);
		cancelText = (TextView) findViewById(R.id.tv_cancel);  //取消按钮
		cancelText.setOnClickListener(this);
		contentText = (TextView) findViewById(R.id.tv_content);  //标题文字
		contentText.setOnClickListener(this);
		
		//加载下拉popuwindow
		View contentView = getLayoutInflater().inflate(R.layout.poplayout, null);
		bucketPopup = new PopupWindow(contentView,LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
		// A background drawable together with outside touch lets a touch outside the popup dismiss
		// it.
		bucketPopup.setBackgroundDrawable(new BitmapDrawable());
		bucketPopup.setFocusable(true);
		bucketPopup.setOutsideTouchable(true);
		bucketPopup.setAnimationStyle(R.style.PopupAnimation1);
		bucketListView = (ListView) contentView.findViewById(R.id.lv_content);	
		bucketListView.setAdapter(new ImageBucketListAdapter(this));	
		bucketListView.setOnItemClickListener(new ImageBucketItemClickListener(this));		
	}

	/**
	 * 点击事件处理
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_content:  //选择文件
			bucketPopup.showAsDropDown(titleLayout);
			break;
		case R.id.tv_cancel:  //取消
			finish();	
			break;
		case R.id.btn_upload:  //确认上传
			// Disabled first so that a second tap cannot set the result again before the activity
			// finishes.
			uploadButton.setEnabled(false);
			Intent intent=new Intent();
			intent.putExtra("tag",true);
			// The caller receives result code 700 with the boolean extra "tag" set to true.
			CommunityImageGridActivity.this.setResult(700,intent);
			finish();
			break;
		default:
			break;
		}
	}

	protected void onResume() {
		super.onResume();
	}

	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that reaches the activity closes the bucket popup before normal touch
		// handling.
		if (bucketPopup.isShowing()) {
			bucketPopup.dismiss();
		}
		return super.onTouchEvent(event);
	}
	
	Handler handler=new ImageGridMessageHandler(this);

}
