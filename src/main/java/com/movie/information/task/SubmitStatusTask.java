/*
 * Submits a professional id and cert time through addProfessional on a worker thread and tells a
 * ResultCallback whether it worked. onStart runs on the UI thread before the request.
 * parseResponse checks the result field of the reply. deliverResult then sends onSuccess a null
 * value or sends onError the text.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitStatusTask extends  AsyncTask<String, Void, TaskResult<Void>> {
	private ResultCallback<Void> callback;

	public SubmitStatusTask(ResultCallback<Void> callback) {
		this.callback = callback;
	}

	private String parseResponse(String response) throws JSONException {
		String errorMessage = null;
		JSONObject jsonObject = new JSONObject(response);
		// Comparing strings lets both a numeric and a quoted 1 count as success.
		String result = jsonObject.getString("result");
		if (result.equals("1")) {
			// The data field is not read on success.
			return null;
		} else if (result.equals("0")) {
			errorMessage = jsonObject.getString("msg");
		} else {
			// A result such as "abc" makes parseInt throw NumberFormatException, caught in fetch
			// as code 102.
			errorMessage = ErrorMessages.errorMessage(Integer.parseInt(result));
		}
		return errorMessage;
	}

	protected TaskResult<Void> fetch(String... params) {
		ApiService apiService = new ApiClient();
		String userId = params[0];
		String token = params[1];
		// The caller must supply userId, token, professionalId and certTime, in that order.
		String professionalId=params[2];
		String certTime = params[3];
		try {
			String jsonString = apiService.addProfessional(userId, token, professionalId,certTime);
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
