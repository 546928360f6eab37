/*
 * Lets the user write an urgent notice, with emoji text and up to nine images, and either publish
 * it as new or submit edits to an existing one. Image slots are kept in imageMap under keys "1" to
 * "9", where an empty string marks an empty slot. Before each submit, imageUrls is rebuilt from
 * imageMap in key order, so the server gets a gap-free list. onCreate must fill imageMap and read
 * the launch extras before initViews, run initViews before initTitleBar, and build the popup
 * before any add-image tap. Camera shots are uploaded, and gallery results replace the whole slot
 * map.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.emoji.EmojiParser;
import com.movie.information.emoji.EmojiSpanBuilder;
import com.movie.information.emoji.FacePanel;
import com.movie.information.emoji.FaceSelectListener;
import com.movie.information.bean.UrgentDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.JSONUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.EditRecruitmentPressingTask;
import com.movie.information.task.GetCaptchaTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The activity is its own click and long-click listener for the nine image slots and the two
 * toolbar buttons, and it tells the slots apart by view id.
 */
public class PublishNRUrgentNoticeActivity extends NetBaseActivity implements View.OnClickListener ,View.OnLongClickListener{
	
	private Intent intent;
	private View rootView;
	
	Intent pickIntent;
	
	private ImageButton addButton;
	private ImageButton faceButton;
	
	ImageView imageView1;
	ImageView imageView2;
	ImageView imageView3;
	ImageView imageView4;
	ImageView imageView5;
	ImageView imageView6;
	ImageView imageView7;
	ImageView imageView8;
	ImageView imageView9;
	private UrgentDetailBean detailBean;
	private TextView rightTextView;
	private TextView centerTextView;
	
	EditText contentEdit;
	private FacePanel faceManager;
	
	Context context;
	
	ProgDialog progDialog;
	
	DialogFactory dialogFactory;
	
	private Intent viewPagerIntent;
	
	/**
	 * This default is replaced by the "type_id" extra whenever a launch intent exists, and onClick
	 * refuses every tap while the value is empty.
	 */
	private String typeId = "21";
	/**
	 * Starts as "" rather than null so the equals check in initTitleBar cannot fail when no "tag"
	 * extra was sent.
	 */
	String tag = "";
	
	/**
	 * Drives the nine-image limit on the add button and is reset from imageUrls whenever the slots
	 * are reloaded.
	 */
	int imageCount = 0;
	/**
	 * Set to 1–9 by onLongClick just before the delete dialog opens, so the dialog's confirm
	 * listener knows which slot to clear.
	 */
	int pressedIndex = 0;
	
	
	/**
	 * Always holds keys "1" to "9" after onCreate, but a gallery result can replace the whole map.
	 */
	HashMap<String, String> imageMap;
	
	/**
	 * Static, so the name chosen in createImageUri is still there when onActivityResult rebuilds
	 * the path of the captured file.
	 */
	private static String photoFileName;
	
	PopupWindow popupWindow = null;
	
	//通告内容
	private String content;
	
	//紧急通告的id
	private String noticeId;
	
	//紧急通告的图片集合
	ArrayList<String> imageUrls;
	
	LinearLayout popupLayout;
	
	View addToolView;
	/**
	 * True while the emoji panel in addToolView is open, and read by both onBackPressed and the
	 * face button.
	 */
	boolean faceBarShown;
	
	private Handler handler = new Handler();
	
	
	/**
	 * Registers the new camera file with the media scanner so that other apps can find it; the
	 * completion listener gets this activity.
	 */
	private void scanFile(String photoFile){
		MediaScannerConnection.scanFile(this, new String[] { photoFile }, null, new ScanCompleteListener(this));
	}
	
	/**
	 * Starts the upload in the background; the result comes back through the callback, which holds
	 * a reference to this activity.
	 */
	private void uploadImage(String path) {
		new FileUploadTask(new UrgentImageUploadCallback(this)).execute(path);
	}
	
	/**
	 * Needs rootView, context, content and imageUrls to be set already, and imageMap to exist,
	 * because the edit branch writes into it.
	 */
	private void initViews(){
		imageView1 = (ImageView) rootView.findViewById(R.id.img1);
		imageView2 = (ImageView) rootView.findViewById(R.id.img2);
		imageView3 = (ImageView) rootView.findViewById(R.id.img3);
		imageView4 = (ImageView) rootView.findViewById(R.id.img4);
		imageView5 = (ImageView) rootView.findViewById(R.id.img5);
		imageView6 = (ImageView) rootView.findViewById(R.id.img6);
		imageView7 = (ImageView) rootView.findViewById(R.id.img7);
		imageView8 = (ImageView) rootView.findViewById(R.id.img8);
		imageView9 = (ImageView) rootView.findViewById(R.id.img9);
		
		imageView1.setOnClickListener(this);
		imageView2.setOnClickListener(this);
		imageView3.setOnClickListener(this);
		imageView4.setOnClickListener(this);
		imageView5.setOnClickListener(this);
		imageView6.setOnClickListener(this);
		imageView7.setOnClickListener(this);
		imageView8.setOnClickListener(this);
		imageView9.setOnClickListener(this);
		
		imageView1.setOnLongClickListener(this);
		imageView2.setOnLongClickListener(this);
		imageView3.setOnLongClickListener(this);
		imageView4.setOnLongClickListener(this);
		imageView5.setOnLongClickListener(this);
		imageView6.setOnLongClickListener(this);
		imageView7.setOnLongClickListener(this);
		imageView8.setOnLongClickListener(this);
		imageView9.setOnLongClickListener(this);
		
		centerTextView = (TextView) findViewById(R.id.tv_center);
		rightTextView = (TextView) findViewById(R.id.tv_right);
		
		contentEdit = (EditText) findViewById(R.id.et_content);
		
		contentEdit.setOnTouchListener(new UrgentTouchListener(this));
		
		
		
		addToolView = rootView.findViewById(R.id.add_tool);
		addButton = (ImageButton) findViewById(R.id.img_add);
		faceButton = (ImageButton) findViewById(R.id.face_add);
		
		addButton.setOnClickListener(this);
		faceButton.setOnClickListener(this);
		
		//将内容转成emoji显示
		String string = EmojiParser.getInstance(context).parse(content);
		// The parsed text is turned into spans so that emoji codes stored in the content show as
		// images in the edit box.
		SpannableString spannableString = EmojiSpanBuilder.build(context, string);
		contentEdit.setText(spannableString);
		
		
		// A non-null list here means the activity was opened to edit, and the list came from the
		// notice bean.
		if (imageUrls != null) {
			imageCount = imageUrls.size();	
			
			//将imageUrls中元素取出放到imageMap内
			for (int i = 0; i < imageUrls.size(); i++) {
				// Slot keys are 1-based, so for example the list [a, b] becomes "1"→a and "2"→b,
				// and only imageView1 and imageView2 are made visible.
				imageMap.put((i + 1) + "" , imageUrls.get(i));
				if (i + 1 == 1) {
					imageView1.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView1, imageUrls.get(i)); 
				} else if (i + 1 == 2) {
					imageView2.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView2, imageUrls.get(i)); 
				} else if (i + 1 == 3) {
					imageView3.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView3, imageUrls.get(i)); 
				} else if (i + 1 == 4) {
					imageView4.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView4, imageUrls.get(i)); 
				} else if (i + 1 == 5) {
					imageView5.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView5, imageUrls.get(i)); 
				} else if (i + 1 == 6) {
					imageView6.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView6, imageUrls.get(i)); 
				} else if (i + 1 == 7) {
					imageView7.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView7, imageUrls.get(i)); 
				} else if (i + 1 == 8) {
					imageView8.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView8, imageUrls.get(i)); 
				} else if (i + 1 == 9) {
					imageView9.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView9, imageUrls.get(i)); 
				} 
			}
			
			// Returning keeps the list taken from the bean, so the fresh empty list below is only
			// made for a new notice.
			return;
		}
		
		// Gives publish and update a list they can clear and refill, even when no images were
		// passed in.
		imageUrls = new ArrayList<String>();
		
	}
	
	FaceSelectListener faceListener = new UrgentEmojiInputListener(this);
	
	
	/**
	 * The dialog factory is made once and reused, but its OK and cancel listeners are attached
	 * again on every call.
	 */
	final void showExitConfirm() {
		if (dialogFactory == null) {
			dialogFactory = new DialogFactory(context);
		}
		dialogFactory.createMakeSureDialog("提示", "您确定要放弃当前操作吗？", "确定", "取消");
		dialogFactory.okTextView.setOnClickListener(new UrgentExitClickListener(this));
		//取消单击事件
		dialogFactory.noTextView.setOnClickListener(new UrgentCloseDialogClickListener(this));
	}
	
	
	
	
	private void initTitleBar(){
		
		// In edit mode only the labels change here; the right-hand listener below is attached the
		// same way in both modes.
		if (tag.equals("published")) {
			centerTextView.setText("修改招募通告");
			rightTextView.setText("提交");
		}
		
		findViewById(R.id.img_back).setOnClickListener(new UrgentNoticeCommitListener(this));
		findViewById(R.id.tv_back).setOnClickListener(new UrgentNoticeSaveListener(this));
		rightTextView.setOnClickListener(new PublishNameCheckClickListener(this));
	}
	
	/**
	 * Builds the request from the current text and slots and hands it to a background task; the
	 * result is handled by the callback, which gets this activity.
	 */
	final void publish() {
		GetCaptchaTask captchaTask = new GetCaptchaTask(new PublishUrgentNoticeCallback(this));
		// Packs the filled slots in key order, so slots {1:a, 2:"", 3:b} send [a, b]; empty slots
		// are skipped and never sent as blanks.
		imageUrls.clear();
		for (int i = 1; i < 10; i++) {
			if (!Utils.isEmpty(imageMap.get(i + ""))) {
				imageUrls.add(imageMap.get(i + ""));
			} 
		}
		// The editor text goes through EmojiSpanBuilder.toText so that emoji spans are turned back
		// into text, and the image list is wrapped in JSON under the key "images".
		captchaTask.execute(typeId, EmojiSpanBuilder.toText(contentEdit.getText(),context), JSONUtils.jsonFormat(imageUrls, "images"), DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}
	
	/**
	 * The same as publish, except that noticeId comes first so the server edits the existing
	 * notice instead of making a new one.
	 */
	final void update() {
		EditRecruitmentPressingTask task = new EditRecruitmentPressingTask(new EditUrgentNoticeCallback(this));
		imageUrls.clear();
		for (int i = 1; i < 10; i++) {
			if (!Utils.isEmpty(imageMap.get(i + ""))) {
				imageUrls.add(imageMap.get(i + ""));
			} 
		}
		
		task.execute(noticeId, typeId, EmojiSpanBuilder.toText(contentEdit.getText(), context), JSONUtils.jsonFormat(imageUrls, "images"), DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}
	
	/** 创建一条图片地址uri,用于保存拍摄的图片 */
	private Uri createImageUri() {
		// The directory is created if needed, because the camera app writes to this path directly.
		File file = new File(ImagePaths.imageDir);
		if (!file.exists()) {
			file.mkdirs();
		}
		// The current millisecond time gives each capture its own file name, and that name is
		// saved so the result handler can find the file.
		photoFileName = String.valueOf(System.currentTimeMillis()) + ".JPEG";
		return Uri.fromFile(new File(ImagePaths.imageDir + photoFileName));
	}
	
	
	/**
	 * Only asks for confirmation; the positive listener does the removal using pressedIndex.
	 */
	private void showDeleteImageDialog() {
		 AlertDialog.Builder builder = new AlertDialog.Builder(context);
	     builder.setMessage("是否删除图片");
	     builder.setTitle("提示");
	    
	     builder.setPositiveButton("确定",new UrgentImageRemoveConfirmListener(this));
	     builder.setNegativeButton("取消", new UrgentDialogDismissListener(this));
	     builder.create().show();

	}
	
	@SuppressWarnings("deprecation")
	public void showPopupWindow() {
		// Built once from onCreate and only shown later, when the add button is tapped; the
		// popupLayout stored here is what that tap animates.
		popupWindow = new PopupWindow(this);

		// 加载popupWindow的布局文件
		View contentView = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
		
		//找到弹出菜单内的布局资源, 用作执行动画效果
		popupLayout = (LinearLayout) contentView.findViewById(R.id.ll_popup);
		// 设置宽度
		popupWindow.setWidth(LayoutParams.MATCH_PARENT);
		// 设置高度
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);

		/** 设置背景图片 **/
		popupWindow.setBackgroundDrawable(new BitmapDrawable());

		// With a background drawable set, being focusable and outside-touchable lets a touch
		// outside the popup close it.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);

		// 设置PopupWindow的View
		popupWindow.setContentView(contentView);

		/** 设置布局内个个组件 **/
		RelativeLayout parent = (RelativeLayout) contentView.findViewById(R.id.parent);
		Button camera = (Button) contentView.findViewById(R.id.item_popupwindows_camera);
		Button photo = (Button) contentView.findViewById(R.id.item_popupwindows_Photo);
		Button cancel = (Button) contentView.findViewById(R.id.item_popupwindows_cancel);
		parent.setOnClickListener(new UrgentCancelClickListener(this));
		camera.setOnClickListener(new UrgentPopupConfirmListener(this));
		photo.setOnClickListener(new UrgentPickImageClickListener(this));
		cancel.setOnClickListener(new UrgentPopupCancelClickListener(this));
	}
	// 隐藏键盘
	public void hideKeyboard(Context context) {
		try {
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			// If no view has focus, getCurrentFocus returns null and the exception that follows is
			// caught and printed, so the call does nothing.
			inputMethodManager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/** 开启相机 **/
	public void openCamera() {
		Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// 指定调用相机拍照后照片的储存路径
		intent2.putExtra(MediaStore.EXTRA_OUTPUT, createImageUri());
		// Request code 1 must match the camera case in onActivityResult.
		startActivityForResult(intent2, 1);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Case 1 has no break, so after a camera shot is handled, control falls into the
		// resultCode switch and then the super call.
		switch (requestCode) {
		case 1:
			//相机获取图片
			File file = new File(ImagePaths.imageDir + photoFileName);
			// Leaving here with break skips both the resultCode handling and the call to
			// super.onActivityResult.
			if (!file.exists()) {
				MLog.i("MMMM", "file is not exist");
				break;
			}
			scanFile(ImagePaths.imageDir + photoFileName);
			
			FileUtil.name_index = 0;
			
			// The photo is uploaded from its local path; slots are not changed here.
			uploadImage(ImagePaths.imageDir + photoFileName);
			// 继续按resultCode处理
		default:
			switch (resultCode) {
			// 35004 marks a result carrying a full slot map under "ImageItem", which replaces
			// imageMap as a whole.
			case 35004:
				//接收相册数据源，进行存储处理
				if (data != null) {
					// After this, imageMap is the returned object, so later deletes and submits
					// work on it.
					imageMap = (HashMap<String, String>) data.getSerializableExtra("ImageItem");
					if (imageMap != null) {
						imageUrls.clear();
						for (int i = 1; i < 10; i++) {
							if (!Utils.isEmpty(imageMap.get(i + ""))) {
								imageUrls.add(imageMap.get(i + ""));
							} 
						}
						
						// The count comes from the non-empty slots, so {1:a, 2:"", 3:b} gives
						// imageCount 2 while imageView3 stays at slot 3.
						imageCount = imageUrls.size();	
						//按imageMap显示或隐藏各图片
						for (int i = 0; i < imageMap.size(); i++) {
							// Only the first imageMap.size() slots are looked at; each filled slot
							// is loaded and shown, and each empty one is hidden.
							if (i + 1 == 1) {
								if (!Utils.isEmpty(imageMap.get((i + 1) + ""))) {
									asyncLoadImageSmallList(imageView1, imageMap.get((i + 1) + ""));
									imageView1.setVisibility(View.VISIBLE);
								} else {
									imageView1.setVisibility(View.GONE);
								}
								
							} else if (i + 1 == 2) {
								if (!Utils.isEmpty(imageMap.get((i + 1) + ""))) {
									asyncLoadImageSmallList(imageView2, imageMap.get((i + 1) + ""));
									imageView2.setVisibility(View.VISIBLE);
								} else {
									imageView2.setVisibility(View.GONE);
								}
								
							} else if (i + 1 == 3) {
								if (!Utils.isEmpty(imageMap.get((i + 1) + ""))) {
									asyncLoadImageSmallList(imageView3, imageMap.get((i + 1) + ""));
									imageView3.setVisibility(View.VISIBLE);
								} else {
									imageView3.setVisibility(View.GONE);
								}
								
							} else if (i + 1 == 4) {
								if (!Utils.isEmpty(imageMap.get((i + 1) + ""))) {
									asyncLoadImageSmallList(imageView4, imageMap.get((i + 1) + ""));
									imageView4.setVisibility(View.VISIBLE);
								} else {
									imageView4.setVisibility(View.GONE);
								}
								
							} else if (i + 1 == 5) {
								if (!Utils.isEmpty(imageMap.get((i + 1) + ""))) {
									asyncLoadImageSmallList(imageView5, imageMap.get((i + 1) + ""));
									imageView5.setVisibility(View.VISIBLE);
								} else {
									imageView5.setVisibility(View.GONE);
								}
								
							} else if (i + 1 == 6) {
								if (!Utils.isEmpty(imageMap.get((i + 1) + ""))) {
									asyncLoadImageSmallList(imageView6, imageMap.get((i + 1) + ""));
									imageView6.setVisibility(View.VISIBLE);
								} else {
									imageView6.setVisibility(View.GONE);
								}
								
							} else if (i + 1 == 7) {
								if (!Utils.isEmpty(imageMap.get((i + 1) + ""))) {
									asyncLoadImageSmallList(imageView7, imageMap.get((i + 1) + ""));
									imageView7.setVisibility(View.VISIBLE);
								} else {
									imageView7.setVisibility(View.GONE);
								}
								
							} else if (i + 1 == 8) {
								if (!Utils.isEmpty(imageMap.get((i + 1) + ""))) {
									asyncLoadImageSmallList(imageView8, imageMap.get((i + 1) + ""));
									imageView8.setVisibility(View.VISIBLE);
								} else {
									imageView8.setVisibility(View.GONE);
								}
								
							} else if (i + 1 == 9) {
								if (!Utils.isEmpty(imageMap.get((i + 1) + ""))) {
									asyncLoadImageSmallList(imageView9, imageMap.get((i + 1) + ""));
									imageView9.setVisibility(View.VISIBLE);
								} else {
									imageView9.setVisibility(View.GONE);
								}
								
							} 
							
						}
					}
				}
				break;
			default:
				break;
			}

			// Reached for every request code except a camera result whose file is missing.
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}

	}
	
	
	@Override
	public void onBackPressed() {
		// The first back press only closes the emoji panel; the exit confirmation comes only when
		// the panel is already closed.
		if (faceBarShown) {
			faceBarShown = false;
			addToolView.setVisibility(View.GONE);
		} else {
			showExitConfirm();
		}
	}
	
	
	
	
	@Override
	public void onClick(View v) {
		
		// Blocks every tap, including the image slots, when no type id was received.
		if (Utils.isEmpty(typeId)) {
			Utils.showToast(context, "资源类型不匹配");
			return;
		}
		
		switch (v.getId()) {
		case R.id.img_add:
			//关闭软键盘
			Utils.hideInput(context);
			
			// With nine or more images, the chooser is not opened.
			if (imageCount >= 9) {
				Utils.showToast(context, "您最多可以上传9张照片!");
				return;
			}
			
			// The inner layout is animated separately from the popup window, which is pinned to
			// the bottom of the root view.
			popupLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.activity_translate_in));		
			popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
			break;
	
		// position is the index of the slot among filled slots. The viewer Intent is built once
		// and reused, with position overwritten on each tap.
		case R.id.img1:
			
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
			}
			viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
			viewPagerIntent.putExtra("Name", "紧急通告");
			
			// Slot 1 always opens the viewer at index 0, and unlike the other slots it puts the
			// list and name back into the reused intent on every tap.
			viewPagerIntent.putExtra("position", 0);
			startActivity(viewPagerIntent);
			break;
			
		case R.id.img2:
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
				viewPagerIntent.putExtra("Name", "紧急通告");
			}
			
			// The index is worked out from the slot number (2) and the nine-slot limit.
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 9, 2));
			startActivity(viewPagerIntent);
			break;
			
		case R.id.img3:
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
				viewPagerIntent.putExtra("Name", "紧急通告");
			}
			
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 9, 3));
			startActivity(viewPagerIntent);
			break;
			
		case R.id.img4:
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
				viewPagerIntent.putExtra("Name", "紧急通告");
			}
			
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 9, 4));
			startActivity(viewPagerIntent);
			break;
			
		case R.id.img5:
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
				viewPagerIntent.putExtra("Name", "紧急通告");
			}
			
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 9, 5));
			startActivity(viewPagerIntent);
			break;
			
		case R.id.img6:
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
				viewPagerIntent.putExtra("Name", "紧急通告");
			}
			
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 9, 6));
			startActivity(viewPagerIntent);
			break;
			
		case R.id.img7:
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
				viewPagerIntent.putExtra("Name", "紧急通告");
			}
			
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 9, 7));
			startActivity(viewPagerIntent);
			break;
			
		case R.id.img8:
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
				viewPagerIntent.putExtra("Name", "紧急通告");
			}
			
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 9, 8));
			startActivity(viewPagerIntent);
			break;
			
		case R.id.img9:
			if (viewPagerIntent == null) {
				viewPagerIntent = new Intent();
				viewPagerIntent.setClass(context, ViewPagerActivity.class);
				viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
				viewPagerIntent.putExtra("Name", "紧急通告");
			}
			
			viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 9, 9));
			startActivity(viewPagerIntent);
			break;
			
		case R.id.face_add:
			// The panel is built the first time it is needed and then reused, with its select
			// listener attached only once.
			if (null == faceManager) {
				faceManager = new FacePanel(context, addToolView);
				faceManager.setFaceSelectListener(faceListener);
			}
		
			if (faceBarShown) {
				faceBarShown = false;
				addToolView.setVisibility(View.GONE);
			} else {
				// The keyboard is hidden first, and the panel is shown by a runnable posted 50 ms
				// later rather than right away.
				hideKeyboard(context);
				faceBarShown = true;
				handler.postDelayed(new UrgentShowViewRunnable(this), 50);
			}
			
			break;

		default:
			break;

		}
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The inflated root is kept because initViews and the popup look up views in it and use it
		// as the anchor.
		rootView = getLayoutInflater().inflate(R.layout.activity_publishnrurgentnotice, null);
		setContentView(rootView);
		context = this;
		progDialog = new ProgDialog(context, "加载中");
		
		// All nine keys are set to "" before initViews, so the slots read as empty and the edit
		// branch can overwrite keys 1 and up.
		imageMap = new HashMap<String, String>();
		imageMap.put("1", "");
		imageMap.put("2", "");
		imageMap.put("3", "");
		imageMap.put("4", "");
		imageMap.put("5", "");
		imageMap.put("6", "");
		imageMap.put("7", "");
		imageMap.put("8", "");
		imageMap.put("9", "");
		
		
		
		intent = getIntent();
		if (intent != null) {
			//获取类型id
			typeId = intent.getStringExtra("type_id");
			//带tag时为修改已有通告
			if (intent.getStringExtra("tag") != null) {
				// When "tag" is sent, "bean" must also be present, since its content and images
				// are read right away.
				tag = intent.getStringExtra("tag");
				noticeId = intent.getStringExtra("id");
				detailBean = (UrgentDetailBean) intent.getSerializableExtra("bean");
				content = detailBean.getContent();
				imageUrls = detailBean.getImages();
			}
		} else {
			intent = new Intent();
		}
		// The order matters: the title bar needs the text views found in initViews, and the add
		// button needs the popup.
		initViews();
		initTitleBar();
		showPopupWindow();
	}

	@Override
	public boolean onLongClick(View v) {
		// Long-pressing a slot records its 1-based number and asks whether to delete it.
		switch (v.getId()) {
		case R.id.img1:
			pressedIndex = 1;
			showDeleteImageDialog();
			break;
		case R.id.img2:
			pressedIndex = 2;
			showDeleteImageDialog();
			break;
		case R.id.img3:
			pressedIndex = 3;
			showDeleteImageDialog();
			break;
		case R.id.img4:
			pressedIndex = 4;
			showDeleteImageDialog();
			break;
		case R.id.img5:
			pressedIndex = 5;
			showDeleteImageDialog();
			break;
		case R.id.img6:
			pressedIndex = 6;
			showDeleteImageDialog();
			break;
		case R.id.img7:
			pressedIndex = 7;
			showDeleteImageDialog();
			break;
		case R.id.img8:
			pressedIndex = 8;
			showDeleteImageDialog();
			break;
		case R.id.img9:
			pressedIndex = 9;
			showDeleteImageDialog();
			break;
		default:
			break;
		}
		
		// Returning true marks the long press as consumed, so a normal click does not also open
		// the image viewer.
		return true;
	}

	
	
}
