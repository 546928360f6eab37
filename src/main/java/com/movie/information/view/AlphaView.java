/*
 * Draws a vertical index bar of 28 equal rows and turns touches on it into letter choices.
 * dispatchTouchEvent maps the touch's y to a row, stores that row in choose, tells the listener
 * and shows the letter in the optional hint TextView; onDraw then highlights the chosen row.
 * Lifting or cancelling the touch resets choose to -1, hides the hint and clears the tint.
 */
package com.movie.information.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的字母索引条：按住或滑动到某个字母时通知监听器，并在提示框中显示该字母
 */
public class AlphaView extends View {

	/** 索引项：当前城市、热门城市和 A–Z，列表按各项的首字定位 */
	private static final String[] LETTERS = { "当前", "热门", "A", "B", "C",
			"D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
			"Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	/**
	 * 触摸的索引项改变时回调
	 */
	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}

	private OnTouchingLetterChangedListener listener;
	private TextView textView;
	/**
	 * Row of the highlighted item, or -1 when none; because the listener fires only when this
	 * changes, a finger resting in one row reports only once.
	 */
	private int choose = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public AlphaView(Context context) {
		super(context);
	}

	public AlphaView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AlphaView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 触摸时用来显示当前字母的提示框
	 */
	public void setTextView(TextView textView) {
		this.textView = textView;
	}

	public void setOnTouchingLetterChangedListener(
			OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		// With a height of 560 px, each of the 28 rows is 20 px tall.
		float itemHeight = (float) getHeight() / LETTERS.length;
		// Text fits both the row and the bar's width: row 20 px and width 40 px give min(14, 18) =
		// 14.
		paint.setTextSize(Math.min(itemHeight * 0.7f, width * 0.45f));
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == choose ? Color.parseColor("#3399ff")
					: Color.parseColor("#666666"));
			paint.setFakeBoldText(i == choose);
			float x = (width - paint.measureText(LETTERS[i])) / 2;
			// The baseline sits three quarters down each row; row 2 in 20 px rows is drawn at y =
			// 40 + 15 = 55.
			float y = itemHeight * i + itemHeight * 0.75f;
			canvas.drawText(LETTERS[i], x, y, paint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// y = 100 on a 560 px bar gives 100 / 560 * 28 = 5, the row for "D"; a y past the bottom
		// gives 28 or more and fails the range check below.
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			setBackgroundColor(Color.TRANSPARENT);
			choose = -1;
			if (textView != null) {
				textView.setVisibility(View.INVISIBLE);
			}
			invalidate();
			return true;
		}
		// The grey tint stays while the finger is down and is cleared on up or cancel.
		setBackgroundColor(Color.parseColor("#22000000"));
		if (index != choose && index >= 0 && index < LETTERS.length) {
			if (listener != null) {
				listener.onTouchingLetterChanged(LETTERS[index]);
			}
			if (textView != null) {
				textView.setText(LETTERS[index]);
				textView.setVisibility(View.VISIBLE);
			}
			choose = index;
			invalidate();
		}
		return true;
	}
}
