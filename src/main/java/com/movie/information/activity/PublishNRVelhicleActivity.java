/*
 * Runs a form screen that creates a new crew-vehicle record or edits an existing one, with up to
 * six photos. onCreate reads the launch extras, and when a "tag" extra is present it fills the
 * form from a serialized ResourceVehicleDetailBean; the "published" tag switches the header and
 * the submit action to edit mode. Each form row opens a child screen with startActivityForResult,
 * and onActivityResult writes the returned value back into the matching field and TextView. Photos
 * live in a slot map keyed "1" to "6" that the camera, the album picker and long-press delete all
 * update. publish() and Edit() compact the filled slots into a list and pass every field to an
 * async task whose callback is given this activity.
 */
package com.movie.information.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.movie.information.bean.ResourceVehicleDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.JSONUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.EditProfileTask;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.EditCrewCarTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements both listener interfaces itself, so a single onClick and a single onLongClick switch
 * on the view id for every form row and thumbnail.
 */
public class PublishNRVelhicleActivity extends NetBaseActivity implements
		OnClickListener, OnLongClickListener {
	/**
	 * Static, so every instance of this activity shares it; it holds the name of the last camera
	 * file requested, which onActivityResult rebuilds into a full path.
	 */
	private static String fileName;
	private static final int TAKE_PICTURE = 1;
	private RelativeLayout btn1, btn2, btn3, btn4, btn5, btn6, btn7;
	Context mContext;
	/**
	 * A null list is rejected on submit, but an empty list passes that check.
	 */
	private ArrayList<String> lables = new ArrayList<String>();
	TextView textview1;
	private TextView textview2, textview3, textview4, textview5,
			textview6, textview7;
	DialogFactory mDialog;
	/**
	 * getStringExtra returns null when the extra is absent, so this and city_id can end up null
	 * despite the "" default.
	 */
	private String type_id = "";
	private ResourceVehicleDetailBean bean;
	private String city_id = "";
	String category_id = "";
	private String category_name = "";
	String name = "";
	String brief = "";
	String contact_name = "";
	String contact_phone = "";
	String address = "";
	/**
	 * The launching Intent is reused to start each child form screen, so its original extras
	 * travel along with the ones added there.
	 */
	Intent intent;
	Intent intent_album;
	private Intent intent_photo;
	private ImageButton imgbtn_add;
	/**
	 * Scratch buffer for joining labels; it is cleared before and after each join so no text
	 * carries over.
	 */
	private StringBuffer sb = new StringBuffer();
	/**
	 * Ordered list of the filled photo slots, rebuilt from mimage before each submit and after
	 * each album result.
	 */
	ArrayList<String> images = new ArrayList<String>();
	/**
	 * Number of filled photo slots; img_add refuses to open the picker once it reaches 6.
	 */
	int mcount = 0;
	private String id;
	ProgDialog sDialog;
	private HeadBar headBar;
	private View parentView;
	String tag = "";
	ImageView img1, img2, img3, img4, img5, img6;
	/**
	 * Slot number (1 to 6) picked by the last long press, read later by the delete dialog's
	 * confirm handler.
	 */
	int type = 0;
	/**
	 * Slot map from "1" to "6" to an image path or URL, with "" marking an empty slot.
	 */
	HashMap<String, String> mimage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parentView = getLayoutInflater().inflate(
				R.layout.activity_publishnrvelhicle, null);
		setContentView(parentView);
		mContext = this;
		sDialog = new ProgDialog(mContext, "加载中");
		// Every slot key is present from the start, so lookups by "1" to "6" return "" rather than
		// null until an image is set.
		mimage = new HashMap<String, String>();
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
			// The tag extra marks the edit flow; in that flow the bean extra is required, because
			// it is dereferenced straight away.
			if (intent.getStringExtra("tag") != null) {
				tag = intent.getStringExtra("tag");
				id = intent.getStringExtra("id");
				bean = (ResourceVehicleDetailBean) intent
						.getSerializableExtra("bean");
				name = bean.getName();
				brief = bean.getBrief();
				contact_name = bean.getContact_name();
				contact_phone = bean.getContact_phone();
				address = bean.getAddress();
				lables = bean.getLabel();
				images = bean.getImages();
				category_id = bean.getCategory_id();
				category_name = bean.getCategory_name();
			}
		}
		// Order matters: setView reads the fields just copied from the bean, and Init builds the
		// popup that the add-photo button needs.
		setHeadBar();
		setView();
		Init();
	}

	private void setHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		// Only the "published" tag changes the title and the button text; any other tag keeps the
		// layout defaults while still loading the bean.
		if (tag.equals("published")) {
			headBar.setCenterTextText("修改剧组车辆");
			headBar.setRightBtnText("提交");
		}
		headBar.setOnLeftButtonClickListener(new HeadBar.LeftButtonClickListener() {
			@Override
			public void onLeftButtonClicked(Button v) {
				backDialog();
			}
		});
		headBar.setOnLeftTextViewClickListener(new HeadBar.LeftTextViewClickListener() {
			@Override
			public void onLeftTextViewClicked(TextView v) {
				backDialog();
			}
		});
		headBar.setOnRightButtonClickListener(new HeadBar.RightButtonClickListener() {
			@Override
			public void onRightButtonClicked(Button v) {
				// Both branches run the same checks; the only difference is that edit mode calls
				// Edit() (keyed by record id) and create mode calls publish() (keyed by type_id).
				if (tag.equals("published")) {
					if (Utils.isEmpty(category_id)) {
						Utils.showToast(mContext, "车辆类别不能为空!");
						return;
					}
					if (Utils.isEmpty(name)) {
						Utils.showToast(mContext, "车辆名称不能为空!");
						return;
					}
					// Only null is refused here, so an empty label list is still submitted.
					if (lables == null) {
						Utils.showToast(mContext, "车辆标签不能为空!");
						return;
					}
					// The progress dialog is shown and the request sent only when
					// Utils.judgeShowDialog returns true; otherwise the tap does nothing further.
					if (Utils.judgeShowDialog(mContext)) {
						sDialog.setTitle("加载中");
						sDialog.show();
						Edit();
					}

				} else {
					if (Utils.isEmpty(category_id)) {
						Utils.showToast(mContext, "车辆类别不能为空!");
						return;
					}
					if (Utils.isEmpty(name)) {
						Utils.showToast(mContext, "车辆名称不能为空!");
						return;
					}
					if (lables == null) {
						Utils.showToast(mContext, "车辆标签不能为空!");
						return;
					}
					if (Utils.judgeShowDialog(mContext)) {
						sDialog.setTitle("加载中");
						sDialog.show();
						publish();
					}
				}

			}
		});

	}

	@Override
	public void onBackPressed() {
		backDialog();
	}

	private void setView() {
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
		imgbtn_add.setOnClickListener(this);
		img1.setOnClickListener(this);
		img2.setOnClickListener(this);
		img3.setOnClickListener(this);
		img4.setOnClickListener(this);
		img5.setOnClickListener(this);
		img6.setOnClickListener(this);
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
		textview1.setText(category_name);
		textview2.setText(name);
		// Joins labels with two spaces and no trailing separator, e.g. ["A","B","C"] becomes "A  B
		// C".
		sb.setLength(0);
		if (lables != null) {
			for (int i = 0; i < lables.size(); i++) {
				if (i == lables.size() - 1) {
					sb.append(lables.get(i));
				} else {
					sb.append(lables.get(i));
					sb.append("  ");
				}
			}
			textview3.setText(sb.toString());
			sb.setLength(0);
		}
		textview4.setText(brief);
		textview5.setText(contact_name);
		textview6.setText(contact_phone);
		textview7.setText(address);
		// Each preloaded image fills slots in order: with two images, slots "1" and "2" are set,
		// img1 and img2 are shown, and mcount becomes 2.
		if (images != null) {
			mcount = images.size();
			for (int i = 0; i < images.size(); i++) {
				mimage.put((i + 1) + "", images.get(i));
				if ((i + 1) == 1) {
					img1.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img1, images.get(i));
				} else if ((i + 1) == 2) {
					img2.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img2, images.get(i));
				} else if ((i + 1) == 3) {
					img3.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img3, images.get(i));
				} else if ((i + 1) == 4) {
					img4.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img4, images.get(i));
				} else if ((i + 1) == 5) {
					img5.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img5, images.get(i));
				} else if ((i + 1) == 6) {
					img6.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img6, images.get(i));
				}
			}
		} else {
			// Gives later clear() and add() calls a list to work on when the bean supplied none.
			images = new ArrayList<String>();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.publishnrinvestment_btn1:
			requestCategory();
			break;
		case R.id.publishnrinvestment_btn2:
			// Each row sends its current value as "content", so the child screen opens with the
			// existing text.
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title", "名称");
			intent.putExtra("content", name);
			// onActivityResult picks the field by resultCode, not by this request code, so the
			// child's returned code decides which field is updated.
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
			// The limit is checked against mcount, which counts filled slots, not visible views.
			if (mcount >= 6) {
				Utils.showToast(mContext, "您最多可以上传6张照片!");
				return;
			} else {
				// The popup content slides in each time; every popup button clears this animation
				// when it dismisses.
				ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
						R.anim.activity_translate_in));
				pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
			}
			break;
		case R.id.img1:
			// The img1 case rebuilds the image list and sets position 0 on every tap, even after
			// the intent already exists.
			if (intent_photo == null) {
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
			}
			// The viewer gets the current images list and opens at the tapped image's index in
			// that list.
			intent_photo.putStringArrayListExtra("image_urls", images);
			intent_photo.putExtra("Name", "影视商城");
			intent_photo.putExtra("position", 0);
			startActivity(intent_photo);
			break;
		case R.id.img2:
			// For img2 to img6 the image list and name are put only when the intent is first
			// built; the position is set on every tap from Utils.slotPosition with the slot map,
			// the list, 6 slots and the tapped slot number.
			if (intent_photo == null) {
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "影视商城");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 2));
			startActivity(intent_photo);
			break;
		case R.id.img3:
			if (intent_photo == null) {
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "影视商城");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 3));
			startActivity(intent_photo);
			break;
		case R.id.img4:
			if (intent_photo == null) {
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "影视商城");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 4));
			startActivity(intent_photo);
			break;
		case R.id.img5:
			if (intent_photo == null) {
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "影视商城");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 5));
			startActivity(intent_photo);
			break;
		case R.id.img6:
			if (intent_photo == null) {
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "影视商城");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 6));
			startActivity(intent_photo);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case TAKE_PICTURE:
			// Gates only on the file existing, not on resultCode; a cancelled capture normally
			// leaves no file, so nothing is uploaded.
			if (!new File(ImagePaths.dir + fileName).exists()) {
				MLog.i("MMMM", "file is not exist");
				return;
			}
			// Registers the new photo with the media scanner before it is uploaded.
			updateGallery(ImagePaths.dir + fileName);
			FileUtil.name_index = 0;
			uploadPhoto(ImagePaths.dir + fileName);
			break;
		}
		// Runs after the requestCode switch for every result, so a camera result also passes
		// through here.
		switch (resultCode) {
		case 5002:
			if (data != null) {
				// The returned list replaces the old one outright; if it is null, TextView3 keeps
				// its old text but submit will then refuse.
				lables = data.getStringArrayListExtra("lables");
				sb.setLength(0);
				if (lables != null) {
					for (int i = 0; i < lables.size(); i++) {
						if (i == lables.size() - 1) {
							sb.append(lables.get(i));
						} else {
							sb.append(lables.get(i));
							sb.append("  ");
						}
					}
					textview3.setText(sb.toString());
					sb.setLength(0);
				}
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
		case 1002:
			if (data != null) {
				textview1.setText(data.getStringExtra("category_name"));
				category_id = data.getStringExtra("category_id");
			}
			break;
		case 35004:
			if (data != null) {
				// The album screen returns the whole slot map, which replaces the local one, so
				// slot positions follow the picker's choices.
				mimage = (HashMap<String, String>) data
						.getSerializableExtra("ImageItem");

				if (mimage != null) {
					// Compacts the filled slots in key order, e.g. {"1":"a","2":"","3":"c"} gives
					// ["a","c"] and mcount 2.
					images.clear();
					for (int i = 1; i < 7; i++) {
						if (!Utils.isEmpty(mimage.get(i + ""))) {
							images.add(mimage.get(i + ""));
						}
					}
					mcount = images.size();
					// Walks indices up to the map's size; with keys "1" to "6" all six thumbnails
					// are refreshed, and blank slots are hidden.
					for (int i = 0; i < mimage.size(); i++) {
						if ((i + 1) == 1) {
							if (!Utils.isEmpty(mimage.get((i + 1) + ""))) {
								asyncLoadImageSmallList(img1,
										mimage.get((i + 1) + ""));
								img1.setVisibility(View.VISIBLE);
							} else {
								img1.setVisibility(View.GONE);
							}
						} else if ((i + 1) == 2) {
							if (!Utils.isEmpty(mimage.get((i + 1) + ""))) {
								asyncLoadImageSmallList(img2,
										mimage.get((i + 1) + ""));
								img2.setVisibility(View.VISIBLE);
							} else {
								img2.setVisibility(View.GONE);
							}
						} else if ((i + 1) == 3) {
							if (!Utils.isEmpty(mimage.get((i + 1) + ""))) {
								asyncLoadImageSmallList(img3,
										mimage.get((i + 1) + ""));
								img3.setVisibility(View.VISIBLE);
							} else {
								img3.setVisibility(View.GONE);
							}
						} else if ((i + 1) == 4) {
							if (!Utils.isEmpty(mimage.get((i + 1) + ""))) {
								asyncLoadImageSmallList(img4,
										mimage.get((i + 1) + ""));
								img4.setVisibility(View.VISIBLE);
							} else {
								img4.setVisibility(View.GONE);
							}
						} else if ((i + 1) == 5) {
							if (!Utils.isEmpty(mimage.get((i + 1) + ""))) {
								asyncLoadImageSmallList(img5,
										mimage.get((i + 1) + ""));
								img5.setVisibility(View.VISIBLE);
							} else {
								img5.setVisibility(View.GONE);
							}
						} else if ((i + 1) == 6) {
							if (!Utils.isEmpty(mimage.get((i + 1) + ""))) {
								asyncLoadImageSmallList(img6,
										mimage.get((i + 1) + ""));
								img6.setVisibility(View.VISIBLE);
							} else {
								img6.setVisibility(View.GONE);
							}
						}
					}
				}
			}
			break;
		default:

			break;
		}
		// Calls the base class last, after both switches, so NetBaseActivity sees every result
		// too.
		super.onActivityResult(requestCode, resultCode, data);
	}

	// 请求车辆类别
	private void requestCategory() {
		new CategoryListTask(new VehicleCategoryCallback(this)).execute(type_id);
	}

	// 拍照
	public void photo() {
		// EXTRA_OUTPUT makes the camera write the full image to the file from getCameraTempFile
		// instead of returning a thumbnail.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraTempFile());
		startActivityForResult(intent, TAKE_PICTURE);
	}

	// 生成照片
	private Uri getCameraTempFile() {
		File file = new File(ImagePaths.dir);
		// Creates the photo directory on first use so the camera has a place to write.
		if (!file.exists()) {
			file.mkdirs();
		}
		// The name is the current millisecond count plus ".JPEG"; it is stored in the static field
		// because onActivityResult needs it after the camera returns.
		fileName = String.valueOf(System.currentTimeMillis()) + ".JPEG";
		Uri imageUri = Uri.fromFile(new File(ImagePaths.dir + fileName));
		return imageUri;
	}

	// 添加
	final void publish() {
		EditProfileTask task = new EditProfileTask(new VehicleSubmitCallback(
				this));
		// Sends only filled slots in slot order, e.g. slots a, "", b give ["a","b"]; a slot
		// blanked by long-press delete is dropped here.
		images.clear();
		for (int i = 1; i < 7; i++) {
			if (!Utils.isEmpty(mimage.get(i + ""))) {
				images.add(mimage.get(i + ""));
			}
		}
		// Arguments are positional, so their order has to match what EditProfileTask reads; labels
		// and images are sent as JSON built by JSONUtils.jsonFormat under the keys "lables" and
		// "images".
		task.execute(type_id, city_id, category_id, name,
				JSONUtils.jsonFormat(lables, "lables"), brief, address,
				JSONUtils.jsonFormat(images, "images"), contact_name,
				contact_phone, DataBaseUtils.getUid(mContext),
				Utils.getDeviceID(mContext));
	}

	// 修改
	final void Edit() {
		EditCrewCarTask task = new EditCrewCarTask(new VehicleEditCallback(this));
		images.clear();
		for (int i = 1; i < 7; i++) {
			if (!Utils.isEmpty(mimage.get(i + ""))) {
				images.add(mimage.get(i + ""));
			}
		}
		// Uses the same argument layout as publish() except that the first value is the record id
		// from the launch intent instead of type_id.
		task.execute(id, city_id, category_id, name,
				JSONUtils.jsonFormat(lables, "lables"), brief, address,
				JSONUtils.jsonFormat(images, "images"), contact_name,
				contact_phone, DataBaseUtils.getUid(mContext),
				Utils.getDeviceID(mContext));
	}

	// 上传图片
	private void uploadPhoto(String path) {
		// The upload result goes to VehicleImageUploadCallback, which is given this activity.
		FileUploadTask task = new FileUploadTask(new VehicleImageUploadCallback(
				this));
		task.execute(path);
	}
	PopupWindow pop = null;
	LinearLayout ll_popup;
	
	// 初始化popwindow
	public void Init() {
		// Builds the add-photo popup once; onClick shows it again on each tap of img_add.
		pop = new PopupWindow(this);

		View view = getLayoutInflater().inflate(R.layout.item_popupwindows,
				null);

		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);

		pop.setWidth(LayoutParams.MATCH_PARENT);
		pop.setHeight(LayoutParams.WRAP_CONTENT);
		// A background drawable with outside-touchable set lets a touch outside the window dismiss
		// the popup.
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
		// Tapping the popup's root area acts like cancel.
		parent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		bt1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
				photo();
			}
		});
		bt2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
				// Passes the current count and slot map so the picker knows what is already
				// chosen; its result comes back under resultCode 35004.
				intent_album = new Intent(PublishNRVelhicleActivity.this,
						ImageGridActivity.class).putExtra("mcount", mcount).putExtra("ImageItem", mimage);
				intent_album.putExtra("tag", "publishtnrvelhicle");
				startActivityForResult(intent_album, 35003);
			}
		});
		bt3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});

	}

	// 刷新图库
	private void updateGallery(String filePath) {
		// Adds the new file to the media store so it shows in the gallery; the completion listener
		// only logs the path and uri.
		MediaScannerConnection.scanFile(this, new String[] { filePath }, null,
				new MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(String path, Uri uri) {
						MLog.d("ExternalStorage", "Scanned " + path + ":");
						MLog.d("ExternalStorage", "-> uri=" + uri);
					}
				});
	}

	// 返回对话框
	final void backDialog() {
		// The DialogFactory is created once and reused; the confirm dialog itself is rebuilt on
		// each call.
		if (mDialog == null) {
			mDialog = new DialogFactory(mContext);
		}
		mDialog.createMakeSureDialog("提示", "您确定要放弃当前操作吗？", "确定", "取消");
		// Listeners are set again on each call because createMakeSureDialog may produce new views;
		// OK closes the dialog and finishes the activity.
		mDialog.okTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.closeDialog();
				finish();
			}
		});
		mDialog.noTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.closeDialog();
			}
		});
	}

	private void deleteimg() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setMessage("是否删除图片");
		builder.setTitle("提示");
		// 添加AlertDialog.Builder对象的setPositiveButton()方法
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Uses the slot stored by onLongClick to choose which thumbnail to hide.
				if (type == 1) {
					img1.setVisibility(View.GONE);
				} else if (type == 2) {
					img2.setVisibility(View.GONE);
				} else if (type == 3) {
					img3.setVisibility(View.GONE);
				} else if (type == 4) {
					img4.setVisibility(View.GONE);
				} else if (type == 5) {
					img5.setVisibility(View.GONE);
				} else if (type == 6) {
					img6.setVisibility(View.GONE);
				}
				// Blanks the slot and lowers the count, e.g. slots a, b, c with slot 2 deleted
				// leave mcount 2; the images list is left unchanged until the next rebuild in
				// publish(), Edit() or the album result.
				mimage.put(type + "", "");
				mcount--;
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		// 生成并显示对话框
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	@Override
	public boolean onLongClick(View view) {
		// Records the pressed slot in type before opening the dialog, because the dialog's confirm
		// handler runs later and reads it from there.
		switch (view.getId()) {
		case R.id.img1:
			type = 1;
			deleteimg();
			break;
		case R.id.img2:
			type = 2;
			deleteimg();
			break;
		case R.id.img3:
			type = 3;
			deleteimg();
			break;
		case R.id.img4:
			type = 4;
			deleteimg();
			break;
		case R.id.img5:
			type = 5;
			deleteimg();
			break;
		case R.id.img6:
			type = 6;
			deleteimg();
			break;
		default:
			break;
		}
		// Returning true consumes the long press, so the view's click handler does not run on
		// release.
		return true;
	}
}
