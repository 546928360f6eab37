/*
 * Runs a one-to-one chat screen for the friend identified by friendId. Typed text, album picks,
 * camera photos, the user's own card and held-to-record voice clips are each sent through an
 * asynchronous task, and each task's callback receives this activity. Stored messages are loaded
 * from the local database in onCreate, and older ones are requested on pull-down. Voice recording
 * is a state machine held in static fields: onTouch moves recordState between idle, recording and
 * done, two background threads poll the elapsed time and sound level, and uiHandler applies their
 * results on the main thread. On pause the friend's unread count is reset and, when messageChanged
 * is set, a conversation summary row is saved.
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
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.movie.bjmovieinformation.R;
import com.movie.information.chat.ChatMessage;
import com.movie.information.chat.FriendBean;
import com.movie.information.chat.MessageListBean;
import com.movie.information.common.AudioRecorder;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.emoji.FacePanel;
import com.movie.information.emoji.FaceSelectListener;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.DataListTask;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.SendMessageTask;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;
import com.movie.information.view.PullDownView.OnPullDownListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Listens for proximity readings to switch audio routing, for clicks on the toolbar buttons, for
 * touches on the hold-to-talk button and for pull-down in the message list.
 */
public class ChatActivity extends NetBaseActivity implements SensorEventListener,
		OnClickListener, OnTouchListener, OnPullDownListener {

	private ImageButton btnAlbum;
	private ImageButton btnCamera;
	private ImageButton btnCard;
	ImageButton btnVoice;
	ImageButton btnFace;
	private ImageButton btnOther;
	Button btnSendVoice;
	private Intent albumIntent;
	/**
	 * Slots "1" to "9" map to chosen image paths, with an empty string marking an empty slot; the
	 * map is handed to the picker and read back from its result.
	 */
	private HashMap<String, String> selectedImages;
	ArrayList<String> imageUrls;
	private AudioManager audioManager;
	private SensorManager sensorManager;
	private Sensor proximitySensor;
	AudioRecorder audioRecorder;
	private Thread recordThread;
	Dialog recordDialog;
	private ImageView dialogImage;
	private TextView dialogText;
	AnimationDrawable voiceAnimation;
	PullDownView pullDownView;
	ListView listView;
	ArrayList<ChatMessage> messages;
	ChatAdapter chatAdapter;
	private Intent chatIntent;
	Context context;
	FriendBean friendBean;
	EditText editText;
	MessageListBean messageListBean;
	private FacePanel facePanel;
	/**
	 * Tracks whether the emoji panel in addToolLayout is visible; every branch that flips it also
	 * sets the visibility of addToolLayout and, where shown, the btnFace icon.
	 */
	boolean facePanelShown;
	TextView nameText;
	String friendId;
	JSONObject friendMessageJson;
	DisplayImageOptions imageOptions;
	View rootView;
	ProgDialog progDialog;
	Intent viewPagerIntent;
	View addToolLayout;
	View addToolLayout2;
	/**
	 * Read in onPause to decide whether a conversation summary must be written.
	 */
	boolean messageChanged = false;
	/**
	 * Filled from the "save_type" extra and passed unchanged to saveMessageListBeanDB in onPause.
	 */
	private boolean saveType = true;// 对messagelistBean处理，true新建，false修改
	/**
	 * Written into the summary row as its last message text when onPause saves it.
	 */
	String lastMessage = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are looked up through rootView, which is also the content view, so either lookup
		// finds the same widgets.
		rootView = getLayoutInflater().inflate(R.layout.activity_chat1, null);
		setContentView(rootView);
		// Registered at creation and unregistered in onDestroy, so incoming-message broadcasts
		// reach the screen even while it is paused, unlike noisyReceiver, which is tied to
		// onResume and onPause.
		registerChatReceiver();
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
		// Each of the nine slots starts empty so the picker sees a full map on first launch.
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
		context = this;
		progDialog = new ProgDialog(context, "发送中");
		// The portrait drawable stands in while an avatar loads, when its URI is empty and when
		// loading fails; results are cached in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.icon_jw_portrait)
				.showImageForEmptyUri(R.drawable.icon_jw_portrait)
				.showImageOnFail(R.drawable.icon_jw_portrait).cacheInMemory(true).cacheOnDisk(true).build();
		chatIntent = getIntent();
		// Without an intent both beans stay null, so initHeader sets no name and friendId stays
		// null for loading and sending.
		if (chatIntent != null) {
			saveType = chatIntent.getBooleanExtra("save_type", true);
			friendBean = (FriendBean) chatIntent.getSerializableExtra("FriendChildBean");
			messageListBean = (MessageListBean) chatIntent
					.getSerializableExtra("MessageListBean");
		} else {
			chatIntent = new Intent();
		}
		// initViews must run first: loadMessages fills the messages list and chatAdapter that
		// initListView creates.
		initViews();
		loadMessages();
	}

	private void initViews() {
		editText = (EditText) rootView.findViewById(R.id.et_message);
		// On touch down the list scrolls to its end 100 ms later rather than at once; returning
		// false leaves the touch to the EditText so it still takes focus.
		editText.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							listView.setSelection(messages.size());
						}
					}, 100);
				}
				return false;
			}
		});
		addToolLayout = rootView.findViewById(R.id.add_tool);
		addToolLayout2 = rootView.findViewById(R.id.add_tool2);
		btnAlbum = (ImageButton) rootView.findViewById(R.id.btn_album);
		btnCamera = (ImageButton) rootView.findViewById(R.id.btn_camera);
		btnCard = (ImageButton) rootView.findViewById(R.id.btn_card);
		btnVoice = (ImageButton) rootView.findViewById(R.id.btn_voice);
		btnOther = (ImageButton) rootView.findViewById(R.id.btn_other);
		btnFace = (ImageButton) rootView.findViewById(R.id.btn_face);
		btnSendVoice = (Button) findViewById(R.id.btn_sendvoice);
		btnAlbum.setOnClickListener(this);
		btnCamera.setOnClickListener(this);
		btnCard.setOnClickListener(this);
		btnVoice.setOnClickListener(this);
		btnFace.setOnClickListener(this);
		btnOther.setOnClickListener(this);
		btnSendVoice.setOnTouchListener(this);
		initHeader();
		initListView();
		// Handles the Send action, an unspecified action, or an Enter key-down.
		editText.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEND
						|| actionId == EditorInfo.IME_ACTION_UNSPECIFIED
						|| (event != null
								&& event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event
								.getAction() == KeyEvent.ACTION_DOWN)) {
					// Whitespace-only input is not sent, but the box is still cleared and the
					// action consumed.
					String text = v.getText().toString().trim();
					if (!text.equals("")) {
						// Type "1" is used for typed text, with an empty extra field.
						sendMessage(friendId, text, "1", "");
					}
					editText.setText("");
					return true;
				}
				// Returning true on this path too means every editor action is consumed by this
				// listener.
				return true;
			}
		});
	}

	/**
	 * friendBean wins over messageListBean when both are present; in either case a non-empty
	 * remark is shown in preference to the nickname. friendId set here is what loadMessages and
	 * every send use.
	 */
	private void initHeader() {
		nameText = (TextView) rootView.findViewById(R.id.tv_name);

		if (friendBean != null) {
			friendId = friendBean.getFriendId();
			if (friendBean.getRemark() != null && !friendBean.getRemark().equals("")) {
				nameText.setText(friendBean.getRemark());
			} else {
				nameText.setText(friendBean.getNickname());
			}
		} else {
			if (messageListBean != null) {
				friendId = messageListBean.getFriendId();
				if (messageListBean.getRemark() != null
						&& !messageListBean.getRemark().equals("")) {
					nameText.setText(messageListBean.getRemark());
				} else {
					nameText.setText(messageListBean.getNickname());
				}
			}
		}
		rootView.findViewById(R.id.img_back).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
						Utils.hideInput(context);
					}
				});
		rootView.findViewById(R.id.tv_back).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
						Utils.hideInput(context);
					}
				});
	}

	/**
	 * Builds the message list inside the pull-down wrapper with transparent zero-height dividers
	 * and a transparent selector.
	 */
	@SuppressLint("InlinedApi")
	private void initListView() {
		pullDownView = (PullDownView) rootView.findViewById(R.id.emoji_lv);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		// ALWAYS_SCROLL keeps the list pinned to its last row whenever the data set changes, so
		// new messages come into view.
		listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
		listView.setDivider(getResources()
				.getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setSelector(R.color.transplant);
		listView.setVerticalScrollBarEnabled(false);
		// Any touch on the list hides the keyboard; returning false still lets the list scroll.
		listView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// 隐藏输入法
				hideKeyboard(ChatActivity.this);
				return false;
			}
		});

		// The same list object is given to ChatAdapter and later filled by loadMessages before
		// notifyDataSetChanged is called.
		messages = new ArrayList<ChatMessage>();
		chatAdapter = new ChatAdapter(ChatActivity.this, context, messages);
		listView.setAdapter(chatAdapter);
		pullDownView.enableAutoFetchMore(true, 1);
		pullDownView.setHideFooter();
		pullDownView.setShowHeader();
	}

	/**
	 * Reads this friend's stored messages and, when any exist, selects the last index, e.g. 5
	 * messages select position 4. If the database call throws, the exception is printed and
	 * nothing is added.
	 */
	private void loadMessages() {
		try {
			messages.addAll(DataBaseUtils.getFriendMessageListBeanListDB(friendId, context));
			if (messages.size() > 0) {
				chatAdapter.notifyDataSetChanged();
				listView.setSelection(messages.size() - 1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sensor listener and noisy-audio receiver are registered on every resume and released in
	 * onPause, so the pair stays balanced.
	 */
	@Override
	protected void onResume() {
		sensorManager.registerListener(this, proximitySensor,
				SensorManager.SENSOR_DELAY_NORMAL);
		registerNoisyReceiver();
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Casts context to Activity and hides the keyboard using the focused view's token; when no
	 * view has focus getCurrentFocus returns null and the resulting exception is caught and
	 * printed.
	 */
	public void hideKeyboard(Context context) {
		try {
			InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(((Activity) context)
					.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Visibility of btnSendVoice is the mode flag: visible means hold-to-talk mode, otherwise text
	 * mode.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_voice:
			// Switching back to text mode closes the emoji panel and the extra tool panel, then
			// shows the keyboard.
			if (btnSendVoice.getVisibility() == View.VISIBLE) {
				btnVoice.setBackgroundResource(R.drawable.icon_voice);
				editText.setVisibility(View.VISIBLE);
				btnSendVoice.setVisibility(View.INVISIBLE);
				if (facePanelShown) {
					facePanelShown = false;
					addToolLayout.setVisibility(View.GONE);
					btnFace.setBackgroundResource(R.drawable.icon_face);
				}
				addToolLayout2.setVisibility(View.GONE);
				Utils.showInput(context, editText);
			} else {
				// Switching to voice mode hides the edit box and keyboard and closes the emoji
				// panel if it is open.
				btnVoice.setBackgroundResource(R.drawable.icon_keyboard);
				editText.setVisibility(View.INVISIBLE);
				btnSendVoice.setVisibility(View.VISIBLE);
				if (facePanelShown) {
					facePanelShown = false;
					addToolLayout.setVisibility(View.GONE);
					btnFace.setBackgroundResource(R.drawable.icon_face);
				}
				Utils.hideInput(context);
			}
			break;
		case R.id.btn_face:
			// The panel is built once, lazily, inside addToolLayout.
			if (facePanel == null) {
				facePanel = new FacePanel(context, addToolLayout);
				facePanel.setFaceSelectListener(faceSelectListener);
			}
			// Closing the panel brings the keyboard back; the early return skips the break.
			if (facePanelShown) {
				facePanelShown = false;
				addToolLayout.setVisibility(View.GONE);
				btnFace.setBackgroundResource(R.drawable.icon_face);
				Utils.showInput(context, editText);
				return;
			} else {
				// The keyboard icon is only shown on btnFace while in text mode.
				if (btnSendVoice.getVisibility() != View.VISIBLE) {
					btnFace.setBackgroundResource(R.drawable.icon_keyboard);
				}
				// The keyboard is hidden first and the panel revealed 100 ms later through
				// handler.
				hideKeyboard(context);
				facePanelShown = true;
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						addToolLayout.setVisibility(View.VISIBLE);
					}
				}, 100);
			}
			break;
		case R.id.btn_other:
			// The emoji panel is closed before toggling addToolLayout2, so at most one of the two
			// panels is opened from here.
			Utils.hideInput(context);
			if (facePanelShown) {
				facePanelShown = false;
				addToolLayout.setVisibility(View.GONE);
				btnFace.setBackgroundResource(R.drawable.icon_face);
			}
			if (addToolLayout2.getVisibility() == View.VISIBLE) {
				addToolLayout2.setVisibility(View.GONE);
			} else {
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						addToolLayout2.setVisibility(View.VISIBLE);
					}
				}, 100);
			}
			break;
		// The nine slots are reset before every launch so images chosen last time are not sent
		// again; the picker's result is matched by result code 35004 in onActivityResult.
		case R.id.btn_album:
			if (albumIntent == null) {
				albumIntent = new Intent(ChatActivity.this, ImageGridActivity.class);
			}
			if (selectedImages == null) {
				selectedImages = new HashMap<String, String>();
			}
			selectedImages.put("1", "");
			selectedImages.put("2", "");
			selectedImages.put("3", "");
			selectedImages.put("4", "");
			selectedImages.put("5", "");
			selectedImages.put("6", "");
			selectedImages.put("7", "");
			selectedImages.put("8", "");
			selectedImages.put("9", "");
			albumIntent.putExtra("mcount", 0);
			albumIntent.putExtra("ImageItem", selectedImages);
			albumIntent.putExtra("MaxSize", "9");
			albumIntent.putExtra("is_chat", true);
			startActivityForResult(albumIntent, 35003);
			break;
		case R.id.btn_camera:
			// The photo is written to the file that createPhotoUri names, and photoFileName is
			// remembered so onActivityResult can find it.
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, createPhotoUri());
			startActivityForResult(intent, 1);
			break;
		case R.id.btn_card:
			// Sends the user's own uid as the text of a type "4" message.
			sendMessage(friendId, DataBaseUtils.getUid(context), "4", "");
			break;
		default:
			break;
		}
	}

	/**
	 * Set by createPhotoUri and read back in onActivityResult request 1.
	 */
	private static String photoFileName;

	FaceSelectListener faceSelectListener = new InputEditorListener(this);

	/**
	 * The camera branch checks that the photo file exists rather than checking resultCode, and
	 * then falls through into the result-code handling below.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		String name = "";
		switch (requestCode) {
		case 1:
			File temp = new File(ImagePaths.IMAGE_DIR + photoFileName);
			if (!temp.exists()) {
				MLog.i("MMMM", "file is not exist");
				break;
			}
			// Registers the new photo with the media scanner so it appears in media queries.
			scanFile(ImagePaths.IMAGE_DIR + photoFileName);

			int startIndex = 0;
			FileUtil.name_index = startIndex;
			name = ImagePaths.IMAGE_DIR + photoFileName;
			uploadImage(name);
			// 继续处理下面的返回结果
		default:
			// Result code 35004 carries the picker's slot map under "ImageItem".
			switch (resultCode) {
			case 35004:
				if (data != null) {
					selectedImages = (HashMap<String, String>) data
							.getSerializableExtra("ImageItem");
					if (selectedImages != null) {
						// Each index i checks slot i+1, so with the usual nine-slot map every
						// non-empty path is sent as a type "3" message in slot order; e.g. slots
						// "1" and "4" filled give two sends, "1" first. Keys above "9" are never
						// read.
						for (int i = 0; i < selectedImages.size(); i++) {
							if (i + 1 == 1) {
								if (!Utils.isEmpty(selectedImages
										.get((i + 1) + ""))) {
									sendMessage(friendId,
											selectedImages.get((i + 1) + ""), "3",
											"");
								}
							} else if (i + 1 == 2) {
								if (!Utils.isEmpty(selectedImages
										.get((i + 1) + ""))) {
									sendMessage(friendId,
											selectedImages.get((i + 1) + ""), "3",
											"");
								}
							} else if (i + 1 == 3) {
								if (!Utils.isEmpty(selectedImages
										.get((i + 1) + ""))) {
									sendMessage(friendId,
											selectedImages.get((i + 1) + ""), "3",
											"");
								}
							} else if (i + 1 == 4) {
								if (!Utils.isEmpty(selectedImages
										.get((i + 1) + ""))) {
									sendMessage(friendId,
											selectedImages.get((i + 1) + ""), "3",
											"");
								}
							} else if (i + 1 == 5) {
								if (!Utils.isEmpty(selectedImages
										.get((i + 1) + ""))) {
									sendMessage(friendId,
											selectedImages.get((i + 1) + ""), "3",
											"");
								}
							} else if (i + 1 == 6) {
								if (!Utils.isEmpty(selectedImages
										.get((i + 1) + ""))) {
									sendMessage(friendId,
											selectedImages.get((i + 1) + ""), "3",
											"");
								}
							} else if (i + 1 == 7) {
								if (!Utils.isEmpty(selectedImages
										.get((i + 1) + ""))) {
									sendMessage(friendId,
											selectedImages.get((i + 1) + ""), "3",
											"");
								}
							} else if (i + 1 == 8) {
								if (!Utils.isEmpty(selectedImages
										.get((i + 1) + ""))) {
									sendMessage(friendId,
											selectedImages.get((i + 1) + ""), "3",
											"");
								}
							} else if (i + 1 == 9) {
								if (!Utils.isEmpty(selectedImages
										.get((i + 1) + ""))) {
									sendMessage(friendId,
											selectedImages.get((i + 1) + ""), "3",
											"");
								}
							}
						}
					}
				}
				break;
			default:
				break;
			}
			// The superclass sees every request and result, including the camera one after the
			// fall-through.
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}
	}

	/**
	 * Creates the image directory if needed and names the file from the current time in
	 * milliseconds plus ".JPEG", storing that name in photoFileName before returning its file URI.
	 */
	private Uri createPhotoUri() {
		File file = new File(ImagePaths.IMAGE_DIR);
		if (!file.exists()) {
			file.mkdirs();
		}
		photoFileName = String.valueOf(System.currentTimeMillis()) + ".JPEG";
		return Uri.fromFile(new File(ImagePaths.IMAGE_DIR + photoFileName));
	}

	/**
	 * Clears the shared loaded-URL set, then a back press closes the emoji panel if open,
	 * otherwise finishes and hides the keyboard. onKeyDown consumes the back key first while
	 * either panel is open.
	 */
	@Override
	public void onBackPressed() {
		ImageLoadListener.loadedUrls.clear();
		if (facePanelShown) {
			facePanelShown = false;
			addToolLayout.setVisibility(View.GONE);
		} else {
			finish();
			Utils.hideInput(context);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (facePanelShown) {
				facePanelShown = false;
				addToolLayout.setVisibility(View.GONE);
				btnFace.setBackgroundResource(R.drawable.icon_face);
				return true;
			}
			if (addToolLayout2.getVisibility() == View.VISIBLE) {
				addToolLayout2.setVisibility(View.GONE);
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Created on the main thread with the activity, so delayed panel reveals and scrolls run on
	 * the UI thread.
	 */
	private Handler handler = new Handler();

	@Override
	public void onRefresh() {
		refreshMessages();
	}

	@Override
	public void onMore() {
	}

	/**
	 * Requests history older than the first message in the list by passing its id, or an empty id
	 * when the list is empty, together with the user's uid and device id; ChatHistoryCallback
	 * handles the reply.
	 */
	private void refreshMessages() {
		DataListTask task = new DataListTask(new ChatHistoryCallback(this));
		if (messages.size() > 0) {
			task.execute(friendId, messages.get(0).getMessageId(),
					DataBaseUtils.getUid(context), Utils.getDeviceID(context));
		} else {
			task.execute(friendId, "", DataBaseUtils.getUid(context),
					Utils.getDeviceID(context));
		}
	}

	/**
	 * Scans one path; completion needs no handling, so the listener is empty.
	 */
	private void scanFile(String path) {
		MediaScannerConnection.scanFile(ChatActivity.this, new String[] { path },
				null, new MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(String path, Uri uri) {
					}
				});
	}

	/**
	 * Tears down in order: hides the keyboard, unregisters the chat receiver, stops a recording
	 * still in progress with its dialog, and releases the player, which cannot be used after
	 * release.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Utils.hideInput(context);
		if (chatReceiver != null) {
			unregisterReceiver(chatReceiver);
		}
		// recordState is static, so it reflects the recorder state shared across all instances of
		// this screen.
		if (recordState == STATE_RECORDING) {
			recordState = STATE_IDLE;
			audioRecorder.stop();
			if (recordDialog != null && recordDialog.isShowing()) {
				recordDialog.dismiss();
			}
		}
		mediaPlayer.release();
	}

	/**
	 * Unregisters the sensor and noisy receiver, resets this friend's unread count to 0, then
	 * writes the summary row if messageChanged is set.
	 */
	@Override
	public void onPause() {
		sensorManager.unregisterListener(this);

		if (noisyReceiver != null) {
			unregisterReceiver(noisyReceiver);
		}
		super.onPause();
		try {
			MessageListBean oldMessage = DataBaseUtils.getMessageListBeanDB(friendId, context);
			if (oldMessage != null) {
				oldMessage.setUnreadCount(0);
				oldMessage.save();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// With a friendBean a fresh summary is built from the friend's fields with type "1";
		// otherwise the existing messageListBean is updated in place.
		if (messageChanged && friendBean != null) {
			messageListBean = new MessageListBean();
			messageListBean.setFriendId(friendBean.getFriendId());
			messageListBean.setAvatar(friendBean.getAvatar());
			messageListBean.setNickname(friendBean.getNickname());
			messageListBean.setRemark(friendBean.getRemark());
			messageListBean.setUpdateTime(String.valueOf(System.currentTimeMillis()));
			messageListBean.setLastMessageText(lastMessage);
			if (messages.size() > 0) {
				// The last message's time becomes the summary time, or an empty string when the
				// list is empty.
				messageListBean.setLastTime(messages.get(messages.size() - 1).getTime());
			} else {
				messageListBean.setLastTime("");
			}
			messageListBean.setType("1");
			try {
				DataBaseUtils.saveMessageListBeanDB(messageListBean, saveType, context);
				// Flags the conversation list to reload after a successful save.
				Utils.saveIsRefreshMessageList(context,true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (messageChanged) {
			try {
				messageListBean.setUpdateTime(String.valueOf(System.currentTimeMillis()));
				messageListBean.setLastMessageText(lastMessage);
				if (messages.size() > 0) {
					messageListBean.setLastTime(messages.get(messages.size() - 1).getTime());
				} else {
					messageListBean.setLastTime("");
				}
				DataBaseUtils.saveMessageListBeanDB(messageListBean, saveType, context);
				Utils.saveIsRefreshMessageList(context,true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A reading equal to the sensor's maximum range means nothing is near and selects normal mode;
	 * any smaller reading, e.g. 0.0 against a maximum of 5.0, selects in-call mode for playback.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		float range = this.proximitySensor.getMaximumRange();
		if (event.values[0] == range) {
			MLog.i("MMMM", "MODE_NORMAL");
			audioManager.setMode(AudioManager.MODE_NORMAL);
		} else {
			MLog.i("MMMM", "MODE_IN_CALL");
			audioManager.setMode(AudioManager.MODE_IN_CALL);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * On ACTION_AUDIO_BECOMING_NOISY, such as headphones being unplugged, audio goes back to
	 * normal mode.
	 */
	private BroadcastReceiver noisyReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			audioManager.setMode(AudioManager.MODE_NORMAL);
		}
	};
	private BroadcastReceiver chatReceiver = new ChatMessageReceiver(this);// 消息接收

	private void registerNoisyReceiver() {
		IntentFilter filter = new IntentFilter(
				AudioManager.ACTION_AUDIO_BECOMING_NOISY);
		registerReceiver(noisyReceiver, filter);
	}

	public void registerChatReceiver() {
		IntentFilter filter1 = new IntentFilter();
		// Only broadcasts sent with this exact action string reach chatReceiver.
		filter1.addAction("ChatActivity");// 消息接收
		registerReceiver(chatReceiver, filter1);
	}

	/**
	 * Y position at touch down, compared with later move events to detect an upward slide.
	 */
	private float pY;
	Intent imageIntent;
	Intent businessCardIntent;
	private boolean isCancel = false;
	/**
	 * Limits are in seconds; recordSeconds grows by 0.1 per 100 ms tick of the record thread.
	 */
	static int MAX_RECORD_SECONDS = 60;
	private static int MIN_RECORD_SECONDS = 1;
	private static int STATE_IDLE = 0;
	static int STATE_RECORDING = 1;
	static int STATE_DONE = 2;
	/**
	 * These static values are written by the UI thread and by the two polling threads.
	 */
	static int recordState = 0;
	static float recordSeconds = 0;
	static double soundLevel = 0;

	/**
	 * Drives hold-to-talk. Down starts a new recording unless one is running: it deletes the old
	 * file, makes a recorder, shows the dialog and starts both threads, and any failure reverts to
	 * idle. Up stops and uploads only a recording longer than one second that was not cancelled;
	 * Cancel stops without uploading.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			pY = event.getY();
			btnSendVoice.setText("开始  录音");
			btnSendVoice.setBackgroundResource(R.drawable.chat_record_click);
			if (recordState != STATE_RECORDING) {
				deleteVoiceFile();
				audioRecorder = new AudioRecorder("voice");
				recordState = STATE_RECORDING;
				showRecordDialog();
				try {
					audioRecorder.start();
					startRecordThread();
					startVolumeThread();
				} catch (Exception e) {
					e.printStackTrace();
					recordState = STATE_IDLE;
					recordDialog.dismiss();
					btnSendVoice.setText("按住  说话");
					btnSendVoice.setBackgroundResource(R.drawable.chat_input_bg);
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Y grows downward, so a positive difference is an upward slide; e.g. pY 900 and y 820
			// give 80, above 50, and arm cancel.
			if ((pY - event.getY()) > 50 && recordState == STATE_RECORDING) {
				isCancel = true;
				uiHandler.sendEmptyMessage(4);
			} else {
				isCancel = false;
				uiHandler.sendEmptyMessage(5);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (recordDialog.isShowing()) {
				recordDialog.dismiss();
			}
			if (recordState == STATE_RECORDING) {
				btnSendVoice.setText("按住  说话");
				btnSendVoice.setBackgroundResource(R.drawable.chat_input_bg);
				recordState = STATE_DONE;
				audioRecorder.stop();
				soundLevel = 0;
				// The check is strictly greater, so a clip of 0.8 seconds shows the too-short
				// toast and returns to idle.
				if (recordSeconds > MIN_RECORD_SECONDS) {
					if (!isCancel) {
						uploadVoice(voicePath());
					}
				} else {
					Utils.showToast(context, "时间太短   录音失败");
					recordState = STATE_IDLE;
				}
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			if (recordDialog != null && recordDialog.isShowing()) {
				recordDialog.dismiss();
			}
			if (recordState == STATE_RECORDING) {
				btnSendVoice.setText("按住  说话");
				btnSendVoice.setBackgroundResource(R.drawable.chat_input_bg);
				recordState = STATE_IDLE;
				audioRecorder.stop();
				soundLevel = 0;
			}
			break;
		}
		return false;
	}

	/**
	 * Resets the counter and, while recording, sleeps 100 ms and adds 0.1 per tick; reaching 60
	 * seconds, about 600 ticks, sends message 0 so the main thread stops and uploads. An interrupt
	 * is printed and the loop goes on.
	 */
	private Runnable recordRunnable = new Runnable() {

		@Override
		public void run() {
			recordSeconds = 0;
			while (recordState == STATE_RECORDING) {
				if (recordSeconds >= MAX_RECORD_SECONDS) {
					uiHandler.sendEmptyMessage(0);
					break;
				}
				try {
					Thread.sleep(100);
					recordSeconds += 0.1;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	};
	/**
	 * Every 100 ms while recording, stores the recorder's current level in soundLevel and sends
	 * message 2 to redraw the level icon.
	 */
	private Runnable volumeRunnable = new Runnable() {

		@Override
		public void run() {
			while (recordState == STATE_RECORDING) {
				try {
					Thread.sleep(100);
					soundLevel = audioRecorder.getVoiceDb();
					uiHandler.sendEmptyMessage(2);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	};

	/**
	 * Applies background-thread events on the main thread: 0 auto-stops at the time limit, 2
	 * redraws the level, 4 and 5 switch the cancel hint, and 1 does nothing.
	 */
	Handler uiHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:// 录音达到最长时间
				if (recordDialog.isShowing()) {
					recordDialog.dismiss();
				}
				recordState = STATE_DONE;
				audioRecorder.stop();
				soundLevel = 0;
				btnSendVoice.setText("按住  说话");
				btnSendVoice.setBackgroundResource(R.drawable.chat_input_bg);
				// Same length rule as on release, but without the cancel check, since the limit is
				// reached while the finger is still down.
				if (recordSeconds > MIN_RECORD_SECONDS) {
					uploadVoice(voicePath());
				} else {
					Utils.showToast(context, "时间太短   录音失败");
					recordState = STATE_IDLE;
				}
				break;
			case 1:
				break;
			case 2:// 提示改变声音大小的DB

				updateVolumeIcon();
				break;
			case 4:// 提示松开手指取消语音
				showReleaseToCancel();
				break;
			case 5:// 提示滑动至取消发送语音

				showSlideToCancel();
				break;
			default:
				break;
			}

		}
	};

	final void showReleaseToCancel() {
		dialogText.setText("松开手指，取消发送");
		dialogText.setBackgroundColor(getResources().getColor(
				R.color.record_cancel_text_bg));
	}

	final void showSlideToCancel() {
		dialogText.setText("手指上滑，取消发送");
		dialogText.setBackgroundColor(getResources().getColor(
				R.color.transplant));
	}

	/**
	 * A new dialog is built for each recording, so dialogImage and dialogText always point at the
	 * current dialog's views.
	 */
	void showRecordDialog() {
		recordDialog = new Dialog(this, R.style.DialogStyle);
		recordDialog.requestWindowFeature(1);
		recordDialog.getWindow().setFlags(1024, 1024);
		recordDialog.setContentView(R.layout.dialog_record_voice);
		dialogImage = (ImageView) recordDialog.findViewById(R.id.dialog_img);
		dialogText = (TextView) recordDialog.findViewById(R.id.tv_dialog);
		dialogText.setText("手指上滑，取消发送");
		dialogText.setBackgroundColor(getResources().getColor(
				R.color.transplant));
		recordDialog.show();
	}

	/**
	 * Maps soundLevel to one of 14 frames with rising thresholds; e.g. 3000 falls between 1600 and
	 * 3200 and picks frame 05. A value exactly on a threshold, such as 200, matches no branch and
	 * leaves the previous frame.
	 */
	void updateVolumeIcon() {
		if (soundLevel < 200) {
			dialogImage.setImageResource(R.drawable.record_animate_01);
		} else if (soundLevel > 200.0 && soundLevel < 400) {
			dialogImage.setImageResource(R.drawable.record_animate_02);
		} else if (soundLevel > 400.0 && soundLevel < 800) {
			dialogImage.setImageResource(R.drawable.record_animate_03);
		} else if (soundLevel > 800.0 && soundLevel < 1600) {
			dialogImage.setImageResource(R.drawable.record_animate_04);
		} else if (soundLevel > 1600.0 && soundLevel < 3200) {
			dialogImage.setImageResource(R.drawable.record_animate_05);
		} else if (soundLevel > 3200.0 && soundLevel < 5000) {
			dialogImage.setImageResource(R.drawable.record_animate_06);
		} else if (soundLevel > 5000.0 && soundLevel < 7000) {
			dialogImage.setImageResource(R.drawable.record_animate_07);
		} else if (soundLevel > 7000.0 && soundLevel < 10000.0) {
			dialogImage.setImageResource(R.drawable.record_animate_08);
		} else if (soundLevel > 10000.0 && soundLevel < 14000.0) {
			dialogImage.setImageResource(R.drawable.record_animate_09);
		} else if (soundLevel > 14000.0 && soundLevel < 17000.0) {
			dialogImage.setImageResource(R.drawable.record_animate_10);
		} else if (soundLevel > 17000.0 && soundLevel < 20000.0) {
			dialogImage.setImageResource(R.drawable.record_animate_11);
		} else if (soundLevel > 20000.0 && soundLevel < 24000.0) {
			dialogImage.setImageResource(R.drawable.record_animate_12);
		} else if (soundLevel > 24000.0 && soundLevel < 28000.0) {
			dialogImage.setImageResource(R.drawable.record_animate_13);
		} else if (soundLevel > 28000.0) {
			dialogImage.setImageResource(R.drawable.record_animate_14);
		}

	}

	/**
	 * Both threads end on their own once recordState leaves STATE_RECORDING.
	 */
	void startRecordThread() {
		recordThread = new Thread(recordRunnable);
		recordThread.start();
	}

	void startVolumeThread() {
		recordThread = new Thread(volumeRunnable);
		recordThread.start();
	}

	/**
	 * Fetches card details for the given user id, passing the user's own uid and device id;
	 * ChatBusinessCardCallback handles the reply.
	 */
	final void loadBusinessCard(String Userid) {
		new BusinessCardDetailTask(new ChatBusinessCardCallback(this)).execute(Userid,
				DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	/**
	 * Every recording uses the same file on external storage, so it is deleted before each new
	 * recording starts.
	 */
	void deleteVoiceFile() {
		File recordFile = new File(Environment.getExternalStorageDirectory(),
				"my/voice.amr");
		if (recordFile.exists()) {
			recordFile.delete();
		}
	}

	/**
	 * Returns the same path deleteVoiceFile clears, which is what the upload reads.
	 */
	final String voicePath() {
		return new File(Environment.getExternalStorageDirectory(),
				"my/voice.amr").getAbsolutePath();
	}

	/**
	 * -1 means no clip is playing; set to the list index of the clip being played.
	 */
	private int playingPosition = -1;
	MediaPlayer mediaPlayer = new MediaPlayer();
	int playPosition = -2;
	String voicePath = "";
	boolean voicePlaying = false;

	/**
	 * A new index stops any playback, then reset, set source, prepare synchronously, seek to 600
	 * and start. The same index toggles pause and resume, and resume seeks back to 600 instead of
	 * continuing where it paused. On completion the index is reset and the adapter redrawn on the
	 * main thread.
	 */
	final void playVoice(int index, String paths) {
		try {
			if (playingPosition != index) {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
				}
				uiHandler.sendEmptyMessage(1);
				voicePlaying = true;
				mediaPlayer.reset();
				mediaPlayer.setDataSource(paths);
				mediaPlayer.prepare();
				mediaPlayer.seekTo(600);
				mediaPlayer.start();
				playingPosition = index;
			} else {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
					voicePlaying = false;
				} else {
					voicePlaying = true;
					uiHandler.sendEmptyMessage(1);
					mediaPlayer.seekTo(600);
					mediaPlayer.start();
				}
			}
			mediaPlayer.setOnCompletionListener(new OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {
					playingPosition = -1;
					voicePlaying = false;
					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							chatAdapter.notifyDataSetChanged();
						}
					});
				}
			});
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Edits the input text for emoji selections, where each emoji is a bracketed token.
	 */
	private class FaceListener {

		public void getFaceContent(String faceContent) {
			int index = editText.getSelectionEnd();
			StringBuilder builder = new StringBuilder(editText.getText()
					.toString());
			if (faceContent.startsWith("del_expression")) {
				int indexChar = editText.getSelectionStart();
				char ch = builder.charAt(indexChar - 1);
				while (ch != ']') {
					builder.deleteCharAt(indexChar - 1);
					indexChar--;
					ch = builder.charAt(indexChar - 1);
				}
				builder.deleteCharAt(indexChar - 1);
				indexChar--;
				if ((indexChar - 1) < 0) {
					editText.setText(builder.toString());
					editText.setSelection(indexChar - 1);
					return;
				}
				ch = builder.charAt(indexChar - 1);
				if (ch == '[') {
					editText.setText(builder.toString());
					editText.setSelection(indexChar - 1);
					return;
				}

			} else {
				// The non-greedy pattern takes the first bracketed token, which is inserted at the
				// cursor with the cursor moved past it; e.g. a 7-character token at index 3 leaves
				// the cursor at 10.
				Pattern pattern = Pattern.compile("\\[.*?\\]");
				Matcher m = pattern.matcher(faceContent);
				m.find();
				String expression = m.group();
				builder.insert(index, expression);
				editText.setText(builder.toString());
				editText.setSelection(index + expression.length());
			}

		}
	}

	/**
	 * The new, still empty ChatMessage goes to the callback along with the text, type, extra field
	 * and friendId; the task gets friendId, type, text, extra field, uid and device id in that
	 * order.
	 */
	final void sendMessage(String friendId,String text,String type,String other) {
		final ChatMessage message = new ChatMessage();
		new SendMessageTask(new SendMessageTaskCallback(this,
				message, text,type,other, friendId)).execute(friendId, type,
				text,other, DataBaseUtils.getUid(context),
				Utils.getDeviceID(context));
	}
	/**
	 * Voice uploads use ImageSendCallback, while uploadImage below uses FileSendCallback.
	 */
	final void uploadVoice(String paths) {
		new FileUploadTask(new ImageSendCallback(this)).execute(paths);
	}
	private void uploadImage(String paths) {
		new FileUploadTask(new FileSendCallback(this)).execute(paths);
	}

}
