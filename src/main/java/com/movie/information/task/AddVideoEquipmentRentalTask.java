/*
 * Submits an equipment rental entry and reports success or an error message to a ResultCallback.
 * onPreExecute calls onStart first on the UI thread. doInBackground then runs request, which reads
 * twelve positional strings, calls ApiClient.addVideoEquipmentRental and reduces the JSON reply
 * with parseResponse. onPostExecute finally hands the TaskResult to deliverResult on the UI
 * thread.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加器材租赁
 */
public class AddVideoEquipmentRentalTask extends AsyncTask<String, Void, TaskResult<Void>> {
    private ResultCallback<Void> callback;

    public AddVideoEquipmentRentalTask(ResultCallback<Void> callback) {
        this.callback = callback;
    }

    /**
     * Result "1" means success (null), "0" returns the msg text, and any other numeric code
     * returns its ErrorMessages text, for example "6" gives errorMessage(6). A non-numeric code
     * throws NumberFormatException.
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
        // Callers must supply twelve strings in this exact order; an index beyond the array throws
        // ArrayIndexOutOfBoundsException, which is not caught.
        String uniqueId = params[0];
        String authTime = params[1];
        String companyName1 = params[2];
        String headEmployeeIdArr1 = params[3];
        String rateArr = params[4];
        String sId = params[5];
        String agentStartTime = params[6];
        String agentEndTime = params[7];
        String rentalPrice = params[8];
        String isTax = params[9];
        String taxPrice = params[10];
        String location = params[11];
        try {
            String jsonString = apiClient.addVideoEquipmentRental(uniqueId, authTime, companyName1, headEmployeeIdArr1, rateArr, sId, agentStartTime, agentEndTime, rentalPrice, isTax, taxPrice, location);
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
     * Invoked from onPostExecute on the UI thread; a success carries a null value.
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
