/*
 * Lists the user's albums, requested through AlbumListTask with the stored uid and device id, and
 * requests them again in every onResume. A tap opens the photo list of that album with its name
 * and id. The long-press listener, head-bar listeners and task callbacks are handed this activity,
 * whose package-visible DeletOrEditAlbum, DeleteAlbum, AddAlbum and loadData they can reach.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.AlbumListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.AlbumListTask;
import com.movie.information.task.DeleteImageListTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;

public class MyAlbumActivity extends NetBaseActivity implements AdapterView.OnItemClickListener  {

	Context mContext;
	
	private HeadBar headBar;
	private PullDownView mPullDownView;
	private ListView mListView;
	AlbumListAdapter adapter;
	ArrayList<AlbumListBean> mAlbumList;
	Intent intent;
	DialogFactory mDialogFactory;
	DialogFactory subDialogFactory;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myphotos);
		mContext = this;
		mDialogFactory = new DialogFactory(mContext);
		subDialogFactory = new DialogFactory(mContext);
		setView();
		
		intent = new Intent();
	
	}
	
	/**
	 * Builds the management dialog with three entries and cancel; the bottom entry is hidden,
	 * leaving rename, which receives the current name and id, and delete, which receives only the
	 * id.
	 */
	final void DeletOrEditAlbum(String id,String name) {
		mDialogFactory.createUpMidDownMenuDialog("相册管理", "修改相册名称", "删除相册", "添加相册", "取消");
		mDialogFactory.downTextView.setVisibility(View.GONE);
		mDialogFactory.upTextView.setOnClickListener(new EditAlbumClickListener(this, name, id));
		mDialogFactory.midTextView.setOnClickListener(new DeleteAlbumClickListener(this, id));
		mDialogFactory.cancelTextView.setOnClickListener(new MyAlbumCloseDialogListener(this));
	}
	
	final void DeleteAlbum(String photoid) {
		// Sends the given id with the stored uid and device id; the outcome goes to
		// DeleteAlbumCallback.
		new DeleteImageListTask(new DeleteAlbumCallback(this)).execute(photoid,DataBaseUtils.getUid(mContext),Utils.getDeviceID(mContext));
	}
	

	
	final void AddAlbum() {
		// The cap uses the list from the most recent load: with 9 albums the add screen opens,
		// with 10 a toast is shown and nothing else happens.
		if (mAlbumList.size() >= 10) {
			Utils.showToast(mContext, "您最多可以有十个相册!");
			return ;
		}
		// Reuses the intent field, passing the title and empty starting content to
		// BasicAddActivity.
		intent.setClass(mContext, BasicAddActivity.class);
		intent.putExtra("title", "添加相册");
		intent.putExtra("content", "");
		startActivity(intent);
	}
	
	final void loadData() {
		new AlbumListTask(new AlbumListCallback(this)).execute(DataBaseUtils.getUid(mContext),Utils.getDeviceID(mContext));
	}

	private void setView() {
		setHeadBar();
		setListView();
	}

	private void setHeadBar() {
		headBar = (HeadBar) findViewById(R.id.rlayout_myphotos_headbar);
		headBar.setLeftTvText("返回");
		headBar.setOnLeftButtonClickListener(new MyAlbumLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new MyAlbumLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new MyAlbumRightButtonListener(this));
	}

	private void setListView() {
		mPullDownView = (PullDownView) findViewById(R.id.myphotos_lit);
		mPullDownView.addhead();
		mListView = mPullDownView.getListView();
		mListView.setOnItemClickListener(this);
		mListView.setDivider(getResources().getDrawable(R.color.transplant));
		mListView.setDividerHeight(0);
		mListView.setVerticalScrollBarEnabled(false);
		
		mAlbumList = new ArrayList<AlbumListBean>();
		adapter = new AlbumListAdapter(this,mContext, mAlbumList);
		mListView.setAdapter(adapter);
		mListView.setOnItemLongClickListener(new MyAlbumItemLongClickListener(this));
		mPullDownView.enableAutoFetchMore(false, 1);
		mPullDownView.setHideFooter();
		mPullDownView.setHideHeader();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long rowId) {
		// the list has a header row, so item positions start at 1
		String id = mAlbumList.get(position-1).getId();
		String name = mAlbumList.get(position-1).getName();
		// A fresh intent is built here, so the Title and id extras never mix with the intent field
		// used by AddAlbum.
		Intent intent = new Intent();
		intent.putExtra("Title", name);
		intent.putExtra("id", id);
		intent.setClass(mContext, MyPhotoListActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		// Runs on first start too, since onResume follows onCreate, so no separate initial load is
		// needed.
		loadData();
		super.onResume();
	}

}
