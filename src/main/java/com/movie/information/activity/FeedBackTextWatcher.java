/*
 * Limits the feedback text to 500 characters and keeps the "n/500" counter label up to date.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

class FeedBackTextWatcher implements TextWatcher {
	
	final FeedBackActivity activity;
	
	FeedBackTextWatcher(FeedBackActivity activity){
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
		// Past the limit, the text is cut to 500 and the cursor is moved to the end; setText fires
		// this watcher again with 500 characters, and that second pass sets the label to 500/500.
		if(s.length() > 500){
			activity.contentEdit.setText(s.subSequence(0, 500));
			activity.contentEdit.setSelection(500);
		}else{
			activity.countLabel.setText(s.length() + "/500");
		}
		
	}

}
