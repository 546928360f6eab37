/*
 * Extends ListView with a pull-down header that follows the finger, turns into a loading animation
 * on release, and reports touch events to one OnScrollOverListener. onTouchEvent runs a state
 * machine over DONE, PULL_To_REFRESH, RELEASE_To_REFRESH and REFRESHING. A drag that starts with
 * position 0 visible reveals the header by a third of the finger's travel. Lifting once the header
 * is fully shown enters REFRESHING and sets the static canRefleash before the listener's
 * onMotionUp runs. onRefreshComplete returns to DONE and hides the header; the same touch handler
 * also detects an upward drag at the bottom of the list.
 */
package com.movie.information.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;

/**
 * listview+head 效果的实现类
 *
 */
public class ScrollOverListView extends ListView implements
		AbsListView.OnScrollListener {

	private static final String TAG = "listview";//标记

	private final static int RELEASE_To_REFRESH = 0;   //释放刷新
	private final static int PULL_To_REFRESH = 1;		//下拉刷新
	private final static int REFRESHING = 2;//刷新中
	private final static int DONE = 3;//停止刷新
	private final static int LOADING = 4;//正在加载

	/**
	 * Finger travel is divided by this to get the header offset, so 180 px of drag shows 60 px of
	 * header.
	 */
	private final static int RATIO = 3;

	private LayoutInflater inflater;
	private LinearLayout headView;
	/**
	 * Static, so one flag is shared by every instance; it is set when a release enters REFRESHING
	 * and is read and cleared by PullDownView.onMotionUp.
	 */
	public static boolean canRefleash = true;

	/**
	 * A top padding of minus this height hides the header; zero shows all of it.
	 */
	private int headContentHeight;

	private int startY;

	private boolean isRecored;//标记当前手指是否处于某种状态，保证不会被意外触发两次

	//刷新时的动画
    //下拉刷新时的不同时期的动画index
    private int startIndex = 1;
    //动画索引上次变化时的Y坐标
    private int startIndexY;
    /**
     * Scaled travel between frame changes after the first frame; with RATIO 3 it means 9 px of
     * finger movement.
     */
    private int startIndexDistance = 3;

	private int state;

	private boolean isBack;
	/**
	 * Raw screen Y of the last handled event; deltaY for bottom detection is measured from it.
	 */
	private int mLastY;
	private OnScrollOverListener mOnScrollOverListener;
    private ImageView animRotateIv;

    public boolean showRefresh = true;
	/**
	 * Trailing adapter positions subtracted from the adapter count when deciding the list has
	 * reached its bottom.
	 */
	private int mBottomPosition;
	private int firstItemIndex;


	public ScrollOverListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public ScrollOverListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);

	}

	public ScrollOverListView(Context context) {
		super(context);
		init(context);
	}

    private void init(Context context) {
        //定义空的监听器
        mOnScrollOverListener = new OnScrollOverListener() {

            @Override
            public boolean onListViewBottomAndPullUp(int delta) {
                return false;
            }

            @Override
            public boolean onListViewTopAndPullDown(int delta) {
                return false;
            }

            @Override
            public boolean onMotionBottom() {
                return false;
            }

            @Override
            public boolean onMotionDown(MotionEvent ev) {
                return false;
            }

            @Override
            public boolean onMotionMove(MotionEvent ev, int delta) {
                return false;
            }

            @Override
            public boolean onMotionUp(MotionEvent ev) {
                return false;
            }
        };
        mBottomPosition = 0;

        setCacheColorHint(0); //防止ListView 拉动时黑色背景

        inflater = LayoutInflater.from(context);
        //布局解析器，将传进来的布局解析出view

        headView = (LinearLayout) inflater.inflate(R.layout.pull_down_head,
                null);//解析布局

        animRotateIv= (ImageView) headView.findViewById(R.id.animScale);
        animRotateIv.setImageResource(R.drawable.refresh1);
        animRotateIv.setTag(R.drawable.refresh1);
        animRotateIv.setVisibility(View.VISIBLE);


        measureView(headView);//测量
        headContentHeight = headView.getMeasuredHeight();   //测量头部高度，用于隐藏头部

        // The header is measured before it is attached, so its height is known and it starts
        // pushed up by that height.
        headView.setPadding(0, -1 * headContentHeight, 0, 0);

        headView.invalidate();

        setOnScrollListener(this);

        state = DONE;
    }

	/**
	 * Measures a detached view: width from its layout params against an unspecified parent size,
	 * and height exact if the params give a positive height, else unspecified so the view takes
	 * its natural height.
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0 + 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	/**
	 * The header is not in the list until this is called; it is added as not selectable and with
	 * no data.
	 */
	public void addhead(){
		addHeaderView(headView, null, false);
	}

	public void setOnScrollOverListener(
			OnScrollOverListener onScrollOverListener) {
		mOnScrollOverListener = onScrollOverListener;
	}

	//记录第一个可见item
	@Override
	public void onScroll(AbsListView arg0, int firstVisiableItem, int arg2,
			int arg3) {
		firstItemIndex=firstVisiableItem;
	}

	/**
	 * When scrolling stops with the last position (headers and footers included) in view, reports
	 * onMotionBottom; its return value is ignored.
	 */
	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1) {
		if (arg1 == SCROLL_STATE_IDLE) {
			if (arg0.getLastVisiblePosition() == (arg0.getCount() - 1)) {
				mOnScrollOverListener.onMotionBottom();
			}

		}

	}

	public void setBottomPosition(int bottomPosition) {
		if (getAdapter() == null) {
			throw new NullPointerException("You must set adapter before setBottonPosition!");
		}

		if (bottomPosition < 0) {
			throw new IllegalArgumentException("Bottom position must > 0");
		}

		mBottomPosition = bottomPosition;
	}

	public void setTopPosition(int topPosition) {
		if (getAdapter() == null) {
			throw new NullPointerException("You must set adapter before setTopPosition!");
		}

		if (topPosition < 0) {
			throw new IllegalArgumentException("Top position must > 0");
		}
	}

	/**
	 * Whenever a listener callback returns true, the event is consumed and super.onTouchEvent is
	 * skipped, so the list does not scroll for it; mLastY is updated before each such return so
	 * the next delta starts here.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		boolean ret = true;
		int action = ev.getAction();
		// Raw screen Y serves the deltas and bottom checks, while the pull uses the view-relative
		// getY.
		int y = (int) ev.getRawY();
		this.cancelLongPress();//禁用问题,这一行代码能禁用掉onItemLongClickListener

        switch (action) {

		case MotionEvent.ACTION_DOWN:
			if (firstItemIndex == 0 && !isRecored) {
                isRecored = true;
                startY = (int) ev.getY();//点下时 触摸事件Y
				Log.v(TAG, "在down时候记录当前位置‘");
			}

			mLastY = y;

			ret = mOnScrollOverListener.onMotionDown(ev);

			if (ret) {
				mLastY = y;

				return ret;
			}

			break;
		case MotionEvent.ACTION_CANCEL:
			// A cancelled gesture drops an unfinished pull; a refresh already running keeps going.
			if (state == PULL_To_REFRESH || state == RELEASE_To_REFRESH) {
				state = DONE;
				changeHeaderViewByState();
			}
			startIndex = 1;
			isRecored = false;
			isBack = false;
			break;
		case MotionEvent.ACTION_UP:
			// On release a partial pull snaps back to DONE, and a full pull becomes REFRESHING.
			if (state == RELEASE_To_REFRESH || state == REFRESHING) {
				// 松开刷新或刷新中，此处不处理
			} else if (state == PULL_To_REFRESH) {
				state = DONE;
				changeHeaderViewByState();

				Log.v(TAG, "由下拉刷新状态，到done状态");
			}
			if (state == RELEASE_To_REFRESH) {
				state = REFRESHING;

				changeHeaderViewByState();
				// Set before onMotionUp below, so PullDownView sees it on this same release and
				// calls onRefresh.
				canRefleash = true;

				Log.v(TAG, "由松开刷新状态，到done状态");
			}

			//重置
			startIndex = 1;
			isRecored = false;
			isBack = false;

			if(mOnScrollOverListener.onMotionUp(ev)) {
				mLastY = y;

				return ret;
			}

			break;

		case MotionEvent.ACTION_MOVE:

			int tempY = (int) ev.getY();

            if (showRefresh) {
				if (!isRecored && firstItemIndex == 0) {
					Log.v(TAG, "在move时候记录下位置");
					isRecored = true;
					startY = tempY;
					startIndexY = tempY;
				}

				// The state blocks below are separate ifs, not else branches, so one move can pass
				// through several: a downward move in DONE enters PULL_To_REFRESH and gets its
				// padding in the same event.
				if (state != REFRESHING && isRecored && state != LOADING) {

					// 可以松手去刷新了
					if (state == RELEASE_To_REFRESH) {

						setSelection(-1);

						// 往上推了，推到了屏幕足够掩盖head的程度，但是还没有推到全部掩盖的地步
						if (((tempY - startY) / RATIO < headContentHeight)
								&& (tempY - startY) > 0) {
							// Example with a 60 px header: a drag of 150 px gives 50 < 60, so the
							// state goes back to PULL_To_REFRESH.
							state = PULL_To_REFRESH;
							changeHeaderViewByState();

						}
						// 一下子推到顶了
						else if (tempY - startY <= 0) {
							state = DONE;
							changeHeaderViewByState();
                            startIndexY = tempY;
                            startIndex = 1;

							Log.v(TAG, "由松开刷新状态转变到done状态");
						}
						// 根据滑动距离切换动画帧
						if (tempY >= startIndexY) {
                            // From frame 1 the finger must move 100 * RATIO = 300 px down past
                            // startIndexY before frame 2. After that, each 9 px down adds a frame
                            // up to 14 and each 9 px up removes one down to 1, but leaving 14
                            // needs about headContentHeight px. Example: frame 1, startIndexY 100,
                            // finger at 400 gives 300 / 3 = 100, so frame 2 and startIndexY 400.
                            if (startIndex > 1
                                    && (tempY - startIndexY) / RATIO >= startIndexDistance) {
                                startIndex++;

                                if (startIndex > 14) {
                                    startIndex = 14;
                                }
                                startIndexY = tempY;
                            } else if (startIndex == 1 && (tempY - startIndexY) / RATIO >= 100) {
                                startIndex++;
                                startIndexY = tempY;
                            }
                        } else if (tempY < startIndexY) {

                            if (startIndex < 14
                                    && (startIndexY - tempY) / RATIO >= startIndexDistance) {
                                startIndex--;
                                if (startIndex < 1) {
                                    startIndex = 1;
                                }
                                startIndexY = tempY;
                            } else if (startIndex == 14
                                    && (startIndexY - tempY) / RATIO >= headContentHeight / RATIO) {
                                startIndex--;
                                startIndexY = tempY;
                            }
                        }
                        Log.v(TAG, startIndex+"");
                        // Looks up the drawable named refresh plus the frame number, 1 to 14, in
                        // the application package.
                        int id = getResources().getIdentifier(
                                "refresh" + startIndex, "drawable",
                                "com.movie.bjmovieinformation");
                        animRotateIv.setImageResource(id);
                        animRotateIv.setTag(id);
					}
					// 还没有到达显示松开刷新的时候,DONE或者是PULL_To_REFRESH状态
					if (state == PULL_To_REFRESH) {

						setSelection(-1);

						// 下拉到可以进入RELEASE_TO_REFRESH的状态
						if ((tempY - startY) / RATIO >= headContentHeight) {
							state = RELEASE_To_REFRESH;
							isBack = true;
							changeHeaderViewByState();

							Log.v(TAG, "由done或者下拉刷新状态转变到松开刷新");
						} else if (tempY - startY <= 0) {
							state = DONE;
							changeHeaderViewByState();
                            startIndexY = tempY;
                            startIndex = 1;

							Log.v(TAG, "由DOne或者下拉刷新状态转变到done状态");
						}
						// 根据滑动距离切换动画帧
						if (tempY >= startIndexY) {
                            if (startIndex > 1
                                    && (tempY - startIndexY) / RATIO >= startIndexDistance) {
                                startIndex++;

                                if (startIndex > 14) {
                                    startIndex = 14;
                                }
                                startIndexY = tempY;
                            } else if (startIndex == 1 && (tempY - startIndexY) / RATIO >= 100) {
                                startIndex++;
                                startIndexY = tempY;
                            }
                        } else if (tempY < startIndexY) {

                            if (startIndex < 14
                                    && (startIndexY - tempY) / RATIO >= startIndexDistance) {
                                startIndex--;
                                if (startIndex < 1) {
                                    startIndex = 1;
                                }
                                startIndexY = tempY;
                            } else if (startIndex == 14
                                    && (startIndexY - tempY) / RATIO >= headContentHeight / RATIO) {
                                startIndex--;
                                startIndexY = tempY;
                            }
                        }
                        Log.v(TAG, startIndex+"");
                        int id = getResources().getIdentifier(
                                "refresh" + startIndex, "drawable",
                                "com.movie.bjmovieinformation");
                        animRotateIv.setImageResource(id);
                        animRotateIv.setTag(id);
					}
					// done状态下
					if (state == DONE) {
						if (tempY - startY > 0) {
							state = PULL_To_REFRESH;
							changeHeaderViewByState();
						}
					}
					// 还没有到达显示松开刷新的时候,PULL_To_REFRESH状态

					if (state == PULL_To_REFRESH) {
						// Padding grows from minus headContentHeight toward 0: a 60 px header with
						// a 150 px drag gives -60 + 50 = -10.
						headView.setPadding(0, -1 * headContentHeight
								+ (tempY - startY) / RATIO, 0, 0);
					}
					// 可以松手去刷新了
					if (state == RELEASE_To_REFRESH) {
						// Past full height the padding goes positive and leaves a gap above the
						// header: a 240 px drag gives 80 - 60 = 20.
						headView.setPadding(0,
								(tempY - startY) / RATIO - headContentHeight,
								0, 0);
					}
				}
			}
			int bottomItemCount = this.getChildCount();
			if (bottomItemCount == 0) {
				return super.onTouchEvent(ev);
			}
			// Once headers or footers are added, getAdapter returns the wrapping adapter, so this
			// count includes them.
			int overallItemCount = this.getAdapter().getCount() - mBottomPosition;
			int deltaY = y - mLastY;
			int lastBottom = getChildAt(bottomItemCount - 1).getBottom();
			int bottom = getHeight() - this.getPaddingBottom();
			int firstVisibleItem = this.getFirstVisiblePosition();

			if (mOnScrollOverListener.onMotionMove(ev, deltaY)) {
				mLastY = y;

				return ret;
			}

			// The bottom is reached when the visible children reach the adjusted count, the last
			// child ends inside the padding and the finger moves up. Example: count 22,
			// mBottomPosition 1, first visible 13 and 8 children give 21 >= 21.
			if ((bottomItemCount + firstVisibleItem) >= overallItemCount && lastBottom <= bottom && deltaY < 0) {
				if (mOnScrollOverListener.onListViewBottomAndPullUp(deltaY)) {

					mLastY = y;

					return ret;
				}
			}

			break;
		}// end switch
        mLastY = y;
        ret = super.onTouchEvent(ev);
		return ret;

	}


	/**
	 * 当状态改变时候，调用该方法，以更新界面
	 */
	private void changeHeaderViewByState() {
		switch (state) {
		case RELEASE_To_REFRESH:

			Log.v(TAG, "当前状态，松开刷新");

			break;
		case PULL_To_REFRESH:

			if (isBack) {
				isBack = false;
			}

			Log.v(TAG, "当前状态，下拉刷新");
			break;

		case REFRESHING:

			headView.setPadding(0, 0, 0, 0);

			animRotateIv.setImageResource(R.drawable.progress_animi_forloading);
            animRotateIv.setTag(R.drawable.progress_animi_forloading);
            final AnimationDrawable animationDrawable = (AnimationDrawable) animRotateIv.getDrawable();
            animationDrawable.start();

			Log.v(TAG, "当前状态,正在刷新...");
			break;
		case DONE:

			headView.setPadding(0, -1 * headContentHeight, 0, 0);

			// The tag records which drawable is set, so the AnimationDrawable cast is made only
			// while the loading animation is current; each setImageResource in this class is
			// paired with setTag for this reason.
			if (((int)animRotateIv.getTag()) == R.drawable.progress_animi_forloading) {

                final AnimationDrawable animationDrawable1 = (AnimationDrawable) animRotateIv.getDrawable();
                animationDrawable1.stop();
			}


			animRotateIv.setImageResource(R.drawable.refresh1);
	        animRotateIv.setTag(R.drawable.refresh1);


	        Log.v(TAG, "当前状态，done");
			break;
		}
	}


	/**
	 * PullDownView's handler calls this to end a refresh, which hides the header and stops the
	 * animation.
	 */
	public void onRefreshComplete() {
		state = DONE;

		changeHeaderViewByState();
	}

	/**
	 * A callback that returns true consumes its event, and the list does not scroll for it.
	 */
	public interface OnScrollOverListener {

		boolean onListViewBottomAndPullUp(int delta);

		boolean onListViewTopAndPullDown(int delta);

		boolean onMotionBottom();

		/**
		 * when MotionDown
		 */
		boolean onMotionDown(MotionEvent ev);

		/**
		 * when MotionMove
		 */
		boolean onMotionMove(MotionEvent ev, int delta);

		/**
		 * when MotionUp
		 */
		boolean onMotionUp(MotionEvent ev);

	}
}
