/*
 * Loads a list of cities on a background thread and delivers it, or an error text, to a
 * ResultCallback. doInBackground picks one of two endpoints, and parseResponse decodes the reply
 * and stores the list in the cities field. doInBackground returns that field as the success value.
 * onStart fires before the work, and deliverResult calls onSuccess or onError afterwards.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.CitySearchBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CitySearchTask extends AsyncTask<String, Void, TaskResult<List<CitySearchBean>>> {
	/**
	 * Starts as an empty list and is replaced only when the reply carries a non-empty array.
	 */
	private List<CitySearchBean> cities;
	private ResultCallback<List<CitySearchBean>> callback;
	
	public CitySearchTask(ResultCallback<List<CitySearchBean>> callback) {
		this.callback = callback;
		this.cities = new ArrayList<CitySearchBean>();
	}
	
	/**
	 * Returns null on success. Code 1 with empty data text or an empty array yields the fixed
	 * empty-data message, code 0 yields the server's msg, and any other code yields its
	 * ErrorMessages text.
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
					// The type token supplies the full List<CitySearchBean> type so Gson builds
					// bean objects instead of generic maps.
					cities = gson.fromJson(jsonArray.toString(), new CitySearchTypeToken(this).getType());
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
	protected TaskResult<List<CitySearchBean>> doInBackground(String... params) {
		ApiService client = new ApiClient();
        TaskResult<List<CitySearchBean>> result = null;
        
        String request_type = params[0];
        String isVideoCheck = params[1];
        try {
        	 String api_result;
        	 // Only the exact string "1" selects getHaveDataCitys; null or any other value uses
        	 // getCitys, and params must hold at least two entries.
        	 if(isVideoCheck != null && isVideoCheck.equals("1")){
        		 api_result = client.getHaveDataCitys(request_type);
        	 }else {
        		 api_result = client.getCitys(request_type);
        	 }
             String error_string = parseResponse(api_result);
             if (error_string == null) {
                 result = TaskResult.success(cities);
             } else {
                 result = TaskResult.failure(error_string, null);
             }
        } catch (JSONException e) {
            result = TaskResult.failure(ErrorMessages.errorMessage(103),null);
        }
        return result;
	}
	
	@Override
	protected void onPreExecute() {
		callback.onStart(this);
	}
	
	@Override
    protected void onPostExecute(TaskResult<List<CitySearchBean>> result) {
        deliverResult(result);
    }
	
	protected void deliverResult(TaskResult<List<CitySearchBean>> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }

}
