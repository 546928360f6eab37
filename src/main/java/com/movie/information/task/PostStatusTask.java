/*
 * Posts base64 data and text content through addPic on a worker thread and reports only success or
 * failure to a ResultCallback. onStart fires first on the UI thread. parseResponse turns the
 * reply's result field into null or an error text. deliverResult then calls onSuccess with a null
 * value or onError with that text.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class PostStatusTask extends  AsyncTask<String, Void, TaskResult<Void>> {
	private ResultCallback<Void> callback;

	public PostStatusTask(ResultCallback<Void> callback) {
		this.callback = callback;
	}

	private String parseResponse(String response) throws JSONException {
		String errorMessage = null;
		JSONObject jsonObject = new JSONObject(response);
		// getString reads result as a string, so a numeric 1 in the reply still equals "1".
		String result = jsonObject.getString("result");
		if (result.equals("1")) {
			return null;
		} else if (result.equals("0")) {
			errorMessage = jsonObject.getString("msg");
		} else {
			// Codes other than 0 and 1 go to ErrorMessages; a non-numeric code throws
			// NumberFormatException.
			errorMessage = ErrorMessages.errorMessage(Integer.parseInt(result));
		}
		return errorMessage;
	}

	protected TaskResult<Void> fetch(String... params) {
		ApiService apiService = new ApiClient();
		String userId = params[0];
		String token = params[1];
		// The caller must pass userId, token, base64Data and content at indexes 0 to 3.
		String base64Data=params[2];
		String content = params[3];
		try {
			String jsonString = apiService.addPic(userId, token, base64Data,content);
			String errorMessage = parseResponse(jsonString);
			if (errorMessage == null) {
				return TaskResult.success(null);
			} else {
				return TaskResult.<Void> failure(errorMessage, null);
			}
		} catch (JSONException | NumberFormatException e) {
			return TaskResult.<Void> failure(ErrorMessages.errorMessage(102), null);
		}
	}

	protected void deliverResult(TaskResult<Void> result) {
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
	protected void onPostExecute(TaskResult<Void> result) {
		deliverResult(result);
	}

	@Override
	protected TaskResult<Void> doInBackground(String...params) {
		return fetch(params);
	}
}
