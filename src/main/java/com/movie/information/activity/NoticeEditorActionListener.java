/*
 * Runs a search from the search field's IME search action. It hides the soft keyboard first, then
 * sends the text to the fragment whose radio button is checked.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class NoticeEditorActionListener implements TextView.OnEditorActionListener {
	final NoticeActivity activity;

	NoticeEditorActionListener(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH // 输入法相应搜索动作
		) {
			InputMethodManager imm = (InputMethodManager) activity.searchEdit.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// The activity must have a focused view when the action fires, because that view's
			// window token is what closes the keyboard.
			imm.hideSoftInputFromWindow(((Activity) activity.context)
							.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			if (activity.urgentButton.isChecked()) {
				// 查询通告
				activity.urgentFragment.loadNotices(
						activity.searchEdit.getText().toString()
				);
				// Only the urgent branch clears the field after searching; the normal branch keeps
				// the query text.
				activity.searchEdit.setText("");
			} else if (activity.normalButton.isChecked()) {
				// 查询普通通告
				activity.normalFragment.searchNotices(
						activity.searchEdit.getText().toString()
				);
			}
		}
		// Returning false leaves the action unconsumed, so default editor handling still runs.
		return false;
	}
}
