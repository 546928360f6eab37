/*
 * Shows a paged list of investment entries and opens an entry's detail when it is tapped. Each
 * list request sends only the page number. Load and refresh both reset it to 1, and onMore raises
 * it. A tap fetches the detail with ShopDetailTask, and the callback is given the entry id. A
 * publish button starts the publish screen with type "20". Its show and hide animations, together
 * with the scroll-state fields, are handed to a touch listener and to animation listeners, each of
 * which receives this activity.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ShopBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ShopDetailTask;
import com.movie.information.task.ShopListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;

/**
 * 影视投融资列表界面
 *
 */
public class ResourceVedioShopListActivity extends NetBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,PullDownView.OnPullDownListener {

	private HeadBar headBar;//标题栏
	Context context;//上下文
	PullDownView pullDownView;//下拉刷新
	private ListView listView;//ListView
	ArrayList<ShopBean> shops;//投融资列表集合
	ResourceVedioShopAdapter shopAdapter;//投融资列表适配器
	Intent intent;
	ProgDialog loadingDialog;//等待框
	ImageView topicImage;//发布按钮view
	Animation appearAnimation;//show动画
	Animation disappearAnimation;//hide动画
	/**
	 * The page number of the last list request. loadShops and refreshShops set it to 1, and
	 * loadMoreShops raises it.
	 */
	int page = 1;//页数
	int pageSize = 20;//每页显示数据数
	/**
	 * Checked before a detail request starts, and set back to true in onResume.
	 */
	boolean canClick = true;//防止多次点击按钮
	/**
	 * This field and the next four are not used in this file. They stay package-visible for the
	 * listener classes, which receive this activity.
	 */
	int scrollOffset = 0;
	int lastOffset = 0;
	boolean isScrolling = false;
	boolean isAnimating = true;
	boolean isTopicVisible = false;
	
	/**
	 * 初始化标题栏
	 */
	private void initHeadBar()
	{
		headBar = (HeadBar)findViewById(R.id.rlayout_vedioshop_headbar);
		headBar.setOnLeftButtonClickListener(new ShopListLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new ShopListLeftTextListener(this));
	}
	
	/**
	 * 加载投融资详情，详情页显示
	 * @param shopId 投融资Id
	 */
	private void loadShopDetail(String shopId)
	{
		ShopDetailTask task = new ShopDetailTask(new ShopDetailOpenCallback(this, shopId));
		// The request sends the entry id, the user id and the device id.
		task.execute(shopId,DataBaseUtils.getUid(context),Utils.getDeviceID(context));
	}
	
	/**
	 * 初始化填充ListView
	 */
	private void initListView()
	{
		topicImage = (ImageView)findViewById(R.id.topic_img);
		topicImage.setOnClickListener(this);
		pullDownView = (PullDownView)findViewById(R.id.vedioshop_lit);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		
		shops = new ArrayList<ShopBean>();
		shopAdapter = new ResourceVedioShopAdapter(this, context, shops);
		listView.setAdapter(shopAdapter);
		// Each new page is expected through onMore once auto fetch-more is turned on here.
		pullDownView.enableAutoFetchMore(true, 1);
		
		appearAnimation = AnimationUtils.loadAnimation(context, R.anim.my_translate_action_appear);
		appearAnimation.setAnimationListener(new ShopListShowAnimationListener(this));
		disappearAnimation = AnimationUtils.loadAnimation(context, R.anim.my_translate_action_disappear);
		disappearAnimation.setAnimationListener(new ShopListHideAnimationListener(this));
		
		// The touch listener gets this activity, so it can reach the animations and scroll fields
		// above.
		listView.setOnTouchListener(new ShopListTouchListener(this));
	}
	
	/**
	 *  加载投融资列表
	 */
	private void loadShops()
	{
		page = 1;
		// Only the page, as text, is sent, so the list has no filters.
		new ShopListTask(new ShopListRefreshCallback(this))
		.execute(page + "");
	}
	
	/**
	 * 刷新列表重新加载
	 */
	private void refreshShops()
	{
		page = 1;
		// Sends the same request as loadShops but hands the result to the reload callback.
		new ShopListTask(new ShopListReloadCallback(this))
		.execute(page + "");
	}
	
	/**
	 * 加载更多投融资
	 */
	private void loadMoreShops()
	{
		// page is raised before the request, so it names the page last asked for.
		// ShopListLoadMoreCallback puts it back when that request fails with an error other than
		// 数据为空.
		page = page + 1;
		new ShopListTask(new ShopListLoadMoreCallback(this))
		.execute(page + "");
	}

	/**
	 * 列表顶部发布事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId())
		{
			case R.id.topic_img:
				Intent intentPuhlish = new Intent();
				intentPuhlish.setClass(context, PublishNRShopActivity.class);
				// Opens the publish screen for type "20" with request code 901.
				intentPuhlish.putExtra("type_id", "20");
				startActivityForResult(intentPuhlish, 901);
				break;
			default:
				break;
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rvedioshop);
		context = this;
		// A new empty Intent is stored here, not the launching intent.
		intent = new Intent();
		loadingDialog = new ProgDialog(context, "加载数据");
		initHeadBar();
		initListView();
		loadShops();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View convertView, int position, long index) {
		if(canClick)
		{
			// The position is shifted down by one before indexing shops, so list position 1 maps
			// to entry 0.
			loadShopDetail(shops.get(position-1).getId());
		}
	}
	
	@Override
	public void onMore() {
		loadMoreShops();
	}

	@Override
	public void onRefresh() {
		refreshShops();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-enables item taps each time the screen comes back to the front.
		canClick = true;
	}
	
}
