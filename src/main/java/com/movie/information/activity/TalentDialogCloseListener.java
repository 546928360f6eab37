/*
 * Closes the dialog held by the detail screen's dialogFactory without submitting anything, unlike
 * TalentDialogConfirmListener.
 */
package com.movie.information.activity;

import android.view.View;

// 对话框-关闭监听
class TalentDialogCloseListener implements View.OnClickListener {
	final ResourceTalentDetailActivity activity;

	TalentDialogCloseListener( final ResourceTalentDetailActivity activity ) {

		this.activity = activity;
	}

	public void onClick( View v ) // 关闭
	{
		activity.dialogFactory.closeDialog();
	}
}
