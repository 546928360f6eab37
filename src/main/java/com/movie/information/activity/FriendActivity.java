/*
 * Shows the user's friends in an expandable list grouped by friend group. loadLocalData reads the
 * local database and refreshGroupList builds that data into the groups list the adapter shares.
 * Adding, renaming or deleting groups and moving friends each start an async task with the user
 * id, device id and a callback object holding this activity, so results come back to these methods
 * and fields. Receivers for a custom "FriendActivity" action and for connectivity changes live
 * from onCreate to onDestroy. Refresh flags stored through Utils decide whether onResume reloads
 * the list.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.FriendGroupBean;
import com.movie.information.bean.TimeBean;
import com.movie.information.chat.FriendBean;
import com.movie.information.chat.FriendGroupInfo;
import com.movie.information.chat.MessageListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.AddGroupTask;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.FriendGroupListTask;
import com.movie.information.task.FriendTimeTask;
import com.movie.information.task.FriendTimeTask2;
import com.movie.information.task.RemarkFriendTask;
import com.movie.information.task.GroupTimeTask;
import com.movie.information.task.EditFriendGroupTask;
import com.movie.information.task.TimeListTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.FriendListView;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.util.ArrayList;
import java.util.List;

public class FriendActivity extends NetBaseActivity implements View.OnClickListener {
	private HeadBar headBar;
	private FriendListView friendListView;
	FriendActivityExpandableAdapter adapter;
	private RelativeLayout newFriendLayout;
	Context context;

	List<FriendGroupBean> groups;
	List<FriendGroupInfo> groupList;
	List<FriendBean> friendList;
	Intent intent;
	DialogFactory dialogFactory;
	DialogFactory confirmDialogFactory;
	FriendGroupInfo selectedGroup;
	FriendBean selectedFriend;
	/**
	 * groupPosition and childPosition must name the friend being moved before onActivityResult
	 * receives the 3002 result, because it indexes groups with them.
	 */
	int groupPosition;
	int childPosition;
	ProgDialog progDialog;
	TextView newFriendCount;
	LinearLayout newFriendBadge;
	MessageListBean pendingRequest;
	MessageListBean pendingGroupRequest;
	/**
	 * Starting at 0 means the first back press always shows the exit hint.
	 */
	private long lastBackPressTime = 0;

	TimeBean timeBean = new TimeBean();
	String friendTime="0";
	String groupTime="0";
	
	private BroadcastReceiver friendRefreshReceiver = new FriendActivityRefreshReceiver(this);
	private BroadcastReceiver networkChangeReceiver = new FriendActivityNetworkChangeReceiver(this);

	/**
	 * The TimeBean passed in is handed to FriendListRefreshCallback along with the task result;
	 * the first task argument is the fixed string "1".
	 */
	final void requestRefresh(TimeBean bean) {
		FriendGroupListTask task = new FriendGroupListTask(
				new FriendListRefreshCallback(this, bean));
		task.execute("1", DataBaseUtils.getUid(context),
				Utils.getDeviceID(context));
	}

	final void addGroup(String friendId) {
		AddGroupTask task1 = new AddGroupTask(
				new FriendActivityAddGroupCallback(this, friendId));
		task1.execute(friendId,
				DataBaseUtils.getUid(context), Utils
						.getDeviceID(context));
	}
	
	/**
	 * RemarkFriendTask receives groupId then newName, followed by the user id and device id, and
	 * the callback is built with both values.
	 */
	final void renameFriend(final String groupId, String newName) {
		RemarkFriendTask task1 = new RemarkFriendTask(
				new FriendActivityRenameFriendCallback(this, groupId, newName));
		task1.execute(groupId, newName,
				DataBaseUtils.getUid(context), Utils
						.getDeviceID(context));
	}
	/**
	 * The task gets groupId before friendId, the reverse of this method's parameter order, so
	 * callers pass the friend id first.
	 */
	final void renameGroup(String friendId, String groupId) {
		EditFriendGroupTask task1 = new EditFriendGroupTask(
				new FriendActivityRenameGroupCallback(this, friendId, groupId));
		task1.execute(groupId, friendId,
				DataBaseUtils.getUid(context), Utils
						.getDeviceID(context));
	}
	
	/**
	 * Rebuilds groups in place, because the adapter holds this same list. Each group collects
	 * every friend whose group id equals its own, so the work is groups times friends, and a
	 * friend whose id matches no group appears nowhere. Example: groups "1" and "2" with friends
	 * in groups 1, 2, 1 give group "1" two children and count "2", and group "2" one child. A
	 * non-numeric group state makes parseInt throw to the caller.
	 */
	final void refreshGroupList(List<FriendGroupInfo> groupList, List<FriendBean> friendList, boolean notify) {
		groups.clear();
		for (int i = 0; i < groupList.size(); i++) {
			List<FriendBean> fChildren = new ArrayList<FriendBean>();
			FriendGroupBean fGroupBean = new FriendGroupBean();
			fGroupBean.setGroupid(groupList.get(i).getGroupId());
			fGroupBean.setGroupname(groupList.get(i)
					.getGroupName());
			fGroupBean.setGroupstate(Integer.parseInt(groupList.get(i)
					.getGroupState()));
			for (int j = 0; j < friendList.size(); j++) {
				if (groupList.get(i).getGroupId().equals(
						friendList.get(j).getGroupId())) {
					fChildren.add(friendList.get(j));
				}				
			}
			fGroupBean.setMfiendchild(fChildren);
			fGroupBean.setGroupnum(fChildren.size() + "");
			groups.add(fGroupBean);
		}
		// onActivityResult passes false because it only reads the rebuilt groups before starting
		// the move.
		if (notify) {
			adapter.notifyDataSetChanged();
		}
	}
	
	final void deleteGroup(String groupId) {
		GroupTimeTask task = new GroupTimeTask(
				new FriendActivityDeleteGroupCallback(this, groupId));
		task.execute(groupId,
				DataBaseUtils.getUid(context),
				Utils.getDeviceID(context));
	}
	
	final void loadFriendInfo(String friendId) {
		FriendTimeTask task2 = new FriendTimeTask(
				new FriendDeleteCallback(this, friendId));
		task2.execute(friendId,
				DataBaseUtils.getUid(context),
				Utils.getDeviceID(context));
	}

	/**
	 * Sends the target group id and the friend's id; FriendChildSaveCallback is built with both so
	 * it can act on the result.
	 */
	private void moveFriendBetweenGroups(String groupId, String username) {
		FriendTimeTask2 task = new FriendTimeTask2(new FriendChildSaveCallback(this, username, groupId));
		task.execute(groupId, username, DataBaseUtils.getUid(context),
				Utils.getDeviceID(context));
	}
	
	/**
	 * The adapter is built over groups and context, so both must already be set; onCreate creates
	 * groups before calling this.
	 */
	private void initListView() {
		newFriendCount = (TextView) findViewById(R.id.tv_num);
		newFriendBadge = (LinearLayout) findViewById(R.id.ll_num);
		newFriendLayout = (RelativeLayout) findViewById(R.id.rl_newfriend);
		newFriendLayout.setOnClickListener(this);
		friendListView = (FriendListView) findViewById(R.id.home_expandableListView);
		View headerView = getLayoutInflater().inflate(
				R.layout.list_item_friendgroupheader, friendListView, false);
		friendListView.setHeaderView(headerView);
		adapter = new FriendActivityExpandableAdapter(this, context,
				friendListView, groups);
		friendListView.setAdapter(adapter);
		friendListView.setOnChildClickListener(new FriendActivityChildClickListener(
				this));
		friendListView
				.setOnItemLongClickListener(new FriendActivityItemLongClickListener(
						this));
	}

	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.rlayout_friend_headbar);
		headBar.setRightBtnText("新建分组");
		headBar.setRightBtnPadding(10, 0, 10, 0);
		headBar.setRightBtnTextColor(getResources().getColor(R.color.white));
		headBar.setOnRightButtonClickListener(new CreateGroupButtonListener(this));
	}
	
	final void openFriendDetail(String groupName) {
		BusinessCardDetailTask task = new BusinessCardDetailTask(
				new FriendActivityBusinessCardCallback(this));
		task.execute(groupName, DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	/**
	 * Both refresh flags are cleared only after the rebuild succeeds, so a database or parse error
	 * leaves them set and the next onResume tries again.
	 */
	final void loadLocalData() {

		groupList = DataBaseUtils.getGroupListDB(context);

		friendList = DataBaseUtils.getFriendListDB(context);
		for (int i = 0; i < friendList.size(); i++) {
		}
		refreshGroupList(groupList, friendList, true);
		Utils.saveIsRefreshFriendList(context, false);
		Utils.saveIsRefreshFriend(context, false);
	}

	private void fetchNewFriendCount() {
		TimeListTask task = new TimeListTask(new FriendTimeCallback(this));
		task.execute(DataBaseUtils.getUid(context), Utils
				.getDeviceID(context));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friend);

		// Registered here and unregistered in onDestroy, so both receivers stay active while the
		// activity is stopped in the background.
		registerFriendReceiver();
		registerConnectivityReceiver();

		context = this;
		progDialog = new ProgDialog(context, "处理中");
		progDialog.setCanceledOnTouchOutside(false);
		dialogFactory = new DialogFactory(context);
		confirmDialogFactory = new DialogFactory(context);
		intent = new Intent();
		
		initHeadBar();
		// The lists must exist before initListView, because the adapter keeps a reference to
		// groups.
		groups = new ArrayList<FriendGroupBean>();
		groupList = new ArrayList<FriendGroupInfo>();
		friendList = new ArrayList<FriendBean>();

		initListView();
		// A database failure here shows a toast and leaves the list empty.
		try {
			loadLocalData();
		} catch (Exception e1) {
			e1.printStackTrace();
			Utils.showToast(context, "数据库操作异常");
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (friendRefreshReceiver != null) {
			unregisterReceiver(friendRefreshReceiver);
		}
		if (networkChangeReceiver != null) {
			unregisterReceiver(networkChangeReceiver);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 3002 is the result FriendMoveGroupListActivity sets along with the chosen "group_id".
		// There is no break, so super.onActivityResult runs after the move as well.
		switch (resultCode) {
		case 3002:
			if (data != null) {
				String newGroupId = data.getStringExtra("group_id");

				// If groups is null, the data is reloaded from the database before indexing; a
				// read error shows a toast and returns without moving anything.
				if (groups == null) {
					try {
						groupList = DataBaseUtils.getGroupListDB(context);
						friendList = DataBaseUtils
								.getFriendListDB(context);
					} catch (Exception ex) {
						ex.printStackTrace();
						Utils.showToast(context, "数据库操作异常");
						return;
					}
					refreshGroupList(groupList, friendList, false);
				}

				// The friend to move is found through groupPosition and childPosition, and the
				// task gets the new group id together with that friend's id.
				FriendGroupBean oldGroupBean = groups.get(groupPosition);
				FriendBean fb = oldGroupBean.getMfiendchild().get(childPosition);

				moveFriendBetweenGroups(newGroupId, fb.getFriendId());

			}
		default:
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a fresh press counts, so held-key repeats are ignored. Example: a press at 10,000
		// ms shows the hint; a press at 11,500 ms (1,500 is not over 2,000) finishes and exits the
		// process, while a press at 12,500 ms would show the hint again.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				Utils.toast(context, "再按一次退出程序");
				lastBackPressTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Utils.saveIsTuiSongFriend(context, false);
		// Either flag triggers a full reload. Errors are only printed here, and the flags then
		// stay set.
		if (Utils.getIsRefreshFriendList(context) || Utils.getIsRefreshFriend(context)) {
			try {
				loadLocalData();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The badge shows only when the new-friend refresh flag is set and the count is above
		// zero. Counts above 9 switch to the icon_nums background, so 12 uses icon_nums and 3 uses
		// icon_num.
		if (Utils.getIsRefreshNewFriend(context)
				&& Utils.getNewFriendNum(context) > 0) {

			newFriendBadge.setVisibility(View.VISIBLE);
			newFriendCount.setText(Utils.getNewFriendNum(context) + "");
			if (Utils.getNewFriendNum(context) > 9) {
				newFriendBadge.setBackgroundResource(R.drawable.icon_nums);
			} else {
				newFriendBadge.setBackgroundResource(R.drawable.icon_num);
			}

		} else {
			newFriendBadge.setVisibility(View.GONE);
		}
		
		// The new-friend count is requested on every resume, whatever the flags say.
		fetchNewFriendCount();
	}

	public void registerFriendReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		// A custom action string; only broadcasts sent with exactly this action reach
		// friendRefreshReceiver.
		myIntentFilter.addAction("FriendActivity");
		registerReceiver(friendRefreshReceiver, myIntentFilter);
	}

	public void registerConnectivityReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(networkChangeReceiver, myIntentFilter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_newfriend:
			// Reuses the shared intent and starts the new-friend screen with request code 2001.
			if (intent == null) {
				intent = new Intent();
			}
			intent.setClass(context, FriendNewActivity.class);
			startActivityForResult(intent, 2001);
			break;
		}
	}
}
