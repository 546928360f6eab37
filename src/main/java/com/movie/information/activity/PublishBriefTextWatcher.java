/*
 * Caps the brief text at 2000 characters and keeps the activity's counter label showing the
 * current length as "n/2000".
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

class PublishBriefTextWatcher implements TextWatcher{
	final PublishNRAddBriefActivity activity;
	PublishBriefTextWatcher(PublishNRAddBriefActivity activity){
		this.activity=activity;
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
		if (s.length() > 2000) {
			// Setting the cut text fires this watcher again. Pasting up to 2005 characters cuts
			// the text to 2000, puts the cursor at the end, and the repeated call then shows
			// "2000/2000".
			activity.briefEdit.setText(s.subSequence(0, 2000));
			activity.briefEdit.setSelection(2000);
		} else if (s.length() >= 0 && s.length() <= 2000) {
			activity.labelText.setText(s.length() + "/2000");
		}
	}

}
