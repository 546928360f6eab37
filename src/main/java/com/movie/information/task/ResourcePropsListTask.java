/*
 * Fetches one filtered page of props companies from ApiService.getPropsInfoList on a worker thread
 * and converts the JSON array into ResourcePropsListBean objects. The callback gets onStart first,
 * then onSuccess or onError once onPostExecute calls deliverResult. parseResponse fills items as a
 * side effect and returns a message only on failure, and doInBackground checks that message before
 * handing items to the callback.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ResourcePropsListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourcePropsListTask extends AsyncTask<String, Void, TaskResult<List<ResourcePropsListBean>>> {

  /**
   * Overwritten with Gson's new list, so the list holds only this request's page.
   */
  private List<ResourcePropsListBean>
      items;

  private ResultCallback<List<ResourcePropsListBean>>
      callback;

  public ResourcePropsListTask(ResultCallback<List<ResourcePropsListBean>> callback) {
    this.callback = callback;
    this.items = new ArrayList<>();
  }

  /**
   * Result 1 with a non-empty array returns null; 0 returns the server msg; another code such as 2
   * returns ErrorMessages.errorMessage(2).
   */
  private String parseResponse(String response) throws JSONException {

    String message = null;

    JSONObject jsonObject = new JSONObject(response);
    int result = jsonObject.getInt("result");

    if (result == 1) {

      String data = jsonObject.getString("data");

      // A blank data string and [] both set the same fixed message, so an empty page arrives as
      // onError, not as an empty list.
      if (data.length() > 0) {

        JSONArray arrayData = new JSONArray(data);

        if (arrayData.length() > 0) {

          Gson parser = new Gson();
          this.items = parser.fromJson(arrayData.toString(), new ResourcePropsListTypeToken().getType());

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
  protected TaskResult<List<ResourcePropsListBean>> doInBackground(String... params) {

    ApiService apiService = new ApiClient();

    // Needs five params in this order; a shorter array throws ArrayIndexOutOfBoundsException,
    // which is not caught here.
    String userId = params[0];
    String projectType = params[1];
    String familyType = params[2];
    String companyName = params[3];
    String pageNum = params[4];

    TaskResult<List<ResourcePropsListBean>> taskResult;
    try {

      String responseBody =
          apiService.getPropsInfoList(userId, projectType, familyType, companyName, pageNum);

      String message = parseResponse(responseBody);

      if (message == null) {

        taskResult = TaskResult.success(this.items);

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
   * Runs on the UI thread; failures from this class always pass a null throwable.
   */
  protected void deliverResult(TaskResult<List<ResourcePropsListBean>> taskResult) {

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
  protected void onPostExecute(TaskResult<List<ResourcePropsListBean>> taskResult) {
    deliverResult(taskResult);
  }
}
