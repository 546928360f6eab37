/*
 * Handles a long press on the topic title in a comment row. It shows a fixed toast and passes that
 * row's topic title to Utils.copyFromtext.
 */
package com.movie.information.adapter;

import android.view.View;

import com.movie.information.bean.CommunityTopicCommentMineBean;
import com.movie.information.common.Utils;

class CommentTitleLongClickListener implements View.OnLongClickListener {
    final CommentMineAdapter adapter;
    private final int position;

    CommentTitleLongClickListener(CommentMineAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        Utils.showToast(adapter.context, "\u5DF2\u590D\u5236");
        // The title is read from adapter.items at press time, at the position captured when
        // getView built this listener. Returning true then consumes the press.
        Utils.copyFromtext(adapter.context, adapter.items.get(position).getTopicTitle());
        return true;
    }
}
