/*
 * Starts a keyword search when the soft keyboard's search action fires, after checking
 * activity.keyword through Utils, and shows a toast for each kind of rejected keyword.
 */
package com.movie.information.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.movie.information.common.Utils;

class KeywordEditorActionListener implements TextView.OnEditorActionListener{
	
	final KeywordSearchActivity activity;

	KeywordEditorActionListener(KeywordSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if(actionId == EditorInfo.IME_ACTION_SEARCH){
			if(activity.keyword != null && !activity.keyword.equals("")){
				if(Utils.isEmpty(activity.keyword)){
					Utils.showToast(activity.context, "关键字不可以为空");
				}else{
					boolean isLimit = Utils.isKeywordType(activity.keyword);
					if(!isLimit){
						Utils.showToast(activity.context, "关键字不可以是单个数字或者单个小写字母");
					}else{
						// The search is started before the input is hidden and searchEdit is
						// cleared.
						activity.search();
						Utils.hideInput(activity.context);
						activity.searchEdit.setText("");
					}
				}
			}else{
				Utils.showToast(activity.context, "关键字不能为空！");
			}
		}
		return false;
	}

}
