/*
 * Sends an add-collection-resource request on a background thread and reports success or a message
 * to a ResultCallback. onStart fires before the work, and parseResponse maps the JSON result code.
 * deliverResult then calls onSuccess or onError.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCollectionResourceTask extends AsyncTask<String, Void, TaskResult<Void>> {
	private ResultCallback<Void> resultCallback;

	public AddCollectionResourceTask(ResultCallback<Void> resultCallback) {
		this.resultCallback = resultCallback;
	}

	/**
	 * String comparison keeps "1" as success. A non-numeric code makes Integer.parseInt throw,
	 * which doInBackground reports as code 102.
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
		// Expects four strings: session id, resource type, identity, channel id.
		String sessionId = params[0];
		String resourceType = params[1];
		String identity = params[2];
		String channelId = params[3];

		try {
			String api_result = client.addCollectionResource(sessionId, resourceType, identity, channelId);
			String error_string = parseResponse(api_result);
			if (error_string == null) {
				result = TaskResult.success(null);
			} else {
				result = TaskResult.failure(error_string, null);
			}
		} catch (JSONException | NumberFormatException e) {
			// Both a malformed reply and a non-numeric result code end here, with a null
			// throwable.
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
