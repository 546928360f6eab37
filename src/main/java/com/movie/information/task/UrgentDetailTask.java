/*
 * Loads one UrgentDetailBean from getRecruitmentPressingInfo for a given emergId and reports it to
 * a ResultCallback. onStart runs on the UI thread before the request, and fetch runs on a worker
 * thread. parseResponse fills the detail field. onPostExecute passes the TaskResult to
 * deliverResult, which calls onSuccess or onError.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.UrgentDetailBean;

import org.json.JSONException;
import org.json.JSONObject;

public class UrgentDetailTask extends AsyncTask<String, Void, TaskResult<UrgentDetailBean>> {
	private ResultCallback<UrgentDetailBean> callback;
	private UrgentDetailBean detail;

	public UrgentDetailTask(ResultCallback<UrgentDetailBean> callback) {
		this.callback = callback;
		// Replaced only when data is a non-empty object; failures carry a null value, not this
		// bean.
		detail = new UrgentDetailBean();
	}
	
	private String parseResponse(String response) throws JSONException {
		String errorMessage = null;
		JSONObject jsonObject = new JSONObject(response);
		// A result that getInt cannot read as an int throws JSONException, reported by fetch as
		// code 102.
		int result = jsonObject.getInt("result");
		if (result == 1) {
			String data = jsonObject.getString("data");
			if (data.length() <= 0) {
				// 数据为空
				errorMessage = "数据为空";
			} else {
				JSONObject object = new JSONObject(data);
				// For example, data "{}" has no keys and yields the empty-data text instead of a
				// blank bean.
				if (object.length() <= 0) {
					// 数据为空
					errorMessage = "数据为空";
				} else {
					Gson gson = new Gson();
					// Gson builds the bean from the object's text; the token resolves to the plain
					// UrgentDetailBean type.
					detail = gson.fromJson(object.toString(),
								new UrgentDetailTypeToken().getType());
				}
			}
		} else if (result == 0) {
			// 相应错误码对的应错误信息
			errorMessage = jsonObject.getString("msg");
		} else {
			errorMessage = ErrorMessages.errorMessage(result);
		}
		return errorMessage;
	}

	protected TaskResult<UrgentDetailBean> fetch(String... params) {
		ApiService apiService = new ApiClient();
		String userId = params[0];
		String token = params[1];
		// The caller must pass userId, token and emergId, in that order.
		String emergId = params[2];
		try {
			String jsonString = apiService.getRecruitmentPressingInfo(userId, token, emergId);
			String errorMessage = parseResponse(jsonString);
			if (errorMessage == null) {
				return TaskResult.success(detail);
			} else {
				return TaskResult.<UrgentDetailBean> failure(errorMessage, null);
			}
		} catch (JSONException e) {
			return TaskResult.<UrgentDetailBean> failure(ErrorMessages.errorMessage(102), null);
		}
	}

	protected void deliverResult(TaskResult<UrgentDetailBean> result) {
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
	protected void onPostExecute(TaskResult<UrgentDetailBean> result) {
		deliverResult(result);
	}

	@Override
	protected TaskResult<UrgentDetailBean> doInBackground(String... params) {
		return fetch(params);
	}
}
