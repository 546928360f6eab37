/*
 * Shows a list of positions and hands the one the user taps back to the screen that opened it.
 * onCreate reads the caller's extras, builds the header bar and the list, then starts a DelayTask
 * whose PublishNRPositionLoadCallback is given this activity. The adapter receives the same
 * positions list that onItemClick reads from. A tap maps addposition 1 to 5 onto result codes
 * 12002 to 12006 and closes the page.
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
import com.movie.information.task.DelayTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;

public class PublishNRPositionListActivity extends Activity implements
		AdapterView.OnItemClickListener, PullDownView.OnPullDownListener {

	Context context;
	private HeadBar headBar;// 标题栏
	private PullDownView pullDownView;
	private ListView listView;
	PositionListAdapter adapter;

	private Intent intent;
	/**
	 * Defaults to 0 when the extra is missing; any value outside 1 to 5 sets no result code.
	 */
	private int addPosition;// 职位编号，决定返回的结果码
	String positionSelected=""; 
	ArrayList<String> positions;// 职位列表

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publishnrpositionlist);
		context = this;

		positions = new ArrayList<String>();
		intent = getIntent();
		if (intent != null) {
			addPosition = intent.getIntExtra("addposition", 0);
			// Replaces the empty default with null when the caller sends no such extra.
			positionSelected=intent.getStringExtra("position_selected");
		}

		initHeadBar();
		initListView();

		// Runs after initListView, so the list and adapter already exist when loading starts.
		loadPositions();
	}

	private void initListView() {
		pullDownView = (PullDownView) findViewById(R.id.listview_position);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant));// 去掉listview的下划线
		listView.setDividerHeight(0);// 设置下划线的高度
		listView.setVerticalScrollBarEnabled(false);// 消除滚动条
		listView.setOnItemClickListener(this);
		adapter = new PositionListAdapter(this,context,positions);
		listView.setAdapter(adapter);//给listView设置上全部ListItem的加载器adapter
		pullDownView.enableAutoFetchMore(false, 1);// 关闭自动获取更多数据
		pullDownView.setHideFooter();//隐藏掉FooterView，这个页面就不需要了
		pullDownView.setHideHeader();//隐藏掉HeaderView
	}

	private void initHeadBar() {
		// 头部
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setLeftTvText("返回");
		headBar.setleftBtnPadding(0, 0, 0, 0);// 内边距全部为0
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));//返回的颜色
		headBar.setLeftBtnTextSize(15);//返回字体的大小
		headBar.setOnLeftButtonClickListener(new PublishNRPositionLeftClickListener(
				this));//返回按钮
	}

	// 加载职位数据
	private void loadPositions() {
		new DelayTask(new PublishNRPositionLoadCallback(this)).execute();// 异步执行，结果交给PublishNRPositionLoadCallback处理
	}

	// 条目点击：把所选职位返回给上一页
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		// For example, tapping the first position row gives position 1, which reads
		// positions.get(0).
		intent.putExtra("position_selected", positions.get(position - 1));// 列表有头部，位置减一
		// For example, addposition 3 returns 12004. Otherwise setResult is never called, so the
		// caller gets the default cancelled result without this intent.
		if (addPosition == 1) {
			setResult(12002, intent);
		} else if (addPosition == 2) {
			setResult(12003, intent);
		} else if (addPosition == 3) {
			setResult(12004, intent);
		} else if (addPosition == 4) {
			setResult(12005, intent);
		} else if (addPosition == 5) {
			setResult(12006, intent);
		}
		finish();//点击相应的内容之后，关闭当前的activity
	}

	/**
	 * Pull callbacks do nothing; positions are loaded only once, from onCreate.
	 */
	@Override
	public void onMore() {
	}

	@Override
	public void onRefresh() {
	}

}
