/*
 * Rebuilds the friend groups and friends from a full server list, but only for the parts whose
 * stored update time differs from the times in timeBean. Each changed part is rewritten into the
 * activity's list and pushed to the database, rows missing from the new list are deleted, and the
 * new time is saved so the same data is not processed again. Lists that are still empty are
 * refilled from the database before refreshGroupList redraws the screen. A null result leaves
 * everything untouched, and exceptions are only logged.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.FriendGroupBean;
import com.movie.information.bean.TimeBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.chat.FriendBean;
import com.movie.information.chat.FriendGroupInfo;
import com.movie.information.task.ResultCallback;

import java.util.List;

class FriendListRefreshCallback implements ResultCallback<List<FriendGroupBean>> {
    private final TimeBean timeBean;
    final FriendActivity activity;
    FriendListRefreshCallback(FriendActivity activity, TimeBean bean) {
        this.activity = activity;
        this.timeBean = bean;
    }
    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {

    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        Utils.showToast(activity.context, msg);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<FriendGroupBean> result) {
        try {
            if (null != result) {

                // Equal time strings mean the groups are current, and the whole rebuild block is
                // skipped.
                if (!Utils.getGroupUadate(activity.context).equals(timeBean.getGroup_time())) {

                    activity.groupList.clear();
                    for (int i = 0; i < result.size(); i++) {
                        if (i == 0) {
                            // The first group returned is recorded as the user's own friend group;
                            // GroupDeleteConfirmListener refuses to delete the group with this id.
                            Utils.saveMyFriendGroupId(activity.context, result.get(i).getGroupid());
                        }
                        FriendGroupInfo info = new FriendGroupInfo();
                        info.setUid(DataBaseUtils.getUid(activity.context));
                        info.setGroupId(result.get(i).getGroupid());
                        info.setGroupName(result.get(i).getGroupname());
                        // A group with a null child list counts as "0" friends; three children
                        // give "3".
                        if (result.get(i).getMfiendchild() == null) {
                            info.setFriendNum("0");
                        } else {
                            info.setFriendNum(result.get(i).getMfiendchild().size()+"");
                        }
                        // Unread counts start at "0" for every rebuilt group.
                        info.setUnreadNum("0");
                        activity.groupList.add(info);
                    }

                    DataBaseUtils.UpdateGroupListDB(activity.groupList, activity.context);

                    // Rows are updated first and then the ones absent from the new list are
                    // dropped, so the table follows groupList.
                    DataBaseUtils.DeleteGroupListNoIncludeDB(activity.groupList, activity.context);

                    Utils.saveGroupUpdate(activity.context, timeBean.getGroup_time());
                }

                if (!Utils.getFriendUadate(activity.context).equals(timeBean.getFriend_time())) {
                    activity.friendList.clear();
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).getMfiendchild() != null) {
                            for (int j = 0; j < result.get(i).getMfiendchild().size(); j++) {
                                FriendBean f = new FriendBean();
                                f.setFriendId(result.get(i).getMfiendchild().get(j).getFriendId());
                                f.setNickName(result.get(i).getMfiendchild().get(j).getNickName());
                                f.setRemark(result.get(i).getMfiendchild().get(j).getRemark());
                                f.setHeadUrl(result.get(i).getMfiendchild().get(j).getHeadUrl());

                                // Each friend takes the id of the group it was listed under,
                                // because child entries are read group by group.
                                f.setGroupId(result.get(i).getGroupid());
                                activity.friendList.add(f);
                            }
                        }
                    }

                    DataBaseUtils.UpdateFriendListToDB(activity.friendList, activity.context);

                    DataBaseUtils.DeleteFriendListNoIncludeDB(activity.friendList, activity.context);

                    Utils.saveFriendUpdate(activity.context, timeBean.getFriend_time());
                }

                // An unchanged part keeps its current list; a list that is empty, for instance
                // because the server gave no entries, is reloaded from the database.
                if (activity.groupList == null || activity.groupList.size() == 0) {
                    activity.groupList = DataBaseUtils.getGroupListDB(activity.context);
                }

                if (activity.friendList == null || activity.friendList.size() == 0) {
                    activity.friendList = DataBaseUtils.getFriendListDB(activity.context);
                }

                activity.refreshGroupList(activity.groupList, activity.friendList, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
