/*
 * Lists photo-studio resources for one type and city, filtered by category and by area range, in a
 * pull-down list that pages through StudioListTask. Each list request sends typeId, cityId,
 * categoryId, areaId, an empty string and the page number. reloadList, refreshList and
 * loadNextPage differ only in the page they request and the callback that gets the result. A
 * result with code 1002 sets the category and resets the area, and the area is chosen in
 * SubCategorySelectedActivity from that category's children and returns code 1003; both reload
 * from page 1. Tapping a row runs StudioDetailTask for that resource, and returning from the
 * publish screen refreshes the list.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.bean.CategoryBean_;
import com.movie.information.bean.ResourceStudioListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.StudioDetailTask;
import com.movie.information.task.StudioListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 摄影棚资源列表界面
 */
public class ResourceStudioListActivity extends NetBaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, PullDownView.OnPullDownListener {

    private ListView listView;
    private HeadBar headBar;

    private RelativeLayout categoryLayout1; // 摄影棚类型
    private RelativeLayout categoryLayout2; // 摄影棚面积段
    TextView categoryText1; // 类型
    private TextView categoryText2; // 面积

    private LinearLayout loadingLayout;

    /**
     * Rebuilt each time the area picker opens: the "全部" entry first, then the chosen category's
     * children.
     */
    private List<CategoryBean_> categoryItems; // 子类筛选列表
    private CategoryBean_ allCategory; // 全部分类
    int pageSize = 20;
    int loadOffset; // 加载偏移量
    int itemCount;
    /**
     * Last page requested; reloadList and refreshList reset it to 1 and loadNextPage increments
     * it.
     */
    int page = 1;

    Animation showAnim; // 发帖按钮出现的动画
    Animation hideAnim; // 发帖按钮隐藏的动画
    ImageView noticeButton; // 发帖按钮

    private boolean hasSubCategory = false; // 是否有子分类
    /**
     * Set after the first category result; the area button stays unavailable until then.
     */
    private boolean categorySelected = false;
    private Intent filterIntent;
    List<CategoryBean> categoryList; // 一级分类列表
    /**
     * Searched by openSubCategories, which does nothing while this is null.
     */
    List<CategoryBean> categoryTree;
    CategoryBean selectedCategory; // 选定的分类
    boolean tabCheckInit = false;
    boolean noticeShown = true;
    private String title = "";
    boolean refreshing = false; // 是否在刷新列表
    ResourceStudioListAdapter adapter;
    ArrayList<ResourceStudioListBean> resourceList;

    /**
     * 加载进度条
     */
    ProgDialog progDialog;

    Context context;
    Intent intent;
    Intent launchIntent;
    /**
     * A missing type_id, city_id or title extra replaces these defaults with null, because
     * getStringExtra returns null for an absent key.
     */
    String typeId = "6";// 类型id
    String cityId = "0"; // 城市id
    /**
     * "0" matches the id given to the "全部" entries built in onCreate.
     */
    String categoryId = "0"; // 分类id
    String areaId = "0"; // 面积段id
    PullDownView pullDownView;

    private void initViews() {

        categoryLayout1 = (RelativeLayout) findViewById(R.id.rl_category1);
        categoryLayout1.setOnClickListener(this);
        categoryLayout2 = (RelativeLayout) findViewById(R.id.rl_category2);
        categoryLayout2.setOnClickListener(this);

        categoryText1 = (TextView) findViewById(R.id.tv_category1);
        categoryText1.setText("类型");
        categoryText2 = (TextView) findViewById(R.id.tv_category2);
        categoryText2.setText("面积");

        loadingLayout = (LinearLayout) findViewById(R.id.loading);

        initHeadBar();
        initList();
    }

    /**
     * 点击列表item，加载详情
     *
     * @param pbulishId
     */
    private void loadResources(String pbulishId) {
        // Sends the type, the tapped resource's id and the uid; the callback also receives the id.
        new StudioDetailTask(
                new ResourceStudioDetailOpenCallback(this, pbulishId)).execute(typeId, pbulishId,
                DataBaseUtils.getUid(context));
    }

    /**
     * 标题栏
     */
    private void initHeadBar() {
        // 设置标题栏
        headBar = (HeadBar) this.findViewById(R.id.headbar);
        // An empty title leaves the head bar's default center text.
        if (!"".equals(title)) {
            headBar.setCenterTextText(title);
        }
        headBar.setLeftTvText(getString(R.string.go_back));
        headBar.setleftBtnPadding(0, 0, 0, 0);
        headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
        headBar.setRightBtnBackground(R.drawable.home_sousuo_icon);
        headBar.setRightBtnHight(Utils.dip2px(context, 35));
        headBar.setRightBtnWidth(Utils.dip2px(context, 35));
        headBar.setOnLeftButtonClickListener(new ResourceStudioListBackListener(this));
        headBar.setOnLeftTextViewClickListener(new ResourceStudioListLeftTextListener(this));
        headBar.setOnRightButtonClickListener(new ResourceStudioListSearchListener(this));
    }

    /**
     * 设置展示界面列表
     */
    private void initList() {
        pullDownView = (PullDownView) this.findViewById(R.id.listview_equipment);
        pullDownView.addhead();
        pullDownView.setOnPullDownListener(this);
        listView = pullDownView.getListView();
        listView.setDivider(getResources().getDrawable(R.color.transplant));
        listView.setDividerHeight(0);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(this);
        resourceList = new ArrayList<ResourceStudioListBean>();
        // The adapter is given this same list instance.
        adapter = new ResourceStudioListAdapter(this, context, resourceList);
        listView.setAdapter(adapter);
        // 启动自动加载更多
        pullDownView.enableAutoFetchMore(true, 1);
        pullDownView.setShowFooter();
        pullDownView.setShowHeader();

        noticeButton = (ImageView) this.findViewById(R.id.img_ordinarynotice);
        noticeButton.setOnClickListener(this);
        // 发帖按钮动画
        showAnim = AnimationUtils.loadAnimation(context, R.anim.my_translate_action_appear);
        showAnim.setAnimationListener(new ResourceStudioListShowAnimationListener(this));
        hideAnim = AnimationUtils.loadAnimation(context, R.anim.my_translate_action_disappear);
        hideAnim.setAnimationListener(new ResourceStudioListHideAnimationListener(this));

        listView.setOnTouchListener(new ResourceStudioListTouchListener(this));
    }

    /**
     * 刷新数据列表
     */
    private void reloadList() {
        page = 1;
        // Same request as refreshList; only the callback differs.
        new StudioListTask(new ResourceStudioListRefreshCallback(this)).execute(typeId, cityId,
                categoryId, areaId, "", page + "");
    }

    /**
     * 加载列表
     */
    private void refreshList() {
        page = 1;
        new StudioListTask(new ResourceStudioListCallback(this)).execute(typeId, cityId,
                categoryId, areaId, "", page + "");
    }

    /**
     * 加载更多数据
     */
    private void loadNextPage() {
        // Incremented before the request, so the first onMore after the initial load asks for page
        // 2.
        page++;
        new StudioListTask(new ResourceStudioListMoreCallback(this)).execute(typeId, cityId,
                categoryId, areaId, "", page + "");
    }

    /**
     * 从服务端加载一级分类数据
     */
    private void loadCategories() {
        new CategoryListTask(new ResourceStudioListCategoryCallback(this)).execute(typeId);
    }

    /**
     * 打开并手动查找子分类选择Activity
     */
    private void openSubCategories() {
        if (categoryTree != null) {
            hasSubCategory = false;
            loop:
            for (int i = 0; i < categoryTree.size(); i++) {
                // Finds the first node whose id equals the current categoryId; the labeled break
                // ends the search at that match.
                if (categoryId.equals(categoryTree.get(i).getCategory_id())) {
                    filterIntent.setClass(context, SubCategorySelectedActivity.class);
                    // 设置 选中的item 0全部
                    filterIntent.putExtra("selected",
                            categoryText2.getText().toString());
                    categoryItems.clear();
                    // For a category with two children this produces three items: "全部" plus both
                    // children.
                    categoryItems.add(allCategory);
                    if (categoryTree.get(i).getChildren() != null) {
                        categoryItems.addAll(categoryTree.get(i).getChildren());
                    }
                    filterIntent.putExtra("datas",
                            (Serializable) categoryItems);
                    filterIntent.putExtra("title",
                            getString(R.string.tyep_selected));
                    // hasSubCategory is cleared before the search and set to true here. It is also
                    // cleared when a result with category "0" arrives.
                    if (categoryTree.get(i).getChildren() != null && categoryTree.get(i).getChildren().size() > 0) {
                        hasSubCategory = true;
                    }
                    break loop;
                }
            }
            // A toast appears when no node matches or the matched node has no children, which
            // covers category "0" unless the tree has a node with that id.
            if (!hasSubCategory) {
                Utils.showToast(context, "对不起,您选择的类型没有子分类");
            } else {
                // The picker's answer is handled by result code 1003 in onActivityResult, not by
                // this request code.
                startActivityForResult(filterIntent, 1001);
            }
        }
    }

    /**
     * 界面传值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {

        // The request code and result code are checked separately; a return from the publish
        // screen (901) refreshes the list whatever its result.
        switch (requestCode) {
            case 901:
                refreshList();
                break;
        }


        switch (resultCode) {
            case 1002: // 分类
                // With null data the previous category id is kept, but the list still reloads.
                if (data != null) {
                    categoryText1.setText(data.getStringExtra("category_name"));
                    categoryId = data.getStringExtra("category_id");
                }
                categorySelected = true;
                // A new category makes the old area choice invalid, so the area label and areaId
                // go back to their defaults.
                categoryText2.setText("面积");
                areaId = "0";
                if (categoryId.equals("0")) {
                    hasSubCategory = false;
                } else {
                    hasSubCategory = true;
                }
                reloadList();
                break;
            case 1003:
                if (data != null) {
                    categoryText2.setText(data.getStringExtra("category_name"));
                    areaId = data.getStringExtra("category_id");
                }
                reloadList();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_ordinarynotice:
                // 跳转到发布页面
                Intent intent = new Intent();
                // The publish screen gets the current city and type, and request code 901 triggers
                // a refresh when it returns.
                intent.setClass(context, PublishNRStudioActivity.class);
                intent.putExtra("city_id", cityId);
                intent.putExtra("type_id", typeId);
                startActivityForResult(intent, 901);
                break;
            case R.id.rl_category1:
                loadCategories();
                break;
            case R.id.rl_category2:
                // The area filter depends on a chosen category.
                if (categorySelected) {
                    openSubCategories();
                } else {
                    Utils.showToast(context, "请先选择类型");
                }
                break;
        }
    }

    /**
     * 生命周期
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rstudiolist);
        context = this;
        categoryList = new ArrayList<CategoryBean>();
        selectedCategory = new CategoryBean();
        // Default selection: id "0", named "全部".
        selectedCategory.setCategory_id("0");
        selectedCategory.setCategory_name("全部");
        categoryItems = new ArrayList<CategoryBean_>();
        allCategory = new CategoryBean_("0", "全部");
        intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            typeId = intent.getStringExtra("type_id");
            cityId = intent.getStringExtra("city_id");
        } else {
            intent = new Intent();
        }

        progDialog = new ProgDialog(context, "加载数据");
        // One intent is reused for every area-picker launch, and its extras are overwritten each
        // time.
        filterIntent = new Intent();
        initViews();
        // Loads page 1 with the filters taken from the intent.
        reloadList();
    }

    /**
     * 列表监听事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        if (clickable) {
            // Row 0 is not treated as a resource, so position 1 maps to resourceList index 0.
            loadResources(resourceList.get(position - 1).getId());
        }
    }

    /**
     * Checked before a detail request and set back to true in onResume.
     */
    boolean clickable = true;

    @Override
    protected void onResume() {
        super.onResume();
        clickable = true;
    }


    /**
     * 向上滚动加载更多
     */
    @Override
    public void onMore() {
        // Called by PullDownView when more rows are needed.
        loadNextPage();
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh() {
        // Called by PullDownView on a pull-down refresh; restarts from page 1.
        refreshList();
    }

}
