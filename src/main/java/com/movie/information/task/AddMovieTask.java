/*
 * Sends thirteen positional strings to ApiService.addStudioRental on an AsyncTask worker thread
 * and reports the outcome to a ResultCallback on the main thread. onPreExecute calls
 * listener.onStart, and doInBackground hands the arguments to executeRequest. executeRequest
 * builds a fresh ApiClient, makes the call and turns the JSON reply into a TaskResult through
 * parseResponse. onPostExecute then passes that result to deliverResult. No payload is read from
 * the reply, so a success is built with a null value.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMovieTask extends AsyncTask<String, Void, TaskResult<Void>> {

    /**
     * Receives onStart, onError and onSuccess; it is called without a null check, so it must be
     * non-null.
     */
    private ResultCallback<Void> listener;

    public AddMovieTask(final ResultCallback<Void> listener) {
        this.listener = listener;
    }

    /**
     * Maps the reply to null on success or to a message: result "1" gives null, "0" gives the
     * server's msg, and another integer such as "7" gives ErrorMessages.errorMessage(7).
     */
    private String parseResponse(final String response) throws JSONException {
        String error = null;
        final JSONObject root = new JSONObject(response);
        // getString also accepts a numeric 1 by turning it into "1"; a missing result key throws
        // JSONException.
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
     * Callers must pass at least 13 strings in the order read below; fewer makes the indexing
     * throw ArrayIndexOutOfBoundsException on the worker thread.
     */
    protected TaskResult<Void> executeRequest(final String... params) {
        final ApiService service = new ApiClient();
        final String openid = params[0];
        final String errMsg = params[1];
        final String propsCompangName = params[2];
        final String propsCompangType = params[3];
        final String propsCompangAddress = params[4];
        final String internalPhone = params[5];
        final String contactName = params[6];
        final String contactPhone = params[7];
        final String connctWechat = params[8];
        final String bussnessScope = params[9];
        final String scopeLibrary = params[10];
        final String sampleFilm = params[11];
        final String internalFilm = params[12];
        try {
            final String errorMsg = parseResponse(service.addStudioRental(openid, errMsg,
                    propsCompangName, propsCompangType, propsCompangAddress, internalPhone,
                    contactName, contactPhone, connctWechat, bussnessScope, scopeLibrary,
                    sampleFilm, internalFilm));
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
     * Runs on the main thread via onPostExecute; isFailed chooses onError, given the result's
     * throwable and message, or onSuccess.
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
