/*
 * Screen for creating or editing a limited-time offer. The user fills in a city, a category, a
 * name, an end date, a brief text and up to nine pictures, then submits them through an add task
 * or an edit task. It edits only when the launching intent carries a "tag" extra; in that case the
 * fields and picture URLs are seeded from a serialized detail bean. Pictures are held twice:
 * imageMap maps slot keys "1" to "9" to a URL or an empty string, and imageUrls is a list rebuilt
 * from the non-empty slots in slot order. Field edits happen in child screens started for a
 * result, and onActivityResult routes their answers mostly by resultCode.
 */
package com.movie.information.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Time;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.bean.FileData;
import com.movie.information.bean.ResourceFavourableDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.FileUtil;
import com.movie.information.common.JSONUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.images.ImagePaths;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.FileUploadTask;
import com.movie.information.task.AddLimitedTimeOfferTask;
import com.movie.information.task.ResultCallback;
import com.movie.information.task.EditLimitedTimeOfferTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is the click and long-click listener for its own picture slots and form rows. Both
 * callbacks therefore dispatch on the id of the tapped view.
 */
public class PublishNRFavourableActivity extends NetBaseActivity implements OnClickListener,OnLongClickListener
{
	private Intent viewPagerIntent;
	/**
	 * Static, so the name chosen in createImageUri outlives this instance while the process lives.
	 * onActivityResult rebuilds the camera file path from it under requestCode 1.
	 */
	private static String imageFileName;

	private View rootView;
	/**
	 * Nine fixed picture slots: view N shows the URL stored under key "N" in imageMap and is
	 * hidden while that slot is empty.
	 */
	ImageView imageView1,imageView2,imageView3,imageView4,imageView5
	,imageView6,imageView7,imageView8,imageView9;
	private ImageButton addImageButton;

	private HeadBar headBar;

	private RelativeLayout cityLayout,categoryLayout,nameLayout,dateLayout, briefLayout;
	private TextView cityText;
	TextView categoryText;
	private TextView nameText;
	TextView dateText;
	private TextView briefText;
	/**
	 * The date picker is seeded from these, with the month held 1-based as it appears in the date
	 * text.
	 */
	private int pickYear,pickMonth,pickDay;
	private String[] dateParts;

	/**
	 * This default is overwritten in onCreate by whatever the launching intent holds, null
	 * included. The isEmpty check at the top of onClick covers that case.
	 */
	private String typeId="23";
	String categoryId="";
	private String categoryName="";

	String cityId="";
	private String cityName="";

	String name="";
	private String daysLeft="";

	String brief="";
	String tag="";
	/**
	 * Set only in edit mode, when the intent has a "tag" extra; it seeds the form fields and
	 * imageUrls.
	 */
	private ResourceFavourableDetailBean detailBean;
	private String favourableId;
	/**
	 * Ordered list of picture URLs. Submission, initial display and the picture viewer read it,
	 * and it is refilled from imageMap's non-empty slots before each submit.
	 */
	ArrayList<String> imageUrls=new ArrayList<String>();

	/**
	 * Number of pictures currently held. The add button refuses to open the picker once it reaches
	 * 9, and deletions and uploads move it by one.
	 */
	int imageCount=0;
	/**
	 * Slot table keyed "1" to "9". An empty string marks a free slot, and the whole map is handed
	 * to and returned from the image grid screen.
	 */
	HashMap<String, String> imageMap;

	LinearLayout popupLayout;
	/**
	 * Slot number from 1 to 9, recorded by onLongClick and read later by DeleteImageListener once
	 * the user confirms deletion.
	 */
	int longClickIndex=0;

	DialogFactory dialogFactory;
	Context context;
	ProgDialog progDialog;

	/**
	 * Built once by showPopupWindow in onCreate and only shown and dismissed afterwards, so the
	 * add-picture tap needs onCreate to have finished.
	 */
	PopupWindow popupWindow=null;
	Intent tempIntent;
	/**
	 * The launching intent is reused to start every child screen, with only its target class
	 * changed. Extras put on it, including the original type_id, tag, id and bean, accumulate
	 * across launches.
	 */
	Intent activityIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		rootView=getLayoutInflater().inflate(R.layout.activity_publishnrfavourable, null);
		setContentView(rootView);
		context=this;
		
		// One progress dialog is shared by every task callback: shown in onStart and dismissed in
		// onSuccess or onError.
		progDialog=new ProgDialog(context, "加载中");
		// Every slot key starts as an empty string, so later lookups by "1" to "9" never find a
		// missing key before pictures arrive.
		imageMap=new HashMap<String, String>();
		imageMap.put("1", "");
		imageMap.put("2", "");
		imageMap.put("3", "");
		imageMap.put("4", "");
		imageMap.put("5", "");
		imageMap.put("6", "");
		imageMap.put("7", "");
		imageMap.put("8", "");
		imageMap.put("9", "");

		activityIntent=getIntent();
		if(activityIntent!=null)
		{
			// The result can be null when the extra is absent; onClick checks for that before
			// handling any tap.
			typeId=getIntent().getStringExtra("type_id");

			// The presence of a "tag" extra switches the screen into edit mode. A tag without the
			// "bean" extra is not supported, because the bean is dereferenced straight away.
			if(activityIntent.getStringExtra("tag")!=null)
			{
				tag=activityIntent.getStringExtra("tag");
				favourableId=activityIntent.getStringExtra("id");
				
				detailBean=(ResourceFavourableDetailBean) activityIntent.getSerializableExtra("bean");
				name=detailBean.getName();
				daysLeft=detailBean.getDays_left();
				brief=detailBean.getBrief();
				
				categoryId=detailBean.getCategory_id();
				categoryName=detailBean.getCategory_name();
				
				cityId=detailBean.getArea_id();
				cityName=detailBean.getArea_name();
				
				// The bean's small-image list may be null; initViews replaces a null list with an
				// empty one.
				imageUrls=detailBean.getImages_small();
			}
		}

		// Order matters: initHeadBar reads tag, initViews reads the fields seeded above, and
		// showPopupWindow must build popupWindow before any add-picture tap.
		initHeadBar();
		initViews();
		showPopupWindow();
	}

	@Override
	public void onClick(View view) 
	{
		// Every tap, including the form rows, is refused while typeId is null or empty.
		if(Utils.isEmpty(typeId))
		{
			Utils.showToast(context, "资源类型不匹配");
		}
		else
		{
			switch (view.getId()) 
			{
			case R.id.img1:
			{
				// The viewer intent is built once and reused. Only "position" is rewritten on each
				// tap. Position is the 0-based index in imageUrls, so img1 opens index 0.
				if(null==viewPagerIntent)
				{
					viewPagerIntent=new Intent();
					viewPagerIntent.setClass(context, ViewPagerActivity.class);
				}
				viewPagerIntent.putStringArrayListExtra("image_urls",imageUrls);
				viewPagerIntent.putExtra("Name", "限时优惠");
				viewPagerIntent.putExtra("position", 0);
				startActivity(viewPagerIntent);
			}
			break;
			case R.id.img2:
			{
				// Unlike img1, the URL list and the title are attached only when the intent is
				// first created. Later taps reuse them and change only the "position" extra.
				if(null==viewPagerIntent)
				{
					viewPagerIntent=new Intent();
					viewPagerIntent.setClass(context, ViewPagerActivity.class);
					viewPagerIntent.putStringArrayListExtra("image_urls",imageUrls);
					viewPagerIntent.putExtra("Name", "限时优惠");
				}
				// The viewer position comes from Utils.slotPosition with the slot table, the URL
				// list, the slot count 9 and this view's slot number 2.
				viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 9, 2));
				startActivity(viewPagerIntent);
			}
			break;
			case R.id.img3:
			{
				if(null==viewPagerIntent)
				{
					viewPagerIntent=new Intent();
					viewPagerIntent.setClass(context, ViewPagerActivity.class);
					viewPagerIntent.putStringArrayListExtra("image_urls",imageUrls);
					viewPagerIntent.putExtra("Name", "限时优惠");
				}
				viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 9, 3));
				startActivity(viewPagerIntent);
			}
			break;
			case R.id.img4:
			{
				if(null==viewPagerIntent)
				{
					viewPagerIntent=new Intent();
					viewPagerIntent.setClass(context, ViewPagerActivity.class);
					viewPagerIntent.putStringArrayListExtra("image_urls",imageUrls);
					viewPagerIntent.putExtra("Name", "限时优惠");
				}
				viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 9, 4));
				startActivity(viewPagerIntent);
			}
			break;
			case R.id.img5:
			{
				if(null==viewPagerIntent)
				{
					viewPagerIntent=new Intent();
					viewPagerIntent.setClass(context, ViewPagerActivity.class);
					viewPagerIntent.putStringArrayListExtra("image_urls",imageUrls);
					viewPagerIntent.putExtra("Name", "限时优惠");
				}
				viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 9, 5));
				startActivity(viewPagerIntent);
			}
			break;
			case R.id.img6:
			{
				if(null==viewPagerIntent)
				{
					viewPagerIntent=new Intent();
					viewPagerIntent.setClass(context, ViewPagerActivity.class);
					viewPagerIntent.putStringArrayListExtra("image_urls",imageUrls);
					viewPagerIntent.putExtra("Name", "限时优惠");
				}
				viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 9, 6));
				startActivity(viewPagerIntent);
			}
			break;
			case R.id.img7:
			{
				if(null==viewPagerIntent)
				{
					viewPagerIntent=new Intent();
					viewPagerIntent.setClass(context, ViewPagerActivity.class);
					viewPagerIntent.putStringArrayListExtra("image_urls",imageUrls);
					viewPagerIntent.putExtra("Name", "限时优惠");
				}
				viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 9, 7));
				startActivity(viewPagerIntent);
			}
			break;
			case R.id.img8:
			{
				if(null==viewPagerIntent)
				{
					viewPagerIntent=new Intent();
					viewPagerIntent.setClass(context, ViewPagerActivity.class);
					viewPagerIntent.putStringArrayListExtra("image_urls", imageUrls);
					viewPagerIntent.putExtra("Name", "限时优惠");
				}
				viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 9, 8));
				startActivity(viewPagerIntent);
			}
			break;
			case R.id.img9:
			{
				if(null==viewPagerIntent)
				{
					viewPagerIntent=new Intent();
					viewPagerIntent.setClass(context, ViewPagerActivity.class);
					viewPagerIntent.putStringArrayListExtra("image_urls",imageUrls);
					viewPagerIntent.putExtra("Name", "限时优惠");
				}
				viewPagerIntent.putExtra("position", Utils.slotPosition(imageMap, imageUrls, 9, 9));
				startActivity(viewPagerIntent);
			}
			break;
			case R.id.img_add://弹出popup
			{
				// imageCount is the only gate here: at 9 pictures a toast replaces the picker
				// popup.
				if(imageCount>=9)
				{
					Utils.showToast(context, "您最多可以上传9张照片!");
				}
				else
				{
					// The slide-in animation runs on the popup's inner layout just before the
					// window is shown at the bottom of the root view.
					popupLayout.startAnimation(AnimationUtils.loadAnimation
							(context,R.anim.activity_translate_in));
					popupWindow.showAtLocation(rootView,Gravity.BOTTOM,0,0);
				}
			}
			break;
			case R.id.rl_city:
			{
				chooseCity();
			}
			break;
			case R.id.rl_category:
			{
				loadCategories();
			}
			break;
			case R.id.rl_name:
			{
				// The name editor is started with request code 7001, and its answer is read in
				// onActivityResult under resultCode 7002.
				activityIntent.setClass(context, BasicAddActivity.class);
				activityIntent.putExtra("title", "名称");
				activityIntent.putExtra("content", name);
				startActivityForResult(activityIntent, 7001);
			}
			break;
			case R.id.rl_date:
			{
				// An empty date text seeds the picker with today's year, month and day. Otherwise
				// the text is split on "-" and must hold year, month and day as integers in that
				// order.
				if(Utils.isEmpty(dateText.getText().toString()))
				{
					pickYear=Integer.parseInt(DateUtils.getFormatDateY());
					pickMonth=Integer.parseInt(DateUtils.getFormatDateM());
					pickDay=Integer.parseInt(DateUtils.getFormatDateD());
				}
				else
				{
					dateParts=dateText.getText().toString().split("-");
					pickYear=Integer.parseInt(dateParts[0]);
					pickMonth=Integer.parseInt(dateParts[1]);
					pickDay=Integer.parseInt(dateParts[2]);
				}
				// DatePicker months are 0-based while the text holds a 1-based month, so a month
				// of 5 is passed as 4.
				Utils.showDateDialog(context, new PickDateListener(), pickYear, pickMonth-1, pickDay);
			}
			break;
			case R.id.rl_brief:
			{
				// The brief editor uses request code 8001, and its answer comes back under
				// resultCode 8002.
				activityIntent.setClass(context, PublishNRAddBriefActivity.class);
				activityIntent.putExtra("content", brief);
				startActivityForResult(activityIntent, 8001);
			}
			break;
			default:
				break;
			}
		}
	}

	private void scanImageFile(String path)
	{//扫描图片到本地相册
		// Asks the platform media scanner to index the new photo so it appears in the device
		// gallery; no MIME types are given.
		MediaScannerConnection.scanFile(this,
				new String[] 
						{ path }, 
						null,
						new FavourableMediaScanListener(this));
	}

	private void uploadImage(String path)
	{
		// Each call builds a new upload task, because an AsyncTask instance can run only once.
		FileUploadTask fl=new FileUploadTask(new FavourableUploadCallback(this));
		fl.execute(path);
	}

	public void showPopupWindow()
	{
		// The popup offers camera, gallery and cancel. A tap on its full-width parent layout also
		// closes it.
		popupWindow = new PopupWindow(this);
		View view = getLayoutInflater().inflate(R.layout.item_popupwindows,
				null);
		popupLayout=(LinearLayout)view.findViewById(R.id.ll_popup);
		popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// An empty BitmapDrawable background lets the platform dismiss the focusable popup when
		// the user touches outside it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setContentView(view);

		RelativeLayout parent = (RelativeLayout)view.findViewById(R.id.parent);
		Button bt1 = (Button)view.findViewById(R.id.item_popupwindows_camera);
		Button bt2 = (Button)view.findViewById(R.id.item_popupwindows_Photo);
		Button bt3 = (Button)view.findViewById(R.id.item_popupwindows_cancel);
		parent.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				popupWindow.dismiss();
			}
		});
		bt1.setOnClickListener(new FavourableHidePopupListener(this));
		// The gallery picker receives the current slot table, so it knows which slots are taken.
		// It returns the updated map under resultCode 35004.
		bt2.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				popupWindow.dismiss();
				activityIntent.setClass(context, ImageGridActivity.class);
				activityIntent.putExtra("ImageItem",(Serializable) imageMap);
				startActivityForResult(activityIntent, 35003);
			}
		});
		bt3.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				popupWindow.dismiss();
			}
		});
	}

	private Uri createImageUri()
	{
		// Makes sure the capture directory exists before the camera is told to write into it.
		File file = new File(ImagePaths.path);
		if (!file.exists())
		{
			file.mkdirs();
		}
		// The current time in milliseconds gives a new file name for each capture. ImagePaths.path
		// is concatenated without a separator, so it has to end with one.
		imageFileName = String.valueOf(System.currentTimeMillis())+ ".JPEG";
		return Uri.fromFile(new File(ImagePaths.path+ imageFileName));
	}

	public void openCamera() 
	{
		// The camera writes the full image to the file URI from createImageUri. Request code 1
		// brings control back to the camera branch of onActivityResult.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT,createImageUri());
		startActivityForResult(intent, 1);
	}

	private void showDeleteDialog()
	{
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		builder.setMessage("是否删除图片");
		builder.setTitle("提示");
		// Only the positive button acts; DeleteImageListener clears the slot stored in
		// longClickIndex.
		builder.setPositiveButton("确定",new DeleteImageListener());
		builder.setNegativeButton("取消",new CancelDialogListener());
		builder.create().show();
	}

	private void chooseCity()
	{
		// The city chooser gets a fresh intent with Ishome false and answers with resultCode 4002.
		Intent intent=new Intent();
		intent.setClass(context, ChooseCityActivity.class);
		intent.putExtra("Ishome", false);
		startActivityForResult(intent, 4001);
	}

	private void loadCategories()
	{
		// Fetches the categories for typeId in the background; CategoryLoadCallback opens the
		// chooser only if the list is non-empty.
		CategoryListTask rl=new CategoryListTask(new CategoryLoadCallback());
		rl.execute(typeId);
	}

	private void initHeadBar()
	{
		headBar=(HeadBar)findViewById(R.id.headbar);
		// tag starts as an empty string, so this equals call also works when no tag extra was
		// given. Only edit mode changes the title and the submit label.
		if(tag.equals("published"))
		{
			headBar.setCenterTextText("修改限时优惠 ");
			headBar.setRightBtnText("提交");
		}
		headBar.setOnLeftButtonClickListener(new LeftButtonBackListener());
		headBar.setOnLeftTextViewClickListener(new LeftTextViewBackListener());
		// The right button's listener is a separate class that takes this activity.
		headBar.setOnRightButtonClickListener(new PublishNRFavourableRightButtonSubmitListener(this));
	}

	private void initViews()
	{
		addImageButton=(ImageButton) rootView.findViewById(R.id.img_add);
		imageView1=(ImageView) rootView.findViewById(R.id.img1);
		imageView2=(ImageView) rootView.findViewById(R.id.img2);
		imageView3=(ImageView) rootView.findViewById(R.id.img3);
		imageView4=(ImageView) rootView.findViewById(R.id.img4);
		imageView5=(ImageView) rootView.findViewById(R.id.img5);
		imageView6=(ImageView) rootView.findViewById(R.id.img6);
		imageView7=(ImageView) rootView.findViewById(R.id.img7);
		imageView8=(ImageView) rootView.findViewById(R.id.img8);
		imageView9=(ImageView) rootView.findViewById(R.id.img9);
		addImageButton.setOnClickListener(this);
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
		cityLayout=(RelativeLayout) findViewById(R.id.rl_city);
		categoryLayout=(RelativeLayout) findViewById(R.id.rl_category);
		nameLayout=(RelativeLayout) findViewById(R.id.rl_name);
		dateLayout=(RelativeLayout) findViewById(R.id.rl_date);
		briefLayout=(RelativeLayout) findViewById(R.id.rl_brief);
		cityLayout.setOnClickListener(this);
		categoryLayout.setOnClickListener(this);
		nameLayout.setOnClickListener(this);
		dateLayout.setOnClickListener(this);
		briefLayout.setOnClickListener(this);
		cityText=(TextView) findViewById(R.id.tv_city);
		categoryText=(TextView) findViewById(R.id.tv_category);
		nameText=(TextView) findViewById(R.id.tv_name);
		dateText=(TextView) findViewById(R.id.tv_date);
		briefText=(TextView) findViewById(R.id.tv_brief);
		cityText.setText(cityName);
		categoryText.setText(categoryName);
		nameText.setText(name);

		// The stored value is a count of days left, turned into an end date counted from now. The
		// 24L makes the arithmetic long: 30 days gives 2,592,000,000 ms, which exceeds the int
		// maximum of 2,147,483,647.
		if(!Utils.isEmpty(daysLeft))
		{
			Long l=System.currentTimeMillis()+Integer.parseInt(daysLeft)*24L*60*60*1000;
			dateText.setText(DateUtils.getStringToDateEx(l));
		}
		briefText.setText(brief);

		if(imageUrls!=null)
		{
			// Seeded images are counted first, so the nine-picture gate covers them too.
			imageCount=imageUrls.size();
			for(int i=0;i<imageUrls.size();i++)
			{
				// Slot i+1 receives the i-th URL, so a seeded list of three fills slots 1 to 3 and
				// leaves 4 to 9 empty.
				imageMap.put(String.valueOf(i+1), imageUrls.get(i));
				if(i+1==1)
				{
					imageView1.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView1, imageUrls.get(i));
				}
				else if(i+1==2)
				{
					imageView2.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView2, imageUrls.get(i));
				}
				else if(i+1==3)
				{
					imageView3.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView3, imageUrls.get(i));
				}
				else if(i+1==4)
				{
					imageView4.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView4, imageUrls.get(i));
				}
				else if(i+1==5)
				{
					imageView5.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView5, imageUrls.get(i));
				}
				else if(i+1==6)
				{
					imageView6.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView6, imageUrls.get(i));
				}
				else if(i+1==7)
				{
					imageView7.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView7, imageUrls.get(i));
				}
				else if(i+1==8)
				{
					imageView8.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView8, imageUrls.get(i));
				}
				else if(i+1==9)
				{
					imageView9.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView9, imageUrls.get(i));
				}
			}
		}
		else
		{
			// A null bean list is replaced by an empty list, so later clear, add and size calls
			// have a list to work on.
			imageUrls=new ArrayList<String>();
		}
	}

	/**
	 * Chooses between the edit task and the add task by tag. Only "published" leads to an update.
	 */
	class RightButtonSubmitListener implements HeadBar.RightButtonClickListener
	{
		@Override
		public void onRightButtonClicked(Button view)
		{
			if(tag.equals("published"))
			{
				updateFavourable();
			}
			else
			{
				submitFavourable();
			}
		}		
	}

	class LeftButtonBackListener implements HeadBar.LeftButtonClickListener 
	{

		@Override
		public void onLeftButtonClicked(Button view) 
		{
			showDiscardDialog();
		}
	}

	class LeftTextViewBackListener implements HeadBar.LeftTextViewClickListener
	{
		@Override
		public void onLeftTextViewClicked(TextView view) 
		{
			showDiscardDialog();
		}
	}

	class CategoryLoadCallback implements ResultCallback<List<CategoryBean>>
	{
		@Override
		public void onStart(AsyncTask<?, ?, ?> task) 
		{
			progDialog.show();
		}

		@Override
		public void onError(AsyncTask<?, ?, ?> task, Throwable e, String errorMessage) 
		{
			progDialog.dismiss();
			Utils.showToast(context, errorMessage);
		}

		@Override
		public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> cs) 
		{
			progDialog.dismiss();
			// An empty list only shows a toast; the chooser is not opened.
			if(cs.size()>0)
			{
				activityIntent.setClass(context, CategorySelectedActivity.class);
				// The chooser marks the current category by name and answers with
				// resultCode 1002.
				activityIntent.putExtra("category should be selected", categoryId);
				activityIntent.putExtra("selected", categoryName);
				activityIntent.putExtra("datas", (Serializable)cs);
				startActivityForResult(activityIntent, 1002);
			}
			else
			{
				Utils.showToast(context,"无菜品分类");
			}	
		}
	}

	/**
	 * Turns the picked day into milliseconds and lets DateUtils format it into the date text that
	 * rl_date later splits on "-".
	 */
	class PickDateListener implements OnDateSetListener
	{
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) 
		{
			Time Date = new Time();    
			// Time.set takes day, month, year in that order, with the month 0-based as DatePicker
			// delivers it.
			Date.set(dayOfMonth, monthOfYear, year);    
			// normalize(true) ignores daylight saving when it computes the millisecond value.
			long dateMillis = Date.normalize(true);    
			String s = DateUtils.getStringToDateEx(dateMillis); 
			dateText.setText(s);
		}	
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// Only the camera is routed by request code. Every other child screen is routed by the
		// resultCode switch below.
		switch (requestCode) 
		{	 
		case 1:
		{
			// The file exists only if the camera wrote it. A cancelled capture returns here early,
			// which also skips the resultCode switch and the super call.
			File file=new File(ImagePaths.path+imageFileName);
			if(!file.exists())
			{
				MLog.i("MMMM", "file is not exist");
				return;
			}
			else
			{
				scanImageFile(ImagePaths.path+imageFileName);
				// A shared counter in FileUtil is reset before the upload starts; scanning and
				// uploading use the same path.
				FileUtil.name_index=0;
				uploadImage(ImagePaths.path+imageFileName);
			}
		}
		break;
		default:
			break;
		}

		switch (resultCode) 
		{
		case 35004:
		{
			if(data!=null)
			{
				// The slot table is replaced by the map the grid screen returns. The URL list and
				// the visible views are then rebuilt from it.
				imageMap=(HashMap<String, String>)data.getSerializableExtra("ImageItem");
				if(imageMap!=null)
				{
					imageUrls.clear();
					// Slots 1 to 9 are read in order and empty slots are skipped. Slots {1:a,
					// 2:"", 3:c} give imageUrls [a, c] and imageCount 2.
					for(int i=1;i<10;i++)
					{
						if(!Utils.isEmpty(imageMap.get(String.valueOf(i))))
						{
							imageUrls.add(imageMap.get(String.valueOf(i)));
						}
					}
					imageCount=imageUrls.size();

					// Every view whose slot holds a URL is shown and loaded, and every empty one
					// is hidden. The loop runs over the returned map's size, and only slots 1 to 9
					// match a branch.
					for(int i=0;i<imageMap.size();i++)
					{
						if(i+1==1)
						{
							if(!Utils.isEmpty(imageMap.get(String.valueOf(i+1))))
							{
								asyncLoadImageSmallList(imageView1, imageMap.get(String.valueOf(i+1)));
								imageView1.setVisibility(View.VISIBLE);
							}
							else
							{
								imageView1.setVisibility(View.GONE);
							}
						}
						else if(i+1==2)
						{
							if(!Utils.isEmpty(imageMap.get(String.valueOf(i+1))))
							{
								asyncLoadImageSmallList(imageView2, imageMap.get(String.valueOf(i+1)));
								imageView2.setVisibility(View.VISIBLE);
							}
							else
							{
								imageView2.setVisibility(View.GONE);
							}
						}
						else if(i+1==3)
						{
							if(!Utils.isEmpty(imageMap.get(String.valueOf(i+1))))
							{
								asyncLoadImageSmallList(imageView3, imageMap.get(String.valueOf(i+1)));
								imageView3.setVisibility(View.VISIBLE);
							}
							else
							{
								imageView3.setVisibility(View.GONE);
							}
						}
						else if(i+1==4)
						{
							if(!Utils.isEmpty(imageMap.get(String.valueOf(i+1))))
							{
								asyncLoadImageSmallList(imageView4, imageMap.get(String.valueOf(i+1)));
								imageView4.setVisibility(View.VISIBLE);
							}
							else
							{
								imageView4.setVisibility(View.GONE);
							}
						}
						else if(i+1==5)
						{
							if(!Utils.isEmpty(imageMap.get(String.valueOf(i+1))))
							{
								asyncLoadImageSmallList(imageView5, imageMap.get(String.valueOf(i+1)));
								imageView5.setVisibility(View.VISIBLE);
							}
							else
							{
								imageView5.setVisibility(View.GONE);
							}
						}
						else if(i+1==6)
						{
							if(!Utils.isEmpty(imageMap.get(String.valueOf(i+1))))
							{
								asyncLoadImageSmallList(imageView6, imageMap.get(String.valueOf(i+1)));
								imageView6.setVisibility(View.VISIBLE);
							}
							else
							{
								imageView6.setVisibility(View.GONE);
							}
						}
						else if(i+1==7)
						{
							if(!Utils.isEmpty(imageMap.get(String.valueOf(i+1))))
							{
								asyncLoadImageSmallList(imageView7, imageMap.get(String.valueOf(i+1)));
								imageView7.setVisibility(View.VISIBLE);
							}
							else
							{
								imageView7.setVisibility(View.GONE);
							}
						}
						else if(i+1==8)
						{
							if(!Utils.isEmpty(imageMap.get(String.valueOf(i+1))))
							{
								asyncLoadImageSmallList(imageView8, imageMap.get(String.valueOf(i+1)));
								imageView8.setVisibility(View.VISIBLE);
							}
							else
							{
								imageView8.setVisibility(View.GONE);
							}
						}
						else if(i+1==9)
						{
							if(!Utils.isEmpty(imageMap.get(String.valueOf(i+1))))
							{
								asyncLoadImageSmallList(imageView9, imageMap.get(String.valueOf(i+1)));
								imageView9.setVisibility(View.VISIBLE);
							}
							else
							{
								imageView9.setVisibility(View.GONE);
							}
						}
					}
				}
			}
		}
		break;
		case 1002:
		{
			if(data!=null)
			{
				categoryName=data.getStringExtra("category_name");
				categoryId=data.getStringExtra("category_id");
				categoryText.setText(categoryName);
			}
		}
		break;
		case 4002:
		{
			// Unlike the other branches, this one reads data without a null check, so the city
			// chooser must always return both extras with this code.
			cityName=data.getStringExtra("select_cityName");
			cityId=data.getStringExtra("select_cityId");
			String tmp=cityName;
			// A trailing "市" character is dropped for display only; cityName keeps the full name
			// for later use.
			tmp=(tmp.charAt(tmp.length()-1)+"").equals("市")?tmp.substring(0, tmp.length()-1):tmp;
			cityText.setText(tmp);	
		}
		break;
		case 7002:
		{
			if(data!=null)
			{
				name=data.getStringExtra("content");
				nameText.setText(name);
			}
		}
		break;
		case 8002:
		{
			if(data!=null)
			{
				brief=data.getStringExtra("content");
				briefText.setText(brief);
			}
		}
		break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Clears the slot chosen by the last long press: the view is hidden, the URL is removed from
	 * the list and the slot is reset to an empty string.
	 */
	class DeleteImageListener implements android.content.DialogInterface.OnClickListener
	{
		@Override
		public void onClick(DialogInterface dialog, int which) 
		{
			if(longClickIndex==1)
			{
				// The view of the deleted slot is hidden. Other views keep their current
				// picture.
				imageView1.setVisibility(View.GONE);
				// List.remove(Object) drops the first entry equal to the slot's URL. It has to run
				// before the slot is blanked, because it looks the URL up by slot.
				imageUrls.remove(imageMap.get(String.valueOf(longClickIndex)));	
				imageMap.put(String.valueOf(longClickIndex), "");
			}
			else if(longClickIndex==2)
			{
				imageView2.setVisibility(View.GONE);
				imageUrls.remove(imageMap.get(String.valueOf(longClickIndex)));
				imageMap.put(String.valueOf(longClickIndex), "");
			}
			else if(longClickIndex==3)
			{
				imageView3.setVisibility(View.GONE);
				imageUrls.remove(imageMap.get(String.valueOf(longClickIndex)));
				imageMap.put(String.valueOf(longClickIndex), "");
			}
			else if(longClickIndex==4)
			{
				imageView4.setVisibility(View.GONE);
				imageUrls.remove(imageMap.get(String.valueOf(longClickIndex)));
				imageMap.put(String.valueOf(longClickIndex), "");
			}
			else if(longClickIndex==5)
			{
				imageView5.setVisibility(View.GONE);
				imageUrls.remove(imageMap.get(String.valueOf(longClickIndex)));
				imageMap.put(String.valueOf(longClickIndex), "");
			}
			else if(longClickIndex==6)
			{
				imageView6.setVisibility(View.GONE);
				imageUrls.remove(imageMap.get(String.valueOf(longClickIndex)));
				imageMap.put(String.valueOf(longClickIndex), "");
			}
			else if(longClickIndex==7)
			{
				imageView7.setVisibility(View.GONE);
				imageUrls.remove(imageMap.get(String.valueOf(longClickIndex)));
				imageMap.put(String.valueOf(longClickIndex), "");
			}
			else if(longClickIndex==8)
			{
				imageView8.setVisibility(View.GONE);
				imageUrls.remove(imageMap.get(String.valueOf(longClickIndex)));
				imageMap.put(String.valueOf(longClickIndex), "");
			}
			else if(longClickIndex==9)
			{
				imageView9.setVisibility(View.GONE);
				imageUrls.remove(imageMap.get(String.valueOf(longClickIndex)));
				imageMap.put(String.valueOf(longClickIndex), "");
			}
			// Runs once per confirmed deletion, whichever slot was cleared.
			imageCount--;
		}
	}

	/**
	 * OK on the discard dialog closes it and finishes the screen without saving anything.
	 */
	class FavourableCloseClickListener implements OnClickListener 
	{
		@Override
		public void onClick(View v) 
		{
			dialogFactory.closeDialog();
			PublishNRFavourableActivity.this.finish();
		}	
	}

	class PublishNRFavourableCloseDialogListener implements OnClickListener
	{
		@Override
		public void onClick(View v) 
		{
			dialogFactory.closeDialog();
		}
	}

	class CancelDialogListener implements Dialog.OnClickListener
	{
		@Override
		public void onClick(DialogInterface dialog, int which) 
		{

		}
	}

	/**
	 * Submits a new offer. The URL list is first refilled from the slot table so that it matches
	 * the visible slots in slot order.
	 */
	final void submitFavourable()
	{
		AddLimitedTimeOfferTask dl1=new AddLimitedTimeOfferTask(new PublishCallback());
		imageUrls.clear();
		for(int i=1;i<10;i++)
		{
			if(!Utils.isEmpty(imageMap.get(String.valueOf(i))))
			{
				imageUrls.add(imageMap.get(String.valueOf(i)));
			}
		}
		// The argument order must match what AddLimitedTimeOfferTask expects. The date gets " 23:59:59"
		// appended so the offer lasts through the whole chosen day.
		dl1.execute(typeId,cityId,categoryId,name,""+DateUtils.getDateToStringEx(dateText.getText()
				.toString()+" 23:59:59"),brief,JSONUtils.jsonFormat(imageUrls, "images"),DataBaseUtils.getUid(context),Utils.getDeviceID(context));
	}

	/**
	 * Same flow as submitFavourable, but favourableId from the launching intent is passed first so
	 * the task edits that offer.
	 */
	final void updateFavourable()
	{
		EditLimitedTimeOfferTask br1=new EditLimitedTimeOfferTask(new EditCallback());
		imageUrls.clear();
		for(int i=1;i<10;i++)
		{
			if(!Utils.isEmpty(imageMap.get(String.valueOf(i))))
			{
				imageUrls.add(imageMap.get(String.valueOf(i)));
			}
		}
		br1.execute(favourableId,typeId,cityId,categoryId,name,""+DateUtils.getDateToStringEx(dateText.getText()
				.toString()+" 23:59:59"),brief,JSONUtils.jsonFormat(imageUrls, "images"),DataBaseUtils.getUid(context),Utils.getDeviceID(context));
	}

	final void showDiscardDialog()
	{
		// The dialog factory is created on first use and reused afterwards. Its buttons are
		// rebound on every call, after the dialog has been created.
		if(null==dialogFactory)
		{
			dialogFactory=new DialogFactory(context);
		}
		dialogFactory.createMakeSureDialog("提示", "您确定要放弃当前操作吗？", "确定","取消");
		dialogFactory.okTextView.setOnClickListener(new FavourableCloseClickListener());
		dialogFactory.noTextView.setOnClickListener(new PublishNRFavourableCloseDialogListener());
	}

	/**
	 * A request refused for want of a logged-in user closes this screen and opens the login
	 * screen.
	 */
	final boolean loginFirst()
	{
		// Returns false at once when a user is logged in, which lets the caller go on with its own
		// error handling.
		if(DataBaseUtils.getLoginState(context))
			return false;
		Utils.showToast(context,"请登录后重试");
		finish();
		activityIntent.setClass(context, LoginActivity.class);
		startActivity(activityIntent);
		return true;
	}

	/**
	 * Result handler for the edit task: success opens the offer list for typeId and finishes the
	 * screen, and failure returns to the type chooser in edit mode.
	 */
	class EditCallback implements ResultCallback<Void>
	{
		@Override
		public void onStart(AsyncTask<?, ?, ?> task) 
		{
			progDialog.show();
		}

		@Override
		public void onError(AsyncTask<?, ?, ?> task, Throwable e, String errorMessage) 
		{
			progDialog.dismiss();
			// A missing login takes priority: loginFirst has already finished this screen and
			// opened login, so no failure toast is shown.
			if(loginFirst())
				return;
			Utils.showToast(context,"修改限时优惠失败");
			finish();
			// The reused intent gets tag "published", so the type chooser reopens in edit mode.
			activityIntent.putExtra("tag", "published");
			activityIntent.setClass(context, PublishNRTypeChooseActivity.class);
			startActivity(activityIntent);
		}

		@Override
		public void onSuccess(AsyncTask<?, ?, ?> task, Void value) 
		{
			progDialog.dismiss();
			Utils.showToast(context, "修改成功");
			// The list screen is started before finish, so it replaces this screen in the back
			// stack.
			startActivity(new Intent(context, ResourceFavourableListActivity.class).putExtra("type_id", typeId));
			MovieUtils.saveUpDataResId(MovieUtils.TYPE_ID_FAVOURABLE);
			finish();
		}
	}
	/**
	 * Result handler for the add task; it mirrors EditCallback but sends an empty tag back on
	 * failure.
	 */
	class PublishCallback implements ResultCallback<Void>
	{
		@Override
		public void onStart(AsyncTask<?, ?, ?> task) 
		{
			progDialog.show();		
		}

		@Override
		public void onError(AsyncTask<?, ?, ?> task, Throwable e, String errorMessage) 
		{
			progDialog.dismiss();
			if(loginFirst())
				return;
			Utils.showToast(context,"发布限时优惠失败");
			finish();
			// An empty tag tells the type chooser it is not in edit mode.
			activityIntent.putExtra("tag", "");
			activityIntent.setClass(context, PublishNRTypeChooseActivity.class);
			startActivity(activityIntent);
		}

		@Override
		public void onSuccess(AsyncTask<?, ?, ?> task, Void value) 
		{
			progDialog.dismiss();
			Utils.showToast(context, "发布成功");
			startActivity(new Intent(context, ResourceFavourableListActivity.class).putExtra("type_id", typeId));
			MovieUtils.saveUpDataResId(MovieUtils.TYPE_ID_FAVOURABLE);
			finish();
		}	
	}

	/**
	 * Result handler for a picture upload that appends the returned URL and lays all URLs out
	 * again from slot 1.
	 */
	class ImageUploadCallback implements ResultCallback<FileData>
	{
		@Override
		public void onStart(AsyncTask<?, ?, ?> task) 
		{
			progDialog.show();	
		}

		@Override
		public void onSuccess(AsyncTask<?, ?, ?> task, FileData fileResult) 
		{
			progDialog.dismiss();
			String url=fileResult.getMimgUrl();
			// The count and the list grow before the slots are rewritten. With [a, c] held,
			// uploading d gives imageMap {1:a, 2:c, 3:d} and shows views 1 to 3.
			imageCount++;
			imageUrls.add(url);
			for(int i=0;i<imageUrls.size();i++)
			{
				imageMap.put(String.valueOf(i+1), imageUrls.get(i));
				if(i+1==1)
				{
					imageView1.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView1, imageUrls.get(i));
				}
				else if(i+1==2)
				{
					imageView2.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView2, imageUrls.get(i));
				}
				else if(i+1==3)
				{
					imageView3.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView3, imageUrls.get(i));
				}
				else if(i+1==4)
				{
					imageView4.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView4, imageUrls.get(i));
				}
				else if(i+1==5)
				{
					imageView5.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView5, imageUrls.get(i));
				}
				else if(i+1==6)
				{
					imageView6.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView6, imageUrls.get(i));
				}
				else if(i+1==7)
				{
					imageView7.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView7, imageUrls.get(i));
				}
				else if(i+1==8)
				{
					imageView8.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView8, imageUrls.get(i));
				}
				else if(i+1==9)
				{
					imageView9.setVisibility(View.VISIBLE);
					asyncLoadImageSmallList(imageView9, imageUrls.get(i));
				}
			}
		}

		@Override
		public void onError(AsyncTask<?, ?, ?> task, Throwable e, String errorMessage) 
		{
			progDialog.dismiss();
			Utils.showToast(context, errorMessage);
		}
	}

	@Override
	public void onBackPressed() 
	{
		// The back key never finishes the screen directly; it asks for confirmation like the head
		// bar's left controls.
		showDiscardDialog();
	}

	@Override
	public boolean onLongClick(View v) 
	{
		// Long-press only records the slot number 1 to 9 and asks for confirmation; the deletion
		// itself happens in DeleteImageListener.
		switch (v.getId()) 
		{
		case R.id.img1:
		{
			longClickIndex=1;
			showDeleteDialog();
		}
		break;
		case R.id.img2:
		{
			longClickIndex=2;
			showDeleteDialog();
		}
		break;
		case R.id.img3:
		{
			longClickIndex=3;
			showDeleteDialog();
		}
		break;
		case R.id.img4:
		{
			longClickIndex=4;
			showDeleteDialog();
		}
		break;
		case R.id.img5:
		{
			longClickIndex=5;
			showDeleteDialog();
		}
		break;
		case R.id.img6:
		{
			longClickIndex=6;
			showDeleteDialog();
		}
		break;
		case R.id.img7:
		{
			longClickIndex=7;
			showDeleteDialog();
		}
		break;
		case R.id.img8:
		{
			longClickIndex=8;
			showDeleteDialog();
		}
		break;
		case R.id.img9:
		{
			longClickIndex=9;
			showDeleteDialog();
		}
		break;
		default:
			break;
		}
		// Returning true consumes the long press.
		return true;
	}

}
