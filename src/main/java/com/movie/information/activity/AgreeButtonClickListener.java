/*
 * Opens the accept/reject confirmation dialog for one application row and creates the activity's
 * shared DialogFactory on first use. The dialog's two buttons get listeners bound to this row's
 * position: the no button goes to RejectDialogClickListener and the ok button to
 * AcceptDialogClickListener.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.view.DialogFactory;

class AgreeButtonClickListener implements View.OnClickListener {

	final ApplyListAdapter adapter;
	private final int position;

	AgreeButtonClickListener(ApplyListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.activity.dialogFactory == null) {
			adapter.activity.dialogFactory = new DialogFactory(adapter.context);
		}
		adapter.activity.dialogFactory.createMakeSureDialog("好友申请", "", "接受", "拒绝");
		adapter.activity.dialogFactory.noTextView.setOnClickListener(new RejectDialogClickListener(
				this, position));
		adapter.activity.dialogFactory.okTextView.setOnClickListener(new AcceptDialogClickListener(
				this, position));
	}
}
