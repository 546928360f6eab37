/*
 * Submits nine positional strings to ApiService.addRecruitmentOrdinary on a worker thread and
 * reports to a ResultCallback whether the reply's result code signals success. onPreExecute first
 * calls onStart, then doInBackground calls executeRequest. executeRequest parses the JSON via
 * parseResponse into a TaskResult, and onPostExecute forwards that result to deliverResult.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitCommentTask extends AsyncTask<String, Void, TaskResult<Void>> {

    /**
     * Callback for all stages; it is invoked without a null check.
     */
    private ResultCallback<Void> listener;

    public SubmitCommentTask(final ResultCallback<Void> listener) {
        this.listener = listener;
    }

    /**
     * For {"result":"0","msg":"m"} the method returns "m", and "1" returns null. A numeric code
     * like "6" returns ErrorMessages.errorMessage(6), and a missing key throws JSONException.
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
            // parseInt throws NumberFormatException on non-integer text; it is caught below
            // alongside JSONException.
            error = ErrorMessages.errorMessage(Integer.parseInt(code));
        }
        return error;
    }

    /**
     * At least nine strings must be passed, openid first and salaryTo last, in the order read
     * below.
     */
    protected TaskResult<Void> executeRequest(final String... params) {
        final ApiService service = new ApiClient();
        final String openid = params[0];
        final String errMsg = params[1];
        final String businessId = params[2];
        final String postId = params[3];
        final String companyBranch = params[4];
        final String remarks = params[5];
        final String img = params[6];
        final String salaryFrom = params[7];
        final String salaryTo = params[8];
        try {
            final String errorMsg = parseResponse(service.addRecruitmentOrdinary(openid, errMsg, businessId,
                    postId, companyBranch, remarks, img, salaryFrom, salaryTo));
            // Null from parseResponse becomes a success with a null value; any message becomes a
            // failure.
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
     * Called from onPostExecute on the main thread.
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
