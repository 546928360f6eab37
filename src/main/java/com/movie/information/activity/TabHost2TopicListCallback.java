/*
 * Handles a full refresh of the community list. The shared static list in TabHost2Activity is
 * replaced by the result. The entry with plate id "14" is taken out and its browse and topic
 * counts are copied to activity.communityListBean. Paging is then set up from the result size.
 * Unlike the load-more callback, an empty-data error clears the list.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.CommunityListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * 刷新社区列表的回调函数
 * 
 * 
 */
class TabHost2TopicListCallback implements ResultCallback<List<CommunityListBean>>
{
    final TabHost2Activity activity;

    TabHost2TopicListCallback(TabHost2Activity parent)
    {
        activity = parent;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task){
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg){

        // The empty-data message empties the list on screen before the toast.
        if (msg != null && msg.equals("数据为空")) {
            TabHost2Activity.communityList.clear();
            activity.listAdapter.notifyDataSetChanged();
        }

        Utils.showToast(activity.context, msg);
        activity.pullDownView.RefreshComplete();
        activity.pullDownView.enableAutoFetchMore(false, 1);
        activity.pullDownView.setHideFooter();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<CommunityListBean> result){
        // Ends both the refresh and the loading-more states before the result is checked.
        activity.pullDownView.RefreshComplete();
        activity.pullDownView.notifyDidMore();

        if (result.size() > 0) {
            TabHost2Activity.communityList.clear();
            TabHost2Activity.communityList.addAll(result);

            // Only the first matching entry is moved; dataLoaded is set only when one is found.
            for (int i = 0; i < TabHost2Activity.communityList.size(); i++) {

                if (TabHost2Activity.communityList.get(i).getPlateId() != null
                        && TabHost2Activity.communityList.get(i).getPlateId().equals("14")) {
                    activity.communityListBean.setBrowseNum(TabHost2Activity.communityList.get(i).getBrowseNum());
                    activity.communityListBean.setTodayTopicNum(TabHost2Activity.communityList.get(i)
                            .getTodayTopicNum());
                    activity.communityListBean.setTotalTopicNum(TabHost2Activity.communityList.get(i)
                            .getTotalTopicNum());
                    activity.dataLoaded = true;
                    // Removing inside the loop is safe here because the loop breaks right after.
                    TabHost2Activity.communityList.remove(i);
                    break;
                }
            }

            activity.listAdapter.notifyDataSetChanged();

            // The check uses the size before removal: with pageSize 10 and 10 results that include
            // the plate "14" entry, 9 rows show and auto fetch stays on.
            if (result.size() >= activity.pageSize) {
                activity.pullDownView.enableAutoFetchMore(true, 1);
                activity.pullDownView.setShowFooter();
            }
            else {
                activity.pullDownView.enableAutoFetchMore(false, 1);
                activity.pullDownView.setHideFooter();
            }
        }
        else {
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
    }
}
