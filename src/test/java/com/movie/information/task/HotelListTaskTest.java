/*
 * Runs HotelListTask against the backend replacement and waits for its callback. The callback
 * stores either the list or the error message into the test's fields, and each test polls until
 * one of them is set. One test publishes a hotel through ApiClient and expects it back in the
 * list; the other asks for a city without hotels and expects the no-data message.
 */
package com.movie.information.task;

import static org.junit.Assert.assertEquals;

import android.os.AsyncTask;

import com.movie.information.TestSupport;
import com.movie.information.api.ApiClient;
import com.movie.information.bean.ResourceHotelListBean;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotelListTaskTest {

    private List<ResourceHotelListBean> hotels;
    private String error;

    /**
     * Only onSuccess and onError record anything; the test waits on whichever of the two fields is
     * set first.
     */
    private final ResultCallback<List<ResourceHotelListBean>> callback = new ResultCallback<List<ResourceHotelListBean>>() {
        public void onStart(AsyncTask<?, ?, ?> task) {
        }

        public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceHotelListBean> value) {
            hotels = value;
        }

        public void onError(AsyncTask<?, ?, ?> task, Throwable e, String errorMessage) {
            error = errorMessage;
        }
    };

    @Before
    public void startBackend() {
        TestSupport.startBackend();
    }

    @Test
    public void listsTheHotelPublishedInItsCity() throws Exception {
        String uid = TestSupport.registerUser("pw");
        new ApiClient().addHotel("10", "2", "", "海景酒店", "海景", "近片场", "某路1号", "", "王", "13800000000", uid, "device");

        new HotelListTask(callback).execute("10", "2", "", "海景酒店", "1");
        // The task finishes on a background thread and reports on the main looper, so idleUntil
        // polls until either callback has fired.
        TestSupport.idleUntil(() -> hotels != null || error != null);

        assertEquals(null, error);
        assertEquals(1, hotels.size());
        assertEquals("海景酒店", hotels.get(0).getName());
    }

    @Test
    public void aCityWithoutHotelsIsReportedAsNoData() throws Exception {
        // No hotel has been published in city "999", so the task reports an error rather than an
        // empty list.
        new HotelListTask(callback).execute("10", "999", "", "", "1");
        TestSupport.idleUntil(() -> hotels != null || error != null);

        assertEquals("数据为空", error);
    }
}
