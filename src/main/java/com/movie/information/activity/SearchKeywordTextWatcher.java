/*
 * On each edit, copies the search field's text into the activity's searchKeyword and switches
 * cancelText to the cancel label when the field is empty and to the search label otherwise.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SearchKeywordTextWatcher implements TextWatcher {

	@Override
	public void afterTextChanged(Editable arg0) {

	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
		// Reads the whole field rather than arg0, so searchKeyword holds the full current text
		// that SearchEditorActionListener checks.
		this.activity.searchKeyword = this.activity.searchEdit.getText().toString();
		if (activity.searchKeyword == null || activity.searchKeyword.equals(""))
			activity.cancelText.setText("取消");
		else
			activity.cancelText.setText("搜索");
	}

	SearchKeywordTextWatcher(final KeywordHomeSearchActivity activity) {
		super();
		this.activity = activity;

	}

	final KeywordHomeSearchActivity activity;
}
