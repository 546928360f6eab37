/*
 * Fetches the level certificates for one user and device in the background and delivers them to a
 * ResultCallback on the UI thread. doInBackground calls getLevelList and parseResponse, which
 * stores the parsed beans in the list field. onPostExecute then reads the TaskResult and calls
 * onError or onSuccess. Every failure carries a null throwable and a message.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.CertificateListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取等级认证列表: loads the user's level certificates (getLevelList).
 */
public class CertificateListTask extends AsyncTask<String, Void, TaskResult<List<CertificateListBean>>> {
    private ResultCallback<List<CertificateListBean>> callback;
    /**
     * Set to an empty list by the constructor and swapped for the parsed list only on a non-empty
     * data array, so a success always delivers at least one bean.
     */
    private List<CertificateListBean> list;

    public CertificateListTask(ResultCallback<List<CertificateListBean>> callback) {
        this.callback = callback;
        list = new ArrayList<CertificateListBean>();
    }

    /**
     * Returns null on success, otherwise the message to report. An empty "data" string or array
     * fails as "数据为空"; 0 passes on the server's "msg"; other codes go through ErrorMessages.
     */
    private String parseResponse(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // A result that is missing or not an integer throws JSONException and becomes the code-102
        // failure.
        int result = jsonObject.getInt("result");
        String message = null;
        if (result == 1) {
            String data = jsonObject.getString("data");
            if (data.length() <= 0) {
                message = "数据为空";
            } else {
                // Re-parses the data text as an array. Non-array text throws and also ends as code
                // 102.
                JSONArray jsonArray = new JSONArray(data);
                if (jsonArray.length() <= 0) {
                    message = "数据为空";
                } else {
                    list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<CertificateListBean>>() {
                    }.getType());
                }
            }
        } else if (result == 0) {
            message = jsonObject.getString("msg");
        } else {
            message = ErrorMessages.errorMessage(result);
        }
        return message;
    }

    /**
     * params: uid, device id.
     */
    @Override
    protected TaskResult<List<CertificateListBean>> doInBackground(String... params) {
        ApiService apiService = new ApiClient();
        try {
            // Needs at least two strings, uid first and device id second, in the order
            // getLevelList takes them. A shorter array throws an error that this catch does not
            // handle.
            String message = parseResponse(apiService.getLevelList(params[0], params[1]));
            if (message == null) {
                return TaskResult.success(list);
            } else {
                return TaskResult.failure(message, null);
            }
        } catch (JSONException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }

    @Override
    protected void onPostExecute(TaskResult<List<CertificateListBean>> result) {
        if (result.isFailed()) {
            // getThrowable is always null here, because each failure in doInBackground is built
            // with a null throwable.
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }
}
