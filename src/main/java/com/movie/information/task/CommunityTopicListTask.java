/*
 * Fetches one page of forum content for a type id on a background thread and reports the list or
 * an error text to a ResultCallback. The callback sees onStart first, then exactly one of
 * onSuccess or onError. The list passed to onSuccess is the topicList field, which parseResponse
 * filled from the reply's data array.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.CommunityTopicListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunityTopicListTask extends AsyncTask<String, Void, TaskResult<List<CommunityTopicListBean>>>{
	/**
	 * Stays the empty constructor list unless a reply with code 1 carries a non-empty array.
	 */
	private List<CommunityTopicListBean> topicList;
	private ResultCallback<List<CommunityTopicListBean>> callback;
	
	public CommunityTopicListTask(ResultCallback<List<CommunityTopicListBean>> callback) {
		this.callback = callback;
		this.topicList = new ArrayList<CommunityTopicListBean>();
	}
	
	/**
	 * Returns null only on success; e.g. {"result":2} returns errorMessage(2), and an empty data
	 * string returns the empty-data message.
	 */
	private String parseResponse(String response) throws JSONException {
		String result = null;
		JSONObject responseJson = new JSONObject(response);
		int resultCode = responseJson.getInt("result");
		if(resultCode == 1) {
			String itemTemp = responseJson.getString("data");
			if(itemTemp.length() <= 0) {
				result = "数据为空";
			}else {
				JSONArray jsonArray = new JSONArray(itemTemp);
				if(jsonArray.length() <= 0) {
					result = "数据为空";
				}else {
					Gson gson = new Gson();
					// The token's full list type lets Gson build CommunityTopicListBean objects.
					topicList = gson.fromJson(jsonArray.toString(), new CommunityTopicListTypeToken(this).getType());
				}
			}
		}else if(resultCode == 0) {
			result = responseJson.getString("msg");
		}else {
			result = ErrorMessages.errorMessage(resultCode);
		}
		return result;
	}
	
	@Override
	protected TaskResult<List<CommunityTopicListBean>> doInBackground(String... params) {
		ApiService client = new ApiClient();
        TaskResult<List<CommunityTopicListBean>> result = null;
        // Expects three strings: session id, page, type id.
        String sessionId = params[0];
        String page = params[1];
        String typeId = params[2];
        try {
             // The reply must be JSON whose result field is an integer; otherwise getInt throws
             // and the catch reports code 102.
             String api_result = client.getBbsContentList(sessionId, page, typeId);
             String error_string = parseResponse(api_result);
             if (error_string == null) {
                 result = TaskResult.success(topicList);
             } else {
                 result = TaskResult.failure(error_string, null);
             }
        } catch (JSONException e) {
            result = TaskResult.failure(ErrorMessages.errorMessage(102),null);
        }
        return result;
	}
	
	@Override
	protected void onPreExecute() {
		callback.onStart(this);
	}
	
	@Override
    protected void onPostExecute(TaskResult<List<CommunityTopicListBean>> result) {
        deliverResult(result);
    }
	
	protected void deliverResult(TaskResult<List<CommunityTopicListBean>> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }

}
