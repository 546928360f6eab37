/*
 * Sends a certification request through levelCertification on a worker thread and reports only
 * success or failure to a ResultCallback. onStart fires on the UI thread first. fetch reads five
 * strings and calls the API, and parseResponse judges the reply by its result field. deliverResult
 * then calls onSuccess with a null value or onError with the text.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class LevelCertificationTask extends  AsyncTask<String, Void, TaskResult<Void>> {
	private ResultCallback<Void> callback;

	public LevelCertificationTask(ResultCallback<Void> callback) {
		this.callback = callback;
	}

	private String parseResponse(String response) throws JSONException {
		String errorMessage = null;
		JSONObject jsonObject = new JSONObject(response);
		// result is read as a string, so "1" and the number 1 both match here.
		String result = jsonObject.getString("result");
		if (result.equals("1")) {
			// Success ignores data entirely; nothing from the reply is kept.
			return null;
		} else if (result.equals("0")) {
			errorMessage = jsonObject.getString("msg");
		} else {
			// A non-numeric result such as "x" makes parseInt throw NumberFormatException, which
			// fetch catches.
			errorMessage = ErrorMessages.errorMessage(Integer.parseInt(result));
		}
		return errorMessage;
	}

	protected TaskResult<Void> fetch(String... params) {
		ApiService apiService = new ApiClient();
		String userId = params[0];
		String token = params[1];
		// The caller must pass five strings: userId, token, title_id, certName, certType.
		String title_id=params[2];
		String certName = params[3];
		String certType = params[4];
		try {
			String jsonString = apiService.levelCertification(userId, token, title_id,certName,certType);
			String errorMessage = parseResponse(jsonString);
			if (errorMessage == null) {
				return TaskResult.success(null);
			} else {
				return TaskResult.<Void> failure(errorMessage, null);
			}
		} catch (JSONException e) {
			return TaskResult.<Void> failure(ErrorMessages.errorMessage(102), null);
		} catch (NumberFormatException e) {
			// A non-integer result value is reported as code 102 as well.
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
