/*
 * Loads a forum content entry's detail list via getBbsContentInfoList on a background thread and
 * delivers it to a ResultCallback. parseResponse fills topicDetails from the data array.
 * doInBackground returns that field on success or a message on failure. onPostExecute passes the
 * result to deliverResult, after onPreExecute has called onStart.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.CommunityTopicDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunityTopicDetailTask extends AsyncTask<String, Void, TaskResult<List<CommunityTopicDetailBean>>> {
	/**
	 * Holds the decoded list; it is initialised empty so the field is non-null before parsing.
	 */
	private List<CommunityTopicDetailBean> topicDetails;
	private ResultCallback<List<CommunityTopicDetailBean>> callback;

	public CommunityTopicDetailTask(ResultCallback<List<CommunityTopicDetailBean>> callback) {
		this.callback = callback;
		this.topicDetails = new ArrayList<CommunityTopicDetailBean>();
	}

	/**
	 * Success needs code 1 and a non-empty array. A reply like {"result":1,"data":[]} fails with
	 * the empty-data message, and code 0 returns the server's msg.
	 */
	private String parseResponse(String response) throws JSONException {
		String result = null;
		JSONObject responseJson = new JSONObject(response);
		int resultCode = responseJson.getInt("result");
		if (resultCode == 1) {
			String itemTemp = responseJson.getString("data");
			if (itemTemp.length() <= 0) {
				result = "数据为空";
			} else {
				JSONArray jsonArray = new JSONArray(itemTemp);
				if (jsonArray.length() <= 0) {
					result = "数据为空";
				} else {
					Gson gson = new Gson();
					// Gson reads the array through the token's List<CommunityTopicDetailBean>
					// type.
					topicDetails = gson.fromJson(jsonArray.toString(), new CommunityTopicDetailTypeToken(this).getType());
				}
			}
		} else if (resultCode == 0) {
			result = responseJson.getString("msg");
		} else {
			result = ErrorMessages.errorMessage(resultCode);
		}
		return result;
	}

	@Override
	protected TaskResult<List<CommunityTopicDetailBean>> doInBackground(String... params) {
		ApiService client = new ApiClient();
		TaskResult<List<CommunityTopicDetailBean>> result = null;
		// Expects three strings: session id, content id, dynamic id.
		String sessionId = params[0];
		String contentId = params[1];
		String dynamicId = params[2];
		try {
			String api_result = client.getBbsContentInfoList(sessionId, contentId, dynamicId);
			String error_string = parseResponse(api_result);
			if (error_string == null) {
				result = TaskResult.success(topicDetails);
			} else {
				result = TaskResult.failure(error_string, null);
			}
		} catch (JSONException e) {
			// Malformed replies and missing fields are reported as code 102.
			result = TaskResult.failure(ErrorMessages.errorMessage(102), null);
		}
		return result;
	}

	@Override
	protected void onPreExecute() {
		callback.onStart(this);
	}

	@Override
	protected void onPostExecute(TaskResult<List<CommunityTopicDetailBean>> result) {
		deliverResult(result);
	}

	protected void deliverResult(TaskResult<List<CommunityTopicDetailBean>> result) {
		if (result.isFailed()) {
			callback.onError(this, result.getThrowable(), result.getMessage());
		} else {
			callback.onSuccess(this, result.getValue());
		}
	}

}
