/*
 * Fetches a list from getFriendApplyList for a given uid and delivers it to a ResultCallback as
 * ApplyListBean objects. onStart runs first on the UI thread. fetch then calls the API on a worker
 * thread and logs the raw reply under the tag "MMMM". parseResponse fills the applications field
 * from the data array. Finally, deliverResult sends either that list or an error text to onSuccess
 * or onError.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ApplyListBean;
import com.movie.information.common.MLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplyListTask extends
		AsyncTask<String, Void, TaskResult<List<ApplyListBean>>> {
	private ResultCallback<List<ApplyListBean>> callback;
	private List<ApplyListBean> applications;

	public ApplyListTask(ResultCallback<List<ApplyListBean>> callback) {
		this.callback = callback;
		// Starts empty; it is replaced only when data holds a non-empty array.
		applications = new ArrayList<ApplyListBean>();
	}

	private String parseResponse(String response) throws JSONException {
		String errorMessage = null;
		JSONObject jsonObject = new JSONObject(response);
		// If result cannot be read as an int, getInt throws JSONException and fetch reports code
		// 102.
		int result = jsonObject.getInt("result");
		if (result == 1) {
			String data = jsonObject.getString("data");
			if (data.length() <= 0) {
				// 数据为空
				errorMessage = "数据为空";
			} else {
				JSONArray array = new JSONArray(data);
				// For example, data "[]" gives length 0, so the call fails with the empty-data
				// text instead of returning an empty list.
				if (array.length() <= 0) {
					// 数据为空
					errorMessage = "数据为空";
				} else {
					Gson gson = new Gson();
					applications = gson.fromJson(array.toString(),
									new ApplyListTypeToken().getType());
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

	protected TaskResult<List<ApplyListBean>> fetch(String... params) {
		ApiService apiService = new ApiClient();
		String userId = params[0];
		String token = params[1];
		// The caller must pass userId, token and uid, in that order, at indexes 0 to 2.
		String uid=params[2];
		try {
			String jsonString = apiService.getFriendApplyList(userId, token, uid);
			MLog.i("MMMM",jsonString);
			String errorMessage = parseResponse(jsonString);
			if (errorMessage == null) {
				return TaskResult.success(applications);
			} else {
				return TaskResult.<List<ApplyListBean>> failure(errorMessage, null);
			}
		} catch (JSONException e) {
			return TaskResult.<List<ApplyListBean>> failure(ErrorMessages.errorMessage(102), null);
		}
	}

	protected void deliverResult(TaskResult<List<ApplyListBean>> result) {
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
	protected void onPostExecute(TaskResult<List<ApplyListBean>> result) {
		deliverResult(result);
	}

	@Override
	protected TaskResult<List<ApplyListBean>> doInBackground(String... params) {
		return fetch(params);
	}
}
