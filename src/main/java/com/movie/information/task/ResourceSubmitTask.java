/*
 * Sends one apply request through ApiService.addFriendApply on a worker thread and reports only
 * whether it succeeded, with no data value. onPreExecute sends onStart, and onPostExecute calls
 * deliverResult, which picks onSuccess or onError. parseResponse reads only result and msg and
 * returns null on success.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourceSubmitTask extends AsyncTask<String, Void, TaskResult<Void>> {

  private ResultCallback<Void>
      callback;

  public ResourceSubmitTask(ResultCallback<Void> callback) {
    this.callback = callback;
  }

  private String parseResponse(String response) throws JSONException {

    String message = null;

    JSONObject jsonObject = new JSONObject(response);
    // Read as text rather than int and compared with "1" and "0", so only other codes need the
    // parseInt in the last branch.
    String result = jsonObject.getString("result");

    if (result.equals("1")) {

      // success: no message

    } else if (result.equals("0")) {

      message = jsonObject.getString("msg");

    } else {

      // A non-integer code makes parseInt throw NumberFormatException, which is caught
      // below alongside JSONException.
      message = ErrorMessages.errorMessage(Integer.parseInt(result));
    }

    return message;
  }

  @Override
  protected TaskResult<Void> doInBackground(String... params) {

    ApiService apiService = new ApiClient();

    // Four params are needed in this order; fewer throws ArrayIndexOutOfBoundsException, which
    // neither caught exception type covers.
    String userId = params[0];
    String projectType = params[1];
    String detailId = params[2];
    String pageType = params[3];

    TaskResult<Void> taskResult;
    try {

      String responseBody =
          apiService.addFriendApply(userId, projectType, detailId, pageType);

      String message = parseResponse(responseBody);

      if (message == null) {

        // With the Void type there is no value to carry, so onSuccess receives null.
        taskResult = TaskResult.success(null);

      } else {

        taskResult = TaskResult.failure(message, null);
      }

    } catch (JSONException | NumberFormatException e) {
      // 102: error code used for a response that cannot be parsed
      taskResult = TaskResult.failure(ErrorMessages.errorMessage(102), null);
    }

    return taskResult;
  }

  /**
   * Runs on the UI thread; both failure paths above pass a null throwable.
   */
  protected void deliverResult(TaskResult<Void> taskResult) {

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
  protected void onPostExecute(TaskResult<Void> taskResult) {
    deliverResult(taskResult);
  }
}
