/*
 * Lets a user fill in a prop listing and either publish it as new or submit an edit of an existing
 * one. The listing holds a category, name, labels, brief, contact name, phone, address and up to
 * six photos. onCreate picks the mode from the launch intent's "tag" extra and, when editing,
 * preloads the fields from a ResourcePropsDetailBean; it then wires the head bar, the seven field
 * rows and the six image slots, and builds the photo popup. Each row opens an editor screen, and
 * onActivityResult writes the returned value back into the matching field and TextView. Photos are
 * kept in two shared structures: mimage maps slot keys "1" to "6" to a URL or "", and images holds
 * the non-empty values in slot order; submitting validates every field and rebuilds images before
 * handing everything to an async task.
 */
package com.movie.information.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.media.MediaScannerConnection.OnScanCompletedListener;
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
import com.movie.information.bean.ResourcePropsDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.JSONUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.EditPropsTask;
import com.movie.information.task.UploadMovieTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as its own click and long-click listener for the rows and image slots; both callbacks
 * dispatch on view id.
 */
public class PublishNRProptActivity extends NetBaseActivity implements
		OnClickListener,OnLongClickListener {

	private HeadBar headBar;
	/**
	 * The launch intent, kept and reused: the row clicks retarget it with setClass and add extras,
	 * so the launch extras travel along to each editor screen.
	 */
	Intent intent;
	private RelativeLayout btn1;
	private RelativeLayout btn2;
	private RelativeLayout btn3;
	private RelativeLayout btn4;
	private RelativeLayout btn5;
	private RelativeLayout btn6;
	private RelativeLayout btn7;
	TextView textview1;
	private TextView textview2;
	private TextView textview3;
	private TextView textview4;
	private TextView textview5;
	private TextView textview6;
	private TextView textview7;
	/**
	 * Labels chosen for the listing; shown joined by two spaces and sent as JSON under the key
	 * "lables".
	 */
	private ArrayList<String> lables=new ArrayList<String>();
	/**
	 * Slot map keyed "1" to "6"; an empty string marks an empty slot, and the key is put back
	 * after a deletion so slot numbers stay fixed.
	 */
	HashMap<String, String> mimage;
	/**
	 * Non-empty slot values in slot order; rebuilt from mimage before submitting and after the
	 * image editor returns, and handed to the photo viewer.
	 */
	ArrayList<String> images=new ArrayList<String>();
	DialogFactory mDialog;
	/**
	 * Equals "published" when editing an existing listing; any other value, including the default
	 * empty string, selects the publish path.
	 */
	String tag="";
	private String type_id="";
	private String city_id="";
	String category_id="";
	private String category_name="";
	String name="";
	String brief="";
	String contact_name="";
	String contact_phone="";
	String address="";
	ImageView img1,img2,img3,img4,img5,img6;
	private ImageButton imgbtn_add;
	/**
	 * Count of filled slots; the add button refuses once it reaches 6.
	 */
	int mcount = 0;
	ProgDialog sDialog;
	private View parentView;
	LinearLayout ll_popup;
	PopupWindow pop = null;
	private StringBuffer sb = new StringBuffer();
	private ResourcePropsDetailBean bean;
	Context mContext;
	private String id;
	private static final int TAKE_PICTURE = 1;
	/**
	 * Static, so it is shared by all instances and outlives recreation of this activity while the
	 * process lives.
	 */
	private static String fileName; // 以当前时间命名文件
	/**
	 * Slot number 1 to 6, set by onLongClick just before deleteimg reads it in the confirm
	 * handler.
	 */
	int type = 0;
	/**
	 * Viewer intent built on the first image tap and reused for later taps.
	 */
	private Intent intent_photo;
	Intent intent_album;
	/**
	 * Must run after the intent extras are read, since it branches on tag; in edit mode it
	 * retitles the bar and the right button, while publish mode keeps the layout's text.
	 */
	private void setHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		if(tag.equals("published")){
			headBar.setCenterTextText("修改道具");
			headBar.setRightBtnText("提交");
		}
		// Both left-side controls, like the hardware back key, go through the confirm dialog
		// instead of closing at once.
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
				// Both branches check the same fields in the same order and stop at the first gap
				// with a toast: category, name, brief, contact, phone, address, then at least one
				// image. Only the final call differs.
				if(tag.equals("published")){
					if(Utils.isEmpty(category_name)){
						Utils.showToast(mContext, "请选择道具类别!");
					}else if(Utils.isEmpty(name)){
						Utils.showToast(mContext, "请先输入名称!");
					}else if(Utils.isEmpty(brief)){
						Utils.showToast(mContext, "请先输入概述!");
					}else if(Utils.isEmpty(contact_name)){
						Utils.showToast(mContext, "请先输入联系人!");
					}else if(Utils.isEmpty(contact_phone)){
						Utils.showToast(mContext, "请先输入联系电话!");
					}else if(Utils.isEmpty(address)){
						Utils.showToast(mContext, "请先输入地址!");
					}else if(images==null||images.size()<=0){
						Utils.showToast(mContext, "请先添加图片!");
					}else{
						Edit();
					}
				}else{
					if(Utils.isEmpty(category_name)){
						Utils.showToast(mContext, "请选择道具类别!");
					}else if(Utils.isEmpty(name)){
						Utils.showToast(mContext, "请先输入名称!");
					}else if(Utils.isEmpty(brief)){
						Utils.showToast(mContext, "请先输入概述!");
					}else if(Utils.isEmpty(contact_name)){
						Utils.showToast(mContext, "请先输入联系人!");
					}else if(Utils.isEmpty(contact_phone)){
						Utils.showToast(mContext, "请先输入联系电话!");
					}else if(Utils.isEmpty(address)){
						Utils.showToast(mContext, "请先输入地址!");
					}else if(images==null||images.size()<=0){
						Utils.showToast(mContext, "请先添加图片!");
					}else{
						publish();
					}
				}
			}
		});

	}
	/**
	 * Sends the edited listing with the existing record id as the first argument. images is
	 * rebuilt from slots 1 to 6 first, so order follows slot number and empty slots are dropped:
	 * {"1":"a","2":"","3":"c"} gives [a, c]. Labels and images go as JSON via
	 * JSONUtils.jsonFormat; the user id and device id close the argument list.
	 */
	final void Edit(){
		EditPropsTask formtask = new EditPropsTask(new PublishProptEditCallback(this));
		images.clear();
		for(int i=1;i<7;i++){
			if(!Utils.isEmpty(mimage.get(i+""))){
				images.add(mimage.get(i+""));
			}
		}
		formtask.execute(id,city_id,category_id,name, JSONUtils
				.jsonFormat(lables, "lables"),brief,address,JSONUtils.jsonFormat(images, "images"),contact_name,contact_phone,DataBaseUtils.getUid(mContext),Utils.getDeviceID(mContext));
	}
	/**
	 * Same argument list as Edit, except that type_id takes the place of the record id; the reply
	 * goes to PublishProptPublishCallback.
	 */
	final void publish(){
		UploadMovieTask task=new UploadMovieTask(new PublishProptPublishCallback(this));
		images.clear();
		for(int i=1;i<7;i++){
			if(!Utils.isEmpty(mimage.get(i+""))){
				images.add(mimage.get(i+""));
			}
		}
		task.execute(type_id,city_id,category_id,name, JSONUtils
				.jsonFormat(lables, "lables"),brief,address,JSONUtils.jsonFormat(images, "images"),contact_name,contact_phone,DataBaseUtils.getUid(mContext),Utils.getDeviceID(mContext));
	}
	/**
	 * The DialogFactory is created once and reused, but each call rebuilds the confirm dialog and
	 * reattaches both handlers. Confirming closes the dialog and finishes the activity, discarding
	 * unsaved input; cancelling only closes it.
	 */
	final void backDialog(){
		if(mDialog==null){
			mDialog = new DialogFactory(mContext);
		}
		mDialog.createMakeSureDialog("提示","您确定要放弃当前操作吗？", "确定","取消");
		mDialog.okTextView.setOnClickListener(new OnClickListener() {//退出
			public void onClick(View v) {
				if (mDialog != null) {
					mDialog.closeDialog();
				}
				PublishNRProptActivity.this.finish();
			}
		});
		mDialog.noTextView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (mDialog != null) {
					mDialog.closeDialog();
				}
			}
		});
	}
	/**
	 * Runs CategoryListTask for the current type_id; its reply is handled by
	 * PublishProptCategoryCallback.
	 */
	private void requestCategory() {
		CategoryListTask task=new CategoryListTask(new PublishProptCategoryCallback(this));
		task.execute(type_id);
	}
	/**
	 * Binds views and listeners, then fills the rows from the current fields. In publish mode
	 * every field is empty and images starts as an empty list, so the rows start blank and no slot
	 * is shown.
	 */
	private void setView() {
		imgbtn_add=(ImageButton) findViewById(R.id.img_add);
		img1=(ImageView) findViewById(R.id.img1);
		img2=(ImageView) findViewById(R.id.img2);
		img3=(ImageView) findViewById(R.id.img3);
		img4=(ImageView) findViewById(R.id.img4);
		img5=(ImageView) findViewById(R.id.img5);
		img6=(ImageView) findViewById(R.id.img6);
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
		// Labels are joined with two spaces and no trailing separator: ["a","b","c"] becomes "a  b
		// c".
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
		textview4.setText(brief);
		textview5.setText(contact_name);
		textview6.setText(contact_phone);
		textview7.setText(address);
		// Copies the loaded images into slots 1 upward and shows one view per image. mcount starts
		// at the list size, so the add limit counts preloaded images. Entries beyond the sixth
		// still go into mimage under keys "7" and up, but they get no view.
		if(images!=null){
			mcount = images.size();
			for(int i=0;i<images.size();i++){
				mimage.put(i+1+"", images.get(i));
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
			// A null image list from the bean is replaced so the later clear, add and remove calls
			// have a list to work on.
			images=new ArrayList<String>();
		}
	}
	/**
	 * 删除照片
	 */
	private void deleteimg(){
		// Asks for confirmation before clearing the slot chosen in onLongClick via type.
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);  
		builder.setMessage("是否删除图片");  
		builder.setTitle("提示");  
		builder.setPositiveButton("确定",  
				new android.content.DialogInterface.OnClickListener() {  
			public void onClick(DialogInterface dialog, int which) {  
				dialog.dismiss();  
				// Maps type to its slot key and hides only that slot's view; the other slots keep
				// their positions.
				String index="";
				if(type==1){
					img1.setVisibility(View.GONE);
					index="1";
				}else if(type==2){
					img2.setVisibility(View.GONE);
					index="2";
				}else if(type==3){
					img3.setVisibility(View.GONE);
					index="3";
				}else if(type==4){
					img4.setVisibility(View.GONE);
					index="4";
				}else if(type==5){
					img5.setVisibility(View.GONE);
					index="5";
				}else if(type==6){
					img6.setVisibility(View.GONE);
					index="6";
				}
				// The key is put back with "" so mimage keeps all six keys, which the 1-to-6
				// rebuild loops expect. images.remove(Object) drops the first entry equal to the
				// removed URL, so with two identical URLs the earlier one is removed.
				String removed=mimage.remove(index);
				mimage.put(index+"","");
				images.remove(removed);
				// Frees one place under the six-photo limit checked in onClick.
				mcount--;
			}  
		});  
		builder.setNegativeButton("取消",  
				new android.content.DialogInterface.OnClickListener() {  
			public void onClick(DialogInterface dialog, int which) {  
				dialog.dismiss();  
			}  
		});  
		builder.create().show();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The inflated root is kept in parentView because the photo popup is shown anchored to it.
		parentView = getLayoutInflater().inflate(
				R.layout.activity_publishnrpropt, null);
		setContentView(parentView);
		mContext = this;
		sDialog = new ProgDialog(mContext, "加载中");
		// Seeds all six slot keys with empty strings before setView fills them from any preloaded
		// images.
		mimage=new HashMap<String, String>();
		mimage.put("1", "");
		mimage.put("2", "");
		mimage.put("3", "");
		mimage.put("4", "");
		mimage.put("5", "");
		mimage.put("6", "");
		intent=getIntent();
		if (intent != null) {
			type_id = getIntent().getStringExtra("type_id");
			city_id = getIntent().getStringExtra("city_id");
			// A non-null tag extra means edit mode. The record id and the serialized bean supply
			// every field, including category, labels and images. The caller must also pass the
			// "bean" extra, since its getters are called without a check.
			if(intent.getStringExtra("tag")!=null){
				tag=intent.getStringExtra("tag");
				id=intent.getStringExtra("id");
				bean=(ResourcePropsDetailBean) intent.getSerializableExtra("bean");
				name=bean.getName();
				brief=bean.getBrief();
				contact_name=bean.getContact_name();
				contact_phone=bean.getContact_phone();
				address=bean.getAddress();
				lables=bean.getLabel();
				images=bean.getImages();
				category_id=bean.getCategory_id();
				category_name=bean.getCategory_name();
			}
		}
		// Order matters: setHeadBar reads tag, setView reads the fields and fills mimage, and Init
		// builds the popup that the add button shows.
		setHeadBar();		
		setView();
		Init();
	}

	/**
	 * Builds the photo-source popup once. The add button shows it, and tapping its backdrop, the
	 * camera button or cancel dismisses it.
	 */
	public void Init() {
		pop = new PopupWindow(PublishNRProptActivity.this);

		View view = getLayoutInflater().inflate(R.layout.item_popupwindows,
				null);

		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);

		pop.setWidth(LayoutParams.FILL_PARENT);
		pop.setHeight(LayoutParams.WRAP_CONTENT);
		// A background drawable, together with focusable and outside-touchable, lets a touch
		// outside the popup dismiss it.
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
		parent.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		// Camera launches the capture intent before dismissing; clearing the animation resets the
		// slide-in set when the popup was shown.
		bt1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				photo();
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		// The album choice is delegated to PublishProptAlbumClickListener, which receives this
		// activity.
		bt2.setOnClickListener(new PublishProptAlbumClickListener(this));
		bt3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
	}

	/**
	 * Asks a camera app to write the full-size photo to the file from getCameraTempFile; the
	 * result arrives under request code TAKE_PICTURE.
	 */
	public void photo() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraTempFile());
		startActivityForResult(intent, TAKE_PICTURE); // 采用ForResult打开
	}

	/**
	 * Creates the ImagePaths.path directory if needed and names the file by the current
	 * millisecond time, so each capture gets a new name. The name is kept in fileName because
	 * onActivityResult needs it to find the file.
	 */
	private Uri getCameraTempFile() {
		File file = new File(ImagePaths.path);
		if (!file.exists()) {
			file.mkdirs();
		}
		fileName = System.currentTimeMillis() + ".JPEG";
		return Uri.fromFile(new File(ImagePaths.path + fileName)); // 返回Uri对象
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the camera reply is matched by requestCode; every other reply is dispatched on
		// resultCode. The codes are: 1002 category, 7002 name, 5002 labels, 8002 brief, 9002
		// contact, 11002 phone, 15002 address, 35004 image slots.
		switch (requestCode) {
		case TAKE_PICTURE:
			// Success is judged by whether the output file exists, not by resultCode. When the
			// file is missing the method breaks out, skipping both the resultCode handling and
			// super.onActivityResult.
			if (new File(ImagePaths.path + fileName).exists()) {
				updateGallery(ImagePaths.path + fileName);// 更新媒体库，使刚拍摄的照片立即显示在图库里
				FileUtil.name_index = 0;
				uploadPhoto(ImagePaths.path + fileName);
			} else {
				MLog.i("MMMM", "file is not exist");
				break;
			}
			// 拍照完成后继续按resultCode处理
		default:
			switch (resultCode) {
			case 1002:
				if (data != null) {
					// Both the shown name and the stored id come from the reply; the id is what
					// the submit sends.
					textview1
					.setText(category_name = data.getStringExtra("category_name"));
					category_id = data
					.getStringExtra("category_id");
				}
				break;
			case 7002:
				if(data!=null){
					name=data.getStringExtra("content");
					textview2.setText(name);
				}
				break;
			case 5002:
				if(data!=null){
					// The returned list replaces lables outright; when it is null, textview3 keeps
					// its old text but lables itself becomes null.
					lables=data.getStringArrayListExtra("lables");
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
			case 8002:
				if(data!=null){
					brief=data.getStringExtra("content");
					textview4.setText(brief);
				}
				break;
			case 9002:
				if(data!=null){
					contact_name=data.getStringExtra("content");
					textview5.setText(contact_name);
				}
				break;
			case 11002:
				if(data!=null){
					contact_phone=data.getStringExtra("content");
					textview6.setText(contact_phone);
				}
				break;
			case 15002:
				if(data!=null){
					address=data.getStringExtra("content");
					textview7.setText(address);
				}
				break;
			case 35004:
				if(data!=null){
					// The image editor returns a whole replacement slot map, which replaces
					// mimage. images is rebuilt from slots 1 to 6 and mcount is reset to its size.
					// For example, {"1":"a","2":"","3":"c","4":"","5":"","6":""} gives [a, c] and
					// mcount 2, shows views 1 and 3, and hides 2, 4, 5 and 6.
					mimage = (HashMap<String, String>) data
					.getSerializableExtra("ImageItem");
					if(mimage!=null){
						images.clear();
						for(int i=1;i<7;i++){
							if(!Utils.isEmpty(mimage.get(i+""))){
								images.add(mimage.get(i+""));
							}
						}
						mcount = images.size();
						// The loop runs mimage.size() times with index i standing for slot i+1, so
						// a map with fewer than six keys leaves the trailing slot views untouched.
						for(int i=0;i<mimage.size();i++){
							if(i+1==1){
								if(!Utils.isEmpty(mimage.get((i+1)+""))){
									asyncLoadImageSmallList(img1,mimage.get((i+1)+""));
									img1.setVisibility(View.VISIBLE);
								}else{
									img1.setVisibility(View.GONE);
								}
							}else if(i+1==2){
								if(!Utils.isEmpty(mimage.get((i+1)+""))){
									asyncLoadImageSmallList(img2,mimage.get((i+1)+""));
									img2.setVisibility(View.VISIBLE);
								}else{
									img2.setVisibility(View.GONE);
								}
							}else if(i+1==3){
								if(!Utils.isEmpty(mimage.get((i+1)+""))){
									asyncLoadImageSmallList(img3,mimage.get((i+1)+""));
									img3.setVisibility(View.VISIBLE);
								}else{
									img3.setVisibility(View.GONE);
								}
							}else if(i+1==4){
								if(!Utils.isEmpty(mimage.get((i+1)+""))){
									asyncLoadImageSmallList(img4,mimage.get((i+1)+""));
									img4.setVisibility(View.VISIBLE);
								}else{
									img4.setVisibility(View.GONE);
								}
							}else if(i+1==5){
								if(!Utils.isEmpty(mimage.get((i+1)+""))){
									asyncLoadImageSmallList(img5,mimage.get((i+1)+""));
									img5.setVisibility(View.VISIBLE);
								}else{
									img5.setVisibility(View.GONE);
								}
							}else if(i+1==6){
								if(!Utils.isEmpty(mimage.get((i+1)+""))){
									asyncLoadImageSmallList(img6,mimage.get((i+1)+""));
									img6.setVisibility(View.VISIBLE);
								}else{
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
			// Reached for every reply except a camera result whose file is missing.
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}
	}

	private void updateGallery(String filename)// filename是我们的文件全名
	{
		// A null MIME-type array lets the scanner infer the type from the file, and the completion
		// callback does nothing.
		MediaScannerConnection.scanFile(this, new String[] { filename }, null,
				new OnScanCompletedListener() {
			@Override
			public void onScanCompleted(String path, Uri uri) {
			}
		});
	}

	/**
	 * Starts an async upload of the local file; the outcome is handled by
	 * PublishProptUploadCallback.
	 */
	private void uploadPhoto(String path) {
		FileUploadTask task=new FileUploadTask(new PublishProptUploadCallback(this));
		task.execute(path);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 点击了加号
		case R.id.img_add:
			// mcount tracks filled slots, so a seventh photo is refused before the popup opens.
			if (mcount >= 6) {
				Utils.showToast(mContext, "您最多可以上传6张照片!");
				return;
			}
			ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
					R.anim.activity_translate_in));
			pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
			break;
		// 点击了图片
		case R.id.img1:
			// Tapping slot 1 re-attaches images every time and opens the viewer at position 0.
			if (intent_photo == null) {
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
			}
			intent_photo.putStringArrayListExtra("image_urls", images);
			intent_photo.putExtra("Name", "影视商城");
			intent_photo.putExtra("position", 0);
			startActivity(intent_photo);
			break;
		case R.id.img2:
			// Slots 2 to 6 attach images and the title only when the intent is first built, so a
			// reused intent keeps whatever list was attached last. The start position comes from
			// Utils.slotPosition, given the slot map, the compacted list, the slot count 6 and the
			// tapped slot number.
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
		case R.id.publishnrinvestment_btn1:
			requestCategory();
			break;
		case R.id.publishnrinvestment_btn2:
			// Rows 2 to 7 retarget the shared launch intent, so extras put by earlier rows stay on
			// it, while "title" and "content" are overwritten with the current value each time.
			// Request codes such as 7001 are sent, but onActivityResult matches replies by result
			// code.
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

	@Override
	public void onBackPressed() {
		backDialog();
	}

	@Override
	public boolean onLongClick(View v) {
		switch(v.getId()){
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
		}
		return true;
	}
}
