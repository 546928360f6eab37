/*
 * Connects the emoji picker to the urgent-notice text field. A selected face is appended at the
 * end of the text, and a delete removes either one character or a whole bracketed face code before
 * the cursor.
 */
package com.movie.information.activity;

import android.text.SpannableString;

import com.movie.information.emoji.FaceSelectListener;

class UrgentEmojiInputListener implements FaceSelectListener {
	final PublishNRUrgentNoticeActivity activity;
	UrgentEmojiInputListener(PublishNRUrgentNoticeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onDelete() {
		int index = activity.contentEdit.getSelectionStart();
		String str = activity.contentEdit.getText().toString();
		if(index > 0){
			// substring(index - 1) runs to the end of the text, so the face branch fires only when
			// the cursor sits right after a trailing ]. Example: in hi[smile] with the cursor at
			// 9, the range from the last [ at 2 up to 9 is deleted.
			if("]".equals(str.substring(index - 1))){
				int face = str.lastIndexOf("[");
				// a lone "]" without an opening "[" is removed as a single character
				activity.contentEdit.getText().delete(face >= 0 ? face : index - 1, index);
			}
			else{
				activity.contentEdit.getText().delete(index - 1, index);
			}
		}
	}

	@Override
	public void onFaceSelected(SpannableString text) {
		if(text != null){
			activity.contentEdit.append(text);	
		}
	}
}
