/*
 * GridView that measures its full content height so it can sit inside a scrolling parent.
 */
package com.movie.information.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 解决了gridview嵌套在scrollview中只显示一行的问题
 */

public class NoScrollGridView extends GridView {

	public NoScrollGridView(Context paramContext) {
		super(paramContext);
	}

	public NoScrollGridView(Context paramContext,
			AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	protected void onMeasure(int paramInt1, int paramInt2) {
		// The parent's height spec is replaced by AT_MOST (-2147483648) with a bound of 536870911,
		// large enough for every row; width passes through unchanged.
		super.onMeasure(
				paramInt1,
				View.MeasureSpec.makeMeasureSpec(536870911,
						-2147483648));
	}
}
