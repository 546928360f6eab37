/*
 * Loads one news item's detail from ApiService.getFilmTelevisionInformationInfo on a worker thread
 * and maps the JSON data object onto a ResourceNewsDetailBean. onStart is sent before the request,
 * and after it, onPostExecute leads to onSuccess or onError. parseResponse keeps the parsed bean
 * in detail and returns null, otherwise a message, and doInBackground reads detail only when the
 * message is null.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ResourceNewsDetailBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourceNewsDetailTask extends AsyncTask<String, Void, TaskResult<ResourceNewsDetailBean>> {

  /**
   * Begins as a freshly built bean and is replaced by Gson's result on a non-empty data object.
   */
  private ResourceNewsDetailBean
      detail;

  private ResultCallback<ResourceNewsDetailBean>
      callback;

  public ResourceNewsDetailTask(ResultCallback<ResourceNewsDetailBean> callback) {
    this.callback = callback;
    this.detail = new ResourceNewsDetailBean();
  }

  /**
   * For example, {"result":1,"data":{"title":...}} returns null, result 0 returns msg, and any
   * other code is passed to ErrorMessages.errorMessage.
   */
  private String parseResponse(String response) throws JSONException {

    String message = null;

    JSONObject jsonObject = new JSONObject(response);
    int result = jsonObject.getInt("result");

    if (result == 1) {

      String data = jsonObject.getString("data");

      if (data.length() > 0) {

        JSONObject objectData = new JSONObject(data);

        // A data object with no keys, {}, gives the fixed message rather than an empty bean.
        if (objectData.length() > 0) {

          Gson parser = new Gson();
          this.detail = parser.fromJson(objectData.toString(), new ResourceNewsDetailTypeToken().getType());

        } else {

          message = "\u6570\u636e\u4e3a\u7a7a";
        }

      } else {

        message = "\u6570\u636e\u4e3a\u7a7a";
      }

    } else if (result == 0) {

      message = jsonObject.getString("msg");

    } else {

      message = ErrorMessages.errorMessage(result);
    }

    return message;
  }

  @Override
  protected TaskResult<ResourceNewsDetailBean> doInBackground(String... params) {

    ApiService apiService = new ApiClient();

    // Three params are required in this order; fewer throws ArrayIndexOutOfBoundsException, which
    // the JSONException catch does not cover.
    String userId = params[0];
    String projectType = params[1];
    String newsId = params[2];

    TaskResult<ResourceNewsDetailBean> taskResult;
    try {

      String responseBody =
          apiService.getFilmTelevisionInformationInfo(userId, projectType, newsId);

      String message = parseResponse(responseBody);

      if (message == null) {

        taskResult = TaskResult.success(this.detail);

      } else {

        taskResult = TaskResult.failure(message, null);
      }

    } catch (JSONException e) {
      // 102: error code used for a response that cannot be parsed
      taskResult = TaskResult.failure(ErrorMessages.errorMessage(102), null);
    }

    return taskResult;
  }

  /**
   * Invoked on the UI thread; each failure built above carries a null throwable.
   */
  protected void deliverResult(TaskResult<ResourceNewsDetailBean> taskResult) {

    if (taskResult.isFailed()) {

      callback.onError(this, taskResult.getThrowable(), taskResult.getMessage());

    } else {

      callback.onSuccess(this, taskResult.getValue());
    }
  }

  @Override
  protected void onPreExecute() {
    callback.onStart(this);
  }

  @Override
  protected void onPostExecute(TaskResult<ResourceNewsDetailBean> taskResult) {
    deliverResult(taskResult);
  }
}
