/*
 * Fetches the bottom ad for one string parameter, parses the JSON "data" object into a single
 * HomeBottomADBean with Gson, and passes it to the callback. onPreExecute notifies onStart.
 * doInBackground calls parseResponse, which replaces homeBottomAd and returns null only on
 * success. onPostExecute routes the TaskResult through onResult.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.HomeBottomADBean;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeBottomAdTask extends AsyncTask<String, Void, TaskResult<HomeBottomADBean>>{
	
	/**
	 * Starts as a default bean and is replaced by the parsed one before any success result is
	 * built.
	 */
	private HomeBottomADBean homeBottomAd;
	private ResultCallback<HomeBottomADBean> callback; //回调接口
		
	public HomeBottomAdTask(ResultCallback<HomeBottomADBean> callback) {
		super();
		this.callback = callback;
		homeBottomAd = new HomeBottomADBean();
	}

	@Override
	protected TaskResult<HomeBottomADBean> doInBackground(String... params) {
		ApiService apiService = new ApiClient();		
        TaskResult<HomeBottomADBean> taskResult = null;
        try {
			// Only params[0] is used.
			String errorMessage = parseResponse(apiService.getFootAd(params[0]));
			if (errorMessage == null) {
                taskResult = TaskResult.success(homeBottomAd);
            } else {
                taskResult = TaskResult.failure(errorMessage, null);
            }
		}  catch (JSONException e) {
			taskResult = TaskResult.failure(ErrorMessages.errorMessage(102), null);
		}		
        return taskResult;
	}

	@Override
	protected void onPostExecute(TaskResult<HomeBottomADBean> result) {
		super.onPostExecute(result);
		onResult(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		callback.onStart(this);
	}
	
	protected void onResult(TaskResult<HomeBottomADBean> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
        	callback.onSuccess(this, result.getValue());
        }
    }
	
	private String parseResponse(String response) throws JSONException {	
		String resultMessage;
		JSONObject jsonObj = new JSONObject(response);
		// Code 0 returns the server's "msg"; an unlisted code such as 2 maps to the generic
		// network message.
		int resultCode = jsonObj.getInt("result");
		if (resultCode == 1) {
			String responseData = jsonObj.getString("data");
			if (responseData.length() <= 0) {
				resultMessage = "数据为空";
			} else {				
				// Unlike in the list tasks, "data" must be a JSON object here; array text throws
				// JSONException and yields the code-102 message.
				JSONObject buslibList = new JSONObject(responseData);
				// length counts keys, so "{}" gives the empty-data message instead of an empty
				// bean.
				if (buslibList.length() <= 0) {
					resultMessage = "数据为空";
				} else {					
					//请求成功且解析出数据了
					Gson gson = new Gson();
					Type type = new HomeBottomAdTypeToken(this).getType(); //Type其实就是HomeBottomADBean.class
					homeBottomAd = gson.fromJson(buslibList.toString(), type);
					resultMessage = null;
				}
			}
		} else if (resultCode == 0) {
			resultMessage = jsonObj.getString("msg");
		} else {
			resultMessage = ErrorMessages.errorMessage(resultCode);
		}
		return resultMessage;
	}
}
