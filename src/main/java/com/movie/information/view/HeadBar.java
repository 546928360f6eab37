/*
 * Builds a title bar entirely in code: the constructor reads the TopBar styled attributes by index
 * and creates a left button, a text view to its right, a right button, a second button left of
 * that, and a centered container holding the title text and an optional image. Clicks on the
 * buttons, left text, title text and image are forwarded to listener fields that stay null, so
 * clicks are ignored, until the matching setOn...Listener call. Most other public methods pass
 * straight through to one child, so they rely on the constructor having created it. The center
 * image can be flipped with a zero-length rotation that holds its end state.
 */
package com.movie.information.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

public class HeadBar extends RelativeLayout {
	// ---------布局视图
	Button mRightBtn;
	/**
	 * Pinned to the parent's left edge; its id ID_LEFT is what mLeftTv's RIGHT_OF rule refers to.
	 */
	Button mLeftBtn;
	/**
	 * Second right-side button, kept directly left of mRightBtn by a LEFT_OF rule on ID_RIGHT.
	 */
	Button mRightLefBtn;
	/**
	 * Centered container; mCenterText and mImageView are its children, not direct children of the
	 * bar.
	 */
	private RelativeLayout mCenter;
	TextView mCenterText;
	/**
	 * Starts GONE; setCenterFocusVisible shows it and setCenterFocusState flips it.
	 */
	ImageView mImageView;
	// ---------布局中文字显示控件
	TextView mLeftTv;
	// ---------颜色
	private final int WHITE = 0xFFffffff;
	private final int TRAN = 0x00000000;
	/**
	 * Fixed view ids so RelativeLayout rules can name siblings; they must stay distinct, since the
	 * RIGHT_OF and LEFT_OF rules resolve ID_LEFT, ID_RIGHT and ID_CENTER_TEXT.
	 */
	private final int ID_RIGHTLEF = 10007;
	private final int ID_LEFTTEXT = 10006;
	private final int ID_LEFT = 10001;
	private final int ID_RIGHT = 10002;
	private final int ID_CENTER = 10003;
	private final int ID_CENTER_TEXT = 10004;
	private final int ID_CENTER_IMAGE = 10005;

	/**
	 * Built once in the constructor: a 0 to -180 degree turn about the image's center with zero
	 * duration and fillAfter, so the image jumps to upside down and stays there until the
	 * animation is cleared.
	 */
	private RotateAnimation animation;

	/**
	 * true applies the half-turn; false clears it, which drops the held end state so the image is
	 * drawn at 0 degrees again.
	 */
	public void setCenterFocusState(boolean state) {
		if (state) {
			mImageView.startAnimation(animation);
		} else {
			mImageView.clearAnimation();
		}
	}

	/**
	 * Uses GONE rather than INVISIBLE, so a hidden image takes no room and mCenterText can use the
	 * space.
	 */
	public void setCenterFocusVisible(boolean visible) {
		mImageView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setCenterImage(int resid) {
		mImageView.setImageResource(resid);
	}

	/**
	 * The one-argument setTextSize takes sp, while the constructor sets pixel sizes; e.g. 16 here
	 * means 16 sp whatever the attribute gave.
	 */
	public void setLeftTvTextSize(float size) {
		mLeftTv.setTextSize(size);
	}

	/**
	 * Scales by the display's scaledDensity, so it follows the user's font size setting; e.g. 16
	 * sp at scaledDensity 2.0 gives 32 px.
	 */
	private float spToPx(float sp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
				getResources().getDisplayMetrics());
	}

	public interface CenterButtonClickListener {
		void onCenterButtonClicked(View view);
	}

	public interface CenterFocusState {
	}

	public interface LeftButtonClickListener {
		void onLeftButtonClicked(Button view);

	}

	public interface LeftTextViewClickListener {
		void onLeftTextViewClicked(TextView view);
	}

	public interface RightButtonClickListener {
		void onRightButtonClicked(Button view);
	}

	public interface RightLefButtonClickListener {
		void onRightLefButtonClicked(Button view);
	}

	/**
	 * Same values as LayoutParams.MATCH_PARENT and WRAP_CONTENT; the constructor uses raw -1 and
	 * -2 the same way as layout defaults.
	 */
	public static final int MATCH = -1;
	public static final int WRAP = -2;

	public HeadBar(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		// Attributes are read by position (0 to 33), so each index must match the order of
		// attributes in the TopBar styleable; the array is recycled at the end and must not be
		// read after that.
		TypedArray localTypedArray = paramContext.obtainStyledAttributes(
				paramAttributeSet, R.styleable.TopBar);
		// 动画控制
		animation = new RotateAnimation(0.0F, -180, 1, 0.5F, 1, 0.5F);
		animation.setInterpolator(new LinearInterpolator());// 线性均匀变化
		animation.setDuration(0);
		animation.setFillAfter(true);

		mLeftBtn = new Button(paramContext);
		mLeftBtn.setId(ID_LEFT);
		mLeftBtn.setPadding(15, 0, 10, 0);
		// With single-line text and END ellipsizing, long labels are cut with an ellipsis at this
		// cap instead of widening the button.
		mLeftBtn.setMaxWidth(Utils.dip2px(paramContext, 90));
		mLeftBtn.setSingleLine(true);
		mLeftBtn.setEllipsize(TextUtils.TruncateAt.END);
		// 设置属性
		float leftWidth = localTypedArray.getDimension(0, -2.0F);
		float leftHight = localTypedArray.getDimension(1, -2.0F);

		RelativeLayout.LayoutParams btnLayoutParams = new RelativeLayout.LayoutParams(
				(int) leftWidth, (int) leftHight);
		// -1 is RelativeLayout.TRUE; these verb rules only take effect with a non-zero value.
		btnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
		btnLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
		mLeftBtn.setLayoutParams(btnLayoutParams);
		addView(mLeftBtn);

		// TypedArray.getDrawable returns null for an unset attribute, which leaves the button with
		// no background.
		mLeftBtn.setBackgroundDrawable(localTypedArray.getDrawable(2));
		mLeftBtn.setText(localTypedArray.getText(3));
		mLeftBtn.setTextColor(localTypedArray.getColor(5, WHITE));
		// The attribute dimension is already in pixels, hence COMPLEX_UNIT_PX; the 16 sp fallback
		// is converted first so both paths pass pixels.
		mLeftBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, localTypedArray.getDimension(4, spToPx(16.0F)));

		// The listener field is read at click time, so it can be set or replaced any time after
		// construction.
		mLeftBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View paramAnonymousView) {
				if (HeadBar.this.mLeftButtonClickListener != null)
					HeadBar.this.mLeftButtonClickListener
							.onLeftButtonClicked(HeadBar.this.mLeftBtn);
			}
		});
		// A true attribute makes the button INVISIBLE, not GONE, so it keeps its width and
		// mLeftTv, laid out RIGHT_OF it, stays in place.
		int i = localTypedArray.getBoolean(6, false) ? 1 : 0;

		if (i != 0) {
			mLeftBtn.setVisibility(View.INVISIBLE);
		}

		mLeftTv = new TextView(paramContext);
		mLeftTv.setId(ID_LEFTTEXT);
		mLeftTv.setPadding(0, 0, 0, 0);
		float leftTvWidth = localTypedArray.getDimension(7, -2.0F);
		float leftTvHight = localTypedArray.getDimension(8, -2.0F);

		RelativeLayout.LayoutParams leftTvLayoutParams = new RelativeLayout.LayoutParams(
				(int) leftTvWidth, (int) leftTvHight);
		// Anchors to whichever sibling has ID_LEFT when layout runs, so mLeftBtn must keep that
		// id.
		leftTvLayoutParams.addRule(RelativeLayout.RIGHT_OF, ID_LEFT);
		leftTvLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);

		mLeftTv.setLayoutParams(leftTvLayoutParams);
		addView(mLeftTv);

		mLeftTv.setBackgroundDrawable(localTypedArray.getDrawable(9));
		mLeftTv.setText(localTypedArray.getText(10));
		// Unlike the buttons' white default, an unset color here is fully transparent, so the left
		// text stays unseen unless attribute 12 supplies a color.
		mLeftTv.setTextColor(localTypedArray.getColor(12, 0x00000000));
		mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, localTypedArray.getDimension(11, spToPx(16.0F)));

		mLeftTv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View paramAnonymousView) {
				if (HeadBar.this.mTextViewClickListener != null)
					HeadBar.this.mTextViewClickListener
							.onLeftTextViewClicked(HeadBar.this.mLeftTv);
			}
		});
		boolean leftTvshow = localTypedArray.getBoolean(13, false);
		if (leftTvshow) {
			mLeftTv.setVisibility(View.INVISIBLE);
		}
		mRightBtn = new Button(paramContext);
		mRightBtn.setId(ID_RIGHT);
		mRightBtn.setPadding(10, 0, 10, 0);

		float RightWidth = localTypedArray.getDimension(14, -2f);
		float RightHight = localTypedArray.getDimension(15, -2f);

		RelativeLayout.LayoutParams rightBtnParams = new RelativeLayout.LayoutParams(
				(int) RightWidth, (int) RightHight);
		rightBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
		rightBtnParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);

		mRightBtn.setLayoutParams(rightBtnParams);
		addView(mRightBtn);
		/**
		 * 获取Drawable：getDrawable（ 获取资源id，对象）
		 */
		mRightBtn.setBackgroundDrawable(localTypedArray.getDrawable(16));
		mRightBtn.setText(localTypedArray.getText(17));
		mRightBtn.setTextColor(localTypedArray.getColor(19, WHITE));
		mRightBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, localTypedArray.getDimension(18, spToPx(16.0F)));

		mRightBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View paramAnonymousView) {
				if (HeadBar.this.mRightButtonClickListener != null)
					HeadBar.this.mRightButtonClickListener
							.onRightButtonClicked(HeadBar.this.mRightBtn);
			}
		});

		boolean RightBtnshow = localTypedArray.getBoolean(20, false);
		if (RightBtnshow) {
			mRightBtn.setVisibility(View.INVISIBLE);
		}

		mRightBtn.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
				}
				if (arg1.getAction() == MotionEvent.ACTION_UP) {
				}
				// Returning false leaves the event unconsumed, so the button's press state and
				// click listener still run.
				return false;
			}
		});

		mRightLefBtn = new Button(paramContext);
		mRightLefBtn.setId(ID_RIGHTLEF);
		mRightLefBtn.setPadding(10, 0, 10, 0);

		float rightLefWidth = localTypedArray.getDimension(21, -2f);
		float rightLefHight = localTypedArray.getDimension(22, -2f);

		RelativeLayout.LayoutParams rightLefParams = new RelativeLayout.LayoutParams(
				(int) rightLefWidth, (int) rightLefHight);

		// Because this class hides mRightBtn with INVISIBLE, not GONE, this button keeps its spot
		// beside it.
		rightLefParams.addRule(RelativeLayout.LEFT_OF, ID_RIGHT);
		rightLefParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
		mRightLefBtn.setLayoutParams(rightLefParams);
		addView(mRightLefBtn);

		mRightLefBtn.setBackgroundDrawable(localTypedArray.getDrawable(23));
		mRightLefBtn.setText(localTypedArray.getText(24));
		mRightLefBtn.setTextColor(localTypedArray.getColor(26, WHITE));
		mRightLefBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, localTypedArray.getDimension(25, spToPx(16.0F)));

		mRightLefBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View paramAnonymousView) {
				if (HeadBar.this.mRightLefButtonClickListener != null)
					HeadBar.this.mRightLefButtonClickListener
							.onRightLefButtonClicked(HeadBar.this.mRightLefBtn);
			}
		});

		boolean RightLefBtnshow = localTypedArray.getBoolean(27, false);

		if (RightLefBtnshow) {
			mRightLefBtn.setVisibility(View.INVISIBLE);
		}

		mRightLefBtn.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
				}
				if (arg1.getAction() == MotionEvent.ACTION_UP) {
				}
				return false;
			}
		});

		mCenter = new RelativeLayout(paramContext);
		mCenter.setId(ID_CENTER);
		// Width defaults to -1 (MATCH_PARENT) and height to -2 (WRAP_CONTENT), so by default the
		// container spans the bar and the margins below set its side gaps.
		float centerWidth = localTypedArray.getDimension(28, -1.0f);
		float centerHight = localTypedArray.getDimension(29, -2f);
		RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(
				(int) centerWidth, (int) centerHight);
		centerParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		// 左右边距由左侧控件的宽度加50得出
		centerParams.leftMargin = mLeftTv.getWidth() + mLeftBtn.getWidth()
				+ 50;
		centerParams.rightMargin = mLeftTv.getWidth() + mLeftBtn.getWidth()
				+ 50;

		mCenter.setLayoutParams(centerParams);

		mCenter.setGravity(Gravity.CENTER);
		mCenterText = new TextView(paramContext);
		mCenterText.setId(ID_CENTER_TEXT);

		// Width wraps the text and height matches mCenter, so gravity CENTER centers the text
		// vertically inside that height.
		RelativeLayout.LayoutParams centerTextLayoutParams = new RelativeLayout.LayoutParams(
				-2, -1);
		centerTextLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		centerTextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
		mCenterText.setLayoutParams(centerTextLayoutParams);

		mCenterText.setGravity(Gravity.CENTER);
		mCenterText.setSingleLine(true);

		mCenterText.setText(localTypedArray.getText(30));
		mCenterText.setTextColor(localTypedArray.getColor(33, WHITE));
		mCenterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, localTypedArray.getDimension(32, spToPx(17.0F)));
		// A TextView marquee only scrolls while the view is focused or selected, hence the
		// focusable settings below, which let it take focus in touch mode; horizontal scrolling
		// lets the single line run wider than the view.
		mCenterText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// -1 makes the marquee repeat forever.
		mCenterText.setMarqueeRepeatLimit(-1);
		mCenterText.setFocusable(true);
		mCenterText.setFocusableInTouchMode(true);
		mCenterText.setHorizontallyScrolling(true);
		mCenterText.setBackgroundDrawable(localTypedArray.getDrawable(31));
		mCenterText.setOnClickListener(new View.OnClickListener() {
			public void onClick(View paramAnonymousView) {
				if (HeadBar.this.mCenterButtonClickListener != null)
					HeadBar.this.mCenterButtonClickListener
							.onCenterButtonClicked(HeadBar.this.mCenterText);
			}
		});

		RelativeLayout.LayoutParams imgRuleParams = new RelativeLayout.LayoutParams(
				-2, -2);
		// RIGHT_OF puts the image after the text; ALIGN_PARENT_RIGHT also stretches it to
		// mCenter's right edge.
		imgRuleParams.addRule(RelativeLayout.RIGHT_OF, mCenterText.getId());
		imgRuleParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
		imgRuleParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);

		mImageView = new ImageView(paramContext);
		mImageView.setId(ID_CENTER_IMAGE);
		mImageView.setLayoutParams(imgRuleParams);
		mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		mImageView.setVisibility(View.GONE);
		mImageView.setPadding(5, 0, 5, 0);
		// The image and the title text share one CenterButtonClickListener; the view argument
		// tells the listener which was clicked.
		mImageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View paramAnonymousView) {
				if (HeadBar.this.mCenterButtonClickListener != null)
					HeadBar.this.mCenterButtonClickListener
							.onCenterButtonClicked(HeadBar.this.mImageView);
			}
		});

		// Both children go into mCenter before it joins the bar; added last, mCenter is drawn over
		// the side views where they overlap.
		mCenter.addView(mCenterText);
		mCenter.addView(mImageView);

		addView(mCenter);

		// Every attribute read happens above; the TypedArray is returned to the pool here.
		localTypedArray.recycle();
	}

	/**
	 * Null until setOnLeftButtonClickListener runs; the click handler checks for null, so an unset
	 * listener just ignores taps.
	 */
	LeftButtonClickListener mLeftButtonClickListener;

	/**
	 * 获取中间的textview
	 * 
	 * @return
	 */
	public TextView getCenterText() {
		return mCenterText;
	}

	// ---------修饰中间文字显示
	/**
	 * 设置中间文字的背景background
	 */
	public void setCenterTextBackground(int resid) {
		mCenterText.setBackgroundResource(resid);
	}

	/**
	 * 设置中间文字的可点击性
	 */
	public void setCenterTextClickable(boolean clickable) {
		mCenterText.setClickable(clickable);
	}

	/**
	 * 设置中间文字的颜色color
	 */
	public void setCenterTextColor(int color) {
		mCenterText.setTextColor(color);
	}

	/**
	 * 设置中间文字的大小size
	 */
	public void setCenterTextSize(float size) {
		// Size is in sp via the one-argument setTextSize, replacing the pixel size from the
		// constructor.
		mCenterText.setTextSize(size);
	}

	/**
	 * 设置中间文字textview的文字内容
	 */

	public void setCenterTextText(CharSequence text) {
		mCenterText.setText(text);
	}

	/**
	 * 设置左侧button的可点击性
	 */
	public void setLeftBntClickable(boolean clickable) {
		mLeftBtn.setClickable(clickable);
	}

	/**
	 * 为左侧button设置显示消失动画
	 * 
	 * @param paramContext
	 * @param paramBoolean
	 */
	public void setLeftBtnAlpha(Context paramContext, boolean paramBoolean) {
		if (paramBoolean) {
			Animation localAnimation = AnimationUtils.loadAnimation(
					paramContext, R.anim.alpha_change);// 定义动画
			mLeftBtn.startAnimation(localAnimation); // 开始执行动画
		} else {
			mLeftBtn.clearAnimation();
		}
	}

	/**
	 * 设置左侧button的背景background(资源id）
	 */
	public void setLeftBtnBackground(int resid) {
		mLeftBtn.setBackgroundResource(resid);
	}

	/**
	 * 设置左侧button的高度height
	 */
	public void setLeftBtnHight(int height) {
		mLeftBtn.setHeight(height);
	}

	/**
	 * 设置左侧button的文字text
	 */
	public void setLeftBtnText(CharSequence text) {
		mLeftBtn.setText(text);
	}

	/**
	 * 设置左侧button文字的颜色color
	 */
	public void setLeftBtnTextColor(int color) {
		mLeftBtn.setTextColor(color);
	}

	/**
	 * 设置左侧button文字字体的大小textsize
	 */
	public void setLeftBtnTextSize(float size) {
		mLeftBtn.setTextSize(size);
	}

	/**
	 * 设置左侧button的显示状态：若visible为true，则显示，否则为不可见
	 */
	public void setLeftBtnVisible(boolean visible) {
		// INVISIBLE keeps the button's space, so mLeftTv, anchored RIGHT_OF it, does not move.
		mLeftBtn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * 设置左侧button的宽度width
	 */

	public void setLeftBtnWidth(int width) {
		// TextView.setWidth fixes both minimum and maximum width in pixels, so it replaces the
		// setMaxWidth cap set in the constructor.
		mLeftBtn.setWidth(width);
	}

	/**
	 * ---------修饰左侧文字显示
	 */

	/**
	 * 设置左侧文字的alpha动画状态
	 */
	public void setLeftTvAlpha(Context paramContext, boolean paramBoolean) {
		if (paramBoolean) {
			Animation localAnimation = AnimationUtils.loadAnimation(
					paramContext, R.anim.alpha_change);
			mLeftTv.startAnimation(localAnimation);
		} else {
			mLeftTv.clearAnimation();
		}
	}

	/**
	 * 设置左侧文字的背景background
	 */
	public void setLeftTvBackground(int resid) {
		mLeftTv.setBackgroundResource(resid);
	}

	/**
	 * 设置左侧文字的可点击性
	 */
	public void setLeftTvClickable(boolean clickable) {
		mLeftTv.setClickable(clickable);
	}

	/**
	 * 设置左侧文字的高度height
	 */
	public void setLeftTvHight(int height) {
		mLeftTv.setHeight(height);
	}

	/**
	 * 设置左侧文字的内容text
	 * 
	 * @param text
	 */
	public void setLeftTvText(CharSequence text) {
		mLeftTv.setText(text);
	}

	/**
	 * 设置左侧文字的颜色color
	 */
	public void setLeftTvTextColor(int color) {
		mLeftTv.setTextColor(color);
	}

	/**
	 * 设置左侧文字的显示状态：若visible为true，则显示，否则为不可见
	 */
	public void setLeftTvVisible(boolean visible) {
		mLeftTv.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * 设置左侧文字的宽度width
	 */
	public void setLeftTvWidth(int width) {
		mLeftTv.setWidth(width);
	}

	/**
	 * Each setter replaces the previous listener; passing null turns the clicks back into no-ops.
	 */
	public void setOnCenterButtonClickListener(
			CenterButtonClickListener paramCenterButtonClickListener) {
		this.mCenterButtonClickListener = paramCenterButtonClickListener;
	}

	public void setOnLeftButtonClickListener(
			LeftButtonClickListener paramLeftButtonClickListener) {
		this.mLeftButtonClickListener = paramLeftButtonClickListener;
	}

	public void setOnLeftTextViewClickListener(
			LeftTextViewClickListener paramTextViewClickListener) {
		this.mTextViewClickListener = paramTextViewClickListener;
	}

	public void setOnRightButtonClickListener(
			RightButtonClickListener paramRightButtonClickListener) {
		this.mRightButtonClickListener = paramRightButtonClickListener;
	}

	public void setOnRightLefButtonClickListener(
			RightLefButtonClickListener paramRightLefButtonClickListener) {
		this.mRightLefButtonClickListener = paramRightLefButtonClickListener;
	}

	/*
	 * 右侧按钮set方法
	 */
	public void setRightBtnBackground(int resid) {
		mRightBtn.setBackgroundResource(resid);
	}

	public void setRightBtnClickable(boolean click) {
		mRightBtn.setClickable(click);
	}

	public void setRightBtnHight(int height) {
		mRightBtn.setHeight(height);
	}

	/**
	 * Replaces the 10, 0, 10, 0 pixel padding set in the constructor.
	 */
	public void setRightBtnPadding(int left, int top, int right, int bottom) {
		mRightBtn.setPadding(left, top, right, bottom);
	}

	public void setRightBtnText(CharSequence text) {
		mRightBtn.setText(text);
	}

	public void setRightBtnTextColor(int color) {
		mRightBtn.setTextColor(color);
	}

	public void setRightBtnTextSize(float size) {
		mRightBtn.setTextSize(size);
	}

	public void setRightBtnVisible(boolean visible) {
		mRightBtn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public void setRightBtnWidth(int width) {
		mRightBtn.setWidth(width);
	}

	// ---------修饰RightLef
	/**
	 * 设置第二右侧button的背景background
	 */
	public void setRightLefBtnBackground(int resid) {
		mRightLefBtn.setBackgroundResource(resid);
	}

	/**
	 * 设置第二右侧button的可点击性
	 */

	public void setRightLefBtnClickable(boolean clickable) {
		mRightLefBtn.setClickable(clickable);
	}

	/**
	 * 设置第二右侧button的高度height
	 */
	public void setRightLefBtnHight(int height) {
		mRightLefBtn.setHeight(height);
	}

	/**
	 * 设置第二右侧button的文字text
	 */
	public void setRightLefBtnText(CharSequence text) {
		mRightLefBtn.setText(text);
	}

	/**
	 * 设置第二右侧button文字的颜色color
	 */
	public void setRightLefBtnTextColor(int color) {
		mRightLefBtn.setTextColor(color);
	}

	/**
	 * 设置第二右侧button文字的大小size
	 */
	public void setRightLefBtnTextSize(float size) {
		mRightLefBtn.setTextSize(size);
	}

	public void setRightLefBtnVisible(boolean visible) {
		mRightLefBtn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * 设置第二右侧button的宽度width
	 */
	public void setRightLefBtnWidth(int width) {
		mRightLefBtn.setWidth(width);
	}

	public void setRightLeftBtnPadding(int left, int top, int right, int bottom) {
		mRightLefBtn.setPadding(left, top, right, bottom);
	}

	/**
	 * Replaces the constructor's 15, 0, 10, 0 pixel padding.
	 */
	public void setleftBtnPadding(int left, int top, int right, int bottom) {
		mLeftBtn.setPadding(left, top, right, bottom);
	}

	LeftTextViewClickListener mTextViewClickListener;

	public void setleftTvPadding(int left, int top, int right, int bottom) {
		mLeftTv.setPadding(left, top, right, bottom);
	}

	RightButtonClickListener mRightButtonClickListener;

	RightLefButtonClickListener mRightLefButtonClickListener;

	CenterButtonClickListener mCenterButtonClickListener;
}
