/*
 * Collects up to three labels from the activity's edit fields and returns them as "lables" under
 * result code 5002. If any field fails Utils.isLable, it shows a toast and stays open.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

class PublishNRAddLableRightButtonClickListener implements RightButtonClickListener{
	final PublishNRAddLableActivity activity;
	PublishNRAddLableRightButtonClickListener(PublishNRAddLableActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onRightButtonClicked(Button btn) {
		// The list is cleared first so repeated taps don't pile up labels. Non-empty fields are
		// then added in order, so "a", "", "b" gives ["a", "b"].
		activity.lables.clear();
		if(!Utils.isEmpty(activity.lableEdit1.getText().toString())){
			activity.lables.add(activity.lableEdit1.getText().toString());
		}
		if(!Utils.isEmpty(activity.lableEdit2.getText().toString())){
			activity.lables.add(activity.lableEdit2.getText().toString());
		}
		if(!Utils.isEmpty(activity.lableEdit3.getText().toString())){
			activity.lables.add(activity.lableEdit3.getText().toString());
		}
		// activity.lables is filled before this check, so after a failed check it still holds this
		// tap's entries.
		if((Utils.isLable(activity.lableEdit1.getText().toString())&&
				Utils.isLable(activity.lableEdit2.getText().toString())&&
				Utils.isLable(activity.lableEdit3.getText().toString()))){
			Intent intent=new Intent();
			intent.setClass(activity.context, PublishNRRecruitActivity.class);
			intent.putExtra("lables", activity.lables);
			activity.setResult(5002, intent);
			activity.finish();
			Utils.hideInput(activity.context);
		}else{
			Utils.showToast(activity.context, "标签最多为12位汉字、字母或数字！");
		}
	}

}
