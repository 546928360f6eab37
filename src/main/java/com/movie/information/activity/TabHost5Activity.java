/*
 * Drives the personal-center screen: entry buttons that start other activities, a head image that
 * slides up a camera/photo popup, and background tasks that load user, profile and business-card
 * data. Each task and popup button gets a callback or listener object that is given this activity.
 * A camera shot is saved to a time-stamped file under ImagePaths.imageDir, passed to the media
 * scanner and uploaded; an image map returned with result code 35004 goes to submitImage instead.
 * User info reloads on every resume, and a broadcast receiver registered in onCreate is removed in
 * onDestroy.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.BasicInformationBean;
import com.movie.information.bean.MyBusinessCardBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.MLog;
import com.movie.information.common.StringUtil;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.BasicInformationTask;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.MyBusinessCardTask;
import com.movie.information.task.PersonalCenterTask;
import com.movie.information.task.UploadImageUrlTask;
import com.movie.information.view.CircleImageView;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.util.HashMap;

/**
 * TabHost5
 */
public class TabHost5Activity extends NetBaseActivity implements
		View.OnClickListener {
	private View requestButton;// 基本资料
	private View educationButton;// 教育情况
	private View professionalButton;// 我的专业
	private View certificateButton;// 证书认证
	private View syncButton;// 同步通讯录
	private View collectionButton;// 我的收藏
	private View albumButton;// 官方相册
	private View businessCardButton;// 我的名片
	private View publishTypeButton;// 发布需求
	private View publishedButton;// 已发布的需求
	private View settingsButton;// 系统设置

	private View identifyButton;// 实名认证

	private View rootView;
	Context context;

	CircleImageView headImage;
	TextView nameView;

	/**
	 * onCreate, onClick and submitImage each assign a new ProgDialog with their own message before
	 * starting a request.
	 */
	ProgDialog progDialog;

	MyBusinessCardBean businessCard;
	BasicInformationBean basicInfo;

	/**
	 * Time of the last back press that showed the exit hint; 0 means the first press always shows
	 * it.
	 */
	private long lastBackTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& keyEvent.getRepeatCount() == 0) {
			// A fresh back press more than 2000 ms after the previous hint shows the hint again;
			// one inside that window finishes the activity and exits the process.
			if (System.currentTimeMillis() - lastBackTime > 2000) {
				Utils.toast(context, "再按一次退出程序");
				lastBackTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
			return true;
		}
		return super.onKeyDown(keyCode, keyEvent);
	}

	/**
	 * Requests user info with the stored uid and the device ID. isIdentify is passed to the
	 * callback; onClick passes true when identity data is still missing, and onResume passes
	 * false.
	 */
	private void tryToLoadUserInfo(boolean isIdentify) {
		String userId = DataBaseUtils.getUid(context);
		String equipmentCode = Utils.getDeviceID(context);
		PersonalCenterTask task = new PersonalCenterTask(
				new UserInfoCallback(this, isIdentify));
		task.execute(userId, equipmentCode);
	}

	/**
	 * Adds the captured file to the media store, with MediaScanCallback receiving this activity.
	 */
	private void scanMediaFile(String filePath) {
		MediaScannerConnection.scanFile(this, new String[] { filePath }, null,
				new MediaScanCallback(this));
	}

	private void uploadImage(final String headPath) {
		// When StringUtil reports the path as empty, the user sees a toast and no upload starts.
		if (!StringUtil.isEmpty(headPath)) {

			new FileUploadTask(new ImageUploadCallback(this))
					.execute(new String[] { headPath });
		} else {
			Toast.makeText(context, "图像不存在，上传失败！", Toast.LENGTH_SHORT).show();
		}
	}

	private void findViews() {
		requestButton = findViewById(R.id.personalcenter_btn1);
		educationButton = findViewById(R.id.personalcenter_btn2);
		professionalButton = findViewById(R.id.personalcenter_btn3);
		certificateButton = findViewById(R.id.personalcenter_btn4);
		syncButton = findViewById(R.id.personalcenter_btn5);
		collectionButton = findViewById(R.id.personalcenter_btn6);
		albumButton = findViewById(R.id.personalcenter_btn7);
		businessCardButton = findViewById(R.id.personalcenter_btn8);
		publishTypeButton = findViewById(R.id.personalcenter_btn9);
		publishedButton = findViewById(R.id.personalcenter_btn10);
		settingsButton = findViewById(R.id.personalcenter_btn11);

		identifyButton = findViewById(R.id.personalcenter_btn12);

		headImage = (CircleImageView) findViewById(R.id.head_btn);
		nameView = (TextView) findViewById(R.id.name_tv);
	}

	private void init() {
		// Twelve entry buttons and the head image all send their clicks to onClick, which tells
		// them apart by view id.
		requestButton.setOnClickListener(this);
		educationButton.setOnClickListener(this);
		professionalButton.setOnClickListener(this);
		certificateButton.setOnClickListener(this);
		syncButton.setOnClickListener(this);
		collectionButton.setOnClickListener(this);
		albumButton.setOnClickListener(this);
		businessCardButton.setOnClickListener(this);
		publishTypeButton.setOnClickListener(this);
		publishedButton.setOnClickListener(this);
		settingsButton.setOnClickListener(this);

		identifyButton.setOnClickListener(this);
		headImage.setOnClickListener(this);
	}

	/**
	 * 查询个人详细信息
	 */
	final void loadPersonalInfo() {
		// Starts BasicInformationTask with the uid and device ID; PersonalInfoCallback receives
		// the result and this activity.
		String userId = DataBaseUtils.getUid(context);
		String equipmentCode = Utils.getDeviceID(context);
		BasicInformationTask task = new BasicInformationTask(
				new PersonalInfoCallback(this));
		task.execute(userId, equipmentCode);
	}

	/**
	 * Started by the sync-contacts button, although it runs MyBusinessCardTask; AuthInfoCallback
	 * receives this activity.
	 */
	private void loadAuthInfo() {
		String userId = DataBaseUtils.getUid(context);
		String deviceID = Utils.getDeviceID(context);
		MyBusinessCardTask task = new MyBusinessCardTask(
				new AuthInfoCallback(this));
		task.execute(userId, deviceID);
	}

	/**
	 * Static, so the name set before the camera opens is still there when onActivityResult reads
	 * it back, even if the activity instance was recreated while the process lived.
	 */
	private static String imageFileName = null;

	/**
	 * Creates the image directory when it is missing, then names the file with the current
	 * milliseconds plus ".JPEG", for example 123456789.JPEG. Each call replaces imageFileName.
	 */
	private Uri createImageUri() {
		Uri imageFileUri = null;

		File vFile = new File(ImagePaths.imageDir);
		if (!vFile.exists()) {
			vFile.mkdirs();
		}
		imageFileName = String.valueOf(System.currentTimeMillis()) + ".JPEG";

		imageFileUri = Uri.fromFile(new File(ImagePaths.imageDir
				+ imageFileName));
		return imageFileUri;
	}

	// 从相机获取照片
			public void openCamera() {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				Uri imageFileUri = createImageUri();// 创建用来保存照片的文件
				intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);

				// Request code 1 is the one onActivityResult treats as a camera return.
				startActivityForResult(intent, 1);
			}

	PopupWindow popupWindow = null;
	LinearLayout popupLayout;

	public void initPopupWindow() {
		// 构造popupwindow的View
		popupWindow = new PopupWindow(TabHost5Activity.this);

		// 构造popupwindow相关对象
		LayoutInflater layoutInflater = TabHost5Activity.this.getLayoutInflater();
		View curView = layoutInflater.inflate(
				R.layout.item_popupwindows, null);
		popupLayout = (LinearLayout) curView.findViewById(R.id.ll_popup);

		// 设置popupwindow的View以及宽高
		popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());// 不设置，无法点外部关闭
		popupWindow.setFocusable(true);// 点到外面关闭popupwindow
		popupWindow.setOutsideTouchable(true);
		popupWindow.setContentView(curView);

		// 绑定popupwindow里面个控件的点击效果
		RelativeLayout parentL = (RelativeLayout) curView
				.findViewById(R.id.parent);
		Button camera = (Button) curView
				.findViewById(R.id.item_popupwindows_camera);
		Button photo = (Button) curView
				.findViewById(R.id.item_popupwindows_Photo);
		Button cancel = (Button) curView
				.findViewById(R.id.item_popupwindows_cancel);

		// The popup's outer layout and each of its three buttons get their own listener object
		// that is given this activity.
		parentL.setOnClickListener(new PopupLayoutClickListener(this));
		camera.setOnClickListener(new CameraClickListener(this));
		photo.setOnClickListener(new PhotoClickListener(this));
		cancel.setOnClickListener(new TabHost5PopupCancelClickListener(this));
	}

	HashMap<String, String> imageItems;
	Intent pendingIntent;

	/**
	 * Listens for the action string "PersonalCenterActivity", which lets other screens prompt this
	 * one through RefreshReceiver.
	 */
	public void registerRefreshReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("PersonalCenterActivity");
		this.registerReceiver(refreshReceiver, filter);
	}

	/**
	 * Created in the field initializer, so it already exists when onCreate registers it.
	 */
	private BroadcastReceiver refreshReceiver = new RefreshReceiver(this);

	/**
	 * Identity values kept between clicks; the real-name button opens the identify screen only
	 * once isRealName and identifyNum are both non-null.
	 */
	String realName;
	String identifyNum;
	String isRealName;

	@Override
	protected void onActivityResult(final int requestCode, int resultCode,
			Intent data) {
		// The camera branch ignores resultCode; a capture that produced no file stops at the
		// exists check and returns, which also skips the resultCode switch below.
		switch (requestCode) {
		case 1:
			File clipFile = new File(ImagePaths.imageDir + imageFileName);
			if (!clipFile.exists()) {
				MLog.i("MMMM", "file is not exist");
				return;
			} else {
				scanMediaFile(ImagePaths.imageDir + imageFileName);
				FileUtil.name_index = 0;
				uploadImage(ImagePaths.imageDir + imageFileName);
			}
			break;
		}
		// This switch runs separately from the request-code switch. For 35004, the returned
		// "ImageItem" map's entry "1" holds the image that submitImage sends.
		switch (resultCode) {
		case 35004:
			if (data != null) {
				imageItems = (HashMap<String, String>) data
						.getSerializableExtra("ImageItem");
				if (imageItems != null
						&& !Utils.isEmpty(imageItems.get("1"))) {
					submitImage(imageItems.get("1"));
				}
			}
			break;
		}
	}

	String avatarPath;

	/*
	 * 上传头像
	 */
	public void submitImage(String imgUrl) {
		// Opens a new "submitting" dialog, then starts UploadImageUrlTask with the image, uid and
		// device ID; SubmitImageCallback receives both the activity and imgUrl.
		progDialog = new ProgDialog(context, "提交中");
		new UploadImageUrlTask(
				new SubmitImageCallback(this, imgUrl))
				.execute(imgUrl, DataBaseUtils.getUid(context),
						Utils.getDeviceID(context));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature must be requested before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// Kept as a field because the popup is shown anchored to this root view.
		rootView = getLayoutInflater().inflate(R.layout.activity_personalcenter,
				null);
		setContentView(rootView);
		context = this;

		imageItems = new HashMap<String, String>();
		imageItems.put("1", "");

		businessCard = new MyBusinessCardBean();
		progDialog = new ProgDialog(context, "加载中");

		findViews();
		init();

		// The receiver is registered after the views are wired, and the popup is built last so the
		// head-image click in onClick can show it.
		registerRefreshReceiver();

		initPopupWindow();
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();

		if (refreshReceiver != null) {
			unregisterReceiver(refreshReceiver);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.personalcenter_btn1: // 基本资料
			progDialog = new ProgDialog(context, "请求中");
			loadPersonalInfo();
			break;
		case R.id.personalcenter_btn2: // 教育经历
			Intent educationActivity = new Intent();
			educationActivity.setClass(context, EducationgActivity.class);
			startActivity(educationActivity);
			break;
		case R.id.personalcenter_btn3: // 我的专业
			Intent professionalActivity = new Intent();
			professionalActivity.setClass(context, MyProfessionalListActivity.class);
			startActivity(professionalActivity);
			break;
		case R.id.personalcenter_btn4: // 证书认证
			Intent certificate = new Intent(context, CertificateListActivity.class);
			startActivity(certificate);
			break;
		case R.id.personalcenter_btn5: // 同步通讯录
			progDialog = new ProgDialog(context, "请求中");
			loadAuthInfo();
			break;
		case R.id.personalcenter_btn6: // 我的收藏
			Intent collectionActivity = new Intent();
			collectionActivity.setClass(context, MyCollectionActivity.class);
			startActivity(collectionActivity);
			break;
		case R.id.personalcenter_btn7: // 官方相册
			Intent albumActivity = new Intent();
			albumActivity.setClass(context, MyAlbumActivity.class);
			startActivity(albumActivity);
			break;
		case R.id.personalcenter_btn8: // 我的名片
			Intent myBusinessCardListActivity = new Intent();
			myBusinessCardListActivity.setClass(context,
					MyBusinessCardListActivity.class);
			startActivity(myBusinessCardListActivity);
			break;
		case R.id.personalcenter_btn9: // 发布需求
			Intent publishTypeActivity = new Intent();
			publishTypeActivity.setClass(context, PublishNRTypeChooseActivity.class);
			startActivity(publishTypeActivity);
			break;
		case R.id.personalcenter_btn10: // 已发布的需求
			Intent mypublishActivity = new Intent();
			mypublishActivity.setClass(context, PublishedNRActivity.class);
			startActivity(mypublishActivity);
			break;
		case R.id.personalcenter_btn11: // 系统设置
			Intent settingsActivity = new Intent();
			settingsActivity.setClass(context, SettingsAcitvity.class);
			startActivity(settingsActivity);
			break;
		case R.id.head_btn:

			// Plays the slide-in animation on the popup's content, then shows the popup at the
			// bottom of the root view.
			Animation animationSlideUp = AnimationUtils.loadAnimation(
					context, R.anim.activity_translate_in);
			popupLayout.startAnimation(animationSlideUp);
			popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
			break;

		case R.id.personalcenter_btn12:// 实名认证
			// Until both values are known, it loads user info with isIdentify true; otherwise it
			// passes name, ID number and real-name flag to BasicIdentifyActivity.
			if (isRealName == null || identifyNum == null) {
				tryToLoadUserInfo(true);
			} else {
				Intent identifyActivity = new Intent();
				identifyActivity.setClass(context,
						BasicIdentifyActivity.class);
				identifyActivity.putExtra("name", realName);
				identifyActivity.putExtra("identify_num", identifyNum);
				identifyActivity.putExtra("is_realname", isRealName);
				startActivity(identifyActivity);
			}
			break;
		}
	}

	@Override
	protected void onResume() {
		// Reloads user info each time the screen comes forward, including just after onCreate.
		tryToLoadUserInfo(false);
		super.onResume();
	}
}
