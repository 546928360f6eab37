/*
 * Handles a long press on a comment's text. It shows a fixed toast and passes that row's content
 * to Utils.copyFromtext.
 */
package com.movie.information.adapter;

import android.view.View;

import com.movie.information.bean.CommunityTopicCommentMineBean;
import com.movie.information.common.Utils;

class CommentContentLongClickListener implements View.OnLongClickListener {
    final CommentMineAdapter adapter;
    private final int position;

    CommentContentLongClickListener(CommentMineAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        Utils.showToast(adapter.context, "\u5DF2\u590D\u5236");
        // The row is looked up in adapter.items when pressed, using the position captured when
        // getView built this listener.
        Utils.copyFromtext(adapter.context, adapter.items.get(position).getContent());
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
