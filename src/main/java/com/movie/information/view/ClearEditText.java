/*
 * EditText that shows a clear icon in its right compound drawable slot only while it has focus and
 * holds text. Focus changes and text changes both call setClearIconVisible, and a touch released
 * over the icon's area empties the field. hasFocus keeps the focus state because onTextChanged has
 * no other way to know it.
 */
package com.movie.information.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.movie.bjmovieinformation.R;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点击图标清空内容
 */
public class ClearEditText extends EditText {

	private Drawable clearDrawable;
	private boolean hasFocus;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// 布局里设了 drawableRight 就用它，否则用默认的清除图标
		clearDrawable = getCompoundDrawables()[2];
		if (clearDrawable == null) {
			clearDrawable = getResources().getDrawable(
					R.drawable.emotionstore_progresscancelbtn);
		}
		// setCompoundDrawables uses the drawable's existing bounds, so without these bounds the
		// icon would not be drawn at its size.
		clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(),
				clearDrawable.getIntrinsicHeight());
		setClearIconVisible(false);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP
				&& getCompoundDrawables()[2] != null) {
			// The icon spans from the right edge minus the total right padding (padding plus icon
			// plus drawable padding) to the right edge minus plain padding: width 300, padding 10,
			// icon 40 gives x between 250 and 290.
			boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight()
					&& event.getX() < getWidth() - getPaddingRight();
			if (onIcon) {
				setText("");
			}
		}
		// The event still goes to EditText, so the tap also moves the cursor and keeps focus as
		// usual.
		return super.onTouchEvent(event);
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction,
			Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		hasFocus = focused;
		setClearIconVisible(focused && getText().length() > 0);
	}

	private void setClearIconVisible(boolean visible) {
		// The left, top and bottom drawables are passed back unchanged; only the right slot is
		// swapped.
		Drawable[] drawables = getCompoundDrawables();
		setCompoundDrawables(drawables[0], drawables[1],
				visible ? clearDrawable : null, drawables[3]);
	}

	@Override
	protected void onTextChanged(CharSequence s, int start, int before,
			int after) {
		super.onTextChanged(s, start, before, after);
		// 父类构造时就会调用，此时图标还未取得
		if (clearDrawable != null) {
			setClearIconVisible(hasFocus && s.length() > 0);
		}
	}
}
