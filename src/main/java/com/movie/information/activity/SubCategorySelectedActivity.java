/*
 * Picker that lists the categories passed in the "datas" extra and shows the "title" extra in the
 * head bar. Tapping a row returns that category's name and id to the caller with result code 1003
 * and finishes. The pull-down list has auto fetch, header and footer turned off, and onMore and
 * onRefresh do nothing.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean_;
import com.movie.information.view.HeadBar;
import com.movie.information.view.PullDownView;
import com.movie.information.view.PullDownView.OnPullDownListener;

import java.util.ArrayList;

public class SubCategorySelectedActivity extends Activity implements
		OnItemClickListener, OnPullDownListener {

	private HeadBar headBar;
	private Context context;
	private PullDownView pullDownView;
	private ListView listView;
	private ArrayList<CategoryBean_> categories;
	private SubCategoryAdapter adapter;
	private String title;
	private Intent intent;
	String selected = "";

	private void initList() {
		pullDownView = (PullDownView) findViewById(R.id.listview_equipment);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setDivider(this.getResources().getDrawable(
				R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		// Without a "datas" extra no adapter is set and the list stays empty.
		if (categories != null) {
			adapter = new SubCategoryAdapter(this, context, categories);
			listView.setAdapter(adapter);
		}

		pullDownView.enableAutoFetchMore(false, 1);
		pullDownView.setHideFooter();
		pullDownView.setHideHeader();

	}

	private void initHeader() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setLeftTvText("返回");
		headBar.setCenterTextText(title);
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15);
		headBar.setOnLeftButtonClickListener(new SubCategoryBackListener(this));
		headBar.setOnLeftTextViewClickListener(new SubCategoryTextBackListener(
				this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);
		context = SubCategorySelectedActivity.this;
		intent = getIntent();
		// The caller must put "datas" as an ArrayList of CategoryBean_; a Serializable that is not
		// an ArrayList throws ClassCastException at this cast.
		if (intent != null) {
			selected = intent.getStringExtra("selected");
			title = intent.getStringExtra("title");
			categories = (ArrayList<CategoryBean_>) intent
					.getSerializableExtra("datas");
		}
		initHeader();
		initList();
	}

	@Override
	public void onMore() {

	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		Intent intent = new Intent();
		if (categories != null) {
			intent.putExtra("category_name", categories.get(arg2 - 1)
					.getCategory_name());
			intent.putExtra("category_id", categories.get(arg2 - 1)
					.getCategory_id());
		}
		this.setResult(1003, intent);
		finish();
	}

}
