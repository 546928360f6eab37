/*
 * Submits twelve positional strings to ApiService.addStudioRentalManagement in the background and
 * reports a value-less outcome through a ResultCallback. The task calls listener.onStart before
 * work begins and runs executeRequest on the worker thread. It then delivers the TaskResult back
 * on the main thread through deliverResult.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordTask extends AsyncTask<String, Void, TaskResult<Void>> {

    /**
     * Set once in the constructor and used on the main thread only, by onPreExecute and
     * deliverResult.
     */
    private ResultCallback<Void> listener;

    public ChangePasswordTask(final ResultCallback<Void> listener) {
        this.listener = listener;
    }

    /**
     * Three outcomes: "1" means success (null), and "0" returns the server's msg text. Any other
     * integer code, e.g. "3", is looked up with ErrorMessages.errorMessage(3).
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
     * params[0] and params[1] are openId and errMsg, followed by ten request fields; the array
     * needs at least 12 entries.
     */
    protected TaskResult<Void> executeRequest(final String... params) {
        final ApiService service = new ApiClient();
        final String openId = params[0];
        final String errMsg = params[1];
        final String businessId = params[2];
        final String postId = params[3];
        final String remarks = params[4];
        final String companyBranch = params[5];
        final String salaryFrom = params[6];
        final String salaryTo = params[7];
        final String salaryType = params[8];
        final String contactName = params[9];
        final String contactPhone = params[10];
        final String img = params[11];
        try {
            final String errorMsg = parseResponse(service.addStudioRentalManagement(openId, errMsg, businessId, postId, remarks,
                    companyBranch, salaryFrom, salaryTo, salaryType, contactName, contactPhone, img));
            // A null message gives a success; a non-null message turns into a failure whose second
            // argument is null.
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
     * Chooses the callback from result.isFailed; the success value handed in by executeRequest is
     * null.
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
