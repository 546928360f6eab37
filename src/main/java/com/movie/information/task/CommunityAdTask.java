/*
 * Downloads forum news items on a background thread and reports them or an error text to a
 * ResultCallback. The request takes no parameters. parseResponse stores the decoded array in
 * communityAds, and doInBackground returns it as the success value. deliverResult picks onSuccess
 * or onError after onStart has run.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.CommunityAdBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunityAdTask extends AsyncTask<String, Void, TaskResult<List<CommunityAdBean>>> {
	private List<CommunityAdBean> communityAds;
	private ResultCallback<List<CommunityAdBean>> callback;

	public CommunityAdTask(ResultCallback<List<CommunityAdBean>> callback) {
		this.callback = callback;
		this.communityAds = new ArrayList<CommunityAdBean>();
	}

	/**
	 * Trace: {"result":1,"data":[...]} returns null and fills communityAds, {"result":0,"msg":"m"}
	 * returns "m", and {"result":7} returns errorMessage(7).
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
					// Gson needs the token's full List<CommunityAdBean> type to build bean objects
					// from each array element.
					communityAds = gson.fromJson(jsonArray.toString(), new CommunityAdTypeToken(this).getType());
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
	protected TaskResult<List<CommunityAdBean>> doInBackground(String... params) {
		ApiService client = new ApiClient();
		TaskResult<List<CommunityAdBean>> result = null;
		try {
			String api_result = client.getBbsNews();
			String error_string = parseResponse(api_result);
			if (error_string == null) {
				result = TaskResult.success(communityAds);
			} else {
				result = TaskResult.failure(error_string, null);
			}
		} catch (JSONException e) {
			// getInt also throws JSONException when result is absent or not numeric, so those
			// replies end here too.
			result = TaskResult.failure(ErrorMessages.errorMessage(102), null);
		}
		return result;
	}

	@Override
	protected void onPreExecute() {
		callback.onStart(this);
	}

	@Override
	protected void onPostExecute(TaskResult<List<CommunityAdBean>> result) {
		deliverResult(result);
	}

	protected void deliverResult(TaskResult<List<CommunityAdBean>> result) {
		if (result.isFailed()) {
			callback.onError(this, result.getThrowable(), result.getMessage());
		} else {
			callback.onSuccess(this, result.getValue());
		}
	}

}
