package com.movie.information.task;

/**
 * 拒绝好友申请: DeleteCommentTask (refuseFriendApply) under the name the new-friends screen uses.
 * params: apply id, friend id, uid, device id.
 */
public class RejectApplyTask extends DeleteCommentTask {

    public RejectApplyTask(ResultCallback<Void> callback) {
        super(callback);
    }
}
