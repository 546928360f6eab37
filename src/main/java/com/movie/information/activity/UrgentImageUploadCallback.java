/*
 * Handles an image upload task for the urgent notice, with a progress dialog shown for its
 * duration. On success the returned URL is stored in the first blank slot of imageMap and loaded
 * into the matching thumbnail view. imageUrls and imageCount are then rebuilt from keys 1 to 9, so
 * they stay in slot order even after removals have left gaps. On error the dialog is dismissed and
 * the message is shown as a short toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class UrgentImageUploadCallback implements ResultCallback<FileData> {
	final PublishNRUrgentNoticeActivity activity;
	UrgentImageUploadCallback(PublishNRUrgentNoticeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, FileData result) {
		activity.progDialog.dismiss();
		
		// The loop visits keys "1" up to imageMap.size(), so slots beyond the map's size are never
		// tried. Example: with slots 1 and 2 filled and slot 3 blank, i = 2 finds key "3" blank
		// and stores the URL there.
		for(int i =0;i<activity.imageMap.size();i++){
			//key=1
			if(Utils.isEmpty(activity.imageMap.get(i+1 + ""))){
				// The URL is written before the view branches run, and only a non-empty URL
				// reaches a break. A non-empty URL therefore fills exactly the first blank slot
				// found.
				activity.imageMap.put(i+1 +"", result.getMimgUrl());
				//赋给第一个
				if(i == 0 && !Utils.isEmpty(result.getMimgUrl())){
					activity.asyncLoadImageSmallList(activity.imageView1, result.getMimgUrl());
					activity.imageView1.setVisibility(View.VISIBLE);
					break;
				}
				
				//赋给第二个
				if(i == 1 && !Utils.isEmpty(result.getMimgUrl())){
					activity.asyncLoadImageSmallList(activity.imageView2, result.getMimgUrl());
					activity.imageView2.setVisibility(View.VISIBLE);
					break;
				}
				
				//赋给第三个
				if(i == 2 && !Utils.isEmpty(result.getMimgUrl())){
					activity.asyncLoadImageSmallList(activity.imageView3, result.getMimgUrl());
					activity.imageView3.setVisibility(View.VISIBLE);
					break;
				}
				
				//赋给第四个
				if(i == 3 && !Utils.isEmpty(result.getMimgUrl())){
					activity.asyncLoadImageSmallList(activity.imageView4, result.getMimgUrl());
					activity.imageView4.setVisibility(View.VISIBLE);
					break;
				}
				
				//赋给第五个
				if(i == 4 && !Utils.isEmpty(result.getMimgUrl())){
					activity.asyncLoadImageSmallList(activity.imageView5, result.getMimgUrl());
					activity.imageView5.setVisibility(View.VISIBLE);
					break;
				}
				
				//赋给第六个
				if(i == 5 && !Utils.isEmpty(result.getMimgUrl())){
					activity.asyncLoadImageSmallList(activity.imageView6, result.getMimgUrl());
					activity.imageView6.setVisibility(View.VISIBLE);
					break;
				}
				
				//赋给第七个
				if(i == 6 && !Utils.isEmpty(result.getMimgUrl())){
					activity.asyncLoadImageSmallList(activity.imageView7, result.getMimgUrl());
					activity.imageView7.setVisibility(View.VISIBLE);
					break;
				}
				
				//赋给第八个
				if(i == 7 && !Utils.isEmpty(result.getMimgUrl())){
					activity.asyncLoadImageSmallList(activity.imageView8, result.getMimgUrl());
					activity.imageView8.setVisibility(View.VISIBLE);
					break;
				}
				
				//赋给第九个
				if(i == 8 && !Utils.isEmpty(result.getMimgUrl())){
					activity.asyncLoadImageSmallList(activity.imageView9, result.getMimgUrl());
					activity.imageView9.setVisibility(View.VISIBLE);
					break;
				}
				
			}
		}
		// imageUrls is rebuilt from scratch in key order 1 to 9, skipping blank slots, so removed
		// images leave no gaps in the list.
		activity.imageUrls.clear();
		for(int i =1;i<10;i++){
			if(!Utils.isEmpty(activity.imageMap.get(i+""))){
				activity.imageUrls.add(activity.imageMap.get(i+""));
			}
		}
		// imageCount is taken from the rebuilt list rather than incremented, which keeps it equal
		// to the number of non-blank slots.
		activity.imageCount = activity.imageUrls.size();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		activity.progDialog.dismiss();
		Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
	}
}
