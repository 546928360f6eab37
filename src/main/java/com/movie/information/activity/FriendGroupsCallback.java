/*
 * Applies the server's full group-and-friend list to local storage during a sync. Groups are
 * rewritten only when the stored group stamp differs from timeBean's, and friends only when the
 * stored friend stamp differs. Each part writes the database and then saves its stamp. Afterwards
 * it fills any empty in-memory list from the database and rebuilds the fragment's list. Server
 * errors are toasted; exceptions while applying are only printed.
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

class FriendGroupsCallback implements ResultCallback<List<FriendGroupBean>> {
    final FriendFragment fragment;
    /**
     * Target stamps chosen by SyncTimeCallback, saved only after the matching database writes
     * finish.
     */
    private final TimeBean timeBean;

    FriendGroupsCallback(FriendFragment ffragment, TimeBean timeBean) {
        this.fragment = ffragment;
        this.timeBean = timeBean;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> paramAsyncTask) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> paramAsyncTask, Throwable paramThrowable, String paramString) {
        Utils.showToast(fragment.getActivity(), paramString);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> paramAsyncTask, List<FriendGroupBean> paramList) {
        try {
            // A null list leaves storage and screen as they are.
            if (paramList != null) {
                if (!Utils.getGroupUadate(fragment.getActivity()).equals(timeBean.getGroup_time())) {
                    fragment.groupList.clear();
                    for (int i = 0; i < paramList.size(); i++) {
                        // The first group's id is stored with saveMyFriendGroupId; an empty answer
                        // stores nothing.
                        if (i == 0) {
                            Utils.saveMyFriendGroupId(fragment.getActivity(), (paramList.get(i)).getGroupid());
                        }
                        FriendGroupInfo localFriendGroupInfo = new FriendGroupInfo();
                        localFriendGroupInfo.setUid(DataBaseUtils.getUid(fragment.getActivity()));
                        localFriendGroupInfo.setGroupId((paramList.get(i)).getGroupid());
                        localFriendGroupInfo.setGroupName((paramList.get(i)).getGroupname());
                        // A group without a child list counts as "0"; otherwise its count is the
                        // child list size, so three friends give "3".
                        if ((paramList.get(i)).getMfiendchild() == null) {
                            localFriendGroupInfo.setGroupNum("0");
                        } else {
                            localFriendGroupInfo.setGroupNum(new StringBuilder(String.valueOf((paramList.get(i)).getMfiendchild().size())).toString());
                        }
                        // Every synced group gets state "0", which refreshFriendList later parses
                        // as an integer.
                        localFriendGroupInfo.setGroupState("0");
                        fragment.groupList.add(localFriendGroupInfo);
                    }
                    DataBaseUtils.UpdateGroupListDB(fragment.groupList, fragment.getActivity());
                    DataBaseUtils.DeleteGroupListNoIncludeDB(fragment.groupList, fragment.getActivity());
                    // The stamp is saved last: if a write above throws, the catch skips this line,
                    // the stored stamp still differs and the next sync retries.
                    Utils.saveGroupUpdate(fragment.getActivity(), timeBean.getGroup_time());
                }
                // Friends are flattened from every group's child list, each copy taking its parent
                // group's id. For example, group g1 holding f1 and f2 yields two FriendBeans with
                // group id g1.
                if (!Utils.getFriendUadate(fragment.getActivity()).equals(timeBean.getFriend_time())) {
                    fragment.friendList.clear();
                    for (int i = 0; i < paramList.size(); i++) {
                        if ((paramList.get(i)).getMfiendchild() != null) {
                            for (int j = 0; j < (paramList.get(i)).getMfiendchild().size(); j++) {
                                FriendBean localFriendBean = new FriendBean();
                                localFriendBean.setFriendId((paramList.get(i)).getMfiendchild().get(j).getFriendId());
                                localFriendBean.setNickname((paramList.get(i)).getMfiendchild().get(j).getNickname());
                                localFriendBean.setAvatar((paramList.get(i)).getMfiendchild().get(j).getAvatar());
                                localFriendBean.setRemark((paramList.get(i)).getMfiendchild().get(j).getRemark());
                                localFriendBean.setGroupId((paramList.get(i)).getGroupid());
                                fragment.friendList.add(localFriendBean);
                            }
                        }
                    }
                    DataBaseUtils.UpdateFriendListToDB(fragment.friendList, fragment.getActivity());
                    DataBaseUtils.DeleteFriendListNoIncludeDB(fragment.friendList, fragment.getActivity());
                    Utils.saveFriendUpdate(fragment.getActivity(), timeBean.getFriend_time());
                }
                // A list left empty, because the answer had no items or the skipped part held
                // none, is reloaded from the database before the rebuild.
                if ((fragment.groupList == null) || (fragment.groupList.size() == 0)) {
                    fragment.groupList = (DataBaseUtils.getGroupListDB(fragment.getActivity()));
                }
                if ((fragment.friendList == null) || (fragment.friendList.size() == 0)) {
                    fragment.friendList = (DataBaseUtils.getFriendListDB(fragment.getActivity()));
                }
                fragment.refreshFriendList(fragment.groupList, fragment.friendList, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
