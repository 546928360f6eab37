/*
 * Connects the emoji panel to the chat input box. A selected face is appended as a span, and the
 * delete key removes either one character or a whole bracketed face code.
 */
package com.movie.information.activity;

import android.text.SpannableString;

import com.movie.information.emoji.FaceSelectListener;

/**
 * 表情按钮被点击后的回调
 */
class ChatEmojiInputListener implements FaceSelectListener {
    
    ChatEmojiInputListener(ChatTemporaryActivity chatTemporaryActivity) {
        activity = chatTemporaryActivity;
    }
    
    @Override
    public void onDelete() {
        int i = activity.editText.getSelectionStart();
        String s = activity.editText.getText().toString();
        // A cursor at position 0 has nothing before it, so nothing is deleted.
        if (i > 0) {
            // substring(i - 1) runs to the end of the text, so this matches only when the cursor
            // is at the end and the last character is "]". Everything from the last "[" to the
            // cursor is then removed, or one character if there is no "[". Example: "hi[smile]"
            // with the cursor at 9 deletes from 2 to 9, leaving "hi".
            if ("]".equals(s.substring(i - 1))) {
                int j = s.lastIndexOf("[");
                activity.editText.getText().delete(j >= 0 ? j : i - 1, i);
            } else {
                activity.editText.getText().delete(i - 1, i);
            }
        }
    }
    
    @Override
    public void onFaceSelected(SpannableString spannablestring) {
        if (spannablestring != null) {
            activity.editText.append(spannablestring);
        }
    }
    
    final ChatTemporaryActivity activity;
}
