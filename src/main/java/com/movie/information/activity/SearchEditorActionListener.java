/*
 * Runs a keyword search when the soft keyboard's search action fires. The checks run in order: the
 * keyword is non-null and non-empty, Utils.isEmpty, Utils.isKeywordType, then a chosen categoryId.
 * Each failed check shows its own toast. Only when all pass does it call searchFirstPage, hide the
 * keyboard and clear the search field.
 */
package com.movie.information.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.movie.information.common.Utils;

class SearchEditorActionListener implements android.widget.TextView.OnEditorActionListener {

	@Override
	public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			if (this.activity.searchKeyword != null && !this.activity.searchKeyword.equals("")) {
				if (Utils.isEmpty(this.activity.searchKeyword)) {
					Utils.showToast(this.activity.context, "关键字不可以为空");
				} else if (!Utils.isKeywordType(this.activity.searchKeyword)) {
					Utils.showToast(this.activity.context, "关键字不可以是单个数字或者单个小写字母");
				} else {
					// The category is checked only after the keyword passes, so a bad keyword's
					// toast takes priority over the missing-category one.
					if (Utils.isEmpty(this.activity.categoryId)) {
						Utils.showToast(this.activity.context, "请选择资源类别");
					} else {
						this.activity.searchFirstPage();
						Utils.hideInput(this.activity.context);
						this.activity.searchEdit.setText("");
					}

				}

			} else {
				Utils.showToast(this.activity.context, "关键字不能为空！");
			}
		}
		// Returns false for every action, including a search that was handled, so the event is
		// never reported as consumed.
		return false;
	}

	SearchEditorActionListener(final KeywordHomeSearchActivity activity) {
		super();
		this.activity = activity;
	}

	final KeywordHomeSearchActivity activity;
}
