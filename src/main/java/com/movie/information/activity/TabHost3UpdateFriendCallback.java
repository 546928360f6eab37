/*
 * Applies a friend change after the server accepts it. The returned string is stored through
 * Utils.saveFriendUpdate, and the friend's database row gets the value passed as rem as its group
 * id. The groups are then rebuilt from the database.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 更新好友信息的回调函数
 * 
 * 
 */
class TabHost3UpdateFriendCallback implements ResultCallback<String>
{
    final TabHost3Activity activity;

    private final String friendId;

    private final String remark;

    TabHost3UpdateFriendCallback(TabHost3Activity parent, String fid, String rem)
    {
        activity = parent;
        friendId = fid;
        remark = rem;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task){
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, String result){
        Utils.saveFriendUpdate(activity.context, result);
        try {
        	// Loads the friend by id into the activity's selectedFriend, then saves the changed
        	// group id.
        	activity.selectedFriend  = DataBaseUtils.getFriendChildBeanDB(friendId, activity.context);
        	activity.selectedFriend.setGroupId(remark);
        	activity.selectedFriend.save();
        	
        	activity.groupList = DataBaseUtils.getGroupListDB(activity.context);
            activity.friendList = DataBaseUtils.getFriendListDB(activity.context);
            activity.refreshGroups(activity.groupList, activity.friendList, true);
        }
        catch (Exception e) {
            // Any database failure is logged and shown as a toast.
            e.printStackTrace();
            Utils.showToast(activity.context, "数据库操作异常");
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg){
        Utils.showToast(activity.context, msg);
    }
}
