/*
 * Loads the forum category list for a session on a background thread and delivers it to a
 * ResultCallback. onPreExecute signals onStart. doInBackground calls getBbsCategoryList and lets
 * parseResponse fill communityList. onPostExecute routes the TaskResult through deliverResult, to
 * onSuccess with the list or to onError with a message.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.CommunityListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunityListTask extends AsyncTask<String, Void, TaskResult<List<CommunityListBean>>> {
	/**
	 * Replaced wholesale by the Gson result; on success the task returns whatever list this field
	 * holds after parsing.
	 */
	private List<CommunityListBean> communityList;
	private ResultCallback<List<CommunityListBean>> callback;
	
	public CommunityListTask(ResultCallback<List<CommunityListBean>> callback) {
		this.callback = callback;
		this.communityList = new ArrayList<CommunityListBean>();
	}
	
	/**
	 * Only code 1 with a non-empty data array counts as success. An empty string or [] in data is
	 * reported with the empty-data message.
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
					communityList = gson.fromJson(jsonArray.toString(), new CommunityListTypeToken(this).getType());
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
	protected TaskResult<List<CommunityListBean>> doInBackground(String... params) {
		ApiService client = new ApiClient();
        TaskResult<List<CommunityListBean>> result = null;
        // Only the first parameter, the session id, is read.
        String sessionId = params[0];
        try {
             String api_result = client.getBbsCategoryList(sessionId);
             String error_string = parseResponse(api_result);
             if (error_string == null) {
                 result = TaskResult.success(communityList);
             } else {
                 result = TaskResult.failure(error_string, null);
             }
        } catch (JSONException e) {
            // JSON that cannot be parsed, or that lacks result, data or msg where one is read,
            // maps to code 102.
            result = TaskResult.failure(ErrorMessages.errorMessage(102),null);
        }
        return result;
	}
	
	@Override
	protected void onPreExecute() {
		callback.onStart(this);
	}
	
	@Override
    protected void onPostExecute(TaskResult<List<CommunityListBean>> result) {
        deliverResult(result);
    }
	
	protected void deliverResult(TaskResult<List<CommunityListBean>> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }

}
