/*
 * Submits the verification text typed into the detail screen's dialog. Text that Utils.isEmpty
 * judges empty only shows a toast and keeps the dialog open; otherwise the dialog is closed first
 * and the text is passed to requestAction.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

// 提交对话框-确认监听
class TalentDialogConfirmListener implements View.OnClickListener {
	final ResourceTalentDetailActivity activity;

	TalentDialogConfirmListener( final ResourceTalentDetailActivity activity ) {

		this.activity = activity;
	}

	@Override
	public void onClick( View arg0 ) // 验证信息为空 则提示， 否则关闭对话框并提交
	{
		if ( Utils.isEmpty( activity.dialogFactory.et_change.getText().toString() ) == true )
		{
			Utils.showToast( activity.context, "验证信息不能为空" );
		}
		else
		{
			activity.dialogFactory.closeDialog();
			activity.requestAction( activity.dialogFactory.et_change.getText().toString() );
		}
	}
}
