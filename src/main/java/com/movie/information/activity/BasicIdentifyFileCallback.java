/*
 * Callback for an ID photo upload that returns a FileData URL. On success the URL goes into the
 * first empty slot of imageMap, and the matching image view loads and shows it. imageUrls and
 * selectedImageCount are then rebuilt from the map.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 获取图片文件的链接
 * 
 */
class BasicIdentifyFileCallback implements ResultCallback<FileData> {
  final BasicIdentifyActivity activity;

  BasicIdentifyFileCallback(BasicIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(AsyncTask<?, ?, ?> task) {
    activity.progDialog.show();
  }

  @Override
  public void onSuccess(AsyncTask<?, ?, ?> task, FileData result) {
    activity.progDialog.dismiss();
    // Scans keys "1" up to the map's size; with {"1":"a","2":""}, key "1" is skipped and the URL
    // lands in "2". An empty map gives no pass, so the URL is dropped.
    for (int i = 0; i < activity.imageMap.size(); i++) {
      if (Utils.isEmpty(activity.imageMap.get(String.valueOf(i + 1)))) {
        activity.imageMap.put(String.valueOf(i + 1), result.getMimgUrl());
        if (i == 0 && !Utils.isEmpty(result.getMimgUrl())) {
          activity.asyncLoadImageSmallList(activity.image1View, result.getMimgUrl());
          activity.image1View.setVisibility(View.VISIBLE);
          break;
        }
        if (i == 1 && !Utils.isEmpty(result.getMimgUrl())) {
          activity.asyncLoadImageSmallList(activity.image2View, result.getMimgUrl());
          activity.image2View.setVisibility(View.VISIBLE);
          break;
        }
      }
    }
    activity.imageUrls.clear();
    // Collects non-empty URLs from keys "1" to "6" in key order; the count is set from this list
    // instead of being adjusted by one.
    for (int i = 1; i < 7; i++) {
      if (!Utils.isEmpty(activity.imageMap.get(String.valueOf(i)))) {
        activity.imageUrls.add(activity.imageMap.get(String.valueOf(i)));
      }
    }
    activity.selectedImageCount = activity.imageUrls.size();
  }

  @Override
  public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
    activity.progDialog.dismiss();
    Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
  }
}
