/*
 * Loads one BusinessCardDetailBean for a given uid from getBusinessCardInfo and reports it to a
 * ResultCallback. onStart runs on the UI thread before the request, and fetch runs on a worker
 * thread. parseResponse fills the card field, and onPostExecute passes the TaskResult to
 * deliverResult, which picks onSuccess or onError by isFailed.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.BusinessCardDetailBean;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessCardDetailTask extends
		AsyncTask<String, Void, TaskResult<BusinessCardDetailBean>> {
	private ResultCallback<BusinessCardDetailBean> callback;
	private BusinessCardDetailBean card;

	public BusinessCardDetailTask(ResultCallback<BusinessCardDetailBean> callback) {
		this.callback = callback;
		// Replaced by the Gson result only when data is a non-empty object.
		card = new BusinessCardDetailBean();
	}

	private String parseResponse(String response) throws JSONException {
		String errorMessage = null;
		JSONObject jsonObject = new JSONObject(response);
		// A result of 1 means success and 0 carries a server text in msg. Any other code, such as
		// 3, goes to ErrorMessages.errorMessage(3).
		int result = jsonObject.getInt("result");
		if (result == 1) {
			String data = jsonObject.getString("data");
			if (data.length() <= 0) {
				// 数据为空
				errorMessage = "数据为空";
			} else {
				JSONObject object = new JSONObject(data);
				// An object with no keys, such as "{}", is reported as empty data instead of
				// yielding a blank bean.
				if (object.length() <= 0) {
					// 数据为空
					errorMessage = "数据为空";
				} else {
					Gson gson = new Gson();
					card = gson.fromJson(object.toString(),
							new BusinessCardDetailTypeToken().getType());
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

	protected TaskResult<BusinessCardDetailBean> fetch(String... params) {
		ApiService apiService = new ApiClient();
		String userId = params[0];
		String token = params[1];
		// The caller must pass at least three strings: userId, token, uid.
		String uid=params[2];
		try {
			String jsonString = apiService.getBusinessCardInfo(userId, token, uid);
			String errorMessage = parseResponse(jsonString);
			if (errorMessage == null) {
				return TaskResult.success(card);
			} else {
				return TaskResult.<BusinessCardDetailBean> failure(errorMessage, null);
			}
		} catch (JSONException e) {
			return TaskResult.<BusinessCardDetailBean> failure(
					ErrorMessages.errorMessage(102), null);
		}
	}

	protected void deliverResult(TaskResult<BusinessCardDetailBean> result) {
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
	protected void onPostExecute(TaskResult<BusinessCardDetailBean> result) {
		deliverResult(result);
	}

	@Override
	protected TaskResult<BusinessCardDetailBean> doInBackground(String... params) {
		return fetch(params);
	}
}
