package com.movie.information.task;

/**
 * 将朋友移到指定分组: the move of FriendTimeTask2 (moveFriendToGroup) under the name its caller uses.
 * params: group id, friend id, uid, device id; the callback receives the new friend_time.
 */
public class FriendMoveGroupTask extends FriendTimeTask2 {

    public FriendMoveGroupTask(ResultCallback<String> callback) {
        super(callback);
    }
}
