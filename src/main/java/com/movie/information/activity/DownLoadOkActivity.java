/*
 * Shows the list of downloaded resources stored in a local SQLite database. onCreate opens a
 * DatabaseHelper and builds the head bar and list. loadData then reads every row of
 * strategy_detail_table through queryDownloadList into the shared resourceList and tells
 * DownLoadListAdapter to redraw. The list and the adapter are created in initListView, so the
 * views must be set up before any data is loaded.
 */
package com.movie.information.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceDownLoadListBean;
import com.movie.information.common.DatabaseHelper;
import com.movie.information.view.HeadBar;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;

public class DownLoadOkActivity extends NetBaseActivity {
	private HeadBar headBar;
	private Context context;
	private PullDownView pullDownView;
	private ListView listView;
	/**
	 * Backing list shared with the adapter. It is assigned only once, in initListView, and is
	 * filled in place afterwards, so the adapter keeps reading the same object.
	 */
	ArrayList<ResourceDownLoadListBean> resourceList;
	private DownLoadListAdapter adapter;
	private DatabaseHelper databaseHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_downloadok);
		context = this;
		databaseHelper = new DatabaseHelper(context, "beijingyingyinDatabase");
		initViews();
		// Must come after initViews, because loadData uses resourceList and adapter, and both stay
		// null until initListView runs.
		loadData();
	}

	private void initViews() {
		initHeadBar();
		initListView();
	}

	/**
	 * 加载数据
	 */
	private void loadData() {
		// Rows are appended rather than replacing the contents, so each call adds the query result
		// on top of what the list already holds.
		resourceList.addAll(queryDownloadList());
		adapter.notifyDataSetChanged();
	}

	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15.0F);
		headBar.setOnLeftButtonClickListener(new DownLoadOkBackListener(this));
		headBar.setOnLeftTextViewClickListener(new DownLoadOkBackTextListener(this));
	}

	private void initListView() {
		pullDownView = (PullDownView) findViewById(R.id.listview);
		pullDownView.addhead();
		listView = pullDownView.getListView();
		listView.setSelector(R.color.download_click_color);
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		resourceList = new ArrayList<ResourceDownLoadListBean>();
		adapter = new DownLoadListAdapter(this, context, resourceList);
		listView.setAdapter(adapter);
		pullDownView.enableAutoFetchMore(false, 1);
		pullDownView.setHideFooter();
		pullDownView.setHideHeader();
	}

	/**
	 * 查询已下载成功的资源列表
	 */
	public ArrayList<ResourceDownLoadListBean> queryDownloadList() {
		Log.e("SQLite", "----query----");
		// Each row becomes one bean, with the columns id, name, fileurl, size and downurl mapped
		// to id, name, file_url, size and localUrl. The cursor and the database are closed once
		// all rows are read. An empty table gives an empty list, not null.
		SQLiteDatabase sdb = databaseHelper.getReadableDatabase();
		ResourceDownLoadListBean downLoadBean = null;
		ArrayList<ResourceDownLoadListBean> DownLoadList = new ArrayList<ResourceDownLoadListBean>();
		Cursor cursor = sdb.rawQuery("select * from strategy_detail_table", null);
		while (cursor.moveToNext()) {
			downLoadBean = new ResourceDownLoadListBean();
			downLoadBean.setId(cursor.getString(cursor.getColumnIndex("id")));
			downLoadBean.setName(cursor.getString(cursor.getColumnIndex("name")));
			downLoadBean.setFile_url(cursor.getString(cursor.getColumnIndex("fileurl")));
			downLoadBean.setSize(cursor.getString(cursor.getColumnIndex("size")));
			downLoadBean.setLocalUrl(cursor.getString(cursor.getColumnIndex("downurl")));
			Log.e("SQLite", downLoadBean.toString());
			DownLoadList.add(downLoadBean);
		}
		cursor.close();
		sdb.close();
		if (DownLoadList.size() == 0) {
			Log.e("SQLite", "****表中无数据****");
		}
		return DownLoadList;
	}
}
