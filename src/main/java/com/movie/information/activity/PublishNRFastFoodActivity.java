/*
 * Drives a form that creates a new fast-food listing or edits an existing one. onCreate copies the
 * launch extras, and the serialized bean when a tag extra is present, into plain fields. setView
 * then paints them into seven text rows and up to six thumbnails, and Init builds the bottom popup
 * for adding a photo. Each row opens a child editor with startActivityForResult, and
 * onActivityResult routes the returned value back into its field and TextView. Images are kept in
 * mimage as slots "1" to "6", and publish or Edit compacts the non-empty slots into images before
 * handing every field to a network task as a positional string array.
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
import com.movie.information.bean.ResourceFastFootDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.JSONUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.DistrictListTask;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.AddFastFoodTask;
import com.movie.information.task.EditFastFoodTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as its own click and long-click listener, so onClick and onLongClick dispatch on the view
 * id of every row and thumbnail that setView registers.
 */
public class PublishNRFastFoodActivity extends NetBaseActivity implements View.OnClickListener,View.OnLongClickListener{
	
	/**
	 * Request code for the camera capture started by photo(). onActivityResult matches it on
	 * requestCode, while the text editors are matched on resultCode.
	 */
	private static final int TAKE_PICTURE = 1;
	//基础信息布局
	private RelativeLayout btn1,btn2,btn3,btn4,btn5,btn6,btn7;
	//图片布局
    ImageView img1,img2,img3,img4,img5,img6;
    /**
     * Display rows in form order: 1 category name, 2 name, 3 labels joined by two spaces, 4 brief,
     * 5 contact name, 6 contact phone, 7 address.
     */
    TextView textview1;
    private TextView textview2;
    private TextView textview3;
    private TextView textview4;
    private TextView textview5;
    private TextView textview6;
    private TextView textview7;

    //标签
    private ArrayList<String> lables = new ArrayList<String>();
    //图片集合
    ArrayList<String> images = new ArrayList<String>();
	/**
	 * Viewer intent built lazily on the first thumbnail tap and reused for later taps.
	 */
	private Intent intent_photo;
    /**
     * Defaults to "" so that setHeadBar can call equals even when no tag extra was sent. The value
     * "published" switches the head bar to its edit texts.
     */
    String tag="";
	/**请求参数**/
	private String type_id="";
	private String city_id="";
	String category_id="";
	private String category_name="";
	String name="";
	String brief="";
	String contact_name="";
	String contact_phone="";
	String address="";
	DialogFactory mDialog;
	
	/**
	 * Shared buffer for building the label line. It is cleared before and after each use so that
	 * one join never leaks into the next.
	 */
	private StringBuffer sb = new StringBuffer();
	ProgDialog sDialog;
	/**标题**/
	private HeadBar headBar;
    
	/**
	 * Static so that the name chosen in getCameraTempFile is still there when onActivityResult
	 * handles TAKE_PICTURE. Each new capture overwrites it.
	 */
	private static String fileName;
	Context mContext;
	/**
	 * Slot map from "1".."6" to an image URL, or to an empty string for an unused slot. The order
	 * of the slots decides the order of images sent to the server.
	 */
	HashMap<String, String> mimage;
	/**
	 * Number of non-empty images. At 6 or more, the add button shows a toast instead of the popup.
	 */
	int mcount=0;
	private String id;
	private ImageButton imgbtn_add;
	/**判断当前处理的是第几张图片**/
	int type = 0;
	private View parentView;
    /**
     * Holds the intent that launched this screen. onClick reuses it as the template for every
     * child editor, so the extras from earlier clicks and from the launcher stay on it.
     */
    Intent intent;
    Intent intent_album;
    private ResourceFastFootDetailBean bean;
    
    LinearLayout ll_popup;
    /**
     * Bottom popup that offers camera, album or cancel. Init creates it, and the img_add click
     * shows it.
     */
    PopupWindow pop=null;

    
   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// parentView is kept because pop.showAtLocation needs an anchor view from this window.
		parentView = getLayoutInflater().inflate(R.layout.activity_publishnrfastfood, null);
		setContentView(parentView);
		mContext = this;
		sDialog = new ProgDialog(mContext, "\u52a0\u8f7d\u4e2d");
		
		// All six slots are seeded with empty strings, so every key exists before setView or a
		// returned map fills them.
		mimage = new HashMap<String, String>();
		mimage.put("1","");
		mimage.put("2","");
		mimage.put("3","");
		mimage.put("4","");
		mimage.put("5","");
		mimage.put("6","");
		
		//Intent接值
		intent = this.getIntent();
		// getStringExtra returns null for a missing key, so type_id and city_id can become null
		// here even though they start as "".
		if(intent!=null){
			this.type_id=getIntent().getStringExtra("type_id");
		    this.city_id=getIntent().getStringExtra("city_id");
			// A tag extra means edit mode. The "bean" extra must then be present, because it is
			// dereferenced at once.
			if(intent.getStringExtra("tag")!=null){
				tag = intent.getStringExtra("tag");
				id = intent.getStringExtra("id");
				bean = (ResourceFastFootDetailBean) intent.getSerializableExtra("bean");
				this.name=bean.getName();
				this.brief=bean.getBrief();
				this.contact_name=bean.getContact_name();
				this.contact_phone=bean.getContact_phone();
				this.address=bean.getAddress();
				// Both lists are taken from the bean as they are. setView handles a null label
				// list or a null image list.
				this.lables = bean.getLabel();
				this.images = bean.getImages();
				this.category_id=bean.getCategory_id();
				this.category_name=bean.getCategory_name();
			}
		}
		
		
		/**初始化Title**/
		setHeadBar();
	    /**初始化View**/
		setView();
	    //初始化Pop
	    Init();
	}
	/**
	 * Builds the popup once. The img_add click depends on pop and ll_popup having been set here,
	 * which is why onCreate calls this last.
	 */
	public void Init() {
		pop = new PopupWindow(PublishNRFastFoodActivity.this);

		View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);

		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);

		pop.setWidth(LayoutParams.MATCH_PARENT);
		pop.setHeight(LayoutParams.WRAP_CONTENT);

		// A PopupWindow needs a background drawable to dismiss on outside touches. An empty
		// BitmapDrawable supplies one without drawing anything.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(view);

		RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
		Button bt1 = (Button) view .findViewById(R.id.item_popupwindows_camera);
		Button bt2 = (Button) view .findViewById(R.id.item_popupwindows_Photo);
		Button bt3 = (Button) view .findViewById(R.id.item_popupwindows_cancel);
		// 设置按钮监听
		parent.setOnClickListener(new PopupDismissListener(this));
		bt1.setOnClickListener(new PublishNRFastFoodPhotoListener(this));
		bt2.setOnClickListener(new PublishNRFastFoodAlbumListener(this));
		bt3.setOnClickListener(new PublishNRFastFoodPopupCancelListener(this));
		
	}
	
	/**弹出提示框确认回退**/
	final void backDialog(){
		// The DialogFactory is created on the first back press and reused afterwards. Each call
		// rebuilds the confirm dialog and attaches new ok and cancel listeners.
		if(mDialog==null){
			mDialog = new DialogFactory(mContext);
		}
		mDialog.createMakeSureDialog("\u63d0\u793a", "\u60a8\u786e\u5b9a\u8981\u653e\u5f03\u5f53\u524d\u64cd\u4f5c\u5417\uff1f", "\u786e\u5b9a", "\u53d6\u6d88");
		mDialog.okTextView.setOnClickListener(new PublishNRFastFoodBackListener(this));
		mDialog.noTextView.setOnClickListener(new CloseDialogClickListener(this));
		
	}
	
	
	
	/**编辑剧组快餐**/
	final void Edit(){
		// The result is delivered to EditSuccessCallback, which is given this activity.
		EditFastFoodTask dn = new EditFastFoodTask(new EditSuccessCallback(this));
		  // images is rebuilt from slots 1 to 6 in order and skips empty slots. For example, slots
		  // {1:a, 2:"", 3:b} give [a, b], so gaps never reach the server.
		  images.clear();
		  for(int i=1;i<7;i++){
			  if(!Utils.isEmpty(mimage.get(String.valueOf(i)))){
				  images.add(mimage.get(String.valueOf(i)));
			  }
		  }
		  // The argument array is positional: id, city, category, name, labels JSON, brief,
		  // address, images JSON, contact name, contact phone, user id, device id. Keep the order
		  // when adding fields.
		  dn.execute(new String[]{
				  id,
				  this.city_id,
				  this.category_id,
				  name,
				  JSONUtils.jsonFormat(lables,"lables"),
				  brief,
				  address,
				  JSONUtils.jsonFormat(images,"images"),
				  contact_name,
				  contact_phone,
				  DataBaseUtils.getUid(mContext),
				  Utils.getDeviceID(mContext)
				  });
	}
	
	
	/**发布剧组快餐**/
	final void publish(){
		  // Same compaction as Edit. Only the task and the first argument (type_id instead of id)
		  // differ.
		  AddFastFoodTask dm = new AddFastFoodTask(new PublishSuccessCallback(this));
		  images.clear();
		  for(int i=1;i<7;i++){
			  if(!Utils.isEmpty(mimage.get(String.valueOf(i)))){
				  images.add(mimage.get(String.valueOf(i)));
			  }
		  }
		  // The positional order must match the one used by Edit, apart from the leading type_id.
		  dm.execute(new String[]{
				  this.type_id,
				  this.city_id,
				  this.category_id,
				  name,
				  JSONUtils.jsonFormat(lables,"lables"),
				  brief,
				  address,
				  JSONUtils.jsonFormat(images,"images"),
				  contact_name,
				  contact_phone,
				  DataBaseUtils.getUid(mContext),
				  Utils.getDeviceID(mContext)
				  
				  });
		  
	}

	
	
	/**获取地区分类**/
	private void requestCategory(){
		  // Loads the category list for the current city_id. DistrictSelectCallback receives the
		  // result, and the chosen category comes back through result code 1002.
		  DistrictListTask dv = new DistrictListTask(new DistrictSelectCallback(this));
			dv.execute(new String[]{city_id});
	
	}
	
	/**初始化标题**/
	private void setHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		// tag is never null here, because it defaults to "" when the extra is absent.
		if(tag.equals("published")){
			headBar.setCenterTextText("\u4fee\u6539\u5267\u7ec4\u5feb\u9910");
			headBar.setRightBtnText("\u63d0\u4ea4");
		}
		headBar.setOnLeftButtonClickListener(new PublishFoodLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new PublishFoodLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new PublishFoodSubmitListener(this));	
	}

	/**初始化View**/
	private void setView() {
		// Binds the views and fills them from the fields loaded in onCreate, so it must run after
		// the intent has been read.
		this.imgbtn_add = (ImageButton) findViewById(R.id.img_add);
		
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
        
        this.imgbtn_add.setOnClickListener(this);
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
        
        textview1 = (TextView)findViewById(R.id.textView1); 
        textview2 = (TextView)findViewById(R.id.textView2);
        textview3 = (TextView)findViewById(R.id.textView3);
        textview4 = (TextView)findViewById(R.id.textView4);      
        textview5 = (TextView)findViewById(R.id.textView5);
        textview6 = (TextView)findViewById(R.id.textView6);
        textview7 = (TextView)findViewById(R.id.textView7);
        
        
        textview1.setText(category_name);
        textview2.setText(name);
        sb.setLength(0);
		// Joins the labels with two spaces and no trailing separator. For example, ["a","b","c"]
		// becomes "a  b  c". A null list leaves textview3 as it is.
		if(lables!=null){
			for(int i =0;i<lables.size();i++) {
				if(i==lables.size()-1) {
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
        // Image i goes to slot i+1, and that ImageView is shown and its thumbnail loaded. For
        // example, three images fill slots 1–3 and leave img4–img6 untouched. An index past 5
        // still gets a map key but no view.
        if(images!=null){
	        mcount = images.size();
		    for(int i = 0; i < images.size(); i++) {
		    	 mimage.put(String.valueOf(i+1), images.get(i));
		    	 if(i+1==1){
		    		 img1.setVisibility(View.VISIBLE);
			         asyncLoadImageSmallList(img1,images.get(i));
		    	 }else if(i+1==2){
		    		 img2.setVisibility(View.VISIBLE);
			         asyncLoadImageSmallList(img2,images.get(i));
		    	 }else if(i+1==3){
		    		 img3.setVisibility(View.VISIBLE);
			         asyncLoadImageSmallList(img3,images.get(i));
		    	 }else if(i+1==4){
		    		 img4.setVisibility(View.VISIBLE);
			         asyncLoadImageSmallList(img4,images.get(i));
		    	 }else if(i+1==5){
		    		 img5.setVisibility(View.VISIBLE);
			         asyncLoadImageSmallList(img5,images.get(i));
		    	 }else if(i+1==6){
		    		 img6.setVisibility(View.VISIBLE);
			         asyncLoadImageSmallList(img6,images.get(i));
		    	 }
		    }
	    }else{
	    	// With no images, mcount stays 0 and the list is replaced so that later clear and add
	    	// calls have a list to work on.
	    	images = new ArrayList<String>();
	    }
	}
	
	@Override
	public void onClick(View v) {
		// Rows 2 to 7 each open an editor with its own request code, and the editor answers with a
		// result code: 7001/7002 name, 5001/5002 labels, 8001/8002 brief, 9001/9002 contact,
		// 11001/11002 phone, 15001/15002 address.
		switch(v.getId()){
		case R.id.publishnrinvestment_btn1:
			/**选择分类**/
			requestCategory();
			break;
		case R.id.publishnrinvestment_btn2:
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title", "\u540d\u79f0");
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
			intent.putExtra("title", "\u8054\u7cfb\u4eba");
			intent.putExtra("content", contact_name);
			startActivityForResult(intent, 9001);
			break;
		case R.id.publishnrinvestment_btn6:
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title", "\u8054\u7cfb\u7535\u8bdd");
			intent.putExtra("content", contact_phone);
			startActivityForResult(intent, 11001);
			break;
		case R.id.publishnrinvestment_btn7:
			intent.setClass(mContext, BasicAddActivity.class);
			intent.putExtra("title", "\u5730\u5740");
			intent.putExtra("content", address);
			startActivityForResult(intent, 15001);
			break;
		case R.id.img_add:
			// mcount is compared with the six-slot limit before the popup is offered. mcount is
			// refreshed when the image map comes back under result 35004.
			if(mcount>=6){
				Utils.showToast(mContext, "\u60a8\u6700\u591a\u53ef\u4ee5\u4e0a\u4f206\u5f20\u7167\u7247!");
			}else{
			ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in));
			pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
			}
			
			break;
		case R.id.img1:
			
			// img1 always puts the current images list and opens the viewer at position 0.
			if(intent_photo ==null){
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
			}
			intent_photo.putStringArrayListExtra("image_urls", images);
			intent_photo.putExtra("Name", "\u5f71\u89c6\u5546\u57ce");
			intent_photo.putExtra("position", 0);
			startActivity(intent_photo);
			break;
		case R.id.img2:
			
			// In this branch and the later img branches, image_urls is set only when intent_photo
			// is first created. A later tap keeps whatever list the intent already holds.
			if(intent_photo ==null){
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "\u5f71\u89c6\u5546\u57ce");
			}
			// The viewer position comes from Utils.slotPosition, which is given the slot map, the
			// compacted list, the slot count 6 and this slot number 2.
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 2));
			startActivity(intent_photo);
			break;
		case R.id.img3:
			
			if(intent_photo ==null){
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "\u5f71\u89c6\u5546\u57ce");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 3));
			startActivity(intent_photo);
			break;
		case R.id.img4:
			
			if(intent_photo ==null){
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "\u5f71\u89c6\u5546\u57ce");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 4));
			startActivity(intent_photo);
			break;
		case R.id.img5:
			
			if(intent_photo ==null){
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "\u5f71\u89c6\u5546\u57ce");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 5));
			startActivity(intent_photo);
			break;
		case R.id.img6:
			
			if(intent_photo ==null){
				intent_photo = new Intent();
				intent_photo.setClass(mContext, ViewPagerActivity.class);
				intent_photo.putStringArrayListExtra("image_urls", images);
				intent_photo.putExtra("Name", "\u5f71\u89c6\u5546\u57ce");
			}
			intent_photo.putExtra("position", Utils.slotPosition(mimage, images, 6, 6));
			startActivity(intent_photo);
			break;
		default:
			break;
		}
	}
	
	
	
	
	  /**拍照上传**/
	  public void photo(){
			// Starts the system camera. The result is read back from the file named in fileName,
			// not from the returned intent.
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// getCameraTempFile also sets the static fileName as a side effect, so
			// onActivityResult can find the capture later.
			intent.putExtra(MediaStore.EXTRA_OUTPUT,getCameraTempFile());
			startActivityForResult(intent, TAKE_PICTURE);
	  }
	
	
		@Override
		protected void onActivityResult(int requestCode, int resultCode,Intent data) {
			
			// Both switches run for every result: first the requestCode branch (camera only), then
			// the resultCode branch for editor replies.
			switch (requestCode) {
			
			case TAKE_PICTURE:
				 File file = new File(ImagePaths.path+fileName);
				 // A cancelled capture usually leaves no file, so the else branch logs and
				 // returns.
				 if(file.exists()){
					 updateGallery(ImagePaths.path+fileName);
					 // After registering the file with the media scanner, this resets
					 // FileUtil.name_index to 0 before starting the upload.
					 FileUtil.name_index=0;
					 uploadPhoto(ImagePaths.path+fileName);
				 }else{
					 MLog.i("MMMM", "file is not exist");
					 // This early return skips the resultCode switch and super.onActivityResult.
					 return;
				 }
				break;
			}
			
			// The camera's own result codes match none of these cases, so a capture falls through
			// to default.
			switch (resultCode) {
			
			// Category result: the name is shown and the id is kept for publish or Edit.
			case 1002:
			   if(data !=null){
				    textview1.setText(data.getStringExtra("category_name"));
				    this.category_id = data.getStringExtra("category_id");
			    }
				break;
			case 7002:
				if(data ==null){
					
				}else{
					name=data.getStringExtra("content");
					textview2.setText(name);
				}
				break;
			case 5002:
				if(data ==null){
				
				}else{
					// A null label list in the reply leaves the label line as it was, while lables
					// itself becomes null.
					lables = data.getStringArrayListExtra("lables");
					sb.setLength(0);
					if(lables!=null){
						for(int i =0;i<lables.size();i++) {
							if(i==lables.size()-1) {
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
				if(data ==null){
					
				}else{
					brief=data.getStringExtra("content");
					textview4.setText(brief);
				}
				break;
			case 9002:
				if(data ==null){
					
				}else{
					contact_name=data.getStringExtra("content");
					textview5.setText(contact_name);
				}
				break;
			case 11002:
				if(data ==null){
					
				}else{
					contact_phone=data.getStringExtra("content");
					textview6.setText(contact_phone);
				}
				break;
			case 15002:
				if(data ==null){
					
				}else{
					address=data.getStringExtra("content");
					textview7.setText(address);
				}
				break;	
			case 35004:
				if(data ==null){
					
				}else{
					// The returned map replaces the whole slot map. images and mcount are then
					// rebuilt from it in slot order.
					mimage = (HashMap<String, String>) data.getSerializableExtra("ImageItem");
					
					if(mimage!=null){
						images.clear();
						for(int i=1;i<7;i++){
						  if(!Utils.isEmpty(mimage.get(String.valueOf(i)))){
							  images.add(mimage.get(String.valueOf(i)));
						  }
						 }
						mcount = images.size();
						// Only slots 1 to mimage.size() are repainted. A filled slot shows and
						// loads its thumbnail, and an empty one is hidden with GONE.
						for(int i = 0; i < mimage.size(); i++) {
							if(i+1==1){
								if(!Utils.isEmpty(mimage.get(String.valueOf(i+1)))){
								    asyncLoadImageSmallList(img1,mimage.get(String.valueOf(i+1)));
								    img1.setVisibility(View.VISIBLE);
							    }else{
							    	img1.setVisibility(View.GONE);
							    }
							}else if(i+1==2){
								if(!Utils.isEmpty(mimage.get(String.valueOf(i+1)))){
								    asyncLoadImageSmallList(img2,mimage.get(String.valueOf(i+1)));
								    img2.setVisibility(View.VISIBLE);
							    }else{
							    	img2.setVisibility(View.GONE);
							    }
							}else if(i+1==3){
								if(!Utils.isEmpty(mimage.get(String.valueOf(i+1)))){
                                    asyncLoadImageSmallList(img3,mimage.get(String.valueOf(i+1)));
                                    img3.setVisibility(View.VISIBLE);
								}else{
								    img3.setVisibility(View.GONE);
								}
							}else if(i+1==4){
								if(!Utils.isEmpty(mimage.get(String.valueOf(i+1)))){
								    asyncLoadImageSmallList(img4,mimage.get(String.valueOf(i+1)));
								    img4.setVisibility(View.VISIBLE);
								}else{
							        img4.setVisibility(View.GONE);
								}
							}else if(i+1==5){
								if(!Utils.isEmpty(mimage.get(String.valueOf(i+1)))){
								    asyncLoadImageSmallList(img5,mimage.get(String.valueOf(i+1)));
								    img5.setVisibility(View.VISIBLE);
								}else{
								    img5.setVisibility(View.GONE);
								}
							}else if(i+1==6){
								if(!Utils.isEmpty(mimage.get(String.valueOf(i+1)))){
								    asyncLoadImageSmallList(img6,mimage.get(String.valueOf(i+1)));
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
			super.onActivityResult(requestCode, resultCode, data);
		}

	 /**
	  * Creates the image directory if needed and names the file by the current time in
	  * milliseconds with a ".JPEG" suffix. The name is stored in fileName and the file URI is
	  * returned.
	  */
	 private Uri getCameraTempFile() {
			File file = new File(ImagePaths.path);
			if (!file.exists()) {
				file.mkdirs();
			}
			fileName = (String.valueOf(System.currentTimeMillis()))+".JPEG";
			Uri imageFilePath = Uri.fromFile(new File(ImagePaths.path+fileName));
			return imageFilePath;
		}
	    
	    


		/**长按删除**/
		private void deleteimg(){
			// The confirm button removes the image through RemoveImageClickListener. The slot has
			// already been stored in type by onLongClick.
			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setMessage("\u662f\u5426\u5220\u9664\u56fe\u7247");
			builder.setTitle("\u63d0\u793a");
			builder.setPositiveButton("\u786e\u5b9a", new RemoveImageClickListener(this));
			builder.setNegativeButton("\u53d6\u6d88", new DismissDialogListener(this));
			builder.create().show();
			
			
		} 

		@Override
		public boolean onLongClick(View v) {
			// type records slots 1 to 6 before the dialog opens, so the delete handler can tell
			// which thumbnail was pressed.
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
			default:
				break;
			}
			// Returning true consumes the long press, so the click handler does not run when the
			// finger lifts.
			return true;
		}

		@Override
		public void onBackPressed() {
			// super is not called, so back never closes the screen directly. Leaving depends on
			// the confirm dialog's ok listener.
			backDialog();
		}

		
		
	   
		private void updateGallery(String filename)//filename是我们的文件全名，包括后缀.txt .jpg等 
	 	{ 
	 		// Asks the media scanner to index the new capture so it shows in the gallery. A null
	 		// MIME type lets the scanner infer it from the file.
	 		MediaScannerConnection.scanFile(this, 
	 			new String[] { filename }, 
	 			null, 
	 			new PublishFoodMediaScanListener(this)); 
	 	} 
	 
	 	private void uploadPhoto(String file_url){
	 	    // Uploads the local file path. The outcome is handed to PublishFoodUploadCallback,
	 	    // which is given this activity.
	 	    FileUploadTask fp = new FileUploadTask(new PublishFoodUploadCallback(this));
	 		fp.execute(new String[]{file_url});
	 	}

}
