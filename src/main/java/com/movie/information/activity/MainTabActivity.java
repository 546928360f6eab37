/*
 * Hosts five bottom tabs, each an activity launched through a TabHost intent, and routes every tab
 * tap through onClick. onClick sends logged-out users to LoginActivity before tabs 3 to 5, and tab
 * 3 slides in a publish popup instead of switching. The static currentTab and the number that
 * onTabChanged saves through Utils.saveTab_num carry the selection across lifecycle calls. onStart
 * may override currentTab from the stored register-go value, and onResume then restores it, or tab
 * 1 when logged out. onCreate also starts an update check and a login-status check and registers a
 * receiver that onDestroy unregisters.
 */
package com.movie.information.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.PersonalCenterTask;
import com.movie.information.task.UpdateCheckTask;

public class MainTabActivity extends TabActivity implements View.OnClickListener,
		TabHost.OnTabChangeListener {

	private TabHost tabHost;

	private TabWidget tabWidget;

	private View tab1View;

	private View tab2View;

	private View tab4View;
	private View tab5View;


	Context context;

	/**
	 * Built with this activity at field initialisation, registered for the "MainTabActivity"
	 * action in onCreate and unregistered in onDestroy.
	 */
	private BroadcastReceiver receiver = new PushReceiver(this);
	/**
	 * Reused for every broadcast sent from onStart; only its action is set before each send.
	 */
	private Intent broadcastIntent = new Intent();

	/**
	 * Arguments for UpdateCheckTask, filled in onCreate; versionName stays null if the package
	 * lookup fails.
	 */
	private String versionName, uid, deviceId;

	String appVersion;

	private View rootView;
	
	// 发布热点
	boolean isPopupShown = false;
	/**
	 * User-facing tab number 1 to 5, one higher than the TabHost index; being static it outlives
	 * an instance of this activity, and onResume uses it to restore the last tab. Tab 3 is never
	 * stored here because it opens a popup, not a tab.
	 */
	static int currentTab = 1;

	/**
	 * Publish menu shown for tab 3 and for the "publish" register-go value; built once by
	 * initPublishPopup at the end of onCreate.
	 */
	PopupWindow publishPopup = null;
	RelativeLayout popupLayout;
	
	/**
	 * Red dot in tab 4's indicator; onResume shows it when a friend push flag is set and the user
	 * is logged in, and it is hidden when tab 4 opens or the user is logged out.
	 */
	ImageView pushImage;

	/**
	 * 创建只有背景图的Tab
	 * 
	 * @param resourceId
	 *            背景资源ID
	 */
	private FrameLayout createBackgroundIndicator(int resourceId) {

		FrameLayout indicatorFrameLayout = null;
		LayoutInflater inflater = LayoutInflater.from(context);
		indicatorFrameLayout = (FrameLayout) inflater.inflate(
				R.layout.activity_main_tab_indicator3, null);
		// Tab 3's indicator: a different layout with only its background set and no title or icon;
		// onTabChanged never recolours this child.
		indicatorFrameLayout.setBackgroundResource(resourceId);

		return indicatorFrameLayout;
	}

	/**
	 * 增加Tab
	 * 
	 * @param title
	 *            标题
	 * @param resourceId
	 *            图片资源ID
	 */
	private FrameLayout createTabIndicator(int title, int resourceId) {

		FrameLayout indicatorFrameLayout = null;
		LayoutInflater inflater = LayoutInflater.from(context);
		indicatorFrameLayout = (FrameLayout) inflater.inflate(
				R.layout.activity_main_tab_indicator, null);

		TextView titleTextView = (TextView) indicatorFrameLayout
				.findViewById(R.id.main_tv_indicator_title);
		ImageView indicatorImageView = (ImageView) indicatorFrameLayout
				.findViewById(R.id.main_iv_indicator_img);

		indicatorImageView.setImageResource(resourceId);
		titleTextView.setText(getString(title));
		// Only this builder colours the title, with the selected colour, matching tab 1 being
		// selected first; onTabChanged in onCreate then sets the same colour.
		titleTextView.setTextColor(getResources().getColor(R.color.headbar_color));

		return indicatorFrameLayout;
	}

	/**
	 * Shows a modal update prompt: with cancelling by back and by outside touch both off, the two
	 * buttons are the only way out, ExitClickListener on the positive slot and
	 * UpdateClickListener, which holds fileUrl, on the negative slot.
	 */
	final void showUpdateDialog(final String fileUrl, String msg) {

		final AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				context);
		alertDialog.setTitle("更新提示");
		alertDialog.setMessage(msg);
		alertDialog.setPositiveButton("取消", new ExitClickListener(
				MainTabActivity.this));
		alertDialog.setNegativeButton("确定", new UpdateClickListener(
				MainTabActivity.this, fileUrl));
		Dialog dialog = alertDialog.create();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * Same layout as createTabIndicator but leaves the title in the layout's default colour; used
	 * for tabs 2, 4 and 5, which start unselected.
	 */
	private FrameLayout createPlainTabIndicator(int title, int resourceId) {

		FrameLayout indicatorFrameLayout = null;
		LayoutInflater inflater = LayoutInflater.from(context);
		indicatorFrameLayout = (FrameLayout) inflater.inflate(
				R.layout.activity_main_tab_indicator, null);

		TextView titleTextView = (TextView) indicatorFrameLayout
				.findViewById(R.id.main_tv_indicator_title);
		ImageView indicatorImageView = (ImageView) indicatorFrameLayout
				.findViewById(R.id.main_iv_indicator_img);

		indicatorImageView.setImageResource(resourceId);
		titleTextView.setText(getString(title));

		return indicatorFrameLayout;
	}

	/**
	 * Maps user-facing numbers 1, 2, 4 and 5 onto TabHost indices 0, 1, 3 and 4; number 3 never
	 * changes the current tab and only animates and shows the publish popup at the bottom of
	 * rootView. Any other number does nothing.
	 */
	private void switchToTab(int tabNumber) {
		switch (tabNumber) {
		case 1:
			tabHost.setCurrentTab(0);
			break;
			
		case 2:
			tabHost.setCurrentTab(1);
			break; 

		case 3:
			popupLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.in));
			publishPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
			break;

		case 4:
			// Opening tab 4 hides its red dot.
			pushImage.setVisibility(View.GONE);
			tabHost.setCurrentTab(3);
			break;
		case 5:
			tabHost.setCurrentTab(4);
			break;
		default:
			break;
		}
	}

	/**
	 * Call order fixes each tab's index, so tab n gets index n-1; switchToTab and the child
	 * indices read in onCreate and onTabChanged depend on it.
	 */
	private void setupTabs() {
		addTab1();
		addTab2();
		addTab3();
		addTab4();
		addTab5();
	}

	/**
	 * 添加第一个Tab
	 */
	private void addTab1() {


		Intent commonlyIntent = new Intent();
		commonlyIntent.setClass(context, TabHost1Activity.class);
		TabHost.TabSpec commonlySpecTabSpec = tabHost
				.newTabSpec(String.valueOf(1));
		commonlySpecTabSpec.setIndicator(createTabIndicator(R.string.str_tab1,
				R.drawable.ic_tab1));
			commonlySpecTabSpec.setContent(commonlyIntent);
		try {
			tabHost.addTab(commonlySpecTabSpec);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 添加第二个Tab
	 */
	private void addTab2() {

		Intent otherIntent = new Intent();
		otherIntent.setClass(context, TabHost2Activity.class);

		TabHost.TabSpec otherSpec = tabHost.newTabSpec(String.valueOf(2));
		otherSpec.setIndicator(createPlainTabIndicator(R.string.str_tab2,
				R.drawable.ic_tab2));
		otherSpec.setContent(otherIntent);

		try {
			tabHost.addTab(otherSpec);
		} catch (NullPointerException e) {
		}
	}

	/**
	 * 添加发布热点
	 */
	private void addTab3() {

		Intent otherIntent = new Intent();
		otherIntent.setClass(context, PublishHotKeyActivity.class);

		TabHost.TabSpec otherSpec = tabHost.newTabSpec(String.valueOf(3));
		// Tab 3 still gets a content activity, but switchToTab never selects its index.
		otherSpec.setIndicator(createBackgroundIndicator(R.drawable.ic_tab3));
		otherSpec.setContent(otherIntent);

		try {
			tabHost.addTab(otherSpec);
		} catch (NullPointerException e) {
		}
	}

	/**
	 * 添加我的朋友
	 */
	private void addTab4() {

		Intent otherIntent = new Intent();
		otherIntent.setClass(context, TabHost4Activity.class);

		TabHost.TabSpec otherSpec = tabHost.newTabSpec(String.valueOf(4));
		otherSpec.setIndicator(createPlainTabIndicator(R.string.str_tab4,
				R.drawable.ic_tab4));
		otherSpec.setContent(otherIntent);

		try {
			tabHost.addTab(otherSpec);
		} catch (NullPointerException e) {
		}
	}

	/**
	 * 添加个人中心
	 */
	private void addTab5() {

		Intent otherIntent = new Intent();
		otherIntent.setClass(context, TabHost5Activity.class);

		TabHost.TabSpec hotkeySpec = tabHost.newTabSpec(String.valueOf(5));
		hotkeySpec.setIndicator(createPlainTabIndicator(R.string.str_tab5, R.drawable.ic_tab5));
		hotkeySpec.setContent(otherIntent);

		try {
			tabHost.addTab(hotkeySpec);
		} catch (NullPointerException e) {
		}
	}
	
	/**
	 * 初始化发布帖子窗口
	 */
	private void initPublishPopup(){
		publishPopup = new PopupWindow(this);
		View v = getLayoutInflater().inflate(R.layout.activity_publishhotkey, null);
		popupLayout = (RelativeLayout) v.findViewById(R.id.rl_popup);

		publishPopup.setWidth(LayoutParams.MATCH_PARENT);
		publishPopup.setHeight(LayoutParams.WRAP_CONTENT);
		// The empty drawable background together with setOutsideTouchable lets a touch outside the
		// popup dismiss it, and setFocusable lets it receive key input such as back.
		publishPopup.setBackgroundDrawable(new BitmapDrawable());
		publishPopup.setFocusable(true);
		publishPopup.setOutsideTouchable(true);

		publishPopup.setContentView(v);
		
		RelativeLayout publish_local = (RelativeLayout) v.findViewById(R.id.rl_local);
		RelativeLayout publish_recruit = (RelativeLayout) v.findViewById(R.id.rl_recruit);
		RelativeLayout publish_youhui = (RelativeLayout) v.findViewById(R.id.rl_youhui);
		RelativeLayout publish_investment = (RelativeLayout) v.findViewById(R.id.rl_investment);
		RelativeLayout publish_shop = (RelativeLayout) v.findViewById(R.id.rl_shop);
		RelativeLayout publish_addfriend = (RelativeLayout) v.findViewById(R.id.rl_add);
		TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);

		// Each entry gets its own listener holding this activity; the cancel text gets the dismiss
		// listener.
		cancel.setOnClickListener(new MainTabPopupDismissListener(this));
		publish_local.setOnClickListener(new PublishTypeClickListener(this));
		publish_recruit.setOnClickListener(new PublishNoticeClickListener(this));
		publish_youhui.setOnClickListener(new FavourableClickListener(this));
		publish_investment.setOnClickListener(new InvestmentClickListener(this));
		publish_shop.setOnClickListener(new ShopClickListener(this));
		publish_addfriend.setOnClickListener(new AddFriendClickListener(this));

	}
	
	/**
	 * Reads versionName from this app's own package info; a failed lookup throws, and onCreate
	 * catches it.
	 */
	private String getVersionName() throws PackageManager.NameNotFoundException {
		PackageManager packageManager = getPackageManager();
		PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),
				0);
		return packInfo.versionName;
	}

	/**
	 * Sends the version, uid and device id gathered in onCreate, so it must run after they are
	 * set; MainTabUpdateCallback receives the result.
	 */
	private void checkVersion() {
		UpdateCheckTask task = new UpdateCheckTask(new MainTabUpdateCallback(
				this));
		task.execute(new String[] { versionName, uid, deviceId });
	}
	
	/**
	 * Reads the uid fresh from DataBaseUtils rather than the uid field and sends it with the
	 * device id.
	 */
	private void checkLoginStatus() {
		PersonalCenterTask task = new PersonalCenterTask(new MainTabPersonalCenterCallback(this));
		task.execute(new String[] { DataBaseUtils.getUid(context),
				Utils.getDeviceID(context) });
	}

	/**
	 * Catches broadcasts whose action is "MainTabActivity" and hands them to PushReceiver.
	 */
	public void registerLoginReceiver() {
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction("MainTabActivity");
		registerReceiver(receiver, mFilter);
	}
	
	/**
	 * Every indicator must carry the Integer tag set in onCreate. Tab 1 always switches; tabs 2, 4
	 * and 5 record currentTab and switch only when the number saved by onTabChanged differs; tabs
	 * 3 to 5 also require a login and otherwise open LoginActivity, leaving the tab as it was.
	 * Example: tapping tab 4 while logged out sets currentTab to 4 and opens the login screen;
	 * onResume then restores tab 4 if the login succeeded, or tab 1 otherwise.
	 */
	@Override
	public void onClick(View v) {
		int num = (Integer) v.getTag();
		switch (num) {
		
		case 1:
			currentTab = 1;
			switchToTab(1);
			break; 

		case 2:
			currentTab = 2;
			if (!"2".equals(Utils.getTab_num(context))) {
				switchToTab(2);
			}
			break;

		case 3:
			// Tab 3 leaves currentTab alone, so a later resume brings back the previous tab, not
			// the popup.
			if (!"3".equals(Utils.getTab_num(context))) {
				// 先进行判断用户是否登录，若登陆，则继续操作，否则跳转到登录界面
				if (DataBaseUtils.getLoginState(context)) {
					switchToTab(3);
				} else {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;    

		case 4:
			currentTab = 4;
			if (!"4".equals(Utils.getTab_num(context))) {
				// 先进行判断用户是否登录，若登陆，则继续操作，否则跳转到登录界面
				if (DataBaseUtils.getLoginState(context)) {
					switchToTab(4);
				} else {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;

		case 5:
			currentTab = 5;
			if (!"5".equals(Utils.getTab_num(context))) {
				// 先进行判断用户是否登录，若登陆，则继续操作，否则跳转到登录界面
				if (DataBaseUtils.getLoginState(context)) {
					switchToTab(5);
				} else {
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept as the anchor for showing the publish popup.
		rootView = getLayoutInflater().inflate(R.layout.activity_main_tab, null);
		setContentView(rootView);
		
		registerLoginReceiver();		
	
		context = this;
		try {
			appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e2) {
			e2.printStackTrace();
		}
		
		// All five tabs must exist before tabWidget is read, since the tagging and lookups below
		// index children 0 to 4.
		tabHost = getTabHost();
		setupTabs();

		tabWidget = tabHost.getTabWidget();
		tabHost.setOnTabChangedListener(this);
		// The listener is attached after the tabs are added, so the first selection is not
		// reported; this direct call saves "1" and colours the titles, and it needs tabWidget
		// assigned just above.
		onTabChanged(tabHost.getCurrentTabTag());

		// Tags are the user-facing numbers that onClick unboxes.
		tabWidget.getChildAt(0).setTag(1);
		tabWidget.getChildAt(1).setTag(2);
		tabWidget.getChildAt(2).setTag(3);
		tabWidget.getChildAt(3).setTag(4);
		tabWidget.getChildAt(4).setTag(5);

		tab1View = tabWidget.getChildAt(0);
		tab2View = tabWidget.getChildAt(1);
		tab4View = tabWidget.getChildAt(3);
		tab5View = tabWidget.getChildAt(4);
		pushImage = (ImageView) tab4View.findViewById(R.id.img_push);

		// A listener set on each indicator replaces the one TabWidget installs, so taps only
		// change tabs through onClick and switchToTab.
		tabWidget.getChildAt(0).setOnClickListener(this);
		tabWidget.getChildAt(1).setOnClickListener(this);
		tabWidget.getChildAt(2).setOnClickListener(this);
		tabWidget.getChildAt(3).setOnClickListener(this);
		tabWidget.getChildAt(4).setOnClickListener(this);
		
		// Paired with ShareSDK.stopSDK in onDestroy.
		ShareSDK.initSDK(this);

		uid = DataBaseUtils.getUid(context);
		deviceId = Utils.getDeviceID(context);
		try {
			versionName = getVersionName();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Both checks run on every creation; the popup is built last, and onStart, which runs
		// after onCreate, may show it.
		checkVersion();
		checkLoginStatus();
		initPublishPopup();// 初始化发布帖子窗口
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ShareSDK.stopSDK(this);
		if (receiver != null){
			unregisterReceiver(receiver);
		}
	}

	@Override
	protected void onResume() {
		// Runs after onStart, so a currentTab set there is applied here.
		super.onResume();
		
		if (Utils.getIsLoginOtherDevice(context)) {
			// Cleared before the dialog starts, so a later resume, such as returning from that
			// dialog, does not open it again.
			Utils.saveIsLoginOtherDevice(context,false);
			Intent intent=new Intent();
			intent.setClass(context,LogoutDialogActivity.class);
			intent.putExtra("time", Utils.getLoginOtherDeviceTime(context));
			startActivity(intent);
		}
		
		// A logged-out user always falls back to tab 1, since tabs 3 to 5 need a login.
		if (DataBaseUtils.getLoginState(context)) {
			switchToTab(currentTab);
		}else{
			currentTab=1;
			switchToTab(currentTab);
		}

		// 设置第四个tab红点提醒的显示与隐藏
		if (currentTab != 4) {
			if ((Utils.getIsTuiSongFriendMessage(context)||Utils.getIsTuiSongFriend(context))&& DataBaseUtils.getLoginState(context)) {
				pushImage.setVisibility(View.VISIBLE);
			}
		} else {
			if (pushImage != null) {
				pushImage.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (broadcastIntent == null) {
			broadcastIntent = new Intent();
		}
			
		// The stored register-go value is a destination: "search" and "publish" are reset to an
		// empty string before acting, "search" selects tab 1 and "publish" opens the popup built
		// in onCreate.
		if (Utils.getRegisterGo(context).equals("search")) {
			Utils.saveRegisterGo(context, "");
			 currentTab = 1;
			switchToTab(currentTab);
		} else if (Utils.getRegisterGo(context).equals("publish")) {
			Utils.saveRegisterGo(context, "");
			popupLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.in));
			publishPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
		} else if (Utils.getRegisterGo(context).equals("basic")) {
			// The three profile-related values select tab 5 and broadcast the
			// "PersonalCenterActivity" action; unlike the two branches above, they leave the
			// stored value in place.
			currentTab = 5;
			switchToTab(currentTab);
			broadcastIntent.setAction("PersonalCenterActivity");
			sendBroadcast(broadcastIntent);
		} else if (Utils.getRegisterGo(context).equals("profess")) {
			currentTab = 5;
			switchToTab(currentTab);
			broadcastIntent.setAction("PersonalCenterActivity");
			sendBroadcast(broadcastIntent);
		} else if (Utils.getRegisterGo(context).equals("cer_profess")) {
			currentTab = 5;
			switchToTab(currentTab);
			broadcastIntent.setAction("PersonalCenterActivity");
			sendBroadcast(broadcastIntent);
		}
		
		// Logged out hides the red dot here; onResume only ever shows it when logged in.
		if (!DataBaseUtils.getLoginState(context)) {
			if (pushImage != null) {
				pushImage.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Tab ids are the strings from setupTabs. Each handled branch saves its number, which onClick
	 * reads to skip re-selecting the current tab, and colours the selected title headbar_color and
	 * the other three white; index 2 is never recoloured and "3" saves nothing.
	 */
	@Override
	public void onTabChanged(String tabId) {

		if ("1".equals(tabId)) 
		{
			Utils.saveTab_num(getApplicationContext(), "1");
			
			// Only this branch reassigns the view fields; the others use locals.
			tab1View = this.tabWidget.getChildAt(0);
			tab2View = this.tabWidget.getChildAt(1);
			tab4View = this.tabWidget.getChildAt(3);
			tab5View = this.tabWidget.getChildAt(4);
			
			TextView tv_tab1 = (TextView) tab1View.findViewById(R.id.main_tv_indicator_title);
			TextView tv_tab2 = (TextView) tab2View.findViewById(R.id.main_tv_indicator_title);
			TextView tv_tab4 = (TextView) tab4View.findViewById(R.id.main_tv_indicator_title);
			TextView tv_tab5 = (TextView) tab5View.findViewById(R.id.main_tv_indicator_title);
			tv_tab1.setTextColor(getResources().getColor(R.color.headbar_color));
			tv_tab2.setTextColor(getResources().getColor(R.color.white));
			tv_tab4.setTextColor(getResources().getColor(R.color.white));
			tv_tab5.setTextColor(getResources().getColor(R.color.white));
		}
		else if ("2".equals(tabId)) 
		{
			Utils.saveTab_num(getApplicationContext(), "2");
			View tab1Child = this.tabWidget.getChildAt(0);
			View tab2Child = this.tabWidget.getChildAt(1);
			View tab4Child = this.tabWidget.getChildAt(3);
			View tab5Child = this.tabWidget.getChildAt(4);
			TextView tv_tab1 = (TextView) tab1Child.findViewById(R.id.main_tv_indicator_title);
			TextView tv_tab2 = (TextView) tab2Child.findViewById(R.id.main_tv_indicator_title);
			TextView tv_tab4 = (TextView) tab4Child.findViewById(R.id.main_tv_indicator_title);
			TextView tv_tab5 = (TextView) tab5Child.findViewById(R.id.main_tv_indicator_title);
			tv_tab1.setTextColor(getResources().getColor(R.color.white));
			tv_tab2.setTextColor(getResources().getColor(R.color.headbar_color));
			tv_tab4.setTextColor(getResources().getColor(R.color.white));
			tv_tab5.setTextColor(getResources().getColor(R.color.white));
		}
		else if ("3".equals(tabId)) 
		{
			// 第三个Tab不改变标题颜色
		} 
		else if ("4".equals(tabId)) 
		{

			Utils.saveTab_num(getApplicationContext(), "4");

			View tab1Child = this.tabWidget.getChildAt(0);
			View tab2Child = this.tabWidget.getChildAt(1);
			View tab4Child = this.tabWidget.getChildAt(3);
			View tab5Child = this.tabWidget.getChildAt(4);

			TextView tv_tab1 = (TextView) tab1Child.findViewById(R.id.main_tv_indicator_title);
			TextView tv_tab2 = (TextView) tab2Child.findViewById(R.id.main_tv_indicator_title);
			TextView tv_tab4 = (TextView) tab4Child.findViewById(R.id.main_tv_indicator_title);
			TextView tv_tab5 = (TextView) tab5Child.findViewById(R.id.main_tv_indicator_title);

			tv_tab1.setTextColor(getResources().getColor(R.color.white));
			tv_tab2.setTextColor(getResources().getColor(R.color.white));
			tv_tab4.setTextColor(getResources().getColor(R.color.headbar_color));
			tv_tab5.setTextColor(getResources().getColor(R.color.white));
		}
		else if("5".equals(tabId))
		{
			Utils.saveTab_num(getApplicationContext(), "5");

			View tab1Child = this.tabWidget.getChildAt(0);
			View tab2Child = this.tabWidget.getChildAt(1);
			View tab4Child = this.tabWidget.getChildAt(3);
			View tab5Child = this.tabWidget.getChildAt(4);
			
			TextView tv_tab1 = (TextView) tab1Child.findViewById(R.id.main_tv_indicator_title);
			TextView tv_tab2 = (TextView) tab2Child.findViewById(R.id.main_tv_indicator_title);
			TextView tv_tab4 = (TextView) tab4Child.findViewById(R.id.main_tv_indicator_title);
			TextView tv_tab5 = (TextView) tab5Child.findViewById(R.id.main_tv_indicator_title);
			
			tv_tab1.setTextColor(getResources().getColor(R.color.white));
			tv_tab2.setTextColor(getResources().getColor(R.color.white));
			tv_tab4.setTextColor(getResources().getColor(R.color.white));
			tv_tab5.setTextColor(getResources().getColor(R.color.headbar_color));
		}
	}
}
