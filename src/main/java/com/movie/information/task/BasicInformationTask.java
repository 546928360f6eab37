/*
 * Loads a single BasicInformationBean from getMemberBasicInformation on a worker thread and
 * reports it to a ResultCallback. onStart fires on the UI thread before the request. parseResponse
 * maps the reply's data object into the info field through Gson. Then deliverResult hands
 * onSuccess that bean, or hands onError the failure text with a null Throwable.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.BasicInformationBean;

import org.json.JSONException;
import org.json.JSONObject;

public class BasicInformationTask extends
		AsyncTask<String, Void, TaskResult<BasicInformationBean>> {
	private BasicInformationBean info;
	private ResultCallback<BasicInformationBean> callback;

	public BasicInformationTask(ResultCallback<BasicInformationBean> callback) {
		this.callback = callback;
		// Starts as a fresh bean and is replaced only on a successful parse.
		info = new BasicInformationBean();
	}

	private String parseResponse(String response) throws JSONException {
		String errorMessage = null;
		JSONObject jsonObject = new JSONObject(response);
		int result = jsonObject.getInt("result");
		if (result == 1) {
			String data = jsonObject.getString("data");
			// Only an empty data string counts as missing; unlike the card and detail tasks, "{}"
			// passes and yields a bean built from no fields.
			if (data.length() <= 0) {
				// 无数据
				errorMessage = "数据为空";
			} else {
				JSONObject object = new JSONObject(data);
				Gson gson = new Gson();
				// Round-tripping through JSONObject first makes a data value that is not an object
				// fail with JSONException before Gson runs.
				info = gson.fromJson(object.toString(),
						new BasicInformationTypeToken().getType());
			}
		} else if (result == 0) {
			// 相应错误码对的应错误信息
			errorMessage = jsonObject.getString("msg");
		} else {
			errorMessage = ErrorMessages.errorMessage(result);
		}
		return errorMessage;
	}

	protected TaskResult<BasicInformationBean> fetch(String... params) {
		ApiService apiService = new ApiClient();
		String userId = params[0];
		String token = params[1];
		try {
			String jsonString = apiService.getMemberBasicInformation(userId, token);
			String errorMessage = parseResponse(jsonString);
			if (errorMessage == null) {
				return TaskResult.success(info);
			} else {
				return TaskResult.<BasicInformationBean> failure(errorMessage, null);
			}
		} catch (JSONException e) {
			// The stack trace is printed before the failure is turned into code 102.
			e.printStackTrace();
			return TaskResult.<BasicInformationBean> failure(
					ErrorMessages.errorMessage(102), null);
		}
	}

	protected void deliverResult(TaskResult<BasicInformationBean> result) {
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
	protected void onPostExecute(TaskResult<BasicInformationBean> result) {
		deliverResult(result);
	}

	@Override
	protected TaskResult<BasicInformationBean> doInBackground(String... params) {
		return fetch(params);
	}
}
