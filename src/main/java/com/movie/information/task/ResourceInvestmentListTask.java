/*
 * Fetches one page of investment list rows from ApiService.getFilmFinancingList on a worker thread
 * and turns the JSON reply into ResourceInvestmentListBean objects. AsyncTask calls onPreExecute,
 * then doInBackground, then onPostExecute, so the callback gets onStart first and later either
 * onSuccess or onError. parseResponse fills the items field as a side effect and returns a message
 * only on failure, and doInBackground reads items only when that message is null.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ResourceInvestmentListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourceInvestmentListTask extends AsyncTask<String, Void, TaskResult<List<ResourceInvestmentListBean>>> {

  /**
   * Replaced as a whole by parseResponse rather than appended to, so the list holds only the rows
   * of this task's one request.
   */
  private List<ResourceInvestmentListBean>
      items;

  private ResultCallback<List<ResourceInvestmentListBean>>
      callback;

  public ResourceInvestmentListTask(ResultCallback<List<ResourceInvestmentListBean>> callback) {
    this.callback = callback;
    this.items = new ArrayList<>();
  }

  /**
   * For example, {"result":1,"data":[{...}]} gives null; result 0 returns the server's msg text,
   * and another code such as 5 returns ErrorMessages.errorMessage(5).
   */
  private String parseResponse(String response) throws JSONException {

    String message = null;

    JSONObject jsonObject = new JSONObject(response);
    int result = jsonObject.getInt("result");

    if (result == 1) {

      String data = jsonObject.getString("data");

      // Blank data text and an empty array both give the same fixed message, so an empty page
      // reaches the callback as onError, not as an empty list.
      if (data.length() > 0) {

        JSONArray arrayData = new JSONArray(data);

        if (arrayData.length() > 0) {

          Gson parser = new Gson();
          this.items = parser.fromJson(arrayData.toString(), new ResourceInvestmentListTypeToken().getType());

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
  protected TaskResult<List<ResourceInvestmentListBean>> doInBackground(String... params) {

    ApiService apiService = new ApiClient();

    // params must hold six strings in this order; a shorter array throws
    // ArrayIndexOutOfBoundsException, which the catch below does not handle.
    String userId = params[0];
    String projectType = params[1];
    String year = params[2];
    String location = params[3];
    String budget = params[4];
    String pageNum = params[5];

    TaskResult<List<ResourceInvestmentListBean>> taskResult;
    try {

      String responseBody =
          apiService.getFilmFinancingList(userId, projectType, year, location, budget, pageNum);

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
   * Runs on the UI thread through onPostExecute; every failure built in this class passes a null
   * throwable.
   */
  protected void deliverResult(TaskResult<List<ResourceInvestmentListBean>> taskResult) {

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
  protected void onPostExecute(TaskResult<List<ResourceInvestmentListBean>> taskResult) {
    deliverResult(taskResult);
  }
}
