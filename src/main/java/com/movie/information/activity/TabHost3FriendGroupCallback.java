/*
 * Syncs the address book from the server's group list into the local database and the
 * TabHost3Activity lists. Groups and friends are handled separately. Each part is rebuilt and
 * written only when the stamp saved by Utils differs from the one in the TimeBean given at
 * construction, and the new stamp is saved after the database writes. Afterwards any list left
 * empty is reloaded from the database, and refreshGroups redraws the view.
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

/**
 * 通信录的回调函数
 * 
 * 
 */
class TabHost3FriendGroupCallback implements ResultCallback<List<FriendGroupBean>>
{
    final TabHost3Activity activity;

    /**
     * Server update stamps, compared with the stored ones to decide what to rebuild.
     */
    private final TimeBean timeBean;

    TabHost3FriendGroupCallback(TabHost3Activity parent, TimeBean time)
    {
        activity = parent;
        timeBean = time;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task){
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg){
        Utils.showToast(activity.context, msg);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<FriendGroupBean> result){

        try {

            // A null result skips all work, the refresh included.
            if (result != null) {

                if (!(Utils.getGroupUadate(activity.context)
                        .equals(timeBean.getGroup_time()))) {

                    activity.groupList.clear();

                    for (int i = 0; i < result.size(); i++) {

                        // The first group's id is saved as the user's own friend group id.
                        if (i == 0) {
                            Utils.saveMyFriendGroupId(activity.context, result.get(i).getGroupid());
                        }

                        FriendGroupInfo groupInfo = new FriendGroupInfo();
                        groupInfo.setUid(DataBaseUtils.getUid(activity.context));
                        groupInfo.setGroupId(result.get(i).getGroupid());
                        groupInfo.setGroupName(result.get(i).getGroupname());

                        // A group without a child list counts 0 friends. Otherwise the count is
                        // the list size as a string, so 3 children give "3".
                        if (result.get(i).getMfiendchild() == null) {
                            groupInfo.setFriendCount("0");
                        }
                        else {
                            groupInfo.setFriendCount(result.get(i)
                                    .getMfiendchild()
                                    .size()
                                    + "");
                        }

                        // The online count is always stored as "0" here.
                        groupInfo.setOnlineCount("0");
                        
                        activity.groupList.add(groupInfo);
                    }

                    // Writes the new groups first, then removes stored groups that are not in the
                    // list.
                    DataBaseUtils.UpdateGroupListDB(activity.groupList, activity.context);
                    DataBaseUtils.DeleteGroupListNoIncludeDB(activity.groupList, activity.context);
                    Utils.saveGroupUpdate(activity.context, timeBean.getGroup_time());
                }

                if (!(Utils.getFriendUadate(activity.context)
                        .equals(timeBean.getFriend_time()))) {

                	activity.friendList.clear();

                    // Flattens every group's children into one friend list, each friend tagged
                    // with its group id. For example, group A with 2 children and group B with
                    // none give 2 friends, both in A.
                    for (int i = 0; i < result.size(); i++) {

                        if (result.get(i).getMfiendchild() != null) {

                            for (int j = 0; j < result.get(i)
                                    .getMfiendchild()
                                    .size(); j++) {

                                FriendBean friendBean = new FriendBean();
                                friendBean.setFid(result.get(i).getMfiendchild().get(j).getFid());
                                friendBean.setNickname(result.get(i).getMfiendchild().get(j).getNickname());
                                friendBean.setRemark(result.get(i).getMfiendchild().get(j).getRemark());
                                friendBean.setHeadUrl(result.get(i).getMfiendchild().get(j).getHeadUrl());
                                friendBean.setGroupId(result.get(i).getGroupid());
                                activity.friendList.add(friendBean);
                            }
                        }
                    }

                    DataBaseUtils.UpdateFriendListToDB(activity.friendList, activity.context);
                    DataBaseUtils.DeleteFriendListNoIncludeDB(activity.friendList, activity.context);
                    Utils.saveFriendUpdate(activity.context, timeBean.getFriend_time());
                }

                // When a stamp matched, that list was not rebuilt; if it is empty, it is filled
                // from the database.
                if (activity.groupList == null || activity.groupList.size() == 0) {
                	activity.groupList = DataBaseUtils.getGroupListDB(activity.context);
                }

                if (activity.friendList == null || activity.friendList.size() == 0) {
                	activity.friendList = DataBaseUtils.getFriendListDB(activity.context);
                }

                activity.refreshGroups(activity.groupList, activity.friendList, true);
            }
        }
        catch (Exception e) {
            // Exceptions are caught and logged, so a failure stops the sync without reaching the
            // caller.
            e.printStackTrace();
        }
    }
}
