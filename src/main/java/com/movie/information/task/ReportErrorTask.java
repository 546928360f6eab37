/*
 * Posts nine positional strings to ApiService.addVideoStore on an AsyncTask worker thread and
 * reports a result without payload to a ResultCallback. onPreExecute announces onStart.
 * executeRequest builds an ApiClient, sends the request and asks parseResponse to read the reply's
 * result code. onPostExecute then hands the TaskResult to deliverResult, which calls onError or
 * onSuccess on the main thread.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportErrorTask extends AsyncTask<String, Void, TaskResult<Void>> {

    /**
     * Must be non-null, since every lifecycle stage calls it.
     */
    private ResultCallback<Void> listener;

    public ReportErrorTask(final ResultCallback<Void> listener) {
        this.listener = listener;
    }

    /**
     * Returns null for "1", msg for "0", and ErrorMessages.errorMessage(n) for any other integer
     * n; e.g. "5" gives errorMessage(5).
     */
    private String parseResponse(final String response) throws JSONException {
        String error = null;
        final JSONObject root = new JSONObject(response);
        final String code = root.getString("result");
        if (code.equals("1")) {
            error = null;
        } else if (code.equals("0")) {
            error = root.getString("msg");
        } else {
            // A non-integer code makes parseInt throw NumberFormatException, which is caught
            // below alongside JSONException.
            error = ErrorMessages.errorMessage(Integer.parseInt(code));
        }
        return error;
    }


    /**
     * Requires at least nine strings in this order: openid, errMsg, storeAddress, goodsName,
     * goodsPrice, goodsNum, goodsDate, storeWechat, storePhone.
     */
    protected TaskResult<Void> executeRequest(final String... params) {
        final ApiService service = new ApiClient();
        final String openid = params[0];
        final String errMsg = params[1];
        final String storeAddress = params[2];
        final String goodsName = params[3];
        final String goodsPrice = params[4];
        final String goodsNum = params[5];
        final String goodsDate = params[6];
        final String storeWechat = params[7];
        final String storePhone = params[8];
        try {
            final String errorMsg = parseResponse(service.addVideoStore(openid, errMsg,
                    storeAddress, goodsName, goodsPrice, goodsNum, goodsDate,
                    storeWechat, storePhone));
            // A null message yields a success whose value is null.
            if (errorMsg == null)
                return TaskResult.success(null);
            return TaskResult.failure(errorMsg, null);
        } catch (final JSONException | NumberFormatException e) {
            // 102: error code used when the response is not valid JSON
            return TaskResult.failure(
                    ErrorMessages.errorMessage(102), null);
        }
    }

    /**
     * Runs on the main thread after doInBackground returns.
     */
    protected void deliverResult(final TaskResult<Void> result) {
        if (result.isFailed()) {
            listener.onError(this, result.getThrowable(),
                    result.getMessage());
        } else {
            listener.onSuccess(this, result.getValue());
        }
    }

    @Override
    protected TaskResult<Void> doInBackground(String... strings) {
        return executeRequest(strings);
    }

    @Override
    protected void onPostExecute(TaskResult<Void> voidTaskResult) {
        deliverResult(voidTaskResult);
    }

    @Override
    protected void onPreExecute() {
        listener.onStart(this);
    }
}
