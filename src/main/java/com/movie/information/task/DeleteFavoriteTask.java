/*
 * Submits twelve positional strings to ApiService.addSceneInformation off the main thread and
 * reports a payload-free result to a ResultCallback. The request and JSON parsing happen in
 * executeRequest during doInBackground. There parseResponse reduces the reply to null or an error
 * message, and executeRequest wraps that in a TaskResult. deliverResult, invoked from
 * onPostExecute, then calls onError or onSuccess. listener.onStart is called first, from
 * onPreExecute.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteFavoriteTask extends AsyncTask<String, Void, TaskResult<Void>> {

    /**
     * Must be non-null: onPreExecute and deliverResult call it directly.
     */
    private ResultCallback<Void> listener;

    public DeleteFavoriteTask(final ResultCallback<Void> listener) {
        this.listener = listener;
    }

    /**
     * Reads only result and, when it is "0", msg. A reply lacking result, or with "0" but no msg,
     * throws JSONException.
     */
    private String parseResponse(final String response) throws JSONException {
        String error = null;
        final JSONObject root = new JSONObject(response);
        // getString converts a numeric result to text, so both 1 and "1" match the success branch.
        final String code = root.getString("result");
        if (code.equals("1")) {
            error = null;
        } else if (code.equals("0")) {
            error = root.getString("msg");
        } else {
            // parseInt throws NumberFormatException on non-integer text; it is caught below
            // alongside JSONException.
            error = ErrorMessages.errorMessage(Integer.parseInt(code));
        }
        return error;
    }

    /**
     * At least 12 strings are needed, openid first and isRecommend last; each is passed through
     * unchanged.
     */
    protected TaskResult<Void> executeRequest(final String... params) {
        final ApiService service = new ApiClient();
        final String openid = params[0];
        final String errMsg = params[1];
        final String locationId = params[2];
        final String isLocationInternal = params[3];
        final String locationArea = params[4];
        final String locationComment = params[5];
        final String locationImagePath = params[6];
        final String locationPrice = params[7];
        final String locationCartName = params[8];
        final String faceLongTime = params[9];
        final String locationPriceTime = params[10];
        final String isRecommend = params[11];
        try {
            final String errorMsg = parseResponse(service.addSceneInformation(openid, errMsg, locationId,
                    isLocationInternal, locationArea, locationComment, locationImagePath, locationPrice,
                    locationCartName, faceLongTime, locationPriceTime, isRecommend));
            // Only a null message counts as success.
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
     * Runs on the main thread once doInBackground finishes.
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
