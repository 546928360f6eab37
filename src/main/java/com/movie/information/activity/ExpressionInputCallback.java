/*
 * Connects the emoji panel to the topic publish screen. It inserts into or deletes from the title
 * field when editMode is 0, and the content field otherwise.
 */
package com.movie.information.activity;

import android.text.SpannableString;

import com.movie.information.emoji.FaceSelectListener;

/**
 * 添加表情监听
 */
class ExpressionInputCallback implements FaceSelectListener{
    final CommunityTopicPublishActivity activity;
    ExpressionInputCallback(CommunityTopicPublishActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDelete() {
        String input;
        int index;
        if(activity.editMode == 0)
        {
             index = activity.titleEdit.getSelectionStart();
             input = activity.titleEdit.getText().toString();
        }
        else
        {
            index = activity.contentEdit.getSelectionStart();
            input = activity.contentEdit.getText().toString();
        }
        // At the start of the field there is nothing before the cursor to delete.
        if (index > 0) {
            // 光标前是表情代码时整段删除
            if ("]".equals(input.substring(index - 1)) && input.lastIndexOf("[") >= 0) {
                int cur = input.lastIndexOf("[");
                if(activity.editMode == 0)
                activity.titleEdit.getText().delete(cur, index);
                else
                activity.contentEdit.getText().delete(cur,index);
            } else {
                if(activity.editMode == 0)
                    activity.titleEdit.getText().delete(index - 1, index);
                else
                    activity.contentEdit.getText().delete(index - 1, index);
            }
        }
    }

    @Override
    public void onFaceSelected(SpannableString face) {

        if (face != null) {
            // The face text is appended at the end of the field, not inserted at the cursor.
            if(activity.editMode == 0)
                activity.titleEdit.append(face);
            else
                activity.contentEdit.append(face);
        }
    }
}
