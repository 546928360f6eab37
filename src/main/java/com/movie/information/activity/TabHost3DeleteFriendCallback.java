/*
 * Finishes a friend deletion after the server call. The progress dialog spans the request, and the
 * returned string is stored through Utils.saveFriendUpdate. The friend and any message list entry
 * for it are removed from the local database, and the groups are rebuilt from the database.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 删除好友的回调函数
 * 
 * 
 */
class TabHost3DeleteFriendCallback implements ResultCallback<String>
{
    final TabHost3Activity activity;
    
    /**
     * Id of the deleted friend, used for the local database lookups.
     */
    private final String friendId;

    TabHost3DeleteFriendCallback(TabHost3Activity parent, String fid)
    {
        activity = parent;
        friendId = fid;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task){
        activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, String result){
        activity.progDialog.dismiss();
        Utils.saveFriendUpdate(activity.context, result);

        try {
        	DataBaseUtils.deleteFriendChildBeanDB(friendId, activity.context);
        	
        	// When a message list entry exists for this friend, it is deleted and the message list
        	// is flagged for refresh.
        	activity.requestGroup = DataBaseUtils.getMessageListBeanDB(friendId, activity.context);

    		if (activity.requestGroup != null) {
                
                activity.requestGroup.delete();
                Utils.saveIsRefreshMessageList(activity.context, true);
            }

        	activity.groupList = DataBaseUtils.getGroupListDB(activity.context);
            activity.friendList = DataBaseUtils.getFriendListDB(activity.context);
            
            activity.refreshGroups(activity.groupList, activity.friendList, true);
        }
        catch (Exception e) {
            // Database failures are only logged; the dialog was already dismissed.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg){
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, msg);
    }
}
