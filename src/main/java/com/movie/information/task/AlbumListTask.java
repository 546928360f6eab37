/*
 * Fetches a list from getImageList on a worker thread and delivers it to a ResultCallback as
 * AlbumListBean objects. onStart fires first on the UI thread. Then fetch calls the API, and
 * parseResponse turns the reply's data array into beans, stored in the albums field. Finally,
 * deliverResult passes either that list or an error text to the callback. The field is written by
 * parseResponse and read by fetch on the same instance.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.AlbumListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumListTask extends
		AsyncTask<String, Void, TaskResult<List<AlbumListBean>>> {
	private ResultCallback<List<AlbumListBean>> callback;
	private List<AlbumListBean> albums;

	public AlbumListTask(ResultCallback<List<AlbumListBean>> callback) {
		this.callback = callback;
		// Starts as an empty list; on failure it is left as is, but the failure result carries a
		// null value instead.
		albums = new ArrayList<AlbumListBean>();
	}

	private String parseResponse(String response) throws JSONException {
		String errorMessage = null;
		JSONObject jsonObject = new JSONObject(response);
		// getInt also accepts a numeric string; a value it cannot read as an int throws
		// JSONException, which fetch reports as code 102.
		int result = jsonObject.getInt("result");
		if (result == 1) {
			String data = jsonObject.getString("data");
			if (data.length() <= 0) {
				// 数据为空
				errorMessage = "数据为空";
			} else {
				JSONArray array = new JSONArray(data);
				// A data value of "[]" parses to an array of length 0 and is reported as an error,
				// not as an empty success.
				if (array.length() <= 0) {
					// 数据为空
					errorMessage = "数据为空";
				} else {
					Gson gson = new Gson();
					// Gson needs the TypeToken because a class literal cannot carry the
					// List<AlbumListBean> element type.
					albums = gson.fromJson(array.toString(),
									new AlbumListTypeToken().getType());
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

	protected TaskResult<List<AlbumListBean>> fetch(String... params) {
		ApiService apiService = new ApiClient();
		String userId = params[0];
		String token = params[1];
		try {
			String jsonString = apiService.getImageList(userId, token);
			String errorMessage = parseResponse(jsonString);
			if (errorMessage == null) {
				return TaskResult.success(albums);
			} else {
				return TaskResult.<List<AlbumListBean>> failure(errorMessage, null);
			}
		} catch (JSONException e) {
			return TaskResult
					.<List<AlbumListBean>> failure(
							ErrorMessages
									.errorMessage(102), null);
		}
	}

	protected void deliverResult(TaskResult<List<AlbumListBean>> result) {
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
	protected void onPostExecute(TaskResult<List<AlbumListBean>> result) {
		deliverResult(result);
	}

	@Override
	protected TaskResult<List<AlbumListBean>> doInBackground(String... params) {
		return fetch(params);
	}
}
