/*
 * Fetches an investment detail and opens ResourceInvestmentDetailActivity for the tapped row.
 * onStart shows the progress dialog. onSuccess closes it and passes the bean plus the row's id
 * through the activity's intent. onError just closes the dialog, with no toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceInvestmentDetailBean;
import com.movie.information.bean.ResourceInvestmentListBean;
import com.movie.information.task.ResultCallback;

class InvestmentDetailCallback implements ResultCallback<ResourceInvestmentDetailBean> {

	final KeywordSearchActivity activity;
	
	private final int position;

	/**
	 * i is one higher than the index in investmentList, so position 1 maps to element 0.
	 */
	InvestmentDetailCallback(KeywordSearchActivity keywordsearchactivity, int i) {
		this.activity = keywordsearchactivity;
		position = i;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> asynctask) {
		 this.activity.progDialog.show();
		 // Blocks repeat clicks during the request. Only onError sets the flag back to true.
		 this.activity.itemClickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asynctask,
			ResourceInvestmentDetailBean investment) {
		 this.activity.progDialog.dismiss();

		// The activity's shared intent is reconfigured here. The class and the two extras are
		// rewritten on every launch.
		this.activity.intent.setClass(this.activity.context,
				ResourceInvestmentDetailActivity.class);
		
		this.activity.intent.putExtra("bean", investment);
		
		this.activity.intent.putExtra("id", activity.investmentList.get(position - 1).getId());

		this.activity.startActivity(this.activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asynctask, Throwable throwable,
			String s) {
		 this.activity.progDialog.dismiss();
		 this.activity.itemClickEnabled = true;
	}
}
