/*
 * Shows a list of choices passed in the "datas" extra and returns the tapped one to the caller as
 * category_name and category_id, together with the incoming "type". Flag extras equal to "1"
 * decide which bean class the list holds and which result code is sent. onItemClick checks those
 * flags in a fixed order. The pull-down view serves only as a plain list: its header and footer
 * are hidden and its refresh and load-more callbacks do nothing.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.bean.CityBean;
import com.movie.information.bean.DistrictBean;
import com.movie.information.bean.GenderBean;
import com.movie.information.bean.LevelBean;
import com.movie.information.bean.ProvinceListBean;
import com.movie.information.bean.W_typeBean;
import com.movie.information.bean.WorkstateBean;
import com.movie.information.view.HeadBar;
import com.movie.information.view.PullDownView;

import java.io.Serializable;
import java.util.ArrayList;

public class CategorySelectedActivity extends Activity implements AdapterView.OnItemClickListener,
		PullDownView.OnPullDownListener {

	private Context context;
	private Intent intent;
	private HeadBar headBar;
	private PullDownView pullDownView;
	private ListView listView;
	private CategoryListAdapter categoryAdapter;
	private ArrayList<Serializable> dataList;
	private String title;
	/**
	 * These flag fields mark the element type when set to "1". getStringExtra replaces the empty
	 * defaults with null when an extra is absent, which is why onItemClick null-checks each flag
	 * before calling equals.
	 */
	String selectedValue = "";
	String district = "";
	String gender = "";
	String workState = "";
	String province = "";
	String city = "";
	private String categoryType = "";
	String level = "";
	String wType = "";

	/**
	 * addhead inserts a header row, so list positions run one ahead of dataList indices. The
	 * adapter is attached only when the list has items, so a missing or empty list shows no rows.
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
		if (dataList != null && dataList.size() > 0) {
			categoryAdapter = new CategoryListAdapter(this, context, dataList);
			listView.setAdapter(categoryAdapter);
		}
		// Turns off automatic fetching and hides the header and footer, leaving a static list.
		pullDownView.enableAutoFetchMore(false, 1);
		pullDownView.setHideFooter();
		pullDownView.setHideHeader();
	}

	private void initHeadBar() {

		headBar = (HeadBar) this.findViewById(R.id.headbar);
		headBar.setLeftTvText("返回");
		headBar.setCenterTextText(title);
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15);
		headBar.setOnLeftButtonClickListener(new CategorySelectedLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new CategorySelectedLeftTextListener(this));
	}

	/**
	 * Every extra is read before initHeadBar and initList, which use title and dataList.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_category);
		context = this;
		intent = getIntent();
		if (intent != null) {
			selectedValue = intent.getStringExtra("selected");
			title = intent.getStringExtra("title");
			district = intent.getStringExtra("district");
			gender = intent.getStringExtra("gender");
			workState = intent.getStringExtra("work_state");
			province = intent.getStringExtra("province");
			city = intent.getStringExtra("city");
			level = intent.getStringExtra("level");
			wType = intent.getStringExtra("w_type");
			categoryType = intent.getStringExtra("type");
			dataList = (ArrayList<Serializable>) intent.getSerializableExtra("datas");
		}
		initHeadBar();
		initList();
	}

	/**
	 * There is nothing to reload, since the list comes entirely from the intent.
	 */
	@Override
	public void onRefresh() {

	}

	@Override
	public void onMore() {

	}

	/**
	 * The first flag that matches decides both the cast and the result code: gender 19002, work
	 * state 20002, province 24002, city 25002, level 27002, w_type 31002. For example, with
	 * province "1", tapping the first data row at position 1 reads dataList.get(0) as a
	 * ProvinceListBean and returns 24002.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Intent intent = new Intent();
		intent.putExtra("type", categoryType);

		// position is offset by one because of the list header
		if (dataList != null) {
			// District is checked first, so if several flags are "1" the district cast wins.
			// Unlike most branches, it does not return early.
			if ((this.district != null) && this.district.equals("1")) {
				intent.putExtra("category_name", ((DistrictBean) dataList.get(position - 1)).getCounty_name());
				intent.putExtra("category_id", ((DistrictBean) dataList.get(position - 1)).getCounty_id());
			} else if ((this.gender != null) && this.gender.equals("1")) {
				intent.putExtra("category_name", ((GenderBean) dataList.get(position - 1)).getGender_name());
				intent.putExtra("category_id", ((GenderBean) dataList.get(position - 1)).getGender_id());
				this.setResult(19002, intent);
				this.finish();
				return;
			} else if ((this.workState != null) && this.workState.equals("1")) {
				intent.putExtra("category_name", ((WorkstateBean) dataList.get(position - 1)).getWork_state_name());
				intent.putExtra("category_id", ((WorkstateBean) dataList.get(position - 1)).getWork_state_id());
				this.setResult(20002, intent);
				this.finish();
				return;
			} else if ((this.province != null) && this.province.equals("1")) {
				intent.putExtra("category_name", ((ProvinceListBean) dataList.get(position - 1)).getProvince_name());
				intent.putExtra("category_id", ((ProvinceListBean) dataList.get(position - 1)).getProvince_id());
				this.setResult(24002, intent);
				this.finish();
				return;
			} else if ((this.city != null) && this.city.equals("1")) {
				intent.putExtra("category_name", ((CityBean) dataList.get(position - 1)).getCity_name());
				intent.putExtra("category_id", ((CityBean) dataList.get(position - 1)).getCity_id());
				this.setResult(25002, intent);
				this.finish();
				return;
			} else if ((this.level != null) && this.level.equals("1")) {
				intent.putExtra("category_name", ((LevelBean) dataList.get(position - 1)).getlevel_name());
				intent.putExtra("category_id", ((LevelBean) dataList.get(position - 1)).getlevel_id());
				this.setResult(27002, intent);
				this.finish();
				return;
			} else if ((this.wType != null) && this.wType.equals("1")) {
				intent.putExtra("category_name", ((W_typeBean) dataList.get(position - 1)).getW_type_name());
				intent.putExtra("category_id", ((W_typeBean) dataList.get(position - 1)).getW_type_name());
				this.setResult(31002, intent);
				this.finish();
				return;
			} else {

				// With no flag set, the elements are treated as CategoryBean.
				intent.putExtra("category_name", ((CategoryBean) dataList.get(position - 1)).getCategory_name());
				intent.putExtra("category_id", ((CategoryBean) dataList.get(position - 1)).getCategory_id());
			}
		}
		// Reached by the district branch, by the default branch, and when dataList is null; in the
		// null case only "type" is returned.
		this.setResult(1002, intent);
		this.finish();
	}
}
