/*
 * Retrieves one page of content through getMyContent on a background thread and delivers the list
 * or an error text to a ResultCallback. The raw reply is logged, and parseResponse decodes it into
 * topicMine. doInBackground wraps that field in a TaskResult. deliverResult then calls onSuccess
 * or onError, after onStart has already fired.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.CommunityTopicMineBean;
import com.movie.information.common.MLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunityTopicMineTask extends AsyncTask<String, Void, TaskResult<List<CommunityTopicMineBean>>> {
	/**
	 * Initialised empty and replaced by the Gson list when a reply has code 1 and a non-empty
	 * array.
	 */
	private List<CommunityTopicMineBean> topicMine;
	private ResultCallback<List<CommunityTopicMineBean>> callback;

	public CommunityTopicMineTask(ResultCallback<List<CommunityTopicMineBean>> callback) {
		this.callback = callback;
		this.topicMine = new ArrayList<CommunityTopicMineBean>();
	}

	/**
	 * For example, {"result":0,"msg":"m"} returns "m", {"result":1,"data":""} returns the
	 * empty-data message, and {"result":1,"data":[{...}]} returns null after filling topicMine.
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
					topicMine = gson.fromJson(jsonArray.toString(), new CommunityTopicMineTypeToken(this).getType());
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
	protected TaskResult<List<CommunityTopicMineBean>> doInBackground(String... params) {
		ApiService client = new ApiClient();
		TaskResult<List<CommunityTopicMineBean>> result = null;
		// Expects three strings: session id, page, content id.
		String sessionId = params[0];
		String page = params[1];
		String contentId = params[2];
		try {
			String api_result = client.getMyContent(sessionId, page, contentId);
			// Passes the full reply text to MLog.i under tag MMMM before any parsing, so malformed
			// replies are passed too.
			MLog.i("MMMM", "jsonString = " + api_result);
			String error_string = parseResponse(api_result);
			if (error_string == null) {
				result = TaskResult.success(topicMine);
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
	protected void onPostExecute(TaskResult<List<CommunityTopicMineBean>> result) {
		deliverResult(result);
	}

	protected void deliverResult(TaskResult<List<CommunityTopicMineBean>> result) {
		if (result.isFailed()) {
			callback.onError(this, result.getThrowable(), result.getMessage());
		} else {
			callback.onSuccess(this, result.getValue());
		}
	}

}
