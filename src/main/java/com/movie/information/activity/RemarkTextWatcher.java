/*
 * Caps the remark text at 50 characters and shows the current length as n/50 in the count label.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

class RemarkTextWatcher implements TextWatcher {

	RemarkActivity activity;

	RemarkTextWatcher(RemarkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// A 53-character paste, for example, is cut to its first 50 characters with the cursor at
		// the end. The label is only set in the else branch, so the count refreshes when the
		// shortened text fires this watcher again.
		if (s.length() > 50) {
			CharSequence news = s.subSequence(0, 50);
			activity.contentEdit.setText(news);
			activity.contentEdit.setSelection(50);
		} else {
			activity.countLabel.setText(s.length() + "/50");
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

}
