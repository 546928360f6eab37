/*
 * Accepts a friend application through the API and reports the outcome to a ResultCallback.
 * onPreExecute calls onStart on the UI thread, and doInBackground runs fetch on a worker thread.
 * onPostExecute then hands the TaskResult to deliverResult, which calls onError or onSuccess.
 * parseResponse writes friend_time into a field that fetch reads right after, so both steps must
 * run on the same instance in that order.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.common.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class AcceptFriendApplyTask extends  AsyncTask<String, Void, TaskResult<String>> {
	private ResultCallback<String> callback;
	/**
	 * Stays empty until a reply with result "1" and a data object supplies friend_time.
	 */
	private String friendTime = "";

	public AcceptFriendApplyTask(ResultCallback<String> callback) {
		this.callback = callback;
	}

	/**
	 * Returns null on success and an error text otherwise, so fetch tests for null rather than for
	 * a flag.
	 */
	private String parseResponse(String response) throws JSONException {
		String errorMessage = null;
		JSONObject jsonObject = new JSONObject(response);
		String result = jsonObject.getString("result");
		if (result.equals("1")) {
			if (jsonObject.getString("data").length() <= 0) {
				// 为获取到认证id
				errorMessage = "为获取到认证id";
			} else {
				// A non-empty data value that is not an object makes getJSONObject throw
				// JSONException, which fetch reports as code 102.
				friendTime = jsonObject.getJSONObject("data").getString("friend_time");
			}
		} else if (result.equals("0")) {
			errorMessage = jsonObject.getString("msg");
		} else {
			errorMessage = ErrorMessages.errorMessage(Integer.parseInt(result));
		}
		return errorMessage;
	}

	protected TaskResult<String> fetch(String... params) {
		ApiService apiService = new ApiClient();
		String userId = params[0];
		String token = params[1];
		// The caller must pass at least four strings, in the order userId, token, uid, extId.
		String uid=params[2];
		String extId=params[3];
		try {
			String jsonString = apiService.acceptFriendApply(userId, token, uid,extId);
			MLog.i("JSON",jsonString);
			String errorMessage = parseResponse(jsonString);
			if (errorMessage == null) {
				return TaskResult.success(friendTime);
			} else {
				return TaskResult.<String> failure(errorMessage, null);
			}
		} catch (JSONException | NumberFormatException e) {
			return TaskResult.<String> failure(ErrorMessages.errorMessage(102), null);
		}
	}

	protected void deliverResult(TaskResult<String> result) {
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
	protected void onPostExecute(TaskResult<String> result) {
		deliverResult(result);
	}

	@Override
	protected TaskResult<String> doInBackground(String...params) {
		return fetch(params);
	}
}
