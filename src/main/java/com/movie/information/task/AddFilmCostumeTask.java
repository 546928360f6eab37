/*
 * Sends one add request to the server on a background thread and reports the outcome to a
 * ResultCallback. AsyncTask fixes the order. onPreExecute calls onStart on the UI thread.
 * doInBackground runs request, which calls ApiClient and turns the JSON reply into a TaskResult
 * through parseResponse. onPostExecute then passes that result to deliverResult on the UI thread,
 * which picks onError or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加剧组产业
 */
public class AddFilmCostumeTask  extends AsyncTask<String, Void, TaskResult<Void>> {
    /**
     * Must be non-null, since onPreExecute calls it before any network work starts.
     */
    private ResultCallback<Void> callback;

    public AddFilmCostumeTask(ResultCallback<Void> callback) {
        this.callback = callback;
    }

    /**
     * Returns null for success, the server's msg text when result is "0", and otherwise the text
     * ErrorMessages gives for the numeric code. For example, "7" becomes errorMessage(7), while a
     * non-numeric code such as "x" throws NumberFormatException up to request.
     */
    private String parseResponse(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        String result = jsonObject.getString("result");
        if (result.equals("1")) {
            // 操作成功
            return null;
        } else if (result.equals("0")) {
            // 操作失败
            return jsonObject.getString("msg");
        } else {
            return ErrorMessages.errorMessage(Integer.parseInt(result));
        }
    }

    protected TaskResult<Void> request(String... params) {
        ApiService apiClient = new ApiClient();
        // params must hold at least twelve strings in exactly this order; a shorter array throws
        // ArrayIndexOutOfBoundsException, which is not caught here.
        String uniqueId = params[0];
        String authTime = params[1];
        String companyName = params[2];
        String headEmployeeIdArr = params[3];
        String staffArr = params[4];
        String dramaPrice = params[5];
        String lightingPrice = params[6];
        String soundPrice = params[7];
        String cameraPrice = params[8];
        String costumePrice = params[9];
        String dubbingPrice = params[10];
        String location = params[11];
        try {
            String jsonString = apiClient.addFilmCostume(uniqueId, authTime, companyName, headEmployeeIdArr, staffArr, dramaPrice, lightingPrice, soundPrice, cameraPrice, costumePrice, dubbingPrice, location);
            String message = parseResponse(jsonString);
            if (message == null) {
                return TaskResult.success(null);
            } else {
                return TaskResult.failure(message, null);
            }
        } catch (JSONException | NumberFormatException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    /**
     * A success carries a null value because this request returns no data, so callers should only
     * rely on onSuccess being called.
     */
    protected void deliverResult(TaskResult<Void> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }

    @Override
    protected TaskResult<Void> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<Void> result) {
        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
