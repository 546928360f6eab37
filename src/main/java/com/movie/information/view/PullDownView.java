/*
 * Wraps a pull-to-refresh list in a vertical layout and adds a footer that loads more rows. The
 * list reports touch and scroll events back through its OnScrollOverListener callbacks. A release
 * after a full pull-down becomes onRefresh. A pull-up at the bottom, an idle scroll that ends on
 * the last row, or a footer tap becomes onMore. mIsFetchMoreing allows one onMore at a time until
 * notifyDidMore clears it, and both notifyDidMore and RefreshComplete post to a handler so they
 * may be called from worker threads.
 */
package com.movie.information.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;

/**
 * listview 拉伸
 */
@SuppressLint("HandlerLeak")
public class PullDownView extends LinearLayout implements ScrollOverListView.OnScrollOverListener {

	/**
	 * Starts as a no-op listener set in the constructor, so the callbacks have a target before
	 * setOnPullDownListener is called.
	 */
	private OnPullDownListener mOnPullDownListener;

	private LinearLayout mFooterView;
	TextView mFooterTextView;
	ImageView animRotateIv;
	RelativeLayout mFooterTRL;
	ProgressBar mFooterLoadingView;
	ImageView mFooterUpArrowView;

	/**
	 * Minimum raw-Y travel in pixels from the touch-down point before a move is passed on to the
	 * list.
	 */
	private static final int START_PULL_DEVIATION = 50;


	private static final int WHAT_DID_MORE = 5;

	ScrollOverListView mListView;

	/**
	 * Set when onMore fires and cleared only when the WHAT_DID_MORE message is handled; all three
	 * triggers check it so a second load does not start while one runs.
	 */
	boolean mIsFetchMoreing;
	private boolean mEnableAutoFetchMore;

	private float mMotionDownLastY;
	private boolean mIsPullUpDone;


	/**
	 * The default constructor binds this handler to the Looper of the thread that builds the view,
	 * so the view updates always run there. What 3 ends the header refresh; WHAT_DID_MORE resets
	 * the footer to its idle text, arrow and flag.
	 */
	private Handler mUIHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 3:
				mListView.onRefreshComplete();
				break;
			case WHAT_DID_MORE:
				mIsFetchMoreing = false;
				mFooterTextView.setText(getResources().getString(R.string.pull_up_for_more));
				mFooterLoadingView.setVisibility(View.GONE);
				mFooterUpArrowView.setVisibility(View.VISIBLE);
				break;
			}
		}

	};

	public PullDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initHeaderViewAndFooterViewAndListView(context);
	}

	public PullDownView(Context context) {
		super(context);
		initHeaderViewAndFooterViewAndListView(context);
	}

	private void initHeaderViewAndFooterViewAndListView(Context context) {
		setOrientation(LinearLayout.VERTICAL);

		mFooterView = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.pulldown_footer, null);
		mFooterTextView = (TextView)mFooterView.findViewById(R.id.loader_tips);
		mFooterTRL= (RelativeLayout) mFooterView.findViewById(R.id.footer_content);
		mFooterLoadingView = (ProgressBar)mFooterView.findViewById(R.id.pbLoaderWaiting);
		mFooterUpArrowView = (ImageView)mFooterView.findViewById(R.id.ivLoaderArrow);
		mFooterTRL.setVisibility(GONE);
		animRotateIv= (ImageView) mFooterView.findViewById(R.id.animScale);
        animRotateIv.setImageResource(R.drawable.refresh15);
        animRotateIv.setTag(R.drawable.refresh15);
        animRotateIv.setVisibility(View.VISIBLE);

		// A tap fires onMore even when auto fetch is off, because FooterClickListener does not
		// check mEnableAutoFetchMore.
		mFooterView.setOnClickListener(new FooterClickListener());


		mListView = new ScrollOverListView(context);
		mListView.setOnScrollOverListener(this);
		mListView.setCacheColorHint(0); //防止ListView 拉动时黑色背景

		addView(mListView, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

		//定义空的监听器
		mOnPullDownListener = new OnPullDownListener() {

			@Override
			public void onMore() {
			}

			@Override
			public void onRefresh() {
			}
		};

		mListView.addFooterView(mFooterView);
	}

	/**
	 * Returns true when the data rows overflow the screen, so a short list that already shows
	 * everything does not ask for more. Example: first visible 0, last visible 9 with one footer
	 * gives 9 shown; getCount 21 minus the footer is 20, and 9 < 20 returns true.
	 */
	private boolean isFillScreenItem() {
		boolean isFillScreen = false;
		int firstVisiblePos = mListView.getFirstVisiblePosition();///滑出屏幕的item
		int lastVisiblePos = mListView.getLastVisiblePosition() - mListView.getFooterViewsCount();///出现在屏幕上的item
		int showItemCount = lastVisiblePos - firstVisiblePos + 1;//当前屏幕可以放多少item
		//		一个屏幕能现实的item条目数   总共的数据数量，等同于ListView的Count
		if (showItemCount < mListView.getCount() - mListView.getFooterViewsCount()) {
			isFillScreen = true;
		}

		return isFillScreen;
	}
//通知列表刷新完成
	public void RefreshComplete() {
		mUIHandler.sendEmptyMessage(3);
	}

	/**
	 * Enabling passes bottomPosition to the list, which throws if no adapter is set or the value
	 * is negative, then starts the footer's frame animation; the cast needs
	 * progress_animi_forloading to be an animation drawable. The flag is stored last, so a throw
	 * leaves it unchanged.
	 */
	public void enableAutoFetchMore(boolean enable, int bottomPosition) {
		if (enable) {
			mListView.setBottomPosition(bottomPosition);

			mFooterTextView.setText(getResources().getString(R.string.loading));
			mFooterLoadingView.setVisibility(View.VISIBLE);
			mFooterUpArrowView.setVisibility(View.GONE);
			animRotateIv.setVisibility(View.VISIBLE);
            animRotateIv.setImageResource(R.drawable.progress_animi_forloading);
            animRotateIv.setTag(R.drawable.progress_animi_forloading);
            final AnimationDrawable animationDrawable = (AnimationDrawable) animRotateIv.getDrawable();
            animationDrawable.start();

		} else {
			mFooterTextView.setText("不自动获取更多");

			animRotateIv.setVisibility(View.GONE);
			mFooterLoadingView.setVisibility(View.GONE);
			mFooterUpArrowView.setVisibility(View.VISIBLE);
		}

		mEnableAutoFetchMore = enable;
	}

	public void setOnPullDownListener(OnPullDownListener onPullDownListener) {
		mOnPullDownListener = onPullDownListener;
	}

	public ListView getListView() {
		return mListView;
	}

	public void notifyDidMore() {
		mUIHandler.sendEmptyMessage(WHAT_DID_MORE);
	}



	/**
	 * Returning true makes the list swallow the move without scrolling. Example: down at raw Y 300
	 * and a move to 340 gives 40 < 50, so the move is consumed; at 360 the gap is 60 and the list
	 * scrolls.
	 */
	public boolean onMotionMove(MotionEvent ev, int delta) {

		if(  mIsPullUpDone) {
			return true;
		}

		if ((int) Math.abs(ev.getRawY() - mMotionDownLastY) < START_PULL_DEVIATION) {

			return true;
		}

		return false;
	}

	public boolean onMotionDown(MotionEvent ev) {
		mIsPullUpDone = false;
		mMotionDownLastY = ev.getRawY();

		return false;
	}

	/**
	 * The list sets the static canRefleash before calling this on a release that enters
	 * REFRESHING, so onRefresh fires once per set flag. Clearing it stops the next release from
	 * refreshing again.
	 */
	public boolean onMotionUp(MotionEvent ev) {
		if (mListView.canRefleash == true) {
			mListView.canRefleash = false;
			mOnPullDownListener.onRefresh();
		}
		return false;
	}

	public boolean onListViewTopAndPullDown(int delta) {

		return true;
	}

	/**
	 * Returning true stops the list from scrolling for this upward move; false lets it scroll
	 * normally.
	 */
	public boolean onListViewBottomAndPullUp(int delta) {

		if (mEnableAutoFetchMore && !mIsFetchMoreing && isFillScreenItem()) {

			mIsFetchMoreing = true;

			mFooterTRL.setVisibility(View.GONE);
			animRotateIv.setVisibility(View.VISIBLE);
            animRotateIv.setImageResource(R.drawable.progress_animi_forloading);
            animRotateIv.setTag(R.drawable.progress_animi_forloading);
            final AnimationDrawable animationDrawable = (AnimationDrawable) animRotateIv.getDrawable();
            animationDrawable.start();


			mOnPullDownListener.onMore();

			return true;
		}

		return false;
	}

	private class FooterClickListener implements android.view.View.OnClickListener {

		public void onClick(View v) {
			if (!mIsFetchMoreing) {
				mIsFetchMoreing = true;
				animRotateIv.setImageResource(R.drawable.progress_animi_forloading);
                animRotateIv.setTag(R.drawable.progress_animi_forloading);
                final AnimationDrawable animationDrawable = (AnimationDrawable) animRotateIv.getDrawable();
                animationDrawable.start();
                mFooterTRL.setVisibility(View.GONE);
                mOnPullDownListener.onMore();
			}
		}

	}

	/**
	 * Called when scrolling comes to rest with the last position in view; it applies the same
	 * checks and footer changes as a pull-up.
	 */
	@Override
	public boolean onMotionBottom() {
		if (mEnableAutoFetchMore && !mIsFetchMoreing && isFillScreenItem()) {

			mIsFetchMoreing = true;
			mFooterTRL.setVisibility(View.GONE);
			animRotateIv.setVisibility(View.VISIBLE);
            animRotateIv.setImageResource(R.drawable.progress_animi_forloading);
            animRotateIv.setTag(R.drawable.progress_animi_forloading);
            final AnimationDrawable animationDrawable = (AnimationDrawable) animRotateIv.getDrawable();
            animationDrawable.start();

			mOnPullDownListener.onMore();

			return true;
		}

		return false;
	}

	public void setHideHeader() {
		mListView.showRefresh = false;
	}

	public void setShowHeader() {
		mListView.showRefresh = true;
	}


	public void addhead() {
		mListView.addhead();
	}

	/**
	 * Uses the disabling branch, which does not touch the list's bottom position, so it works with
	 * no adapter set.
	 */
	public void setHideFooter() {
		mFooterView.setVisibility(View.GONE);
		mFooterTextView.setVisibility(View.GONE);
		mFooterLoadingView.setVisibility(View.GONE);
		mFooterUpArrowView.setVisibility(View.GONE);
		mFooterTRL.setVisibility(View.GONE);
		animRotateIv.setVisibility(View.GONE);
		enableAutoFetchMore(false, 1);
	}

	/**
	 * Needs an adapter on the list first, because enableAutoFetchMore(true, 1) passes 1 to
	 * setBottomPosition, which throws otherwise.
	 */
	public void setShowFooter() {
		mFooterTRL.setVisibility(View.GONE);
		mFooterView.setVisibility(View.VISIBLE);
		mFooterTextView.setVisibility(View.VISIBLE);
		mFooterLoadingView.setVisibility(View.VISIBLE);
		mFooterUpArrowView.setVisibility(View.VISIBLE);
		animRotateIv.setVisibility(View.VISIBLE);
		enableAutoFetchMore(true, 1);
	}

	public interface OnPullDownListener {

		/**
		 * 加载更多
		 */
		public void onMore();

		/**
		 * 刷新加载
		 */
		public void onRefresh();

	}
}
