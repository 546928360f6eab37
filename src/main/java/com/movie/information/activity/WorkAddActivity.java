/*
 * Collects a profession and a list of WorkBean works for a person, shown as rows in worksLayout.
 * Type "2" is edit mode: works and profession come from the intent, the profession row is locked
 * and the save button is hidden. Any other type starts with an empty list and an open profession
 * picker. The profession is chosen by loading categories with CategoryListTask and then picking in
 * CategorySelectedActivity. Works come back from AddWorkActivity, and each returned work rebuilds
 * worksLayout from the works list.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.bean.WorkBean;
import com.movie.information.common.MovieInformationAPI;
import com.movie.information.common.Utils;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.ResultCallback;
import com.movie.information.view.HeadBar;
import com.movie.information.view.HeadBar.LeftButtonClickListener;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;
import com.movie.information.view.HeadBar.RightButtonClickListener;
import com.movie.information.view.ProgDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkAddActivity extends NetBaseActivity implements OnClickListener{
	
	private HeadBar headBar; 
	Context context;
	/**
	 * Backing list for the rows drawn by refreshWorks. In edit mode it is replaced by the list
	 * passed under "works".
	 */
	ArrayList<WorkBean> works;
	private LinearLayout worksLayout;
	private WorkListAdapter adapter;
	private RelativeLayout professLayout;/*职业的布局*/
	private TextView professText;
	private ImageView arrowImage;
	
	/*添加作品*/
	private View addWorkView;
	/**
	 * Clickable area inside the add-work row, wired to WorkAddOpenListener in initViews.
	 */
	private RelativeLayout addWorkLayout;
	/**
	 * A 20dp spacer added above the work rows, shown only when at least one work exists.
	 */
	private View emptyView;
	
	
	/**
	 * Latest values returned by AddWorkActivity, copied into a new or existing WorkBean.
	 */
	private String workType = "";
	private String workName = "";
	private String workTime = "";
	private String workDesc = "";
	
	
	
	/**
	 * Index into works of the entry being edited, taken from the result's "id" extra.
	 */
	private int selectedIndex = 0;
	ArrayList<String> pNames;
	/**
	 * Holds the "Type" extra; "2" selects edit mode in every branch of this class.
	 */
	String type = "";
	/**
	 * Selected profession name. It starts empty, and the save check rejects an empty one.
	 */
	String profess = "";
	ProgDialog loadDialog;
	ProgDialog submitDialog;
	/**
	 * Passed to each WorkListAdapter built by refreshWorks.
	 */
	String pId;
	
	/**
	 * 实现左边事件
	 */
   private class LeftListener implements LeftButtonClickListener{

		@Override
		public void onLeftButtonClicked(Button leftBtn) {
			finish();
		}
		
	}
   
   /**
    * 实现左边文字事件
    */
   private class LeftTextListener implements LeftTextViewClickListener{
	   
	   @Override
	   public void onLeftTextViewClicked(TextView leftTextView) {
		   finish();
	   }
   }
   
   /**
    * 点击添加作品
    */
   private class OpenListener implements OnClickListener{

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(WorkAddActivity.this,AddWorkActivity.class);
		intent.putExtra("Type", "1");
		intent.putExtra("profess", profess);
		startActivityForResult(intent, 40000);
	}
	   
   }
	
   /**
    * 实现保存事件
    */
   private class SaveListener implements RightButtonClickListener{

	@Override
	public void onRightButtonClicked(Button rightBtn) {
		// Requires at least one work and a non-empty profession. With both missing, only the
		// profession message shows, because that check comes first.
		if (works.size() > 0 && profess  != null && !profess.equals("")) {
			
			Intent mIntent = new Intent();  
			mIntent.putExtra("works", works); 
			mIntent.putExtra("profess", profess);
 	        setResult(30003, mIntent); //resultCode为回传的标记
 	        finish();
		}else {
			if (profess.equals("") || profess  == null) {
				Utils.showToast(WorkAddActivity.this, MovieInformationAPI.PROFESS_COMMENT);
			}else if (works.size() <= 0) {
				Utils.showToast(WorkAddActivity.this, MovieInformationAPI.WORKS_COMMENT);
			}
		}
	}
	   
   }
   
   /**
    * 初始化顶部栏按钮
    */
	private void initHeadBar(){
		headBar = (HeadBar)this.findViewById(R.id.headbar);
		headBar.setOnLeftButtonClickListener(new LeftListener());
		headBar.setOnLeftTextViewClickListener(new LeftTextListener());
		// The same type test also picks the title below.
		if (type != null && !type.equals("") && type.equals("2")) {/*修改影人*/
			headBar.setRightBtnVisible(false);
		}else {/*增加影人*/
			headBar.setRightBtnVisible(true);
		}
		headBar.setOnRightButtonClickListener(new WorkAddSaveListener(this));
		
		if (type != null && !type.equals("") && type.equals("2")) {/*修改影人*/
			headBar.setCenterTextText("修改职业");
		}else {/*增加影人*/
			headBar.setCenterTextText("添加职业");
		}
	}
	
	
	private void initViews() {
		professLayout = (RelativeLayout) findViewById(R.id.rl_profess);
		professLayout.setOnClickListener(this);
		worksLayout = (LinearLayout) findViewById(R.id.works_ly);
		emptyView = LayoutInflater.from(context).inflate(R.layout.kongbai, null);
		// dip2px converts 20dp into pixels for this device's density.
		LayoutParams params4 = new LayoutParams(LayoutParams.MATCH_PARENT,Utils.dip2px(context, 20));
		emptyView.setLayoutParams(params4);
		professText = (TextView) findViewById(R.id.tv_profess);
		arrowImage = (ImageView) findViewById(R.id.jiantou);
		
		// Edit mode hides the arrow, shows the passed profession and disables the row, so its
		// click never reaches onClick.
		if (type != null && !type.equals("") && type.equals("2")) {/*修改影人*/
			arrowImage.setVisibility(View.GONE);
			professText.setText(profess);
			professLayout.setEnabled(false);
		}else {/*添加影人*/
			arrowImage.setVisibility(View.VISIBLE);
			professLayout.setEnabled(true);
		}
		
		// Inflated once and re-added on every refresh after the layout is cleared.
		addWorkView = LayoutInflater.from(context).inflate(R.layout.work_new_addbutton, null);
		LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT,Utils.dip2px(context, 90));
		addWorkView.setLayoutParams(params2);
		addWorkLayout = (RelativeLayout)addWorkView.findViewById(R.id.tianjia_rl);
		addWorkLayout.setOnClickListener(new WorkAddOpenListener(this));
	}
	   
	   @Override
	   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		   // Dispatches on resultCode only, not requestCode. data must be non-null for 1002 and
		   // 40001.
		   switch (resultCode) {
		   case 1002:/*职业*/
			   profess = data.getStringExtra("category_name");
			   professText.setText(data.getStringExtra("category_name"));
			   break;
		   case 40001:/*作品回调*/
			   // atype "2" or "4" edits the entry at "id", defaulting to 0. "1" appends a new
			   // WorkBean without an id. Any other value appends one carrying "pwid".
			   String type = data.getStringExtra("atype");
			   workName = data.getStringExtra("w_name");
			   workTime = data.getStringExtra("w_time");
			   workType = data.getStringExtra("w_type");
			   if (type.equals("2") || type.equals("4")) {
				   selectedIndex = data.getIntExtra("id", 0);
				   works.get(selectedIndex).setName(workName);
				   works.get(selectedIndex).setTime(workTime);
				   works.get(selectedIndex).setType(workType);
			   }else {
				   if (type.equals("1")) {/*添加*/
					   
					   WorkBean bean = new WorkBean();
					   bean.setName(workName);
					   bean.setTime(workTime);
					   bean.setType(workType);
					   works.add(bean);
				   }else {
					   WorkBean bean = new WorkBean();
					   bean.setId(data.getStringExtra("pwid"));
					   bean.setName(workName);
					   bean.setTime(workTime);
					   bean.setType(workType);
					   works.add(bean);
				   }
			   }
			   
			   // Clearing first is required because emptyView and addWorkView are reused, and a
			   // view that already has a parent cannot be added again.
			   worksLayout.removeAllViews();
			   refreshWorks();
			   break;
		   }
		   super.onActivityResult(requestCode, resultCode, data);
	   }
	   
	   /**
	    * Lays out the spacer, one row per work from a fresh WorkListAdapter, then the add row.
	    * Example: two works give four children. worksLayout must be empty on entry.
	    */
	   private void refreshWorks() {
		   int size = works.size();
		   worksLayout.addView(emptyView);
		   if (size > 0) {
			   emptyView.setVisibility(View.VISIBLE);
			   adapter = new WorkListAdapter(WorkAddActivity.this , context, works,pId);
		   		for(int i = 0 ; i < works.size() ; i++){
		   			View vv = adapter.createView(i);
		   			worksLayout.addView(vv);
		   		}
		   }else {
			   emptyView.setVisibility(View.GONE);
		   }
		   
		   worksLayout.addView(addWorkView);
	   }
		   
	   
	   /**
	    * When categories load, opens CategorySelectedActivity for request 1001 with the current
	    * profession preselected. The pick returns under result 1002. Errors only close the dialog.
	    */
	   class CategoryListCallback3 implements ResultCallback<List<CategoryBean>>{

			@Override
			public void onStart(AsyncTask<?, ?, ?> task) {
				loadDialog.show();
			}

			@Override
			public void onError(AsyncTask<?, ?, ?> task, Throwable t,
					String message) {
				loadDialog.dismiss();
			}

			@Override
			public void onSuccess(AsyncTask<?, ?, ?> task,
					List<CategoryBean> result) {
				loadDialog.dismiss();
				Intent intent = new Intent(WorkAddActivity.this,CategorySelectedActivity.class);
		    	intent.putExtra("category", "8");
		    	intent.putExtra("title", "职业");
		    	intent.putExtra("selected", professText.getText().toString());
		    	intent.putExtra("tag", "pushlist");
		    	intent.putExtra("datas", (Serializable)result);
		    	startActivityForResult(intent, 1001);
				
			}
			
	   }
	   
	   /**
	    * Starts CategoryListTask with "3". CategoryListCallback3 shows the picker when the list
	    * arrives.
	    */
	   private void loadDistricts(){
			CategoryListTask task = new CategoryListTask(new CategoryListCallback3());
			task.execute(new String[]{"3"});
		}
	   
	   
	@Override
	public void onClick(View v) {
		// Only the profession row is handled here.
		switch (v.getId()) { 
		case R.id.rl_profess:
			loadDistricts();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Order matters here. type must be read before initHeadBar and initViews, which branch on it,
	 * and works must be set before refreshWorks draws it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_workadd);
		
		context = WorkAddActivity.this;
		loadDialog = new ProgDialog(context,"加载中");
		submitDialog = new ProgDialog(context,"提交中");
		
		Intent intent = getIntent();
		if (intent != null) {
			pId = intent.getStringExtra("p_id");
			type = intent.getStringExtra("Type");
		}
		
		works = new ArrayList<WorkBean>();
		if (type != null && !type.equals("") && type.equals("2")) {/*修改影人*/
			// Edit mode replaces the empty list with the ArrayList of WorkBean sent under "works".
			// refreshWorks reads it right after.
			works = (ArrayList<WorkBean>)intent.getSerializableExtra("works");
			profess = intent.getStringExtra("profess");
		}else {/*添加影人*/
			pNames = intent.getStringArrayListExtra("p_names");
		}
		initHeadBar();
		
		initViews();
		refreshWorks();   
	}
}
