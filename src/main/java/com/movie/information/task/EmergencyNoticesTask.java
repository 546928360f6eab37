/*
 * Loads a list of EmergencyNoticesBean from getRecruitmentPressingList on a worker thread and
 * reports it to a ResultCallback. onStart fires first on the UI thread. fetch then logs the raw
 * reply under "MMMM", and parseResponse fills the notices field from the data array. Finally,
 * deliverResult routes the list or the error text to the callback.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.EmergencyNoticesBean;
import com.movie.information.common.MLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmergencyNoticesTask extends
		AsyncTask<String, Void, TaskResult<List<EmergencyNoticesBean>>> {
	private ResultCallback<List<EmergencyNoticesBean>> callback;
	private List<EmergencyNoticesBean> notices;

	public EmergencyNoticesTask(ResultCallback<List<EmergencyNoticesBean>> callback) {
		this.callback = callback;
		// Empty until parseResponse decodes a non-empty array.
		notices = new ArrayList<EmergencyNoticesBean>();
	}

	private String parseResponse(String response) throws JSONException {
		String errorMessage = null;
		JSONObject jsonObject = new JSONObject(response);
		// A non-integer result makes getInt throw JSONException, which fetch turns into code 103.
		int result = jsonObject.getInt("result");
		if (result == 1) {
			String data = jsonObject.getString("data");
			if (data.length() <= 0) {
				// 数据为空
				errorMessage = "数据为空";
			} else {
				JSONArray array = new JSONArray(data);
				// A data value of "[]" is rejected with the empty-data text rather than delivered
				// as an empty list.
				if (array.length() <= 0) {
					// 数据为空
					errorMessage = "数据为空";
				} else {
					Gson gson = new Gson();
					// The TypeToken keeps the element type, so the list holds EmergencyNoticesBean
					// objects.
					notices =  gson.fromJson(array.toString(),
									new EmergencyNoticesTypeToken().getType());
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

	protected TaskResult<List<EmergencyNoticesBean>> fetch(String... params) {
		ApiService apiService = new ApiClient();
		String userId = params[0];
		String token = params[1];
		// The caller must supply userId, token and emergId at indexes 0 to 2.
		String emergId = params[2];
		try {
			String jsonString = apiService.getRecruitmentPressingList(userId, token, emergId);
			MLog.i("MMMM", "jsonString = " + jsonString);
			String errorMessage = parseResponse(jsonString);
			if (errorMessage == null) {
				return TaskResult.success(notices);
			} else {
				return TaskResult.<List<EmergencyNoticesBean>> failure(
						errorMessage, null);
			}
		} catch (JSONException e) {
			// Unlike the sibling tasks, a parse failure here maps to code 103 rather than 102.
			return TaskResult.<List<EmergencyNoticesBean>> failure(
					ErrorMessages
							.errorMessage(103), null);
		}
	}

	protected void deliverResult(TaskResult<List<EmergencyNoticesBean>> result) {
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
	protected void onPostExecute(TaskResult<List<EmergencyNoticesBean>> result) {
		deliverResult(result);
	}

	@Override
	protected TaskResult<List<EmergencyNoticesBean>> doInBackground(String... params) {
		return fetch(params);
	}
}
