/*
 * Handles the upload of one image for a new topic, with a loading dialog shown while the task
 * runs. On success the returned image URL is added to the static selectedImages list of
 * CommunityTopicPublishActivity, and the image strip is redrawn and made visible. On error the
 * dialog closes and the message goes to Utils.showToast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.FileData;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 图像上传回调
 *
 */
class CommunityTopicImageUploadCallback implements ResultCallback<FileData> {
	final CommunityTopicPublishActivity activity;
	
	CommunityTopicImageUploadCallback(CommunityTopicPublishActivity activity){
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.showLoadingDlg();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, FileData result) {
		activity.dismissLoadingDlg();
		if (result != null) {
			// selectedImages is static, and ImageGridItemClickListener counts it toward the
			// nine-image limit.
			CommunityTopicPublishActivity.selectedImages.add(result.getMimgUrl());
			MLog.i("sj sj sj test imagesArr",CommunityTopicPublishActivity.selectedImages.toString());
			activity.refreshImageViews();
			if (CommunityTopicPublishActivity.selectedImages != null && CommunityTopicPublishActivity.selectedImages.size() > 0) {
	    		activity.imageScroll.setVisibility(View.VISIBLE);
	    	}
		}
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String msg) {
		activity.dismissLoadingDlg();
        Utils.showToast(activity.context, msg);
	}
}
