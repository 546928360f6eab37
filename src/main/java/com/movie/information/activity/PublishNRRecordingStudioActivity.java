/*
 * Drives a screen for creating or editing a recording-studio listing: it collects category, name,
 * labels, purpose, contact person, phone, address and up to six photos, then submits them through
 * a background task. onCreate seeds six empty photo slots and, when the launching intent carries a
 * "tag" extra, copies field values from a serialized bean. It then calls setHeadBar, setView and
 * Init in that order. Each field row opens a child screen with startActivityForResult, and
 * onActivityResult writes the returned value into both the string field and its TextView. The
 * header's right button validates four required fields, then calls Edit when tag is "published"
 * and publish otherwise.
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
import com.movie.information.bean.ResourceRecordingStudioDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.JSONUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.ChangePasswordTask;
import com.movie.information.task.DistrictListTask;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.EditStudioRentalManagementTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class PublishNRRecordingStudioActivity extends NetBaseActivity implements View.OnClickListener,View.OnLongClickListener{
	
	/**
	 * Tappable rows that each open the editor for one field; setView routes all of them to
	 * onClick.
	 */
	private RelativeLayout btn1; //分类
    private RelativeLayout btn2; //名称
    private RelativeLayout btn3; //标签
    private RelativeLayout btn4; //用途
    private RelativeLayout btn5; //联系人
    private RelativeLayout btn6; //联系电话
    private RelativeLayout btn7; //地址
	
	/**
	 * The launching intent, reused by onClick to start every field editor; setClass only changes
	 * its target, so extras put on it earlier stay on it.
	 */
	Intent intent;
	/**
	 * Built on the first tap of any photo and reused for all later taps.
	 */
	private Intent intent_photo;
	LinearLayout ll_popup;
	private View parentView;
	PopupWindow pop = null;
	Context mContext;
	private HeadBar headBar;
	ProgDialog sDialog;
	DialogFactory mDialog;
	Intent intent_album;
	/**
	 * Photo slots keyed "1" to "6", each holding an image path or URL, with an empty string
	 * marking an empty slot; an album result replaces the whole map.
	 */
	HashMap<String, String> mimage;
    /**
     * Set only in edit mode, when the intent carries a "tag" extra.
     */
    private ResourceRecordingStudioDetailBean bean;
    /**
     * Can become null if the bean or a label result supplies null, so every join of it checks for
     * null first.
     */
    private ArrayList<String> lables = new ArrayList<String>();   //标签
    /**
     * Slot values packed in slot order with empties dropped; publish and Edit rebuild it from
     * mimage before sending.
     */
    ArrayList<String> images = new ArrayList<String>();		//图片
    TextView textview1; //分类
    private TextView textview2; //名称
    private TextView textview3; //标签
    private TextView textview4; //用途
    private TextView textview5; //联系人
    private TextView textview6; //联系方式
    private TextView textview7; //地址
    /**
     * Empty means a new listing; "published" switches the header text and makes the submit button
     * call Edit instead of publish.
     */
    String tag = "";
    /**
     * Sent as the first parameter of Edit; it is never set outside edit mode.
     */
    private String id;
	/**
	 * getStringExtra returns null when the extra is absent, so this default of "" is overwritten
	 * with null whenever the intent lacks it.
	 */
	private String type_id = "";		//type_id
	private String city_id = "";		//city_id
	String category_id = "";
    private String category_name = "";
	String name = ""; //名称
	String brief = ""; //用途
	String contact_name = ""; //联系人
	String contact_phone = ""; //联系方式
	String address = ""; //地址
	/**
	 * Shared builder for joining labels; it is cleared before and after each use so no text
	 * carries over.
	 */
	private StringBuffer sb = new StringBuffer();
	private ImageButton imgbtn_add;
	ImageView img1;
	ImageView img2;
	ImageView img3;
	ImageView img4;
	ImageView img5;
	ImageView img6;

	private static final int TAKE_PICTURE = 1;
	/**
	 * Static, so one value is shared by every instance of this activity; getCameraTempFile sets it
	 * before the camera opens, and onActivityResult reads it back.
	 */
	private static String fileName;
	/**
	 * Number of photos currently held; onClick refuses to open the picker once it reaches 6.
	 */
	int mcount = 0;
	/**
	 * Slot number (1 to 6) of the photo last long-pressed, set just before the delete dialog
	 * opens.
	 */
	int type = 0; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parentView = getLayoutInflater().inflate(R.layout.activity_publishnrrecordingstudio, null);
		setContentView(parentView);
		mContext = this;
		sDialog = new ProgDialog(mContext,"加载中");
		// Seeding all six keys makes a lookup of "1" to "6" return "" rather than null before any
		// photo is chosen.
		mimage = new HashMap<String, String>();
		mimage.put("1","");
		mimage.put("2","");
		mimage.put("3","");
		mimage.put("4","");
		mimage.put("5","");
		mimage.put("6","");
		intent = getIntent();
		if(intent != null){
			type_id = getIntent().getStringExtra("type_id");
			city_id = getIntent().getStringExtra("city_id");

			// A non-null "tag" extra means edit mode; the caller must also pass a non-null "bean",
			// because its getters are called with no check.
			if(intent.getStringExtra("tag") != null){//修改
				tag = intent.getStringExtra("tag");
				id = intent.getStringExtra("id");
				bean = (ResourceRecordingStudioDetailBean) intent.getSerializableExtra("bean");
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
       
		// setHeadBar reads tag, setView reads the fields copied above, and Init builds the popup
		// that onClick later shows, so all three must run after the intent is read.
		setHeadBar();
		setView();
		Init();  
	}
	
	private void setHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		// Only "published" changes the title and button text; any other tag keeps the layout's
		// defaults.
		if(tag.equals("published")){
			headBar.setCenterTextText("修改录音棚");
			headBar.setRightBtnText("提交");
		}
		headBar.setOnLeftButtonClickListener(new HeadBar.LeftButtonClickListener() {				//左侧返回按钮
			@Override
			public void onLeftButtonClicked(Button v) {
				backDialog();
			}
		});
		
		headBar.setOnLeftTextViewClickListener(new HeadBar.LeftTextViewClickListener() {				//左侧取消按钮
			@Override
			public void onLeftTextViewClicked(TextView v) {
				backDialog();
			}
		});
		
		headBar.setOnRightButtonClickListener(new HeadBar.RightButtonClickListener() {				//发布按钮
			@Override
			public void onRightButtonClicked(Button v) {
				// Checks run in this order and stop at the first empty field with a toast;
				// category, labels, purpose and photos may be left empty.
				if(name.isEmpty()){
 					Utils.showToast(mContext, "请填写名称");
 					return;
 				}
				if(address.isEmpty()){
 					Utils.showToast(mContext, "请填写地址");
 					return;
 				}
				if(contact_name.isEmpty()){
 					Utils.showToast(mContext, "请填写联系人");
 					return;
 				}
				if(contact_phone.isEmpty()){
 					Utils.showToast(mContext, "请填写联系电话");
 					return;
 				}
		     	// Besides the header text, this tag check is the only thing that chooses between
		     	// updating an existing listing and creating a new one.
		     	if(tag.equals("published")){
		     		Edit();
		    	}else{
		    		publish();
		    	}			
			}
		});
	}
	
	/**
	 * 设置控件的相应方法
	 */
	private void setView() {
		imgbtn_add = (ImageButton) findViewById(R.id.img_add);
		img1 = (ImageView) findViewById(R.id.img1);
		img2 = (ImageView) findViewById(R.id.img2);
		img3 = (ImageView) findViewById(R.id.img3);
		img4 = (ImageView) findViewById(R.id.img4);
		img5 = (ImageView) findViewById(R.id.img5);
		img6 = (ImageView) findViewById(R.id.img6);
		btn1 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn1);
        btn2 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn2);
        btn3 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn3);
        btn4 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn4);
        btn5 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn5);
        btn6 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn6);
        btn7 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn7);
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
        // A long press asks to delete that photo, while a short tap opens it in the viewer.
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
        
        // In create mode these fields are still "", so the rows start out blank.
        textview1.setText(category_name);
        textview2.setText(name);
        // Labels are joined with two spaces and no trailing separator: ["a","b","c"] becomes "a  b
        // c".
        sb.setLength(0);
		if(lables != null) {
			for(int i = 0; i < lables.size(); i++) {
				if(i == lables.size() - 1) {
					sb.append(lables.get(i));
				}else {
					sb.append(lables.get(i));
					sb.append("  ");
				}
			}
			textview3.setText(sb.toString());
			sb.setLength(0);
		}
        textview4.setText(brief);
        textview5.setText(contact_name);
        textview6.setText(contact_phone);
        textview7.setText(address);
        
		// Photo i goes into slot i+1 and its ImageView is shown; two bean images, for example,
		// fill slots "1" and "2", show img1 and img2 and set mcount to 2.
		if(images != null){
			mcount = images.size();
			for(int i = 0; i < images.size(); i++) {
				mimage.put((i+1)+"",images.get(i));
    			if((i+1)==1){
    				img1.setVisibility(View.VISIBLE);
    				asyncLoadImageSmallList(img1,images.get(i));
    			}
    			else if((i+1)==2){
    				img2.setVisibility(View.VISIBLE);
    				asyncLoadImageSmallList(img2,images.get(i));
    			}
    			else if((i+1)==3){
    				img3.setVisibility(View.VISIBLE);
    				asyncLoadImageSmallList(img3,images.get(i));
    			}
    			else if((i+1)==4){
    				img4.setVisibility(View.VISIBLE);
    				asyncLoadImageSmallList(img4,images.get(i));
    			}
    			else if((i+1)==5){
    				img5.setVisibility(View.VISIBLE);
    				asyncLoadImageSmallList(img5,images.get(i));
    			}
    			else if((i+1)==6){
    				img6.setVisibility(View.VISIBLE);
    				asyncLoadImageSmallList(img6,images.get(i));
    			}
        	}
		}else{
			// An empty list replaces null so that later clear and add calls on images work.
			images = new ArrayList<String>();
		}
        
	}

	/**
	 * The DialogFactory is made once and reused, but each call builds a new confirm dialog and
	 * binds fresh listeners to its two buttons.
	 */
	final void backDialog(){
		if(mDialog == null){
			mDialog = new DialogFactory(mContext);
		}
		mDialog.createMakeSureDialog("提示", "您确定要放弃当前操作吗？", "确定", "取消");
		mDialog.okTextView.setOnClickListener(new PublishRecordingExitClickListener(this));
		mDialog.noTextView.setOnClickListener(new PublishRecordingDialogCloseListener(this));
	}

	/**
	 * 拍照
	 */
	public void photo() {
		// The camera writes the full-size image to the Uri from getCameraTempFile, and the result
		// comes back under TAKE_PICTURE.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT,getCameraTempFile());
		startActivityForResult(intent, TAKE_PICTURE);
	}
	
	/**
	 * Makes the image folder if it is missing and names the file after the current time in
	 * milliseconds plus ".JPEG"; the name is saved in fileName so the result handler can find the
	 * file.
	 */
	private Uri getCameraTempFile() { 
		File path = new File(ImagePaths.imagePath); 
		if(!path.exists()) //判断文件夹是否存在
			path.mkdirs(); 
		fileName = String.valueOf(System.currentTimeMillis()) + ".JPEG"; 
		return Uri.fromFile(new File(ImagePaths.imagePath + fileName)); 
	} 
	
	private void updateGallery(String filename){
		// Asks the media scanner to index the new file so it shows up in the device gallery.
		MediaScannerConnection.scanFile(this, new String[] { filename }, null, new PublishRecordingMediaScanListener(this));
	}
	
	//请求分类
	private void requestCategory() {
		// Starts a background lookup keyed by city_id; the chosen category comes back in
		// onActivityResult under result code 1002.
		new DistrictListTask(new PublishStudioDistrictCallback(this)).execute(new String[]{city_id});
	}
	
	private void uploadPhoto(String filename){
		// Uploads the file on a background task, and PublishRecordingUploadCallback receives the
		// outcome.
		FileUploadTask fileUploadTask = new FileUploadTask(new PublishRecordingUploadCallback(this));
		fileUploadTask.execute(new String[]{filename});
	}
	//相册&拍照
	public void Init() {
		// The popup is built once and then shown from onClick each time a photo is added.
		pop = new PopupWindow(PublishNRRecordingStudioActivity.this);
		View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
		pop.setWidth(LayoutParams.MATCH_PARENT);
		pop.setHeight(LayoutParams.WRAP_CONTENT);
		// Setting a background drawable together with setOutsideTouchable lets a touch outside the
		// popup dismiss it.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(view);
		RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
		Button bt1 = (Button) view .findViewById(R.id.item_popupwindows_camera);
		Button bt2 = (Button) view .findViewById(R.id.item_popupwindows_Photo);
		Button bt3 = (Button) view .findViewById(R.id.item_popupwindows_cancel);
		parent.setOnClickListener(new PublishStudioPopupCloseListener(this));
		bt1.setOnClickListener(new PublishRecordingPhotoClickListener(this));
		bt2.setOnClickListener(new PublishRecordingAlbumClickListener(this));
		bt3.setOnClickListener(new PublishRecordingPopupCancelListener(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Two separate switches follow: this one checks requestCode for the camera, and the next
		// checks resultCode for the field editors. A camera result therefore passes through both.
		switch(requestCode) {
		case TAKE_PICTURE:
			File file = new File(ImagePaths.imagePath + fileName); 
			// The camera case does not look at resultCode. If the user cancels, no file is
			// written, and this existence check returns early.
			if(!file.exists()) {
				MLog.i("MMMM","file is not exist");
				return;
			}
			updateGallery(ImagePaths.imagePath + fileName);
			FileUtil.name_index = 0;
			uploadPhoto(ImagePaths.imagePath + fileName);//上传相机拍摄图片
			break;
		}
		switch(resultCode) {
		// These values are the result codes set by the child screens, not the request codes that
		// onClick sends.
		case	1002: //分类
			if(data != null) {
				textview1.setText(data.getStringExtra("category_name")); //分类
				category_id = data.getStringExtra("category_id"); //分类id
			}
			break;
		case	5002: //标签
			if(data != null) {
				// The label screen returns the whole list, which replaces the old one; a null list
				// leaves the displayed text as it was.
				lables = data.getStringArrayListExtra("lables");
				sb.setLength(0);
				if(lables != null) {
					for(int i = 0; i < lables.size(); i++) {
						if(i == lables.size() - 1) {
							sb.append(lables.get(i));
						}else {
							sb.append(lables.get(i));
							sb.append("  ");
						}
					}
					textview3.setText(sb.toString());
					sb.setLength(0);
				}
			}
			break;
		case	7002: //名称
			if(data != null) {
				name = data.getStringExtra("content");
				textview2.setText(name);
			}
			break; 
			
		case	8002://简介
			if(data != null) {
				brief = data.getStringExtra("content");
				textview4.setText(brief);
			}
			break;
		case	9002: //联系人
			if(data != null) {
				contact_name = data.getStringExtra("content");
				textview5.setText(contact_name);
			}
			break;
		case	11002://联系电话
			if(data != null) {
				contact_phone = data.getStringExtra("content");
				textview6.setText(contact_phone);
			}
			break;
		case	15002://地址
			if(data != null) {
				address = data.getStringExtra("content");
				textview7.setText(address);
			}
			break;
		// The album or photo-edit screen returns the full slot map. Images are repacked in slot
		// order: {1:a, 2:"", 3:c} yields [a, c], sets mcount to 2, and hides img2.
		case	35004: //相册 and 编辑页面上传图片
			if(data != null) {
                mimage = (HashMap<String, String>) data.getSerializableExtra("ImageItem");
                if(mimage != null){
                	images.clear();
                	for(int i = 1; i<7; i++){
	        			if(!Utils.isEmpty(mimage.get(i+""))){
	        				images.add(mimage.get(i+""));
	        			}
                	}
        			mcount = images.size();
                	// The loop runs once per key in the returned map, so with six keys each of the
                	// six ImageViews is shown or hidden to match its slot.
                	for(int i=0;i < mimage.size();i++){
                		if((i+1)==1){
                			if(!Utils.isEmpty(mimage.get((i+1)+""))){
                				asyncLoadImageSmallList(img1,mimage.get((i+1)+""));
                				img1.setVisibility(View.VISIBLE);
                			}else{
                				img1.setVisibility(View.GONE);
                			}
                		}
                		else if((i+1)==2){
                			if(!Utils.isEmpty(mimage.get((i+1)+""))){
                				asyncLoadImageSmallList(img2,mimage.get((i+1)+""));
                				img2.setVisibility(View.VISIBLE);
                			}else{
                				img2.setVisibility(View.GONE);
                			}
                		}
                		else if((i+1)==3){
                			if(!Utils.isEmpty(mimage.get((i+1)+""))){
                				asyncLoadImageSmallList(img3,mimage.get((i+1)+""));
                				img3.setVisibility(View.VISIBLE);
                			}else{
                				img3.setVisibility(View.GONE);
                			}
                		}
                		else if((i+1)==4){
                			if(!Utils.isEmpty(mimage.get((i+1)+""))){
                				asyncLoadImageSmallList(img4,mimage.get((i+1)+""));
                				img4.setVisibility(View.VISIBLE);
                			}else{
                				img4.setVisibility(View.GONE);
                			}
                		}
                		else if((i+1)==5){
                			if(!Utils.isEmpty(mimage.get((i+1)+""))){
                				asyncLoadImageSmallList(img5,mimage.get((i+1)+""));
                				img5.setVisibility(View.VISIBLE);
                			}else{
                				img5.setVisibility(View.GONE);
                			}
                		}
                		else if((i+1)==6){
                			if(!Utils.isEmpty(mimage.get((i+1)+""))){
                				asyncLoadImageSmallList(img6,mimage.get((i+1)+""));
                				img6.setVisibility(View.VISIBLE);
                			}else{
                				img6.setVisibility(View.GONE);
                			}
                		}
                	}
                }
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}


	@Override
	public void onBackPressed() {
		backDialog();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_add:
			// The limit of six matches the six ImageView slots.
			if(mcount >= 6) {
				Utils.showToast(mContext, "您最多可以上传6张照片!");
			}else {
				ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,R.anim.activity_translate_in));
				pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
			}
			break;
		case R.id.img1:
			if(intent_photo==null)
	    		{
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
	    		}
			// The viewer gets the packed list. Slot numbers and list indexes differ once a slot is
			// empty (slots 1 and 3 filled give a two-item list), so the tapped slot is passed
			// through Utils.slotPosition instead of being used as the index.
			intent_photo.putStringArrayListExtra("image_urls", images);
			intent_photo.putExtra("Name", "影视商城");
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 1));
			startActivity(intent_photo);
			break;
		case R.id.img2:
			if(intent_photo==null)
	    		{
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "影视商城");
	    		}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 2));
			startActivity(intent_photo);
			break;
		case R.id.img3:
			if(intent_photo==null)
	    		{
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "影视商城");
	    		}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 3));
			startActivity(intent_photo);
			break;	
		case R.id.img4:
			if(intent_photo==null)
	    		{
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "影视商城");
	    		}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 4));
			startActivity(intent_photo);
			break;
		case R.id.img5:
			if(intent_photo==null)
	    		{
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "影视商城");
	    		}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 5));
			startActivity(intent_photo);
			break;	
		case R.id.img6:
			if(intent_photo==null)
	    		{
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "影视商城");
	    		}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 6));
			startActivity(intent_photo);
			break;
		case R.id.publishnrinvestment_btn1:		//分类
			// Unlike the other rows, category opens no editor directly; it first runs the district
			// task.
			requestCategory();
			break;
		case R.id.publishnrinvestment_btn2:		//名称
			// Name, contact, phone and address share BasicAddActivity and differ only in "title"
			// and "content"; each uses its own request code.
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title", "名称");
			intent.putExtra("content", name);
			startActivityForResult(intent, 7001);
			break;
		case R.id.publishnrinvestment_btn3:		//标签 
			intent.setClass(mContext, PublishNRAddLableActivity.class);
			intent.putExtra("lables", lables);
			startActivityForResult(intent, 5001);
			break;
		case R.id.publishnrinvestment_btn4:		//用途
			intent.setClass(mContext, PublishNRAddBriefActivity.class);
			intent.putExtra("content", brief);
			startActivityForResult(intent, 8001);
			break;
		case R.id.publishnrinvestment_btn5:		//联系人
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title", "联系人");
			intent.putExtra("content", contact_name);
			startActivityForResult(intent, 9001);
			break;
		case R.id.publishnrinvestment_btn6:		//联系电话
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title", "联系电话");
			intent.putExtra("content", contact_phone);
			startActivityForResult(intent, 11001);
			break;
		case R.id.publishnrinvestment_btn7:		//地址
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title", "地址");
			intent.putExtra("content", address);
			startActivityForResult(intent, 15001);
			break;
		}
	}
	
	/**
	 * 发布
	 */
	final void publish(){
		// The slots are repacked right before sending, so the images list always follows slot
		// order with empty slots dropped.
		ChangePasswordTask task = new ChangePasswordTask(new PublishStudioPublishCallback(this));
		images.clear();
		for(int i = 1; i<7; i++){
			if(!Utils.isEmpty(mimage.get(i+""))){
				images.add(mimage.get(i+""));
			}
    	}
		// The task reads its parameters by position: type_id, city_id, category_id, name, labels
		// JSON, purpose, address, images JSON, contact name, phone, user id, device id.
		task.execute(new String[]{type_id,city_id,category_id,name,JSONUtils.jsonFormat(lables, "lables"),brief,address,JSONUtils.jsonFormat(images, "images"),contact_name,contact_phone,DataBaseUtils.getUid(mContext),Utils.getDeviceID(mContext)});
	}
	/**
	 * 修改录音棚
	 */
	final void Edit(){
		EditStudioRentalManagementTask task = new EditStudioRentalManagementTask(new PublishStudioEditCallback(this));
		images.clear();
		for(int i = 1; i<7; i++){
			if(!Utils.isEmpty(mimage.get(i+""))){
				images.add(mimage.get(i+""));
			}
    	}
		// Same twelve-parameter order as publish, except the listing id takes the first place in
		// place of type_id.
		task.execute(new String[]{id,city_id,category_id,name,JSONUtils.jsonFormat(lables, "lables"),brief,address,JSONUtils.jsonFormat(images, "images"),contact_name,contact_phone,DataBaseUtils.getUid(mContext),Utils.getDeviceID(mContext)});
	}
	
	@Override
	public boolean onLongClick(View v) {
		
		switch (v.getId()) 
		{
			case R.id.img1:
			{
				// The slot number is recorded before the dialog opens, so the delete listener
				// works on the slot that was pressed.
				type = 1;
				deleteimg();
			}
			break;
			case R.id.img2:
			{
				type = 2;
				deleteimg();
			}
			break;
			case R.id.img3:
			{
				type = 3;
				deleteimg();
			}
			break;
			case R.id.img4:
			{
				type = 4;
				deleteimg();
			}
			break;
			case R.id.img5:
			{
				type = 5;
				deleteimg();
			}
			break;
			case R.id.img6:
			{
				type = 6;
				deleteimg();
			}
			break;
		}
		
		// Returning true consumes the event, so the short-click handler does not also run
		// when the finger lifts.
		return true;
	}
	
	
	private void deleteimg() 
	{
		// The dialog does not block; this method returns at once, and any removal happens only in
		// the positive-button listener.
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setMessage("是否删除图片");
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new PublishRecordingDeleteImageListener(this));
		builder.setNegativeButton("取消", new PublishRecordingDialogDismissListener(this));
		builder.create().show();
		return;		
	}
	
}
