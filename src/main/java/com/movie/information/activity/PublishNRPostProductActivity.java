/*
 * Screen for publishing a new post-production resource listing, or editing an existing one,
 * through a form of category, name, labels, brief, contact name, phone, address and up to six
 * photos. In edit mode the launch intent carries a "tag", an "id" and a detail bean whose values
 * prefill the fields. Each field row opens a child activity, and onActivityResult dispatches on
 * the child's result code to store the value and refresh the matching TextView. Photos come from
 * the camera, which are uploaded immediately, or from an album result, which replaces the whole
 * slot map. publish and Edit rebuild the image list from the slots and send every field as one
 * positional string array to a background task.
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
import com.movie.information.bean.ResourcePostProductionDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.JSONUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.EditFilmPostProductionTask;
import com.movie.information.task.UpdateSettingsTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 *发布拍摄资源-后期制作
*/
public class PublishNRPostProductActivity extends NetBaseActivity implements OnClickListener, OnLongClickListener {

	private HeadBar headBar;
	private RelativeLayout btn1,btn2,btn3,btn4,btn5,btn6,btn7;
	private ImageButton imgbtn_add;
	TextView textview1;
	private TextView textview2,textview3,textview4,textview5,textview6,textview7;
	/**
	 * Labels chosen so far. The list is replaced wholesale by the bean in edit mode or by a
	 * label-picker result, so it can be null if either source supplies none.
	 */
	private ArrayList<String> lables = new ArrayList<String>();
	/**
	 * Non-empty image paths or URLs in slot order. It is the list handed to the viewer and is
	 * rebuilt from mimage before each submit.
	 */
	ArrayList<String> images = new ArrayList<String>();
	/**
	 * Only the value "published" changes the head bar to edit wording; any other non-null tag
	 * still loads the bean in onCreate.
	 */
	String tag = "";
	private String type_id = "";
	private String city_id = "";
	String category_id = "";
	private String category_name = "";
	private String id;

	String name = "";
	String brief = "";
	String contact_name = "";
	String contact_phone = "";
	String address = "";
	/**
	 * Scratch buffer shared by the two label-joining loops, cleared before and after each use.
	 */
	private StringBuffer sb = new StringBuffer();
	private ResourcePostProductionDetailBean bean;
	private Intent intent_photo;
	private static final int TAKE_PICTURE = 1;
	Context mContext;
	/**
	 * Slot map keyed "1" to "6". An empty string marks a free slot, so its six keys always exist
	 * before setView runs.
	 */
	HashMap<String, String> mimage;
	ImageView img1,img2,img3,img4,img5,img6;
	/**
	 * Number of filled photo slots; img_add opens the picker popup only while it is below 6.
	 */
	int mcount = 0;
	Intent intent;
	/**弹窗*/
	PopupWindow pop=null;
	LinearLayout ll_popup;
	private View parentView;
	/**
	 * Static, so the name chosen in getCameraTempFile is still readable when the camera result
	 * arrives in onActivityResult.
	 */
	private static String fileName;
	ProgDialog  sDialog;
	/**图片*/
	Intent intent_album;
	/**
	 * Slot number, 1 to 6, of the image last long-pressed. It is set just before the delete dialog
	 * opens and stays set afterwards.
	 */
	int type = 0; //区分是哪个图片
	DialogFactory mDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parentView = getLayoutInflater().inflate(R.layout.activity_publishnrpostproduct, null);
		setContentView(parentView);
		mContext = this;
		sDialog = new ProgDialog(mContext,"加载中");
		// Seeding all six keys lets later lookups such as mimage.get("4") return "" rather than
		// null for a slot with no photo.
		mimage = new HashMap<String, String>();
		mimage.put("1", "");
		mimage.put("2", "");
		mimage.put("3", "");
		mimage.put("4", "");
		mimage.put("5", "");
		mimage.put("6", "");
		intent = getIntent();
		if(intent!=null){
			// These extras are read whether or not the screen is in edit mode, because both
			// publish (type_id) and Edit (city_id) send them.
			type_id =getIntent().getStringExtra("type_id");
			city_id =getIntent().getStringExtra("city_id");
			if(intent.getStringExtra("tag")!=null){
				tag = intent.getStringExtra("tag");
				id = intent.getStringExtra("id");
				// Edit mode assumes the "bean" extra is present whenever "tag" is; the getters
				// below are called on it without a null check.
				bean = (ResourcePostProductionDetailBean) intent.getSerializableExtra("bean");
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
		setHeadBar();
		setView();

		// Builds the photo-source popup after setView, because the img_add click handler relies on
		// pop and ll_popup.
		Init();   
	}

	@Override
	public boolean onLongClick(View v) {
		// Each case stores the slot number in type before deleteimg, so the dialog's listener can
		// tell which slot to clear.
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
		case R.id.img6:
			type=6;
			deleteimg();
			break;
		default:
			break;
		}
		// Returning true consumes the long press, so the same touch does not also fire onClick and
		// open the viewer.
		return true;
	}


	@Override
	public void onBackPressed() {
		// Back is intercepted so the user confirms leaving and the partly filled form is not
		// discarded by accident.
		backDialog();
	}
	final void backDialog() {
		// The dialog factory is created once and reused, but its OK and cancel listeners are
		// attached again on every back press.
		if (mDialog == null)
			mDialog = new DialogFactory(mContext);

		mDialog.createMakeSureDialog("提示", "您确定要放弃当前操作吗？", "确定",
				"取消");

		mDialog.okTextView.setOnClickListener(new PublishNRPostExitListener(this));
		mDialog.noTextView
		.setOnClickListener(new PublishNRPostCloseDialogListener(this));

	}

	private void updateGallery(String filename)//filename是我们的文件全名，包括后缀哦  
	{  
		// Asks the media scanner to index the new photo so it appears in the device gallery; a
		// null MIME array lets the scanner infer the type.
		MediaScannerConnection.scanFile(this, new String[] { filename }, null,new PublishNRPostScanListener(this));
	}  
	private Uri getCameraTempFile()
	{
		// The directory is created on demand, because the camera app cannot write into a missing
		// folder.
		File file = new File(ImagePaths.path);
		if (!file.exists())
			file.mkdirs();
		// Names the file after the current millisecond time, e.g. 1700000000000.JPEG, and keeps
		// that name in the static field for the result handler.
		fileName=System.currentTimeMillis()+".JPEG";
		return Uri.fromFile(new File(ImagePaths.path+fileName));
	}
	private void deleteimg()
	{      
		AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
		builder.setMessage("是否删除图片");
		builder.setTitle("提示");
		builder.setPositiveButton("确定",new PublishNRPostDeleteImageListener(this));
		builder.setNegativeButton("取消", new PublishNRPostDialogCancelListener(this));
		builder.create().show();
	}
	/*********************弹窗部分*************************/
	public void Init()
	{
		pop = new PopupWindow(this);
		View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
		pop.setWidth(LayoutParams.MATCH_PARENT);
		pop.setHeight(LayoutParams.WRAP_CONTENT);
		// Giving the popup a background drawable, together with outside-touchable, lets a touch
		// outside the window dismiss it.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(view);

		RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
		Button bt1 = (Button) view
				.findViewById(R.id.item_popupwindows_camera);
		Button bt2 = (Button) view
				.findViewById(R.id.item_popupwindows_Photo);
		Button bt3 = (Button) view
				.findViewById(R.id.item_popupwindows_cancel);
		// Tapping the dimmed parent area, as well as the cancel button, is wired to a listener so
		// the sheet can close without choosing a source.
		parent.setOnClickListener(new PostProductPopupCancelListener(this));
		bt1.setOnClickListener(new PublishNRPostPhotoListener(this));
		bt2.setOnClickListener(new PublishNRPostAlbumListener(this));
		bt3.setOnClickListener(new PublishNRPostCancelPopupListener(this));


	}
	/**
	 * 拍照
	 */
	public void photo()
	{
		Intent openCameraIntent = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes the full-size picture straight to this file URI, so the result intent
		// itself carries no image; onActivityResult reads the file back by name.
		openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,getCameraTempFile());
		startActivityForResult(openCameraIntent, TAKE_PICTURE);
	}

	/**
	 * 图片上传
	 */
	private void uploadPhoto(String path)
	{
		FileUploadTask task = new FileUploadTask(new PublishNRPostUploadCallback(this));
		// Uploads one local file in the background; what becomes of the uploaded result is decided
		// by the callback, not here.
		task.execute(new String[]{path});
	}

	private void setHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		// Without the "published" tag the head bar keeps the layout's default title and
		// right-button text for a new listing.
		if(tag.equals("published")){
			headBar.setCenterTextText("修改后期制作");
			headBar.setRightBtnText("提交");
		}
		headBar.setOnLeftButtonClickListener(new PublishNRPostBackListener(this));
		headBar.setOnLeftTextViewClickListener(new PublishNRPostBackTextListener(this));
		// The right button is the submit action for both new and edited listings.
		headBar.setOnRightButtonClickListener(new PublishNRPostSubmitListener(this));
	}

	/**
	 * 初始化界面
	 */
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
		sb.setLength(0);
		// Joins labels with two spaces and no trailing separator, e.g. [a, b, c] becomes "a  b
		// c"; a null list leaves the label row blank.
		if(lables!=null){
			for(int i=0;i<lables.size();i++){
				if(i==lables.size()-1){
					sb.append(lables.get(i));
				}else{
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
		// Prefills slots in order: images[0] goes to key "1" and img1, and so on, so only the
		// first six entries get a visible thumbnail.
		if(images!=null){
			mcount = images.size();
			for(int i=0;i<images.size();i++){
				mimage.put((i+1)+"", images.get(i));
				if(i+1==1){
					img1.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img1, images.get(i));

				}else if(i+1==2){
					img2.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img2, images.get(i));

				}else if(i+1==3){
					img3.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img3, images.get(i));

				}else if(i+1==4){
					img4.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img4, images.get(i));

				}else if(i+1==5){
					img5.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img5, images.get(i));

				}else if(i+1==6){
					img6.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(img6, images.get(i));

				}
			}
		}else{
			// Gives a new listing an empty list, so later clear() and add() calls and the viewer
			// extra never see null.
			images = new ArrayList<String>();
		}


	}

	/**
	 * 设置选项监听
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img1:
			// The viewer intent is created once and reused. The img1 branch refreshes image_urls
			// on every tap, while the other branches set it only when the intent is first built.
			if(intent_photo==null){
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);

			}
			intent_photo.putStringArrayListExtra("image_urls", images);
			intent_photo.putExtra("Name","影视商城");
			intent_photo.putExtra("position", 0);
			startActivity(intent_photo);
			break;
		case R.id.img2:
			if(intent_photo==null){
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name","影视商城");
			}
			// The viewer's start page comes from Utils.slotPosition, which is given the slot map,
			// the image list, the slot count 6 and the tapped slot number.
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 2));
			startActivity(intent_photo);
			break;
		case R.id.img3:
			if(intent_photo==null){
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name","影视商城");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 3));
			startActivity(intent_photo);
			break;
		case R.id.img4:
			if(intent_photo==null){
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name","影视商城");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 4));
			startActivity(intent_photo);
			break;
		case R.id.img5:
			if(intent_photo==null){
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name","影视商城");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 5));
			startActivity(intent_photo);
			break;
		case R.id.img6:
			if(intent_photo==null){
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name","影视商城");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 6));
			startActivity(intent_photo);
			break;
		case R.id.img_add:
			// The limit is checked against mcount, the filled-slot count, not against the number
			// of visible views.
			if(mcount<6){
				ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
						R.anim.activity_translate_in));
				pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
			}else{
				Utils.showToast(mContext, "您最多可以上传6张照片!");
			}

			break;
		case R.id.publishnrinvestment_btn1:
			requestCategory();
			break;
		case R.id.publishnrinvestment_btn2:
			// These rows reuse the activity's own launch intent, so its extras, such as type_id,
			// city_id and in edit mode the bean, travel to the child along with the field's
			// current value.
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
		default:
			break;
		}
	}

	/**
	 * 获取分类
	 */
	private void requestCategory() {
		// Fetches the category list for the current resource type; the callback handles what is
		// shown and picked, and the choice comes back as result code 1002.
		CategoryListTask task = new CategoryListTask(new PostProductCategoryCallback(this));
		task.execute(new String[]{type_id});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The camera is told apart by request code. Every other child is told apart below by the
		// result code it returns, not by the 7001-style request codes used to launch it.
		switch (requestCode) {  
		case TAKE_PICTURE:  //拍照
			File picture=new File(ImagePaths.path+fileName);
			// When the photo file exists, it is scanned into the gallery and uploaded, and break
			// falls through to the result-code switch; a missing file returns before that switch
			// and before the super call.
			if(picture!=null&&picture.exists()){
				updateGallery(ImagePaths.path+fileName);
				// Resets a shared counter in FileUtil before each camera upload.
				FileUtil.name_index = 0;
				uploadPhoto(ImagePaths.path+fileName); 
				break;  
			}
			MLog.i("MMMM", "file is not exist");
			return;
		}
		switch(resultCode){
		// The album screen returns the full six-slot map, which replaces mimage outright. images
		// and mcount are then rebuilt from its non-empty slots, in key order.
		case 35004: //相册
			if(data!=null){
				mimage = (HashMap<String, String>) data.getSerializableExtra("ImageItem");
				if(mimage!=null){
					images.clear();
					for(int i=1;i<7;i++){
						if(!Utils.isEmpty(mimage.get(i+""))){
							images.add(mimage.get(i+""));
						}
					}

					mcount = images.size();
					// Every slot view is refreshed, shown with its thumbnail if the slot has a
					// value or hidden if empty, so removed photos disappear too.
					for (int i = 0; i < mimage.size(); i++) {
						if(i+1==1){
							if(!Utils.isEmpty(mimage.get((i + 1)+""))){
								asyncLoadImageSmallList(img1, mimage.get((i + 1)+""));
								img1.setVisibility(View.VISIBLE);
							}else{
								img1.setVisibility(View.GONE);
							}
						}else if(i+1==2){
							if(!Utils.isEmpty(mimage.get((i + 1)+""))){
								asyncLoadImageSmallList(img2, mimage.get((i + 1)+""));
								img2.setVisibility(View.VISIBLE);	
							}else{
								img2.setVisibility(View.GONE);
							}

						}else if(i+1==3){
							if(!Utils.isEmpty(mimage.get((i + 1)+""))){
								asyncLoadImageSmallList(img3, mimage.get((i + 1)+""));
								img3.setVisibility(View.VISIBLE);	
							}else{
								img3.setVisibility(View.GONE);
							}

						}else if(i+1==4){
							if(!Utils.isEmpty(mimage.get((i + 1)+""))){
								asyncLoadImageSmallList(img4, mimage.get((i + 1)+""));
								img4.setVisibility(View.VISIBLE);	
							}else{
								img4.setVisibility(View.GONE);
							}

						}else if(i+1==5){
							if(!Utils.isEmpty(mimage.get((i + 1)+""))){
								asyncLoadImageSmallList(img5, mimage.get((i + 1)+""));
								img5.setVisibility(View.VISIBLE);	
							}else{
								img5.setVisibility(View.GONE);
							}

						}else if(i+1==6){
							if(!Utils.isEmpty(mimage.get((i + 1)+""))){
								asyncLoadImageSmallList(img6, mimage.get((i + 1)+""));
								img6.setVisibility(View.VISIBLE);	
							}else{
								img6.setVisibility(View.GONE);
							}

						}
					}
				}
			}
			break;
		case 1002:
			if(data!=null){
				// The category is shown by name, but only its id is kept for submission.
				textview1.setText(data.getStringExtra("category_name"));
				category_id = data.getStringExtra("category_id");
			}
			break;
		case 5002:
			if(data!=null){
				// Replaces the whole label list with the picker's result and redisplays it, joined
				// with two spaces, like setView.
				lables = data.getStringArrayListExtra("lables");
				sb.setLength(0);
				if(lables!=null){
					for(int i=0;i<lables.size();i++){
						if(i==lables.size()-1){
							sb.append(lables.get(i));
						}else{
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
			if(data!=null){
				// Each single-text result updates both the stored field used on submit and its
				// TextView, so the two stay in step.
				name = data.getStringExtra("content");
				textview2.setText(name);
			}
			break;
		case 8002:
			if(data!=null){
				brief = data.getStringExtra("content");
				textview4.setText(brief);
			}
			break;
		case 9002:
			if(data!=null){
				contact_name = data.getStringExtra("content");
				textview5.setText(contact_name);
			}
			break;
		case 11002:
			if(data!=null){
				contact_phone = data.getStringExtra("content");
				textview6.setText(contact_phone);
			}
			break;
		case 15002:
			if(data!=null){
				address = data.getStringExtra("content");
				textview7.setText(address);
			}
			break;
		default:
			break;
		}
		// Calls through to the superclass after this screen's own handling, so a parent handler
		// also sees the result.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 发布后期制作
	 */
	final void publish() {
		// Images are gathered again from the slot map at submit time, so the sent order follows
		// slots 1 to 6 and empty slots are skipped.
		UpdateSettingsTask task = new UpdateSettingsTask(new PublishNRPostSubmitCallback(this));
		images.clear();
		for(int i=1;i<7;i++){
			if(!Utils.isEmpty(mimage.get(i+""))){
				images.add(mimage.get(i+""));
			}
		}
		// The task reads these twelve values by position: type_id, city_id, category_id, name,
		// labels as JSON, brief, address, images as JSON, contact name, contact phone, user id and
		// device id. Reordering them changes what the server receives.
		task.execute(new String[]{type_id,city_id,category_id,name,JSONUtils.jsonFormat(lables, "lables"),brief,address,JSONUtils.jsonFormat(images, "images"),contact_name,contact_phone, DataBaseUtils.getUid(mContext),Utils.getDeviceID(mContext)});
	}

	/**
	 * 修改后期制作
	 */
	final void Edit() {
		// Editing sends the same twelve-value array as publish, but with the listing's id in the
		// first position where publish sends type_id.
		EditFilmPostProductionTask task = new EditFilmPostProductionTask(new PublishNRPostEditCallback(this));
		images.clear();
		for(int i=1;i<7;i++){
			if(!Utils.isEmpty(mimage.get(i+""))){
				images.add(mimage.get(i+""));
			}
		}
		task.execute(new String[]{id,city_id,category_id,name,JSONUtils.jsonFormat(lables, "lables"),brief,address,JSONUtils.jsonFormat(images, "images"),contact_name,contact_phone, DataBaseUtils.getUid(mContext),Utils.getDeviceID(mContext)});
	}
}
