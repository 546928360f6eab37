/*
 * Retrieves one page of comments through getMyComment on a background thread and reports the list
 * or an error text to a ResultCallback. parseResponse decodes the reply into topicComments, and
 * doInBackground wraps that field in a TaskResult. deliverResult, called from onPostExecute,
 * invokes onSuccess or onError once, after onStart.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.CommunityTopicCommentMineBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunityTopicCommentMineTask extends AsyncTask<String, Void, TaskResult<List<CommunityTopicCommentMineBean>>> {
	/**
	 * Empty until a successful parse assigns the Gson list. The success path passes this field's
	 * reference directly.
	 */
	private List<CommunityTopicCommentMineBean> topicComments;
	private ResultCallback<List<CommunityTopicCommentMineBean>> callback;

	public CommunityTopicCommentMineTask(ResultCallback<List<CommunityTopicCommentMineBean>> callback) {
		this.callback = callback;
		this.topicComments = new ArrayList<CommunityTopicCommentMineBean>();
	}

	/**
	 * Result codes: 1 succeeds only with a non-empty data array, 0 returns msg, and anything else
	 * goes through ErrorMessages, e.g. 4 gives errorMessage(4).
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
					// The token carries the generic list type so each array element becomes a
					// CommunityTopicCommentMineBean.
					topicComments = gson.fromJson(jsonArray.toString(),
							new CommunityTopicCommentMineTypeToken(this).getType());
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
	protected TaskResult<List<CommunityTopicCommentMineBean>> doInBackground(String... params) {
		ApiService client = new ApiClient();
		TaskResult<List<CommunityTopicCommentMineBean>> result = null;
		// Expects three strings: session id, page, content id.
		String sessionId = params[0];
		String page = params[1];
		String contentId = params[2];
		try {
			String api_result = client.getMyComment(sessionId, page, contentId);
			String error_string = parseResponse(api_result);
			if (error_string == null) {
				result = TaskResult.success(topicComments);
			} else {
				result = TaskResult.failure(error_string, null);
			}
		} catch (JSONException e) {
			// Parsing failures become the code 102 message with a null throwable.
			result = TaskResult.failure(ErrorMessages.errorMessage(102), null);
		}
		return result;
	}

	@Override
	protected void onPreExecute() {
		callback.onStart(this);
	}

	@Override
	protected void onPostExecute(TaskResult<List<CommunityTopicCommentMineBean>> result) {
		deliverResult(result);
	}

	protected void deliverResult(TaskResult<List<CommunityTopicCommentMineBean>> result) {
		if (result.isFailed()) {
			callback.onError(this, result.getThrowable(), result.getMessage());
		} else {
			callback.onSuccess(this, result.getValue());
		}
	}

}
