/*
 * Runs the home screen: a pull-down list with no rows whose second header view holds the page, an
 * inflated layout with a banner pager, six shortcut buttons, a two-fragment pager and fourteen
 * bottom ad images, plus a head bar with city, search and share buttons. onCreate must run
 * initHomeView before initListView adds contentView to the list, and initHeadBar before
 * loadCityAds sends selectedCityId. Background tasks for banner ads, bottom ads, user state and
 * city search report to callback objects that are given this activity. Pull-to-refresh and a new
 * city choice reset the ad images and reload them, and tapping an ad opens WebViewActivity.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.movie.bjmovieinformation.R;
import com.movie.information.bean.BottomBean;
import com.movie.information.bean.HomeAdBean;
import com.movie.information.bean.HomeInfoBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.common.VariableData;
import com.movie.information.task.CitySearchTask;
import com.movie.information.task.HomeAdListTask;
import com.movie.information.task.HomeBottomAdTask;
import com.movie.information.task.PersonalCenterTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Acts as Handler.Callback for share results, as the click listener of every shortcut and ad
 * image, and as the refresh listener of the pull-down list.
 */
@SuppressLint({ "HandlerLeak", "ValidFragment" })
public class TabHost1Activity extends NetBaseActivity implements View.OnClickListener,
		Handler.Callback, PullDownView.OnPullDownListener {
	// Set to this at the start of onCreate, before any init method; every helper that inflates
	// views, converts dp or reads saved settings uses it, so it must be assigned first.
	Context context;

	// One Toast reused by showToast, so a new message replaces the one on screen instead of
	// queuing behind it; onStop cancels it.
	private Toast toast;

	private LocationClient locationClient;
	// Static, so the value is shared by all instances; showShareDialog reads it as both the image
	// path and the file path.
	public static String shareImagePath;
	public static String shareImageLink;
	int lastIndex = 0;
	// Time of the last first back press, in milliseconds; starting at 0 puts the first press
	// outside the two-second window.
	private long lastBackPressTime = 0;
	private LinearLayout adLayout1, adLayout2,adLayout3,adLayout4;
	private ViewPager adPager;

	private LinearLayout gudingLayout1;
	private LinearLayout gudingLayout3;

	ImageView adImage1, adImage2, adImage3, adImage4, adImage5, adImage6,
			adImage7, adImage8, adImage9, adImage10, adImage11, adImage12,
			adImage13,adImage14;
	private View gudingButton1, gudingButton2, gudingButton3, gudingButton4;
	private View gudingButton5, gudingButton6;
	private DisplayMetrics metrics;
	private int screenWidth;
	HeadBar headBar;

	private HomePagerAdapter pagerAdapter;
	private List<Fragment> fragments;
	private ResourceServiceFragment firstFragment;
	private CrewResourceFragment secondFragment;
	View dot1, dot2;
	DialogFactory dialogFactory;
	// City id sent to HomeBottomAdTask; stays "0" unless initHeadBar finds a saved city or the
	// city picker result in onActivityResult supplies one.
	String selectedCityId = "0";
	boolean cityLoaded = false;
	// Head-bar label used when no city has been saved; its last character is the city suffix, so
	// initHeadBar shows it with that character dropped.
	String defaultCity = "城市市";
	// An empty currentCityId is what onResume treats as no known city: it skips the ad reload and
	// re-applies the location options.
	String currentCityId = "", localCityId = "";
	private ArrayList<HomeInfoBean> homeInfos;
	boolean firstLoad = true;
	private final String noCityId = "-1";
	public CityLocationListener locationListener;

	// Read by setLocationOption: battery-saving mode and the gcj02 coordinate type.
	private LocationMode locationMode = LocationMode.Battery_Saving;
	private String coordType = "gcj02";

	ScheduledExecutorService scheduler;
	// Bottom ad lists that onClick indexes by image position; they may be null or short, which
	// onClick checks before each use.
	ArrayList<BottomBean> bottomAds1, bottomAds2, bottomAds3;
	PullDownView pullDownView;
	private ListView listView;
	private View headerView;
	private View contentView;
	private LinearLayout homeViewLayout;
	private RelativeLayout homeViewContainer;
	ViewPager homeViewPager;
	int currentPage = 0;
	HomeAdHolder homeBannerAdapter;
	List<ImageView> bannerImages;
	List<View> bannerDots;
	List<HomeAdBean> homeAds;
	HomeAdBean currentAd;
	@SuppressLint("HandlerLeak")
	Handler messageHandler = new TabHostHandler(this);
	boolean cityDataDone = false;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		// ShareSDK is initialised with 5 s connect and 10 s read timeouts before anything can open
		// the share dialog.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
	    ShareSDK.initSDK(this);
		ShareSDK.setConnTimeout(5000);
		ShareSDK.setReadTimeout(10000);

        // Started before the rest of setup, so its work runs alongside the view building below.
        new ShareImagePreloadThread(this).start();

		context = this;
		dialogFactory = new DialogFactory(context);
		// The client uses the application context; it is started, the listener is registered, then
		// setLocationOption applies the options, and onDestroy stops it and removes the listener.
		locationClient = new LocationClient(getApplicationContext());
		locationListener = new CityLocationListener(this);
		locationClient.start();
		locationClient.registerLocationListener(locationListener);
		homeInfos = new ArrayList<HomeInfoBean>();
		setLocationOption();
		localCityId = Utils.getLocalCityId(context);
		// Order matters: initHeadBar sets selectedCityId from the saved city, initHomeView creates
		// contentView, which initListView adds to the list, and only then do the network tasks
		// start, so their callbacks find the views already built.
		initHeadBar();
		initHomeView();
		initListView();
		loadHomeConfig();
		buildTypeList();
		loadUserState();
		loadCityAds();
	}

	// Sets up the pull-down list as a frame for two header views and no rows, with transparent
	// selector and dividers and no scroll bar.
	private void initListView() {
		headerView = LayoutInflater.from(context).inflate(R.layout.all_list_head, null);
		// 由于不是在xml中使用style定义的组件，需要使用AbsListView.LayoutParams设置大小。
		AbsListView.LayoutParams layoutParams = 
				new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Utils.dip2px(context, 55));
		headerView.setLayoutParams(layoutParams);
		pullDownView = (PullDownView) findViewById(R.id.pull_down_listview);
		pullDownView.setOnPullDownListener(this);

		listView = pullDownView.getListView();
		listView.setSelector(R.color.transplant);
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		// The thin top header is added as not selectable, so taps on it are not treated as list
		// item clicks.
		listView.addHeaderView(headerView, null, false);
		pullDownView.addhead();
		// contentView from initHomeView is the second header and carries the whole home page;
		// adding both headers before setAdapter keeps the order that older ListView versions
		// require.
		listView.addHeaderView(contentView);

		// With a null adapter the list has no rows, so it scrolls only the headers while the
		// pull-down view supplies the refresh gesture.
		listView.setAdapter(null);
		pullDownView.enableAutoFetchMore(false, 1);
		pullDownView.setHideFooter();
		pullDownView.setShowHeader();
	}

	// Marks the first load as done, then runs CitySearchTask with the arguments "1" and "1"; the
	// given city id travels only to CitySearchCallback, which handles the result.
	final void loadHomeList(final String cityId) {
		firstLoad = false;
		new CitySearchTask(new CitySearchCallback(this, cityId)).execute("1",
				"1");
	}

	// Builds the confirm dialog with t2 passed before t1; the OK text gets a listener carrying
	// cityId and cityName, and the cancel text gets one that holds only this activity.
	final void showConfirmDialog(String title, String message, String t1,
			String t2, final String cityId, final String cityName) {
		dialogFactory.createMakeSureDialog(title, message, t2, t1);
		dialogFactory.okTextView.setOnClickListener(new CityDialogConfirmListener(
				this, cityId, cityName));
		dialogFactory.noTextView.setOnClickListener(new CityDialogDismissListener(
				this));
	}

	// Maps a ShareSDK action code to a label for share toasts: codes 1, 2, 5, 6, 7, 8 and 9 have
	// names, and any other code, such as 0 or 3, gives "UNKNOWN".
	public static String getActionName(int action) {
		String name = "";
		switch (action) {
		case 1:
			name = "ACTION_AUTHORIZING";
			break;
		case 2:
			name = "ACTION_GETTING_FRIEND_LIST";
			break;
		case 5:
			name = "ACTION_SENDING_DIRECT_MESSAGE";
			break;
		case 6:
			name = "ACTION_FOLLOWING_USER";
			break;
		case 7:
			name = "ACTION_TIMELINE";
			break;
		case 8:
			name = "ACTION_USER_INFOR";
			break;
		case 9:
			name = "ACTION_SHARE";
			break;
		default:
			name = "UNKNOWN";
			break;
		}
		return name;
	}

	// Share text defaults come from Utils; shareUrl is appended to the content and also used as
	// the title URL, page URL and comment.
	private String shareTitle = Utils.shareTitle,
			shareContent = Utils.shareContent, shareImageUrl = Utils.shareImageUrl,
			shareUrl = "http://download.example/d/";

	// Configures a OnekeyShare in dialog mode and shows it; silent and, when non-null, platform
	// are passed straight through, and the content customize callback receives this activity.
	final void showShareDialog(final boolean silent, String platform,
			boolean image) {
		OnekeyShare shares = new OnekeyShare();
		shares.setNotification(R.drawable.ic_launcher,
				this.getString(R.string.app_name));
		shares.setAddress("");
		shares.setTitle(shareTitle);
		MLog.i("MMMM", "shareTitle = " + shareTitle);
		shares.setTitleUrl(shareUrl);
		shares.setText(shareContent + shareUrl);
		// The link set in this branch is replaced by the unconditional setImageUrl below, so the
		// flag only decides whether setImagePath is called here; setFilePath gets the same path
		// either way.
		if (!image) {
			shares.setImagePath(shareImagePath);
			shares.setImageUrl(shareImageLink);
		}
		shares.setImageUrl(shareImageUrl);
		shares.setUrl(shareUrl);
		shares.setFilePath(shareImagePath);
		shares.setComment(shareUrl);
		shares.setSilent(silent);
		shares.setTheme(OnekeyShareTheme.CLASSIC);
		if (platform != null)
			shares.setPlatform(platform);
		shares.setDialogMode();
		shares.disableSSOWhenAuthorize();
		shares.setShareContentCustomizeCallback(new ShareCustomizeCallback(this));
		shares.show(this);
	}

	// Its body runs once: a non-null adPager means it already ran. It creates the two fragments,
	// wraps them in HomePagerAdapter with the support fragment manager, and gives page changes to
	// DotPageChangeListener, which is built with this activity.
	private void initAdPager() {
		if (adPager != null)
			return;
		dot1 = contentView.findViewById(R.id.bdfu_dot1);
		dot2 = contentView.findViewById(R.id.bdfu_dot2);
		adPager = (ViewPager) contentView.findViewById(R.id.bdfwpager);
		fragments = new ArrayList<Fragment>();
		firstFragment = new ResourceServiceFragment();
		secondFragment = new CrewResourceFragment();
		fragments.add(firstFragment);
		fragments.add(secondFragment);
		pagerAdapter = new HomePagerAdapter(this, getSupportFragmentManager(),
				context, fragments);
		adPager.setAdapter(pagerAdapter);
		adPager.setOnPageChangeListener(new DotPageChangeListener(this));
	}

	@Override
	public boolean handleMessage(Message msg) {
		Platform plat = (Platform) msg.obj;
		String text = getActionName(msg.arg2);
		switch (msg.arg1) {
		case 1: {
			// 成功
			text = plat.getName() + " completed at " + text;
		}
			break;
		case 2: {
			// 失败
			text = plat.getName() + " caught error at " + text;
		}
			break;
		case 3: {
			// 取消
			text = plat.getName() + " canceled at " + text;
		}
			break;
		}

		if (text != null)
			if (!text.equals("UNKNOWN"))
				showToast(text);
		// Returning false tells a Handler using this as its callback that the message is not fully
		// handled, so the Handler's own handleMessage also runs.
		return false;
	}

	private void showToast(String msg) {
		if (toast == null) {
			toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);

		}
		toast.setText(msg);
		toast.show();
	}

	// Switches on the result code, not the request code: 4002 with data means a city was picked.
	// The label drops a trailing city suffix, the new id is stored, and resetAdImages reloads the
	// bottom ads for it. Every result still reaches super.
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case 4002:
			if (data != null) {
				String name = data.getStringExtra("select_cityName");
				String text = String.valueOf(name.charAt(name.length() - 1));
				if (text.equals("市")) {
					String newcity = name.substring(0, name.length() - 1);
					headBar.setLeftBtnText(newcity);
				} else {
					headBar.setLeftBtnText(name);
				}
				this.selectedCityId = data.getStringExtra("select_cityId");
				resetAdImages();
			}
			break;

		default:
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	// Starts a new HomeBottomAdTask with the current selectedCityId on each call; the results
	// arrive through HomeBottomAdCallback.
	final void loadCityAds() {
		HomeBottomAdTask homeBottomAdTask = new HomeBottomAdTask(
				new HomeBottomAdCallback(this));
		homeBottomAdTask.execute(selectedCityId);
	}

	// Queries the personal center with the stored uid and the device id; called from onCreate, and
	// from onResume while userInfoLoaded is false.
	private void loadUserState() {
		new PersonalCenterTask(new PersonalCenterCallback(this)).execute(DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	@Override
	protected void onDestroy() {
		// Stops location updates and removes the listener registered in onCreate, then stops
		// ShareSDK before the base teardown.
		locationClient.stop();
		locationClient.unRegisterLocationListener(locationListener);
		ShareSDK.stopSDK(context);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.guanggao2_im1:
				if( bottomAds2!=null && bottomAds2.size()>0 &&
						bottomAds2.get(0).getWeb_url()!=null && bottomAds2.get(0).getWeb_url().length()>0 ){
					intent = new Intent();
					intent.putExtra("url",bottomAds2.get(0).getWeb_url());
					intent.putExtra("title",bottomAds2.get(0).getTitle());
					intent.setClass(context, WebViewActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.guanggao2_im2:
				if( bottomAds2!=null && bottomAds2.size()>1 &&
						bottomAds2.get(1).getWeb_url()!=null && bottomAds2.get(1).getWeb_url().length()>0 ){
					intent = new Intent();
					intent.putExtra("url",bottomAds2.get(1).getWeb_url());
					intent.putExtra("title",bottomAds2.get(1).getTitle());
					intent.setClass(context, WebViewActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.guanggao2_im3:
				if( bottomAds2!=null && bottomAds2.size()>2 &&
						bottomAds2.get(2).getWeb_url()!=null && bottomAds2.get(2).getWeb_url().length()>0 ){
					intent = new Intent();
					intent.putExtra("url",bottomAds2.get(2).getWeb_url());
					intent.putExtra("title",bottomAds2.get(2).getTitle());
					intent.setClass(context, WebViewActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.guanggao2_im4:
				if( bottomAds2!=null && bottomAds2.size()>3 &&
						bottomAds2.get(3).getWeb_url()!=null && bottomAds2.get(3).getWeb_url().length()>0 ){
					intent = new Intent();
					intent.putExtra("url",bottomAds2.get(3).getWeb_url());
					intent.putExtra("title",bottomAds2.get(3).getTitle());
					intent.setClass(context, WebViewActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.guanggao2_im5:
				if( bottomAds2!=null && bottomAds2.size()>4 &&
						bottomAds2.get(4).getWeb_url()!=null && bottomAds2.get(4).getWeb_url().length()>0 ){
					intent = new Intent();
					intent.putExtra("url",bottomAds2.get(4).getWeb_url());
					intent.putExtra("title",bottomAds2.get(4).getTitle());
					intent.setClass(context, WebViewActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.guanggao2_im6:
				if( bottomAds2!=null && bottomAds2.size()>5 &&
						bottomAds2.get(5).getWeb_url()!=null && bottomAds2.get(5).getWeb_url().length()>0 ){
					intent = new Intent();
					intent.putExtra("url",bottomAds2.get(5).getWeb_url());
					intent.putExtra("title",bottomAds2.get(5).getTitle());
					intent.setClass(context, WebViewActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.guanggao2_im7:
				if( bottomAds2!=null && bottomAds2.size()>6 &&
						bottomAds2.get(6).getWeb_url()!=null && bottomAds2.get(6).getWeb_url().length()>0 ){
					intent = new Intent();
					intent.putExtra("url",bottomAds2.get(6).getWeb_url());
					intent.putExtra("title",bottomAds2.get(6).getTitle());
					intent.setClass(context, WebViewActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.guanggao2_im8:
				if( bottomAds2!=null && bottomAds2.size()>7 &&
						bottomAds2.get(7).getWeb_url()!=null && bottomAds2.get(7).getWeb_url().length()>0 ){
					intent = new Intent();
					intent.putExtra("url",bottomAds2.get(7).getWeb_url());
					intent.putExtra("title",bottomAds2.get(7).getTitle());
					intent.setClass(context, WebViewActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.guanggao_im1:
				if( bottomAds1!=null && bottomAds1.size()>0 &&
						bottomAds1.get(0).getWeb_url()!=null && bottomAds1.get(0).getWeb_url().length()>0 ){
					intent = new Intent();
					intent.putExtra("url",bottomAds1.get(0).getWeb_url());
					intent.putExtra("title",bottomAds1.get(0).getTitle());
					intent.setClass(context, WebViewActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.guanggao_im2:
				if( bottomAds1!=null && bottomAds1.size()>1 &&
						bottomAds1.get(1).getWeb_url()!=null && bottomAds1.get(1).getWeb_url().length()>0 ){
					intent = new Intent();
					intent.putExtra("url",bottomAds1.get(1).getWeb_url());
					intent.putExtra("title",bottomAds1.get(1).getTitle());
					intent.setClass(context, WebViewActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.guanggao_im3:
				if( bottomAds1!=null && bottomAds1.size()>2 &&
						bottomAds1.get(2).getWeb_url()!=null && bottomAds1.get(2).getWeb_url().length()>0 ){
					intent = new Intent();
					intent.putExtra("url",bottomAds1.get(2).getWeb_url());
					intent.putExtra("title",bottomAds1.get(2).getTitle());
					intent.setClass(context, WebViewActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.guanggao_im4:
				// The Intent is made before the check here, but it is only started under the same
				// conditions as for the other ad images.
				intent = new Intent();
				if( bottomAds1!=null && bottomAds1.size()>3 &&
						bottomAds1.get(3).getWeb_url()!=null && bottomAds1.get(3).getWeb_url().length()>0 ){
					intent.putExtra("url",bottomAds1.get(3).getWeb_url());
					intent.putExtra("title",bottomAds1.get(3).getTitle());
					intent.setClass(context, WebViewActivity.class);
					startActivity(intent);
				}
				break;

			case R.id.guanggao3_im:
				if( bottomAds3!=null && bottomAds3.size()>0 &&
						bottomAds3.get(0).getWeb_url()!=null && bottomAds3.get(0).getWeb_url().length()>0 ){
					intent = new Intent();
					intent.putExtra("url",bottomAds3.get(0).getWeb_url());
					intent.putExtra("title",bottomAds3.get(0).getTitle());
					intent.setClass(context, WebViewActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.guanggao4_im:
				if( bottomAds3!=null && bottomAds3.size()>1 &&
						bottomAds3.get(1).getWeb_url()!=null && bottomAds3.get(1).getWeb_url().length()>0 ){
					intent = new Intent();
					intent.putExtra("url",bottomAds3.get(1).getWeb_url());
					intent.putExtra("title",bottomAds3.get(1).getTitle());
					intent.setClass(context, WebViewActivity.class);
					startActivity(intent);
				}
				break;
		// The only shortcut that needs a login; a logged-out user is sent to LoginActivity
		// instead.
		case R.id.guding_btn1:
			// 先判断登录没登录
			if (DataBaseUtils.getLoginState(context)) {
				intent = new Intent();
				intent.setClass(context, ResourceFavourableListActivity.class);
				intent.putExtra("title", "限时优惠");
				intent.putExtra("type_id", "23");
				startActivity(intent);
			} else {
				intent = new Intent();
				intent.setClass(context, LoginActivity.class);
				startActivity(intent);
			}
			break;

		case R.id.guding_btn2: // 通告海报单
			intent = new Intent();
			intent.setClass(context, NoticeActivity.class);
			startActivity(intent);
			break;

		// The list shortcuts pass fixed title and type_id extras (23, 3, 16 and 18); guding_btn2
		// and guding_btn4 pass none.
		case R.id.guding_btn3: // 影视人才
			intent = new Intent();
			intent.setClass(context, ResourceTalentListActivity.class);
			intent.putExtra("title", "影视人才");
			intent.putExtra("type_id", "3");
			startActivity(intent);
			break;

		case R.id.guding_btn4:// 影视商城
			intent = new Intent();
			intent.setClass(context, ResourceVedioShopListActivity.class);
			startActivity(intent);
			break;

		// Unlike the other shortcuts, this one also sends an empty city_id.
		case R.id.guding_btn5:// 投融资
			intent = new Intent();
			intent.setClass(context, ResourceInvestmentListActivity.class);
			intent.putExtra("title", "投融资");
			intent.putExtra("city_id", "");
			intent.putExtra("type_id", "16");
			startActivity(intent);
			break;

		case R.id.guding_btn6:// 学习培训
			intent = new Intent();
			intent.setClass(context, ResourceTrainingListActivity.class);
			intent.putExtra("title", "学习培训");
			intent.putExtra("type_id", "18");
			startActivity(intent);
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				Utils.toast(context, "再按一次退出程序");
				lastBackPressTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// Inflates contentView and sizes its sections from the screen width in pixels, so the
	// proportions hold on every device. On a 1080 px wide screen the casts truncate to a 432 px
	// banner, 354 and 209 px shortcut rows, 842 and 639 px ad blocks, and 321 px for each single
	// ad with a 10 dp top margin. It also makes this activity the click listener of the six
	// shortcut buttons and the fourteen ad images.
	private void initHomeView() {
		contentView = LayoutInflater.from(context).inflate(R.layout.activity_tab1_content, null);
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		homeViewLayout = (LinearLayout) contentView.findViewById(R.id.home_view_ly);
		homeViewContainer = (RelativeLayout) contentView.findViewById(R.id.home_view);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, (int)((double)screenWidth*0.4));
		homeViewContainer.setLayoutParams(param);
		// initAdPager reads views from contentView, so it can only run after the inflate above.
		initAdPager();
		gudingLayout1 = (LinearLayout) contentView.findViewById(R.id.guding_ly1);
		gudingLayout3 = (LinearLayout) contentView.findViewById(R.id.guding_ly3);
		gudingButton1 = contentView.findViewById(R.id.guding_btn1);
		gudingButton2 = contentView.findViewById(R.id.guding_btn2);
		gudingButton3 = contentView.findViewById(R.id.guding_btn3);
		gudingButton4 = contentView.findViewById(R.id.guding_btn4);
		gudingButton5 = contentView.findViewById(R.id.guding_btn5);
		gudingButton6 = contentView.findViewById(R.id.guding_btn6);
		gudingButton1.setOnClickListener(this);
		gudingButton2.setOnClickListener(this);
		gudingButton3.setOnClickListener(this);
		gudingButton4.setOnClickListener(this);
		gudingButton5.setOnClickListener(this);
		gudingButton6.setOnClickListener(this);

		LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, (int)((double)screenWidth*0.328));
		gudingLayout1.setLayoutParams(param1);
		LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, (int)((double)screenWidth*0.194));
		gudingLayout3.setLayoutParams(param3);

		adLayout1 = (LinearLayout) contentView.findViewById(R.id.guanggao_ly1);
		adLayout2 = (LinearLayout) contentView.findViewById(R.id.guanggao2_ly1);
		adLayout3 = (LinearLayout) contentView.findViewById(R.id.guanggao3_ly);
		adLayout4 = (LinearLayout) contentView.findViewById(R.id.guanggao4_ly);
		adImage1 = (ImageView) contentView.findViewById(R.id.guanggao_im1);
		adImage2 = (ImageView) contentView.findViewById(R.id.guanggao_im2);
		adImage3 = (ImageView) contentView.findViewById(R.id.guanggao_im3);
		adImage4 = (ImageView) contentView.findViewById(R.id.guanggao_im4);
		adImage5 = (ImageView) contentView.findViewById(R.id.guanggao2_im1);
		adImage6 = (ImageView) contentView.findViewById(R.id.guanggao2_im2);
		adImage7 = (ImageView) contentView.findViewById(R.id.guanggao2_im3);
		adImage8 = (ImageView) contentView.findViewById(R.id.guanggao2_im4);
		adImage9 = (ImageView) contentView.findViewById(R.id.guanggao2_im5);
		adImage10 = (ImageView) contentView.findViewById(R.id.guanggao2_im6);
		adImage11 = (ImageView) contentView.findViewById(R.id.guanggao2_im7);
		adImage12 = (ImageView) contentView.findViewById(R.id.guanggao2_im8);
		// The last two images sit alone in their own layouts, and resetAdImages gives them a
		// different placeholder from the other twelve.
		adImage13 = (ImageView) contentView.findViewById(R.id.guanggao3_im);
		adImage14 = (ImageView) contentView.findViewById(R.id.guanggao4_im);
		adImage1.setOnClickListener(this);
		adImage2.setOnClickListener(this);
		adImage3.setOnClickListener(this);
		adImage4.setOnClickListener(this);
		adImage5.setOnClickListener(this);
		adImage6.setOnClickListener(this);
		adImage7.setOnClickListener(this);
		adImage8.setOnClickListener(this);
		adImage9.setOnClickListener(this);
		adImage10.setOnClickListener(this);
		adImage11.setOnClickListener(this);
		adImage12.setOnClickListener(this);
		adImage13.setOnClickListener(this);
		adImage14.setOnClickListener(this);
		LinearLayout.LayoutParams param4 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, (int) ((double) screenWidth * 0.78));
		adLayout1.setLayoutParams(param4);
		LinearLayout.LayoutParams param5 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, (int) ((double) screenWidth * 0.592));
		adLayout2.setLayoutParams(param5);
		LinearLayout.LayoutParams param6 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, (int) ((double) screenWidth * 0.2977));
		param6.setMargins(0, Utils.dip2px(context, 10), 0, 0);
		adLayout3.setLayoutParams(param6);
		LinearLayout.LayoutParams param7 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, (int) ((double) screenWidth * 0.2977));
		param7.setMargins(0, Utils.dip2px(context, 10), 0, 0);
		adLayout4.setLayoutParams(param7);
	}

	// The left label is the saved city name, or defaultCity, minus a trailing city suffix; a saved
	// name also brings its id, which replaces the default "0" in selectedCityId. The left button
	// and label get the two city-choosing listeners, the right-left button
	// SearchButtonClickListener and the right button ReloadClickListener.
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.rlayout_home_headbar);
		headBar.setLeftBtnText("城市");
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftTvBackground(R.drawable.home_pull_down_btn);
		headBar.setleftTvPadding(0, 0, 0, 0);
		headBar.setLeftTvHight(Utils.dip2px(context, 20));
		headBar.setLeftTvWidth(Utils.dip2px(context, 20));
		headBar.setRightLefBtnBackground(R.drawable.home_sousuo_icon);
		headBar.setRightLefBtnClickable(true);
		headBar.setRightLefBtnVisible(true);
		headBar.setRightLefBtnHight(Utils.dip2px(context, 35));
		headBar.setRightLefBtnWidth(Utils.dip2px(context, 35));
		headBar.setRightLeftBtnPadding(0, 0, 15, 0);
		headBar.setOnRightLefButtonClickListener(new SearchButtonClickListener(this));

		headBar.setRightBtnBackground(R.drawable.share);
		headBar.setRightBtnHight(Utils.dip2px(context, 35));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35));

		// A saved name must have at least one character, because its last character is read.
		if (Utils.getSelectedCity(context) != null) {
			String name = Utils.getSelectedCity(context);
			String text = String.valueOf(name.charAt(name.length() - 1));
			if (text.equals("市")) {
				String newcity = name.substring(0, name.length() - 1);
				headBar.setLeftBtnText(newcity);
			} else {
				headBar.setLeftBtnText(name);
			}
			selectedCityId = Utils.getSelectedCityId(context);
		} else {
			String text = String.valueOf(defaultCity.charAt(defaultCity.length() - 1));
			if (text.equals("市")) {
				String newcity = defaultCity.substring(0, defaultCity.length() - 1);
				headBar.setLeftBtnText(newcity);
			} else {
				headBar.setLeftBtnText(defaultCity);
			}
		}

		headBar.setOnLeftButtonClickListener(new CityChooseButtonClickListener(this));
		headBar.setOnLeftTextViewClickListener(new CityChooseTextClickListener(this));
		headBar.setOnRightButtonClickListener(new ReloadClickListener(this));
	}

	// Copies each entry of VariableData.types into a HomeInfoBean with its id, its name and the
	// types_icon entry stored under the same category id; an empty list leaves homeInfos empty. It
	// only appends, so a second call would add the entries again.
	private void buildTypeList() {
		for (int i = 0; i < VariableData.types.size(); i++) {
			HomeInfoBean bean = new HomeInfoBean();
			bean.setType_id(VariableData.types.get(i).getCategory_id());
			bean.setName(VariableData.types.get(i).getCategory_name());
			bean.setUrlIds(VariableData.types_icon.get(VariableData.types.get(i). getCategory_id()));
			homeInfos.add(bean);
		}

	}

	// Fetches the banner ads in the background; HomeAdCallback is given this activity.
	private void loadHomeConfig() {
		new HomeAdListTask(new HomeAdCallback(this)).execute();
	}

	// Requires homeAds to be filled and initHomeView to have run; it builds the images and dots
	// first, then the adapter and page listener that use them.
	final void setupBanner() {
		initBannerDots();
		bindBannerAdapter();
	}

	// Makes one cropped ImageView per ad in homeAds, looks up the seven dot views in order, and
	// shows the first homeAds.size() of them, so three ads show v_dot0 to v_dot2.
	private void initBannerDots() {
		bannerImages = new ArrayList<>();
		for(int i = 0; i < homeAds.size(); i ++){
			ImageView v = new ImageView(context);
			v.setScaleType(ImageView.ScaleType.CENTER_CROP);
			bannerImages.add(v);
		}
		bannerDots = new ArrayList<>();
		bannerDots.add(homeViewLayout.findViewById(R.id.v_dot0));
		bannerDots.add(homeViewLayout.findViewById(R.id.v_dot1));
		bannerDots.add(homeViewLayout.findViewById(R.id.v_dot2));
		bannerDots.add(homeViewLayout.findViewById(R.id.v_dot3));
		bannerDots.add(homeViewLayout.findViewById(R.id.v_dot4));
		bannerDots.add(homeViewLayout.findViewById(R.id.v_dot5));
		bannerDots.add(homeViewLayout.findViewById(R.id.v_dot6));
		for(int i = 0; i < homeAds.size(); i ++){
			bannerDots.get(i).setVisibility(View.VISIBLE);
		}
		homeViewPager = (ViewPager) homeViewContainer.findViewById(R.id.home_view_pager);
	}

	private void bindBannerAdapter() {
		homeBannerAdapter = new HomeAdHolder(this);
		homeBannerAdapter.notifyDataSetChanged();
		homeViewPager.setAdapter(homeBannerAdapter);
		homeViewPager.setOnPageChangeListener(new TabHost1PageChangeListener(this));
	}

	// Builds a fresh option object from locationMode and coordType, with a scan span of 500000 and
	// address lookup on, and applies it; onResume calls it again while no current city id is
	// known.
	private void setLocationOption() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(locationMode);
		option.setCoorType(coordType);
		option.setScanSpan(500000);
		option.setIsNeedAddress(true);
		locationClient.setLocOption(option);
	}

	@Override
	protected void onResume() {
		if (!cityDataDone)
			if (currentCityId != null && !currentCityId.equals("")
					&& !currentCityId.equals("0"))
				loadCityAds();
		if (!userInfoLoaded)
			loadUserState();
		if(Utils.isEmpty(currentCityId)){
			setLocationOption();
		}
		resumed = false;
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	boolean resumed = false;
	boolean userInfoLoaded = false;

	// Puts placeholders back on all fourteen ad images, with null checks that allow a call before
	// initHomeView, then reloads the bottom ads for selectedCityId, so the old city's images are
	// cleared before the new request starts.
	private void resetAdImages() {
		if (adImage1 != null)
			adImage1.setImageResource(R.drawable.square_bg);
		if (adImage2 != null)
			adImage2.setImageResource(R.drawable.square_bg);
		if (adImage3 != null)
			adImage3.setImageResource(R.drawable.square_bg);
		if (adImage4 != null)
			adImage4.setImageResource(R.drawable.square_bg);
		if (adImage5 != null)
			adImage5.setImageResource(R.drawable.square_bg);
		if (adImage6 != null)
			adImage6.setImageResource(R.drawable.square_bg);
		if (adImage7 != null)
			adImage7.setImageResource(R.drawable.square_bg);
		if (adImage8 != null)
			adImage8.setImageResource(R.drawable.square_bg);
		if (adImage9 != null)
			adImage9.setImageResource(R.drawable.square_bg);
		if (adImage10 != null)
			adImage10.setImageResource(R.drawable.square_bg);
		if (adImage11 != null)
			adImage11.setImageResource(R.drawable.square_bg);
		if (adImage12 != null)
			adImage12.setImageResource(R.drawable.square_bg);
		if (adImage13 != null)
			adImage13.setImageResource(R.drawable.default_adviserment);
		if (adImage14 != null)
			adImage14.setImageResource(R.drawable.default_adviserment);
		loadCityAds();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if(toast != null) toast.cancel();
	}

	@Override
	public void onRefresh() {
		resetAdImages();

	}

	@Override
	public void onMore() {
	}

}
