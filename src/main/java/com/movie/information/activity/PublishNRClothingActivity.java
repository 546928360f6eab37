/*
 * Drives the screen for publishing or editing a film-costume listing: it gathers a category, a
 * name, labels, a brief, contact details, an address and up to six images, then submits them
 * through AddFilmCostumeTask or EditFilmCostumeTask. Each text field is edited in a child activity
 * started with a request code, and onActivityResult writes the returned value into both a field
 * and its TextView. Images live in the slot map mimage (keys "1" to "6"), mirrored by the images
 * list and the counter mcount. Long-pressing a thumbnail removes its slot, and publish()/Edit()
 * rebuild images from the slots before sending. A "tag" extra switches the screen into edit mode,
 * prefilled from a serialized bean.
 */
package com.movie.information.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.movie.information.bean.ResourceClothingDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.JSONUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.EditFilmCostumeTask;
import com.movie.information.task.AddFilmCostumeTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class PublishNRClothingActivity extends NetBaseActivity implements
		View.OnClickListener, View.OnLongClickListener {
	/**
	 * Request code for the camera capture started by photo(); onActivityResult matches it against
	 * requestCode, not resultCode.
	 */
	private static final int TAKE_PICTURE = 1;
	private HeadBar headBar;
	private RelativeLayout btn1, btn2, btn3, btn4, btn5, btn6, btn7;
	TextView textview1;
	private TextView textview2, textview3, textview4, textview5,textview6,textview7;
	private String id;
	ImageView img1, img2, img3, img4, img5, img6;
	/**
	 * Label list shown joined by two spaces in textview3. It may become null when a bean or a
	 * result supplies none, and the submit check tests for that.
	 */
	private ArrayList<String> lables = new ArrayList<String>();
	/**
	 * Ordered image list handed to the viewer and the submit tasks. publish() and Edit() rebuild
	 * it from the non-empty slots of mimage, so between rebuilds it can lag behind deletions.
	 */
	ArrayList<String> images = new ArrayList<String>();
	/**
	 * Set from the "tag" extra. The value "published" puts the screen in edit mode, and
	 * setHeadBar() compares against it, so it must stay non-null.
	 */
	String tag = "";
	/**
	 * The launching intent, reused as the intent for every child editor. setClass changes its
	 * target and new extras are added on top, so it still carries type_id, city_id and any bean
	 * extras.
	 */
	Intent intent;
 	private ResourceClothingDetailBean bean;
	private String type_id = "";
	private String city_id = "";
	String category_id = "";
	private String category_name = "";
	String name = "";
	String brief = "";
 	String contact_name = "";
	String contact_phone = "";
	String address = "";
	private StringBuffer sb = new StringBuffer();
	/**
	 * Number of images currently held. It gates the add button at 6 and sets how many more the
	 * album picker may return.
	 */
	int mcount = 0;
	private ImageButton imgbtn_add;
 	/**
 	 * Name of the latest camera temp file. getCameraTempFile() sets it before capture, and
 	 * onActivityResult reads it back to locate the photo.
 	 */
 	private static String fileName;
	private View parentView;
	/**
	 * Slot number (1 to 6) of the thumbnail last long-pressed, read by imageDeleteListener when
	 * the user confirms the delete.
	 */
	int type = 0;
	/**
	 * 本地保存的ImageItem Item key为1~*
	 */
	HashMap<String, String> mimage;
	/**
	 * Created lazily on the first thumbnail tap and reused for later taps, with only the position
	 * extra reset for slots 2 to 6.
	 */
	private Intent intent_photo;
  	Intent intent_album;
	DialogFactory mDialog;
 	PopupWindow pop = null;
	LinearLayout ll_popup;
 	ProgDialog sDialog;
	Context mContext;
	// 返回键逻辑
	@Override
	public void onBackPressed() {
		// The back key never finishes directly; it always asks for confirmation first.
		backDialog();
	}

	// 确认是否放弃当前操作
	final void backDialog() {
		// The dialog factory is built once and reused. The OK and cancel listeners are attached
		// again on every call.
		if (null == mDialog) {
			mDialog = new DialogFactory(mContext);
		}
		mDialog.createMakeSureDialog("提示", "您确定要放弃当前操作吗？", "确定", "取消");
		mDialog.okTextView.setOnClickListener(new ClothingCloseDialogListener(this));
		mDialog.noTextView.setOnClickListener(new ClothingDialogCloseListener(this));
	}

	/**
	 * Confirm handler that closes the dialog and then finishes the activity.
	 */
	private class CloseDialogListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			mDialog.closeDialog();
			PublishNRClothingActivity.this.finish();
		}
	}

	/**
	 * Cancel handler that only closes the dialog and leaves the activity open.
	 */
	private class DialogCloseListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			mDialog.closeDialog();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The root view is kept in parentView because the image-source popup is anchored to it at
		// the bottom of the screen.
		parentView = getLayoutInflater().inflate(
				R.layout.activity_publishnrclothing, null);
		setContentView(parentView);
		mContext = this;
		sDialog =new ProgDialog(mContext, "加载中");
		// All six slots start as empty strings, so slot lookups return "" rather than null until
		// setView fills them or a delete removes a key.
		mimage = new HashMap<String, String>();
		mimage.put("1", "");
		mimage.put("2", "");
		mimage.put("3", "");
		mimage.put("4", "");
		mimage.put("5", "");
		mimage.put("6", "");
		intent = getIntent();
		// type_id and city_id are read on every launch. The editable fields are prefilled only
		// when a "tag" extra is present.
		if (intent != null) {
			type_id = getIntent().getStringExtra("type_id");
			city_id = getIntent().getStringExtra("city_id");
			if(intent.getStringExtra("tag")!=null){
				tag = intent.getStringExtra("tag");
				id = intent.getStringExtra("id");
				// When "tag" is present a serialized bean must be supplied too, because its
				// getters are called right away. Labels and images taken from it may be null,
				// which setView handles.
				bean = (ResourceClothingDetailBean)intent.getSerializableExtra("bean");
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
 		// Order matters here: setHeadBar needs tag, setView fills the slots and thumbnails, and
 		// Init creates the popup that the add button uses.
 		setHeadBar();
		setView();
		Init();
	}

	/**
	 * Asks the media scanner to index the new camera file so it appears in the gallery; completion
	 * goes to the listener.
	 */
	private void updateGallery(String filename) {
		MediaScannerConnection.scanFile(this, new String[] { filename }, null,
				new ClothingMediaScanListener(this));
	}

	private void setHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		// In edit mode the title and right button text change, and the right button routes to
		// Edit() with none of the checks below.
		if(tag.equals("published")){
		 	headBar.setCenterTextText("修改影视服装");
			 headBar.setRightBtnText("提交");
		 }
		 headBar.setOnLeftButtonClickListener(new ClothingBackButtonListener(this));
		 headBar.setOnLeftTextViewClickListener(new ClothingLeftTextBackListener(this));

		// Publish checks run in field order, and the first missing value shows its toast and
		// aborts the submit. Labels only fail when the list is null, so an empty list passes.
		headBar.setOnRightButtonClickListener(new HeadBar.RightButtonClickListener() {
			@Override
			public void onRightButtonClicked(Button v) {
			if(tag.equals("published")){
				Edit();
			}else{
				 
				if (category_id.equals("")) {
					Utils.showToast(PublishNRClothingActivity.this, "请填写服装类型");
					return;
				}
				if (name.equals("")) {
					Utils.showToast(PublishNRClothingActivity.this, "请填写服装名称");
					return;
				}
				if (lables == null) {
					Utils.showToast(PublishNRClothingActivity.this, "请填写标签");
					return;
				}
				if (brief.equals("")) {
					Utils.showToast(PublishNRClothingActivity.this, "请填写简介");
					return;
				}
				if (contact_name.equals("")) {
					Utils.showToast(PublishNRClothingActivity.this, "请填写联系人");
					return;
				}
				if (contact_phone.equals("")) {
					Utils.showToast(PublishNRClothingActivity.this, "请填写联系电话");
					return;
				}
				if (address.equals("")) {
					Utils.showToast(PublishNRClothingActivity.this, "请填写取货地址");
					return;
				}
				// The image rule passes an empty list or one with six or more entries. For
				// example, 0 images passes, 3 images fails with the "upload 6" toast, and 6
				// passes.
				if (!images.isEmpty() && images.size() < 6) {
					Utils.showToast(PublishNRClothingActivity.this, "请上传6张图片");
					return;
				}

				publish();
			}
			}
		});
	}
	
	
	final void Edit() {
		EditFilmCostumeTask task = new EditFilmCostumeTask(
 				new ClothingEditCallback(this));
		// Rebuilds images from slots 1 to 6 in slot order, skipping empty slots. After a delete in
		// slot 2, slots 1 and 3 become list entries 0 and 1.
		images.clear();
		for (int i = 1; i < 7; i++) {
			if(!Utils.isEmpty(mimage.get(i + ""))){
				images.add(mimage.get(i + ""));
			}
			 
		}
		// The argument order must match what EditFilmCostumeTask expects. Here the record id comes
		// first, whereas publish() sends type_id in that position.
		task.execute(id,
				city_id,
				category_id,
				name,
				JSONUtils.jsonFormat(lables, "lables"),
				brief,
				address,
				JSONUtils.jsonFormat(images, "images"),
				contact_name,
				contact_phone,
				DataBaseUtils.getUid(mContext),
				Utils.getDeviceID(mContext));
	}
	
 	
 	
 	final void publish() {
		AddFilmCostumeTask task = new AddFilmCostumeTask(
 				new ClothingPublishCallback(this));
		// Uses the same slot-to-list rebuild as Edit(), so the submitted images follow slot order
		// and contain no gaps.
		images.clear();
		for (int i = 1; i < 7; i++) {
			if(!Utils.isEmpty(mimage.get(i + ""))){
				images.add(mimage.get(i + ""));
			}
			 
		}
		// The argument order must match AddFilmCostumeTask. Labels and images are sent as JSON
		// built by JSONUtils under the keys shown.
		task.execute(type_id, city_id, category_id, name,
				JSONUtils.jsonFormat(lables, "lables") ,brief, address,
				JSONUtils.jsonFormat(images, "images"),
				contact_name,contact_phone, DataBaseUtils.getUid(mContext),
				Utils.getDeviceID(mContext));
	}

	/**
	 * Binds all views, then shows the current field values, whether empty or prefilled from the
	 * bean.
	 */
	private void setView() {
		imgbtn_add = (ImageButton) findViewById(R.id.img_add );
		img1 = (ImageView) findViewById(R.id.img1);
		img2 = (ImageView) findViewById(R.id.img2);
		img3 = (ImageView) findViewById(R.id.img3);
		img4 = (ImageView) findViewById(R.id.img4);
		img5 = (ImageView) findViewById(R.id.img5);
		img6 = (ImageView) findViewById(R.id.img6);

		// Rows 1 to 7 open the editor for category, name, labels, brief, contact, phone and
		// address, in that order; see onClick.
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
		
		// A long press on a thumbnail starts deletion; a short tap opens the viewer.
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
		// Joins labels with two spaces and no trailing separator. For example, ["a","b","c"]
		// becomes "a  b  c". The buffer is cleared before and after so it can be shared with
		// onActivityResult.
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
		// Copies prefilled images into slots 1 to n and reveals matching thumbnails. Entries past
		// the sixth go into higher keys but get no view.
		if(images!=null){
			mcount = images.size();
			for (int i = 0; i < images.size(); i++) {
				 mimage.put((i + 1) + "", images.get(i));
				if ((i + 1) == 1) {
					img1.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img1, images.get(i));					
				} else if ((i + 1) == 2) {
					img2.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img2, images.get(i));					
				}  else if ((i + 1) == 3) {
					img3.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img3, images.get(i));					
				}  else if ((i + 1) == 4) {
					img4.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img4, images.get(i));					
				}  else if ((i + 1) == 5) {
					img5.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img5, images.get(i));					
				} else if ((i + 1) == 6) {
					img6.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img6, images.get(i));					
				}
				
				
			}
		}else{
			// Ensures images is non-null for the submit paths, which call clear() and size() on
			// it.
			images =new ArrayList<String>();
		}
		
	}


 	/**
 	 * Shows a confirm dialog whose OK handler removes the slot chosen by the field type.
 	 */
 	private void deleteimg() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setMessage("是否删除图片");
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new imageDeleteListener());
		builder.setNegativeButton("取消", new ClothingDialogDismissListener(this));
		builder.create().show();
	}
	
 	class DialogDismissListener implements
			android.content.DialogInterface.OnClickListener {
 		@Override
		public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
		}
	}
	/**
	 * Only hides the view, removes the slot key and decrements mcount. The images list is left
	 * alone until the next rebuild.
	 */
	class imageDeleteListener implements
			android.content.DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			if(type==1){
				img1.setVisibility(View.GONE);
				mcount--;
				mimage.remove("1");
			}else if(type==2){
				img2.setVisibility(View.GONE);
				mcount--;
				mimage.remove("2");
			}else if(type==3){
				img3.setVisibility(View.GONE);
				mcount--;
				mimage.remove("3");
			}else if(type==4){
				img4.setVisibility(View.GONE);
				mcount--;
				mimage.remove("4");
			}else if(type==5){
				img5.setVisibility(View.GONE);
				mcount--;
				mimage.remove("5");				
			}else if(type==6){
				img6.setVisibility(View.GONE);
				mcount--;
				mimage.remove("6");
			}
		}

	}

	@Override
	public void onClick(View v) {
		// Row clicks launch editors with request codes 7001, 5001, 8001, 9001, 11001 and 15001.
		// Each editor's result code is the request code plus one, and onActivityResult switches on
		// those.
		switch (v.getId()) {
		case R.id.publishnrinvestment_btn1:
 			 requestCategory();
			break;
		case R.id.publishnrinvestment_btn2:
			intent.setClass(this, BasicAddActivity.class);
			intent.putExtra("title", "名称");
			intent.putExtra("content", name);
			startActivityForResult(intent, 7001);
			break;
		case R.id.publishnrinvestment_btn3:
			intent.setClass(this, PublishNRAddLableActivity.class);
			intent.putExtra("lables", lables);
			startActivityForResult(intent, 5001);
			break;
		case R.id.publishnrinvestment_btn4:
			intent.setClass(this, PublishNRAddBriefActivity.class);
			intent.putExtra("content", brief);
			startActivityForResult(intent, 8001);
			break;
		case R.id.publishnrinvestment_btn5:
			intent.setClass(this, BasicAddActivity.class);
			intent.putExtra("title", "联系人");
			intent.putExtra("content", contact_name);
			startActivityForResult(intent, 9001);
			break;
		case R.id.publishnrinvestment_btn6:
			intent.setClass(this, BasicAddActivity.class);
			intent.putExtra("title", "联系电话");
			intent.putExtra("content", contact_phone);
			startActivityForResult(intent, 11001);
			break;
		case R.id.publishnrinvestment_btn7:
			intent.setClass(this, BasicAddActivity.class);
			intent.putExtra("title", "地址");
			intent.putExtra("content", address);
			startActivityForResult(intent, 15001);
			break;
		case R.id.img_add:
			// Once six images are held, the image-source popup is not shown at all.
			if(mcount>=6){
				Utils.showToast(mContext, "您最多可以上传6张照片!");
				return;
			}
			
			// The popup is slid in from the bottom, using the pop and ll_popup fields that Init()
			// created.
			ll_popup.startAnimation(AnimationUtils.loadAnimation(
					mContext, R.anim.activity_translate_in));
			pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
			break;
		case R.id.img1:
			// For slot 1 the list, title and position 0 are put on every tap. Slots 2 to 6 compute
			// their viewer position from the slot map with Utils.slotPosition.
			if (intent_photo == null) {
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
			}
			intent_photo.putStringArrayListExtra("image_urls", images);
			intent_photo.putExtra("Name", "影视商城");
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
		default:
			break;
		}
	}

	/**
	 * Fetches the category list for type_id; the callback handles the result and the category
	 * choice.
	 */
	private void requestCategory() {
		CategoryListTask task = new CategoryListTask(new ClothingCategoryCallback(this));
		task.execute(type_id);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
 		// The camera case is matched by requestCode. When the photo file is missing it returns
 		// early, skipping the result-code switch and the super call.
 		switch (requestCode) {
		case TAKE_PICTURE:
			// The camera writes to the path that getCameraTempFile() set before capture, so
			// fileName must still hold that name. An existing file is scanned into the gallery and
			// then uploaded.
			if (new File(ImagePaths.path + fileName).exists()) {
				updateGallery(ImagePaths.path + fileName);
				FileUtil.name_index=0;
				uploadPhoto(ImagePaths.path + fileName);
			} else {
				MLog.i("MMMM", "file is not exist");
				return;
			}
			break;
		default:
			break;
		}
		// Everything after the camera case is keyed on the result code the child sets; a null
		// intent leaves the field unchanged.
		switch (resultCode) {
		case 1002:// 类型
			if(intent!=null){
				textview1.setText(intent.getStringExtra("category_name"));
				category_id = intent.getStringExtra("category_id");
			}
			break;
		case 7002:// 名称
			if(intent!=null){
				name = intent.getStringExtra("content");
				textview2.setText(name);
			}
			
			break;
		case 5002:// 标签
			if (null != intent) {
				// A null label list clears nothing: textview3 keeps its old text while lables
				// becomes null, which then fails the submit check.
				lables = intent.getStringArrayListExtra("lables");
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

		case 8002:// 简介
			if(intent!=null){
				brief = intent.getStringExtra("content");
				textview4.setText(brief);
			}
		
			break;
		case 9002:// 联系人
			if(intent!=null){
				contact_name = intent.getStringExtra("content");
				textview5.setText(contact_name);
			}
			
			break;
		case 11002:// 联系电话
			if(intent!=null){
				contact_phone = intent.getStringExtra("content");
				textview6.setText(contact_phone);
			}
			
			break;
		case 15002:// 地址
			if(intent!=null){
				address = intent.getStringExtra("content");
				textview7.setText(address);
			}

			break;
		case 35004:// 图片
			if(intent!=null){
				// The album picker returns a whole replacement slot map. images is rebuilt from
				// its non-empty slots in order, and mcount is set to the rebuilt size.
				mimage = (HashMap) intent.getSerializableExtra("ImageItem");
				if (mimage != null) {
					images.clear();
					for (int i = 1; i < 7; i++) {
						if(!Utils.isEmpty(mimage.get(i + ""))){
							images.add(mimage.get(i + ""));
						}
						}
					mcount = images.size();
					// Visits slots 1 to mimage.size() and shows or hides each thumbnail by whether
					// its slot is non-empty.
					for (int i = 0; i < mimage.size(); i++) {
						if ((i + 1) == 1) {
							if(!Utils.isEmpty(mimage.get((i + 1) + ""))){
								asyncLoadImageSmallList(img1, mimage.get((i + 1) + ""));							
								img1.setVisibility(View.VISIBLE);
							}else{
								img1.setVisibility(View.GONE);
							}
						} else if ((i + 1) == 2) {
							if(!Utils.isEmpty(mimage.get((i + 1) + ""))){
								asyncLoadImageSmallList(img2, mimage.get((i + 1) + ""));				
								img2.setVisibility(View.VISIBLE);
							}else{

								img2.setVisibility(View.GONE);
							}
							
						}  else if ((i + 1) == 3) {
							if(!Utils.isEmpty(mimage.get((i + 1) + ""))){
								asyncLoadImageSmallList(img3, mimage.get((i + 1) + ""));			
								img3.setVisibility(View.VISIBLE);
							}else{

								img3.setVisibility(View.GONE);
							}
							
						}  else if ((i + 1) == 4) {
							if(!Utils.isEmpty(mimage.get((i + 1) + ""))){
								asyncLoadImageSmallList(img4, mimage.get((i + 1) + ""));				
								img4.setVisibility(View.VISIBLE);
							}else{

								img4.setVisibility(View.GONE);
							}
			
						}  else if ((i + 1) == 5) {
							if(!Utils.isEmpty(mimage.get((i + 1) + ""))){
								asyncLoadImageSmallList(img5, mimage.get((i + 1) + ""));			
								img5.setVisibility(View.VISIBLE);
							}else{

								img5.setVisibility(View.GONE);
							}
			
						} else if ((i + 1) == 6) {
							if(!Utils.isEmpty(mimage.get((i + 1) + ""))){
								asyncLoadImageSmallList(img6, mimage.get((i + 1) + ""));				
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
		// Reached for every handled or unknown result, except the missing-camera-file early
		// return.
		super.onActivityResult(requestCode, resultCode, intent);
	}

	// 获取拍照临时文件
	private Uri getCameraTempFile() {
		// Creates the image folder on first use so the camera can write into it.
		File path = new File(ImagePaths.path);
		if (!path.exists()) {
			path.mkdirs();
		}
		// The file name comes from the current time in milliseconds, which gives each capture its
		// own file. It is stored in the field for onActivityResult.
		fileName = System.currentTimeMillis() + ".JPEG";
		File cameraTempFile = new File(ImagePaths.path + fileName);
		return Uri.fromFile(cameraTempFile);
	}

	/**
	 * 上传图片
	 * 
	 * @param path
	 */
	private void uploadPhoto(String path) {
	 	// Uploads the local photo file; the callback takes the server result.
	 	FileUploadTask task = new FileUploadTask(new ClothingImageUploadCallback(this));
		task.execute(path);
 	}

	public void Init() {
		// Builds the bottom popup offering camera, album and cancel choices.
		pop = new PopupWindow(PublishNRClothingActivity.this);

		View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);

		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);

		pop.setWidth(LayoutParams.MATCH_PARENT);
		pop.setHeight(LayoutParams.WRAP_CONTENT);
		// A background drawable is set because a PopupWindow without one does not dismiss on
		// outside touch on older platform versions.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(view);

		RelativeLayout parent = (RelativeLayout) view
				.findViewById(R.id.parent);
		Button bt1 = (Button) view
				.findViewById(R.id.item_popupwindows_camera);
		Button bt2 = (Button) view
				.findViewById(R.id.item_popupwindows_Photo);
		Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);
		parent.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ll_popup.clearAnimation();
			}
		});
		// The camera choice is handled by a listener that receives this activity.
		bt1.setOnClickListener(new ClothingPhotoListener(this));
		bt2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// 相册选取图片
				FileUtil.name_index=1;
				// Caps the album selection at the remaining free slots. For example, with 4 images
				// held, album_count becomes 2.
				FileUtil.album_count=6-mcount;
		  		intent_album = new Intent();
				intent_album.setClass(mContext, ImageGridActivity.class);
				// The current slot map is passed to the picker, which sends back a full map under
				// the same key with result code 35004.
				intent_album.putExtra("ImageItem", mimage);
				startActivityForResult(intent_album, 35004);
  				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		bt3.setOnClickListener(new ClothingPopupHideListener(this));
	}

	public void photo() {
		Intent openCameraIntent = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
		// EXTRA_OUTPUT makes the camera save a full image at the temp file instead of returning a
		// thumbnail.
		openCameraIntent.putExtra(
				MediaStore.EXTRA_OUTPUT,
				getCameraTempFile());
		startActivityForResult(openCameraIntent, TAKE_PICTURE);
	}

 	@Override
	public boolean onLongClick(View v) {
		// Records the pressed slot in type before showing the dialog, because the delete handler
		// reads it later.
		switch (v.getId()) {
		case R.id.img1:
			type =1;
			deleteimg();
			break;
		case R.id.img2:
			type =2;
			deleteimg();
			break;
		case R.id.img3:
			type =3;
			deleteimg();
			break;
		case R.id.img4:
			type =4;
			deleteimg();
			break;
		case R.id.img5:
			type =5;
			deleteimg();
			break;
		case R.id.img6:
			type =6;
			deleteimg();
			break;
		default:
			break;
		}
		// Returning true consumes the long press, so the view's normal click handling does not
		// run after it.
		return true;
	}
}
