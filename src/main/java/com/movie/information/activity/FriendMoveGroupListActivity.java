/*
 * Lets the user pick which friend group to move a friend into. The groups come from the local
 * database, minus the one named by the "group_id" extra the activity was started with. Tapping a
 * row writes the picked group's id back into that same intent under "group_id" and finishes with
 * result code 3002, the code FriendActivity.onActivityResult acts on.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.chat.FriendGroupInfo;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.HeadBar;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

public class FriendMoveGroupListActivity extends NetBaseActivity implements AdapterView.OnItemClickListener {
	private PullDownView pullDownView;
	private ListView listView;
	private HeadBar headBar;
	Context context;
	private Intent intent;
	/**
	 * Id of the friend's present group, which is left out of the list; it is "0" when there is no
	 * intent.
	 */
	private String currentGroupId;
	List<FriendGroupInfo> groupList;
	private GroupListAdapter adapter;

	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setLeftTvTextColor(getResources().getColor(R.color.white));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15);
		headBar.setOnLeftButtonClickListener(new MoveGroupLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new MoveGroupLeftTextListener(this));
	}

	private void initListView() {
		pullDownView = (PullDownView) findViewById(R.id.pd_listview);

		pullDownView.addhead();
		// 获取ListView对象
		listView = pullDownView.getListView();
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);

		groupList = new ArrayList<FriendGroupInfo>();
		// The adapter shares groupList, so loadGroups refills that list in place and then only
		// needs notifyDataSetChanged.
		adapter = new GroupListAdapter(this, context,
				groupList);
		listView.setAdapter(adapter);

		pullDownView.enableAutoFetchMore(false, 1);
		pullDownView.setHideFooter();
		pullDownView.setHideHeader();
	}

	// 刷新
	private void loadGroups() {
		try {
			// Cleared first so a repeat call does not add the groups twice. A null currentGroupId
			// matches nothing, so nothing is removed. Any exception is only printed, and the list
			// can be left partly filled.
			groupList.clear();
			groupList.addAll(DataBaseUtils.getGroupListDB(context));
			for (int i = 0; i < groupList.size(); i++) {
				if (groupList.get(i).getGroupId().equals(currentGroupId)) {
					groupList.remove(i);
				}
			}
			adapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group);
		context = this;
		intent = getIntent();
		if (intent != null) {
			currentGroupId = intent.getStringExtra("group_id");
		} else {
			currentGroupId = "0";
		}

		initHeadBar();
		initListView();
		loadGroups();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long id) {
		// the list header takes position 0
		intent.putExtra("group_id", groupList.get(position - 1).getGroupId());
		setResult(3002, intent);
		finish();
	}

}
