/*
 * Shows a paged, pull-to-refresh list of notices with a floating image that opens a publishing
 * screen. The first page is fetched when the view is created, again on pull-down, and again after
 * returning from the publishing screen; onMore fetches the next page. Each kind of fetch has its
 * own callback class, and these write into notices, adapter, page and pullDownView through
 * package-visible fields. A touch listener on the list and two animation listeners share
 * scrollState, animState, isPulling, isReleased and hidePending to slide the image away while the
 * list is dragged and bring it back after release.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.EmergencyNoticesBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.EmergencyNoticesTask;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;
import com.movie.information.view.PullDownView.OnPullDownListener;

import java.util.ArrayList;

/**
 * 紧急通告Fragment
 */
@SuppressLint("ValidFragment")
public class EmergencyNoticesFragment extends BaseFragment implements View.OnClickListener, OnPullDownListener {
    Context context;
    DisplayMetrics metrics;
    int listWidth;
    int paddingLarge;
    int paddingSmall;
    int paddingNone;
    int paddingXLarge;
    int paddingMedium;

    View contentView;

    private LinearLayout loadingLayout;
    PullDownView pullDownView;
    ImageView noticeImage;
    private ListView listView;
    private View headView;

    EmergencyNoticesAdapter adapter;

    ArrayList<EmergencyNoticesBean> notices;

    int scrollState = 0;//0:显示 1:隐藏中 2:隐藏完毕
    int animState = 0;//0:不在显示动画中 1:显示动画中
    boolean isPulling = false;
    boolean isReleased = true;
    /**
     * Set when the finger lifts while the hide animation is still running (scrollState 1). The
     * hide listener then starts the show animation as soon as hiding ends.
     */
    boolean hidePending = false;
    /**
     * One-based index of the last requested page. loadNotices and reload reset it to 1, onMore
     * advances it, and MoreNoticesCallback steps it back when a page fails.
     */
    int page = 1;
    /**
     * A page holding at least this many items counts as full, so the callbacks keep auto-fetch on;
     * a shorter page ends paging.
     */
    int pageSize = 20;

    /**
     * Category of the current list. loadNotices stores it so that reload and onMore request the
     * same category.
     */
    private String typeId = "";

    Animation showAnimation;
    Animation hideAnimation;

    Intent noticeIntent;

    ProgDialog progDialog;

    public EmergencyNoticesFragment(Context context) {
        init(context);
    }

    public EmergencyNoticesFragment() {
    }

    /**
     * Needs an Activity, because the context is cast to read the display metrics; any other
     * Context makes the cast throw ClassCastException.
     */
    private void init(Context context) {
        this.context = context;
        metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        listWidth = metrics.widthPixels - Utils.dip2px(this.context, 100);
        paddingLarge = Utils.dip2px(this.context, 10);
        paddingSmall = Utils.dip2px(this.context, 5);
        paddingNone = Utils.dip2px(this.context, 0);
        paddingXLarge = Utils.dip2px(this.context, 20);
        paddingMedium = Utils.dip2px(this.context, 10);

        progDialog = new ProgDialog(this.context, "加载中");
        progDialog.setCanceledOnTouchOutside(false);
    }

    private void reload() {
        page = 1;
        new EmergencyNoticesTask(new ReloadNoticesCallback(this)).execute("21", typeId, Integer.toString(page));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the no-argument constructor, context is still null here, so the host activity is
        // used instead.
        if (context == null) {
            init(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.activity_emergencynotices, container, false);
        notices = new ArrayList<EmergencyNoticesBean>();
        initViews(contentView);
        loadNotices("");
        return contentView;
    }

    private void initViews(View view) {
        headView = LayoutInflater.from(context).inflate(R.layout.all_list_head, null);
        AbsListView.LayoutParams p = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(context, 115));
        headView.setLayoutParams(p);

        noticeImage = (ImageView) view.findViewById(R.id.img_emergencynotices);
        noticeImage.setOnClickListener(this);
        loadingLayout = (LinearLayout) view.findViewById(R.id.emergencynotices_loading);
        pullDownView = (PullDownView) view.findViewById(R.id.listview_emergencynotices);
        pullDownView.addhead();
        pullDownView.setOnPullDownListener(this);

        listView = pullDownView.getListView();
        listView.setDividerHeight(0);
        listView.setVerticalScrollBarEnabled(false);
        notices = new ArrayList<EmergencyNoticesBean>();
        // The adapter holds this list, so the callbacks change notices in place and call
        // notifyDataSetChanged instead of replacing the list.
        adapter = new EmergencyNoticesAdapter(this, context, notices);
        listView.setAdapter(adapter);
        pullDownView.setShowFooter();
        pullDownView.setShowHeader();

        showAnimation = AnimationUtils.loadAnimation(context, R.anim.my_translate_action_appear);
        showAnimation.setAnimationListener(new EmergencyNoticesShowAnimationListener(this));
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.my_translate_action_disappear);
        hideAnimation.setAnimationListener(new EmergencyNoticesHideAnimationListener(this));
        listView.setOnTouchListener(new NoticesTouchListener(this));
    }

    /**
     * The progress dialog is shown and dismissed by EmergencyNoticesBusinessCardCallback, not here.
     */
    final void openBusinessCard(String id) {
        new BusinessCardDetailTask(new EmergencyNoticesBusinessCardCallback(this)).execute(id, DataBaseUtils.getUid(context), Utils.getDeviceID(context));
    }

    /**
     * Starts a fresh first-page load of the given category, which replaces the list on success.
     * onCreateView passes an empty string here.
     */
    public void loadNotices(String category) {
        this.typeId = category;
        page = 1;
        new EmergencyNoticesTask(new LoadNoticesCallback(this)).execute("21", category, Integer.toString(page));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Same request code that onClick uses to start the publishing screen. The list reloads
            // whatever the resultCode is.
            case 901:
                reload();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_emergencynotices:

                Intent noticesIntent = new Intent();
                noticesIntent.setClass(context, PublishNRUrgentNoticeActivity.class);
                noticesIntent.putExtra("type_id", "21");
                startActivityForResult(noticesIntent, 901);
                break;

            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        reload();

    }

    @Override
    public void onMore() {
        // Advanced before the request is sent. MoreNoticesCallback steps it back if the page
        // fails, so a retry asks for the same page.
        page++;
        new EmergencyNoticesTask(new MoreNoticesCallback(this)).execute("21", typeId, Integer.toString(page));
    }

}
