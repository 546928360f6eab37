/*
 * Lists ordinary notices (type "1") with paging, keyword search, a publish button and a detail
 * screen. searchNotices stores the keyword and loads page 1 through NoticeListCallback. Refresh
 * reloads page 1 with the same keyword, and load-more asks for page + 1. PullHeaderTouchListener
 * and the two animation listeners slide the publish button out while the list is dragged and back
 * after release, sharing headerState, animState, dragging, released and pendingHide.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceRecruitListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.RecruitDetailTask;
import com.movie.information.task.RecruitListTask;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class OrdinaryNoticeFragment extends BaseFragment  implements
		View.OnClickListener, AdapterView.OnItemClickListener, PullDownView.OnPullDownListener {

	/**
	 * Set by the context constructor. When the no-argument constructor is used, it is set from
	 * getActivity() in onCreate, and progDialog is built from it at the same time.
	 */
	Context context;
	private View headerView;
	PullDownView pullDownView;
	private ListView listView;
	ResourceRecruitAdapter adapter; // 列表adapter
	ImageView publishButton;

	int page = 1;

	/**
	 * Compared with result sizes in NoticeListCallback: a result at least this long enables
	 * fetching another page.
	 */
	int pageSize = 20;

	ArrayList<ResourceRecruitListBean> notices;

	ProgDialog progDialog;

	/**
	 * Cleared when a detail request starts and set again on its error or in onResume, so a second
	 * tap cannot start a duplicate request.
	 */
	boolean clickEnabled = true;

	// 展示动画
	Animation showAnimation;
	// 隐藏动画
	Animation hideAnimation;

	// Header：0 Header正常展示 1 Header正在隐藏 2 Header已经隐藏
	int headerState = 0;
	// Animation：0 动画未开始 1 动画进行中
	int animState = 0;

	/**
	 * Gesture flags written by PullHeaderTouchListener. dragging and released record whether the
	 * current gesture has moved and been lifted. pendingHide asks the end of the hide animation to
	 * start the show animation.
	 */
	boolean dragging = false;
	boolean released = true;
	boolean pendingHide = false;

	public OrdinaryNoticeFragment() {
	}

	public OrdinaryNoticeFragment(Context context) {
		this.context = context;
		progDialog = new ProgDialog(this.context, "加载普通通告详情");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (context == null) {
			context = getActivity();
			progDialog = new ProgDialog(context, "加载普通通告详情");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.activity_ordinarynotice, container,
				false);

		notices = new ArrayList<ResourceRecruitListBean>();

		initViews(rootView);

		// 更新通告列表
		searchNotices("");

		return rootView;
	}

	private void initViews(View rootView) {

		headerView =LayoutInflater.from(context).inflate(R.layout.all_list_head, null);
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				Utils.dip2px(context, 115));
		headerView.setLayoutParams(lp);

		publishButton = (ImageView) rootView.findViewById(R.id.img_ordinarynotice);
		publishButton.setOnClickListener(this);

		pullDownView = (PullDownView) rootView
				.findViewById(R.id.listview_equipment);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);

		// The adapter keeps this same instance. NoticeListCallback changes it in place with clear
		// and addAll and then notifies the adapter.
		notices = new ArrayList<ResourceRecruitListBean>();
		adapter = new ResourceRecruitAdapter(this, context, notices);
		listView.setAdapter(adapter);

		pullDownView.setShowFooter();
		pullDownView.setShowHeader();

		showAnimation = AnimationUtils.loadAnimation(context, R.anim.my_translate_action_appear);
		showAnimation.setAnimationListener(new HeaderShowAnimationListener(this)
		);
		hideAnimation = AnimationUtils.loadAnimation(context, R.anim.my_translate_action_disappear);
		hideAnimation.setAnimationListener(new HeaderHideAnimationListener(this));
		listView.setOnTouchListener(new PullHeaderTouchListener(this)
		);

	}

	@Override
	public void onRefresh() {
		reloadFirstPage();

	}

	@Override
	public void onMore() {
		loadNextPage();

	}

	/**
	 * Reuses the keyword from the last searchNotices call, so a refresh repeats the current search
	 * from page 1.
	 */
	private void reloadFirstPage() {
		page = 1;
		new RecruitListTask(new ResourceRecruitRefreshCallback(this)).execute(
				new String[]{"1", keyword, Integer.toString(page)
				}
		); // 第一个参数为1，表示普通通告

	}

	/**
	 * page is advanced before the request is sent; for example, two load-more calls starting from
	 * page 1 end by asking for page 3.
	 */
	private void loadNextPage() {
		page = page + 1;
		new RecruitListTask(new ResourceRecruitLoadMoreCallback(this)).execute(
				new String[]{"1", keyword, Integer.toString(page)
				}
		); // 第一个参数为1，表示普通通告

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// 发布通告
			case R.id.img_ordinarynotice:
				Intent intent = new Intent();
				intent.setClass(context, PublishNRRecruitActivity.class);
				intent.putExtra("type_id", "1");
				startActivityForResult(intent, 901);

				break;

			default:
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		if (clickEnabled) {
			// List positions are offset by one, so position n opens notices[n-1] and position 0 is
			// ignored.
			if (position >= 1) {
				openNoticeDetail(notices.get(position - 1).getId()); // 进入通告详情

			}
		}
	}

	private void openNoticeDetail(String noticeId) {
		new RecruitDetailTask(new NoticeDetailCallback(this, noticeId)).execute(
				new String[]{"1", noticeId,
						DataBaseUtils.getUid(context)});
	}

	@Override
	public void onResume() {

		super.onResume();
		clickEnabled = true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Request code 901 is the publish screen started from onClick. Any return from it,
		// whatever the result code, reloads page 1.
		switch (requestCode) {
			// 发布通告
			case 901:
				reloadFirstPage();

				break;

		}
	}

	private String keyword = "";

	/**
	 * Replaces the stored keyword, so later refresh and load-more requests search with it.
	 * onCreateView calls this with an empty keyword for the first load.
	 */
	public void searchNotices(String keyword) {
		this.keyword = keyword;
		this.page = 1;
		new RecruitListTask(new NoticeListCallback(this)).execute(
				new String[]{"1", keyword, Integer.toString(page)}
		);
	}

}
