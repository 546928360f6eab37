/*
 * Builds the form for creating or editing a film company entry: category, name, labels, brief,
 * contact name, phone, address and up to six photos. onCreate fills the fields from the launch
 * intent, editing when a "tag" extra and a "bean" are present, then initHeadBar, initViews and
 * initPopupWindow wire the screen. Each row opens an editing screen, and onActivityResult writes
 * the returned value back into the matching field and text view. Photos live in imageMap as slots
 * "1" to "6", and imageUrls is the packed list of non-empty slots. publishInvestment or
 * editInvestment sends all fields to the server.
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
import com.movie.information.bean.ResourceMediaDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.JSONUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.EditCultureMediaCompanyTask;
import com.movie.information.task.UpdateProfileTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 发布或修改影视公司信息的页面
 * 
 */
public class PublishNRMediaActivity extends NetBaseActivity implements
		View.OnClickListener, View.OnLongClickListener {

	/**
	 * Static, so it is shared by every instance of this activity. createImageUri sets it and
	 * onActivityResult reads it to rebuild the camera photo's path.
	 */
	private static String lastImageName;
    /**影视公司详情的bean**/
	private ResourceMediaDetailBean mediaDetail;

	/**导航条**/
	private HeadBar headBar;
	
	/**图片选取的弹窗**/
	LinearLayout popupLayout;
	
	Intent pendingIntent;
	
	private View rootView;
	private ImageButton addImageButton;
	private RelativeLayout rowLayout1, rowLayout2, rowLayout3, rowLayout4,
			rowLayout5, rowLayout6,rowLayout7;
	TextView categoryText;
	private TextView nameText,labelsText,briefText,contactNameText,contactPhoneText,addressText;
	private ArrayList<String> labels = new ArrayList<String>();
	/**
	 * Packed list of the non-empty slot URLs in slot order. It is rebuilt from imageMap before a
	 * submit and after the image screen returns, and it is what the image pager is given.
	 */
	ArrayList<String> imageUrls = new ArrayList<String>();

	/**页面的标识**/
	String tag = "";
	
	/**影视公司的类型id**/
	private String typeId = "";
	
	/**影视公司的城市id**/
	private String cityId = "";
	
	/**影视公司的类别id**/
	String categoryId = "";
	
	/**影视公司的类别名称**/
	private String categoryName = "";
	
	/**影视公司的名称**/
	String name = "";
	
	/**影视公司的简介**/
	String brief = "";
	
	/**影视公司的联系人**/
	String contactName = "";
	
	/**影视公司的联系电话**/
	String contactPhone = "";
	
	/**影视公司的联系地址**/
	String address = "";
	
	/**影视公司的id**/
	private String resourceId;
	
	/**
	 * Scratch buffer for joining labels. It is emptied before and after each use so no text
	 * carries over between joins.
	 */
	private StringBuffer labelBuffer = new StringBuffer();

    /**
     * Maps slot keys "1" to "6" to an image URL. An empty string marks a free slot, so slot
     * numbers stay fixed while images are removed.
     */
    HashMap<String, String> imageMap ;

	ImageView imageView1, imageView2, imageView3, imageView4, imageView5,
			imageView6;
    //已添加的图片数量
    int imageCount = 0;
    
    //启动本页面的Intent，也用于打开各项编辑页面
    Intent launchIntent ;
    //上下文
    Context context;
    
	/**
	 * Slot number (1 to 6) of the image last long-pressed. It is set before the delete dialog
	 * opens so that dialog's confirm listener can tell which slot to clear.
	 */
	int longPressIndex = 0;
	PopupWindow popupWindow = null;
    
    //加载dialog
    ProgDialog progDialog;

    //放弃当前操作的提示框
    DialogFactory dialogFactory;

    /**
     * Built once on the first image tap and reused for later taps, so extras put on it stay on it.
     */
    private Intent viewPagerIntent;
	//对照片进行Scan，加入图库
	private void scanNewImage(String newImage) {
		// Null MIME types let the scanner infer the type from the file. MediaScanListener is
		// notified when the scan ends.
		MediaScannerConnection.scanFile(this,
				new String[]{newImage}, null,
				new MediaScanListener(this));
	}
	
	/**
	 * 上传图片
	 */
	private void uploadImage(String imagePath) {
		// A new task is made for each image, and the upload result goes to
		// MediaImageUploadCallback.
		FileUploadTask fh = new FileUploadTask(new MediaImageUploadCallback(this));
		fh.execute(imagePath);
	}
	
	/**
	 * 页面重置的dialog
	 */
	final void showDiscardDialog() {
		// The factory is made lazily once and reused. The confirm and cancel listeners are
		// attached again after each createMakeSureDialog call.
		if (dialogFactory==null) {
			dialogFactory = new DialogFactory(context);
		}
		dialogFactory.createMakeSureDialog("提示", "您确定要放弃当前操作吗？", "确定","取消");
		dialogFactory.okTextView.setOnClickListener(new MediaCloseClickListener(this));
		dialogFactory.noTextView.setOnClickListener(new MediaDialogCloseListener(this));
	}
	
	/**
	 * 初始化导航条
	 */
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		// Only the "published" tag changes the title and right button text; any other tag keeps
		// the layout's defaults. The three listeners are attached in every mode.
		if (tag.equals("published")) {
			headBar.setCenterTextText("修改影视公司");
			headBar.setCenterTextSize(18);
			headBar.setRightBtnText("提交");
		}
		headBar.setOnLeftButtonClickListener(
				new MediaLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new MediaLeftTextListener(this));
		headBar.setOnRightButtonClickListener(
				new PublishNRMediaSubmitListener(this));
	}

	private void initViews() {
		addImageButton = (ImageButton) findViewById(R.id.img_add);
		imageView1 = (ImageView) findViewById(R.id.img1);
		imageView2 = (ImageView) findViewById(R.id.img2);
		imageView3 = (ImageView) findViewById(R.id.img3);
		imageView4 = (ImageView) findViewById(R.id.img4);
		imageView5 = (ImageView) findViewById(R.id.img5);
		imageView6 = (ImageView) findViewById(R.id.img6);
		rowLayout1 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn1);
		rowLayout2 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn2);
		rowLayout3 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn3);
		rowLayout4 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn4);
		rowLayout5 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn5);
		rowLayout6 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn6);
		rowLayout7 = (RelativeLayout) findViewById(R.id.publishnrinvestment_btn7);
		rowLayout1.setOnClickListener(this);
		rowLayout2.setOnClickListener(this);
		rowLayout3.setOnClickListener(this);
		rowLayout4.setOnClickListener(this);
		rowLayout5.setOnClickListener(this);
		rowLayout6.setOnClickListener(this);
		rowLayout7.setOnClickListener(this);
		addImageButton.setOnClickListener(this);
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
		
		categoryText = (TextView) findViewById(R.id.textView1);
		nameText = (TextView) findViewById(R.id.textView2);
		labelsText = (TextView) findViewById(R.id.textView3);
		briefText = (TextView) findViewById(R.id.textView4);
		contactNameText = (TextView) findViewById(R.id.textView5);
		contactPhoneText = (TextView) findViewById(R.id.textView6);
		addressText = (TextView) findViewById(R.id.textView7);
		
		// Fills the views from the fields onCreate set. On a new entry these are empty strings,
		// but in edit mode they come from the bean.
		categoryText.setText(categoryName);
		nameText.setText(name);
		labelBuffer.setLength(0);
		// Joins labels with two spaces and no trailing separator, e.g. ["a","b","c"] gives "a  b
		// c". If the list is null, the labels view keeps its layout text.
		if (labels != null) {
			for (int i = 0; i < labels.size(); i++) {
				if (i == labels.size() - 1) {
					labelBuffer.append(labels.get(i));
				} else {
					labelBuffer.append(labels.get(i));
					labelBuffer.append("  ");
				}
			}
			labelsText.setText(labelBuffer.toString());
			labelBuffer.setLength(0);
		}
		briefText.setText(brief);
		contactNameText.setText(contactName);
		contactPhoneText.setText(contactPhone);
		addressText.setText(address);
		// Each URL is stored under key i+1, so three URLs fill slots "1" to "3" and show
		// imageView1 to imageView3. A list longer than six still adds keys such as "7", but only
		// six views exist to show them.
		if (imageUrls!=null) {
	        imageCount = imageUrls.size();
	        for (int i = 0 ; i < imageUrls.size(); i ++) {
	    		imageMap.put(new StringBuilder().append(i+1).toString(), imageUrls.get(i));
	            if (i+1 == 1) {
					imageView1.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView1, imageUrls.get(i));
				} else if (i+1 == 2) {
					imageView2.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView2, imageUrls.get(i));
				} else if (i+1 == 3) {
					imageView3.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView3, imageUrls.get(i));
				} else if (i+1 == 4) {
					imageView4.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView4, imageUrls.get(i));
				} else if (i+1 == 5) {
					imageView5.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView5, imageUrls.get(i));
				} else if (i+1 == 6) {
					imageView6.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView6, imageUrls.get(i));
				} 
	        }
		} else {
			// A null list from the bean is replaced here so later clear() and add() calls have a
			// list to work on.
			imageUrls = new ArrayList<String>();
		}
	}
	
	/**
	 * 发布影视公司
	 */
	final void publishInvestment() {
		UpdateProfileTask  publishTask = new UpdateProfileTask(new PublishNRMediaCallback(this));
		// Packs the slots in key order, skipping empty ones. With "1"="u1", "2"="" and "3"="u3",
		// imageUrls becomes [u1, u3].
		imageUrls.clear();
		for (int i = 1; i < 7; i ++) {
			if (!Utils.isEmpty(imageMap.get(String.valueOf(i)))) {
				imageUrls.add(imageMap.get(String.valueOf(i)));
			}
		}
		// The task takes its arguments by position, so this order must match what
		// UpdateProfileTask expects. The JSON keys "lables" and "images" are passed as written.
		publishTask.execute(typeId,cityId, categoryId, name,JSONUtils.jsonFormat(labels, "lables"),brief,address,JSONUtils.jsonFormat(imageUrls, "images"),contactName,contactPhone,DataBaseUtils.getUid(context),Utils.getDeviceID(context));
	}

	/**
	 * 编辑影视公司
	 */
	final void editInvestment() {
		// Same as publishInvestment except that the first argument is resourceId instead of typeId
		// and a different task and callback are used.
		EditCultureMediaCompanyTask  editTask = new EditCultureMediaCompanyTask(new PublishNRMediaEditCallback(this));
		imageUrls.clear();
		for (int i = 1; i < 7; i ++) {
			if (!Utils.isEmpty(imageMap.get(String.valueOf(i)))) {
				imageUrls.add(imageMap.get(String.valueOf(i)));
			}
		}
		editTask.execute(resourceId,cityId, categoryId, name,JSONUtils.jsonFormat(labels, "lables"),brief,address,JSONUtils.jsonFormat(imageUrls, "images"),contactName,contactPhone,DataBaseUtils.getUid(context),Utils.getDeviceID(context));
	}
	 
	/**
	 * 获取影视公司的三级分类
	 */
	private void fetchDetail()  {
		CategoryListTask fetchCategoryTask = new CategoryListTask(new PublishNRMediaCategoryCallback(this));
		// Requests the category list for the current typeId. PublishNRMediaCategoryCallback
		// receives the result.
		fetchCategoryTask.execute(typeId);
	}

	/**
	 * 生成拍照图片保存位置的Uri
	 */
	private Uri createImageUri() {
		// Creates the photo directory if it is missing, so the camera app has somewhere to write.
		File vFile = new File(ImagePaths.IMAGE_DIR);
		if (!vFile.exists()) {
			vFile.mkdirs();
		}
		// The name is a millisecond count plus ".JPEG", so each capture gets a new file.
		lastImageName = String.valueOf(System.currentTimeMillis()) + ".JPEG";
		return Uri.fromFile(new File(ImagePaths.IMAGE_DIR+lastImageName));
	}



	/**
	 * 删除图片的提示框
	 */
	private void showDeleteDialog() {
		// The positive button's listener acts on the slot stored in longPressIndex, which
		// onLongClick sets before calling this.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("是否删除图片");
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new MediaImageDeleteListener(this));
		builder.setNegativeButton("取消", new MediaDialogDismissListener(this));

		builder.create().show();
	}

	/**
	 * 初始化弹出窗口
	 */
	public void initPopupWindow() {
		popupWindow = new PopupWindow(this);

		View view = getLayoutInflater().inflate(R.layout.item_popupwindows,
				null);
		popupLayout = (LinearLayout) view.findViewById(R.id.ll_popup);
		popupWindow.setWidth(LayoutParams.FILL_PARENT);
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		// On older Android versions a PopupWindow needs a background drawable before outside
		// touches dismiss it, so this goes with setOutsideTouchable.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setContentView(view);

		RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
		Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
		Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
		Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);

		// Tapping the dimmed area and the cancel button both close the popup. The camera button
		// goes to MediaPopupHideListener and the photo button to MediaPickImageClickListener.
		parent.setOnClickListener(new MediaPopupDismissListener(this));
		bt1.setOnClickListener(new MediaPopupHideListener(this));
		bt2.setOnClickListener(new MediaPickImageClickListener(this));
		bt3.setOnClickListener(new MediaPopupDismissListener(this));

	}

	public void openCamera() {
		Intent openCameraIntent = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
		// EXTRA_OUTPUT makes the camera write the full-size photo to the file from createImageUri,
		// rather than returning a thumbnail in the result intent.
		openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
				createImageUri());
		// Request code 1 is the one checked in onActivityResult to handle the new photo.
		startActivityForResult(openCameraIntent, 1);
	}
	
	/**
	 * The cast of the "ImageItem" extra to HashMap cannot be checked at run time, which causes the
	 * unchecked warning suppressed here.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the camera request is keyed on requestCode. If the photo file is missing, for
		// example because the capture was cancelled, the method returns early, so neither the
		// result-code switch nor super runs.
		switch (requestCode) {
		case 1:
			File imageFile = new File(ImagePaths.IMAGE_DIR+lastImageName);
			if (!imageFile.exists()) {
				MLog.i("MMMM", "file is not exist");
				return;
			} else {
				scanNewImage(ImagePaths.IMAGE_DIR+lastImageName);
				// The file index in FileUtil is reset before each camera upload. The scan and the
				// upload both use the same path.
				FileUtil.name_index = 0;
				uploadImage(ImagePaths.IMAGE_DIR+lastImageName);
			}
		}
		// Dispatches on the result code the returning screen sets, not on the request code used to
		// start it. Each value below must match what the corresponding screen returns.
		switch (resultCode) {
		case 1002:
			if (data!=null) {
				categoryText.setText(data.getStringExtra("category_name"));
				categoryId = data.getStringExtra("category_id");
			}
			break;
		case 35004:
			if (data!=null) {
				// The returned map replaces the whole slot map, so slots absent from it are gone
				// from imageMap too.
				imageMap = (HashMap<String,String>)data.getSerializableExtra("ImageItem");
				if (imageMap==null) {
					break;
				} else {
					imageUrls.clear();
					for (int j = 1; j < 7; j ++) {
						if (!Utils.isEmpty(imageMap.get(String.valueOf(j)))) {
							imageUrls.add(imageMap.get(String.valueOf(j)));
						}
					}

					// imageCount counts only non-empty slots, and that count drives the six-photo
					// limit in onClick.
					imageCount = imageUrls.size();
					// Goes over as many slots as the map has entries. Each slot with a URL is
					// loaded and shown, and each empty one is hidden. A map with fewer than six
					// entries leaves the later views unchanged.
					for (int i = 0; i < imageMap.size(); i++) {
						if (i+1 == 1) {
							if (!Utils.isEmpty(imageMap.get(String.valueOf(i+1)))){
								asyncLoadImageSmallList(imageView1, imageMap.get(String.valueOf(i+1)));
								imageView1.setVisibility(View.VISIBLE);
							} else {
								imageView1.setVisibility(View.GONE);
							}
						} else if (i+1 == 2) {
							if (!Utils.isEmpty(imageMap.get(String.valueOf(i+1)))){
								asyncLoadImageSmallList(imageView2, imageMap.get(String.valueOf(i+1)));
								imageView2.setVisibility(View.VISIBLE);
							} else {
								imageView2.setVisibility(View.GONE);
							}
						} else if (i+1 == 3) {
							if (!Utils.isEmpty(imageMap.get(String.valueOf(i+1)))){
								asyncLoadImageSmallList(imageView3, imageMap.get(String.valueOf(i+1)));
								imageView3.setVisibility(View.VISIBLE);
							} else {
								imageView3.setVisibility(View.GONE);
							}
						} else if (i+1 == 4) {
							if (!Utils.isEmpty(imageMap.get(String.valueOf(i+1)))){
								asyncLoadImageSmallList(imageView4, imageMap.get(String.valueOf(i+1)));
								imageView4.setVisibility(View.VISIBLE);
							} else {
								imageView4.setVisibility(View.GONE);
							}
						} else if (i+1 == 5) {
							if (!Utils.isEmpty(imageMap.get(String.valueOf(i+1)))){
								asyncLoadImageSmallList(imageView5, imageMap.get(String.valueOf(i+1)));
								imageView5.setVisibility(View.VISIBLE);
							} else {
								imageView5.setVisibility(View.GONE);
							}
						} else if (i+1 == 6) {
							if (!Utils.isEmpty(imageMap.get(String.valueOf(i+1)))){
								asyncLoadImageSmallList(imageView6, imageMap.get(String.valueOf(i+1)));
								imageView6.setVisibility(View.VISIBLE);
							} else {
								imageView6.setVisibility(View.GONE);
							}
						} 
					}
				}
			}
			break;		
		case 5002:
			if (data!=null) {
				// A null list here resets labels to null but leaves labelsText unchanged.
				labels = data.getStringArrayListExtra("lables");
				labelBuffer.setLength(0);
				if (labels != null) {
					for (int i = 0; i < labels.size(); i++) {
						if (i == labels.size() - 1) {
							labelBuffer.append(labels.get(i));
						} else {
							labelBuffer.append(labels.get(i));
							labelBuffer.append("  ");
						}
					}
					labelsText.setText(labelBuffer.toString());
					labelBuffer.setLength(0);
				}
			}
			break;
		case 7002:
			if (data!=null) {
				// The name, brief, contact, phone and address screens all return their text under
				// "content". Only the result code tells them apart.
				name = data.getStringExtra("content");
				nameText.setText(name);
			}
			break;
		case 8002:
			if (data!=null) {
				brief = data.getStringExtra("content");
				briefText.setText(brief);
			}
			break;
		case 9002:
			if (data!=null) {
				contactName = data.getStringExtra("content");
				contactNameText.setText(contactName);
			}
			break;
		case 11002:
			if (data!=null) {
				contactPhone = data.getStringExtra("content");
				contactPhoneText.setText(contactPhone);
			}
			break;
		case 15002:
			if (data!=null) {
				address = data.getStringExtra("content");
				addressText.setText(address);
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
	    // super is not called, so back never closes the page by itself. The discard dialog
	    // decides.
	    showDiscardDialog();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_add:
			// Six is the limit because only six image views and slots exist. At the limit, a toast
			// is shown instead of the picker.
			if (imageCount>=6) {
				Utils.showToast(context, "您最多可以上传6张照片!");
			} else {
				// The slide-in animation starts on the popup's content just before the window is
				// shown at the bottom of the root view.
				popupLayout.startAnimation(AnimationUtils.loadAnimation(
						context, R.anim.activity_translate_in));
				popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
			}
			break;
		case R.id.img1:
			if (viewPagerIntent==null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
			}
			// Slot 1 refreshes the URL list and name on every tap and always opens at position 0.
			// The other slots put them only when the intent is first built.
			viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
			viewPagerIntent.putExtra("Name", "影视商城");
			viewPagerIntent.putExtra("position", 0);
			startActivity(viewPagerIntent);
			break;
		case R.id.img2:
			if (viewPagerIntent==null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
				viewPagerIntent.putExtra("Name", "影视商城");
			}
			// The start position comes from Utils.slotPosition, given the slot map, the packed
			// list, the slot count 6 and this view's slot number.
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 6, 2));
			startActivity(viewPagerIntent);
			break;
		case R.id.img3: 
			if (viewPagerIntent==null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
				viewPagerIntent.putExtra("Name", "影视商城");
			}
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 6, 3));
			startActivity(viewPagerIntent);
			break;
		case R.id.img4: 
			if (viewPagerIntent==null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
				viewPagerIntent.putExtra("Name", "影视商城");
			}
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 6, 4));
			startActivity(viewPagerIntent);
			break;
		case R.id.img5: 
			if (viewPagerIntent==null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
				viewPagerIntent.putExtra("Name", "影视商城");
			}
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 6, 5));
			startActivity(viewPagerIntent);
			break;
		case R.id.img6: 
			if (viewPagerIntent==null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
				viewPagerIntent.putExtra("Name", "影视商城");
			}
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 6, 6));
			startActivity(viewPagerIntent);
			break;		
		case R.id.publishnrinvestment_btn1:
			// The category row does not open a screen directly. It first fetches the category list
			// for typeId.
			fetchDetail(); 
			break;
		case R.id.publishnrinvestment_btn2:
			// launchIntent is the activity's own launch intent, reused for every edit screen.
			// setClass changes the target, but earlier extras such as "title", "content" or
			// "lables" stay on it.
			launchIntent.setClass(context,BasicAddActivity.class);
			launchIntent.putExtra("title", "名称");
			launchIntent.putExtra("content", name);
			startActivityForResult(launchIntent, 7001);
			break;
		case R.id.publishnrinvestment_btn3:
			launchIntent.setClass(context,PublishNRAddLableActivity.class);
			// The labels screen receives the current list under "lables" and returns the new list
			// under that key.
			launchIntent.putExtra("lables", labels);
			startActivityForResult(launchIntent, 5001);
			break;
		case R.id.publishnrinvestment_btn4:
			launchIntent.setClass(context,PublishNRAddBriefActivity.class);
			launchIntent.putExtra("content", brief);
			startActivityForResult(launchIntent, 8001);
			break;
		case R.id.publishnrinvestment_btn5:
			launchIntent.setClass(context,BasicAddActivity.class);
			launchIntent.putExtra("title", "联系人");
			launchIntent.putExtra("content", contactName);
			startActivityForResult(launchIntent, 9001);
			break;
		case R.id.publishnrinvestment_btn6:
			launchIntent.setClass(context,BasicAddActivity.class);
			launchIntent.putExtra("title", "联系电话");
			launchIntent.putExtra("content", contactPhone);
			startActivityForResult(launchIntent, 11001);
			break;
		case R.id.publishnrinvestment_btn7:
			launchIntent.setClass(context,BasicAddActivity.class);
			launchIntent.putExtra("title", "地址");
			launchIntent.putExtra("content", address);
			startActivityForResult(launchIntent, 15001);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The inflated root is kept because the photo popup is anchored to it in onClick.
		rootView = getLayoutInflater().inflate(R.layout.activity_publishnrmedia, null);
		setContentView(rootView);
		context = this;
		progDialog = new ProgDialog(context, "加载中");
		// All six slots start empty so later lookups by key find a string. The map must exist
		// before initViews, which adds URLs to it.
		imageMap = new HashMap<String , String>();
		imageMap.put("1", "");
		imageMap.put("2", "");
		imageMap.put("3", "");
		imageMap.put("4", "");
		imageMap.put("5", "");
		imageMap.put("6", "");
		launchIntent = getIntent() ;
		if (launchIntent!=null) {
			typeId = getIntent().getStringExtra("type_id");
			cityId = getIntent().getStringExtra("city_id");
			// A non-null "tag" extra switches to edit mode. The "bean" extra must then be present,
			// since its getters are called without a null check.
			if (launchIntent.getStringExtra("tag")!=null) {
				tag = launchIntent.getStringExtra("tag");
				resourceId = launchIntent.getStringExtra("id");
				mediaDetail = (ResourceMediaDetailBean) launchIntent.getSerializableExtra("bean");
				name = mediaDetail.getName();
				brief = mediaDetail.getBrief();
				contactName = mediaDetail.getContact_name();
				contactPhone = mediaDetail.getContact_phone();
				address = mediaDetail.getAddress();
				labels = mediaDetail.getLabel();
				imageUrls = mediaDetail.getImages();
				categoryId = mediaDetail.getCategory_id();
				categoryName = mediaDetail.getCategory_name();
			}
		}
		// Order matters: the head bar reads tag, initViews reads the fields set above, and the
		// popup must exist before the add button is tapped.
		initHeadBar();
		initViews();
		initPopupWindow();
	}

	@Override
	public boolean onLongClick(View v) {
		// Records which slot was long-pressed before opening the delete dialog. Views other than
		// the six images are not handled here.
		switch (v.getId()) {
		case R.id.img1:
			longPressIndex = 1;
			showDeleteDialog();
			break;
		case R.id.img2:
			longPressIndex = 2;
			showDeleteDialog();
			break;
		case R.id.img3:
			longPressIndex = 3;
			showDeleteDialog();
			break;
		case R.id.img4:
			longPressIndex = 4;
			showDeleteDialog();
			break;
		case R.id.img5:
			longPressIndex = 5;
			showDeleteDialog();
			break;
		case R.id.img6:
			longPressIndex = 6;
			showDeleteDialog();
			break;
		}
		// Returning true consumes the long press, so the view's click handler does not also run
		// when the finger lifts.
		return true;
	}

}
