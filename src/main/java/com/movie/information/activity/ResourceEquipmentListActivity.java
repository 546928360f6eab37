/*
 * Shows a paged, pull-to-refresh list of equipment resources filtered by type, city and category,
 * with a five-tab category bar, a category picker, a publish entry and a per-item detail lookup.
 * onCreate reads title, type_id and city_id from the launch intent, builds the header, list and
 * tab views, then starts a category fetch. List, category and detail requests run as tasks whose
 * callback objects are handed this activity. Every list request sends typeId, cityId, categoryId,
 * an empty string and pageIndex, so those fields are the shared query state that tabs, the picker
 * and returned results change before reloading.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.bean.ResourceEquipmentListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.EquipmentDetailTask;
import com.movie.information.task.EquipmentListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

public class ResourceEquipmentListActivity extends NetBaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener,
		RadioGroup.OnCheckedChangeListener,
		PullDownView.OnPullDownListener {

	ProgDialog progDialog;
	Context context;
	Intent launchIntent;
	Intent resultIntent;

	private HeadBar headBar;
	private String title = "";

	/**
	 * Gates onItemClick; onResume sets it back to true whenever the activity comes to the front.
	 */
	boolean clickable = true;

	/**
	 * Query parameters for every list request; onCreate replaces them with the launch intent's
	 * extras when an intent is present, and tab changes and picker results overwrite categoryId.
	 */
	String typeId = "2";
	String cityId = "0";
	String categoryId = "0";

	ImageView noticeImage;

	RadioGroup radioGroup;
	RadioButton tab1Button, tab2Button, tab3Button, tab4Button,
			tab5Button;
	private ImageView indicatorImage;
	/**
	 * Dimension of the checked tab, recomputed after every tab change.
	 */
	private float selectedTabSize;
	private RelativeLayout category1Layout, category2Layout;
	TextView category1Text;

	PullDownView pullDownView;
	private ListView listView;
	/**
	 * The adapter is built over this same items list object, so onItemClick's position indexes the
	 * rows the list shows.
	 */
	EquipmentListAdapter adapter;
	ArrayList<ResourceEquipmentListBean> items;
	/**
	 * 1-based page number, sent as the last list-request argument.
	 */
	int pageIndex = 1;
	int pageSize = 20;

	/**
	 * Current x position of the tab indicator and the start point of its next slide; 0 means under
	 * the first tab.
	 */
	private float indicatorOffset = 0;
	private int tabCount = 5;
	View actionBarView, categoryView;
	private HorizontalScrollView categoryScrollView;

	Animation appearAnimation, disappearAnimation;

	/**
	 * Built in onCreate with id "0", the same value as categoryId's default.
	 */
	CategoryBean allCategory;
	/**
	 * onCheckedChanged reads entries 0 to 4 by tab, so this must be filled before a tab is
	 * checked.
	 */
	ArrayList<CategoryBean> categoryList;
	List<CategoryBean> categories;
	/**
	 * Package-private, like most fields here, so same-package helpers that are handed this
	 * activity can read and update them.
	 */
	int fetchCount = 0;
	int loadState = 0;
	boolean loadingMore = false;
	boolean refreshable = true;
	boolean categoryChanged = false;

	/**
	 * Looks up the action bar and tab views, with the category bar starting hidden; it must run
	 * before selectTabAndGetSize, which reads the tab buttons' checked state.
	 */
	private void initViews() {
		actionBarView = findViewById(R.id.view_actionbar);
		actionBarView.setVisibility(View.VISIBLE);
		categoryView = findViewById(R.id.view_category);
		categoryView.setVisibility(View.GONE);
		categoryScrollView = (HorizontalScrollView) findViewById(R.id.action_horizontalScrollView);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
		tab1Button = (RadioButton) findViewById(R.id.btn1);
		tab2Button = (RadioButton) findViewById(R.id.btn2);
		tab3Button = (RadioButton) findViewById(R.id.btn3);
		tab4Button = (RadioButton) findViewById(R.id.btn4);
		tab5Button = (RadioButton) findViewById(R.id.btn5);
		indicatorImage = (ImageView) findViewById(R.id.img1);
	}

	/**
	 * Requests one item's detail with typeId, the item id and the stored user id; the callback is
	 * also given the id.
	 */
	private void loadDetail(String id) {
		EquipmentDetailTask task = new EquipmentDetailTask(
				new EquipmentDetailCallback(ResourceEquipmentListActivity.this, id));
		task.execute(typeId, id, DataBaseUtils.getUid(context));
	}

	/**
	 * Reloads from page 1 with the current filters; showProgress is passed to the callback, and
	 * every caller here passes true.
	 */
	final void loadList(boolean showProgress) {
		pageIndex = 1;
		EquipmentListTask task = new EquipmentListTask(
				new EquipmentListCallback(ResourceEquipmentListActivity.this, showProgress));
		task.execute(typeId, cityId, categoryId, "", pageIndex + "");
	}

	// Highlights the checked tab and returns its configured dimension.
	private float selectTabAndGetSize() {
		float size = 0;
		if (tab1Button.isChecked()) {
			tab1Button
					.setTextColor(getResources().getColor(R.color.headbar_color));
			tab2Button
					.setTextColor(getResources().getColor(R.color.black_light));
			tab3Button
					.setTextColor(getResources().getColor(R.color.black_light));
			tab4Button
					.setTextColor(getResources().getColor(R.color.black_light));
			tab5Button
					.setTextColor(getResources().getColor(R.color.black_light));
			size = getResources().getDimension(R.dimen.rdo1);
		} else if (tab2Button.isChecked()) {
			tab2Button
					.setTextColor(getResources().getColor(R.color.headbar_color));
			tab1Button
					.setTextColor(getResources().getColor(R.color.black_light));
			tab3Button
					.setTextColor(getResources().getColor(R.color.black_light));
			tab4Button
					.setTextColor(getResources().getColor(R.color.black_light));
			tab5Button
					.setTextColor(getResources().getColor(R.color.black_light));
			size = getResources().getDimension(R.dimen.rdo2);
		} else if (tab3Button.isChecked()) {
			tab3Button
					.setTextColor(getResources().getColor(R.color.headbar_color));
			tab1Button
					.setTextColor(getResources().getColor(R.color.black_light));
			tab2Button
					.setTextColor(getResources().getColor(R.color.black_light));
			tab4Button
					.setTextColor(getResources().getColor(R.color.black_light));
			tab5Button
					.setTextColor(getResources().getColor(R.color.black_light));
			size = getResources().getDimension(R.dimen.rdo3);
		} else if (tab4Button.isChecked()) {
			tab4Button
					.setTextColor(getResources().getColor(R.color.headbar_color));
			tab1Button
					.setTextColor(getResources().getColor(R.color.black_light));
			tab2Button
					.setTextColor(getResources().getColor(R.color.black_light));
			tab3Button
					.setTextColor(getResources().getColor(R.color.black_light));
			tab5Button
					.setTextColor(getResources().getColor(R.color.black_light));
			size = getResources().getDimension(R.dimen.rdo4);
		} else if (tab5Button.isChecked()) {
			tab5Button
					.setTextColor(getResources().getColor(R.color.headbar_color));
			tab1Button
					.setTextColor(getResources().getColor(R.color.black_light));
			tab2Button
					.setTextColor(getResources().getColor(R.color.black_light));
			tab3Button
					.setTextColor(getResources().getColor(R.color.black_light));
			tab4Button
					.setTextColor(getResources().getColor(R.color.black_light));
			size = getResources().getDimension(R.dimen.rdo5);
		}
		return size;
	}

	/**
	 * Fetches the category list for the current typeId; onCreate calls it last, after all views
	 * are looked up.
	 */
	private void loadCategories() {
		CategoryListTask task = new CategoryListTask(new EquipmentCategoryListCallback(
				ResourceEquipmentListActivity.this));
		task.execute(typeId);
	}

	/**
	 * Only the first category selector is shown and clickable, with a fixed caption; header and
	 * list setup follow here, so they happen before initViews.
	 */
	private void initCategoryViews() {
		category1Layout = (RelativeLayout) findViewById(R.id.rl_category1);
		category1Layout.setOnClickListener(this);
		category2Layout = (RelativeLayout) findViewById(R.id.rl_category2);
		category2Layout.setVisibility(View.GONE);
		category1Text = (TextView) findViewById(R.id.tv_category1);
		category1Text.setText("类型");

		initHeadBar();
		initListView();
	}

	/**
	 * The intent's title replaces the center text only when it differs from the empty string; the
	 * left button, left text and right search button each get a listener holding this activity.
	 */
	private void initHeadBar() {
		headBar = ((HeadBar) findViewById(R.id.headbar));
		if (!"".equals(title)) {
			headBar.setCenterTextText(title);
		}
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setRightBtnBackground(R.drawable.home_sousuo_icon);
		// 35 dp converted to pixels for the screen density, so the button keeps its physical size
		// across screens.
		headBar.setRightBtnHight(Utils.dip2px(context, 35.0F));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35.0F));
		headBar.setOnLeftButtonClickListener(new EquipmentListLeftButtonListener(ResourceEquipmentListActivity.this));
		headBar.setOnLeftTextViewClickListener(new EquipmentListLeftTextListener(ResourceEquipmentListActivity.this));
		headBar.setOnRightButtonClickListener(new EquipmentListRightButtonListener(ResourceEquipmentListActivity.this));
	}

	private void initListView() {
		pullDownView = (PullDownView) findViewById(R.id.listview_equipment);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		items = new ArrayList<ResourceEquipmentListBean>();
		adapter = new EquipmentListAdapter(ResourceEquipmentListActivity.this,
				context, items);
		listView.setAdapter(adapter);
		pullDownView.enableAutoFetchMore(true, 1);
		pullDownView.setShowFooter();
		pullDownView.setShowHeader();

		// The notice image opens the publish screen through onClick.
		noticeImage = (ImageView) findViewById(R.id.img_ordinarynotice);
		noticeImage.setOnClickListener(this);

		appearAnimation = AnimationUtils.loadAnimation(context,
				R.anim.my_translate_action_appear);
		appearAnimation
				.setAnimationListener(new EquipmentListShowAnimationListener(ResourceEquipmentListActivity.this));

		disappearAnimation = AnimationUtils.loadAnimation(context,
				R.anim.my_translate_action_disappear);
		disappearAnimation
				.setAnimationListener(new EquipmentListHideAnimationListener(ResourceEquipmentListActivity.this));

		listView.setOnTouchListener(new EquipmentListTouchListener(ResourceEquipmentListActivity.this));

	}

	/**
	 * Same query as loadList but answered by the refresh callback; used by pull-down and after
	 * returning from the publish screen.
	 */
	private void refreshList() {
		pageIndex = 1;
		EquipmentListTask task = new EquipmentListTask(
				new ResourceListRefreshCallback(ResourceEquipmentListActivity.this));
		task.execute(typeId, cityId, categoryId, "", pageIndex + "");
	}

	/**
	 * Advances pageIndex before sending, so after a load at page 1 the next call asks for page 2,
	 * then 3.
	 */
	private void loadMoreList() {
		pageIndex = pageIndex + 1;
		EquipmentListTask task = new EquipmentListTask(
				new ResourceListLoadMoreCallback(ResourceEquipmentListActivity.this));
		task.execute(typeId, cityId, categoryId, "", pageIndex + "");
	}

	/**
	 * Fetches categories afresh each time the selector is tapped, answered by a different callback
	 * from the startup fetch.
	 */
	private void showCategoryPicker() {
		CategoryListTask task2 = new CategoryListTask(
				new CategorySelectCallback(ResourceEquipmentListActivity.this));
		task2.execute(typeId);
	}

	/**
	 * The two switches are independent: request 901, the publish screen started from onClick,
	 * refreshes the list, and result 1002 applies a chosen category, so one return can trigger
	 * both.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 901:
			refreshList();
			break;
		}
		switch (resultCode) {
		case 1002:
			// Without data the label and categoryId stay as they were, but the list is still
			// reloaded.
			if (data != null) {
				category1Text.setText(data.getStringExtra("category_name"));
				categoryId = data.getStringExtra("category_id");
			}
			loadList(true);
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Screen width in pixels; each of the tabCount tabs takes an equal share.
		int width = ((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay().getWidth();
		// Slide the indicator under the checked tab and reload that category.
		float unit = width / tabCount;
		// unit comes from integer division before widening, and the last tab sits at width minus
		// unit: on a 1082-px screen unit is 216, tabs sit at 0, 216, 432 and 648, and the fifth at
		// 866 rather than 864.
		float initial = 0 * unit;
		float x1 = 1 * unit;
		float x2 = 2 * unit;
		float x3 = 3 * unit;
		float x4 = width - unit;

		// Each tab picks the categoryList entry at its own index, so tab n needs at least n
		// entries loaded; indicatorOffset is updated after the slide so the next one starts here.
		if (checkedId == R.id.btn1) {
			Utils.slideview(indicatorImage, indicatorOffset, initial, 200, 0);
			indicatorOffset = initial;
			categoryId = categoryList.get(0).getCategory_id();
			loadList(true);
		} else if (checkedId == R.id.btn2) {
			Utils.slideview(indicatorImage, indicatorOffset, x1, 200, 0);
			indicatorOffset = x1;
			categoryId = categoryList.get(1).getCategory_id();
			loadList(true);
		} else if (checkedId == R.id.btn3) {
			Utils.slideview(indicatorImage, indicatorOffset, x2, 200, 0);
			indicatorOffset = x2;
			categoryId = categoryList.get(2).getCategory_id();
			loadList(true);
		} else if (checkedId == R.id.btn4) {
			Utils.slideview(indicatorImage, indicatorOffset, x3, 200, 0);
			indicatorOffset = x3;
			categoryId = categoryList.get(3).getCategory_id();
			loadList(true);
		} else if (checkedId == R.id.btn5) {
			Utils.slideview(indicatorImage, indicatorOffset, x4, 200, 0);
			indicatorOffset = x4;
			categoryId = categoryList.get(4).getCategory_id();
			loadList(true);
		}
		// Runs after the branches so the text colors follow the newly checked tab.
		selectedTabSize = selectTabAndGetSize();
	}

	/**
	 * The publish screen gets the current city and type and is started with 901, which
	 * onActivityResult answers with a refresh.
	 */
	@Override
	public void onClick(View v) {
		Intent i;
		switch (v.getId()) {
		case R.id.img_ordinarynotice:
			i = new Intent();
			i.setClass(context, PublishNREquipmentActivity.class);
			i.putExtra("city_id", cityId);
			i.putExtra("type_id", typeId);
			startActivityForResult(i, 901);
			break;
		case R.id.rl_category1:
			showCategoryPicker();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_requipmentlist);
		// Set before any view setup, since the header size, list adapter and animations all use
		// context.
		context = this;
		categories = new ArrayList<CategoryBean>();
		allCategory = new CategoryBean();
		allCategory.setCategory_id("0");
		allCategory.setCategory_name("全部");
		// When an intent exists its extras replace the field defaults; getStringExtra yields null
		// for an absent key.
		launchIntent = getIntent();
		if (launchIntent != null) {
			title = launchIntent.getStringExtra("title");
			typeId = launchIntent.getStringExtra("type_id");
			cityId = launchIntent.getStringExtra("city_id");
		} else {
			launchIntent = new Intent();
		}
		progDialog = new ProgDialog(context, "加载数据");
		// Order matters: initCategoryViews builds the header and list, initViews finds the tabs,
		// and only then can the checked tab be colored and categories requested.
		initCategoryViews();
		initViews();
		selectedTabSize = selectTabAndGetSize();
		loadCategories();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (clickable) {
			// Position is offset by one for the pull-down header row.
			loadDetail(items.get(position - 1).getId());
		}
	}

	/**
	 * Pull-down callbacks: onMore fetches the next page, onRefresh restarts at page 1.
	 */
	@Override
	public void onMore() {
		loadMoreList();
	}

	@Override
	public void onRefresh() {
		refreshList();
	}

	@Override
	protected void onResume() {
		super.onResume();
		clickable = true;
	}

}
