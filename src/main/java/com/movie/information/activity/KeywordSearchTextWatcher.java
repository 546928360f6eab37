/*
 * Keeps the search screen's keyword in step with its edit box, and switches the side button's text
 * between search and cancel as the box fills or empties.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

class KeywordSearchTextWatcher implements TextWatcher {

	final KeywordSearchActivity activity;
	
	KeywordSearchTextWatcher(KeywordSearchActivity activity) {
		super();
		this.activity = activity;
	}
	
	/**
	 * Only onTextChanged acts; the other two callbacks do nothing.
	 */
	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Reads the whole edit box rather than the changed span, so the keyword matches the full
		// current text after each change.
		activity.keyword = activity.searchEdit.getText().toString();
		if(activity.keyword!=null&&!activity.keyword.equals("")){
			activity.cancelView.setText("搜索");
		}else{
			activity.cancelView.setText("取消");
		}
	}

}
