/*
 * Shows the friends tab: an expandable list of friend groups built from the local database, a
 * header button for a new group, and a "new friends" entry with a count badge. firstGetGroups
 * reads groups and friends from the database, refreshGroups buckets friends under their group, and
 * the refresh flags are then cleared; onResume rebuilds only when those flags are set, updates the
 * badge and requests the new-friend count. The package-visible methods start network tasks for
 * group and friend edits, each with a callback object that receives this activity and the ids
 * involved. Two broadcast receivers are registered in onCreate and unregistered in onDestroy.
 * groupPosition and childPosition must point at a friend in groups before a 3002 result arrives,
 * since onActivityResult indexes with them.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.chat.FriendBean;
import com.movie.information.chat.FriendGroupInfo;
import com.movie.information.chat.MessageListBean;
import com.movie.information.task.AddGroupTask;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.FriendGroupListTask;
import com.movie.information.task.FriendMoveGroupTask;
import com.movie.information.task.FriendTimeTask;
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

public class TabHost3Activity extends NetBaseActivity implements View.OnClickListener {

	Context context;
	private HeadBar head;
	private FriendListView friendListView;
	FriendExpandableAdapter mAdapter;

	/**
	 * refreshGroups clears and refills this same list object instead of replacing it, so the
	 * instance handed to the adapter in initViews stays the one that is updated.
	 */
	List<FriendGroupBean> groups;

	/** 新的朋友 */
	private RelativeLayout rlayoutNewFriend;
	Intent newFriendIntent;

	List<FriendGroupInfo> groupList;
	List<FriendBean> friendList;
	DialogFactory groupDialog;
	DialogFactory friendDialog;

	FriendGroupInfo selectedGroup;
	FriendBean selectedFriend;

	int groupPosition;
	int childPosition;

	ProgDialog progDialog;

	/** 新的朋友相关 */
	TextView tvNum;
	LinearLayout llNum;

	MessageListBean requestFriend;
	MessageListBean requestGroup;
	private long lastBackTime = 0;
	TimeBean timeInfo = new TimeBean();// 时间戳对象
	String selectedGroupId = "0";
	String selectedFriendId = "0";
	/** 根据状态刷新 */
	private BroadcastReceiver mReceiver = new TabHost3FriendReceiver(this);
	private BroadcastReceiver mReceiverConn = new TabHost3NetworkReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friend);
		// 注册广播
		registerFriendReceiver();
		registerConnReceiver();
		context = this;
		progDialog = new ProgDialog(context, "处理中");
		progDialog.setCanceledOnTouchOutside(false);
		groupDialog = new DialogFactory(context);
		friendDialog = new DialogFactory(context);
		newFriendIntent = new Intent();
		initHeadBar();
		groups = new ArrayList<FriendGroupBean>();
		groupList = new ArrayList<FriendGroupInfo>();
		friendList = new ArrayList<FriendBean>();
		initViews();
		// A database failure only shows a toast and leaves the list empty instead of closing the
		// screen.
		try {
			firstGetGroups();
		} catch (Exception e) {
			e.printStackTrace();
			Utils.showToast(context, "数据库操作异常");
		}
	}

	/** 更新朋友时间戳 */
	final void getFriends(TimeBean bean) {
		FriendGroupListTask task = new FriendGroupListTask(new TabHost3FriendGroupCallback(this, bean));
		task.execute("1", DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	final void createGroup(String friendId2) {
		AddGroupTask task = new AddGroupTask(new AddGroupCallback(this, friendId2));
		task.execute(friendId2, DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	final void moveFriend(String friendId, String groupid) {
		EditFriendGroupTask task = new EditFriendGroupTask(new RenameGroupCallback(this, friendId, groupid));
		task.execute(groupid, friendId, DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	/** 传入数据库获得的数据更新组数据方法 */
	final void refreshGroups(List<FriendGroupInfo> list, List<FriendBean> friendBeans, boolean flag) {
		// Each group collects the friends whose group id equals its own, so a friend with no
		// matching group is dropped, and the count is the matched size as a string, e.g. 3 friends
		// gives "3". A non-numeric group state makes parseInt throw out of this method.
		groups.clear();
		for (int i = 0; i < list.size(); i++) {
			List<FriendBean> beans = new ArrayList<FriendBean>();
			FriendGroupBean beantemp = new FriendGroupBean();
			beantemp.setGroupid(list.get(i).getGroupId());
			beantemp.setGroupname(list.get(i).getGroupName());
			beantemp.setGroupstate(Integer.parseInt(list.get(i).getGroupState()));
			for (int j = 0; j < friendBeans.size(); j++) {
				if (list.get(i).getGroupId().equals(friendBeans.get(j).getGroupId())) {
					beans.add(friendBeans.get(j));
				}
			}
			beantemp.setMfiendchild(beans);
			beantemp.setGroupnum(beans.size() + "");
			groups.add(beantemp);
		}
		// When false the list data is rebuilt without notifying the adapter.
		if (flag) {
			mAdapter.notifyDataSetChanged();
		}
	}

	/** 新的朋友数量 */
	private void GetNewFriendNum() {
		TimeListTask task = new TimeListTask(new TabHost3TimeCallback(this));
		task.execute(DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	final void deleteGroup(String groupId2) {
		GroupTimeTask task = new GroupTimeTask(new DeleteGroupCallback(this, groupId2));
		task.execute(groupId2, DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	/** 更新朋友备注 */
	final void updateRemark(String friendId2, String friendRemark) {
		RemarkFriendTask task = new RemarkFriendTask(new RenameFriendCallback(this, friendId2, friendRemark));

		task.execute(friendId2, friendRemark, DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	private void initViews() {

		// 新的朋友
		tvNum = (TextView) findViewById(R.id.tv_num);
		llNum = (LinearLayout) findViewById(R.id.ll_num);
		rlayoutNewFriend = (RelativeLayout) findViewById(R.id.rl_newfriend);
		rlayoutNewFriend.setOnClickListener(this);

		// 列表
		friendListView = (FriendListView) findViewById(R.id.home_expandableListView);
		// 设置悬浮头部view
		friendListView.setHeaderView(getLayoutInflater().inflate(R.layout.list_item_friendgroupheader, friendListView,
				false));
		// The adapter gets this activity as well as the list view it belongs to.
		mAdapter = new FriendExpandableAdapter(this, context, friendListView, groups);
		friendListView.setAdapter(mAdapter);

		friendListView.setOnChildClickListener(new TabHost3ChildClickListener(this));
		friendListView.setOnItemLongClickListener(new TabHost3ItemLongClickListener(this));
	}

	final void loadFriendInfo(String friendId2) {
		FriendTimeTask task = new FriendTimeTask(new TabHost3DeleteFriendCallback(this, friendId2));

		task.execute(friendId2, DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	/** 将朋友移到指定分组 */
	private void AddGroup(String groupId2, String titleStr2) {
		// Arguments reach the task in this order: group id, the second parameter, uid, device id.
		FriendMoveGroupTask task = new FriendMoveGroupTask(new TabHost3UpdateFriendCallback(this, titleStr2, groupId2));
		task.execute(groupId2, titleStr2, DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	/** 初始化通用头部 */
	private void initHeadBar() {
		head = (HeadBar) findViewById(R.id.rlayout_friend_headbar);
		head.setRightBtnText("新建分组");
		head.setRightBtnPadding(10, 0, 10, 0);
		head.setRightBtnTextColor(getResources().getColor(R.color.white));
		head.setOnRightButtonClickListener(new NewGroupButtonListener(this));
	}

	final void getMyfriendInfo(String friendId2) {
		BusinessCardDetailTask task = new BusinessCardDetailTask(new TabHost3BusinessCardCallback(this));
		task.execute(friendId2, DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	/** 从数据库读取列表显示 */
	final void firstGetGroups() {
		// Database exceptions are not caught here; onCreate and onResume catch them around their
		// calls.
		groupList = DataBaseUtils.getGroupListDB(context);
		friendList = DataBaseUtils.getFriendListDB(context);
		refreshGroups(groupList, friendList, true);
		// Clearing both flags means onResume will not reload from the database until something
		// sets one of them again.
		Utils.saveIsRefreshFriendList(context, false);
		Utils.saveIsRefreshFriend(context, false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Utils.saveIsTuiSongFriend(context, false);
		// The database is reread only when one of the refresh flags is set.
		if (Utils.getIsRefreshFriendList(context) || Utils.getIsRefreshFriend(context)) {
			try {
				firstGetGroups();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (Utils.getIsRefreshNewFriend(context)) {
			// A count above 9 uses the wider badge background, e.g. 12 uses icon_nums and 5 uses
			// icon_num; a count of 0 hides the badge.
			if (Utils.getNewFriendNum(context) > 0) {
				llNum.setVisibility(View.VISIBLE);
				tvNum.setText(Utils.getNewFriendNum(context) + "");
				if (Utils.getNewFriendNum(context) > 9) {
					llNum.setBackgroundResource(R.drawable.icon_nums);
				} else {
					llNum.setBackgroundResource(R.drawable.icon_num);
				}
			} else {
				llNum.setVisibility(View.GONE);
			}

		} else {
			llNum.setVisibility(View.GONE);
		}
		// The new-friend count is requested from the server on every resume, whatever the local
		// flags say.
		GetNewFriendNum();
	}

	public void registerFriendReceiver() {
		IntentFilter filter = new IntentFilter();
		// Listens for the app's own "FriendActivity" broadcast action.
		filter.addAction("FriendActivity");
		registerReceiver(mReceiver, filter);
	}

	public void registerConnReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(mReceiverConn, filter);
	};

	// 销毁广播接受者
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
		}
		if (mReceiverConn != null) {
			unregisterReceiver(mReceiverConn);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (System.currentTimeMillis() - lastBackTime > 2000) {
				Utils.toast(context, "再按一次退出程序");
				lastBackTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	/**
	 * 根据resultCode 判断返回的数据来自哪个页面
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The branch is chosen by resultCode, not requestCode; only 3002 is handled here.
		switch (resultCode) {
		// 移动好友分组
		case 3002:
			if (data != null) {
				String groupidStr = data.getStringExtra("group_id");
				if (groups == null) {
					try {
						groupList = DataBaseUtils.getGroupListDB(context);
						friendList = DataBaseUtils.getFriendListDB(context);
					} catch (Exception e) {
						e.printStackTrace();
						Utils.showToast(context, "数据库操作异常");
						return;
					}
					refreshGroups(groupList, friendList, false);
				}
				// Moves the friend at groups[groupPosition].child[childPosition] into the group id
				// returned by the called screen.
				AddGroup(groupidStr, groups.get(groupPosition).getMfiendchild().get(childPosition).getFriendId());
			}
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_newfriend:
			// The intent is already created in onCreate; this branch only covers a null field, and
			// the result comes back with request code 2001.
			if (newFriendIntent == null) {
				newFriendIntent = new Intent();
			}
			newFriendIntent.setClass(context, FriendNewActivity.class);
			startActivityForResult(newFriendIntent, 2001);
			break;
		}
	}

}
