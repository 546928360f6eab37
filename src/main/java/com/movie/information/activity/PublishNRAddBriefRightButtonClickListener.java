/*
 * Returns the entered brief to the caller. Empty text shows a toast and keeps the screen open.
 * Otherwise the text goes back as "content" under result code 8002, the screen finishes and the
 * keyboard is hidden.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

class PublishNRAddBriefRightButtonClickListener implements RightButtonClickListener{
	final PublishNRAddBriefActivity activity;
	PublishNRAddBriefRightButtonClickListener(PublishNRAddBriefActivity activity){
		this.activity=activity;
	}

	@Override
	public void onRightButtonClicked(Button v) {
		if(Utils.isEmpty(activity.briefEdit.getText().toString())){
			Utils.showToast(activity.context, "内容不能为空");
		}else{
			Intent intent=new Intent();
			intent.setClass(activity.context, PublishNRRecruitActivity.class);
			intent.putExtra("content", activity.briefEdit.getText().toString());
			activity.setResult(8002, intent);
			activity.finish();
			Utils.hideInput(activity.context);
		}
	}

}
