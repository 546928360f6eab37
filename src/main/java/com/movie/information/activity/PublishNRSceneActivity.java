/*
 * An Android screen for creating or editing a shooting-scene listing with a category, name,
 * labels, brief, contact name, phone, address and up to six photos. Each text field is edited in a
 * child activity, and its value comes back through onActivityResult, keyed by result code. Photos
 * live in the six-slot map mimage. They arrive by camera capture and upload, or as a whole map
 * returned by another screen. publish and Edit each compact the filled slots into images and send
 * every field, as JSON where needed, to a background task whose callback receives this activity.
 */
package com.movie.information.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceSceneDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.JSONUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.DeleteFavoriteTask;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.EditSceneInformationTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as the click and long-click listener for every field row and photo slot. Header, dialog
 * and popup buttons use separate listener classes that are constructed with this activity.
 */
public class PublishNRSceneActivity extends NetBaseActivity  implements View.OnClickListener,View.OnLongClickListener {
	ProgDialog sDialog;
	private View parentView;
	private HeadBar headBar;
	    private RelativeLayout btn1,btn2,btn3,btn4,btn5,btn6,btn7;
		TextView textview1;
		private TextView textview2,textview3,textview4,textview5,textview6,textview7;
		private ImageButton imgbtn_add;
		ImageView img1,img2,img3,img4,img5,img6;
		//输入后的结果
		private ArrayList<String> lables = new ArrayList<String>();
		/**
		 * Compact list of image URLs in slot order. It is rebuilt from mimage before each submit
		 * and after each image-map result, so it never has gaps.
		 */
		ArrayList<String>images=new ArrayList<String>();
		 Intent intent;
		 /**
		  * Slot map whose keys are "1" to "6" and whose values are image URLs. A value
		  * Utils.isEmpty treats as empty marks a free slot.
		  */
		 HashMap<String,String>mimage;
		 /**
		  * Stays "" unless the launch intent carries a "tag" extra, so setHeadBar can call equals
		  * on it without a null check.
		  */
		 String tag = "";
		 private String type_id = "";
		 private String city_id = "";
		 String category_id = "";
		 private String category_name = "";
		 String name = "";
		 String brief = "";
		 String contact_name = "";
		 String contact_phone = "";
		 String address = "";
		 private Intent intent_photo;
		 private String id;
		 private ResourceSceneDetailBean bean;
		 /**
		  * Scratch buffer for joining labels. It is cleared before and after each use because
		  * setView and onActivityResult share it.
		  */
		 private StringBuffer sb=new StringBuffer();
		 private static final int TAKE_PICTURE=1;
		/**
		 * Number of filled photo slots. img_add refuses to open the picker once this reaches 6.
		 */
		int mcount=0;
		/**
		 * Holds the slot number (1 to 6) of the last long-pressed photo while the delete dialog is
		 * open. It stays 0 until a long press.
		 */
		int type=0;//删除
		//相机存储名字.JPEG

		private static String fileName;

		/**
		 * pop and ll_popup are null until Init runs, so the img_add click depends on onCreate
		 * having called Init.
		 */
		PopupWindow pop=null;
		LinearLayout ll_popup;
		Context mContext;
		Intent intent_album;
		DialogFactory mDialog;
		/******************相册上传图片\删除图片*********************/
	    @Override
    	protected void onCreate(Bundle savedInstanceState) {
    		super.onCreate(savedInstanceState);
    		parentView = getLayoutInflater().inflate(R.layout.activity_publishnrscene, null);
    		setContentView(parentView);
    		mContext=this;
    		sDialog=new ProgDialog(mContext,"加载中");
    		mimage=new HashMap<String, String>();
    		// All six slots start out as empty strings, so later lookups by key never see a
    		// missing entry for 1 to 6.
    		mimage.put("1", "");
    		mimage.put("2", "");
    		mimage.put("3", "");
    		mimage.put("4", "");
    		mimage.put("5", "");
    		mimage.put("6", "");
    		intent = getIntent();
    		// type_id and city_id are read on every launch. The other fields are loaded only in
    		// edit mode.
    		if (intent != null) {
    			type_id = getIntent().getStringExtra("type_id");
    			city_id = getIntent().getStringExtra("city_id");
    			// Edit mode is any launch with a "tag" extra. In that mode the "bean" extra must
    			// be present, because its getters are called without a null check. The bean may
    			// still return null labels or images, and setView handles both.
    			if (intent.getStringExtra("tag")!=null) {
    				tag = intent.getStringExtra("tag");
    				id = intent.getStringExtra("id");
    				bean = (ResourceSceneDetailBean) intent.getSerializableExtra("bean");
    				name = bean.getName();
    				brief = bean.getBrief();
    				contact_name = bean.getContact_name();
    				contact_phone = bean.getContact_phone();
    				address = bean.getAddress();
    				lables = bean.getLabel();
    				images = bean.getImages();
    				category_id = bean.getCategory_id();
    				category_name = bean.getCategory_name();
				}
    		}



    		// Order matters: the fields above must be filled before setView copies them into the
    		// text views. Init builds the photo popup only after the views exist.
    		setHeadBar();
    		setView();
    		Init();
		}

	    @Override
	    public void onBackPressed() {
	    	// Pressing back never leaves the screen directly. It always asks for confirmation
	    	// through backDialog first.
	    	backDialog();
	    };

	    /**
	     * 发布
	     */
	    final void publish() {
			// Creates the task for a new listing. Its callback is given this activity and handles
			// the response.
			DeleteFavoriteTask task = new DeleteFavoriteTask(new PublishNRSceneSubmitCallback(this));
			images.clear();
			// Compacts the slots in key order, skipping empty ones. For example, slots {1:"u1",
			// 2:"", 3:"u3", 4–6:""} give images ["u1","u3"].
			for(int i=1;i<7;i++){
			if(!Utils.isEmpty(mimage.get(i+""))){
				images.add(mimage.get(i+""));
			}
			}
			// The argument order is positional, and the task depends on it: type_id leads for a
			// new listing, and the user id and device id come last.
			task.execute(type_id,city_id,category_id,name,JSONUtils.jsonFormat(lables, "lables"),brief,address,JSONUtils.jsonFormat(images, "images"),
					contact_name,contact_phone, DataBaseUtils.getUid(mContext),Utils.getDeviceID(mContext));
		}

	    /**
	     * 编辑
	     */
	    final void Edit() {
			// Mirrors publish, but the first argument is the existing listing id instead of
			// type_id, and the result goes to the edit callback.
			EditSceneInformationTask task = new EditSceneInformationTask(new PublishNRSceneEditCallback(this));
			images.clear();
			for(int i=1;i<7;i++){
			if(!Utils.isEmpty(mimage.get(i+""))){
				images.add(mimage.get(i+""));
			}
			}
			task.execute(id,city_id,category_id,name,JSONUtils.jsonFormat(lables,"lables"),brief,address,
						JSONUtils.jsonFormat(images,"images"),contact_name,contact_phone, DataBaseUtils.getUid(mContext),
						Utils.getDeviceID(mContext));
		}

	    /**
	     * 拍照
	     */
	    public void photo() {
	    	  //调用系统相机
	    	  Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	    	  //指定调用相机拍照后照片的储存路径
	    	  intent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraTempFile());
	    	  // The result comes back to onActivityResult with request code TAKE_PICTURE. The
	    	  // photo has then been written to the file named by fileName.
	    	  startActivityForResult(intent, TAKE_PICTURE);
	    }
	    /**
	     * 获取相机照片存放路径
	     */
		private Uri getCameraTempFile() {
			// Creates the photo directory on demand. The mkdirs result is not checked.
			File storageDir = new File(ImagePaths.PHOTO_DIR);
			if (!storageDir.exists()) {
				storageDir.mkdirs();
			}
			// The name is built from the current millisecond count plus ".JPEG" and kept in a
			// static field. onActivityResult rebuilds the same path from it, so photo must run
			// before the result arrives.
			fileName=String.valueOf(System.currentTimeMillis())+".JPEG";
			// The path is a plain string concatenation, so PHOTO_DIR has to end with a path
			// separator.
			File tempFile = new File(ImagePaths.PHOTO_DIR+fileName);
			return Uri.fromFile(tempFile);
		}
		/**
		 * 更新图库
		 * @param pghotoPath
		 */
		private void updateGallery(String pghotoPath) {
			// Asks the media scanner to index the new photo so it shows up in the gallery.
			// Completion is reported to a listener that holds this activity.
			MediaScannerConnection.scanFile(this,
					new String[] { pghotoPath }, null,
					new PublishSceneMediaScanListener(this));
		}
		/**
		 * 上传图片
		 * @param mPath
		 */
		private void uploadPhoto(String mPath) {
			// Uploads the file in the background. The callback is given this activity.
			FileUploadTask task = new FileUploadTask(new PublishSceneUploadCallback(this));
			task.execute(mPath);
		}

	    /**
	     * 初始化标题栏
	     */
	    private void setHeadBar(){
			headBar = (HeadBar) findViewById(R.id.headbar);
			// Only the "published" tag switches the header to the edit title and submit text. Any
			// other tag keeps the default header.
			if (tag.equals("published")) {
				headBar.setCenterTextText("修改拍摄场景");
				headBar.setRightBtnText("提交");
			}
			headBar.setOnLeftButtonClickListener(new PublishNRSceneLeftButtonListener(this));
			headBar.setOnLeftTextViewClickListener(new PublishNRSceneLeftTextListener(this));
			headBar.setOnRightButtonClickListener(new PublishNRSceneRightButtonListener(this));
		}

	    final void backDialog() {
			// The dialog factory is created once and reused on later back presses. The OK and
			// Cancel listeners are re-attached each time.
			if (mDialog==null) {
			    mDialog=new DialogFactory(mContext);
			}
			mDialog.createMakeSureDialog("提示", "您确定要放弃当前操作吗？", "确定", "取消");
			mDialog.okTextView.setOnClickListener(new PublishSceneCloseListener(PublishNRSceneActivity.this));
			mDialog.noTextView.setOnClickListener(new PublishNRSceneCloseDialogListener(this));
	    }

	    private void setView() {
			imgbtn_add = (ImageButton) findViewById(R.id.img_add);
			img1=(ImageView) findViewById(R.id.img1);
			img2=(ImageView) findViewById(R.id.img2);
			img3=(ImageView) findViewById(R.id.img3);
			img4=(ImageView) findViewById(R.id.img4);
			img5=(ImageView) findViewById(R.id.img5);
			img6=(ImageView) findViewById(R.id.img6);
			btn1 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn1);
			btn2 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn2);
			btn3 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn3);
			btn4 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn4);
			btn5 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn5);
			btn6 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn6);
			btn7 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn7);
			// The seven rows open, in order: category, name, labels, brief, contact name, phone
			// and address.
			btn1.setOnClickListener(this);
			btn2.setOnClickListener(this);
			btn3.setOnClickListener(this);
			btn4.setOnClickListener(this);
			btn5.setOnClickListener(this);
			btn6.setOnClickListener(this);
			btn7.setOnClickListener(this);
			imgbtn_add.setOnClickListener(this);
			img1.setOnClickListener(this);
			img2.setOnClickListener(this);
			img3.setOnClickListener(this);
			img4.setOnClickListener(this);
			img5.setOnClickListener(this);
			img6.setOnClickListener(this);
			// Long-pressing a photo slot starts deletion. A short tap opens the viewer.
			img1.setOnLongClickListener(this);
			img2.setOnLongClickListener(this);
			img3.setOnLongClickListener(this);
			img4.setOnLongClickListener(this);
			img5.setOnLongClickListener(this);
			img6.setOnLongClickListener(this);
			textview1 = (TextView) findViewById(R.id.textView1);
			textview2 = (TextView) findViewById(R.id.textView2);
			textview3 = (TextView) findViewById(R.id.textView3);
			textview4 = (TextView) findViewById(R.id.textView4);
			textview5 = (TextView) findViewById(R.id.textView5);
			textview6 = (TextView) findViewById(R.id.textView6);
			textview7 = (TextView) findViewById(R.id.textView7);
			textview1.setText(category_name);
			textview2.setText(name);

				// Labels are joined with two spaces between them and no trailing separator. For
				// example, ["a","b","c"] becomes "a  b  c", and an empty list gives "".
				sb.setLength(0);
				if (lables!=null) {
				for (int i = 0; i < lables.size(); i++) {
					if (i==lables.size()-1) {
						sb.append(lables.get(i));
					}else {
					sb.append(lables.get(i)+"  ");
					}
				}
				textview3.setText(sb.toString());
				sb.setLength(0);
				}

			textview4.setText(brief);
			textview5.setText(contact_name);
			textview6.setText(contact_phone);
			textview7.setText(address);
            // Copies existing images into slots 1 to n and shows only those image views. For
            // example, two URLs fill slots "1" and "2", make img1 and img2 visible, and set mcount
            // to 2. Any images beyond the sixth still count toward mcount but get no slot.
            if (images!=null) {
			mcount=images.size();
			for (int i = 0; i < images.size(); i++) {
				mimage.put((i+1)+"", images.get(i));
				if (i+1==1) {
					img1.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img1,images.get(i));
				}else if (i+1==2) {
					img2.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img2,images.get(i));
				}else if (i+1==3) {
					img3.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img3,images.get(i));
				}else if (i+1==4) {
					img4.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img4,images.get(i));
				}else if (i+1==5) {
					img5.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img5,images.get(i));
				}else if (i+1==6) {
					img6.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img6,images.get(i));
				}
				}
			}else {
				// A null list from the bean is replaced with an empty one, so publish and Edit can
				// call clear on it.
				images=new ArrayList<String>();
			}
		}
	    @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
	    	// Only the camera request is handled by request code. Everything else is dispatched by
	    	// result code below.
	    	switch (requestCode) {
	    	case TAKE_PICTURE:
	    		File file = new File(ImagePaths.PHOTO_DIR+fileName);
	    		// If the camera produced no file, for example because capture was cancelled, the
	    		// method returns before both the result-code checks and the super call.
	    		if(!file.exists()){
	    			MLog.i("MMMM", "file is not exist");
	    			return;
	    		}
	    		updateGallery(ImagePaths.PHOTO_DIR+fileName);
	    		FileUtil.name_index=0;
	    		uploadPhoto(ImagePaths.PHOTO_DIR+fileName);
	    		 break;
	            default:break;
	        }
			// These checks run for every request and are keyed only on result code. Each child
			// screen must therefore return its own code: 7002 name, 8002 brief, 9002 contact name,
			// 11002 phone, 15002 address, 1002 category, 5002 labels and 35004 images.
			if (resultCode==7002) {
				if (intent!=null) {
				name = intent.getStringExtra("content");
				textview2.setText(name);
				}
			}else if (resultCode==8002) {
				if (intent!=null) {
				brief = intent.getStringExtra("content");
				textview4.setText(brief);
				}
			}else if (resultCode==9002) {
				if (intent!=null) {
				contact_name = intent.getStringExtra("content");
				textview5.setText(contact_name);
				}
			}else if (resultCode==11002) {
				if (intent!=null) {
				contact_phone = intent.getStringExtra("content");
				textview6.setText(contact_phone);
				}
			}else if (resultCode==15002) {
				if (intent!=null) {
				address = intent.getStringExtra("content");
				textview7.setText(address);
				}
			}else if (resultCode==1002) {
				if (intent!=null) {
					// The category name is only displayed and is not stored in category_name.
					// category_id is what gets submitted.
					textview1.setText(intent.getStringExtra("category_name"));
				                      
				category_id = intent.getStringExtra("category_id");
				}
			}else if (resultCode==5002) {
				if (intent!=null) {
				// The returned list replaces lables outright. If it is null, the text view keeps
				// its old text.
				lables = intent.getStringArrayListExtra("lables");
				sb.setLength(0);
				if (lables!=null) {
				for (int i = 0; i < lables.size(); i++) {
					if (i==lables.size()-1) {
						sb.append(lables.get(i));
					}else {
					sb.append(lables.get(i)+"  ");
				}
			  }
				textview3.setText(sb.toString());
				sb.setLength(0);
				}
			 }
			}else if (resultCode==35004) {
				if (intent!=null) {
				// The returned map replaces the whole slot map. images and mcount are then rebuilt
				// from it, using the same compaction as publish.
				mimage=(HashMap<String, String>) intent.getSerializableExtra("ImageItem");
				if (mimage!=null) {
					images.clear();
					for(int k=1;k<7;k++){
				    if(!Utils.isEmpty(mimage.get(k+""))){
					images.add(mimage.get(k+""));
				}
				}
					mcount=images.size();
			    // The loop runs mimage.size() times and only indices that map to slots 1 to 6 do
			    // anything. A returned map with fewer entries leaves the higher-numbered views as
			    // they were. Each slot is shown if it has a URL and hidden with GONE if it is
			    // empty.
			    for (int i = 0; i < mimage.size(); i++) {
					if (i+1==1) {
						if (!Utils.isEmpty(mimage.get((i+1)+""))) {
							asyncLoadImageSmallList(img1,mimage.get((i+1)+""));
							img1.setVisibility(View.VISIBLE);
						}else {
							img1.setVisibility(View.GONE);
						}
					}else if (i+1==2) {
						if (!Utils.isEmpty(mimage.get((i+1)+""))) {
							asyncLoadImageSmallList(img2,mimage.get((i+1)+""));
							img2.setVisibility(View.VISIBLE);
						}else {
							img2.setVisibility(View.GONE);
						}
					}else if (i+1==3) {
						if (!Utils.isEmpty(mimage.get((i+1)+""))) {
							asyncLoadImageSmallList(img3,mimage.get((i+1)+""));
							img3.setVisibility(View.VISIBLE);
						}else {
							img3.setVisibility(View.GONE);
						}
					}else if (i+1==4) {
						if (!Utils.isEmpty(mimage.get((i+1)+""))) {
							asyncLoadImageSmallList(img4,mimage.get((i+1)+""));
							img4.setVisibility(View.VISIBLE);
						}else {
							img4.setVisibility(View.GONE);
						}
					}else if (i+1==5) {
						if (!Utils.isEmpty(mimage.get((i+1)+""))) {
							asyncLoadImageSmallList(img5,mimage.get((i+1)+""));
							img5.setVisibility(View.VISIBLE);
						}else {
							img5.setVisibility(View.GONE);
						}
					}else if (i+1==6) {
						if (!Utils.isEmpty(mimage.get((i+1)+""))) {
							asyncLoadImageSmallList(img6,mimage.get((i+1)+""));
							img6.setVisibility(View.VISIBLE);
						}else {
							img6.setVisibility(View.GONE);
						}
					}
				}
				}
				 }
			}
			// Only runs when the method did not return early in the camera branch.
			super.onActivityResult(requestCode, resultCode, intent);
	    }
	    @Override
	    public void onClick(View v) {
	    switch (v.getId()) {
		case R.id.publishnrinvestment_btn1:
			requestCategory();
			break;
		case R.id.publishnrinvestment_btn2:
			// The launching intent is reused for every child screen. Extras put by earlier rows,
			// and the original launch extras, stay on it.
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title","名称");
			intent.putExtra("content",name);
			startActivityForResult(intent, 7001);
			break;
		case R.id.publishnrinvestment_btn3:
			intent.setClass(mContext, PublishNRAddLableActivity.class);
		    intent.putExtra("lables", lables);
			startActivityForResult(intent, 5001);
			break;
		case R.id.publishnrinvestment_btn4:
			intent.setClass(mContext, PublishNRAddBriefActivity.class);
		    intent.putExtra("content", brief);
			startActivityForResult(intent, 8001);
			break;
		case R.id.publishnrinvestment_btn5:
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title","联系人");
			intent.putExtra("content",contact_name);
			startActivityForResult(intent, 9001);
			break;
		case R.id.publishnrinvestment_btn6:
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title","联系电话");
			intent.putExtra("content",contact_phone);
			startActivityForResult(intent, 11001);
			break;
		case R.id.publishnrinvestment_btn7:
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title","地址");
			intent.putExtra("content",address);
			startActivityForResult(intent, 15001);
			break;
		case R.id.img_add:
			// mcount counts filled slots, so the popup opens only while at least one slot is free.
			if (mcount>=6) {
				Utils.showToast(mContext, "您最多可以上传6张照片!");
			}else {
			ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
			pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
			}
			break;
		case R.id.img1:
			// intent_photo is built once and kept. Later taps on any slot reuse it and overwrite
			// "position".
			if (intent_photo == null) {
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
			}
			// Putting image_urls on each tap hands the viewer the compact list as it is at that
			// moment.
			intent_photo.putStringArrayListExtra("image_urls", images);
			intent_photo.putExtra("Name", "影视商城");
			// position is the zero-based index into images of the tapped slot, counting only
			// filled slots before it.
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 1));
			startActivity(intent_photo);
			break;
		case R.id.img2:
			if (intent_photo == null) {
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "影视商城");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 2));
			startActivity(intent_photo);
			break;
		case R.id.img3:
			if (intent_photo == null) {
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "影视商城");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 3));
			startActivity(intent_photo);
			break;
		case R.id.img4:
			if (intent_photo == null) {
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls",images);
				intent_photo.putExtra("Name", "影视商城");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 4));
			startActivity(intent_photo);
			break;
		case R.id.img5:
			if (intent_photo == null) {
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "影视商城");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 5));
			startActivity(intent_photo);
			break;
		case R.id.img6:
			if (intent_photo == null) {
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "影视商城");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 6));
			startActivity(intent_photo);
			break;
		default:
			break;
		}
	   }
	    /**
	     * 初始化选择图片弹窗
	     */
		public void Init(){
	   	 // Builds the bottom popup that offers camera, album and cancel. It must run before
	   	 // img_add can be handled.
	   	 pop=new PopupWindow(this);

	   	 View view=getLayoutInflater().inflate(R.layout.item_popupwindows, null);

	   	 ll_popup=(LinearLayout)view.findViewById(R.id.ll_popup);

	   	 pop.setWidth(LayoutParams.MATCH_PARENT);
	   	 pop.setHeight(LayoutParams.WRAP_CONTENT);
	   	 // A background drawable is set so that, together with focusable and outside-touchable, a
	   	 // touch outside the popup dismisses it.
	   	 pop.setBackgroundDrawable(new BitmapDrawable());
	   	 pop.setFocusable(true);
	   	 pop.setOutsideTouchable(true);
	   	 pop.setContentView(view);

	   	 RelativeLayout parent=(RelativeLayout)view.findViewById(R.id.parent);
	   	 Button bt1=(Button)view.findViewById(R.id.item_popupwindows_camera);
	   	 Button bt2=(Button)view.findViewById(R.id.item_popupwindows_Photo);
	   	 Button bt3=(Button)view.findViewById(R.id.item_popupwindows_cancel);
	   	 // Tapping the popup's root area goes to a listener that closes the popup.
	   	 parent.setOnClickListener(new PublishNRScenePopupCloseListener(PublishNRSceneActivity.this));
         bt1.setOnClickListener(new PublishScenePhotoListener(this));
         bt2.setOnClickListener(new PublishSceneAlbumListener(this));
         bt3.setOnClickListener(new PublishScenePopupCancelListener(this));
	    } 
	    private void deleteimg(){
	    	// Confirms deletion. Both buttons' listeners are given this activity, which keeps the
	    	// chosen slot in type.
	    	AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
	    	builder.setMessage("是否删除图片");
	    	builder.setTitle("提示");
	    	builder.setPositiveButton("确定",new PublishNRSceneDeleteImageListener(PublishNRSceneActivity.this));
	    	builder.setNegativeButton("取消",new PublishNRSceneDismissListener(PublishNRSceneActivity.this));
	    	builder.create().show();
	    }
		@Override
		public boolean onLongClick(View v) {
			switch (v.getId()) {
			case R.id.img1:
				// Each case records the pressed slot number (1 to 6) in type before opening the
				// confirm dialog.
				type=1;
				deleteimg();
				break;
			case R.id.img2:
				type=2;
				deleteimg();
				break;
			case R.id.img3:
				type=3;
				deleteimg();
				break;
			case R.id.img4:
				type=4;
				deleteimg();
				break;
			case R.id.img5:
				type=5;
				deleteimg();
				break;
			case R.id.img6:
				type=6;
				deleteimg();
				break;
			default:
				break;
			}
			// Returning true consumes the long press, so the tap is not also delivered to onClick
			// on release.
			return true;
		}
	    		/**
	    		 * 向服务器获取分类
	    		 */
	    		private void requestCategory() {
	    			// Fetches the categories for the current type_id. The callback receives this
	    			// activity and takes over from there.
	    			CategoryListTask task = new CategoryListTask(new PublishNRSceneCategoryCallback(this));
	    			task.execute(type_id);
	    		}

}
