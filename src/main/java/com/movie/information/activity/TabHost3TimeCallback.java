/*
 * Takes the server's address book update stamps and keeps the greatest friend stamp and group
 * stamp. It asks the activity to fetch friends when either one differs from the stamp saved by
 * Utils.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.TimeBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * 通信录更新时间的回调函数
 * 
 * 
 */
class TabHost3TimeCallback implements ResultCallback<List<TimeBean>>
{
    final TabHost3Activity activity;

    TabHost3TimeCallback(TabHost3Activity parent)
    {
        activity = parent;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task){
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg){
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<TimeBean> result){

        // Stamps are compared as strings, so "1010" beats "1005", and null stamps are skipped.
        // selectedGroupId collects the friend stamp and selectedFriendId the group stamp, and both
        // must be non-null before this runs.
        for (int i = 0; i < result.size(); i++) {
        	
        	if (result.get(i).getFriend_time() != null) {
        		
        		if (activity.selectedGroupId.compareTo(result.get(i)
            			.getFriend_time()) < 0) {
                    activity.selectedGroupId = result.get(i).getFriend_time();
                }
        	}
        	
        	if (result.get(i).getGroup_time() != null) {
        		
        		if (activity.selectedFriendId.compareTo(result.get(i)
            			.getGroup_time()) < 0) {
                    activity.selectedFriendId = result.get(i).getGroup_time();
                }
        	}
        }

        activity.timeInfo.setFriend_time(activity.selectedGroupId);
        activity.timeInfo.setGroup_time(activity.selectedFriendId);

        // One changed stamp is enough to fetch again, with both stamps passed in timeInfo.
        if (!(Utils.getFriendUadate(activity.context).equals(activity.selectedGroupId)) 
        		|| !(Utils.getGroupUadate(activity.context)
                .equals(activity.selectedFriendId))) {

            activity.getFriends(activity.timeInfo);
        }
    }
}
