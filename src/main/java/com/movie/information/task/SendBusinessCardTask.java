/*
 * Sends a business-card request on a worker thread and reports only success or failure, with no
 * payload, to a ResultCallback<Void>. onPreExecute fires onStart; load calls sendBusinessCard and
 * parseResponse inspects the result code; onPostExecute routes the TaskResult through
 * dispatchResult to onError or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class SendBusinessCardTask extends AsyncTask<String, Void, TaskResult<Void>>{

    private ResultCallback<Void> callback;

    public SendBusinessCardTask(ResultCallback<Void> callback) {
        this.callback = callback;
    }

    private String parseResponse(String response) throws JSONException {
        String errorMessage = null;
        JSONObject content = new JSONObject(response);
        // result is read as text, so success is matched against "1" and no data key is read at
        // all.
        String result = content.getString("result");
        if(result.equals("1")) {
            // success, no error message
        } else if(result.equals("0")) {
            errorMessage = content.getString("msg");
        } else {
            // A non-integer code makes parseInt throw NumberFormatException, which is caught
            // below alongside JSONException.
            errorMessage = ErrorMessages.errorMessage(Integer.parseInt(result));
        }
        return errorMessage;
    }

    /**
     * args must hold siteId, dId and wType in this order.
     */
    protected TaskResult<Void> load(String... args) {
        ApiService apiService = new ApiClient();
        String siteId = args[0];
        String dId = args[1];
        String wType = args[2];
        try {
            String response = apiService.sendBusinessCard(siteId, dId, wType);
            String errorMessage = parseResponse(response);
            // Success carries a null value, so onSuccess always receives null.
            return errorMessage == null ? TaskResult.success(null) :
                    TaskResult.failure(errorMessage, null);
        } catch (JSONException | NumberFormatException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    protected void dispatchResult(TaskResult<Void> result) {
        if(result.isFailed()) {
            this.callback.onError(this,
                    result.getThrowable(),
                    result.getMessage());
        } else {
            this.callback.onSuccess(this,
                    result.getValue());
        }
    }

    @Override
    protected void onPreExecute() {
        this.callback.onStart(this);
    }

    @Override
    protected TaskResult<Void> doInBackground(String... params) {
        return load(params);
    }

    @Override
    protected void onPostExecute(TaskResult<Void> result) {
        dispatchResult(result);
    }
}
