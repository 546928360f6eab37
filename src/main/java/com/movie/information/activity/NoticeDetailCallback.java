/*
 * Drives the fragment while a notice's detail loads. On start it shows the progress dialog and
 * blocks list clicks. On success it opens ResourceRecruitDetailActivity with the loaded bean, the
 * notice id and type_id "1". On error it re-enables clicks and toasts the message.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.bean.ResourceRecruitDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class NoticeDetailCallback implements
		ResultCallback<ResourceRecruitDetailBean> {
	final OrdinaryNoticeFragment fragment;
	private final String id;

	NoticeDetailCallback(OrdinaryNoticeFragment fragment,
						 String id) {
		this.fragment = fragment;
		this.id = id;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		fragment.progDialog.show();
		fragment.clickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, ResourceRecruitDetailBean result) {
		// clickEnabled stays false on success; OrdinaryNoticeFragment.onResume turns it back on
		// when the user comes back from the detail screen.
		fragment.progDialog.dismiss();
		Intent i = new Intent();
		i.setClass(fragment.context, ResourceRecruitDetailActivity.class);
		i.putExtra("bean", result);
		i.putExtra("id", id);
		i.putExtra("type_id", "1");
		fragment.startActivity(i);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String message) {
		fragment.progDialog.dismiss();
		fragment.clickEnabled = true;

		Utils.showToast(fragment.context, message);
	}

}
