/*
 * Shows one activity record passed in as a serialized ResourceFavourableDetailBean under the extra
 * "bean". onCreate measures the screen and works out pixel sizes, builds the header bar and views,
 * then bindData copies the bean's fields into text views and lays out up to nine thumbnails in
 * three rows of three. Tapping a thumbnail opens ViewPagerActivity at the matching index of the
 * bean's big-image list. Tapping the head image checks the login state and the bean's is_office
 * value, then goes to LoginActivity, to OfficeHomePageActivity, or to a BusinessCardDetailTask for
 * publishId. The clickable flag gates only the head-image tap and is set back to true in onResume.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceFavourableDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

/**活动详情Activity
 * 
 *
 */
public class ResourceFavourableDetailActivity extends NetBaseActivity implements View.OnClickListener {

	private View rootView;
	ProgDialog progressDialog;
	Context context;
	/**
	 * Pixel sizes worked out in onCreate from dp values and passed to Utils.setNoticeImageParams
	 * for each thumbnail row; imageWidth is the screen width less 100 dp.
	 */
	private int firstImageSpacing, imageSpacing, noImageSpacing, largeImageOffset, smallImageOffset, imageWidth;
	private DisplayMetrics displayMetrics;
	private Intent intent;
	private HeadBar headBar;
	
	private TextView titleView, nameView, daysLeftView, briefView, timeView, cityView, browseView;
	private ImageView headImageView;
	private ImageView galleryImage1, galleryImage2, galleryImage3,
			galleryImage4, galleryImage5, galleryImage6, galleryImage7,
			galleryImage8, galleryImage9;
	public LinearLayout imageRow1, imageRow2, imageRow3;

	private ResourceFavourableDetailBean detailBean;
	private String publishId;
	/**
	 * Reused for every head-image tap that goes to OfficeHomePageActivity; this class sets no
	 * extras on it.
	 */
	Intent officeIntent = new Intent();
	/**
	 * Created once and pointed at ViewPagerActivity in onCreate; each thumbnail tap writes the
	 * same three extra keys before starting it, so only the values from the latest tap are sent.
	 */
	private Intent viewPagerIntent = new Intent();
	
	/**
	 * Gates only the head-image tap in onClick; onResume sets it back to true each time the screen
	 * comes to the front.
	 */
	boolean clickable = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The inflated root is kept because initHeadBar and initViews look up every view through
		// it.
		rootView = getLayoutInflater().inflate(R.layout.activity_rfavourabledetail, null);
		setContentView(rootView);

		context = this;
		viewPagerIntent.setClass(context, ViewPagerActivity.class);

		// Screen metrics must be read before initViews, which passes displayMetrics and the sizes
		// below to setNoticeImageParams. Example: if dip2px turns 100 dp into 300 px on a
		// 1080-px-wide screen, imageWidth is 780.
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		imageWidth = displayMetrics.widthPixels - Utils.dip2px(context, 100);

		intent = getIntent();
		
		// The first thumbnail row gets the 10 dp spacing value and the later rows get the 5 dp
		// one; noImageSpacing converts 0 dp and so stays 0.
		firstImageSpacing = Utils.dip2px(context, 10);
		imageSpacing = Utils.dip2px(context, 5);
		noImageSpacing = Utils.dip2px(context, 0);
		largeImageOffset = Utils.dip2px(context, 20);
		smallImageOffset = Utils.dip2px(context, 10);
		
		progressDialog = new ProgDialog(context, "请求中");

		if (intent != null) {
			// The bean arrives as a Serializable extra; if the extra is absent, detailBean stays
			// null.
			detailBean = (ResourceFavourableDetailBean) intent.getSerializableExtra("bean");
		}

		// Views must be found before bindData writes to them, so this order is required. Without a
		// bean the views are still built but stay unfilled.
		initHeadBar();
		initViews();

		if (detailBean != null) {
			bindData();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		clickable = true;
	}

	/**
	 * 初始化标题栏
	 */
	private void initHeadBar() {
		headBar = (HeadBar) rootView.findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setLeftTvTextColor(getResources().getColor(R.color.transplant));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize((float) 15.0);
		// The back button and the back text each get their own listener, both built with this
		// activity.
		headBar.setOnLeftButtonClickListener(new FavourableDetailBackListener(this));
		headBar.setOnLeftTextViewClickListener(new FavourableDetailTextBackListener(this));
	}

	private void initViews() {
		titleView = (TextView) rootView.findViewById(R.id.tv_title);
		nameView = (TextView) rootView.findViewById(R.id.tv_name);
		daysLeftView = (TextView) rootView.findViewById(R.id.tv_daysleft);
		briefView = (TextView) rootView.findViewById(R.id.tv_brief);
		timeView = (TextView) rootView.findViewById(R.id.tv_time);
		cityView = (TextView) rootView.findViewById(R.id.tv_city);
		browseView = (TextView) rootView.findViewById(R.id.tv_browse);

		headImageView = (ImageView) rootView.findViewById(R.id.img_url);
		// This activity handles taps on the head image and on all nine thumbnails, and onClick
		// tells them apart by view id.
		headImageView.setOnClickListener(this);
		galleryImage1 = (ImageView) rootView.findViewById(R.id.img1);
		galleryImage2 = (ImageView) rootView.findViewById(R.id.img2);
		galleryImage3 = (ImageView) rootView.findViewById(R.id.img3);
		galleryImage4 = (ImageView) rootView.findViewById(R.id.img4);
		galleryImage5 = (ImageView) rootView.findViewById(R.id.img5);
		galleryImage6 = (ImageView) rootView.findViewById(R.id.img6);
		galleryImage7 = (ImageView) rootView.findViewById(R.id.img7);
		galleryImage8 = (ImageView) rootView.findViewById(R.id.img8);
		galleryImage9 = (ImageView) rootView.findViewById(R.id.img9);

		galleryImage1.setOnClickListener(this);
		galleryImage2.setOnClickListener(this);
		galleryImage3.setOnClickListener(this);
		galleryImage4.setOnClickListener(this);
		galleryImage5.setOnClickListener(this);
		galleryImage6.setOnClickListener(this);
		galleryImage7.setOnClickListener(this);
		galleryImage8.setOnClickListener(this);
		galleryImage9.setOnClickListener(this);

		imageRow1 = (LinearLayout) rootView.findViewById(R.id.ll_img1);
		imageRow2 = (LinearLayout) rootView.findViewById(R.id.ll_img2);
		imageRow3 = (LinearLayout) rootView.findViewById(R.id.ll_img3);

		// Row 1 receives firstImageSpacing while rows 2 and 3 receive imageSpacing; the other
		// sizes are the same for all three rows.
		Utils.setNoticeImageParams(imageRow1, displayMetrics, imageWidth, firstImageSpacing, noImageSpacing, largeImageOffset, 
				smallImageOffset);
		Utils.setNoticeImageParams(imageRow2, displayMetrics, imageWidth, imageSpacing, noImageSpacing, largeImageOffset, 
				smallImageOffset);
		Utils.setNoticeImageParams(imageRow3, displayMetrics, imageWidth, imageSpacing, noImageSpacing, largeImageOffset, 
				smallImageOffset);
	}

	/**
	 * 填入要显示的数据
	 */
	@SuppressWarnings("unchecked")
	private void bindData() {
		// Relies on detailBean being non-null, which onCreate checks before calling this method.
		titleView.setText(detailBean.getName());
		
		// The head image is loaded only when a URL is present; otherwise the view keeps whatever
		// the layout gives it.
		if (detailBean.getHead_url() != null) {
			asyncLoadImageSmallList(headImageView, detailBean.getHead_url());
		}
		
		nameView.setText(detailBean.getPublish_name());
		// The days-left number is wrapped in fixed text, so a value of 3 gives 剩余3天.
		daysLeftView.setText("剩余" + detailBean.getDays_left() + "天");
		briefView.setText(detailBean.getBrief());
		Utils.setLinkClick(context, rootView, briefView, false);
		timeView.setText(DateUtils.getTimeInformation(detailBean.getPublish_time()));
		
		// The code reads the character at index length - 1, so the area name must hold at least
		// one character. For example, 北京市 is shown as 北京, while 北京 is left unchanged.
		String cityName = detailBean.getArea_name();
		// 如果区域后面的是“市”，过滤掉这个字
		if (String.valueOf(cityName.charAt(cityName.length() - 1)).equals("市")) {
			cityName = cityName.substring(0, cityName.length()-1);
		}
		cityView.setText(cityName);
		
		browseView.setText(detailBean.getBrowse_number());
		// Kept for requestOfficeState, which sends it as the first argument to
		// BusinessCardDetailTask.
		publishId = detailBean.getPublish_id();

		// Thumbnails fill three rows of three in order. In a row that is shown, used slots are
		// VISIBLE and unused slots are INVISIBLE; rows that are not needed are GONE. Example: 5
		// images show all of row 1, slots 4 and 5 of row 2, hide slot 6 and remove row 3. If the
		// list is null, nothing here runs.
		if (detailBean.getImages_small() != null) {
			switch (detailBean.getImages_small().size()) {
			//0张廣告圖，隱藏全部imageRow
			case 0:				
				imageRow1.setVisibility(View.GONE);
				imageRow2.setVisibility(View.GONE);
				imageRow3.setVisibility(View.GONE);
				break;
				//1張廣告圖，顯示第一行，隱藏後兩行，異步加載圖片
			case 1:				
				imageRow1.setVisibility(View.VISIBLE);
				galleryImage1.setVisibility(View.VISIBLE);
				// INVISIBLE still lets the empty slots take up space in the row, unlike GONE,
				// which would let the remaining images spread into that space.
				galleryImage2.setVisibility(View.INVISIBLE);
				galleryImage3.setVisibility(View.INVISIBLE);
				imageRow2.setVisibility(View.GONE);
				imageRow3.setVisibility(View.GONE);
				// Slot n loads entry n - 1 of images_small.
				asyncLoadImageGird(galleryImage1, detailBean
						.getImages_small().get(0));
				break;
				//2張廣告圖，顯示第一行，隱藏後兩行，異步加載圖片
			case 2:	
				imageRow1.setVisibility(View.VISIBLE);
				galleryImage1.setVisibility(View.VISIBLE);
				galleryImage2.setVisibility(View.VISIBLE);
				galleryImage3.setVisibility(View.INVISIBLE);
				imageRow2.setVisibility(View.GONE);
				imageRow3.setVisibility(View.GONE);
				asyncLoadImageGird(galleryImage1, detailBean
						.getImages_small().get(0));
				asyncLoadImageGird(galleryImage2, detailBean
						.getImages_small().get(1));
				break;
				//3張廣告圖，顯示第一行，隱藏後兩行，異步加載圖片
			case 3:	
				imageRow1.setVisibility(View.VISIBLE);
				galleryImage1.setVisibility(View.VISIBLE);
				galleryImage2.setVisibility(View.VISIBLE);
				galleryImage3.setVisibility(View.VISIBLE);
				imageRow2.setVisibility(View.GONE);
				imageRow3.setVisibility(View.GONE);
				asyncLoadImageGird(galleryImage1, detailBean
						.getImages_small().get(0));
				asyncLoadImageGird(galleryImage2, detailBean
						.getImages_small().get(1));
				asyncLoadImageGird(galleryImage3, detailBean
						.getImages_small().get(2));
				break;
				//4張廣告圖，顯示兩行，隱藏最後一行，異步加載圖片
			case 4:	
				imageRow1.setVisibility(View.VISIBLE);
				galleryImage1.setVisibility(View.VISIBLE);
				galleryImage2.setVisibility(View.VISIBLE);
				galleryImage3.setVisibility(View.VISIBLE);
				imageRow2.setVisibility(View.VISIBLE);
				galleryImage4.setVisibility(View.VISIBLE);
				galleryImage5.setVisibility(View.INVISIBLE);
				galleryImage6.setVisibility(View.INVISIBLE);
				imageRow3.setVisibility(View.GONE);
				asyncLoadImageGird(galleryImage1, detailBean
						.getImages_small().get(0));
				asyncLoadImageGird(galleryImage2, detailBean
						.getImages_small().get(1));
				asyncLoadImageGird(galleryImage3, detailBean
						.getImages_small().get(2));
				asyncLoadImageGird(galleryImage4, detailBean
						.getImages_small().get(3));
				break;
				//5張廣告圖，顯示兩行，隱藏最後一行，異步加載圖片
			case 5:	
				imageRow1.setVisibility(View.VISIBLE);
				galleryImage1.setVisibility(View.VISIBLE);
				galleryImage2.setVisibility(View.VISIBLE);
				galleryImage3.setVisibility(View.VISIBLE);
				imageRow2.setVisibility(View.VISIBLE);
				galleryImage4.setVisibility(View.VISIBLE);
				galleryImage5.setVisibility(View.VISIBLE);
				galleryImage6.setVisibility(View.INVISIBLE);
				imageRow3.setVisibility(View.GONE);
				asyncLoadImageGird(galleryImage1, detailBean
						.getImages_small().get(0));
				asyncLoadImageGird(galleryImage2, detailBean
						.getImages_small().get(1));
				asyncLoadImageGird(galleryImage3, detailBean
						.getImages_small().get(2));
				asyncLoadImageGird(galleryImage4, detailBean
						.getImages_small().get(3));
				asyncLoadImageGird(galleryImage5, detailBean
						.getImages_small().get(4));
				break;
				//6張廣告圖，顯示兩行，隱藏最後一行，異步加載圖片
			case 6:	
				imageRow1.setVisibility(View.VISIBLE);
				galleryImage1.setVisibility(View.VISIBLE);
				galleryImage2.setVisibility(View.VISIBLE);
				galleryImage3.setVisibility(View.VISIBLE);
				imageRow2.setVisibility(View.VISIBLE);
				galleryImage4.setVisibility(View.VISIBLE);
				galleryImage5.setVisibility(View.VISIBLE);
				galleryImage6.setVisibility(View.VISIBLE);
				imageRow3.setVisibility(View.GONE);
				asyncLoadImageGird(galleryImage1, detailBean
						.getImages_small().get(0));
				asyncLoadImageGird(galleryImage2, detailBean
						.getImages_small().get(1));
				asyncLoadImageGird(galleryImage3, detailBean
						.getImages_small().get(2));
				asyncLoadImageGird(galleryImage4, detailBean
						.getImages_small().get(3));
				asyncLoadImageGird(galleryImage5, detailBean
						.getImages_small().get(4));
				asyncLoadImageGird(galleryImage6, detailBean
						.getImages_small().get(5));
				break;
				//7張廣告圖，顯示三行，異步加載圖片
			case 7:	
				imageRow1.setVisibility(View.VISIBLE);
				galleryImage1.setVisibility(View.VISIBLE);
				galleryImage2.setVisibility(View.VISIBLE);
				galleryImage3.setVisibility(View.VISIBLE);
				imageRow2.setVisibility(View.VISIBLE);
				galleryImage4.setVisibility(View.VISIBLE);
				galleryImage5.setVisibility(View.VISIBLE);
				galleryImage6.setVisibility(View.VISIBLE);
				// Row 3 appears only when there are 7 or more images.
				imageRow3.setVisibility(View.VISIBLE);
				galleryImage7.setVisibility(View.VISIBLE);
				galleryImage8.setVisibility(View.INVISIBLE);
				galleryImage9.setVisibility(View.INVISIBLE);
				asyncLoadImageGird(galleryImage1, detailBean
						.getImages_small().get(0));
				asyncLoadImageGird(galleryImage2, detailBean
						.getImages_small().get(1));
				asyncLoadImageGird(galleryImage3, detailBean
						.getImages_small().get(2));
				asyncLoadImageGird(galleryImage4, detailBean
						.getImages_small().get(3));
				asyncLoadImageGird(galleryImage5, detailBean
						.getImages_small().get(4));
				asyncLoadImageGird(galleryImage6, detailBean
						.getImages_small().get(5));
				asyncLoadImageGird(galleryImage7, detailBean
						.getImages_small().get(6));
				break;
				//8張廣告圖，顯示三行，異步加載圖片
			case 8:	
				imageRow1.setVisibility(View.VISIBLE);
				galleryImage1.setVisibility(View.VISIBLE);
				galleryImage2.setVisibility(View.VISIBLE);
				galleryImage3.setVisibility(View.VISIBLE);
				imageRow2.setVisibility(View.VISIBLE);
				galleryImage4.setVisibility(View.VISIBLE);
				galleryImage5.setVisibility(View.VISIBLE);
				galleryImage6.setVisibility(View.VISIBLE);
				imageRow3.setVisibility(View.VISIBLE);
				galleryImage7.setVisibility(View.VISIBLE);
				galleryImage8.setVisibility(View.VISIBLE);
				galleryImage9.setVisibility(View.INVISIBLE);
				asyncLoadImageGird(galleryImage1, detailBean
						.getImages_small().get(0));
				asyncLoadImageGird(galleryImage2, detailBean
						.getImages_small().get(1));
				asyncLoadImageGird(galleryImage3, detailBean
						.getImages_small().get(2));
				asyncLoadImageGird(galleryImage4, detailBean
						.getImages_small().get(3));
				asyncLoadImageGird(galleryImage5, detailBean
						.getImages_small().get(4));
				asyncLoadImageGird(galleryImage6, detailBean
						.getImages_small().get(5));
				asyncLoadImageGird(galleryImage7, detailBean
						.getImages_small().get(6));
				asyncLoadImageGird(galleryImage8, detailBean
						.getImages_small().get(7));
				break;
				//9張廣告圖，顯示三行，異步加載圖片
			case 9:	
				imageRow1.setVisibility(View.VISIBLE);
				galleryImage1.setVisibility(View.VISIBLE);
				galleryImage2.setVisibility(View.VISIBLE);
				galleryImage3.setVisibility(View.VISIBLE);
				imageRow2.setVisibility(View.VISIBLE);
				galleryImage4.setVisibility(View.VISIBLE);
				galleryImage5.setVisibility(View.VISIBLE);
				galleryImage6.setVisibility(View.VISIBLE);
				imageRow3.setVisibility(View.VISIBLE);
				galleryImage7.setVisibility(View.VISIBLE);
				galleryImage8.setVisibility(View.VISIBLE);
				galleryImage9.setVisibility(View.VISIBLE);
				asyncLoadImageGird(galleryImage1, detailBean
						.getImages_small().get(0));
				asyncLoadImageGird(galleryImage2, detailBean
						.getImages_small().get(1));
				asyncLoadImageGird(galleryImage3, detailBean
						.getImages_small().get(2));
				asyncLoadImageGird(galleryImage4, detailBean
						.getImages_small().get(3));
				asyncLoadImageGird(galleryImage5, detailBean
						.getImages_small().get(4));
				asyncLoadImageGird(galleryImage6, detailBean
						.getImages_small().get(5));
				asyncLoadImageGird(galleryImage7, detailBean
						.getImages_small().get(6));
				asyncLoadImageGird(galleryImage8, detailBean
						.getImages_small().get(7));
				asyncLoadImageGird(galleryImage9, detailBean
						.getImages_small().get(8));
				break;
			// With more than nine images, no thumbnail is loaded and visibility is left as the
			// layout set it.
			default:
				break;
			}
		}
	}

	/**
	 * 请求营业中心
	 */
	private void requestOfficeState() {
		// Arguments go to the task in this order: publish id, the uid from DataBaseUtils, then the
		// device id. The result is handled by BusinessCardCallback bound to this activity.
		new BusinessCardDetailTask(new BusinessCardCallback(this)).execute(publishId, DataBaseUtils.getUid(context),Utils.getDeviceID(context));
	}

	@Override
	public void onClick(View v) {
		// Thumbnail n opens position n - 1 of images_big, while the thumbnails themselves come
		// from images_small. Both lists must therefore hold the same pictures in the same order
		// for a tap to open the picture that was tapped.
		switch (v.getId()) {
		case R.id.img1:
			viewPagerIntent.putStringArrayListExtra("image_urls", detailBean.getImages_big());
			viewPagerIntent.putExtra("Name", "");
			viewPagerIntent.putExtra("position", 0);
			startActivity(viewPagerIntent);
			break;
		case R.id.img2:
			viewPagerIntent.putStringArrayListExtra("image_urls", detailBean.getImages_big());
			viewPagerIntent.putExtra("Name", "");
			viewPagerIntent.putExtra("position", 1);
			startActivity(viewPagerIntent);
			break;
		case R.id.img3:
			viewPagerIntent.putStringArrayListExtra("image_urls", detailBean.getImages_big());
			viewPagerIntent.putExtra("Name", "");
			viewPagerIntent.putExtra("position", 2);
			startActivity(viewPagerIntent);
			break;
		case R.id.img4:
			viewPagerIntent.putStringArrayListExtra("image_urls", detailBean.getImages_big());
			viewPagerIntent.putExtra("Name", "");
			viewPagerIntent.putExtra("position", 3);
			startActivity(viewPagerIntent);
			break;
		case R.id.img5:
			viewPagerIntent.putStringArrayListExtra("image_urls", detailBean.getImages_big());
			viewPagerIntent.putExtra("Name", "");
			viewPagerIntent.putExtra("position", 4);
			startActivity(viewPagerIntent);
			break;
		case R.id.img6:
			viewPagerIntent.putStringArrayListExtra("image_urls", detailBean.getImages_big());
			viewPagerIntent.putExtra("Name", "");
			viewPagerIntent.putExtra("position", 5);
			startActivity(viewPagerIntent);
			break;
		case R.id.img7:
			viewPagerIntent.putStringArrayListExtra("image_urls", detailBean.getImages_big());
			viewPagerIntent.putExtra("Name", "");
			viewPagerIntent.putExtra("position", 6);
			startActivity(viewPagerIntent);
			break;
		case R.id.img8:
			viewPagerIntent.putStringArrayListExtra("image_urls", detailBean.getImages_big());
			viewPagerIntent.putExtra("Name", "");
			viewPagerIntent.putExtra("position", 7);
			startActivity(viewPagerIntent);
			break;
		case R.id.img9:
			viewPagerIntent.putStringArrayListExtra("image_urls", detailBean.getImages_big());
			viewPagerIntent.putExtra("Name", "");
			viewPagerIntent.putExtra("position", 8);
			startActivity(viewPagerIntent);
			break;
		case R.id.img_url:
			// Head-image taps are ignored while clickable is false. A logged-in user whose bean
			// has is_office equal to "2" triggers the business-card request. Any other non-empty
			// value, or an empty one, opens OfficeHomePageActivity. A user who is not logged in is
			// sent to LoginActivity.
			if (clickable) {
				if (DataBaseUtils.getLoginState(context)) {
					if (!Utils.isEmpty(detailBean.getIs_office()) && detailBean.getIs_office().equals("2")) {
						requestOfficeState();
					} else {
						officeIntent.setClass(context, OfficeHomePageActivity.class);
						startActivity(officeIntent);
					}
				} else {
					// A new local Intent is used here, and it hides the intent field within this
					// block.
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
		default:
			break;
		}
	}
}
