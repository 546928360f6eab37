/*
 * ExpandableListView that draws a pinned group header over its top rows. It registers itself as
 * its own scroll and group-click listener; each scroll and each layout calls configureHeaderView,
 * which asks the adapter, if it implements HeaderAdapter, for the state of the first visible row
 * and then fills and positions headerView. dispatchDraw paints the header after the rows, and
 * onTouchEvent catches taps on it to collapse that group. Both the group click and the header tap
 * pass the new expanded state to setGroupClickStatus, so the adapter's record follows the list.
 */
package com.movie.information.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * 好友分组列表：展开的分组滚动时，分组名悬停在列表顶部，
 * 下一个分组上来时被顶出；点击悬停的分组头收起该分组
 */
public class FriendListView extends ExpandableListView implements
		AbsListView.OnScrollListener, ExpandableListView.OnGroupClickListener {

	/** 悬停头不显示 */
	public static final int PINNED_HEADER_GONE = 0;
	/** 悬停头显示在顶部 */
	public static final int PINNED_HEADER_VISIBLE = 1;
	/** 悬停头正被下一个分组顶出 */
	public static final int PINNED_HEADER_PUSHED_UP = 2;

	/**
	 * 悬停头的数据来源，由列表的适配器实现
	 */
	public interface HeaderAdapter {
		/**
		 * @return PINNED_HEADER_GONE、PINNED_HEADER_VISIBLE 或 PINNED_HEADER_PUSHED_UP
		 */
		int getHeaderState(int groupPosition, int childPosition);

		/** 按分组填充悬停头 */
		void configureHeader(View header, int groupPosition, int childPosition,
				int alpha);

		/** 记下分组的展开状态：1 展开，0 收起 */
		void setGroupClickStatus(int groupPosition, int status);

		int getGroupClickStatus(int groupPosition);
	}

	private static final int MAX_ALPHA = 255;

	private HeaderAdapter headerAdapter;
	private View headerView;
	/**
	 * Set only by configureHeaderView; decides whether dispatchDraw paints the header and whether
	 * onTouchEvent checks for taps on it.
	 */
	private boolean headerVisible;
	private int headerWidth;
	private int headerHeight;
	/**
	 * Remembers that a press began on the header, so the moves and the release of that gesture are
	 * consumed and not passed to the rows below.
	 */
	private boolean downOnHeader;

	public FriendListView(Context context) {
		super(context);
		init();
	}

	public FriendListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FriendListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setOnScrollListener(this);
		setOnGroupClickListener(this);
	}

	/**
	 * 设置悬停在顶部的分组头
	 */
	public void setHeaderView(View view) {
		headerView = view;
		if (headerView != null) {
			setFadingEdgeLength(0);
		}
		requestLayout();
	}

	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		super.setAdapter(adapter);
		// An adapter that does not implement HeaderAdapter leaves this null, and
		// configureHeaderView then keeps the header hidden.
		headerAdapter = adapter instanceof HeaderAdapter ? (HeaderAdapter) adapter
				: null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (headerView != null) {
			// The header is measured with the list's own specs; its size is then used to lay it
			// out by hand at the top.
			measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
			headerWidth = headerView.getMeasuredWidth();
			headerHeight = headerView.getMeasuredHeight();
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (headerView != null) {
			headerView.layout(0, 0, headerWidth, headerHeight);
			// After a layout the header is reset to the top, and this call moves it again for the
			// current scroll position.
			configureHeaderView(getFirstVisiblePosition());
		}
	}

	/**
	 * 按列表第一个可见行确定悬停头的状态、内容和位置
	 */
	void configureHeaderView(int firstVisiblePosition) {
		if (headerView == null || headerAdapter == null
				|| getExpandableListAdapter().getGroupCount() == 0) {
			headerVisible = false;
			return;
		}
		// The packed position holds the group and child of the row; the child is -1 when the row
		// is the group's own header.
		long packed = getExpandableListPosition(firstVisiblePosition);
		int groupPosition = getPackedPositionGroup(packed);
		int childPosition = getPackedPositionChild(packed);
		if (groupPosition < 0) {
			// 列表自己的头部视图不属于任何分组
			headerVisible = false;
			return;
		}
		switch (headerAdapter.getHeaderState(groupPosition, childPosition)) {
		case PINNED_HEADER_VISIBLE:
			headerAdapter.configureHeader(headerView, groupPosition,
					childPosition, MAX_ALPHA);
			// Re-lays out only when the header has moved, so scrolling inside one group does not
			// cause repeated layout.
			if (headerView.getTop() != 0) {
				headerView.layout(0, 0, headerWidth, headerHeight);
			}
			headerVisible = true;
			break;
		case PINNED_HEADER_PUSHED_UP:
			View firstView = getChildAt(0);
			int bottom = firstView == null ? headerHeight : firstView.getBottom();
			// Header 60 px high and first row ending at 45 gives y = -15 and alpha = 255 * 45 / 60
			// = 191; once the row's bottom is 60 or more, y is 0 and alpha 255.
			int y = bottom < headerHeight ? bottom - headerHeight : 0;
			// A header of height 0 would divide by zero here, so it keeps full alpha.
			int alpha = headerHeight == 0 ? MAX_ALPHA : MAX_ALPHA
					* (headerHeight + y) / headerHeight;
			headerAdapter.configureHeader(headerView, groupPosition,
					childPosition, alpha);
			if (headerView.getTop() != y) {
				headerView.layout(0, y, headerWidth, headerHeight + y);
			}
			headerVisible = true;
			break;
		default:
			headerVisible = false;
			break;
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (headerVisible) {
			// Drawn after the rows so it covers the ones beneath it.
			drawChild(canvas, headerView, getDrawingTime());
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (headerVisible) {
			// The hit area follows the header's current bottom, so when it is pushed up by 15 px
			// of 60 only y up to 45 counts.
			boolean onHeader = ev.getX() <= headerWidth
					&& ev.getY() <= headerView.getBottom();
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (onHeader) {
					downOnHeader = true;
					// Consuming the press stops the list from starting a click or scroll on the
					// row under the header.
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
				if (downOnHeader) {
					downOnHeader = false;
					if (onHeader) {
						// The group is collapsed only if the finger is released still over the
						// header; a release elsewhere just ends the gesture.
						collapseHeaderGroup();
					}
					return true;
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				downOnHeader = false;
				break;
			default:
				if (downOnHeader) {
					return true;
				}
				break;
			}
		}
		return super.onTouchEvent(ev);
	}

	/** 点击悬停头：收起它所属的分组并回到该分组 */
	private void collapseHeaderGroup() {
		// The group is found again from the first visible row at release time, the same way
		// configureHeaderView found it.
		int group = getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
		if (group < 0) {
			return;
		}
		collapseGroup(group);
		headerAdapter.setGroupClickStatus(group, 0);
		// Scrolls the list so the collapsed group sits at the top.
		setSelectedGroup(group);
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		if (headerAdapter != null) {
			// Runs before the list toggles the group, so an expanded group is recorded as 0 and a
			// collapsed one as 1, which is the state after the click.
			headerAdapter.setGroupClickStatus(groupPosition,
					isGroupExpanded(groupPosition) ? 0 : 1);
		}
		// 展开、收起仍由列表自己完成
		return false;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		configureHeaderView(firstVisibleItem);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
