/*
 * Collects a shop listing's name, labels, brief, contact name and contact phone, plus up to six
 * images, and sends them either as a new listing or as an edit of an existing one. onCreate seeds
 * six empty image slots and loads an existing ShopDetailBean when the starting intent has a "tag"
 * extra. It then builds the header, the form and the add-image popup, in that order. Each form row
 * opens an editor screen for a result, and onActivityResult copies the returned text into both the
 * field and its TextView. Images live in imageMap under the keys "1" to "6"; publish and update
 * compact the non-empty slots into images before calling a network task.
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
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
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
import com.movie.information.bean.ShopDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.JSONUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.EditVideoStoreTask;
import com.movie.information.task.ReportErrorTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class PublishNRShopActivity extends NetBaseActivity implements
		OnClickListener, OnLongClickListener {

	private View rootView;
	private HeadBar headBar;
	private Intent intent;
	private RelativeLayout button1Layout;// 名称
	private RelativeLayout button2Layout;// 标签
	private RelativeLayout button3Layout;// 简介
	private RelativeLayout button4Layout;// 联系人
	private RelativeLayout button5Layout;// 联系电话

	private TextView nameTextView;
	private TextView labelsTextView;
	private TextView briefTextView;
	private TextView contactNameTextView;
	private TextView contactPhoneTextView;

	/**
	 * Label list shown joined by two spaces. It may become null when loaded from the bean or from
	 * an editor reply, which is why every join checks it first.
	 */
	private ArrayList<String> labels = new ArrayList<String>();

	/**
	 * Image paths in slot order with empty slots skipped. It is rebuilt from imageMap before each
	 * send and handed to the image viewer.
	 */
	ArrayList<String> images = new ArrayList<String>();

	private ImageButton addButton;
	/**
	 * Non-empty only when the starting intent carries a "tag" extra; the value "published"
	 * switches the header to its edit wording.
	 */
	String tag = "";

	LinearLayout popupLayout;
	ImageView imageView1;
	ImageView imageView2;
	ImageView imageView3;
	ImageView imageView4;
	ImageView imageView5;
	ImageView imageView6;

	private String typeId = ""; // 类型id

	private Intent viewPagerIntent;
	Intent pendingIntent;
	DialogFactory dialogFactory;

	String shopName = "";
	String brief = "";
	String contactName = "";
	String contactPhone = "";
	private StringBuffer labelsBuffer = new StringBuffer();
	/**
	 * Maps each slot key "1" to "6" to an image path, with "" marking an empty slot. It is created
	 * in onCreate before initViews writes into it, and the 35004 reply replaces it wholesale.
	 */
	HashMap<String,String> imageMap;	//待上传的图片

	/**
	 * Number of filled slots; the add button refuses to open the picker once this reaches 6.
	 */
	int imageCount = 0;
	/**
	 * Slot number 1 to 6, recorded by onLongClick before the delete dialog opens; the dialog's
	 * listeners receive only this activity, not the pressed view.
	 */
	int longClickedIndex = 0; // 长按的图片下标
	
	PopupWindow popupWindow = null;
	private ShopDetailBean shopDetail;
	private String shopId;

	/**
	 * 保存之后刷新图库
	 * 
	 * @param fileName
	 */
	private void scanImageFile(String fileName) {
		// Passing null MIME types lets the scanner infer the type from the file extension.
		MediaScannerConnection.scanFile(this, new String[] { fileName }, null,
				new PublishNRShopMediaScanListener(this));

	}

	

	/**
	 * 调用上传接口
	 * 
	 * @param fileName
	 */
	private void uploadImage(String fileName) {
		// The outcome reaches this activity only through the callback, which holds a reference to
		// it.
		new FileUploadTask(new PublishNRShopUploadCallback(this))
				.execute(fileName);
	}

	final void showDiscardDialog() {
		// The factory is built once and reused. Each call still creates a fresh confirm dialog and
		// rebinds both buttons, so the listeners are attached to the dialog just shown.
		if (dialogFactory == null) {
			dialogFactory = new DialogFactory(context);
		}
		dialogFactory.createMakeSureDialog("提示", "您确定要放弃当前操作吗？", "确定", "取消");
		dialogFactory.okTextView.setOnClickListener(new PublishNRShopBackListener(this));
		dialogFactory.noTextView
				.setOnClickListener(new PublishNRShopCloseDialogListener(this));
	}
	
	private void initHeadBar() {
		headBar = (HeadBar) rootView.findViewById(R.id.headbar);
		// Only the exact tag "published" changes the header text. Any other non-null tag still
		// loads the bean data but keeps the layout's default header.
		if(tag.equals("published")){
			headBar.setCenterTextText("修改商城");
			headBar.setCenterTextSize(18);
			headBar.setRightBtnText("提交");
		}
		headBar.setOnLeftButtonClickListener(new PublishNRShopLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new PublishNRShopLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new PublishNRShopRightButtonListener(this));
	}
	
	
	
	
	/**
	 * Binds every view, registers this activity as the click and long-click handler, then copies
	 * the current field values into the form. imageMap must already exist and the fields must
	 * already be loaded, so onCreate calls this after doing both.
	 */
	private void initViews() {

		addButton = (ImageButton) rootView.findViewById(R.id.img_add);
		imageView1 = (ImageView) rootView.findViewById(R.id.img1);
		imageView2 = (ImageView) rootView.findViewById(R.id.img2);
		imageView3 = (ImageView) rootView.findViewById(R.id.img3);
		imageView4 = (ImageView) rootView.findViewById(R.id.img4);
		imageView5 = (ImageView) rootView.findViewById(R.id.img5);
		imageView6 = (ImageView) rootView.findViewById(R.id.img6);

		button1Layout = (RelativeLayout) rootView
				.findViewById(R.id.publishnrinvestment_btn1);
		button2Layout = (RelativeLayout) rootView
				.findViewById(R.id.publishnrinvestment_btn2);
		button3Layout = (RelativeLayout) rootView
				.findViewById(R.id.publishnrinvestment_btn3);
		button4Layout = (RelativeLayout) rootView
				.findViewById(R.id.publishnrinvestment_btn4);
		button5Layout = (RelativeLayout) rootView
				.findViewById(R.id.publishnrinvestment_btn5);

		button1Layout.setOnClickListener(this);
		button2Layout.setOnClickListener(this);
		button3Layout.setOnClickListener(this);
		button4Layout.setOnClickListener(this);
		button5Layout.setOnClickListener(this);

		addButton.setOnClickListener(this);

		imageView1.setOnClickListener(this);
		imageView2.setOnClickListener(this);
		imageView3.setOnClickListener(this);
		imageView4.setOnClickListener(this);
		imageView5.setOnClickListener(this);
		imageView6.setOnClickListener(this);

		imageView1.setOnLongClickListener(this);
		imageView2.setOnLongClickListener(this);
		imageView3.setOnLongClickListener(this);
		imageView4.setOnLongClickListener(this);
		imageView5.setOnLongClickListener(this);
		imageView6.setOnLongClickListener(this);

		nameTextView = (TextView) rootView.findViewById(R.id.textView1);
		labelsTextView = (TextView) rootView.findViewById(R.id.textView2);
		briefTextView = (TextView) rootView.findViewById(R.id.textView3);
		contactNameTextView = (TextView) rootView.findViewById(R.id.textView4);
		contactPhoneTextView = (TextView) rootView.findViewById(R.id.textView5);

		nameTextView.setText(shopName);
		labelsBuffer.setLength(0);
		// Joins the labels with two spaces and no trailing separator, so ["A","B","C"] gives "A  B
		// C". The buffer is emptied before and after so no text carries over between uses.
		if (labels != null) {
			for (int i = 0; i < labels.size(); i++) {
				if (i == labels.size() - 1)
					labelsBuffer.append(labels.get(i));
				else {
					labelsBuffer.append(labels.get(i));
					labelsBuffer.append("  ");
				}
			}
			labelsTextView.setText(labelsBuffer.toString());
			labelsBuffer.setLength(0);
		}
		briefTextView.setText(brief);
		contactNameTextView.setText(contactName);
		contactPhoneTextView.setText(contactPhone);
		
		// Image i of the list goes into slot i+1 and its view is made visible. With three images,
		// slots 1 to 3 fill, imageCount becomes 3, and views 4 to 6 keep their layout visibility.
		if(images!=null){
			imageCount = images.size();
			for(int i=0;i<images.size();i++){
				imageMap.put((i+1) + "", images.get(i));
				if(i+1 == 1){			
					imageView1.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView1, images.get(i));
				}else if(i+1 == 2){
					imageView2.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView2, images.get(i));
				}else if(i+1 == 3){
					imageView3.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView3, images.get(i));
				}else if(i+1 == 4){
					imageView4.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView4, images.get(i));
				}else if(i+1 == 5){
					imageView5.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView5, images.get(i));
				}else if(i+1 == 6){
					imageView6.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView6, images.get(i));
				}
			}
			
		}else{
			// A null list from the bean is replaced here, so the later clear and add calls in
			// publish, update and the 35004 reply have a list to work on.
			images = new ArrayList<String>();
		}
		

	}

	/**
	 * Sends a new listing. The arguments are positional and must match the order ReportErrorTask
	 * reads them; labels and images go as JSON built under the keys "lables" and "images".
	 */
	final void publish() {

		ReportErrorTask task = new ReportErrorTask(
				new PublishNRShopSubmitCallback(this));
		
		// Walks slots 1 to 6 in order and skips empty ones, so the sent list has no gaps: {1:"a",
		// 2:"", 3:"c"} becomes ["a","c"].
		images.clear();
		for(int i=1;i<7;i++){
			if(Utils.isEmpty(imageMap.get(i+""))==false)
				images.add(imageMap.get(i+""));
		}
		task.execute(typeId, shopName, JSONUtils.jsonFormat(labels, "lables"),
				brief, JSONUtils.jsonFormat(images, "images"), contactName,
				contactPhone, DataBaseUtils.getUid(context),
				Utils.getDeviceID(context));
	}

	/**
	 * Sends the same payload as publish, but with shopId in front and through EditVideoStoreTask;
	 * shopId is set only when the starting intent had a tag extra.
	 */
	final void update(){
		EditVideoStoreTask task = new EditVideoStoreTask(new PublishNRShopEditCallback(this));
		images.clear();
		for(int i=1;i<7;i++){
			if(Utils.isEmpty(imageMap.get(i+""))==false)
				images.add(imageMap.get(i+""));
		}
		task.execute(shopId,typeId, shopName, JSONUtils.jsonFormat(labels, "lables"),
				brief, JSONUtils.jsonFormat(images, "images"), contactName,
				contactPhone, DataBaseUtils.getUid(context),
				Utils.getDeviceID(context));
	}
	
	
	/**
	 * Being static, the name chosen before launching the camera can still be read in
	 * onActivityResult if this instance is replaced meanwhile, as long as the process lives.
	 */
	private static String photoFileName;

	/**
	 * Creates the image directory if needed, then names the file by the current millisecond count;
	 * a count of 12345 yields "12345.JPEG" in that directory. The name is kept in photoFileName
	 * for onActivityResult.
	 */
	private Uri createImageUri() {
		File file = new File(ImagePaths.IMAGE_DIR);
		if (!file.exists()) {
			file.mkdirs();
		}
		photoFileName = System.currentTimeMillis() + ".JPEG";
		return Uri.fromFile(new File(ImagePaths.IMAGE_DIR + photoFileName));
	}


	/**
	 * Shown from onLongClick only after longClickedIndex is set, so that field is the activity's
	 * record of which slot the dialog concerns.
	 */
	private void showDeleteDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("是否删除图片");
		builder.setTitle("提示");

		builder.setPositiveButton("确定", new PublishNRShopDeleteImageListener(this));
		builder.setNegativeButton("取消", new PublishNRShopDismissListener(this));
		builder.create().show();
	}

	/***********************************************************
	 * 初始化popupWindow
	 **********************************************************/
	public void initPopupWindow() {
		// Focusable and outside-touchable are set together with a background drawable, which
		// PopupWindow uses when handling touches outside its content.
		popupWindow = new PopupWindow(this);
		View view = getLayoutInflater().inflate(
				R.layout.item_popupwindows, null);
		popupLayout = (LinearLayout) view.findViewById(R.id.ll_popup);
		popupWindow.setWidth(LayoutParams.FILL_PARENT);
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setContentView(view);

		RelativeLayout parent = (RelativeLayout) view
				.findViewById(R.id.parent);
		Button bt_camera = (Button) view
				.findViewById(R.id.item_popupwindows_camera);
		Button bt_Photo = (Button) view
				.findViewById(R.id.item_popupwindows_Photo);
		Button bt_cancel = (Button) view
				.findViewById(R.id.item_popupwindows_cancel);
		// Taps on the area around the panel and on each of the three buttons each get their own
		// listener holding this activity.
		parent.setOnClickListener(new PublishNRShopPopupHideListener(this));
		bt_camera.setOnClickListener(new PublishNRShopSavePopupListener(this));
		bt_Photo.setOnClickListener(new PublishNRShopPickImageListener(this));
		bt_cancel
				.setOnClickListener(new PublishNRShopPopupCloseListener(this));
	}
	
	
	/**
	 * Request code 1 is the one onActivityResult checks. EXTRA_OUTPUT makes the camera write the
	 * picture to the file named by createImageUri, so the returned Intent is not read for the
	 * photo.
	 */
	public void openCamera() {
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, createImageUri());
		startActivityForResult(intent, 1);
	}
	
	
	/**
	 * Dispatches twice: first on requestCode, for the camera, then on resultCode, for the editor
	 * screens. Editor replies are recognised by result codes such as 7002, not by the request
	 * codes such as 7001 used to start them.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {
		case 1:
			File file = new File(ImagePaths.IMAGE_DIR + photoFileName);
			// A cancelled capture leaves no file. Returning here also skips the resultCode switch
			// and the super call.
			if (!file.exists()) {
				MLog.i("MMMM", "file is not exist");
				return;
			}
			// The photo is registered with the media store and then uploaded by its path;
			// imageCount is not changed at this point.
			scanImageFile(ImagePaths.IMAGE_DIR + photoFileName);
			FileUtil.name_index = 0;
			uploadImage(ImagePaths.IMAGE_DIR + photoFileName);
			break;
		}

		switch (resultCode) {
		case 5002:// 标签
			if (data != null) {
				// The returned list replaces labels outright. A reply without the extra sets
				// labels to null, which the check below tolerates.
				labels = data.getStringArrayListExtra("lables");
				
				labelsBuffer.setLength(0);
				if (labels != null) {
					for (int i = 0; i < labels.size(); i++) {
						if (i == labels.size() - 1)
							labelsBuffer.append(labels.get(i));
						else {
							labelsBuffer.append(labels.get(i));
							labelsBuffer.append("  ");
						}
					}
					labelsTextView.setText(labelsBuffer.toString());
					labelsBuffer.setLength(0);
				}
			}
			break;
		case 7002:// 名称
			if (data != null) {
				shopName = data.getStringExtra("content");
				nameTextView.setText(shopName);
			}
			break;
		case 8002:// 简介
			if (data != null) {
				brief = data.getStringExtra("content");
				briefTextView.setText(brief);
			}
			break;
		case 9002:// 联系人
			if (data != null) {
				contactName = data.getStringExtra("content");
				contactNameTextView.setText(contactName);
			}
			break;
		case 11002:// 联系电话
			if (data != null) {
				contactPhone = data.getStringExtra("content");
				contactPhoneTextView.setText(contactPhone);
			}
			break;
		case 35004:// 影视照片
			if (data != null) {
				// The editor returns a whole slot map that replaces imageMap, and images and
				// imageCount are rebuilt from it. Each slot view is then loaded and shown when its
				// path is non-empty, or hidden when empty, so {1:"a", 2:""} shows view 1 and hides
				// view 2.
				imageMap = (HashMap<String, String>) data
						.getSerializableExtra("ImageItem");
				if (imageMap != null) {
					images.clear();
					for(int i=1;i<7;i++){
						if(Utils.isEmpty(imageMap.get(i+""))==false)
							images.add(imageMap.get(i+""));
					}
					imageCount = images.size();
					// The loop runs once per entry in the returned map, so with the usual six keys
					// i goes from 0 to 5 and reaches every view.
					for (int i = 0; i < imageMap.size(); i++) {
						if(i+1 == 1){
							if (Utils.isEmpty(imageMap.get((i + 1) + "")) == false) {
								asyncLoadImageSmallList(imageView1, imageMap.get((i+1)+""));
								imageView1.setVisibility(View.VISIBLE);
							}else{
								imageView1.setVisibility(View.GONE);
							}
						}else if(i+1 == 2)
						{
							if (Utils.isEmpty(imageMap.get((i+1)+"")) == false) {
								asyncLoadImageSmallList(imageView2, imageMap.get((i+1)+""));
								imageView2.setVisibility(View.VISIBLE);
							}else{
								imageView2.setVisibility(View.GONE);
							}
						}else if(i+1 == 3)
						{
							if (Utils.isEmpty(imageMap.get((i+1)+"")) == false) {
								asyncLoadImageSmallList(imageView3, imageMap.get((i+1)+""));
								imageView3.setVisibility(View.VISIBLE);
							}else{
								imageView3.setVisibility(View.GONE);
							}
						}else if(i+1 == 4)
						{
							if (Utils.isEmpty(imageMap.get((i+1)+"")) == false) {
								asyncLoadImageSmallList(imageView4, imageMap.get((i+1)+""));
								imageView4.setVisibility(View.VISIBLE);
							}else{
								imageView4.setVisibility(View.GONE);
							}
						}else if(i+1 == 5)
						{
							if (Utils.isEmpty(imageMap.get((i+1)+"")) == false) {
								asyncLoadImageSmallList(imageView5, imageMap.get((i+1)+""));
								imageView5.setVisibility(View.VISIBLE);
							}else{
								imageView5.setVisibility(View.GONE);
							}
						}else if(i+1 == 6)
						{
							if (Utils.isEmpty(imageMap.get((i+1)+"")) == false) {
								asyncLoadImageSmallList(imageView6, imageMap.get((i+1)+""));
								imageView6.setVisibility(View.VISIBLE);
							}else{
								imageView6.setVisibility(View.GONE);
							}
						}
					}

				}
			}
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}


	/**
	 * Since super is not called, Back never closes the screen directly; it only opens the discard
	 * confirmation.
	 */
	@Override
	public void onBackPressed() {
		showDiscardDialog();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.publishnrinvestment_btn1:// 名称
			// Reuses the intent that started this activity, so its existing extras travel along
			// with the ones added for each editor.
			intent.setClass(context, BasicAddActivity.class);
			intent.putExtra("title", "名称");
			intent.putExtra("content", shopName);
			startActivityForResult(intent, 7001);
			break;
		case R.id.publishnrinvestment_btn2:// 标签
			intent.setClass(context, PublishNRAddLableActivity.class);
			intent.putExtra("lables", labels);
			startActivityForResult(intent, 5001);
			break;
		case R.id.publishnrinvestment_btn3:// 简介
			intent.setClass(context, PublishNRAddBriefActivity.class);
			intent.putExtra("content", brief);
			startActivityForResult(intent, 8001);
			break;
		case R.id.publishnrinvestment_btn4:// 联系人
			intent.setClass(context, BasicAddActivity.class);
			intent.putExtra("title", "联系人");
			intent.putExtra("content", contactName);
			startActivityForResult(intent, 9001);
			break;
		case R.id.publishnrinvestment_btn5:// 联系电话
			intent.setClass(context, BasicAddActivity.class);
			intent.putExtra("title", "联系电话");
			intent.putExtra("content", contactPhone);
			startActivityForResult(intent, 11001);
			break;
		case R.id.img_add:
			// Capped at six, matching the six slot views and six map keys.
			if(imageCount >= 6){
				Utils.showToast(context, "您最多可以上传6张照片!");
			}else{
				popupLayout.startAnimation(AnimationUtils
					.loadAnimation(context,R.anim.activity_translate_in));
				popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
			}
			break;
		// Opens the viewer at position 0 and sets the list and name extras again on every tap.
		case R.id.img1:
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
			}
			viewPagerIntent.putStringArrayListExtra("image_urls", images);
			viewPagerIntent.putExtra("Name", "影视商城");
			viewPagerIntent.putExtra("position", 0);
			startActivity(viewPagerIntent);
			break;
		case R.id.img2:
			// For slots 2 to 6, the list and name extras are set only when the viewer intent is
			// first created. The position comes from Utils.slotPosition, given the slot map, the
			// compacted list, the six-slot cap and this slot's number.
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", images);
				viewPagerIntent.putExtra("Name", "影视商城");
			}
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, images, 6, 2));
			startActivity(viewPagerIntent);
			break;
		case R.id.img3:
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", images);
				
				viewPagerIntent.putExtra("Name", "影视商城");
			}
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, images, 6, 3));
			startActivity(viewPagerIntent);
			break;
		case R.id.img4:
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", images);
				viewPagerIntent.putExtra("Name", "影视商城");
			}
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, images, 6, 4));
			startActivity(viewPagerIntent);
			break;
		case R.id.img5:
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", images);
				viewPagerIntent.putExtra("Name", "影视商城");
			}
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, images, 6, 5));
			startActivity(viewPagerIntent);
			break;
		case R.id.img6:
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", images);
				viewPagerIntent.putExtra("Name", "影视商城");
			}
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, images, 6, 6));
			startActivity(viewPagerIntent);
			break;

		default:
			break;
		}
	}

	Context context;
	ProgDialog progressDialog;

	/**
	 * imageMap must hold its six empty slots and the fields must be loaded before initViews fills
	 * the form. initPopupWindow must run before the add button can be tapped.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = getLayoutInflater().inflate(
				R.layout.activity_publishnrshop, null);
		setContentView(rootView);
		context = this;
		progressDialog = new ProgDialog(context, "加载中");
		imageMap = new HashMap<String, String>();
		imageMap.put("1", "");
		imageMap.put("2", "");
		imageMap.put("3", "");
		imageMap.put("4", "");
		imageMap.put("5", "");
		imageMap.put("6", "");
		intent = this.getIntent();
		if (intent != null) {
			typeId = getIntent().getStringExtra("type_id");
			// A non-null "tag" marks edit mode. The "bean" extra is then used without a null
			// check, so it must be sent alongside "id".
			if(intent.getStringExtra("tag")!=null){
				tag = intent.getStringExtra("tag");
				shopId = intent.getStringExtra("id");
				shopDetail = (ShopDetailBean) intent.getSerializableExtra("bean");
				shopName = shopDetail.getShop_name();
				brief = shopDetail.getBrief();
				contactName = shopDetail.getContact_name();
				contactPhone = shopDetail.getContact_phone();
				labels = shopDetail.getLable();
				images = shopDetail.getImages();
			}
		}
		initHeadBar();
		initViews();
		initPopupWindow();
	}

	/**
	 * Each image view records its slot number and asks for delete confirmation. Other views fall
	 * through, and the press is still consumed.
	 */
	@Override
	public boolean onLongClick(View v) {
		switch (v.getId()) {
		case R.id.img1:
			longClickedIndex = 1;
			showDeleteDialog();
			break;
		case R.id.img2:
			longClickedIndex = 2;
			showDeleteDialog();
			break;
		case R.id.img3:
			longClickedIndex = 3;
			showDeleteDialog();
			break;
		case R.id.img4:
			longClickedIndex = 4;
			showDeleteDialog();
			break;
		case R.id.img5:
			longClickedIndex = 5;
			showDeleteDialog();
			break;
		case R.id.img6:
			longClickedIndex = 6;
			showDeleteDialog();
			break;
		}

		// Returning true consumes the long press, so the view does not also deliver a normal
		// click when it is released.
		return true;
	}
	
}
