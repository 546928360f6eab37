/*
 * Sends twelve positional strings to ApiService.addCultureMediaCompany from an AsyncTask worker
 * thread and reports the server's verdict to a ResultCallback on the main thread. onPreExecute
 * calls onStart, then executeRequest runs on the worker thread. There parseResponse turns the JSON
 * reply into null or an error message. deliverResult is then called from onPostExecute. Success
 * carries a null value.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateProfileTask extends AsyncTask<String, Void, TaskResult<Void>> {

    /**
     * Non-null callback read by onPreExecute and deliverResult.
     */
    private ResultCallback<Void> listener;

    public UpdateProfileTask(final ResultCallback<Void> listener) {
        this.listener = listener;
    }

    /**
     * Result "1" maps to null, "0" to msg, and another integer such as "8" to
     * ErrorMessages.errorMessage(8). getString turns a numeric result into text first.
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
     * The array needs at least 12 strings, filmId first and equipmentPhoto last; missing entries
     * throw ArrayIndexOutOfBoundsException.
     */
    protected TaskResult<Void> executeRequest(final String... params) {
        final ApiService service = new ApiClient();
        final String filmId = params[0];
        final String filmName = params[1];
        final String eventId = params[2];
        final String phone = params[3];
        final String serialNum = params[4];
        final String principalName = params[5];
        final String principalMobile = params[6];
        final String principalWechat = params[7];
        final String studioCompanyName = params[8];
        final String studioInternalNum = params[9];
        final String isInvoice = params[10];
        final String equipmentPhoto = params[11];
        try {
            final String errorMsg = parseResponse(service.addCultureMediaCompany(filmId, filmName,
                    eventId, phone, serialNum, principalName, principalMobile, principalWechat,
                    studioCompanyName, studioInternalNum, isInvoice, equipmentPhoto));
            // A null message means success; a non-null one is returned as a failure with a null
            // second argument.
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
     * Runs on the main thread; isFailed picks onError, given throwable and message, or onSuccess.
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
