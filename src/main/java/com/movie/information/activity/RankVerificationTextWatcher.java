/*
 * Caps the verification text at 500 characters and keeps the counter label in step with the
 * current length.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

class RankVerificationTextWatcher implements TextWatcher {

	RankVerificationActivity activity;

	RankVerificationTextWatcher(RankVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		int lenth = 500;
		// A 503-character paste, for example, is cut back to its first 500 characters and the
		// cursor moves to the end. The label is only set in the else branch; if this watcher is on
		// edit, the setText call fires it again with 500 characters, which shows 500/500.
		if (s.length() > lenth) {
			CharSequence news = s.subSequence(0, lenth);
			activity.edit.setText(news);
			activity.edit.setSelection(500);
		} else {
			activity.tv_lable.setText(s.length() + "/500");
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

}
