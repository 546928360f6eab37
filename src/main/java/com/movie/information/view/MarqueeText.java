/*
 * TextView whose marquee keeps scrolling because it always reports itself focused and its
 * focus-change callback does nothing.
 */
package com.movie.information.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeText extends TextView {

	public MarqueeText(Context context) {
		super(context);
	}

	public MarqueeText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MarqueeText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 扩展实现检查焦点方法 这个方法将会被跑马灯的跑动模式调用，因为它执行此方法来检查视图是否被聚焦来开启跑马灯模式
	 */
	@Override
	public boolean isFocused() {
		// Constant true regardless of real focus; TextView's own focus handling is also skipped
		// because onFocusChanged below does not call super.
		return true;
	}

	/**
	 * 扩展焦点内容改变方法 为了确保在获得焦点之后不被收回焦点保持一个不变更的焦点状态
	 */
	@Override
	protected void onFocusChanged(boolean focused, int direction,
			Rect previouslyFocusedRect) {
	};

}
