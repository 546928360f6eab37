/*
 * Calls ApiService.addFilmPostProduction with twelve positional strings in the background and
 * passes a value-less outcome to a ResultCallback. onPreExecute reports onStart on the main
 * thread. executeRequest performs the request and interprets the JSON result code through
 * parseResponse on the worker thread. onPostExecute hands the TaskResult to deliverResult, which
 * picks onError or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSettingsTask extends AsyncTask<String, Void, TaskResult<Void>> {

    /**
     * Must be non-null; each stage calls it directly.
     */
    private ResultCallback<Void> listener;

    public UpdateSettingsTask(final ResultCallback<Void> listener) {
        this.listener = listener;
    }

    /**
     * Only the result key, and msg when result is "0", is read; any other content of the reply is
     * ignored.
     */
    private String parseResponse(final String response) throws JSONException {
        String error = null;
        final JSONObject root = new JSONObject(response);
        // A reply without result makes getString throw JSONException, reported as error 102.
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
     * Requires 12 strings: filmId, filmName, internalFilm, specialFilm, companyBranch,
     * contactName, contactPhone, salaryFrom, salaryTo, salaryType, workType, remarks.
     */
    protected TaskResult<Void> executeRequest(final String... params) {
        final ApiService service = new ApiClient();
        final String filmId = params[0];
        final String filmName = params[1];
        final String internalFilm = params[2];
        final String specialFilm = params[3];
        final String companyBranch = params[4];
        final String contactName = params[5];
        final String contactPhone = params[6];
        final String salaryFrom = params[7];
        final String salaryTo = params[8];
        final String salaryType = params[9];
        final String workType = params[10];
        final String remarks = params[11];
        try {
            final String errorMsg = parseResponse(service.addFilmPostProduction(filmId, filmName, internalFilm,
                    specialFilm, companyBranch, contactName, contactPhone, salaryFrom, salaryTo,
                    salaryType, workType, remarks));
            // Null means success; since nothing else is parsed, the success value is null.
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
     * Executed on the main thread from onPostExecute.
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
