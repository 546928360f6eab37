/*
 * Applies the face picker's events to ChatActivity's input box: a picked face span is appended at
 * the end, and a delete removes text before the cursor.
 */
package com.movie.information.activity;

import android.text.SpannableString;

import com.movie.information.emoji.FaceSelectListener;

class InputEditorListener implements FaceSelectListener {
	final ChatActivity activity;

	InputEditorListener(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	// Removes a whole "[...]" face tag when the text ends with one, otherwise a single character.
	@Override
	public void onDelete() {
		int selectionStart = this.activity.editText.getSelectionStart();
		String text = this.activity.editText.getText().toString();
		if(selectionStart > 0) {
			// The substring from the cursor minus one equals "]" only when the cursor sits right
			// after a final "]". For example, "hi[smile]" with the cursor at 9 deletes from the
			// last "[" at 2, leaving "hi".
			if("]".equals(text.substring(selectionStart - 1)) && text.lastIndexOf("[") >= 0) {
				int tagStart = text.lastIndexOf("[");
				this.activity.editText.getText().delete(tagStart, selectionStart);
			}
			else {
				this.activity.editText.getText().delete(selectionStart - 1, selectionStart);
			}
		}

	}

	@Override
	public void onFaceSelected(SpannableString face) {
		if(face != null) {
			this.activity.editText.append(face);
		}
	}
}
