/*
 * Lets a user fill in or edit an equipment-rental listing and then submit it. Each field row opens
 * a child screen with startActivityForResult, and onActivityResult copies the value sent back,
 * chosen by result code, into a field and its TextView. Photos sit in up to six slots: mimage maps
 * the slot keys "1" to "6" to an image value, with "" for an empty slot, and images is rebuilt
 * from the filled slots in order before it is counted, viewed or submitted. A camera shot is saved
 * to a file, added to the gallery and uploaded, and callback and listener objects built with this
 * activity handle the rest of the flow. When the launch intent carries a "tag" extra, the fields
 * start from the passed bean, and Edit sends the record id where publish sends the type id.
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
import com.movie.information.bean.ResourceEquipmentDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.JSONUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.AddVideoEquipmentRentalTask;
import com.movie.information.task.EditVideoEquipmentRentalTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class PublishNREquipmentActivity extends NetBaseActivity implements View.OnClickListener,View.OnLongClickListener{
	private  HeadBar headBar;
	/**
	 * Slot n is shown by imgN; a view set to GONE marks an empty slot.
	 */
	ImageView img1,img2,img3,img4,img5,img6;
	private RelativeLayout btn1, btn2, btn3, btn4, btn5, btn6,btn7;
	/**
	 * Label strings, shown joined by two spaces and sent as JSON on submit.
	 */
	private ArrayList<String> lables = new ArrayList<String>();
	/**
	 * Filled image values in slot order, derived from mimage; its size sets mcount and it is the
	 * list passed to the photo viewer.
	 */
	ArrayList<String> images = new ArrayList<String>();
	TextView textview1;
	private TextView textview2, textview3, textview4,textview5,textview6,textview7;
	private ImageButton imgbtn_add;
	/**
	 * The launching intent, reused for every child screen through setClass, so its original extras
	 * go along with the ones added for each click.
	 */
	Intent intent;
	Context mContext;
	/**
	 * Stays "" for a new listing; a non-null "tag" extra switches the screen to editing from the
	 * passed bean.
	 */
	String tag="";
	private String type_id = "";
	private String city_id = "";
	String category_id="";
	private String category_name="";
	String name="";
	String brief="";
	String contact_name="";
	String contact_phone = "";
	String address="";
	private StringBuffer sb = new StringBuffer();
	ProgDialog sDialog;
	/**
	 * Number of filled photo slots; the add button refuses new photos once this reaches 6.
	 */
	int mcount =0;
	/**
	 * Slot number 1 to 6 picked by the last long-press, stored before the delete dialog opens so
	 * the dialog's listener can act on that slot.
	 */
	int type=0;
	DialogFactory mDialog;
	private View parentView;
	private ResourceEquipmentDetailBean bean;
	private String id;
	/**
	 * Request code for the camera; onActivityResult handles it by requestCode, while the form
	 * fields are handled by resultCode.
	 */
	private static final int TAKE_PICTURE=1;
	/**
	 * Slot key "1" to "6" to image value, with "" for an empty slot; created in onCreate with all
	 * six keys before setView writes into it.
	 */
	HashMap<String, String> mimage;
	/**
	 * Camera file name set by getCameraTempFile and read when the camera returns; being static, it
	 * is shared by every instance in the process, so a recreated activity still sees it.
	 */
	private static String fileName;
	/**
	 * Bottom popup offering camera, album or cancel; null until Init runs, so the add button works
	 * only after Init.
	 */
	PopupWindow pop = null;
	LinearLayout ll_popup;	
	/**
	 * Created on the first thumbnail tap and reused; for slots 2 to 6 the image list is attached
	 * only at creation, and later taps change just the position.
	 */
	private Intent intent_photo;
	Intent intent_album;
	/**
	 * Must run after onCreate has read tag: only the "published" tag changes the title and
	 * right-button text, and the three listeners are attached in every case.
	 */
	private void setHeadBar(){
		headBar = (HeadBar)findViewById(R.id.headbar);
		if (tag.equals("published")) {
			headBar.setCenterTextText("修改器材租赁");	
			headBar.setCenterTextSize(18);
			headBar.setRightBtnText("提交");	
		}
		headBar.setOnLeftButtonClickListener(new PublishNREquipmentLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new PublishNREquipmentLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new PublishNREquipmentRightButtonListener(this));
	}
	
	/**
	 * Binds every view and click handler, then fills the rows from the current field values, which
	 * onCreate set from the bean in edit mode and which are otherwise still empty.
	 */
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
		// Joins labels with two spaces and nothing after the last, e.g. ["a","b","c"] gives "a  b
		// c"; the buffer is emptied before and after so it can be reused.
		sb.setLength(0);
		if (lables != null) {
			for (int i = 0; i < lables.size(); i++) {
				if (i == lables.size() - 1) {
					sb.append(lables.get(i));
				} else {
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
		
		// Image i from the bean goes to slot i+1, e.g. two images fill slots "1" and "2", show
		// img1 and img2, and give mcount 2.
		if(images!=null){
			mcount = images.size();

			for (int i = 0; i < images.size(); i++) {
				mimage.put(String.valueOf(i+1), images.get(i));
				//显示对应位置的图片
				if((i+1)==1){
					img1.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img1,images.get(i));
				}else if((i+1)==2){
					img2.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img2,images.get(i));
				}else if((i+1)==3){
					img3.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img3,images.get(i));
				}else if((i+1)==4){
					img4.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img4,images.get(i));
				}else if((i+1)==5){
					img5.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img5,images.get(i));
				}else if((i+1)==6){
					img6.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img6,images.get(i));
				}
			}
			
		}else{
			 // Replaces a null list from the bean so that the later clear and add calls have a
			 // list to work on.
			 images=new ArrayList<String>();
		}
		
	}
	
	 /**
	  * Order matters: mimage is filled with six empty slots before setView writes into it,
	  * setHeadBar needs tag, and Init builds the popup that the add button uses.
	  */
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parentView = getLayoutInflater().inflate(R.layout.activity_publishnrequipment,null);
		setContentView(parentView);
		mContext = PublishNREquipmentActivity.this;
		sDialog = new ProgDialog(mContext,"加载中");
		mimage=new HashMap<String, String>();
		mimage.put("1","");
		mimage.put("2","");
		mimage.put("3","");
		mimage.put("4","");
		mimage.put("5","");
		mimage.put("6","");
		
		intent = getIntent();
		if (intent!=null) {
			type_id=this.getIntent().getStringExtra("type_id");
			city_id=this.getIntent().getStringExtra("city_id");
			// Edit mode needs the "bean" extra whenever "tag" is present, because the bean's
			// getters are called without a null check.
			if (!(intent.getStringExtra("tag") == null)) {
				tag = intent.getStringExtra("tag");
				id = intent.getStringExtra("id");
				bean = (ResourceEquipmentDetailBean) intent.getSerializableExtra("bean");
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
		setHeadBar();
		setView();
		Init();
	}

	/**
	 * The camera is matched by requestCode; every other child screen is matched by the resultCode
	 * it returns, e.g. the name screen is opened with 7001 and answers with 7002.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(requestCode){
		case TAKE_PICTURE:
			// Success is judged by whether the output file exists, since the camera writes to the
			// EXTRA_OUTPUT file; if it is missing the method returns at once and skips the rest,
			// including super.
			if (new File(ImagePaths.dir+fileName).exists()){
				updateGallery(ImagePaths.dir+fileName);
				//返回照片存放地址
				FileUtil.name_index=0;
				uploadPhoto(ImagePaths.dir+fileName);
			}else{
				MLog.i("MMMM","file is not exist");
				return;
			}
			break;
		}
			
		// The camera's own result codes are RESULT_OK or RESULT_CANCELED, which match none of
		// these cases, so after a photo this switch does nothing.
		switch (resultCode) {	
			case 1002:
				if (data!=null) {
					textview1.setText(data.getStringExtra("category_name"));
					category_id=data.getStringExtra("category_id");
				}
				break;
			case 5002:
				if (data !=null) {
					// The returned list replaces the old one entirely; the row text is rebuilt
					// with the same two-space join as setView.
					lables = data.getStringArrayListExtra("lables");
					sb.setLength(0);
					if (lables != null) {
						for (int i = 0; i < lables.size(); i++) {
							if (i == lables.size() - 1) {
								sb.append(lables.get(i));
							} else {
								sb.append(lables.get(i));
								sb.append("  ");
							}
						}
						textview3.setText(sb.toString());
						sb.setLength(0);
					}			
				}
				break;
			case 7002:
				if (data !=null) {
					name = data.getStringExtra("content");
					textview2.setText(name);
				}
				break;
			case 8002:
				if (data !=null) {
					brief = data.getStringExtra("content");
					textview4.setText(brief);
				}
				break;			
			case 9002:
				if (data !=null) {
					contact_name = data.getStringExtra("content");
					textview5.setText(contact_name);
				}
				break;			
			case 11002:
				if (data !=null) {
					contact_phone = data.getStringExtra("content");
					textview6.setText(contact_phone);
				}
				break;		
			case 15002:
				if (data !=null) {
					address = data.getStringExtra("content");
					textview7.setText(address);
				}
				break;
			case 35004:
				if (data !=null) {
					// The image editor sends back the whole slot map, which replaces mimage; the
					// images list and thumbnails below are rebuilt from it.
					mimage=(HashMap<String, String> )data.getSerializableExtra("ImageItem");
					if(mimage!=null){
						//保存有图片的位置
						images.clear();
						for(int i=1;i<7;i++){
							if(!Utils.isEmpty(mimage.get(String.valueOf(i)))){
								images.add(mimage.get(String.valueOf(i)));								
							}
						}
						mcount = images.size();
						// Runs once per map entry, so all six thumbnails are refreshed only when
						// the returned map holds keys "1" to "6"; empty slots hide their view.
						for (int i = 0; i <mimage.size(); i++) {
							if(i+1==1){
								if(!Utils.isEmpty(mimage.get(String.valueOf(i+1)))){
									asyncLoadImageSmallList(img1,mimage.get(String.valueOf(i+1)));
									img1.setVisibility(View.VISIBLE);
								}else{
									img1.setVisibility(View.GONE);
								}
							}else if(i+1==2){
								if(!Utils.isEmpty(mimage.get(String.valueOf(i+1)))){
									asyncLoadImageSmallList(img2,mimage.get(String.valueOf(i+1)));
									img2.setVisibility(View.VISIBLE);
								}else{
									img2.setVisibility(View.GONE);
								}
							}else if(i+1==3){
								if(!Utils.isEmpty(mimage.get(String.valueOf(i+1)))){
									asyncLoadImageSmallList(img3,mimage.get(String.valueOf(i+1)));
									img3.setVisibility(View.VISIBLE);
								}else{
									img3.setVisibility(View.GONE);
								}
							}else if(i+1==4){
								if(!Utils.isEmpty(mimage.get(String.valueOf(i+1)))){
									asyncLoadImageSmallList(img4,mimage.get(String.valueOf(i+1)));
									img4.setVisibility(View.VISIBLE);
								}else{
									img4.setVisibility(View.GONE);
								}
							}else if(i+1==5){
								if(!Utils.isEmpty(mimage.get(String.valueOf(i+1)))){
									asyncLoadImageSmallList(img5,mimage.get(String.valueOf(i+1)));
									img5.setVisibility(View.VISIBLE);
								}else{
									img5.setVisibility(View.GONE);
								}
							}else if(i+1==6){
								if(!Utils.isEmpty(mimage.get(String.valueOf(i+1)))){
									asyncLoadImageSmallList(img6,mimage.get(String.valueOf(i+1)));
									img6.setVisibility(View.VISIBLE);
								}else{
									img6.setVisibility(View.GONE);
								}
							}
								
						}
					}
				}
				
					
				
				break;
			
			default:
				break;
			}
					
		
		
		super.onActivityResult(requestCode, resultCode, data);
	
	}
	/**
	 * super is not called, so Back only shows the confirmation; leaving is up to the dialog's
	 * listeners.
	 */
	@Override
	public void onBackPressed() {

		backDialog();

	}
	
	/**
	 * The DialogFactory is created on first use and reused; the listeners are attached after
	 * createMakeSureDialog has built the dialog.
	 */
	final void backDialog() {
		if (mDialog == null) {
			mDialog = new DialogFactory(mContext);
		}
		mDialog.createMakeSureDialog("提示", "您确定要放弃当前操作吗？", "确定", "取消");
		mDialog.okTextView.setOnClickListener(new EquipmentCloseDialogListener(this));
		mDialog.noTextView.setOnClickListener(new PublishNREquipmentCloseDialogListener(this));
	}
	
	/**
	 * Field rows open child screens with request codes ending in 1; thumbnails open the viewer;
	 * the add button opens the photo popup.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.publishnrinvestment_btn1://选择分类
			requestCategory();
			break;
		case R.id.publishnrinvestment_btn2://名称
			// The reused intent keeps earlier extras, and "content" and "title" are overwritten on
			// each click, so each screen receives the current value.
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title", "名称");
			intent.putExtra("content", name);
			startActivityForResult(intent, 7001);
			break;
		case R.id.publishnrinvestment_btn3://标签
			intent.setClass(mContext, PublishNRAddLableActivity.class);
			intent.putExtra("lables", lables);
			startActivityForResult(intent, 5001);
			break;
		case R.id.publishnrinvestment_btn4://简介
			intent.setClass(mContext, PublishNRAddBriefActivity.class);
			intent.putExtra("content", brief);
			startActivityForResult(intent, 8001);
			break;
		case R.id.publishnrinvestment_btn5://联系人
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title", "联系人");
			intent.putExtra("content", contact_name);
			startActivityForResult(intent, 9001);
			break;
		case R.id.publishnrinvestment_btn6://联系电话
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title", "联系电话");
			intent.putExtra("content", contact_phone);
			startActivityForResult(intent, 11001);
			break;			
		case R.id.publishnrinvestment_btn7://地址
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title", "地址");
			intent.putExtra("content", address);
			startActivityForResult(intent, 15001);
			break;
		case R.id.img1:
			if (intent_photo == null) {
				intent_photo=new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
			}
			// Unlike the other slots, the first slot re-attaches the current images list on every
			// tap.
			intent_photo.putStringArrayListExtra("image_urls", images);
			intent_photo.putExtra("Name", "影视商城");
			// The viewer position counts the filled slots before the tapped one.
			intent_photo.putExtra("position", 0);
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
				intent_photo.putStringArrayListExtra("image_urls", images);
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
		case R.id.img_add:
			
			// Six is the slot count, e.g. with mcount 6 only a toast is shown and the popup stays
			// closed.
			if(mcount>=6){
				Utils.showToast(mContext,"您最多可以上传6张照片!");
			}else{
				ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,R.anim.activity_translate_in)); 
				pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
				
			}
			break;					
		}
	}
	
	/**
	 * Rebuilds images from slots 1 to 6 first, so the submitted list matches the current slots
	 * even if images was not refreshed.
	 */
	final void publish() {
		AddVideoEquipmentRentalTask task = new AddVideoEquipmentRentalTask(new PublishNREquipmentPublishCallback(this));
		//获得所有添加的图片
		images.clear();
		for(int i=1;i<7;i++){
			if(!Utils.isEmpty(mimage.get(String.valueOf(i)))){
				images.add(mimage.get(String.valueOf(i)));								
			}
		}
		// Twelve positional strings whose order the task depends on; labels and images go as JSON
		// under the keys "lables" and "images", followed by the user id and device id.
		task.execute(new String[]{type_id,city_id,category_id,name,JSONUtils.jsonFormat(lables, "lables"),brief,address,JSONUtils.jsonFormat(images, "images"),contact_name,contact_phone,DataBaseUtils.getUid(mContext),Utils.getDeviceID(mContext)});
	}
	
	/**
	 * Same as publish except that the record id from the launch intent takes the first position in
	 * place of type_id.
	 */
	final void Edit() {
		EditVideoEquipmentRentalTask task = new EditVideoEquipmentRentalTask(new PublishNREquipmentEditCallback(this));
		images.clear();
		for(int i=1;i<7;i++){
			if(!Utils.isEmpty(mimage.get(String.valueOf(i)))){
				images.add(mimage.get(String.valueOf(i)));								
			}
		}
		task.execute(new String[]{id,city_id,category_id,name,JSONUtils.jsonFormat(lables, "lables"),brief,address,JSONUtils.jsonFormat(images, "images"),contact_name,contact_phone,DataBaseUtils.getUid(mContext),Utils.getDeviceID(mContext)});
	}

	/**
	 * Requests the category list for the current type; the category callback handles the result.
	 */
	private void requestCategory() {
		CategoryListTask task = new CategoryListTask(new PublishNREquipmentCategoryCallback(this));
		task.execute(new String[]{type_id});
	}

	/**
	 * Asks before removing the slot recorded in type; the positive-button listener carries out the
	 * deletion.
	 */
	private void deleteimg() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setMessage("是否删除图片");
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new PublishNREquipmentImageDeleteListener(this));
		builder.setNegativeButton("取消", new PublishNREquipmentDismissListener(this));
		builder.create().show();
	}
	/**
	 * Creates the photo directory if needed and names the file after the current millisecond
	 * count, e.g. 123456 gives "123456.JPEG"; it also stores the name in fileName for
	 * onActivityResult.
	 */
	private Uri getCameraTempFile() {
		File destDir = new File(ImagePaths.dir);
		if (!destDir.exists()) {
			destDir.mkdirs();
		}
		fileName=String.valueOf(System.currentTimeMillis())+".JPEG";
		return Uri.fromFile(new File(ImagePaths.dir+fileName));
	}
	
	
	/**
	 * Asks the media scanner to index the new photo so it shows up in the gallery; the scan
	 * listener receives the completion.
	 */
	private void updateGallery(String filname) {
        MediaScannerConnection.scanFile(this,new String[] { filname }, null,new PublishNREquipmentScanListener(this));
		
	}
	
		
	/**
	 * Uploads one local file path; the upload callback receives the server's answer.
	 */
	private void uploadPhoto(String mimage) {
		FileUploadTask task = new FileUploadTask(new PublishNREquipmentImageUploadCallback(this));
		task.execute(new String[]{mimage});
		
	}
	
	/**
	 * Builds the photo-source popup once; until this runs, pop and ll_popup are null.
	 */
	public void Init() {

		pop = new PopupWindow(PublishNREquipmentActivity.this);
		
		View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
		
		ll_popup = (LinearLayout)view.findViewById(R.id.ll_popup);

		pop.setWidth(LayoutParams.MATCH_PARENT);
		pop.setHeight(LayoutParams.WRAP_CONTENT);
		// With outside touch enabled, a background drawable lets a touch outside the popup dismiss
		// it.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(view);
		
		RelativeLayout parent = (RelativeLayout)view.findViewById(R.id.parent);
		Button bt1 = (Button) view
				.findViewById(R.id.item_popupwindows_camera);
		Button bt2 = (Button) view
				.findViewById(R.id.item_popupwindows_Photo);
		Button bt3 = (Button) view
				.findViewById(R.id.item_popupwindows_cancel);
		// Tapping the dimmed area, the camera button, the album button or cancel is each handled
		// by its own listener object.
		parent.setOnClickListener(new PublishNREquipmentPopupHideListener(this));
		bt1.setOnClickListener(new PublishNREquipmentPhotoListener(this));
		bt2.setOnClickListener(new PublishNREquipmentAlbumListener(this));
		bt3.setOnClickListener(new PublishNREquipmentPopupCancelListener(this));
		

	}	
	 /**
	  * Starts the camera with a fresh output file; the result comes back under TAKE_PICTURE.
	  */
	 public void photo() {
	        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraTempFile()); 
	        startActivityForResult(cameraIntent, TAKE_PICTURE);
	    }


	    
		/**
		 * Records the pressed slot number, then asks to delete it; returning true consumes the
		 * long press so the tap handler does not also open the viewer.
		 */
		@Override
		public boolean onLongClick(View arg0) {
			switch(arg0.getId()){
				case R.id.img1:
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
			}
			return true;
		}

}
