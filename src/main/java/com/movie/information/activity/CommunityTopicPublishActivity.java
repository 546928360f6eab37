/*
 * Lets the user write either a new topic or a comment on an existing topic, with emoji and
 * attached images. onCreate reads plate_id, topic_id and tag from the intent. Tag "1" selects
 * comment mode, which retitles the header and hides the title field; any other value, or none,
 * means topic mode. Images come from the camera under request code 1 or from a picker result under
 * code 700; each is written as a JPEG under photoDir and sent through FileInfoTask. On publish,
 * selectedImages is joined into a bracketed list string and sent with the text through AddBbsTask
 * or AddBbsCommentTask.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.emoji.EmojiSpanBuilder;
import com.movie.information.emoji.FaceSelectListener;
import com.movie.information.emoji.FacePanel;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.StringUtil;
import com.movie.information.common.Utils;
import com.movie.information.task.AddBbsCommentTask;
import com.movie.information.task.FileInfoTask;
import com.movie.information.task.AddBbsTask;
import com.movie.information.view.HeadBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CommunityTopicPublishActivity extends NetBaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

	
	/**
	 * Computed once when the class loads, from the external storage root; createPhotoPath makes
	 * the directory when it is missing.
	 */
	private static final String photoDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/bjmovi/Portrait/";  
	
	/**
	 * toolView hosts the face panel, and faceShowing records whether it is open; back, publish,
	 * image and face handling all check it before hiding toolView.
	 */
	View toolView;
	boolean faceShowing;
	private FacePanel facePanel;
	
	/** 发表*/ 
	private TextView publishButton;
	/** 发布标题*/ 
	EditText titleEdit;
	/** 发布内容*/ 
	EditText contentEdit;
	 /** 图片按钮*/
	private ImageView imageButton;
	/** 表情按钮*/
	private ImageView faceButton;	 
	/** 存放选择图片项的布局*/
	HorizontalScrollView imageScroll;
	/** 存放选择图片的布局*/
	private LinearLayout photoLine;
	/** 已选图片列表List*/
	private ArrayList<View> photoViews;
	/** 已选图片路径*/
	public static ArrayList<String> selectedImages;
	/** 待上传图片路径*/
	public static ArrayList<String> pendingImages;
	/** 上下文*/
	Context context;
	/**
	 * The inflated content root, kept as the anchor for showing the image popup at the bottom.
	 */
	private View rootView;
	/**
	 * Both are assigned in initPopupWindow during onCreate; showImagePopup uses them and so
	 * depends on that call having run.
	 */
	PopupWindow popupWindow = null;
	LinearLayout popupLayout;
	
	
	/** 标题线*/
	private ImageView titleLine;
	/** 编辑模式*/
	int editMode=0;
	/** topic_id*/
	private String topicId;
	/** plate_id*/
	private String plateId;
	/** tag*/
	private String tag;
	/** 标题*/
	private String title;
	/** 内容*/
	private String content;
	/** 图片结合转成的Json字符串*/
	private String imagesJson;
	/** 用户编号*/
	private String uid;
	/** 设备标识*/
	private String deviceId;
	
	/** 
	 * 将选中的图片路径合并
	 * 
	 * @param imageList
	 * @return
	 */
	private String joinImages(ArrayList<String> imageList) {
		// Each path is wrapped in double quotes, with a comma after every entry except the last,
		// and the result is enclosed in brackets: paths a.jpg and b.jpg give ["a.jpg","b.jpg"],
		// and a null or empty list gives [].
		String result = "";
		if (imageList != null && !imageList.isEmpty() && imageList.size() > 0) {
			for (int i = 0; i < imageList.size(); i++) {
				String image = imageList.get(i);
				if (i == imageList.size() - 1) {
					result += "\"" + image + "\"";
				} else {
					result += "\"" + image + "\"" + ",";
				}
			}
		}
		return "[" + result + "]";
	}
	
	
	/**
	 * 将拍照结果bitmap存到本地
	 * 
	 * @param bitmap
	 * @param path
	 */
	private void saveBitmap(Bitmap bitmap, String path) {
		// 无存储路径或图片解码失败时不保存
		if (bitmap == null || path == null) {
			return;
		}
		File f = new File(path);  
        // Any existing file at the path is removed first so the new JPEG fully replaces it.
        if(f.exists()){  
            f.delete();  
        }   
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			fOut.flush();
			fOut.close();
			// Nulling the stream after a successful close stops the finally block from closing it
			// a second time.
			fOut = null;
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			// After a write error the partly written file is deleted, so uploadImage, which checks
			// that the file exists, will not send it.
			f.delete();
		} finally {
			if (fOut != null) {
				try {
					fOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	
	
	/**
	 * 提交评论
	 */
	private void publishComment(String content) {
		// Comment mode sends topicId from the intent along with plateId; imagesJson is whatever
		// the last submit assigned.
		new AddBbsCommentTask(new TopicPublishResultCallback(this)).execute(plateId,topicId,content,
				imagesJson,uid,deviceId);
	}
	
	/**
	 * 提交话题
	 */
	private void publishTopic(String title,String content) {
		// Topic mode sends plateId and the title but no topicId.
		new AddBbsTask(new TopicPublishCallback(this)).execute(plateId,title,content,
				imagesJson,uid,deviceId);
	}
	
	
	/** 
	 * 上传文件
	 * 
	 * @param path
	 */
	private  void uploadImage(String path) {
		// With no path or no saved file there is no upload; the user is told with a toast instead.
		if (!StringUtil.isEmpty(path) && new File(path).exists()) {
			new FileInfoTask(new CommunityTopicImageUploadCallback(this)).execute(path);
			MLog.i("sj sj sj test filePath", path);

		} else {
			Utils.showToast(context, "图像不存在，上传失败！");
		}
	}
	
	
	/**
	 * titleBar的初始化
	 * 
	 */
	private HeadBar headBar;

	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.rlayout_home_headbar);
		// Tag "1" means comment mode; editMode starts at 1 for a comment and 0 for a topic, and
		// onFocusChange changes it later.
		if(tag!=null&&tag.equals("1")){
			headBar.setCenterTextText("发评论");
			editMode=1;
		}else{
			headBar.setCenterTextText("发话题");
			editMode=0;
		}
		
		headBar.setOnLeftButtonClickListener(new CommunityTopicPublishBackListener(CommunityTopicPublishActivity.this));

	}
	
	
	/**
	 * 初始化controls
	 * 
	 */
	private void initViews() {
		
		publishButton = (TextView) findViewById(R.id.publish_tv);
		publishButton.setOnClickListener(this);
		
		titleEdit = (EditText) findViewById(R.id.title_edt);
		titleEdit.setOnFocusChangeListener(this);
		titleEdit.setOnTouchListener(new CommunityTopicPublishTouchZeroListener(CommunityTopicPublishActivity.this));
		
		titleLine = (ImageView) findViewById(R.id.line_img);
		// Repeats the tag test from initHeadBar, so in comment mode the title field and its
		// divider are hidden and only content is entered.
		if(tag!=null&&tag.equals("1")){
			titleEdit.setVisibility(View.GONE);
			titleLine.setVisibility(View.GONE);
		}else{
			titleEdit.setVisibility(View.VISIBLE);
			titleLine.setVisibility(View.VISIBLE);
		}
		
		
		contentEdit = (EditText) findViewById(R.id.content_edt);
		contentEdit.setOnFocusChangeListener(this);
		contentEdit.setOnTouchListener(new CommunityTopicPublishTouchOneListener(CommunityTopicPublishActivity.this));

		
		imageButton = (ImageView) findViewById(R.id.choose_image);
		imageButton.setOnClickListener(this);
		
		faceButton = (ImageView) findViewById(R.id.choose_face);
		faceButton.setOnClickListener(this);
		
		imageScroll = (HorizontalScrollView) findViewById(R.id.horizontalview);
		photoLine = (LinearLayout) findViewById(R.id.photo_line);	
		
		toolView = findViewById(R.id.add_tool);
	}

	/** 执行更新已选择的图片列表*/
	final void refreshImageViews() {
		// A fresh photoViews list and an emptied photoLine on every call keep repeated refreshes
		// from stacking duplicate thumbnails. Null paths are skipped, but each view still receives
		// its index i in selectedImages, which its remove listener gets.
		photoViews = new ArrayList<View>();
		if (photoLine.getChildCount() != 0) {
			photoLine.removeAllViews();
		}
		if (selectedImages != null && selectedImages.size() > 0) {
			for (int i = 0; i < selectedImages.size(); i++) {
				if(selectedImages.get(i)!=null){
					View view = createImageItem(selectedImages.get(i),i);
					photoViews.add(view);
				}
			}
			addImageViews();
		} else {
			return;
		}	
	}
	
	/**
	 * Created with the activity; toggleFacePanel posts its delayed step here.
	 */
	private Handler handler = new Handler();
	
	/**
	 * 提交话题请求
	 */
	private void  submitTopic(){
		//获取控件中的标题与内容
		title = titleEdit.getText().toString();
		// Emptiness is tested on the plain text first, so whitespace-only input passes; the text
		// actually sent is rebuilt below from the editable with EmojiSpanBuilder.toText.
		content = contentEdit.getText().toString();
	
		//判断填写是否符合规范
		if (title ==null||title.length()==0) {
			Utils.showToast(context, "请输入标题");
			return;
		}
		if (content ==null||content.length()==0) {
			Utils.showToast(context, "请输入话题内容");
			return;
		}
		title = EmojiSpanBuilder.toText(titleEdit.getText(), context);
		content = EmojiSpanBuilder.toText(contentEdit.getText(), context);
		
		if (selectedImages != null) {
			
			// Only reassigned when selectedImages is not null; onCreate sets it to a list, so an
			// empty selection normally sends [].
			imagesJson = joinImages(selectedImages);
		}
		
		//发送提交话题请求 
		publishTopic(title,content);
	}
	

	/**
	 * 提交评论请求
	 */
	private void  submitComment(){
	
		//获取控件中的内容
		content = contentEdit.getText().toString();
	
		//判断填写是否符合规范
		if (content ==null||content.length()==0) {
			// Comment mode checks only the content, since the title field is hidden.
			Utils.showToast(context, "请输入话题内容");
			return;
		}
		content = EmojiSpanBuilder.toText(contentEdit.getText(), context);
		
		if (selectedImages != null) {
			
			imagesJson = joinImages(selectedImages);
		}
		
		//发送提交评论请求 
		publishComment(content);
	}
	

	/**
	 * 弹出图片上传列表弹出框
	 */
	private void showImagePopup() {
		// Selection is capped at nine: with nine or more paths already chosen the popup does not
		// open and a toast explains the limit.
		if( selectedImages!=null&& selectedImages.size() >= 9){
			Utils.toast(context, "最多可以添加9张图片");
			return;
		}

		// The popup's inner layout plays a slide-in animation, then the window is shown at the
		// bottom of rootView.
		popupLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));
		popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

	}
	
	
	/**  切换选择表情对话框 */
	private void toggleFacePanel(){
		// The face panel is built lazily on the first toggle, inside toolView, and its select
		// listener is attached once.
		if (facePanel == null) {
			facePanel = new FacePanel(this, toolView);
			facePanel.setFaceSelectListener(faceSelectListener);
		}
		
		if(faceShowing){
			faceShowing = false;
			toolView.setVisibility(View.GONE);
		}else{
			// Opening hides the soft keyboard first and posts the show step 50 ms later;
			// faceShowing is already true before that step runs.
			hideKeyboard(context);
			faceShowing = true;
			handler.postDelayed(new ShowLoadingDialogRunnable(this), 50);
		}
	}
	
	/**
	 * 输入表情的点击事件
	 */
	FaceSelectListener faceSelectListener = new ExpressionInputCallback(this);
	
	
	/**
	 * @category 上传待传图片
	 */
	private synchronized void  uploadPendingImages(){
		// For each pending path: choose a new destination, decode only the bounds, derive a sample
		// size, decode scaled, save as JPEG, upload the saved file, then recycle the bitmap.
		for(int i=0 ;i<pendingImages.size();i++){
			
			//生成存储路径
			String filePath = createPhotoPath();
			
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// Bounds-only decoding fills outHeight without allocating pixels; the flag is cleared
			// again so the second decode returns a bitmap.
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(pendingImages.get(i), opts);
			opts.inJustDecodeBounds = false;
			// 计算缩放比  
			int be = (int) (opts.outHeight / 200.0F);

			// The sample size is outHeight / 200 truncated: a 1600-pixel-high image gives 8, while
			// 150 pixels gives 0, which is raised to 1 so small images are decoded at full size.
			if (be <= 0){
				be = 1;  
			}
			
			opts.inSampleSize = be;
			//按缩放比重新读入图片，再保存修改后的图片   
			Bitmap bitmap = BitmapFactory.decodeFile(pendingImages.get(i), opts);
			
			saveBitmap(bitmap, filePath);
			MLog.i("sj sj sj test savebitmap filepath", filePath);
			uploadImage(filePath);
			// The upload reads the saved file, not this bitmap, so its pixels can be freed at
			// once.
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
		
		// Replaced with an empty list after the loop so the same paths are not processed again on
		// a later 700 result.
		pendingImages = new ArrayList<String>();
		
	}
	
	/**  照相获取图片的存储路径 */
	private String photoPath;
	@SuppressLint("SimpleDateFormat")
	private String createPhotoPath(){
		String path = null;
		// A path is produced only when external storage is mounted; otherwise null comes back with
		// a toast, and a null path makes saveBitmap return without writing.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			
			File destDir = new File(photoDir);  
			if (!destDir.exists())  
			{  
			    destDir.mkdirs();  
			}  
			
			// The file name is "photo_camera", a 14-digit time to the second, the epoch
			// milliseconds, then ".jpg"; the millisecond part separates files created within the
			// same second.
			String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());  
			long timemmi = System.currentTimeMillis();
			String imagePath = "photo_camera" + timeStamp + timemmi + ".jpg";   
			photoPath =photoDir +imagePath;
			path = photoPath;
		} else {
			Utils.showToast(context, "无法保存上传的图片，请检查SD卡是否挂载");
		}
		return path;
	}
	
	
	/**  选择图片 列表 */
	public View createImageItem(String imagePath,int position) {
		RelativeLayout fl = (RelativeLayout) getLayoutInflater().inflate(R.layout.list_item_community_image, null);
		// Each thumbnail cell is 70 dp square, converted to pixels for the screen density.
		fl.setLayoutParams(new AbsListView.LayoutParams(Utils.dip2px(context, 70.0F),Utils.dip2px(context, 70.0F)));
		ImageView img = (ImageView) fl.findViewById(R.id.choose_img);
		ImageView close = (ImageView) fl.findViewById(R.id.close_img);
	
		if(imagePath!=null){
			asyncLoadImageGird(img, imagePath);
		}
		// The remove listener is handed the position passed in, which refreshImageViews sets to
		// the index in selectedImages.
		close.setOnClickListener(new CommunityTopicPublishImageRemoveListener(CommunityTopicPublishActivity.this,position));
		return fl;
	}
	
	/**  图片列表的展示*/
	public void addImageViews() {
		for(int i = 0;i<photoViews.size();i++){
			photoLine.addView(photoViews.get(i));
		}
	}

	
	/** 隐藏键盘*/
	public void hideKeyboard(Context context) {
	    try {  
	        InputMethodManager inputMethodManager =
	            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	  
	        // If no view has focus, getCurrentFocus returns null; the resulting exception is
	        // caught and printed.
	        inputMethodManager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus()
	                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	    } catch (Exception e) {
	        e.printStackTrace();
	    }  
	}  
	
	
	/** 初始化拍照选图页面弹出框*/
	public void initPopupWindow() {
		
		popupWindow = new PopupWindow(context);
		View popupView = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
		popupLayout = (LinearLayout) popupView.findViewById(R.id.ll_popup);
		   
	    popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);   
	    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);   
	    // A background drawable together with outside-touchable lets a tap outside dismiss the
	    // popup, and focusable lets it take key input.
	    popupWindow.setBackgroundDrawable(new BitmapDrawable());   
	    popupWindow.setFocusable(true);   
	    popupWindow.setOutsideTouchable(true); 
	    popupWindow.setContentView(popupView);
	    
	    RelativeLayout parent = (RelativeLayout)popupView.findViewById(R.id.parent);
	    Button camera = (Button) popupView.findViewById(R.id.item_popupwindows_camera);
	    Button photo = (Button) popupView.findViewById(R.id.item_popupwindows_Photo);
	    Button cancel = (Button) popupView.findViewById(R.id.item_popupwindows_cancel);
	    
	    // The outer area, camera, gallery and cancel controls each get their own listener, all
	    // given this activity.
	    parent.setOnClickListener(new CommunityTopicPublishPopupDismissListener(CommunityTopicPublishActivity.this));
	    camera.setOnClickListener(new CommunityTopicPublishPopupSubmitListener(CommunityTopicPublishActivity.this));
	    photo.setOnClickListener(new CommunityTopicPublishPickImageListener(CommunityTopicPublishActivity.this));
	    cancel.setOnClickListener(new CommunityTopicPublishPopupCancelListener(CommunityTopicPublishActivity.this));
	    
	}
	

	
	/** 打开照相机*/
	public void openCamera(){
		// Capture intent without an output URI, so the camera returns its bitmap in the "data"
		// extra that onActivityResult reads under request code 1.
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");    
		startActivityForResult(intent, 1);
	}
	
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 1:
				// A camera result is kept only on RESULT_OK and while fewer than nine images are
				// selected; the bitmap is saved to a new path, then uploaded.
				if(selectedImages.size() < 9 && resultCode == RESULT_OK){
					//生成存储路径
					String filePath = createPhotoPath();
					//保存拍照结果并上传
					Bundle bundle = data.getExtras();  
					Bitmap bm_camera = (Bitmap) bundle.get("data");
					saveBitmap(bm_camera, filePath);
					uploadImage(filePath);
					
				}  
				break;
				//选择图片
			case 700:
				// A picker result goes on only when the returned intent carries boolean "tag" as
				// true and pendingImages has entries.
				if (data != null && data.getBooleanExtra("tag", false)) {
					if(pendingImages != null && pendingImages.size() > 0){
						
						uploadPendingImages();
					}
					
				}
				break;

			default:
				break;
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back closes an open face panel first; only a press with the panel closed finishes the
		// screen.
		if(faceShowing){
			faceShowing = false;
			toolView.setVisibility(View.GONE);
		}else{
			finish();
			Utils.hideInput(context);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//发表按钮
		case R.id.publish_tv:
			// Before publishing, the keyboard is hidden and an open face panel is closed.
			Utils.hideInput(context);
			if(faceShowing){
				faceShowing = false;
				toolView.setVisibility(View.GONE);
			}
			// The same tag test as at setup decides between comment and topic.
			if(tag!=null&&tag.equals("1")){
				submitComment();
			}else{
				submitTopic();
			}
			
			break;
		case R.id.choose_image:
			Utils.hideInput(context);
			if(faceShowing){
				faceShowing = false;
				toolView.setVisibility(View.GONE);
			}
			showImagePopup();
			break;
			
		case R.id.choose_face:
			// The face button leaves the open or closed decision to toggleFacePanel.
			Utils.hideInput(context);
			toggleFacePanel();
			break;	
		default:
			break;
		}
		
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = getLayoutInflater().inflate(R.layout.activity_community_topic_publish, null);
		setContentView(rootView);
		
		//获取上下文
		context = this;
		
		
		//获取传递的id
		if(getIntent()!=null){
			plateId = getIntent().getStringExtra("plate_id");
			tag = getIntent().getStringExtra("tag");
			topicId = getIntent().getStringExtra("topic_id");
			
		}
		
		uid =  DataBaseUtils.getUid(context);
		deviceId =  Utils.getDeviceID(context);
		
		// The static list is reset so images chosen in an earlier instance do not carry over into
		// this one.
		selectedImages = new ArrayList<String>();
	
		
		// 加载CusTitleBar
		initHeadBar();
		// 初始化界面
		initViews();
		//初始化popupWindow
		initPopupWindow();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Utils.hideInput(context);
	}

	/**
	 * 焦点改变监听
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// editMode follows focus, 0 for the title and 1 for the content. Moving focus from title
		// to content fires title-lost (1) and content-gained (1), and the reverse gives 0 both
		// times, so either callback order ends at the same value.
		switch (v.getId()) {
			case R.id.title_edt:
				if(hasFocus){
					editMode=0;
				}else{
					editMode=1;
				}
				
				break;
			case R.id.content_edt:
				if(hasFocus){
					editMode=1;
				}else{
					editMode=0;
				}
				
				break;

			default:
				break;
		}
		
	} 
	
	
}
