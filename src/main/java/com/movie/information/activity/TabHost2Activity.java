/*
 * Builds a community screen: a pull-to-refresh list of topic boards under a header that holds an
 * ad pager and four shortcut entries, plus a user avatar in the page. onCreate creates the shared
 * static communityList, builds the header and list, then starts the ad task and the first-page
 * list task; their callback classes receive this activity. Pull-down maps to getCommunityList,
 * which resets pageNum to 1, and load-more maps to getMoreList, which advances it. initAds builds
 * pages and dots from adBeans, so adBeans must be filled before it is called. onResume refreshes
 * the avatar, and pressing back twice within two seconds ends the process.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.adapter.CommunityListAdapter;
import com.movie.information.bean.CommunityAdBean;
import com.movie.information.bean.CommunityListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.CommunityAdTask;
import com.movie.information.task.CommunityListTask;
import com.movie.information.task.PersonalCenterTask;
import com.movie.information.view.CircleImageView;
import com.movie.information.view.PullDownView;
import com.movie.information.view.PullDownView.OnPullDownListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public class TabHost2Activity extends NetBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, OnPullDownListener {

	Context context;
	CircleImageView myHeadImg;

	// 动态部分
	private View head;
	private View footView;
	private DisplayMetrics dm;
	private LinearLayout home_view_ly;
	private RelativeLayout home_view_rl;
	PullDownView pullDownView;
	private ListView mListView;
	/**
	 * Reset to a new empty list in each onCreate before initHeader hands it to the list adapter;
	 * onItemClick reads it by list position minus the three leading rows.
	 */
	public static ArrayList<CommunityListBean> communityList;
	CommunityListAdapter listAdapter;
	/**
	 * Page index sent to the list task as a string: set to 1 on refresh and incremented before
	 * each load-more request.
	 */
	private int pageNum;

	private LinearLayout activity_lay;
	private LinearLayout information_lay;
	private LinearLayout download_lay;
	private LinearLayout blacklist_lay;

	private Intent actionIntent;
	private Intent newsIntent;
	private Intent downloadIntent;
	private Intent blacklistIntent;

	String pendingTitle;

	// 广告部分
	private int screenWidth;
	List<ImageView> adImageViews;
	List<View> dots;
	ViewPager viewPager;
	TabHost2AdPagerAdapter adapter;
	ScheduledExecutorService scheduler;
	int currentPage = 0;
	/**
	 * Cleared on every onResume.
	 */
	boolean isLoading = false;
	List<CommunityAdBean> adBeans;

	// 封装的对象
	CommunityListBean communityListBean = new CommunityListBean();
	int pageSize = 20;

	/**
	 * Starts true; when false, the blacklist entry shows a wait toast instead of opening.
	 */
	boolean dataLoaded = true;
	AlertDialog dlg = null;
	CommunityAdBean currentAd;
	/**
	 * The handler class is given this activity when the field is initialised, before onCreate
	 * runs.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new TabHost2ScrollHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_community_new);
		context = this;

		communityList = new ArrayList<CommunityListBean>();
		initHeader();
		getCommunityAd();
		getCommunityList();
	}

	/**
	 * 获取发现头像图片
	 */
	private void getCommunityHeadImagUrl() {
		// A logged-out user gets the bundled default avatar and no network request is made.
		if (!DataBaseUtils.getLoginState(context)) {

			myHeadImg.setImageResource(R.drawable.ic_user_avatar);
			return;
		}

		// A cached head URL is loaded directly; only when it is null or empty is the profile
		// fetched through loadMyHeadImg.
		if (Utils.getHeadUrl(context) != null && Utils.getHeadUrl(context).length() > 0) {
			asyncLoadImageSmallList(myHeadImg, Utils.getHeadUrl(context));
		} else {
			loadMyHeadImg();
		}
	}

	/**
	 * 初始化设置部分控件
	 */
	private void initHeader() {
		myHeadImg = (CircleImageView) findViewById(R.id.mine_img);
		myHeadImg.setOnClickListener(this);

		// Inflated without a parent, so layout params for the ad area are set explicitly below.
		head = LayoutInflater.from(context).inflate(R.layout.list_item_community_main_header, null);
		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;

		home_view_ly = (LinearLayout) head.findViewById(R.id.home_view_ly);
		home_view_rl = (RelativeLayout) head.findViewById(R.id.home_view);

		// 设置广告图片高度
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (screenWidth * 0.4));
		home_view_rl.setLayoutParams(params);

		activity_lay = (LinearLayout) head.findViewById(R.id.activity_lay);
		activity_lay.setOnClickListener(this);

		information_lay = (LinearLayout) head.findViewById(R.id.information_lay);
		information_lay.setOnClickListener(this);

		download_lay = (LinearLayout) head.findViewById(R.id.download_lay);
		download_lay.setOnClickListener(this);

		blacklist_lay = (LinearLayout) head.findViewById(R.id.blacklist_lay);
		blacklist_lay.setOnClickListener(this);

		initListView();
	}

	/**
	 * 初始化列表数据
	 */
	private void initListView() {
		// Despite its name this view is added as the first list header, a non-selectable 55 dp
		// spacer.
		footView = LayoutInflater.from(context).inflate(R.layout.all_list_head, null);
		// 设置间隔高度
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				Utils.dip2px(context, 55.0F));
		footView.setLayoutParams(params);
		// 控件实例
		pullDownView = (PullDownView) findViewById(R.id.pull_down_view);
		pullDownView.setOnPullDownListener(this);

		mListView = pullDownView.getListView();
		mListView.setSelector(R.color.transplant);
		mListView.setDivider(getResources().getDrawable(R.color.transplant));
		mListView.setDividerHeight(0);
		mListView.setVerticalScrollBarEnabled(false);
		mListView.setOnItemClickListener(this);

		listAdapter = new CommunityListAdapter(context, communityList);

		// 添加头部
		mListView.addHeaderView(footView, null, false);
		mListView.addHeaderView(head);
		pullDownView.addhead();
		// 添加数据
		mListView.setAdapter(listAdapter);
		// 开启加载更多
		pullDownView.enableAutoFetchMore(true, 1);
		pullDownView.setShowFooter();
		pullDownView.setShowHeader();
	}

	private void loadMyHeadImg() {
		PersonalCenterTask task = new PersonalCenterTask(new TabHost2HeadImageCallback(this));
		task.execute(DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.mine_img:
			// Without a login the avatar opens the login screen instead of the menu dialog.
			if (!DataBaseUtils.getLoginState(context)) {
				Intent intent = new Intent();
				intent.setClass(context, LoginActivity.class);
				startActivity(intent);
				return;
			}
			showMenuDialog();
			break;
		// 活动列表
		case R.id.activity_lay:
			// Each shortcut intent is built once on first click and reused afterwards.
			if (actionIntent == null) {
				actionIntent = new Intent();
				actionIntent.setClass(context, ActionListActivity.class);
				actionIntent.putExtra("title", "活动");
			}
			startActivity(actionIntent);

			break;
		// 资料页面
		case R.id.information_lay:
			if (newsIntent == null) {
				newsIntent = new Intent();
				newsIntent.setClass(context, ResourceNewsListActivity.class);
				newsIntent.putExtra("title", "影视百科");
			}
			startActivity(newsIntent);

			break;
		// 下载列表
		case R.id.download_lay:
			if (downloadIntent == null) {
				downloadIntent = new Intent();
				downloadIntent.setClass(context, ResourceDownLoadListActivity.class);
				downloadIntent.putExtra("title", "文档下载");
			}
			startActivity(downloadIntent);
			break;
		// 黑名单
		case R.id.blacklist_lay:
			if (!dataLoaded) {
				Utils.showToast(context, "请等待数据加载完成");
				return;
			}
			if (blacklistIntent == null) {
				blacklistIntent = new Intent();
				blacklistIntent.setClass(context, CommunityDetailActivity.class);
				blacklistIntent.putExtra("title", "黑名单");
				blacklistIntent.putExtra("plate_id", "14");
			}
			// Counts are put on every click, overwriting the extras left on the reused intent by
			// the previous click.
			blacklistIntent.putExtra("total_topic_num", communityListBean.getTotalTopicNum());
			blacklistIntent.putExtra("today_topic_num", communityListBean.getTodayTopicNum());
			blacklistIntent.putExtra("browse_num", communityListBean.getBrowseNum());
			startActivity(blacklistIntent);

			break;
		}
	}

	private void showMenuDialog() {
		dlg = new AlertDialog.Builder(context).create();
		dlg.setCancelable(true);
		if (!dlg.isShowing()) {
			dlg.show();
		}
		Window window = dlg.getWindow();
		// Hides the soft keyboard and clears FLAG_ALT_FOCUSABLE_IM so views inside the dialog can
		// still receive input-method focus; the custom layout is set after show() and replaces the
		// dialog's default content.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
				| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		window.setContentView(R.layout.dlg_menu);

		TextView tv_up = (TextView) window.findViewById(R.id.tv_up);
		TextView tv_mid = (TextView) window.findViewById(R.id.tv_mid);
		TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
		// Each menu listener is given this activity.
		tv_up.setOnClickListener(new TabHost2TopicClickListener(this));
		tv_mid.setOnClickListener(new TabHost2CommentClickListener(this));
		tv_cancel.setOnClickListener(new TabHost2CancelClickListener(this));
	}

	private void getCommunityList() {
		// A refresh always restarts at page 1, so later load-more requests continue from 2.
		pageNum = 1;
		CommunityListTask task = new CommunityListTask(new TabHost2TopicListCallback(this));
		task.execute(String.valueOf(pageNum));
	}

	private void getMoreList() {
		// Incremented before the request, e.g. after a refresh (page 1) the first onMore sends "2"
		// and the next sends "3".
		pageNum++;
		CommunityListTask task = new CommunityListTask(new TabHost2MoreListCallback(this));
		task.execute(String.valueOf(pageNum));
	}

	private void getCommunityAd() {
		CommunityAdTask task = new CommunityAdTask(new TabHost2AdCallback(this));
		task.execute();
	}

	/**
	 * 初始化广告控件
	 */
	final void initAds() {
		// initAdControl must run first because it creates the image views and looks up viewPager,
		// which initAdViewPager then sets up.
		initAdControl();
		initAdViewPager();
	}

	private void initAdControl() {
		adImageViews = new ArrayList<ImageView>();
		// One center-cropped ImageView per ad, so the page count equals adBeans.size().
		for (int i = 0; i < adBeans.size(); i++) {
			ImageView view = new ImageView(context);
			view.setScaleType(ImageView.ScaleType.CENTER_CROP);
			adImageViews.add(view);
		}

		dots = new ArrayList<View>();
		// There are exactly seven dot views, so adBeans may hold at most seven ads or
		// dots.get(i) throws.
		dots.add(home_view_ly.findViewById(R.id.v_dot0));
		dots.add(home_view_ly.findViewById(R.id.v_dot1));
		dots.add(home_view_ly.findViewById(R.id.v_dot2));
		dots.add(home_view_ly.findViewById(R.id.v_dot3));
		dots.add(home_view_ly.findViewById(R.id.v_dot4));
		dots.add(home_view_ly.findViewById(R.id.v_dot5));
		dots.add(home_view_ly.findViewById(R.id.v_dot6));

		// 注意，images和dots长度需一致
		for (int i = 0; i < adBeans.size(); i++) {
			dots.get(i).setVisibility(View.VISIBLE);
		}
		viewPager = (ViewPager) home_view_rl.findViewById(R.id.home_view_pager);
	}

	private void initAdViewPager() {
		adapter = new TabHost2AdPagerAdapter(this);
		adapter.notifyDataSetChanged();
		viewPager.setAdapter(adapter);
		// The page-change listener gets this activity.
		viewPager.setOnPageChangeListener(new TabHost2PageChangeListener(this));
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// 注意，列表的ID有三项，头部为3项
		if (position > 2) {
			Intent intent = new Intent();
			intent.setClass(context, CommunityDetailActivity.class);
			intent.putExtra("image_url", communityList.get(position - 3).getImageUrl());
			intent.putExtra("title", communityList.get(position - 3).getTitle());
			intent.putExtra("detail", communityList.get(position - 3).getDetail());
			intent.putExtra("total_topic_num", communityList.get(position - 3).getTotalTopicNum());
			intent.putExtra("today_topic_num", communityList.get(position - 3).getTodayTopicNum());
			intent.putExtra("browse_num", communityList.get(position - 3).getBrowseNum());
			intent.putExtra("plate_id", communityList.get(position - 3).getPlateId());
			startActivity(intent);
		}
	}

	private long lastBackTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// true marks the back key as consumed so the default back handling does not run.
		boolean ret = true;
		// keyCode = 4 为返回键
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// Two presses within 2000 ms exit: a press at t=10000 shows the toast and records the
			// time; a second at 11500 (1500 ms later) exits, while one at 12500 (2500 ms later)
			// only shows the toast again.
			if (System.currentTimeMillis() - lastBackTime > 2000) {
				// 第一次返回，提示
				Utils.toast(context, "再按一次退出程序");
				lastBackTime = System.currentTimeMillis();
			} else {
				// 第二次返回，结束当前Activity
				finish();
				// 确认退出后，关闭当前程序
				System.exit(0);
			}
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	/**
	 * 响应下拉刷新
	 */
	@Override
	public void onRefresh() {
		getCommunityList();
	}

	/**
	 * 响应加载更多
	 */
	@Override
	public void onMore() {
		getMoreList();
	}

	@Override
	protected void onResume() {
		super.onResume();
		getCommunityHeadImagUrl();
		isLoading = false;

	}
}
