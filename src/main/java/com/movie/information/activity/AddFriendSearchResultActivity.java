/*
 * Shows paged results of a user search and lets the user open a result's card or send a friend
 * request with a verification message. onCreate reads the five search criteria from the launching
 * intent, sets up the head bar and the pull-down list, then requests page 1. Every search request
 * sends the same array: page index, the five criteria and the local uid. Only the callback differs
 * between first load, refresh and fetch-more. pageIndex is the state those three paths share, and
 * the adapter draws from the searchResults list.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.SearchUserBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.ResourceSubmitTask;
import com.movie.information.task.SearchUserTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;

/**
 * AddFriendSearchResultActivity 添加好友搜索结果
 */
public class  AddFriendSearchResultActivity extends NetBaseActivity implements PullDownView.OnPullDownListener {
	
	/**
	 * Set to this activity in onCreate; used for the dialogs and for the uid and device id lookups
	 * in every request.
	 */
	Context context;	
    PullDownView pullDownView;
    private ListView listView;
    ProgDialog progDialog;
    ArrayList<SearchUserBean> searchResults;
    AddFriendSearchAdapter adapter;
    /**
     * One-based page counter: first load and refresh reset it to 1, and loadNextPage raises it by
     * one.
     */
    int pageIndex = 1;
    int pageSize = 20;
    //传过来的搜索条件
    private String name, hometown, occupation, works, phone;
    
    private HeadBar headBar;
    private Intent launchIntent;
    DialogFactory dialogFactory;
    @Override
    protected void onCreate(Bundle bundle) {		
        super.onCreate(bundle);		
        setContentView(R.layout.activity_addfriendsearchresult);
        
        context = this;
        dialogFactory = new DialogFactory(context);
        progDialog = new ProgDialog(context, "加载数据");
        
        // Any criterion missing from the intent stays null and is passed as null in the search
        // arrays.
        launchIntent = getIntent();
        if(launchIntent != null) {
        	name = launchIntent.getStringExtra("name");
        	// The extras "jiguan", "zhiye" and "zuopin" fill hometown, occupation and works.
        	hometown = launchIntent.getStringExtra("jiguan");
        	occupation = launchIntent.getStringExtra("zhiye");
        	works = launchIntent.getStringExtra("zuopin");
        	phone = launchIntent.getStringExtra("phone");
        }
        initHeadBar();
        initListView();
        loadFirstPage();
    }
    
    private void initHeadBar() {
    	headBar = (HeadBar) findViewById(R.id.headbar);
    	headBar.setOnLeftButtonClickListener(new AddFriendSearchResultLeftButtonListener(this));
    	headBar.setOnLeftTextViewClickListener(new AddFriendSearchResultBackTextListener(this));
    }
    
//  展示验证信息对话框
	
    Intent resultIntent;
	/**
	 * Creates the input dialog before attaching listeners, because the listeners go on the
	 * factory's okTextView and noTextView. The confirm listener is given searchText, and the
	 * cancel button gets a close listener.
	 */
	final void showVerifyDialog(final String searchText) {
		dialogFactory.createInputDialog("验证信息", "请输入验证信息", "确定", "取消");
        dialogFactory.okTextView.setOnClickListener(new FriendSearchClickListener(this, searchText));        
        dialogFactory.noTextView.setOnClickListener(new AddFriendResultCloseListener(this));
	}

//	发送好友邀请
	
	final void sendFriendRequest(String friendId, String verifyInfo) {
		// Array order is friend id, verification text, local uid, device id.
		// AddFriendSearchResultCallback handles the reply.
		new ResourceSubmitTask(new AddFriendSearchResultCallback(this)).execute(
				new String[] {friendId, verifyInfo, DataBaseUtils.getUid(context), Utils.getDeviceID(context)});
	}
        
    private void initListView() {
        pullDownView = (PullDownView) findViewById(R.id.listview);
        pullDownView.addhead();
        pullDownView.setOnPullDownListener(this);
        listView = pullDownView.getListView();
        // The divider drawable is set but its height is 0, so rows sit with no visible gap.
        listView.setDivider(getResources().getDrawable(R.color.transplant));
        listView.setDividerHeight(0);
        listView.setVerticalScrollBarEnabled(false);
        // The adapter is built over this same list instance, so rows are drawn from searchResults.
        searchResults = new ArrayList<SearchUserBean>();
        adapter = new AddFriendSearchAdapter(this, context, searchResults);
        listView.setAdapter(adapter);
        // Automatic fetch-more is on, so reaching the list end calls onMore and then loadNextPage.
        pullDownView.enableAutoFetchMore(true, 1);
    }

//  查看详细信息

	final void sendSearchRequest(String userId) {
		// Card detail request for userId, sent with the local uid and device id.
		new BusinessCardDetailTask(new AddFriendSearchCardDetailCallback(this)).execute(
				new String[]{userId, 
						DataBaseUtils.getUid(context),
		                Utils.getDeviceID(context)});
	}
	
	private void loadFirstPage() {
		pageIndex = 1;        
        // Same request as refreshList; only the callback class differs, so the reply can be
        // handled as a first load.
        new SearchUserTask(new AddFriendSearchCallback(this)).execute(
                new String[]{String.valueOf(pageIndex), name, hometown, occupation, works, phone, DataBaseUtils.getUid(context)});      
    }
	
	private void refreshList() {
    	pageIndex = 1;
    	new SearchUserTask(new AddFriendSearchRefreshCallback(this)).execute(
                new String[]{String.valueOf(pageIndex), name, hometown, occupation, works, phone, DataBaseUtils.getUid(context)});    	    	    	
	}
	
	private void loadNextPage() {
		// The page advances before the request is sent, so the second fetch-more asks for page 3
		// (page 2 again if the first one failed).
		pageIndex += 1;
		new SearchUserTask(new AddFriendSearchMoreCallback(this)).execute(
                new String[]{String.valueOf(pageIndex), name, hometown, occupation, works, phone, DataBaseUtils.getUid(context)}); 
	}

	/**
	 * Pull-to-refresh restarts from page 1 through refreshList.
	 */
	@Override
	public void onRefresh() {
		refreshList();
	}

	@Override
	public void onMore() {
		loadNextPage();
	}       
}
