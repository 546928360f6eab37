/*
 * Lists the user's certificates, fetching them again with a background task every time the screen
 * resumes. Tapping the describe row opens a level-description screen. initList binds the adapter
 * to an empty list, and the task, given the uid and device id, reports to CertificateListCallback.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CertificateListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.CertificateListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;

public class CertificateListActivity extends NetBaseActivity implements View.OnClickListener {

	Context context;
	/**
	 * Created empty in initList and handed to the adapter there.
	 */
	ArrayList<CertificateListBean> certificates;
	CertificateListAdapter certificateAdapter;
	private HeadBar headBar;
	private Intent intent;
	private PullDownView pullDownView;
	private ListView listView;
	private RelativeLayout describeLayout;

	private void initViews() {

		describeLayout = (RelativeLayout) this.findViewById(R.id.rl_describe);
		describeLayout.setOnClickListener(this);
		this.initHeadBar();
		this.initList();
	}

	private void initHeadBar() {

		headBar = (HeadBar) this.findViewById(R.id.rlayout_occupationgv_headbar);
		headBar.setLeftTvText("返回");
		headBar.setOnLeftButtonClickListener(new CertificateListLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new CertificateListLeftTextListener(this));
	}

	private void initList() {

		pullDownView = (PullDownView) this.findViewById(R.id.occupationgv_lit);
		pullDownView.addhead();
		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		certificates = new ArrayList<CertificateListBean>();
		certificateAdapter = new CertificateListAdapter(this, this.context, certificates);
		listView.setAdapter(certificateAdapter);
		pullDownView.enableAutoFetchMore(false, 1);
		pullDownView.setHideFooter();
		pullDownView.setHideHeader();
	}

	/**
	 * Sends the current uid and the device id, in that order.
	 */
	private void loadCertificates() {

		CertificateListTask certificateListTask = new CertificateListTask(new CertificateListCallback(this));
		String[] str = new String[] { DataBaseUtils.getUid(context), Utils.getDeviceID(context) };
		certificateListTask.execute(str);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.rl_describe:
				// Reuses the intent created in onCreate; a new one is made only if it was never
				// set.
				if (intent == null) {
					intent = new Intent();
				}
				intent.setClass(context, ProffessLevelDefActivity.class);
				startActivity(intent);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The no-title feature has to be requested before setContentView adds any content.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_occupationgv);
		context = this;
		intent = new Intent();
		initViews();
	}

	/**
	 * Runs after onCreate on first start and again each time the screen returns, so the list is
	 * fetched every time. It depends on context having been set in onCreate.
	 */
	@Override
	protected void onResume() {

		loadCertificates();
		super.onResume();
	}
}
