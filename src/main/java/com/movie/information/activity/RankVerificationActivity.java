/*
 * Builds an identity verification request from a text message and up to five photos. The add
 * button offers album or camera through a chooser dialog. Both routes end in a 1:1 crop whose
 * output file is written under FILE_SAVEPATH, and a crop result uploads that file with
 * FileUploadTask. The photo slots "1" to "5" in mimage, the photo count mcount and the
 * long-pressed slot number type are shared with the listener and callback classes.
 * ApplyCertificate gathers the non-empty slots in order and submits them with the id from the
 * launching intent, the message, the user id and the device id.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtils;
import com.movie.information.common.ImageUtils;
import com.movie.information.common.JSONUtils;
import com.movie.information.common.StringUtil;
import com.movie.information.common.Utils;
import com.movie.information.task.LevelCertificationTask;
import com.movie.information.task.FileUploadTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Description:身份认证界面
 */
public class RankVerificationActivity extends NetBaseActivity implements
		OnClickListener, OnLongClickListener {
	/**
	 * constant
	 */
	private static final String PHOTO_CAMERA = "photo_camera";
	private static final String PHOTO_PIC = "photo_pic";
	/**
	 * Evaluated once when the class loads, from the external storage root, and used as the folder
	 * for both camera and crop files.
	 */
	private static final String FILE_SAVEPATH = Environment
			.getExternalStorageDirectory().getAbsolutePath() + "/bjmovi/Portrait/";

	/**
	 * variables
	 */
	//是否删除照片
	boolean mIsDelete1=true;
	boolean mIsDelete2=true;
	boolean mIsDelete3=true;
	boolean mIsDelete4=true;
	boolean mIsDelete5=true;
	Context mContext;
	DialogFactory mDialogFactory;
	/**
	 * Slot number, 1 to 5, of the image last long-pressed. It is set before the delete dialog
	 * opens so the confirm listener can act on that slot.
	 */
	int type=0;
	String message;
	/**
	 * Number of photos currently held. onClick refuses to open the picker once it reaches 5.
	 */
	int mcount=0;
	/**
	 * Photo slots keyed "1" to "5", each holding a string that is empty when the slot is free.
	 * onCreate pre-fills all five keys.
	 */
	HashMap<String, String> mimage;
	private ArrayList<String> images=new ArrayList<String>();
	private String id;
	// 菊花等待
	ProgDialog sDialog;

	private HeadBar headBar;
	EditText edit;
	TextView tv_lable;
	private ImageButton imgbtn_add;
	ImageView img1;
	ImageView img2;
	ImageView img3;
	ImageView img4;
	ImageView img5;
	private Intent intent;
	private Uri origUri;
	private Uri cropUri;
	private File protraitFile;
	private String protraitPath;
	/**
	 * Side length in pixels for both the crop output and the thumbnail in uploadNewPhoto.
	 */
	private int mImagewidth=480;
	private int mImagehight=480;

	Bitmap protraitBitmap = null;

	/**
	 * TextWatcher
	 */
	private TextWatcher mTextWatcher = new RankVerificationTextWatcher(this);

	/**
	 * 删除照片
	 * */
	private void deleteimg(){
		mDialogFactory.createMakeSureDialog("删除照片", "确定要删除这张照片么？", "确认删除", "取消");
		mDialogFactory.okTextView
				.setOnClickListener(new RankVerificationDeleteImageListener(this));
		mDialogFactory.noTextView
				.setOnClickListener(new RankVerificationCloseDialogListener(this));
	}
	/**
	 * 拍照获取相机图片的临时文件
	 * 
	 * @return 图片存放的Uri路径
	 */
	@SuppressLint("SimpleDateFormat")
	private Uri getCameraTempFile() {
		Uri uri;
		// "mounted" is the value of Environment.MEDIA_MOUNTED. Without mounted storage the method
		// shows a toast and returns null, and the camera intent then gets a null output extra.
		if (Environment.getExternalStorageState().equals("mounted")) {
			File filePath = new File(FILE_SAVEPATH);
			if (!filePath.exists()) {
				filePath.mkdirs();
			}
			// The name is the prefix, 14 digits from year down to second, and ".jpg", so two shots
			// in the same second map to the same file.
			SimpleDateFormat dateFormat = new SimpleDateFormat(
					"yyyyMMddHHmmss");
			String filename = PHOTO_CAMERA
					+ dateFormat.format(new Date(System.currentTimeMillis()))
					+ ".jpg";
			protraitPath = FILE_SAVEPATH + filename;
			protraitFile = new File(protraitPath);
			cropUri = Uri.fromFile(protraitFile);
			// origUri is the value onActivityResult checks and hands to the crop step when the
			// camera returns.
			origUri = cropUri;
			uri = cropUri;
		} else {
			Utils.showToast(mContext, "无法保存上传的图片，请检查SD卡是否挂载");
			uri = null;
		}
		return uri;
	}

	/**
	 * 用来获取上传图片的临时文件的路径
	 * 
	 * @return 返回类型为Uri，上传图片的临时文件
	 */
	@SuppressLint("SimpleDateFormat")
	private Uri getUploadTempFile(Uri uridata) {
		Uri uri;
		if (Environment.getExternalStorageState().equals("mounted")) {
			File filePath = new File(FILE_SAVEPATH);
			if (!filePath.exists()) {
				filePath.mkdirs();
			}
			SimpleDateFormat dateFormat = new SimpleDateFormat(
					"yyyyMMddHHmmss");
			String uridatapath = ImageUtils
					.getAbsolutePathFromNoStandardUri(uridata);
			// The extension is taken from the source path when one resolves directly, otherwise
			// from the path looked up through the content resolver. "jpg" is used when neither
			// yields one.
			String mimeType = FileUtils.getFileFormat(StringUtil
					.isEmpty(uridatapath) ? ImageUtils.getAbsoluteImagePath(
					this, uridata) : uridatapath);
			if (StringUtil.isEmpty(mimeType)) {
				mimeType = "jpg";
			}
			String filename = PHOTO_PIC
					+ dateFormat.format(new Date(System.currentTimeMillis()))
					+ "." + mimeType;
			// Overwrites the camera path, so after cropping protraitPath and protraitFile point at
			// the crop output, which is what gets uploaded.
			protraitPath = FILE_SAVEPATH + filename;
			protraitFile = new File(protraitPath);
			cropUri = Uri.fromFile(protraitFile);
			uri = cropUri;
		} else {
			Utils.showToast(mContext, "无法保存上传的图片，请检查SD卡是否挂载");
			uri = null;
		}
		return uri;
	}

	/**
	 * 设置Headbar
	 */
	private void setHeadBar() {
		headBar = (HeadBar) findViewById(R.id.rlayout_rankverification_headbar);
		headBar.setLeftTvText("返回");
		headBar.setRightBtnText("提交");
		headBar.setRightBtnTextColor(getResources().getColor(
				R.color.white));
		headBar.setOnLeftButtonClickListener(new RankVerificationLeftButtonListener(
				this));
		headBar.setOnLeftTextViewClickListener(new RankVerificationLeftTextListener(
				this));
		headBar.setOnRightButtonClickListener(new RankVerificationRightButtonListener(
				this));
	}

	/**
	 * 初始化视图
	 */
	private void setView() {
		imgbtn_add=(ImageButton)findViewById(R.id.img_add);
		img1=(ImageView)findViewById(R.id.img1);
		img2=(ImageView)findViewById(R.id.img2);
		img3=(ImageView)findViewById(R.id.img3);
		img4=(ImageView)findViewById(R.id.img4);
		img5=(ImageView)findViewById(R.id.img5);
		imgbtn_add.setOnClickListener(this);
		img1.setOnClickListener(this);
		img2.setOnClickListener(this);
		img3.setOnClickListener(this);
		img4.setOnClickListener(this);
		img5.setOnClickListener(this);
		img1.setOnLongClickListener(this);
		img2.setOnLongClickListener(this);
		img3.setOnLongClickListener(this);
		img4.setOnLongClickListener(this);
		img5.setOnLongClickListener(this);
		edit=(EditText)findViewById(R.id.et_message);
		tv_lable=(TextView)findViewById(R.id.tv_lable);
		edit.addTextChangedListener(mTextWatcher);
		edit.setSelection(edit.length());
		edit.requestFocus();
	}

	/**
	 * 开启相机进行拍照
	 */
	final void startActionCamera() {
		Intent intent = new Intent();
		intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraTempFile());
		startActivityForResult(intent, 10001);
	}

	/**
	 * 开启相机进行裁剪图片
	 */
	private void startActionCrop(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// The crop writes straight to the file prepared by getUploadTempFile. If storage is not
		// mounted that call returns null, with a toast.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, getUploadTempFile(uri));
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", mImagewidth);
		intent.putExtra("outputY", mImagehight);
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		// Request code 10000 brings the crop result back to onActivityResult, which starts the
		// upload.
		startActivityForResult(intent, 10000);
	}

	/**
	 * 获取图片
	 */
	final void startImagePick() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*");
		startActivityForResult(
				Intent.createChooser(intent, "选择图片"),
				10002);
	}

	/**
	 * 上传新照片
	 */
	private void uploadNewPhoto() {
		// protraitFile is assigned together with protraitPath, so a non-empty path means the file
		// object exists and exists() can be called.
		if (!StringUtil.isEmpty(protraitPath) && protraitFile.exists()) {
			// The thumbnail is kept in protraitBitmap; the upload itself reads the file at
			// protraitPath.
			protraitBitmap = ImageUtils
					.loadImgThumbnail(
							protraitPath,
							mImagewidth,
							mImagehight);
			uploadPhoto(protraitPath);
		} else {
			Utils.showToast(mContext, "图像不存在，上传失败");
		}
	}

	/**
	 * 上传服务器
	 */
	private void uploadPhoto(final String imagePath) {
		if (!StringUtil.isEmpty(imagePath) && protraitFile.exists()) {
			new FileUploadTask(new RankVerificationUploadCallback(this))
					.execute(imagePath);
		} else {
			Toast.makeText(mContext, "图像不存在，上传失败！", Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * 认证申请
	 */
	public void ApplyCertificate() {
			// 获得菊花
			sDialog = new ProgDialog(mContext, "提交中");
			LevelCertificationTask mLevelCertificationTask = new LevelCertificationTask(
					new RankVerificationSubmitCallback(this));
			// Cleared first so that submitting twice does not send the photos twice.
			images.clear();
			// Walks slots 1 to 5 in order and skips empty ones. With only slots 1 and 3 filled,
			// images holds two entries, slot 1 first.
			for(int i=1;i<6;i++){
				if(!Utils.isEmpty(mimage.get(i+""))){
					images.add(mimage.get(i+""));
				}
			}
			// Parameters: verification id, photo list as JSON under "images", message, user id,
			// device id.
			mLevelCertificationTask.execute(new String[] { id, 
					JSONUtils.jsonFormat(images, "images"),
					message, DataBaseUtils.getUid(mContext),Utils.getDeviceID(mContext) });
	}

	/**
	 * 上传图片选择框
	 */
	public void imageChooseItem(CharSequence[] items) {
		AlertDialog imageDialog = new AlertDialog.Builder(this)
				.setTitle("上传图片").setItems(items,
						new RankVerificationImageSourceListener(this))
				.create();
		imageDialog.show();
	}

	/**
	 * Activity的回调处理方法
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Request codes are 10002 for a gallery pick, 10001 for the camera and 10000 for the crop.
		// Pick and camera both lead to a crop, and only a crop result starts the upload.
		// resultCode is checked only for the camera.
		switch (requestCode) {
		// 获取相册图片
		case 10002:
			if (data != null) {
				Uri uri_pick = data.getData();
				startActionCrop(uri_pick);
			}
			break;
		// 拍照
		case 10001:
			// Only the camera result checks RESULT_OK; origUri is null when storage was not
			// mounted.
			if (resultCode == RESULT_OK && origUri != null) {
				startActionCrop(origUri);
			}
			break;
		// 裁剪照片
		case 10000:
			// A cancelled pick or crop usually comes back with null data, which is what this check
			// and the 10002 one rely on.
			if (data != null) {
				uploadNewPhoto();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rankverification);
		mContext=this;
		mDialogFactory=new DialogFactory(mContext);
		sDialog = new ProgDialog(mContext, "加载中");
		mimage=new HashMap<String, String>();
		mimage.put("1", "");
		mimage.put("2", "");
		mimage.put("3", "");
		mimage.put("4", "");
		mimage.put("5", "");
		intent = new Intent();
		if(getIntent()!=null){
			// id comes from the launching intent and is sent as the first parameter of the
			// certification request.
			id=getIntent().getStringExtra("id");
		}
		setHeadBar();
		setView();
	}

	@Override
	public boolean onLongClick(View v) {
		switch (v.getId()) {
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
		}
		// Returning false leaves the press unconsumed, so a click may also be delivered. onClick
		// has no case for the image views, so that click does nothing.
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_add:
			// Caps the photos at five, matching the five slots in mimage.
			if(mcount>=5){
				Utils.showToast(mContext,"您最多可以上传5张照片!");
			}else{
				CharSequence[] items = new CharSequence[] { "手机相册", "手机拍照" };
				imageChooseItem(items);
			}
			break;

		}
	}
}
