/*
 * Receives the panel's two outcomes: a chosen face span, or delete.
 */
package com.movie.information.emoji;

import android.text.SpannableString;

/**
 * 表情面板的回调：选中一个表情（带图片的表情代码），或点了删除键。
 */
public interface FaceSelectListener {

	void onDelete();

	void onFaceSelected(SpannableString face);
}
