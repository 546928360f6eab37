/*
 * Shows a list of downloadable resources and runs each download to local storage. DownloadListTask
 * loads the list through DownLoadListCallback. startDownload opens the target file and streams the
 * response into it through FileDownloadHandler. updateDownProgress copies progress onto the list
 * entry and refreshes the adapter at most every 300 ms. finishDownload records a completed file in
 * strategy_detail_table, and resetDownState and failDownload return an entry to idle. Entries in
 * resourceList and records in downFiles are matched by numeric id, and resourceList is the same
 * list the adapter displays.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.movie.bjmovieinformation.R;
import com.movie.information.bean.DownFile;
import com.movie.information.bean.ResourceDownLoadListBean;
import com.movie.information.common.DatabaseHelper;
import com.movie.information.common.FileUtil;
import com.movie.information.task.DownloadListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.PullDownView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class ResourceDownLoadListActivity extends NetBaseActivity{
	private PullDownView pullDownView;
	private ListView listView;
	/**
	 * Backing list shared by reference with the adapter; every id lookup parses getId() with
	 * Integer.parseInt, so a non-numeric id throws NumberFormatException.
	 */
	ArrayList<ResourceDownLoadListBean> resourceList;
	ResourceDownloadAdapter adapter;
	private Intent intent;
	Context context;
	private HeadBar headBar;
	private String title = "";
	LinearLayout loadingLayout;
	private DatabaseHelper databaseHelper;
	String name;
	String localUrl;//资源存放本地路径
	String size;
	String downUrl;
	/**
	 * Per-download records matched by id; finishDownload treats a record with isDown true as a
	 * completed download and any other record as one to discard.
	 */
	List<DownFile> downFiles;
	/**
	 * Timestamps used by updateDownProgress to throttle list refreshes.
	 */
	private long lastUpdateTime,currentTime;
	String url;
	private String savePath = "";
	/**
	 * Set to true whenever resetDownState or finishDownload changes an entry's state.
	 */
	boolean needRefresh = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rdownloadlist);
		context = this;
		intent = getIntent();
		if(intent != null){
			title = intent.getStringExtra("title");//标题
		}else{
			intent = new Intent();
		}
		downFiles = new ArrayList<DownFile>();
		databaseHelper = new DatabaseHelper(context, "beijingyingyinDatabase");
		initViews();
		// The list loads asynchronously, so resourceList may still be empty right after onCreate
		// returns.
		loadResourceList();
	}
	/**
	 * Reads the strategy_detail_table rows for id and copies each row's fileurl onto every list
	 * entry with the same id. Returns the name of the last matching row, or "" when there is no
	 * row; for example, one row (5, "A", path) gives the entry with id "5" that path and returns
	 * "A".
	 */
	final String loadLocalUrl(int id) {
		SQLiteDatabase db = databaseHelper.getReadableDatabase();
		String SQL = "id=?";
		String name = "";
		Cursor cursor = db.query("strategy_detail_table",
				new String[] { "id", "name", "fileurl", "size", "downurl" }, SQL,
				new String[] { id + "" }, null, null, null);
		// Both branches close the cursor and the database before returning.
		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				for (int i = 0; i < resourceList.size(); i++) {
					if (cursor.getInt(cursor.getColumnIndex("id")) == Integer
							.parseInt(resourceList.get(i).getId())) {
						resourceList.get(i).setLocalUrl(
								cursor.getString(cursor.getColumnIndex("fileurl")));
						name = cursor.getString(cursor.getColumnIndex("name"));
					}
				}
			}
			cursor.close();
			db.close();
			return name;
		} else {
			cursor.close();
			db.close();
			return "";
		}
	}
	private void initViews(){
		loadingLayout = (LinearLayout) findViewById(R.id.loading);
		initHeadBar();
		initListView();
	}
	/**
	 * Updates every entry whose id matches, storing the byte count as a string.
	 */
	final void updateDownProgress(int id,int downPer,int downSize){
		for(int i=0;i<resourceList.size();i++){
			if(id == Integer.parseInt(resourceList.get(i).getId())){
				resourceList.get(i).setDownPer(downPer );
				resourceList.get(i).setDownSize(downSize+"");
			}
		}
		currentTime=System.currentTimeMillis();
		// Refreshes at most once per 300 ms: with lastUpdateTime 1000, a call at 1200 only updates
		// the beans and a call at 1350 refreshes. Skipped values stay in the beans and appear at
		// the next refresh.
		if (currentTime - lastUpdateTime > 300) {
			lastUpdateTime=currentTime;
			adapter.notifyDataSetChanged();//更新下载进度
		}
	}
	final void startDownload(int id,String fileUrl){
		// Restarts the throttle clock, so progress arriving within the first 300 ms does not
		// refresh the list.
		lastUpdateTime = System.currentTimeMillis();
		File sdDir = null;
		try{
			FileOutputStream fos = null;//定义一个文件输出流
			final DownFile downFile = new DownFile();
			// savePath is recomputed only while external storage is mounted; otherwise it keeps
			// its previous value, initially "".
			boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED); //判断sd是否安在
			if (sdCardExist) {
				savePath = FileUtil.setMkdir(context);
				sdDir = new File(savePath);
				if (!sdDir.exists()) {
					sdDir.mkdirs();
				}
			}
			if (savePath == ""){
				int code = -1;
				for (int i = 0; i < resourceList.size(); i++) {
					if (id == Integer.parseInt(resourceList.get(i).getId())) {
						resourceList.get(i).setIsdown(false);
					}
				}
				Integer[] result = { code, 106 };
			}
			// The file name is the last path segment of the URL; ".../docs/guide.pdf" becomes
			// savePath + "/guide.pdf".
			localUrl = savePath + File.separator
					+ fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
			// If the entry for id is not flagged as downloading, the state is reset and the method
			// returns before any file is created, so callers must set isdown to true first.
			for (int j = 0; j < resourceList.size(); j++) {
				ResourceDownLoadListBean downBean = new ResourceDownLoadListBean();
				downBean=resourceList.get(j);
				boolean isCurrent = id == Integer.parseInt(downBean
						.getId());
				boolean isNotDown = !downBean.isIsdown();
				if (isCurrent & isNotDown) {
					// 恢复状态
					resetDownState(id); 
					return;
				}
			}
			File imageFile = new File(localUrl);
			// Opening the stream creates or truncates the file; a failure lands in the IOException
			// catch and ends in failDownload.
			fos = new FileOutputStream(imageFile);
			AsyncHttpClient client = new AsyncHttpClient();
			final String ALLOWED_CONTENT_TYPES[] = { "application/pdf",
					"application/octet-stream", "image/gif", "image/jpeg ",
					"image/pjpeg", "application/x-shockwave-flash",
					"application/xaml+xml ", "application/vnd.ms-xpsdocument",
					"application/x-ms-xbap", "application/x-ms-application",
					"application/vnd.ms-excel", "application/vnd.ms-powerpoint",
					"application/msword", "*/*" };
			client.get(fileUrl,
					new FileDownloadHandler(this,
							ALLOWED_CONTENT_TYPES, fos, id,downFile));
		}catch(IOException e){
			e.printStackTrace();
			failDownload(id);
		}catch(Exception e){
			e.printStackTrace();
			failDownload(id);
		}
		
	}
	/**
	 * Writes one row with the same five columns as strategy_detail_table into downfiles_table.
	 */
	final void insertDownFile(int id,String name,String fileurl,String resize,String downUrl){
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		ContentValues downFile = new ContentValues();
		downFile.put("id", id);
		downFile.put("name", name);
		downFile.put("fileurl", fileurl);
		downFile.put("size", resize);
		downFile.put("downurl", downUrl);
		db.insert("downfiles_table", null, downFile);
		db.close();
	}
	
	
	/**
	 * Deletes the rows for id inside a transaction; returns 1 after a committed delete, or 0 if
	 * execSQL throws.
	 */
	private int deleteDownFile(int id) {
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		db.beginTransaction();
		try {
			db.execSQL("delete from downfiles_table where id = ?", new Object[] {id});
			db.setTransactionSuccessful();
		} catch (Exception e) {
			return 0;
		} finally {
			db.endTransaction();
		}
		db.close();
		return 1;
	}
	/**
	 * Sets the title only when it differs from "", then wires the back button, the back text and
	 * the right button to listeners that hold this activity.
	 */
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		if (!"".equals(title)) {
			headBar.setCenterTextText(title);
		}
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0,0,0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15f);
		headBar.setRightBtnText("已下载");
		headBar.setRightBtnTextColor(getResources().getColor(R.color.white));
		headBar.setOnLeftButtonClickListener(new DownLoadLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new DownLoadLeftTextViewListener(this));
		headBar.setOnRightButtonClickListener(new DownLoadRightButtonListener(this));
	}
	/**
	 * Records a finished download; loadLocalUrl reads this table back by id.
	 */
	private void insertStrategyDetail(int id,String name,String fileurl,String resize,String downUrl){
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		ContentValues downFile = new ContentValues();
		downFile.put("id", id);
		downFile.put("name", name);
		downFile.put("fileurl", fileurl);
		downFile.put("size", resize);
		downFile.put("downurl", downUrl);
		db.insert("strategy_detail_table", null, downFile);
		db.close();
	}
	/**
	 * The adapter gets resourceList itself, so later changes to the list show after
	 * notifyDataSetChanged.
	 */
	private void initListView() {
		pullDownView = (PullDownView) findViewById(R.id.listview_equipment);
		pullDownView.addhead();
		listView = pullDownView.getListView();
		listView.setSelector(R.color.download_click_color);
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);//无滚动条
		resourceList = new ArrayList<ResourceDownLoadListBean>();
		adapter = new ResourceDownloadAdapter(this,context,resourceList);
		listView.setAdapter(adapter);
		// Disables automatic load-more and hides the pull header and footer, so the list shows a
		// single fetch.
		pullDownView.enableAutoFetchMore(false, 1);
		pullDownView.setHideFooter();
		pullDownView.setHideHeader();
	}
	/**
	 * Clears isDown on matching downFiles records and zeroes progress on matching list entries,
	 * leaving them ready to start again.
	 */
	final void resetDownState(int id) {
		needRefresh = true;
		for (int x = 0; x < downFiles.size(); x++) {
			if (downFiles.get(x).getId() == id) {
				downFiles.get(x).setDown(false);
			}
		}
		// 遍历列表，设置转态
		for (int i = 0; i < resourceList.size(); i++) {
			if (id == Integer.parseInt(resourceList.get(i).getId())) {
				resourceList.get(i).setIsdown(false);
				resourceList.get(i).setDownPer(0);
				resourceList.get(i).setDownSize("0");
				
			}
		}
		if (adapter != null) {
			adapter.notifyDataSetChanged();//更新状态
		}
	}
	private void failDownload(int id) {
		resetDownState(id);
		Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
	}
	private void loadResourceList() {
		new DownloadListTask(new DownLoadListCallback(this)).execute();
	}
	/**
	 * For each record with this id: a record with isDown true marks the list entry as finished,
	 * stores its file path in strategy_detail_table and shows that path. Any other record is
	 * dropped, together with its downfiles_table row.
	 */
	final void finishDownload(int id) {
		// 遍历已下载完成表，设置转态为已移除
		for (int i = 0; i < downFiles.size(); i++) {
			if (downFiles.get(i).getId() == id) {
				if (downFiles.get(i).isDown()) {
					// The path comes from the record and not from the last startDownload, because
					// localUrl is overwritten by every new download.
					localUrl = downFiles.get(i).getFileurl();
					downFiles.remove(i);
					for (int k = 0; k < resourceList.size(); k++) {
						if (Integer.parseInt(resourceList.get(k).getId()) == id) {
							ResourceDownLoadListBean  downLoadListBean=new ResourceDownLoadListBean();
							downLoadListBean=resourceList.get(k);
							downLoadListBean.setIsdown(false);
							downLoadListBean.setIsok(true);
							name = downLoadListBean.getName();
							size = downLoadListBean.getSize();
							downUrl = downLoadListBean.getFile_url();
							insertStrategyDetail(id, name, localUrl, size,downUrl);
							Toast.makeText(context, "下载完成，"+"存放路径为：" + localUrl, Toast.LENGTH_LONG).show();
							needRefresh = true;
						}
					}
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
				}else {
					downFiles.remove(i);
					deleteDownFile(id);
				}}
		}
	}
}
