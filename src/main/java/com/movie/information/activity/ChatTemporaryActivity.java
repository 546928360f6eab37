/*
 * Runs a one-to-one "temporary" chat screen. It shows messages stored locally for chatId, pulls
 * older history when the list is pulled down, and sends text, emoji text, album or camera images,
 * a business card and push-to-talk voice clips. Voice capture is driven by onTouch on
 * btnSendVoice: a press starts AudioRecorder, shows a dialog and starts a worker thread, sliding
 * up marks the clip as cancelled, and release stops it and uploads it unless cancelled or too
 * short. recordState, recordDuration and amplitude are static so the helper runnables and handlers
 * created here share them. onCreate must read chatBean before bindViews runs, and onPause saves a
 * conversation summary when hasNewRecord is set.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.movie.bjmovieinformation.R;
import com.movie.information.chat.ChatMessage2;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.common.AudioRecorder;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.emoji.EmojiSpanBuilder;
import com.movie.information.emoji.FacePanel;
import com.movie.information.emoji.FaceSelectListener;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.ItemListTask;
import com.movie.information.task.SendMessageAltTask;
import com.movie.information.task.SendTypedMessageTask;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * The activity is its own listener for several roles: the proximity sensor switches the audio
 * mode, clicks drive the input toolbar, the Enter key sends text, touches on btnSendVoice drive
 * recording, and pull-down loads history.
 */
public class ChatTemporaryActivity extends NetBaseActivity implements
		SensorEventListener, View.OnClickListener, View.OnKeyListener, View.OnTouchListener,
		PullDownView.OnPullDownListener {

	/**
	 * Set by createImageUri to a new timestamp name on each camera launch. onActivityResult reads
	 * it back for request code 1, so only the most recent capture can be found.
	 */
	private static String photoFileName;

	static int maxRecordSeconds = 60;
	/**
	 * A clip is rejected when recordDuration <= 1, so a clip of exactly 1.0 seconds fails as well
	 * as a 0.8 second one.
	 */
	private static int minRecordSeconds = 1;

	/********************** 状态 ****************************/
	private static int stateIdle = 0; // 闲置状态

	/**
	 * The record state moves from idle to recording on press, to stopped on release, and back to
	 * idle only after a failed start or a too-short clip.
	 */
	static int stateRecording = 1; // 录音状态

	static int stateStopped = 2; // 录音完成（暂停）

	/**
	 * Static, so the record and play runnables see the same value as onTouch.
	 */
	static int recordState = 0; // 录音状态

	// 录音时长
	static float recordDuration = 0.0f;

	// 最大振幅
	static double amplitude = 0.0;

	private ImageButton btnCard;

	// 语音/键盘切换按钮
	ImageButton btnVoice;

	// 表情按钮
	ImageButton btnFace;

	private ImageButton btnOther;

	/**
	 * Push-to-talk button. It is shown in place of editText when voice input is active.
	 */
	Button btnSendVoice;

	/**
	 * Created on first album click and reused for later picks.
	 */
	private Intent imageGridIntent;

	Intent chatIntent;

	/**
	 * Maps slot keys "1" to "9" to picked image paths. An empty string marks an empty slot.
	 */
	private HashMap<String, String> selectedImages;

	ArrayList<String> imagePaths;

	private AudioManager audioManager;

	private SensorManager sensorManager;

	private Sensor proximitySensor;

	/**
	 * A new recorder is created on each press that begins a recording.
	 */
	AudioRecorder audioRecorder;

	// 工作线程
	private Thread workerThread;

	// 录音dialog
	Dialog recordDialog;

	private ImageView recordImage;

	private TextView recordHintText;

	AnimationDrawable recordAnimation;

	PullDownView pullDownView;

	ListView listView;

	ArrayList<ChatMessage2> messages;

	ChatMessageAdapter adapter;

	private Intent activityIntent;

	Context context;

	MessageTemporaryBean chatBean;

	EditText editText;

	/**
	 * Only when true does onPause write a conversation summary to the database.
	 */
	boolean hasNewRecord = false;

	/**
	 * Read from the "save_type" extra (default true) and passed to saveMessageTemporaryListBeanDB.
	 */
	private boolean saveType = true;

	private FacePanel faceView;

	/**
	 * Tracks whether addToolView (the face panel) is open. Back, voice and other buttons close it
	 * first.
	 */
	boolean faceShown;

	TextView nameText;

	/**
	 * Target id taken from chatBean. It is the receiver for sends and the database key for loading
	 * and saving.
	 */
	String chatId;

	JSONObject jsonResult;

	DisplayImageOptions displayOptions;
	View rootView;

	ProgDialog progDialog;

	Intent chatIntent2;

	View addToolView;

	View addToolView2;

	private ImageButton btnAlbum;

	private ImageButton btnCamera;

	/**
	 * Set by ACTION_CANCEL or an upward slide. It suppresses the upload on release and freezes
	 * updateRecordIcon so the cancel icon stays.
	 */
	private boolean cancelSend = false;

	/**
	 * List position of the clip loaded in mediaPlayer; -1 means none. Tapping the same position
	 * toggles playback instead of reloading.
	 */
	private int playingIndex = -1;

	/**
	 * Single player reused for every clip and released in onDestroy.
	 */
	MediaPlayer mediaPlayer = new MediaPlayer();

	int playPosition = -2;

	String voicePath = "";

	boolean playing = false;

	/**
	 * Run by startRecordThread.
	 */
	private Runnable recordRunnable = new ChatRestoreVoiceRunnable(this);

	/**
	 * Run by startPlayThread, which onTouch calls as soon as a recording begins.
	 */
	private Runnable playRunnable = new ChatVoiceRecordingRunnable(this);

	/**
	 * Receives code 1 before playback starts, 4 when a slide-up marks a cancel, and 5 otherwise.
	 */
	Handler playHandler = new ChatVoiceHandler(this);

	FaceSelectListener faceSelectListener = new ChatEmojiInputListener(this);

	/**
	 * Registered for ACTION_AUDIO_BECOMING_NOISY in onResume and unregistered in onPause.
	 */
	private BroadcastReceiver headsetReceiver = new ChatAudioNoisyReceiver(
			this);

	/**
	 * Main-thread handler used for the 100 ms delayed panel show and hide.
	 */
	private Handler handler = new Handler();

	/**
	 * Copied into the saved conversation summary in onPause.
	 */
	String lastMessage = "";
	
	/**
	 * When "1", every toolbar action shows a toast and Enter sends raw text through sendMessage.
	 */
	private String officialFlag = "";

	/**
	 * 开始播放录音
	 * 
	 * @param path
	 */
	final void playVoice(int pos, String path) {
		try {
			// A new position stops any current clip, then resets, loads and prepares the new path
			// synchronously. The same position toggles between pause and a restart from the start.
			if (playingIndex != pos) {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
				}

				playHandler.sendEmptyMessage(1);

				playing = true;

				// reset returns a used player to the idle state, which setDataSource requires.
				mediaPlayer.reset();
				mediaPlayer.setDataSource(path);
				mediaPlayer.prepare();
				mediaPlayer.start();

				playingIndex = pos;
			} else {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.pause();

					playing = false;
				} else {
					playing = true;

					playHandler.sendEmptyMessage(1);

					// Resuming seeks to 0, so a paused clip replays from the beginning rather than
					// continuing.
					mediaPlayer.seekTo(0);
					mediaPlayer.start();
				}
			}

			// Replaces the completion listener on every call, so only the newest listener is
			// attached.
			mediaPlayer
					.setOnCompletionListener(new ChatVoicePlaybackCompletionListener(
							this));
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	final void fetchRecord(String cid) {
		// Task arguments are the card id, own uid and device id. The result is handled by
		// ChatTemporaryBusinessCardCallback.
		BusinessCardDetailTask fetchRecordTask = new BusinessCardDetailTask(
				new ChatTemporaryBusinessCardCallback(this));
		fetchRecordTask.execute(new String[] { cid,
				DataBaseUtils.getUid(context), Utils.getDeviceID(context) });
	}

	// 发送消息
	private void sendMessage(String receiver, String content, String type) {
		// The empty message body and the content, receiver and type go to the callback. The task
		// itself receives type, content, the bean's subject and subjectId, uid and device id, so
		// receiver is not sent. Only official chats use this path, from onKey.
		final ChatMessage2 msgbody = new ChatMessage2();
		SendMessageAltTask sendMessageTask = new SendMessageAltTask(new ChatTextSendCallback(this, msgbody, content, receiver, type));
		sendMessageTask.execute(new String[] { type, content,
				chatBean.getSubject(),
				chatBean.getSubjectId(),
				DataBaseUtils.getUid(context), Utils.getDeviceID(context) });
	}

	final void sendTypedMessage(String receiver, String content, String type,
			String rpid) {
		// Types used in this class are "1" for text from onKey, "3" for an album image path and
		// "4" for the user's own uid from the card button; rpid is always "" here.
		final ChatMessage2 msgbody = new ChatMessage2();
		SendTypedMessageTask sendTypedMessageTask = new SendTypedMessageTask( new ChatTextWithTypeSendCallback(this, msgbody, content, receiver, type, rpid));
		sendTypedMessageTask.execute(new String[] { receiver, type, content,
				rpid, DataBaseUtils.getUid(context), Utils.getDeviceID(context) });
	}

	final void uploadFile(String path) {
		// Used for the recorded voice clip at getVoiceFilePath. The result goes to
		// ChatImageSendCallback.
		FileUploadTask uploadVoiceTask = new FileUploadTask(new ChatImageSendCallback(this));
		uploadVoiceTask.execute(new String[] { path });
	}

	/**
	 * 扫描媒体文件
	 * @param path
	 */
	private void scanMediaFile(String path) {
		// Registers the new camera photo with the media scanner. The null mime type lets the
		// scanner infer the type from the extension.
		MediaScannerConnection.scanFile(this, new String[] { path }, null,
				new ChatTemporaryMediaScanListener(this));
	}
	
	private void uploadImage(String path) {
		// Used for camera photos. The result goes to ChatFileSendCallback rather than the voice
		// callback.
		FileUploadTask uploadVoiceTask = new FileUploadTask(new ChatFileSendCallback(this));
		uploadVoiceTask.execute(new String[] { path });
	}

	/**
	 * chatBean must already be set: officialFlag is read from it without a null check.
	 */
	private void bindViews() {
		editText = (EditText) rootView.findViewById(R.id.et_message);
		editText.setOnKeyListener(this);
		editText.setOnTouchListener(new ChatPanelTouchListener(this));
		addToolView = rootView
				.findViewById(R.id.add_tool);
		addToolView2 = rootView
				.findViewById(R.id.add_tool2);
		btnAlbum = (ImageButton) rootView
				.findViewById(R.id.btn_album);
		btnCamera = (ImageButton) rootView
				.findViewById(R.id.btn_camera);
		btnCard = (ImageButton) rootView
				.findViewById(R.id.btn_card);
		btnVoice = (ImageButton) rootView
				.findViewById(R.id.btn_voice);
		btnOther = (ImageButton) rootView
				.findViewById(R.id.btn_other);
		btnFace = (ImageButton) rootView
				.findViewById(R.id.btn_face);
		// Looked up through the activity rather than rootView; both work because rootView is the
		// content view.
		btnSendVoice = (Button) (this
				.findViewById(R.id.btn_sendvoice));
		officialFlag = chatBean.getOfficialFlag();
		
		btnAlbum.setOnClickListener(this);
		btnCamera.setOnClickListener(this);
		btnCard.setOnClickListener(this);
		btnVoice.setOnClickListener(this);
		btnFace.setOnClickListener(this);
		btnOther.setOnClickListener(this);
		btnSendVoice.setOnTouchListener(this);

		// initList must run before loadLocalMessages, because it creates messages and adapter.
		initHeader();

		initList();
	}

	private void initHeader() {
		nameText = (TextView) rootView.findViewById(R.id.tv_name);

		// chatId stays null when no bean was passed. A bean with a null name shows "陌生人"
		// (stranger).
		if (chatBean != null) {
			chatId = chatBean.getTargetId();
			if(chatBean.getName() != null){
				nameText.setText(chatBean.getName());
			}else{
				nameText.setText("陌生人");
			}
		}

		rootView.findViewById(R.id.img_back).setOnClickListener(
				new ChatBackClickListener(this));
		
		rootView.findViewById(R.id.tv_back).setOnClickListener(
				new ChatTemporaryCloseClickListener(this));
	}

	@SuppressLint("InlinedApi")
	private void initList() {
		pullDownView = (PullDownView) rootView.findViewById(R.id.emoji_lv);
		pullDownView.addhead();

		pullDownView.setOnPullDownListener(this);

		listView = pullDownView.getListView();
		// ALWAYS_SCROLL keeps the list pinned to the bottom as new messages are added.
		listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

		// Transparent divider and selector with zero divider height remove row separators and the
		// press highlight.
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setSelector(R.color.transplant);
		listView.setVerticalScrollBarEnabled(false);

		listView.setOnTouchListener(new ChatTouchHideInputListener(this));

		messages = new ArrayList<ChatMessage2>();
		adapter = new ChatMessageAdapter(this, context, messages);
		listView.setAdapter(adapter);
		// Automatic fetch-more is off and the footer is hidden. The header is shown, so only the
		// pull-down gesture (onRefresh) loads more, and it loads older history.
		pullDownView.enableAutoFetchMore(false, 1);
		pullDownView.setHideFooter();

		pullDownView.setShowHeader();

	}

	private void loadLocalMessages() {
		try {
			// Appends stored messages for chatId and jumps to the last one. Any database exception
			// is only printed, leaving the list as it was.
			messages.addAll(DataBaseUtils.getTemporaryMessageListBeanListDB(
					chatId, context));
			if (messages.size() > 0) {
				adapter.notifyDataSetChanged();
				listView.setSelection(messages.size() - 1);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示取消语音发送
	 */
	final void showCancelHint() {
		// Reuses the loudest animation frame as the cancel icon.
		recordImage
				.setImageResource(R.drawable.record_animate_14);
		recordHintText.setText("松开手指，取消发送");
	}

	/**
	 * 显示滑动取消发送
	 */
	final void showSlideUpHint() {
		recordHintText.setText("手指上滑，取消发送");
	}

	/**
	 * 获取语音文件路径
	 */
	final String getVoiceFilePath() {
		// Fixed location my/voice.amr under external storage. deleteVoiceFile removes the same
		// path before each new recording, so only one clip exists at a time.
		File file = new File(Environment.getExternalStorageDirectory(),
				"my/voice.amr");
		return file.getAbsolutePath();
	}
	
	private Uri createImageUri() {
		// Creates the image directory if needed. Each call picks a new "<millis>.JPEG" name and
		// stores it in photoFileName for onActivityResult.
		File file = new File(ImagePaths.imageDir);
		if(!file.exists()){
			file.mkdirs();
		}
		photoFileName = String.valueOf(System.currentTimeMillis()) + ".JPEG";
		return Uri.fromFile(new File(ImagePaths.imageDir + photoFileName));
	}
	
	private void refreshMessages() {
		ItemListTask itemTask = new ItemListTask(new ChatHistoryLoadCallback(this));
		// The id of the first message in the list is sent as the anchor for older history. With no
		// messages the anchor is "".
		if (messages.size() > 0) {
			itemTask.execute(new String[] { chatId,
					messages.get(0).getMessageId(),
					DataBaseUtils.getUid(context), Utils.getDeviceID(context) });
		} else {
			itemTask.execute(new String[] { chatId, "",
					DataBaseUtils.getUid(context), Utils.getDeviceID(context) });
		}
	}
	
	/*************** 注册拔出耳机的广播接收 **************/
	private void registerHeadsetReceiver() {
		IntentFilter intentFilter = new IntentFilter(
				AudioManager.ACTION_AUDIO_BECOMING_NOISY);

		registerReceiver(headsetReceiver, intentFilter);
	}

	/**
	 * 广播接收消息
	 */
	private BroadcastReceiver chatReceiver = new ChatTemporaryMessageReceiver(this);

	/**
	 * 注册广播接收器
	 */
	public void registerChatReceiver() {
		// Listens for the custom action "ChatTemporaryActivity". It is registered in onCreate and
		// unregistered in onDestroy.
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction("ChatTemporaryActivity");
		registerReceiver(chatReceiver, mFilter);
	}
	
	/**
	 * 隐藏键盘
	 */
	@SuppressWarnings("static-access")
	public void hideKeyboard(Context context) {
		// If nothing has focus, getCurrentFocus returns null. The resulting exception is caught
		// and the keyboard stays as it is.
		try {
			InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(((Activity) context)
					.getCurrentFocus().getWindowToken(),
					manager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 初始化对话窗口 */
	void showRecordDialog() {
		// A new dialog is built on each press.
		recordDialog = new Dialog(
				this,
				R.style.DialogStyle);

		// requestWindowFeature has to precede setContentView, or Android throws.
		recordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		recordDialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		recordDialog
				.setContentView(R.layout.dialog_record_voice);
		recordImage = (ImageView) recordDialog
				.findViewById(R.id.dialog_img);
		recordHintText = (TextView) recordDialog
				.findViewById(R.id.tv_dialog);
		// 上滑取消发送
		recordHintText.setText("手指上滑，取消发送");
		recordDialog.show();
	}

	/**
	 * 更新录音动画
	 */
	void updateRecordIcon() {

		// Skipped while cancelSend is set, so the cancel icon from showCancelHint is not
		// overwritten.
		if (!cancelSend) {
			// 根据振幅设置图标
			if (amplitude < 200) {
				recordImage
						.setImageResource(R.drawable.record_animate_01);
			} else if (amplitude > 200 && amplitude < 400) {
				recordImage
						.setImageResource(R.drawable.record_animate_02);
			} else if (amplitude > 400 && amplitude < 800) {
				recordImage
						.setImageResource(R.drawable.record_animate_03);
			} else if (amplitude > 800 && amplitude < 1600) {
				recordImage
						.setImageResource(R.drawable.record_animate_04);
			} else if (amplitude > 1600 && amplitude < 3200) {
				recordImage
						.setImageResource(R.drawable.record_animate_05);
			} else if (amplitude > 3200 && amplitude < 5000) {
				recordImage
						.setImageResource(R.drawable.record_animate_06);
			} else if (amplitude > 5000 && amplitude < 7000) {
				recordImage
						.setImageResource(R.drawable.record_animate_07);
			} else if (amplitude > 7000 && amplitude < 10000) {
				recordImage
						.setImageResource(R.drawable.record_animate_08);
			} else if (amplitude > 10000 && amplitude < 14000) {
				recordImage
						.setImageResource(R.drawable.record_animate_09);
			} else if (amplitude > 14000 && amplitude < 17000) {
				recordImage
						.setImageResource(R.drawable.record_animate_10);
			} else if (amplitude > 17000 && amplitude < 20000) {
				recordImage
						.setImageResource(R.drawable.record_animate_11);
			} else if (amplitude > 20000 && amplitude < 24000) {
				recordImage
						.setImageResource(R.drawable.record_animate_12);
			} else if (amplitude > 24000 && amplitude < 28000) {
				recordImage
						.setImageResource(R.drawable.record_animate_13);
			} else if (amplitude > 28000) {
				recordImage
						.setImageResource(R.drawable.record_animate_14);
			}
		}
	}

	void startRecordThread() {
		workerThread = new Thread(recordRunnable);
		workerThread.start();
	}

	/**
	 * 删除留存的录音文件
	 */
	void deleteVoiceFile() {
		File file = new File(Environment.getExternalStorageDirectory(),
				"my/voice.amr");
		if (file.exists()) {
			file.delete();
		}
	}

	void startPlayThread() {
		workerThread = new Thread(playRunnable);
		workerThread.start();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			final Intent data) {
		// Request code 1 is the camera. A missing photo breaks out at once and skips super; a
		// found photo is scanned, FileUtil.name_index is reset to 0 and the photo is uploaded,
		// then execution falls through into the result-code handling.
		switch (requestCode) {
		case 1:
			File temp = new File(ImagePaths.imageDir + photoFileName);
			if (!temp.exists()) {
				MLog.i("MMMM", "file is not exist");
				break;
			}
			scanMediaFile(ImagePaths.imageDir + photoFileName);
			FileUtil.name_index = 0;
			uploadImage(ImagePaths.imageDir + photoFileName);
		default:
			switch (resultCode) {
			// 35004 is the result code returned by the image grid started with request 35003.
			case 35004:
				if (data != null) {
					selectedImages = ((HashMap<String, String>) data
							.getSerializableExtra("ImageItem"));

					if (selectedImages != null) {
						// Every branch sends the same thing, so in effect keys "1" up to the map
						// size are checked and each non-empty path is sent as type "3". For
						// example, nine slots with only "1" and "2" filled send two messages.
						for (int i = 0; i < selectedImages.size(); i++) {
							if (i + 1 == 1) {
								if (!Utils.isEmpty(selectedImages.get(String
										.valueOf(i + 1)))) {
									sendTypedMessage(chatId, selectedImages.get(String
											.valueOf(i + 1)), "3", "");
								}
							} else if (i + 1 == 2) {
								if (!Utils.isEmpty(selectedImages.get(String
										.valueOf(i + 1)))) {
									sendTypedMessage(chatId, selectedImages.get(String
											.valueOf(i + 1)), "3", "");
								}
							} else if (i + 1 == 3) {
								if (!Utils.isEmpty(selectedImages.get(String
										.valueOf(i + 1)))) {
									sendTypedMessage(chatId, selectedImages.get(String
											.valueOf(i + 1)), "3", "");
								}
							} else if (i + 1 == 4) {
								if (!Utils.isEmpty(selectedImages.get(String
										.valueOf(i + 1)))) {
									sendTypedMessage(chatId, selectedImages.get(String
											.valueOf(i + 1)), "3", "");
								}
							} else if (i + 1 == 5) {
								if (!Utils.isEmpty(selectedImages.get(String
										.valueOf(i + 1)))) {
									sendTypedMessage(chatId, selectedImages.get(String
											.valueOf(i + 1)), "3", "");
								}
							} else if (i + 1 == 6) {
								if (!Utils.isEmpty(selectedImages.get(String
										.valueOf(i + 1)))) {
									sendTypedMessage(chatId, selectedImages.get(String
											.valueOf(i + 1)), "3", "");
								}
							} else if (i + 1 == 7) {
								if (!Utils.isEmpty(selectedImages.get(String
										.valueOf(i + 1)))) {
									sendTypedMessage(chatId, selectedImages.get(String
											.valueOf(i + 1)), "3", "");
								}
							} else if (i + 1 == 8) {
								if (!Utils.isEmpty(selectedImages.get(String
										.valueOf(i + 1)))) {
									sendTypedMessage(chatId, selectedImages.get(String
											.valueOf(i + 1)), "3", "");
								}
							} else if (i + 1 == 9) {
								if (!Utils.isEmpty(selectedImages.get(String
										.valueOf(i + 1)))) {
									sendTypedMessage(chatId, selectedImages.get(String
											.valueOf(i + 1)), "3", "");
								}
							}
						}
					}
				}
				break;
			default:
				break;
			}
			// Reached only through the default path or after a found camera photo.
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// The static displayed-image cache is cleared on every back press, even when the press
		// only closes the face panel.
		ChatImageDisplayListener.displayedImages.clear();
		if (faceShown) {
			faceShown = false;
			addToolView.setVisibility(View.GONE);
			Utils.hideInput(context);
		} else {
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_voice:
			// officialFlag was copied from chatBean in bindViews, so both sides of this check read
			// the same value. This guard is repeated for every button.
			if(officialFlag != null && chatBean.getOfficialFlag().equals("1")){
				Utils.showToast(context, "官方留言只可以发送普通文字");
			}else{
				// Toggles between text input and voice input. Any open face panel is closed in
				// both directions; the other panel is closed only when returning to text.
				if (btnSendVoice.getVisibility() == View.VISIBLE) {
					btnVoice.setBackgroundResource(R.drawable.icon_voice);
					editText.setVisibility(View.VISIBLE);
					btnSendVoice.setVisibility(View.INVISIBLE);
					if (faceShown) {
						faceShown = false;
						addToolView.setVisibility(View.GONE);
						btnFace.setBackgroundResource(R.drawable.icon_face);
					}
					addToolView2.setVisibility(View.GONE);
					Utils.showInput(context, editText);
				} else {
					btnVoice.setBackgroundResource(R.drawable.icon_keyboard);
					editText.setVisibility(View.INVISIBLE);
					btnSendVoice.setVisibility(View.VISIBLE);
					if (faceShown) {
						faceShown = false;
						addToolView.setVisibility(View.GONE);
						btnFace.setBackgroundResource(R.drawable.icon_face);
					}
				}
				
			}
			break;
		case R.id.btn_face:// 点击表情
			if(officialFlag != null && chatBean.getOfficialFlag().equals("1")){
				Utils.showToast(context, "官方留言只可以发送普通文字");
			}else{
				// The face panel is built lazily on addToolView and reused afterwards.
				if (faceView == null) {
					faceView = new FacePanel(context, addToolView);
					faceView.setFaceSelectListener(faceSelectListener);
				}
				if (faceShown) {
					faceShown = false;
					addToolView.setVisibility(View.GONE);
					btnFace.setBackgroundResource(R.drawable.icon_face);
					Utils.showInput(context, editText);
				} else {
					if (btnSendVoice.getVisibility() != View.VISIBLE) {
						btnFace.setBackgroundResource(R.drawable.icon_keyboard);
					}
					// The keyboard is hidden first, and the panel change is posted 100 ms later.
					hideKeyboard(context);
					faceShown = true;
					handler.postDelayed(new ChatHidePanelRunnable(this), 100);
				}
			}
			break;
		case R.id.btn_other:
			if(officialFlag != null && chatBean.getOfficialFlag().equals("1")){
				Utils.showToast(context, "官方留言只可以发送普通文字");
			}else{
				Utils.hideInput(context);
				if (faceShown) {
					faceShown = false;
					addToolView.setVisibility(View.GONE);
					btnFace.setBackgroundResource(R.drawable.icon_face);
				}
				// Toggles addToolView2. Showing it is posted after 100 ms, once the keyboard and
				// face panel have been closed.
				if (addToolView2.getVisibility() == View.VISIBLE) {
					addToolView2.setVisibility(View.GONE);
				} else {
					handler.postDelayed(new ChatShowPanelRunnable(this), 100);
				}
			}
			break;
		case R.id.btn_album:
			if(officialFlag != null && chatBean.getOfficialFlag().equals("1")){
				Utils.showToast(context, "官方留言只可以发送普通文字");
			}else{
				if (imageGridIntent == null) {
					imageGridIntent = new Intent(this, ImageGridActivity.class);
				}
				if (selectedImages == null) {
					selectedImages = new HashMap<String, String>();
				}
				// All nine slots are cleared before each pick, so earlier selections are not
				// resent.
				selectedImages.put("1", "");
				selectedImages.put("2", "");
				selectedImages.put("3", "");
				selectedImages.put("4", "");
				selectedImages.put("5", "");
				selectedImages.put("6", "");
				selectedImages.put("7", "");
				selectedImages.put("8", "");
				selectedImages.put("9", "");
				imageGridIntent.putExtra("mcount", 0);
				imageGridIntent.putExtra("ImageItem", selectedImages);
				imageGridIntent.putExtra("MaxSize", "9");
				imageGridIntent.putExtra("is_chat", true);
				startActivityForResult(imageGridIntent, 35003);
			}
			break;
		case R.id.btn_camera:
			if(officialFlag != null && chatBean.getOfficialFlag().equals("1")){
				Utils.showToast(context, "官方留言只可以发送普通文字");
			}else{
				// 调用系统的拍照功能
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// 指定存调用相机拍照后照片的储路径
				intent.putExtra(MediaStore.EXTRA_OUTPUT, createImageUri());
				startActivityForResult(intent, 1);
			}
			break;
		case R.id.btn_card:
			if(officialFlag != null && chatBean.getOfficialFlag().equals("1")){
				Utils.showToast(context, "官方留言只可以发送普通文字");
			}else{
				// A card message carries the user's own uid as its content.
				sendTypedMessage(chatId, DataBaseUtils.getUid(context), "4", "");
			}
			break;
		default:
			break;
		}
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = getLayoutInflater().inflate(R.layout.activity_chat1, null);
		setContentView(rootView);
		// The receiver is registered before the views exist; onDestroy unregisters it.
		this.registerChatReceiver();

		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
		// Nine empty slots, matching the "MaxSize" of 9 sent to the image grid.
		selectedImages = new HashMap<String, String>();
		selectedImages.put("1", "");
		selectedImages.put("2", "");
		selectedImages.put("3", "");
		selectedImages.put("4", "");
		selectedImages.put("5", "");
		selectedImages.put("6", "");
		selectedImages.put("7", "");
		selectedImages.put("8", "");
		selectedImages.put("9", "");

		// context must be set before ProgDialog, bindViews and loadLocalMessages use it.
		context = this;
		progDialog = new ProgDialog(context, "加载中");
		// The portrait placeholder is used while loading, for an empty URI and on failure. Images
		// are cached in memory and on disk.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.icon_jw_portrait)
				.showImageForEmptyUri(R.drawable.icon_jw_portrait)
				.showImageOnFail(R.drawable.icon_jw_portrait)
				.cacheInMemory(true).cacheOnDisk(true).build();
		activityIntent = getIntent();
		if (activityIntent != null) {
			saveType = activityIntent.getBooleanExtra("save_type", true);
			// chatBean has to be read here, before bindViews dereferences it.
			chatBean = (MessageTemporaryBean) activityIntent.getSerializableExtra("MessageTemporaryListBean");
		} else {
			activityIntent = new Intent();
		}

		bindViews();
		loadLocalMessages();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the shared player; it cannot be reused afterwards.
		mediaPlayer.release();
		Utils.hideInput(context);
		if (chatReceiver != null)
			this.unregisterReceiver(chatReceiver);
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only Enter is consumed; other keys return false and reach the EditText normally.
		boolean result = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_ENTER:
			// Blank input is cleared instead of being sent.
			if (Utils.isEmpty(editText.getText().toString())) {
				editText.setText("");
			} else if (event.getAction() == KeyEvent.ACTION_DOWN) {
				if (chatBean.getOfficialFlag() != null && chatBean.getOfficialFlag().equals("1")) {
					sendMessage(chatId, editText.getText().toString(), "1");
				} else {
					// Non-official chats convert emoji spans to their text form before sending.
					String replacedContent = EmojiSpanBuilder.toText(
							editText.getText(), context);
					sendTypedMessage(chatId, replacedContent, "1", "");
				}
			}
			break;
		default:
			result = false;
			break;
		}
		return result;
	}

	/**
	 * Left empty because auto fetch-more is disabled in initList.
	 */
	@Override
	public void onMore() {

	}

	@Override
	public void onPause() {

		// Mirrors onResume, so the sensor and headset receiver are active only while the screen is
		// in front.
		sensorManager.unregisterListener(this);
		if (headsetReceiver != null) {
			unregisterReceiver(headsetReceiver);
		}

		super.onPause();

		try {
			MessageTemporaryBean oldChat = DataBaseUtils
					.getMessageTemporaryListBeanDB(this.chatId, context);
			// An existing database row is updated in place, with unread reset to 0, a new time,
			// the name, lastMessage and the last message's content. Without a row, chatBean is
			// stamped with the uid and saved as a new entry. Both paths set the refresh flag for
			// the conversation list.
			if (hasNewRecord && oldChat != null) {
				oldChat.setUnreadCount(0);
				Utils.saveIsRefreshTemporary(context, true);
				oldChat.setTime(String.valueOf(System.currentTimeMillis()));

				oldChat.setName(chatBean.getName());
				oldChat.setLastMessage(lastMessage);
				if (messages.size() > 0) {
					oldChat.setLastContent(messages.get(messages.size() - 1).getContent());
				} else {
					oldChat.setLastContent("");
				}
				oldChat.save();
			} else if (hasNewRecord && chatBean != null) {
				chatBean.setUid(DataBaseUtils.getUid(context));
				chatBean.setUnreadCount(0);

				chatBean.setTime(String.valueOf(System.currentTimeMillis()));
				chatBean.setTime(String.valueOf(System.currentTimeMillis()));

				chatBean.setLastMessage(lastMessage);
				if (messages.size() > 0) {
					chatBean.setLastContent(messages.get(messages.size() - 1)
							.getContent());
				} else {
					chatBean.setLastContent("");
				}

				DataBaseUtils.saveMessageTemporaryListBeanDB(chatBean,
						this.saveType, context);

				Utils.saveIsRefreshTemporary(context, true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onRefresh() {
		// Fired by the pull-down header and loads older history.
		refreshMessages();
	}

	@Override
	protected void onResume() {
		sensorManager.registerListener(this, proximitySensor,
				SensorManager.SENSOR_DELAY_NORMAL);
		registerHeadsetReceiver();
		super.onResume();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// A reading equal to the sensor's maximum range means nothing is near and gives
		// MODE_NORMAL. Any smaller value gives MODE_IN_CALL; for a max of 5.0, a reading of 0.0
		// selects in-call.
		if (event.values[0] == proximitySensor.getMaximumRange()) {
			MLog.i("MMMM", "MODE_NORMAL");
			audioManager.setMode(AudioManager.MODE_NORMAL);
		} else {
			MLog.i("MMMM", "MODE_IN_CALL");
			audioManager.setMode(AudioManager.MODE_IN_CALL);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	private float touchStartY = 0;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The press position is the origin for the slide-up test in ACTION_MOVE.
			touchStartY = event.getY();
			cancelSend = false;
			btnSendVoice.setText("开始  录音");

			// A press while already recording is ignored. A stopped state still allows a new
			// recording.
			if (recordState != stateRecording) {
				deleteVoiceFile();

				audioRecorder = new AudioRecorder("voice");

				recordState = stateRecording;
				showRecordDialog();

				try {
					audioRecorder.start();
				} catch (Exception e) {
					e.printStackTrace();
					// If the recorder fails to start, the state falls back to idle, so the next
					// release skips stop and upload.
					recordState = stateIdle;
				}

				startPlayThread();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			// Cancel falls through to the ACTION_UP handling with cancelSend set, so the recording
			// is stopped but not uploaded.
			cancelSend = true;
		case MotionEvent.ACTION_UP:
			if (recordDialog.isShowing()) {
				recordDialog.dismiss();
			}
			if (recordState == stateRecording) {
				btnSendVoice.setText("按住  说话");
				recordState = stateStopped;

				audioRecorder.stop();

				amplitude = 0;

				// recordDuration is shared with the worker runnables. For example, 0.8 s shows the
				// toast and returns to idle, while 2.5 s is uploaded unless cancelled. After an
				// upload or cancel the state stays stopped.
				if (recordDuration <= minRecordSeconds) {
					Utils.showToast(context, "时间太短   录音失败");
					recordState = stateIdle;
				} else {

					if (!this.cancelSend) {
						uploadFile(getVoiceFilePath());
					}
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Screen y grows downward, so a finger more than 50 px above its start marks a cancel.
			// Sliding back within 50 px clears it again.
			if (touchStartY - event.getY() > 50
					&& recordState == stateRecording) {
				cancelSend = true;

				playHandler.sendEmptyMessage(4);
			} else {
				cancelSend = false;

				playHandler.sendEmptyMessage(5);
			}
			break;
		}
		// Returning false leaves the event unconsumed, so the button still runs its own touch
		// handling.
		return false;
	}

}
