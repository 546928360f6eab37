/*
 * Collects a name, an ID number and up to two photos for identity verification and submits them
 * with the user id and device id. Photos come from the camera, or from an activity result with
 * code 35004 that carries a map from slot keys to image URLs. The camera path saves to a generated
 * file, registers it with the media scanner and uploads it. The map decides which thumbnails show
 * and which URLs are sent. A popup built in onCreate and shown from the add button offers the
 * photo sources, and long-pressing a thumbnail opens a delete confirmation.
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
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.IdCard;
import com.movie.information.common.JSONUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.CancelOrderTask;
import com.movie.information.task.FileUploadTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 身份认证页面：填写姓名、身份证号并上传照片
 */
public class BasicIdentifyActivity extends NetBaseActivity implements
		OnClickListener, OnLongClickListener {
	private View rootView;
	private HeadBar headBar;
	Context context;
	EditText identifyNumEdit, nameEdit;
	private ImageButton addButton;
	ImageView image1View, image2View;
	// 拍照照片文件名
	private static String photoFileName;
	private Intent viewPagerIntent;
	int pictureCount = 0;
	// 图片url
	ArrayList<String> imageUrls = new ArrayList<String>();
	ProgDialog progDialog;
	IdCard idCard;
	/**
	 * Count of non-empty URLs in the last map returned with result code 35004; onClick compares it
	 * against the limit of two before opening the popup.
	 */
	int selectedImageCount = 0;

	// 弹窗
	LinearLayout popupLayout;
	PopupWindow popupWindow = null;
	/**
	 * Slot number (1 to 6) of the thumbnail last long-pressed. It is kept in a field because
	 * showDeleteConfirm takes no argument and its dialog listeners receive only the activity.
	 */
	int longPressedIndex = 0;

	// 选择完图片Map
	HashMap<String, String> imageMap;

	String idCardNumber;

	Intent pendingIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, otherwise Android throws, so
		// this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		rootView = getLayoutInflater().inflate(R.layout.activity_basicidentify,
				null);
		setContentView(rootView);
		context = this;
		idCard = new IdCard();
		progDialog = new ProgDialog(context, "加载中");
		// Slots "1" to "5" start as empty strings, so submitIdentify, which reads exactly these
		// keys, finds an entry for each before any returned map replaces this one.
		imageMap = new HashMap<String, String>();
		// 初始化数据
		imageMap.put("1", "");
		imageMap.put("2", "");
		imageMap.put("3", "");
		imageMap.put("4", "");
		imageMap.put("5", "");

		initHeadBar();
		initViews();
		// Only builds and wires the popup; it is first shown when the add button is clicked.
		showPopupWindow();
	}

	private void scanImageFile(String uri) {
		// Registers the new photo with the media scanner; null MIME types let the scanner infer
		// the type from the file extension.
		MediaScannerConnection.scanFile(BasicIdentifyActivity.this,
				new String[] { uri }, null, new BasicIdentifyMediaScanListener(
						BasicIdentifyActivity.this));
	}

	private void uploadImage(String uri) {
		// Each captured photo gets its own upload task, and the result goes to a callback that
		// holds this activity.
		FileUploadTask fileUploadTask = new FileUploadTask(
				new BasicIdentifyFileCallback(this));
		fileUploadTask.execute(uri);
	}

	/**
	 * 初始化HeadBar
	 */
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.rlayout_rankverification_headbar);
		headBar.setLeftTvText("返回");// HeadBar左边按钮文字
		headBar.setRightBtnText("提交");
		headBar.setRightBtnTextColor(getResources().getColor(R.color.white));

		// 左边按钮点击事件
		headBar.setOnLeftButtonClickListener(new BasicIdentifyLeftButtonListener(
				BasicIdentifyActivity.this));
		// 左边文字点击事件
		headBar.setOnLeftTextViewClickListener(new BasicIdentifyLeftTextListener(
				BasicIdentifyActivity.this));
		// HeadBar右边按钮点击事件
		headBar.setOnRightButtonClickListener(new BasicIdentifyRightButtonListener(
				BasicIdentifyActivity.this));
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		addButton = (ImageButton) findViewById(R.id.img_add);
		image1View = (ImageView) findViewById(R.id.img1);
		image2View = (ImageView) findViewById(R.id.img2);

		addButton.setOnClickListener(this);
		image1View.setOnClickListener(this);
		image2View.setOnClickListener(this);
		image1View.setOnLongClickListener(this);
		image2View.setOnLongClickListener(this);

		identifyNumEdit = (EditText) findViewById(R.id.et_identifynum);
		identifyNumEdit.setText(getIntent().getStringExtra("identify_num"));
		nameEdit = (EditText) findViewById(R.id.et_name);
		nameEdit.setText(getIntent().getStringExtra("name"));
	}

	/**
	 * Creates the photo directory if needed and records a new file name in the static
	 * photoFileName, which onActivityResult later uses to rebuild the same path.
	 */
	private Uri createPhotoUri() {
		File photoFile = new File(ImagePaths.directory);
		if (!photoFile.exists()) {
			photoFile.mkdirs();
		}
		// For example, a clock reading of 12345 gives "12345.JPEG", joined directly onto
		// ImagePaths.directory with no separator added.
		BasicIdentifyActivity.photoFileName = String
				.valueOf(System.currentTimeMillis()) + ".JPEG";
		return Uri.fromFile(new File(ImagePaths.directory
				+ BasicIdentifyActivity.photoFileName));
	}

	private void showDeleteConfirm() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("是否删除图片");
		builder.setTitle("提示");
		builder.setPositiveButton("确定",
				new BasicIdentifyChoiceListener(BasicIdentifyActivity.this));
		builder.setNegativeButton("取消", new BasicIdentifyCancelListener(
				BasicIdentifyActivity.this));
		builder.create().show();
	}

	public void showPopupWindow() {
		popupWindow = new PopupWindow(this);
		View view = this.getLayoutInflater().inflate(
				R.layout.item_popupwindows, null);
		popupLayout = (LinearLayout) view.findViewById(R.id.ll_popup);
		popupWindow.setWidth(LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		// A popup needs a background drawable for outside touches and the back key to dismiss it,
		// so an empty BitmapDrawable is set along with focusable and outside-touchable.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setContentView(view);
		RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
		Button bt1 = (Button) view
				.findViewById(R.id.item_popupwindows_camera);
		Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
		Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);
		parent.setOnClickListener(new BasicIdentifyDismissListener(
				BasicIdentifyActivity.this));
		bt1.setOnClickListener(new BasicIdentifyConfirmListener(
				BasicIdentifyActivity.this));
		bt2.setOnClickListener(new BasicIdentifyPickImageListener(
				BasicIdentifyActivity.this));
		bt3.setOnClickListener(new BasicIdentifyPopupDismissListener(
				BasicIdentifyActivity.this));
	}

	public void openCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// With EXTRA_OUTPUT the camera writes the full-size image to the given file, and request
		// code 1 matches the camera case in onActivityResult.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, createPhotoUri());
		startActivityForResult(intent, 1);
	}

	public void submitIdentify() {
		progDialog = new ProgDialog(context, "提交中");
		// 请求数据
		CancelOrderTask cancelOrderTask = new CancelOrderTask(
				new BasicIdentifyCallback(this));
		// The list is rebuilt from the map on every submit so it holds only the current non-empty
		// slots; for example, {"1":"a","2":"","3":"b"} sends ["a","b"].
		imageUrls.clear();
		for (int i = 1; i < 6; i++) {
			if (!Utils.isEmpty(imageMap.get(i + ""))) {
				imageUrls.add(imageMap.get(i + ""));
			}
		}
		// 名字，身份证，图片，uid，设备id
		cancelOrderTask.execute(nameEdit.getText().toString(), idCardNumber,
				JSONUtils.jsonFormat(imageUrls, "images"),
				DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 拍照
		switch (requestCode) {
		// The path is rebuilt from the same static name set in createPhotoUri, so it points at the
		// file the camera was asked to write.
		case 1:
			File file = new File(ImagePaths.directory
					+ BasicIdentifyActivity.photoFileName);
			// Returning here also skips the resultCode switch below, so a missing photo file ends
			// the whole result handling.
			if (!file.exists()) {
				MLog.i("MMMM", "file is not exist");
				return;
			}
			scanImageFile(ImagePaths.directory
					+ BasicIdentifyActivity.photoFileName);
			uploadImage(ImagePaths.directory
					+ BasicIdentifyActivity.photoFileName);
			break;

		default:
			break;
		}
		switch (resultCode) {
		// 选择图片返回
		case 35004:
			if (data != null) {
				// The returned map replaces the whole current map, including any slots set before.
				imageMap = (HashMap<String, String>) data
						.getSerializableExtra("ImageItem");
				if (imageMap != null) {
					imageUrls.clear();
					// For example, {"1":"a","2":"","3":"b"} gives imageUrls ["a","b"] and a
					// selectedImageCount of 2, which blocks further additions.
					for (int i = 1; i < 7; i++) {
						if (!Utils.isEmpty(imageMap.get(i + ""))) {
							imageUrls.add(imageMap.get(i + ""));
						}
					}
					selectedImageCount = imageUrls.size();
					// Only the steps for keys "1" and "2" act on anything: each loads that slot's
					// URL into its thumbnail or hides the thumbnail when the slot is empty.
					for (int j = 0; j < imageMap.size(); j++) {
						if (j + 1 == 1) {
							if (!Utils.isEmpty(imageMap.get(j + 1 + ""))) {
								asyncLoadImageSmallList(image1View, imageMap
										.get(j + 1 + ""));

								image1View.setVisibility(View.VISIBLE);
							} else {
								image1View.setVisibility(View.GONE);
							}
						} else if (j + 1 == 2) {
							if (!Utils.isEmpty(imageMap.get(j + 1 + ""))) {
								asyncLoadImageSmallList(image2View, imageMap
										.get(j + 1 + ""));
								image2View.setVisibility(View.VISIBLE);
							} else {
								image2View.setVisibility(View.GONE);
							}
						}
					}
				}
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 添加图片
		case R.id.img_add:
			// 判断是否达到最大个数
			if (selectedImageCount >= 2) {
				Utils.showToast(context, "您最多可以上传2张照片!");
			} else {
				// The popup content plays the slide-in animation while the window itself is
				// anchored to the bottom of the root view.
				popupLayout.startAnimation(AnimationUtils.loadAnimation(context,
						R.anim.activity_translate_in));
				popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
			}
			break;
		// 查看图片
		case R.id.img1:
			// The intent is created once and reused; the URL list and title are put again on every
			// click so the pager opens on the current images, starting at the first.
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
			}
			viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
			viewPagerIntent.putExtra("Name", "影视商城");
			viewPagerIntent.putExtra("position", 0);
			startActivity(viewPagerIntent);
			break;
		case R.id.img2:
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
				viewPagerIntent.putExtra("Name", "影视商城");
			}
			// Position 1 opens the pager on the second image of the list.
			viewPagerIntent.putExtra("position", 1);
			startActivity(viewPagerIntent);
			break;
		}
	}

	@Override
	public boolean onLongClick(View v) {
		// Each case records its slot number before opening the dialog, so the confirm listener can
		// act on the pressed slot through this activity.
		switch (v.getId()) {
		case R.id.img1:
			longPressedIndex = 1;
			showDeleteConfirm();
			break;
		case R.id.img2:
			longPressedIndex = 2;
			showDeleteConfirm();
			break;
		case R.id.img3:
			longPressedIndex = 3;
			showDeleteConfirm();
			break;
		case R.id.img4:
			longPressedIndex = 4;
			showDeleteConfirm();
			break;
		case R.id.img5:
			longPressedIndex = 5;
			showDeleteConfirm();
			break;
		case R.id.img6:
			longPressedIndex = 6;
			showDeleteConfirm();
			break;
		}
		// Returning true consumes the long press, so the view does not also treat it as a
		// click.
		return true;
	}
}
