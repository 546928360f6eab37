/*
 * Posts a forum comment on a background thread and reports the outcome to a ResultCallback on the
 * UI thread. onPreExecute calls onStart. doInBackground sends the request and turns the JSON reply
 * into a TaskResult through parseResponse. onPostExecute then hands that result to deliverResult,
 * which calls exactly one of onError or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBbsCommentTask extends AsyncTask<String, Void, TaskResult<Void>> {
	private ResultCallback<Void> resultCallback;

	public AddBbsCommentTask(ResultCallback<Void> resultCallback) {
		this.resultCallback = resultCallback;
	}

	/**
	 * Returns null for result "1", the server's msg for "0", and otherwise the ErrorMessages text
	 * for the numeric code, e.g. "5" gives errorMessage(5).
	 */
	private String parseResponse(String response) throws JSONException {
		JSONObject responseJson = new JSONObject(response);
		String resultCode = responseJson.getString("result");
		if (resultCode.equals("1")) {
		} else if (resultCode.equals("0")) {
			return responseJson.getString("msg");
		} else {
			return ErrorMessages.errorMessage(Integer.parseInt(resultCode));
		}
		return null;
	}

	@Override
	protected TaskResult<Void> doInBackground(String... params) {
		ApiService client = new ApiClient();
		TaskResult<Void> result = null;
		// Callers must pass six strings in this order: session id, pid, content id, comment id,
		// image url, content.
		String sessionId = params[0];
		String pid = params[1];
		String contentId = params[2];
		String commentId = params[3];
		String imageurl = params[4];
		String content = params[5];

		try {
			String api_result = client.addBbsComment(sessionId, pid, contentId, commentId, imageurl, content);
			String error_string = parseResponse(api_result);
			if (error_string == null) {
				result = TaskResult.success(null);
			} else {
				result = TaskResult.failure(error_string, null);
			}
		} catch (JSONException | NumberFormatException e) {
			// Malformed JSON, a missing field or a non-numeric result is reported as code 102.
			result = TaskResult.failure(ErrorMessages.errorMessage(102), null);
		}
		return result;
	}

	@Override
	protected void onPreExecute() {
		resultCallback.onStart(this);
	}

	@Override
	protected void onPostExecute(TaskResult<Void> result) {
		deliverResult(result);
	}

	protected void deliverResult(TaskResult<Void> result) {
		if (result.isFailed()) {
			resultCallback.onError(this, result.getThrowable(), result.getMessage());
		} else {
			resultCallback.onSuccess(this, result.getValue());
		}
	}

}
