/*
 * Shows a paged list of training entries filtered by type, city and category, and opens an entry's
 * detail when it is tapped. onCreate reads the title and type id from the launching intent, builds
 * the views, then requests page 1. Every list request sends the shared fields typeId, cityId,
 * categoryId and page. Pull-down refresh restarts at page 1, and onMore asks for the next page.
 * The city and category pickers send their choice back through onActivityResult, which stores the
 * new id and reloads page 1.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.bean.ResourceTrainingListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.TalentDetailTask2;
import com.movie.information.task.TrainingListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

/**
 * 影视培训列表界面
 *
 */
public class ResourceTrainingListActivity extends NetBaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener,PullDownView.OnPullDownListener {

	private ListView listView;//列表ListView
	PullDownView pullDownView;//下拉刷新Holder
	ArrayList<ResourceTrainingListBean> resourceList;//培训列表UI展示数据集合
	TrainingListAdapter adapter;//培训列表适配器
	Intent intent;//列表启动界面携带intent
	Context context;//当前上下文
	private HeadBar headBar;//列表界面标题栏
	private RelativeLayout regionLayout;//地区选择展示layout
	private RelativeLayout typeLayout;//类型选择展示layout
	private TextView regionText;//地区名称显示View
	TextView typeText;//类型名称显示View
	ProgDialog loadingDialog;//等待框
	Intent cityIntent;
	List<CategoryBean> categoryList;//类型列表
	CategoryBean allCategory;//全部类型实体类
	private String title = "";//标题
	/**
	 * Checked before a detail request starts, and set back to true in onResume.
	 */
	boolean canClick = true;//防止多次点击
	String typeId = "18";//当前类型ID
	String cityId = "0";//当前城市ID
	/**
	 * "0" is also the id of the 全部 entry that onCreate builds, so the list starts unfiltered by
	 * category.
	 */
	String categoryId = "0";//当前分类ID
	/**
	 * The page number of the last list request. loadFirstPage and refreshList set it to 1, and
	 * loadNextPage raises it.
	 */
	int page = 1;//页数
	int pageSize = 20;//每页显示数据数

	/**
	 * 初始化地区、类型选择框
	 */
	private void initCategoryViews()
	{
		regionLayout = (RelativeLayout)findViewById(R.id.rl_category1);
		regionLayout.setOnClickListener(this);
		typeLayout = (RelativeLayout)findViewById(R.id.rl_category2);
		typeLayout.setOnClickListener(this);
		regionText = (TextView)findViewById(R.id.tv_category1);
		regionText.setText("地区");
		typeText = (TextView)findViewById(R.id.tv_category2);
		typeText.setText("类型");
		
		// initHeadBar reads title and context, so onCreate must set both before this method runs.
		initHeadBar();
		initListView();
	}

	/**
	 * 加載詳情
	 * @param getid 影視培訓id
	 */
	private void loadDetail(String getid)
	{
		
		// The request sends typeId, the entry id and the current user id. The callback also gets
		// the entry id.
		new TalentDetailTask2(new TrainingDetailCallback(this, getid))
		.execute(typeId,getid,DataBaseUtils.getUid(context));
	}
	
	/**
	 * 初始化頭部欄位
	 */
	private void initHeadBar()
	{
		headBar= (HeadBar)findViewById(R.id.headbar);
		// The centre text is set only for a non-empty title. Otherwise the layout's own text
		// stays.
		if(!"".equals(title))
		{
			headBar.setCenterTextText(title);
		}
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0,0,0,0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setRightBtnBackground(R.drawable.home_sousuo_icon);
		// The right button is sized to 35dp, converted to pixels for this screen.
		headBar.setRightBtnHight(Utils.dip2px(context, 35));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35));
		headBar.setOnLeftButtonClickListener(new TrainingListLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new TrainingListLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new TrainingListRightButtonListener(this));
	}

	/**
	 * 初始化填充ListView
	 */
	private void initListView()
	{
		pullDownView = (PullDownView)findViewById(R.id.listview_training);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		
		// The adapter is given this same list instance, and onItemClick indexes into it by
		// position.
		resourceList = new ArrayList<ResourceTrainingListBean>();
		adapter = new TrainingListAdapter(this, context, resourceList);
		listView.setAdapter(adapter);
		pullDownView.enableAutoFetchMore(true, 1);
	}

	/**
	 * 加載培訓列表數據
	 */
	private void loadFirstPage()
	{
		page = 1;
		// The arguments are type, city, category, an empty string and the page as text. After city
		// "5" is picked, for example, this sends (typeId, "5", categoryId, "", "1").
		new TrainingListTask(new TrainingListCallback(this))
		.execute(typeId,cityId,categoryId,"",page+"");
	}

	/**
	 * 更新最新培訓列表
	 */
	private void refreshList()
	{
		page = 1;
		// Sends the same request as loadFirstPage but hands the result to the refresh callback.
		new TrainingListTask(new TrainingListRefreshCallback(this))
		.execute(typeId,cityId,categoryId,"",page+"");
	}

	/**
	 * 加载更多列表数据
	 */
	private void loadNextPage()
	{
		// page is raised before the request, so it holds the last page asked for.
		// TrainingLoadMoreCallback puts it back when that request fails with an error other than
		// 数据为空.
		page++;
		new TrainingListTask(new TrainingLoadMoreCallback(this))
		.execute(typeId,cityId,categoryId,"",page+"");
	}
	
	/**
	 * 查询地区
	 */
	private void openCityPicker()
	{
		Intent intent = new Intent();
		intent.putExtra("local","2");
		intent.putExtra("Ishome",false);
		intent.setClass(context, ChooseCityActivity.class);
		// The picker is started with request code 4001, but onActivityResult matches the result
		// code 4002.
		startActivityForResult(intent,4001);
	}
	
	/**
	 * 查询类型
	 */
	private void openCategoryPicker()
	{
		// The picker is not opened here. A category list is first fetched for typeId, and the
		// chosen category later returns with result code 1002.
		new CategoryListTask(new CategoryLoadCallback(this)).execute(typeId);
	}
	
	/**
	 * 选择城市、类型界面返回监听
	 */
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code, not the request code: 1002 is a category and 4002 is a
        // city. Each updates its label and id, then reloads page 1. A null data intent changes
        // nothing.
        switch (resultCode) {
        case 1002:
        	if(data!=null){
        	   typeText.setText(data.getStringExtra("category_name"));
        	   categoryId= data.getStringExtra("category_id");
        	   loadFirstPage();
        	}
        	break;
        case 4002:
        	if(data!=null){
        	   regionText.setText(data.getStringExtra("select_cityName"));
        	   cityId=data.getStringExtra("select_cityId");
        	   loadFirstPage();
        	}
        	break;
        default:
        	break;
    }
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 地区，类型选择框监听
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId())
		{
		case R.id.rl_category1:
			openCityPicker();
			break;
		case R.id.rl_category2:
			openCategoryPicker();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rtraininglist);
		// context must be set before initCategoryViews, because initHeadBar passes it to dip2px.
		context = this;
		categoryList = new ArrayList<CategoryBean>();
		allCategory = new CategoryBean();
		allCategory.setCategory_id("0");
		allCategory.setCategory_name("全部");
		
		intent = getIntent();
		if(intent != null)
		{
			title = intent.getStringExtra("title");
			// This replaces the default "18". If the extra is absent, getStringExtra returns null.
			typeId = intent.getStringExtra("type_id");
		}
		else
		{
			// With no launching intent, typeId keeps "18" and title stays empty.
			intent = new Intent();
		}
		cityIntent = new Intent();

		loadingDialog = new ProgDialog(context, "加载数据");
		
		initCategoryViews();
		loadFirstPage();
		
	}

	/**
	 * ListView条目点击监听
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(canClick)
		{
			// The position is shifted down by one before indexing resourceList, so list position 1
			// maps to entry 0.
			loadDetail(resourceList.get(position-1).getId());
		}
		
	}

	/**
	 * ListView加载更多回调
	 */
	@Override
	public void onMore() {
		loadNextPage();
	}

	/**
	 * ListView刷新监听
	 */
	@Override
	public void onRefresh() {
		refreshList();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-enables item taps each time the screen comes back to the front.
		canClick = true;
	}
	
}
