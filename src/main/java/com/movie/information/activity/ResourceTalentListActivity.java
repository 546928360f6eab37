/*
 * Shows a paged, pull-to-refresh list of talent resources, filtered by the type and city from the
 * launching intent plus a type name and a gender id picked on CategorySelectedActivity. A first
 * load, a refresh and a load-more each send the same six-value request to TalentListTask, and each
 * goes to its own callback object that is handed this activity. The request carries typeId,
 * cityId, categoryName, categoryId, an empty string and pageIndex. Each filter result coming back
 * through onActivityResult restarts from page 1. Tapping a row fetches that talent's detail
 * through TalentDetailTask.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.bean.GenderBean;
import com.movie.information.bean.ResourceTalentListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.common.VariableData;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.TalentDetailTask;
import com.movie.information.task.TalentListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 资源人才列表页。
 */
public class ResourceTalentListActivity extends NetBaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, PullDownView.OnPullDownListener {

    /**
     * Set to this activity in onCreate before any view setup, because the adapter, head bar sizing
     * and the progress dialog all take it.
     */
    Context context;

    private LinearLayout loadingLayout;

    PullDownView pullDownView;
    TalentAdapter adapter;

    private String title = "";

    private ListView listView;

    /**
     * onItemClick ignores row taps while this is false.
     */
    boolean clickable = true;

    /**
     * This exact list instance is given to the adapter in initListView.
     */
    ArrayList<ResourceTalentListBean> talents;

    Intent intent;

    /** 默认的type_id是：1 */
    private String typeId = "1";

    /**
     * Replaced in onCreate by the "city_id" extra, which is null when the extra is absent.
     */
    String cityId = "";

    private HeadBar headBar;

    /**
     * 类型选择布局
     */
    private RelativeLayout categoryLayout1;
    TextView categoryText1;

    List<CategoryBean> categories;
    String categoryName = "";
    CategoryBean allCategory;

    /**
     * 性别选择布局
     */
    private RelativeLayout categoryLayout2;
    private TextView genderText;
    /**
     * Sent as the fourth request value. It starts as "0", the same id given to allGender, and
     * gender results overwrite it.
     */
    String categoryId = "0";
    /**
     * Refilled each time the gender selector opens, with allGender first and then
     * VariableData.genders.
     */
    private List<GenderBean> genders;

    /**
     * 全部性别。
     */
    private GenderBean allGender;

    /**
     * Set up once in onCreate with the gender flag and title, then reused for every gender
     * selection launch.
     */
    private Intent selectIntent;

    /**
     * 当前页，第一页是1
     */
    int pageIndex = 1;
    int pageSize = 20;

    ProgDialog progDialog;

    Intent pendingIntent;

    private void initViews() {
        categoryLayout1 = (RelativeLayout) findViewById(R.id.rl_category1);
        categoryLayout1.setOnClickListener(this);
        categoryLayout2 = (RelativeLayout) findViewById(R.id.rl_category2);
        categoryLayout2.setOnClickListener(this);
        categoryText1 = (TextView) findViewById(R.id.tv_category1);
        categoryText1.setText("类型");
        genderText = (TextView) findViewById(R.id.tv_category2);
        genderText.setText("性别");
        loadingLayout = (LinearLayout) findViewById(R.id.loading);

        // initHeadBar reads title, so this runs only after onCreate has copied the intent extras.
        initHeadBar();
        initListView();
    }

    /**
     * 加载详情
     * 
     * @param postId
     */
    private void loadDetail(String postId) {
        // The callback keeps postId, while the task gets type, post id and the stored user id, in
        // that order.
        TalentDetailTask task = new TalentDetailTask(new TalentDetailCallback(this, postId));
        task.execute(new String[] {
                typeId, postId, DataBaseUtils.getUid(context)
        });
    }

    private void initHeadBar() {
        headBar = (HeadBar) findViewById(R.id.headbar);
        // Leaves the layout's own centre text in place when title is still the empty default.
        if (!"".equals(title)) {
            headBar.setCenterTextText(title);
        }
        headBar.setLeftTvText(getString(R.string.go_back));
        headBar.setleftBtnPadding(0, 0, 0, 0);
        headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
        headBar.setRightBtnBackground(R.drawable.home_sousuo_icon);
        // Sizes the search button to 35dp, converted to pixels for the screen density.
        headBar.setRightBtnHight(Utils.dip2px(context, 35.0F));
        headBar.setRightBtnWidth(Utils.dip2px(context, 35.0F));

        headBar.setOnLeftButtonClickListener(new TalentListLeftButtonListener(this));
        headBar.setOnLeftTextViewClickListener(new TalentListLeftTextListener(this));
        headBar.setOnRightButtonClickListener(new TalentListRightButtonListener(this));
    }

    @SuppressWarnings("deprecation")
    private void initListView() {
        pullDownView = (PullDownView) findViewById(R.id.listview_equipment);
        // addhead puts a header row at list position 0, which is why onItemClick subtracts one.
        pullDownView.addhead();
        pullDownView.setOnPullDownListener(this);
        listView = pullDownView.getListView();
        // A transparent divider with zero height removes visible separators between rows.
        Drawable drawable = this.getResources().getDrawable(R.color.transplant);
        listView.setDivider(drawable);
        listView.setDividerHeight(0);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(this);
        talents = new ArrayList<ResourceTalentListBean>();
        adapter = new TalentAdapter(this, context, talents);
        listView.setAdapter(adapter);
        pullDownView.setShowFooter();
        pullDownView.setShowHeader();
    }

    /**
     * 请求第一页
     */
    private void loadFirstPage() {
        // Resetting to page 1 keeps a new filter from continuing at the page the old one had
        // reached.
        pageIndex = 1;
        TalentListTask task = new TalentListTask(new TalentListCallback(this));
        task.execute(new String[] {
                typeId, cityId, categoryName, categoryId, "", pageIndex + ""
        });
    }

    /**
     * 刷新
     */
    private void refreshList() {
        pageIndex = 1;
        // Sends the same request as loadFirstPage, so only the callback class tells a refresh
        // apart from a fresh load.
        TalentListTask listTask = new TalentListTask(new TalentListRefreshCallback(this));
        listTask.execute(new String[] {
                typeId, cityId, categoryName, categoryId, "", pageIndex + ""
        });
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The page advances before the request is sent. After pages 1 and 2, the next onMore asks
        // for page 3.
        pageIndex++;
        TalentListTask listTask = new TalentListTask(new TalentLoadMoreCallback(this));
        listTask.execute(new String[] {
                typeId, cityId, categoryName, categoryId, "", pageIndex + ""
        });
    }

    /**
     * 请求类型数据
     */
    private void loadCategories() {
        // Fetches the categories for the current typeId and passes the result to
        // TalentCategoryCallback.
        CategoryListTask categoryListTask = new CategoryListTask(new TalentCategoryCallback(this));
        categoryListTask.execute(new String[] {
            typeId
        });
    }

    private void openGenderSelector() {
        // Passes the label now shown under "selected" so the chooser gets the current choice.
        selectIntent.putExtra("selected", genderText.getText().toString());

        // Clearing first stops repeated opens from stacking duplicate entries.
        genders.clear();
        genders.add(allGender);
        genders.addAll(VariableData.genders);
        selectIntent.putExtra("datas", (Serializable) genders);

        // Request code 19001. onActivityResult matches on the result code rather than this value.
        startActivityForResult(selectIntent, 19001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes 19001 and 19002 both update the gender label and categoryId, and 1002
        // updates the type label and categoryName. In each of these three cases page 1 is reloaded
        // even when data is null.
        switch (resultCode) {
        case 19001:
            if (data != null) {
                genderText.setText(data.getStringExtra("category_name"));
                categoryId = data.getStringExtra("category_id");
            }
            loadFirstPage();
            break;
        case 19002:
            if (data != null) {
                genderText.setText(data.getStringExtra("category_name"));
                categoryId = data.getStringExtra("category_id");
            }
            loadFirstPage();
            break;
        case 1002:
            if (data != null) {
                categoryText1.setText(data.getStringExtra("category_name"));
                categoryName = data.getStringExtra("category_name");
            }
            loadFirstPage();
            break;
        default:
            break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.rl_category1:
            loadCategories();
            break;
        case R.id.rl_category2:
            openGenderSelector();
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtalentlist);
        // Must come first, since the beans, dialog, select intent and views below all use context.
        context = this;

        categories = new ArrayList<CategoryBean>();
        // An "全部" entry with id "0" stands for no type filter in the category data.
        allCategory = new CategoryBean();
        allCategory.setCategory_id("0");
        allCategory.setCategory_name("全部");

        genders = new ArrayList<GenderBean>();
        // The "全部" gender entry uses id "0", matching the initial categoryId.
        allGender = new GenderBean();
        allGender.setGender_id("0");
        allGender.setGender_name("全部");

        intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            // typeId and cityId become null if the extras are missing, and they are then sent
            // as-is in every list request.
            typeId = intent.getStringExtra("type_id");
            cityId = intent.getStringExtra("city_id");
        } else {
            intent = new Intent();
        }

        progDialog = new ProgDialog(context, "加载数据");

        // Built before initViews and the first load so that openGenderSelector can use it at any
        // time afterwards.
        selectIntent = new Intent();
        selectIntent.setClass(context, CategorySelectedActivity.class);
        selectIntent.putExtra("gender", "1");
        selectIntent.putExtra("title", getString(R.string.tyep_selected));
        initViews();
        loadFirstPage();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (clickable) {
            // Position 0 is the header row, so tapping the first talent gives position 1, which
            // maps to talents index 0.
            loadDetail(talents.get(position - 1).getId());
        }
    }

    /**
     * 加载更多<br>
     */
    @Override
    public void onMore() {
        loadMore();
    }

    /**
     * 刷新<br>
     */
    @Override
    public void onRefresh() {
        refreshList();
    }
}
