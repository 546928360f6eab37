/*
 * Requests a phone verification message off the UI thread and reports only success or failure,
 * with no payload. doInBackground passes the first two params to sendMessage, and parseResponse
 * reduces the reply to null or an error message. onResult then chooses onError or onSuccess, after
 * onStart has already fired in onPreExecute.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理事情的Task
 * 
 */
public class SendPhoneCodeTask extends
		AsyncTask<String, Void, TaskResult<Void>> {
	private ResultCallback<Void> callback; // 回调接口

	public SendPhoneCodeTask(ResultCallback<Void> callback) {
		super();
		this.callback = callback;
	}

	@Override
	protected TaskResult<Void> doInBackground(String... params) {
		ApiService apiService = new ApiClient();
		TaskResult<Void> taskResult = null;

		try {
			// params must hold at least two strings.
			String errorMessage = parseResponse(apiService.sendMessage(
					params[0], params[1]));
			if (errorMessage == null) {
				taskResult = TaskResult.success(null);
			} else {
				taskResult = TaskResult.failure(errorMessage, null);
			}
		} catch (JSONException e) {
			// Malformed JSON, a missing result, or a missing msg when the code is 0 all map to
			// code 102.
			taskResult = TaskResult.failure(ErrorMessages.errorMessage(102),
					null);
		}

		return taskResult;
	}

	@Override
	protected void onPostExecute(TaskResult<Void> result) {
		super.onPostExecute(result);
		onResult(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		callback.onStart(this);
	}

	protected void onResult(TaskResult<Void> result) {
		if (result.isFailed()) {
			callback.onError(this, result.getThrowable(), result.getMessage());
		} else {
			callback.onSuccess(this, result.getValue());
		}
	}

	private String parseResponse(String response) throws JSONException {
		String resultMessage;
		JSONObject jsonObj = new JSONObject(response);
		// getInt reads 1 and "1" alike. Non-numeric text throws JSONException here, so no
		// NumberFormatException path is needed.
		int resultCode = jsonObj.getInt("result");

		// 返回码为1表示成功，为0时取服务器返回的消息
		if (resultCode == 1) {
			resultMessage = null;
		} else if (resultCode == 0) {
			resultMessage = jsonObj.getString("msg");
		} else {
			// A code such as 5 is mapped through ErrorMessages.
			resultMessage = ErrorMessages.errorMessage(resultCode);
		}
		return resultMessage;
	}
}
