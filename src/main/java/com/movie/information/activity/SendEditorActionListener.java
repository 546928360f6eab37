/*
 * When the keyboard's send action fires, it sends the input box text as a type "1" message, first
 * converting emoji spans back to plain text with EmojiSpanBuilder.toText.
 */
package com.movie.information.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.movie.information.emoji.EmojiSpanBuilder;
import com.movie.information.common.Utils;

class SendEditorActionListener implements TextView.OnEditorActionListener {
	final ChatActivity activity;

	SendEditorActionListener(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		boolean handled = true;
		// Only the send action is consumed; a box that Utils.isEmpty reports empty is just
		// cleared. Other actions return false so the system handles them.
		if(actionId == EditorInfo.IME_ACTION_SEND) {
			if(Utils.isEmpty(this.activity.editText.getText().toString())) {
				this.activity.editText.setText("");
			}
			else {
				String text = EmojiSpanBuilder.toText(this.activity.editText.getText(), this.activity.context);
				this.activity.sendMessage(this.activity.friendId, text, "1", "");
			}
		}
		else {
			handled = false;
		}

		return handled;
	}
}
