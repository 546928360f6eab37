/*
 * Shows the photos of one album, whose id comes from the launching intent, in a grid and lets the
 * user add or delete photos. onCreate sets up the head bar, the grid and an add-photo popup, then
 * loads the list through PhotoListTask. AddPic opens the popup, whose buttons either take a
 * picture or pick from the album. A camera shot is scanned into the gallery and sent to
 * FileUploadTask. An album result with code 35004 posts each returned path through PostStatusTask.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.PhotoListBean_;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.PhotoListTask;
import com.movie.information.task.PostStatusTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class MyPhotoListActivity extends NetBaseActivity{

	Context mContext;
	PhotoGridAdapter tAdapter;

	private GridView mGridView;
	String title;
	String id;
	private HeadBar headBar;
	private Intent intent;
	
	
	Intent intent_album;
	
	private LinearLayout loading;
	ArrayList<PhotoListBean_> listphtos;
	
	ProgDialog sDialog;
	
	DialogFactory mDialogFactory;
	
	Intent intent_photo;
	
	HashMap<String, String> mimage;
	
	int imagewidth=0,imagehight=0;
	
	ArrayList<String> bigImages=new ArrayList<String>();
	
	int mcount=0;

	private static final int TAKE_PICTURE = 1;
	
	/**
	 * Name of the pending camera file. getCameraTempFile sets it and onActivityResult reads it
	 * back to locate the picture.
	 */
	private static String fileName;
	
	ArrayList<String> upload_images=new ArrayList<String>();
	
	
	//弹出
	PopupWindow pop=null;
	LinearLayout ll_popup;
	//用于弹出的
	private View parentView;
	//用来刷新的标识
	private int refresh=0;
	
	int upload_count=1;
	// The last failure of the running batch, shown when its last upload has finished.
	String upload_error;
	
	/**
	 * 弹出
	 */
	final void AddPic() {
		// Caps the album at 20 photos, counting the entries already loaded in listphtos; at 20 or
		// more only a toast appears.
		if(listphtos.size()>=20){
			Utils.showToast(mContext, "您最多可以上传20张照片!");
		}else{
			// pop and ll_popup exist only after Init, which onCreate runs before any click can
			// reach here. The popup is anchored to parentView at the bottom edge.
			ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,R.anim.activity_translate_in));
			pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
		}
		
	}
	
	/**删除照片**/
	final void DeletPhoto(String photoid) {
		
		mDialogFactory.createMakeSureDialog("删除照片", "确定要删除本张照片么？", "确认删除", "取消");

		mDialogFactory.okTextView
				.setOnClickListener(new PhotoDeleteClickListener(this,photoid));

		mDialogFactory.noTextView
				.setOnClickListener(new PhotoDialogCloseListener(this));
	}
	
	/**
	 * 拍照保存的临时文件
	 */
	private Uri getCameraTempFile() {
		// Creates the target folder when it is missing, then names the file from the current time
		// in milliseconds plus ".JPEG" and keeps that name in fileName for onActivityResult.
		File fileGo=new File(ImagePaths.path);
		if (!fileGo.exists()) {
			fileGo.mkdirs();
		}
		fileName=String.valueOf(System.currentTimeMillis())+".JPEG";
		return Uri.fromFile(new File(ImagePaths.path+fileName));
	}
	
	final void loadData(){
		// "1" is sent as the page argument, so only the first page of the album is requested.
		new PhotoListTask(new PhotoListCallback(this)).execute(id,"1",DataBaseUtils.getUid(mContext),Utils.getDeviceID(mContext));
	}
	
	@SuppressWarnings("unused")
	private void setGridView() {
		listphtos=new ArrayList<PhotoListBean_>();
		bigImages=new ArrayList<String>();
		mGridView = (GridView) findViewById(R.id.photo_lit);

		tAdapter = new PhotoGridAdapter(this,mContext,listphtos);
		mGridView.setAdapter(tAdapter);
		mGridView.setOnItemClickListener(new PhotoItemClickListener(this));
		mGridView.setOnItemLongClickListener(new PhotoLongClickListener(this));
	}
	
	private void setHeadBar() {
		headBar = (HeadBar) findViewById(R.id.rlayout_photolist_headbar);
		headBar.setLeftTvText("返回");
		headBar.setCenterTextText(title);
		headBar.setOnLeftButtonClickListener(new PhotoLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new PhotoLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new PhotoRightButtonListener(this));
	}
	
	private void updateGallery(String filename) {
		// A null MIME-type array lets the media scanner infer the type from the file extension, so
		// the new JPEG becomes visible to gallery apps.
		MediaScannerConnection.scanFile(this, new String[] { filename }, null,
				new MyPhotoListMediaScanListener(this));
	}
	
	private void uploadPhoto(String path){
		new FileUploadTask(new PhotoUploadCallback(this)).execute(path);
	}
	
	public void AddPhoto(String url){
		
		// Replaces sDialog with a "submitting" progress dialog before posting a single URL. The
		// batch path in AddPhotos posts without a new dialog and uses a different callback.
		sDialog=new ProgDialog(mContext, "提交中");
	new PostStatusTask(new PhotoAddCallback(this)).execute(id,url,DataBaseUtils.getUid(mContext),Utils.getDeviceID(mContext));
	}
	
	public void AddPhotos(String url){
		new PostStatusTask(new PhotoBatchUploadCallback(this)).execute(id,url,DataBaseUtils.getUid(mContext),Utils.getDeviceID(mContext));}
	/**
	 * 获取图片弹出框
	 */
	public void Init() {
		pop = new PopupWindow(this);

		View view = getLayoutInflater().inflate(R.layout.item_popupwindows,
				null);

		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);

		pop.setWidth(LayoutParams.MATCH_PARENT);
		pop.setHeight(LayoutParams.WRAP_CONTENT);
		// A background drawable together with focusable and outside-touchable settings lets a
		// touch outside the popup dismiss it.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(view);

		RelativeLayout parent = (RelativeLayout) view
				.findViewById(R.id.parent);
		Button camera_bt = (Button) view
				.findViewById(R.id.item_popupwindows_camera);
		Button animation_game_bt = (Button) view
				.findViewById(R.id.item_popupwindows_Photo);
		Button cancel_bt = (Button) view
				.findViewById(R.id.item_popupwindows_cancel);
		
		parent.setOnClickListener(new PhotoPopupCancelListener(this));
		
		
		camera_bt.setOnClickListener(new TakePhotoClickListener(this));
		
		
		animation_game_bt.setOnClickListener(new AlbumClickListener(this));
		
		
		cancel_bt.setOnClickListener(new PhotoPopupDismissListener(this));
	}

	/**
	 * 返回碼
	 */
	@SuppressLint("UseValueOf") @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// When the camera file is missing, the break leaves the whole switch. Otherwise
		// TAKE_PICTURE has no break and control falls into the result-code switch, where only
		// result code 35004 does more.
		switch (requestCode) {
		case TAKE_PICTURE:
			File f=new File(ImagePaths.path+fileName);
			if(!f.exists()){
				MLog.i("MMMM", "file is not exist");
				break;
			}

			updateGallery(ImagePaths.path+fileName);
			
			
			FileUtil.name_index=0;
			
			//上传照片到云端
			uploadPhoto(ImagePaths.path+fileName);
			
			// 拍照成功后继续按结果码处理
		default:
			switch (resultCode) {
			case 35004:
				if(data!=null){
					// The returned map is keyed "1" to "20". Keys are walked in order and empty
					// values are skipped, so {"1":"a","3":"c"} yields upload_images [a, c] and two
					// AddPhotos calls, each its own PostStatusTask.
					mimage = (HashMap<String, String>) data.getSerializableExtra("ImageItem");
					if(mimage!=null){
						upload_images.clear();
						for (int i = 1; i < 21; i++) {
						if(!Utils.isEmpty(mimage.get(i+""))){
							upload_images.add(mimage.get(i+""));
						}
						}
						
						for (int i = 0; i < upload_images.size(); i++) {
							AddPhotos(upload_images.get(i));
						}
						
					}
				}
				
				
				break;
			default:
				break;
			}
			break;
		}
	
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		
		//用名获取布局
		parentView=getLayoutInflater().inflate(R.layout.activity_myphotolist, null);
		
		setContentView(parentView);
		
		mContext=this;
		mDialogFactory=new DialogFactory(mContext);
		sDialog=new ProgDialog(mContext, "加载中");

		intent = getIntent();
		title = intent.getStringExtra("Title");
		id = intent.getStringExtra("id");
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Thumbnail side in pixels is (screen width - 10) / 4 with integer division, and the
        // height is the same. A 1080-pixel-wide screen gives 1070 / 4 = 267.
        imagewidth =(dm.widthPixels-10)/4;
		imagehight =imagewidth;
		
		
		mimage = new HashMap<String, String>();
		
		
		
		// Seeds keys "1" to "20" with empty strings, one per photo slot; onActivityResult replaces
		// the map when an album result arrives.
		mimage.put("1", "");
		mimage.put("2", "");
		mimage.put("3", "");
		mimage.put("4", "");
		mimage.put("5", "");
		mimage.put("6", "");
		mimage.put("7", "");
		mimage.put("8", "");
		mimage.put("9", "");
		mimage.put("10", "");
		mimage.put("11", "");
		mimage.put("12", "");
		mimage.put("13", "");
		mimage.put("14", "");
		mimage.put("15", "");
		mimage.put("16", "");
		mimage.put("17", "");
		mimage.put("18", "");
		mimage.put("19", "");
		mimage.put("20", "");
		
		setHeadBar();
		setGridView();
		
		Init();
		
		loadData();
	}
	@Override
	protected void onResume() {

		// onCreate already loads once. The first resume loads again and raises refresh to 1, and
		// later resumes skip the reload.
		if(refresh==0){
			refresh++;
			loadData();	
		}

		super.onResume();


	}
	
	public void photo() {
		Intent openCameraIntent = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
		// EXTRA_OUTPUT makes the camera write the full image to the temp file. The TAKE_PICTURE
		// request code routes the result to the camera branch of onActivityResult.
		openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
				getCameraTempFile());
		startActivityForResult(openCameraIntent, TAKE_PICTURE);

	}
	
	
	

}
