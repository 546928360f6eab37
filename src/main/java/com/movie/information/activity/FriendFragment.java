/*
 * Shows the user's friends in an expandable list grouped by friend group, under a header with
 * notify, add-friend and talent entries. The list first comes from the local database via
 * loadFromDatabase. On each resume fetchSyncTimes asks the server for sync stamps;
 * SyncTimeCallback compares them with the stored ones and, if they differ, syncFriendsAndGroups
 * fetches the full list, which FriendGroupsCallback writes to the database. Each path ends in
 * refreshFriendList, which rebuilds groups, the list the adapter shows. Friend actions start a
 * task whose callback updates the database and redraws; these callbacks share progressDialog and
 * read groupIndex and childIndex.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.FriendGroupBean;
import com.movie.information.bean.TimeBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.chat.FriendBean;
import com.movie.information.chat.FriendGroupInfo;
import com.movie.information.chat.MessageListBean;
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
import com.movie.information.view.ProgDialog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class FriendFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Created in setupListView over groups; callbacks call notifyDataSetChanged on it after
     * changing groups.
     */
    FriendListAdapter adapter;

    FriendBean friendChild;
    TextView badgeText;
    LinearLayout badgeLayout;
    private Intent talentIntent;
    MessageListBean messageBean;
    private Intent addIntent;
    /**
     * Message list entry that UpdateFriendCallback last loaded and rewrote.
     */
    MessageListBean pendingMessage;
    Intent pendingIntent = new Intent();
    DialogFactory dialogFactory;
    DialogFactory alertDialog;
    /**
     * Created lazily by the first callback whose onStart runs, then shown and dismissed by every
     * later one.
     */
    ProgDialog progressDialog;
    /**
     * The adapter's backing list: refreshFriendList clears and refills this same instance and
     * never replaces it, so the adapter built at setup keeps seeing new data.
     */
    List<FriendGroupBean> groups = new ArrayList();

    /**
     * Working copies of the stored groups and friends, replaced by database reads or refilled by
     * FriendGroupsCallback before each rebuild.
     */
    List<FriendGroupInfo> groupList = new ArrayList();
    List<FriendBean> friendList = new ArrayList();
    FriendGroupInfo groupRecord;
    private FriendListView listView;
    private RelativeLayout notifyLayout;
    private RelativeLayout addLayout;
    private RelativeLayout talentLayout;
    private BroadcastReceiver friendReceiver = new FriendRefreshReceiver(this);

    private BroadcastReceiver networkReceiver = new NetworkChangeReceiver(this);

    /**
     * Position in groups of the friend the current action targets. onActivityResult and
     * UpdateFriendCallback index groups with these, so they must still be valid when the answer
     * arrives.
     */
    int groupIndex;
    int childIndex;
    /**
     * Highest stamps seen by SyncTimeCallback; they start at "0" and are only ever raised, and
     * timeBean carries them into syncFriendsAndGroups.
     */
    TimeBean timeBean = new TimeBean();
    String friendTime = "0";
    String groupTime = "0";

    /**
     * The header is added before setAdapter, which older ListView versions require. It is added as
     * not selectable, so only its three inner layouts react to taps.
     */
    private void setupListView(View view) {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_friendheader, null);
        badgeText = ((TextView) headerView.findViewById(R.id.tv_num));
        badgeLayout = ((LinearLayout) headerView.findViewById(R.id.ll_num));
        notifyLayout = ((RelativeLayout) headerView.findViewById(R.id.rl_notify));
        addLayout = ((RelativeLayout) headerView.findViewById(R.id.rl_add));
        talentLayout = ((RelativeLayout) headerView.findViewById(R.id.rl_talent));
        notifyLayout.setOnClickListener(this);
        addLayout.setOnClickListener(this);
        talentLayout.setOnClickListener(this);

        listView = view.findViewById(R.id.home_expandableListView);
        listView.setSelector(R.color.transplant);
        listView.setDividerHeight(0);
        listView.addHeaderView(headerView, null, false);
        adapter = new FriendListAdapter(this, getActivity(), listView, groups);
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(new FriendChildClickListener(this));
        listView.setOnItemLongClickListener(new FriendItemLongClickListener(this));
    }

    /**
     * Asks FriendGroupListTask for the full group and friend list with "1", the user id and the
     * device id; FriendGroupsCallback saves enttimeBean's stamps only after writing the result.
     */
    void syncFriendsAndGroups(TimeBean enttimeBean) {
        new FriendGroupListTask(new FriendGroupsCallback(this, enttimeBean)).execute(new String[]{"1", DataBaseUtils.getUid(getActivity()), Utils.getDeviceID(getActivity())});
    }

    /**
     * Like the other task starters here, it passes the request values first and the user id and
     * device id last, and gives its callback the same ids.
     */
    void requestFriendInfo(String groupId) {
        new AddGroupTask(new FriendFragmentAddGroupCallback(this, groupId)).execute(new String[]{groupId, DataBaseUtils.getUid(getActivity()), Utils.getDeviceID(getActivity())});
    }

    void updateFriendRemark(String finalfriendId, String finalgroupId) {
        new EditFriendGroupTask(new FriendFragmentRenameGroupCallback(this, finalfriendId, finalgroupId)).execute(new String[]{finalgroupId, finalfriendId, DataBaseUtils.getUid(getActivity()), Utils.getDeviceID(getActivity())});
    }

    /**
     * Rebuilds groups from the two flat lists by matching each friend's group id against each
     * group's id, an n by m scan. Example: groups A and B with friends in A, A and B give A two
     * children with group number "2" and B one with "1"; a friend whose group id matches no group
     * is left out.
     */
    final void refreshFriendList(List<FriendGroupInfo> groupInfos, List<FriendBean> friends, boolean isRefreshView) {
        groups.clear();
        for (int i = 0; i < groupInfos.size(); i++) {
            List<FriendBean> children = new ArrayList();
            FriendGroupBean elem = new FriendGroupBean();
            elem.setGroupid(groupInfos.get(i).getGroupId());
            elem.setGroupname(groupInfos.get(i).getGroupName());
            // A group state that is not an integer throws NumberFormatException here, after groups
            // was cleared and partly refilled; callers catch it.
            elem.setGroupstate(Integer.parseInt(groupInfos.get(i).getGroupState()));
            for (int j = 0; j < friends.size(); j++) {
                if (groupInfos.get(i).getGroupId().equals(friends.get(j).getGroupId())) {
                    children.add(friends.get(j));
                }
            }
            elem.setMfiendchild(children);
            elem.setGroupnum(new StringBuilder(String.valueOf(children.size())).toString());
            groups.add(elem);
        }

        // Passing false rebuilds groups without notifying the adapter.
        if (isRefreshView) {
            adapter.notifyDataSetChanged();
        }
    }

    final void fetchGroupInfo(String groupId) {
        new GroupTimeTask(new FriendFragmentDeleteGroupCallback(this, groupId)).execute(new String[]{groupId, DataBaseUtils.getUid(getActivity()), Utils.getDeviceID(getActivity())});
    }

    final void updateFriendInfo(String groupId, String friendId) {
        new RemarkFriendTask(new UpdateFriendCallback(this, groupId, friendId)).execute(new String[]{groupId, friendId, DataBaseUtils.getUid(getActivity()), Utils.getDeviceID(getActivity())});
    }

    final void deleteFriend(String friendId) {
        new FriendTimeTask(new DeleteFriendCallback(this, friendId)).execute(new String[]{friendId, DataBaseUtils.getUid(getActivity()), Utils.getDeviceID(getActivity())});
    }

    private void moveFriend(String targetGroupId, String friendId) {
        new FriendTimeTask2(new MoveFriendCallback(this, friendId, targetGroupId)).execute(new String[]{targetGroupId, friendId, DataBaseUtils.getUid(getActivity()), Utils.getDeviceID(getActivity())});
    }

    final void openBusinessCard(String friendId) {
            new BusinessCardDetailTask(new FriendFragmentBusinessCardCallback(this)).execute(new String[]{friendId, DataBaseUtils.getUid(getActivity()), Utils.getDeviceID(getActivity())});
    }

    /**
     * Reads groups and friends from the database and rebuilds the list. Database errors propagate,
     * so callers such as onCreateView wrap it in try/catch.
     */
    final void loadFromDatabase() {
        groupList = DataBaseUtils.getGroupListDB(getActivity());
        friendList = DataBaseUtils.getFriendListDB(getActivity());
        for(int i=0;i<friendList.size();i++) {
        }
        refreshFriendList(groupList, friendList, true);
        // The refresh flags are cleared only after the rebuild succeeds, so a failed read leaves
        // them set and the next resume tries again.
        Utils.saveIsRefreshFriendList(getActivity(), false);
        Utils.saveIsRefreshFriend(getActivity(), false);
    }

    /**
     * Asks TimeListTask for the server's sync stamps; SyncTimeCallback decides whether a full sync
     * is needed.
     */
    private void fetchSyncTimes() {
        new TimeListTask(new SyncTimeCallback(this)).execute(new String[]{DataBaseUtils.getUid(getActivity()), Utils.getDeviceID(getActivity())});
    }

    /**
     * Reuses one DialogFactory and sets its confirm and cancel listeners on each call.
     */
    public void showCreateGroupDialog() {
        if (dialogFactory == null) {
            dialogFactory = new DialogFactory(getActivity());
        }
        dialogFactory.createInputDialog("新建分组", "请输入分组名称", "确定", "取消");
        dialogFactory.okTextView.setOnClickListener(new AddGroupConfirmListener(this));
        dialogFactory.noTextView.setOnClickListener(new AddGroupCancelListener(this));
    }

    /**
     * Shows the sum of new friends and new notifications on the header badge. For example, 4 and 7
     * give "11" on icon_nums, 3 and 0 give "3" on icon_num, and 0 hides the badge. It then reloads
     * from the database if either refresh flag is set, and always asks the server for stamps.
     */
    public void refreshUnreadBadge() {
        if (Utils.getNewFriendNum(getActivity()) + Utils.getNewNotifyNum(getActivity()) > 0) {
            badgeLayout.setVisibility(View.VISIBLE);
            badgeText.setText(new StringBuilder(String.valueOf(Utils.getNewFriendNum(getActivity()) + Utils.getNewNotifyNum(getActivity()))).toString());
            if (Utils.getNewFriendNum(getActivity()) + Utils.getNewNotifyNum(getActivity()) > 9) {
                badgeLayout.setBackgroundResource(R.drawable.icon_nums);
            } else {
                badgeLayout.setBackgroundResource(R.drawable.icon_num);
            }
        } else {
            badgeLayout.setVisibility(View.GONE);
        }
        Utils.saveIsTuiSongFriend(getActivity(), false);
        if (Utils.getIsRefreshFriendList(getActivity()) || Utils.getIsRefreshFriend(getActivity())) {
            try {
                loadFromDatabase();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fetchSyncTimes();
    }

    /**
     * Listens for the "FriendActivity" broadcast; it is registered in onCreate and unregistered in
     * onDestroy on the same activity.
     */
    public void registerFriendReceiver() {
        IntentFilter refreshFilter = new IntentFilter();
        refreshFilter.addAction("FriendActivity");
        getActivity().registerReceiver(friendReceiver, refreshFilter);
    }

    /**
     * Same lifetime as the friend receiver, for connectivity change broadcasts handled by
     * NetworkChangeReceiver.
     */
    public void registerNetworkReceiver() {
        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        getActivity().registerReceiver(networkReceiver, networkFilter);
    }

    /**
     * Switches on the result code, not the request code. A 3002 result with data from any started
     * activity moves the friend at groupIndex and childIndex into the returned group_id, then
     * falls through to the base class like every other result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
           case 3002:
                String groupId;
                if (data != null) {
                    groupId = data.getStringExtra("group_id");
                    if (groups == null) {
                        try {
                            groupList = DataBaseUtils.getGroupListDB(getActivity());
                            friendList = DataBaseUtils.getFriendListDB(getActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.showToast(getActivity(), "数据库操作异常");
                            break;
                        }
                        refreshFriendList(groupList, friendList, false);
                    }
                    moveFriend(groupId, groups.get(groupIndex).getMfiendchild().get(childIndex).getFriendId());
                }
                // falls through to the default handling
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The add and talent intents are built once and reused, so the talent extras are set only
        // when the intent is first built.
        switch (view.getId()) {
            case R.id.rl_add:
                if (addIntent == null) {
                    addIntent = new Intent();
                    addIntent.setClass(getActivity(), AddFriendExactSearchActivity.class);
                }
                startActivity(addIntent);
                break;
            case R.id.rl_notify:
                if (pendingIntent == null) {
                    pendingIntent = new Intent();
                }
                // The class is set again on every click because FriendFragmentBusinessCardCallback retargets
                // this same intent; extras put on it there stay on it.
                pendingIntent.setClass(getActivity(), FriendNewActivity.class);
                // Request code 2001 is not checked in onActivityResult, which switches on the
                // result code.
                startActivityForResult(pendingIntent,2001);
                break;
            case R.id.rl_talent:
                if (talentIntent == null) {
                    talentIntent = new Intent();
                    talentIntent.setClass(getActivity(), ResourceTalentListActivity.class);
                    talentIntent.putExtra("title", "影视人才");
                    talentIntent.putExtra("type_id", "3");
                }
                startActivity(talentIntent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        registerFriendReceiver();
        registerNetworkReceiver();
    }

    /**
     * The list and adapter are set up before loadFromDatabase because the rebuild notifies the
     * adapter. On a database error a toast shows and the empty view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View friendFragment = inflater.inflate(R.layout.friend_fragment, viewGroup, false);
        setupListView(friendFragment);
        try {
            loadFromDatabase();
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showToast(getActivity(), "数据库操作异常");
        }
        return friendFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (friendReceiver != null) {
                getActivity().unregisterReceiver(friendReceiver);
        }
        if (networkReceiver != null) {
                getActivity().unregisterReceiver(networkReceiver);
        }
    }

    @Override
    public void onResume() {
        // Runs on every return to the fragment, so the badge update, local reload and stamp check
        // repeat each time.
        MLog.i("MMMM", "friendfragment onResumeFragments");
        refreshUnreadBadge();
        super.onResume();
    }
}
