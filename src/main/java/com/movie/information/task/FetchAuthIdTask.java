/*
 * Requests an id from ApiService.addImageList in the background and hands it to a
 * ResultCallback<String> on the main thread. parseResponse checks the result code and, on success,
 * stores data.id in the authId field. executeRequest then returns that field inside a successful
 * TaskResult, so it is the state the two methods share.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class FetchAuthIdTask extends AsyncTask<String, Void, TaskResult<String>> {

	private ResultCallback<String> listener;
	/**
	 * Starts empty and is set only by parseResponse when data holds an object.
	 */
	private String authId = "";

	public FetchAuthIdTask(final ResultCallback<String> listener) {
		this.listener = listener;
	}

	private String parseResponse(final String response) throws JSONException {
		String error = null;
		final JSONObject root = new JSONObject(response);
		final String code = root.getString("result");
		if (code.equals("1")) {
			final String data = root.getString("data");
			// An empty data string gives a fixed error text. Non-empty data that is not a JSON
			// object makes getJSONObject throw, which ends as code 102.
			if (data.length() <= 0) {
				error = "为获取到认证id";
			} else {
				JSONObject object = root.getJSONObject("data");
				authId = object.getString("id");
			}
		} else if (code.equals("0")) {
			error = root.getString("msg");
		} else {
			// A non-integer code makes parseInt throw NumberFormatException, caught in
			// executeRequest.
			error = ErrorMessages.errorMessage(Integer.parseInt(code));
		}
		return error;
	}

	protected TaskResult<String> executeRequest(final String... params) {
		final ApiService service = new ApiClient();
		final String openId = params[0];
		final String errMsg = params[1];
		final String type = params[2];
		try {
			final String errorMsg = parseResponse(service.addImageList(openId, errMsg, type));
			if (errorMsg == null)
				return TaskResult.success(authId);
			return TaskResult.failure(errorMsg, null);
		} catch (final JSONException | NumberFormatException e) {
			// 102: error code used when the response is not valid JSON
			return TaskResult.failure(
					ErrorMessages.errorMessage(102), null);
		}
	}

	protected void deliverResult(final TaskResult<String> result) {
		if (result.isFailed()) {
			listener.onError(this, result.getThrowable(),
					result.getMessage());
		} else {
			listener.onSuccess(this, result.getValue());
		}
	}

	@Override
	protected TaskResult<String> doInBackground(String... strings) {
		return executeRequest(strings);
	}

	@Override
	protected void onPostExecute(TaskResult<String> stringTaskResult) {
		deliverResult(stringTaskResult);
	}

	@Override
	protected void onPreExecute() {
		listener.onStart(this);
	}
}
