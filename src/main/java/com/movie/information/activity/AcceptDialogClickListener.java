/*
 * Runs when the accept button of the application dialog is pressed. It reloads the local friend
 * list into activity.applyItems and checks whether the applicant at position is already among
 * them, using loadingMore as the found flag. It then passes that flag to handleApplyWithFlag. When
 * the applicant is already a friend, it also shows a toast, marks the row as added and invalidates
 * the list.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.bean.ApplyListBean;
import com.movie.information.chat.FriendBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

class AcceptDialogClickListener implements View.OnClickListener {

	final AgreeButtonClickListener parent;
	private final int position;

	AcceptDialogClickListener(AgreeButtonClickListener parent, int position) {
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		try {
			// A failure is only printed and applyItems keeps its earlier value; if that is null,
			// the whole block below is skipped, including closing the dialog.
			parent.adapter.activity.applyItems = DataBaseUtils.getFriendListDB(parent.adapter.activity.context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (parent.adapter.activity.applyItems != null) {
			// check whether the applicant is already in the local friend list
			parent.adapter.activity.loadingMore = false;
			// The scan has no break, so the flag ends true if any friend id equals the applicant's
			// id. For example, friend ids [7, 12] against applicant 12 give true.
			for (int i = 0; i < parent.adapter.activity.applyItems.size(); i++) {
				if (parent.adapter.activity.applyList.get(position).getId()
						.equals(parent.adapter.activity.applyItems.get(i).getFriendId())) {
					parent.adapter.activity.loadingMore = true;
				}
			}
			if (!parent.adapter.activity.loadingMore) {
				parent.adapter.activity.handleApplyWithFlag(position, parent.adapter.holder, parent.adapter.activity.loadingMore);
			} else {
				parent.adapter.activity.handleApplyWithFlag(position, parent.adapter.holder, parent.adapter.activity.loadingMore);
				Utils.showToast(parent.adapter.context, parent.adapter.activity.applyList.get(position)
						.getFriend_name() + "已经是您的好友了");
				Utils.saveIsRefreshFriendList(parent.adapter.context, true);
				parent.adapter.activity.loadingMore = true;
				parent.adapter.holder.stateView.setText("已添加");
				// State "1" makes getView draw the added label on every later redraw of this row.
				parent.adapter.items.get(position).setApply_state("1");
				parent.adapter.activity.adapter.notifyDataSetInvalidated();
			}
			parent.adapter.activity.dialogFactory.closeDialog();
		}
	}
}
