/*
 * Adds a work entry through addWork on a worker thread and reports the returned WorkBean to a
 * ResultCallback. onStart fires first on the UI thread. fetch sends six strings, and parseResponse
 * maps the reply's data object into the work field. deliverResult then sends that bean to
 * onSuccess or the error text to onError.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.WorkBean;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkTask extends AsyncTask<String, Void, TaskResult<WorkBean>> {
	private ResultCallback<WorkBean> callback;
	private WorkBean work;

	public WorkTask(ResultCallback<WorkBean> callback) {
		this.callback = callback;
		// Starts as a fresh bean and is replaced by the parsed data on success.
		work = new WorkBean();
	}
	
	private String parseResponse(String response) throws JSONException {
		String errorMessage = null;
		JSONObject jsonObject = new JSONObject(response);
		String result = jsonObject.getString("result");
		if (result.equals("1")) {
			String data = jsonObject.getString("data");
			// Even on success, an empty data string makes the call fail with the empty-data text.
			if (data.length() <= 0) {
				// 数据为空
				errorMessage = "数据为空";
			} else {
				// Parsing through JSONObject makes non-object data throw JSONException, caught in
				// fetch as code 102.
				JSONObject object = new JSONObject(data);
				Gson gson = new Gson();
				work = gson.fromJson(object.toString(),
							new WorkTypeToken().getType());
			}
		} else if (result.equals("0")) {
			// 相应错误码对的应错误信息
			errorMessage = jsonObject.getString("msg");
		} else {
			// Codes other than "0" and "1" are parsed as ints for ErrorMessages; "abc" throws
			// NumberFormatException.
			errorMessage = ErrorMessages.errorMessage(Integer.parseInt(result));
		}
		return errorMessage;
	}


	protected TaskResult<WorkBean> fetch(String... params) {
		ApiService apiService = new ApiClient();
		String userId = params[0];
		String token = params[1];
		// The caller must pass six strings: userId, token, jobName, univalence, linkman, tel.
		String jobName = params[2];
		String univalence = params[3];
		String linkman = params[4];
		String tel = params[5];
		try {
			String jsonString = apiService.addWork(userId, token, jobName, univalence, linkman, tel);
			String errorMessage = parseResponse(jsonString);
			if (errorMessage == null) {
				return TaskResult.success(work);
			} else {
				return TaskResult.<WorkBean> failure(errorMessage, null);
			}
		} catch (JSONException | NumberFormatException e) {
			return TaskResult.<WorkBean> failure(
					ErrorMessages.errorMessage(102), null);
		}
	}

	protected void deliverResult(TaskResult<WorkBean> result) {
		if (result.isFailed()) {
			callback.onError(this, result.getThrowable(), result.getMessage());
		} else {
			callback.onSuccess(this, result.getValue());
		}
	}

	@Override
	protected void onPreExecute() {
		callback.onStart(this);
	}

	@Override
	protected void onPostExecute(TaskResult<WorkBean> result) {
		deliverResult(result);
	}

	@Override
	protected TaskResult<WorkBean> doInBackground(String... params) {
		return fetch(params);
	}
}
