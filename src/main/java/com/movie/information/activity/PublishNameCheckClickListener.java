/*
 * Checks the notice text before sending it. Empty or invalid text in contentEdit shows a toast;
 * otherwise the activity updates the notice when its tag is published, or publishes a new one.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class PublishNameCheckClickListener implements View.OnClickListener {
	final PublishNRUrgentNoticeActivity activity;
	PublishNameCheckClickListener(PublishNRUrgentNoticeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if(Utils.isEmpty(activity.contentEdit.getText().toString())){
			Utils.showToast(activity.context, "名称不可以为空或者无效字符");
		}
		else{
			if(activity.tag.equals("published") ){
				activity.update();
			}
			else{
				activity.publish();
			}
		}
	}
}
