/*
 * Builds the form screen for publishing a studio, or for editing one when the launching intent
 * carries a "tag" extra. Choosing a studio takes two steps: the type row loads categories for
 * type_id, and the area row opens a picker over the chosen category's children. onCreate resets
 * six photo slots, copies any edited record, then calls setHeadBar, setView and Init. Child
 * screens get request codes and are matched on return by result code. Camera photos are uploaded,
 * and the album screen returns a replacement slot map. publish or Edit sends the fields, including
 * sc_id, to a background task by position.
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
import com.movie.information.bean.CategoryBean;
import com.movie.information.bean.ResourceStudioDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.JSONUtils;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.AddMovieTask;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.EditStudioRentalTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Form for publishing a studio or, when started with a "tag" extra, editing one. The type row picks
 * a category and the area row one of its sub-categories; up to six photos are held in numbered
 * slots.
 */
public class PublishNRStudioActivity extends NetBaseActivity implements
		OnClickListener, OnLongClickListener {
	/**
	 * Name of the file the camera was last told to write. getCameraTempFile sets it and the
	 * TAKE_PICTURE branch checks it. Being static, it is shared by every instance of this activity
	 * in the process.
	 */
	private static String fileName;
	/**
	 * Request code for the camera. It matches none of the form request codes in onClick.
	 */
	private static final int TAKE_PICTURE = 1;
	private RelativeLayout btn1, btn2, btn3, btn4, btn5, btn6, btn7;
	Context mContext;
	/**
	 * Replaced whole by the edited record or by the label screen's reply, so it may become null.
	 * showLables tolerates that.
	 */
	private ArrayList<String> lables = new ArrayList<String>();
	TextView textview1;
	private TextView textview2, textview3, textview4, textview5,
			textview6, textview7;
	DialogFactory mDialog;
	/**
	 * Used to load categories and sent by publish. Edit sends id in its place.
	 */
	private String type_id = "";
	private ResourceStudioDetailBean bean;
	private String city_id = "";
	/**
	 * The category id chosen through result code 1002. openSubCategory uses it to find the
	 * category whose children are offered.
	 */
	String category_id = "";
	private String category_name = "";
	/**
	 * The area id, which is a child of category_id. It is cleared whenever the category changes
	 * and set through result code 1003.
	 */
	String sc_id = "";
	private String sc_name = "";
	/**
	 * Categories last loaded by CategoryListCallback; the area row offers the chosen one's children.
	 */
	List<CategoryBean> cBeans;
	private RelativeLayout rl_sc;
	private TextView tv_sc;
	String name = "";
	String brief = "";
	String contact_name = "";
	String contact_phone = "";
	String address = "";
	/**
	 * The launching intent is reused for every child screen by changing its class. Each child
	 * therefore also receives type_id, city_id, any bean, and every extra put for earlier rows.
	 */
	Intent intent;
	Intent intent_album;
	private ImageButton imgbtn_add;
	/**
	 * Shared buffer for showLables, which empties it before and after use.
	 */
	private StringBuffer sb = new StringBuffer();
	/**
	 * Image URLs sent to the server. They are rebuilt from mimage in slot order.
	 */
	ArrayList<String> images = new ArrayList<String>();
	/**
	 * Photo count checked against 6 when adding.
	 */
	int mcount = 0;
	private String id;
	ProgDialog sDialog;
	private HeadBar headBar;
	private View parentView;
	/**
	 * Empty for a new studio. The value "published" switches the head bar to edit wording.
	 */
	String tag = "";
	ImageView img1, img2, img3, img4, img5, img6;
	/**
	 * Slot (1 to 6) of the image last long-pressed, read by ImageDeleteConfirmListener.
	 */
	int type = 0;
	/**
	 * Photo slots keyed "1" to "6"; an empty string marks an empty slot.
	 */
	HashMap<String, String> mimage;
	PopupWindow pop = null;
	LinearLayout ll_popup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Slots must exist before setView, tag before setHeadBar, and the popup from Init before
		// any add click.
		super.onCreate(savedInstanceState);
		parentView = getLayoutInflater().inflate(
				R.layout.activity_publishnrstudio, null);
		setContentView(parentView);
		mContext = this;
		sDialog = new ProgDialog(mContext, "加载中");
		mimage = new HashMap<String, String>();
		// Keys "1" to "6" start as "", so every slot has an entry before any image is placed.
		mimage.put("1", "");
		mimage.put("2", "");
		mimage.put("3", "");
		mimage.put("4", "");
		mimage.put("5", "");
		mimage.put("6", "");
		intent = getIntent();
		if (intent != null) {
			type_id = getIntent().getStringExtra("type_id");
			city_id = getIntent().getStringExtra("city_id");
			// Only the edit path carries a tag.
			if (intent.getStringExtra("tag") != null) {
				tag = intent.getStringExtra("tag");
				id = intent.getStringExtra("id");
				bean = (ResourceStudioDetailBean) intent
						.getSerializableExtra("bean");
				// Copies the edited record, including the area id and name, so the form opens
				// prefilled.
				name = bean.getName();
				brief = bean.getBrief();
				contact_name = bean.getContact_name();
				contact_phone = bean.getContact_phone();
				address = bean.getAddress();
				lables = bean.getLabel();
				images = bean.getImages();
				category_id = bean.getCategory_id();
				category_name = bean.getCategory_name();
				sc_id = bean.getSc_id();
				sc_name = bean.getSc_name();
			}
		}
		setHeadBar();
		setView();
		Init();
	}

	private void setHeadBar() {
		// tag defaults to "", so equals is always called on a string. The listeners are bound
		// whether or not the screen is in edit mode.
		headBar = (HeadBar) findViewById(R.id.headbar);
		if (tag.equals("published")) {
			headBar.setCenterTextText("修改摄影棚");
			headBar.setRightBtnText("提交");
		}
		headBar.setOnLeftButtonClickListener(new PublishBackButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new PublishBackTextListener(this));
		headBar.setOnRightButtonClickListener(new PublishSubmitListener(this));
	}

	@Override
	public void onBackPressed() {
		backDialog();
	}

	private void setView() {
		// Wires the seven rows, the area row and the add button to onClick, and the six image
		// views to onLongClick. It then shows the current values, including the area name in
		// tv_sc.
		imgbtn_add = (ImageButton) findViewById(R.id.img_add);
		img1 = (ImageView) findViewById(R.id.img1);
		img2 = (ImageView) findViewById(R.id.img2);
		img3 = (ImageView) findViewById(R.id.img3);
		img4 = (ImageView) findViewById(R.id.img4);
		img5 = (ImageView) findViewById(R.id.img5);
		img6 = (ImageView) findViewById(R.id.img6);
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
		rl_sc = (RelativeLayout) findViewById(R.id.rl_sc);
		rl_sc.setOnClickListener(this);
		imgbtn_add.setOnClickListener(this);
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
		tv_sc = (TextView) findViewById(R.id.tv_sc);
		textview1.setText(category_name);
		tv_sc.setText(sc_name);
		textview2.setText(name);
		showLables();
		textview4.setText(brief);
		textview5.setText(contact_name);
		textview6.setText(contact_phone);
		textview7.setText(address);
		// mcount takes the full list size, but at most six slots are filled. With 7 images, mcount
		// is 7 and slots 1 to 6 hold the first six.
		if (images != null) {
			mcount = images.size();
			for (int i = 0; i < images.size() && i < 6; i++) {
				mimage.put((i + 1) + "", images.get(i));
				showSlot(i + 1);
			}
		} else {
			// A null list becomes empty so later clear calls have a list to work on.
			images = new ArrayList<String>();
		}
	}

	/**
	 * Labels are joined with two spaces, e.g. ["a","b"] becomes "a  b".
	 */
	private void showLables() {
		sb.setLength(0);
		if (lables != null) {
			for (int i = 0; i < lables.size(); i++) {
				if (i > 0) {
					sb.append("  ");
				}
				sb.append(lables.get(i));
			}
			textview3.setText(sb.toString());
			sb.setLength(0);
		}
	}

	/**
	 * Shows slot n's image, or hides its view when the slot is empty.
	 */
	private void showSlot(int n) {
		// n runs from 1 to 6 and indexes views[n - 1]; n=6 shows or hides img6.
		ImageView[] views = { img1, img2, img3, img4, img5, img6 };
		String url = mimage.get(n + "");
		if (!Utils.isEmpty(url)) {
			asyncLoadImageSmallList(views[n - 1], url);
			views[n - 1].setVisibility(View.VISIBLE);
		} else {
			views[n - 1].setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// The type row starts a category load rather than a screen. The area row depends on that
		// load having filled cBeans. The other rows start editors with codes ending in 001 and
		// expect replies ending in 002.
		switch (v.getId()) {
		case R.id.publishnrinvestment_btn1:
			requestCategory();
			break;
		case R.id.rl_sc:
			openSubCategory();
			break;
		case R.id.publishnrinvestment_btn2:
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title", "名称");
			intent.putExtra("content", name);
			startActivityForResult(intent, 7001);
			break;
		case R.id.publishnrinvestment_btn3:
			intent.setClass(mContext, PublishNRAddLableActivity.class);
			intent.putExtra("lables", lables);
			startActivityForResult(intent, 5001);
			break;
		case R.id.publishnrinvestment_btn4:
			intent.setClass(mContext, PublishNRAddBriefActivity.class);
			intent.putExtra("content", brief);
			startActivityForResult(intent, 8001);
			break;
		case R.id.publishnrinvestment_btn5:
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title", "联系人");
			intent.putExtra("content", contact_name);
			startActivityForResult(intent, 9001);
			break;
		case R.id.publishnrinvestment_btn6:
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title", "联系电话");
			intent.putExtra("content", contact_phone);
			startActivityForResult(intent, 11001);
			break;
		case R.id.publishnrinvestment_btn7:
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title", "地址");
			intent.putExtra("content", address);
			startActivityForResult(intent, 15001);
			break;
		case R.id.img_add:
			// Refuses a seventh photo with a toast. mcount counts both loaded photos and those
			// from the album reply.
			if (mcount >= 6) {
				Utils.showToast(mContext, "您最多可以上传6张照片!");
				return;
			}
			// Slides the popup content in and anchors the window to the bottom of the root view.
			// Both come from Init.
			ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
					R.anim.activity_translate_in));
			pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The camera reply carries RESULT_OK or RESULT_CANCELED, which match no case in the switch
		// below, so only this block acts on it.
		if (requestCode == TAKE_PICTURE) {
			// Without the file, no photo was taken, and the method returns immediately.
			if (!new File(ImagePaths.dir + fileName).exists()) {
				return;
			}
			updateGallery(ImagePaths.dir + fileName);
			FileUtil.name_index = 0;
			// After the gallery scan starts, the file is uploaded through FileUploadTask. The
			// callback receives this activity.
			uploadPhoto(ImagePaths.dir + fileName);
		}
		// Child screens are told apart by the result code they return.
		switch (resultCode) {
		case 1002:
			if (data != null) {
				textview1.setText(data.getStringExtra("category_name"));
				category_id = data.getStringExtra("category_id");
				// A new type clears the area chosen under the old one.
				sc_id = "";
				tv_sc.setText("");
			}
			break;
		case 1003:
			if (data != null) {
				// The sub-category picker replies under its own result code, 1003, and the same
				// extra names are used for the area.
				tv_sc.setText(data.getStringExtra("category_name"));
				sc_id = data.getStringExtra("category_id");
			}
			break;
		case 5002:
			if (data != null) {
				lables = data.getStringArrayListExtra("lables");
				showLables();
			}
			break;
		case 7002:
			if (data != null) {
				name = data.getStringExtra("content");
				textview2.setText(name);
			}
			break;
		case 8002:
			if (data != null) {
				brief = data.getStringExtra("content");
				textview4.setText(brief);
			}
			break;
		case 9002:
			if (data != null) {
				contact_name = data.getStringExtra("content");
				textview5.setText(contact_name);
			}
			break;
		case 11002:
			if (data != null) {
				contact_phone = data.getStringExtra("content");
				textview6.setText(contact_phone);
			}
			break;
		case 15002:
			if (data != null) {
				address = data.getStringExtra("content");
				textview7.setText(address);
			}
			break;
		case 35004:
			// The album screen returns the whole slot map, which replaces the local one.
			if (data != null) {
				// The album reply replaces the slot map whole. images and mcount are recomputed,
				// and all six views are refreshed. For example, {"1":"","2":"x"} gives images [x],
				// mcount 1, hides img1 and shows img2.
				HashMap<String, String> slots = (HashMap<String, String>) data
						.getSerializableExtra("ImageItem");
				if (slots != null) {
					mimage = slots;
					images.clear();
					for (int i = 1; i < 7; i++) {
						if (!Utils.isEmpty(mimage.get(i + ""))) {
							images.add(mimage.get(i + ""));
						}
						showSlot(i);
					}
					mcount = images.size();
				}
			}
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	// 请求类别
	private void requestCategory() {
		// Categories are fetched by type_id, unlike the hotel form, which uses the city.
		new CategoryListTask(new CategoryListCallback(this)).execute(type_id);
	}

	/**
	 * Opens the sub-category (area) picker for the chosen category.
	 */
	private void openSubCategory() {
		// Searches cBeans for the category matching category_id that has at least one child, and
		// opens the picker with request 1001 and the current area as the preselection. cBeans
		// starts null, so until categories load, or when the match has no children, only the toast
		// appears. This holds even when an edited studio already has a category_id.
		if (cBeans != null) {
			for (int i = 0; i < cBeans.size(); i++) {
				if (category_id.equals(cBeans.get(i).getCategory_id())
						&& cBeans.get(i).getChildren() != null
						&& cBeans.get(i).getChildren().size() > 0) {
					intent.setClass(mContext, SubCategorySelectedActivity.class);
					intent.putExtra("selected", tv_sc.getText().toString());
					intent.putExtra("datas", cBeans.get(i).getChildren());
					intent.putExtra("title", getString(R.string.tyep_selected));
					startActivityForResult(intent, 1001);
					return;
				}
			}
		}
		Utils.showToast(mContext, "请先选择类型");
	}

	// 拍照
	public void photo() {
		// The camera saves the full image at the URI from getCameraTempFile. The method is public
		// so it can be called from outside the class.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraTempFile());
		startActivityForResult(intent, TAKE_PICTURE);
	}

	private Uri getCameraTempFile() {
		// Makes sure the photo directory exists, then picks a name from the current milliseconds,
		// for example 987654321.JPEG.
		File file = new File(ImagePaths.dir);
		if (!file.exists()) {
			file.mkdirs();
		}
		fileName = String.valueOf(System.currentTimeMillis()) + ".JPEG";
		return Uri.fromFile(new File(ImagePaths.dir + fileName));
	}

	/**
	 * The non-empty slots in slot order.
	 */
	private void collectImages() {
		// Drops empty slots and keeps order: {"1":"","2":"p","3":"q"} gives [p, q].
		images.clear();
		for (int i = 1; i < 7; i++) {
			if (!Utils.isEmpty(mimage.get(i + ""))) {
				images.add(mimage.get(i + ""));
			}
		}
	}

	// 添加
	final void publish() {
		// The arguments are positional, with sc_id fourth. A new field must be placed in step with
		// AddMovieTask, and labels and images go as JSON strings.
		collectImages();
		new AddMovieTask(new PublishResultCallback(this)).execute(
				type_id, city_id, category_id, sc_id, name,
				JSONUtils.jsonFormat(lables, "lables"), brief, address,
				JSONUtils.jsonFormat(images, "images"), contact_name,
				contact_phone, DataBaseUtils.getUid(mContext),
				Utils.getDeviceID(mContext));
	}

	// 修改
	final void Edit() {
		// Has the same order as publish except that the first argument is the studio's id instead
		// of type_id.
		collectImages();
		new EditStudioRentalTask(new EditResultCallback(this)).execute(
				id, city_id, category_id, sc_id, name,
				JSONUtils.jsonFormat(lables, "lables"), brief, address,
				JSONUtils.jsonFormat(images, "images"), contact_name,
				contact_phone, DataBaseUtils.getUid(mContext),
				Utils.getDeviceID(mContext));
	}

	private void uploadPhoto(String path) {
		new FileUploadTask(new PublishImageUploadCallback(this)).execute(path);
	}

	// 初始化popwindow
	public void Init() {
		// The popup gets a background drawable so that outside touches can dismiss it, and it is
		// focusable so it receives key events.
		pop = new PopupWindow(this);
		View view = getLayoutInflater().inflate(R.layout.item_popupwindows,
				null);
		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
		pop.setWidth(LayoutParams.MATCH_PARENT);
		pop.setHeight(LayoutParams.WRAP_CONTENT);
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
		Button bt3 = (Button) view
				.findViewById(R.id.item_popupwindows_cancel);
		// The popup backdrop and its cancel button get separate close listeners; the camera and
		// album buttons get their own.
		parent.setOnClickListener(new PublishNRStudioPopupCloseListener(this));
		bt1.setOnClickListener(new PublishNRStudioPhotoListener(this));
		bt2.setOnClickListener(new PublishNRStudioAlbumListener(this));
		bt3.setOnClickListener(new PublishNRStudioPopupCancelClickListener(this));
	}

	private void updateGallery(String filePath) {
		// Scans the new file into the media store so other apps can see it.
		MediaScannerConnection.scanFile(this, new String[] { filePath }, null,
				new PublishNRStudioMediaScanListener(this));
	}

	// 返回对话框
	final void backDialog() {
		// The dialog factory is made once and reused. The ok and no handlers are attached after
		// the dialog is built.
		if (mDialog == null) {
			mDialog = new DialogFactory(mContext);
		}
		mDialog.createMakeSureDialog("提示", "您确定要放弃当前操作吗？", "确定", "取消");
		mDialog.okTextView.setOnClickListener(new PublishNRStudioCloseListener(this));
		mDialog.noTextView.setOnClickListener(new StudioCloseDialogClickListener(this));
	}

	// 删除照片
	private void deleteimg() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setMessage("是否删除图片");
		builder.setTitle("提示");
		builder.setPositiveButton("确定", new ImageDeleteConfirmListener(this));
		builder.setNegativeButton("取消", new StudioDismissDialogListener(this));
		builder.create().show();
	}

	@Override
	public boolean onLongClick(View v) {
		// The pressed slot is recorded in type for ImageDeleteConfirmListener before confirmation
		// is asked. A view other than the six images returns without a dialog. The method returns
		// false in every case, so the press is reported as not consumed.
		switch (v.getId()) {
		case R.id.img1:
			type = 1;
			break;
		case R.id.img2:
			type = 2;
			break;
		case R.id.img3:
			type = 3;
			break;
		case R.id.img4:
			type = 4;
			break;
		case R.id.img5:
			type = 5;
			break;
		case R.id.img6:
			type = 6;
			break;
		default:
			return false;
		}
		deleteimg();
		return false;
	}
}
