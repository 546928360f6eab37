/*
 * Toggles the favorite state from the head bar button. A logged-in user collects when the bean's
 * collection is "0" and cancels when it is "1". Any other value, null included, does nothing. A
 * user who is not logged in is sent to LoginActivity.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.HeadBar.RightLefButtonClickListener;

class FastFootDetailCollectListener implements RightLefButtonClickListener{
	final ResourceFastFootDetailActivity activity;
	
	FastFootDetailCollectListener(ResourceFastFootDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onRightLefButtonClicked(Button rightButton) {
		if(DataBaseUtils.getLoginState(activity.context)){
    		// The comparison starts from the literal, so a null collection does not throw.
    		if("0".equals(activity.detailBean.getCollection())){
    			activity.collect();
    		}else if("1".equals(activity.detailBean.getCollection())){
    			activity.cancelCollect();
    		}
    	}else{
    		Intent launchIntent = new Intent();
    		launchIntent.setClass(activity.context, LoginActivity.class);
    		activity.startActivity(launchIntent);
    	}
	}
	
}
