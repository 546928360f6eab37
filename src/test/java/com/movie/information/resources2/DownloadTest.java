/*
 * Checks the document download screen against the backend's files. One row's file is missing on
 * the server and must fail, with a toast and no progress. Another row's file must then download
 * into the app folder on external storage, byte for byte. Finally, the downloaded-files screen
 * must list only the file that finished.
 */
package com.movie.information.resources2;

import static com.movie.information.resources2.Listings.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.DownLoadOkActivity;
import com.movie.information.activity.ResourceDownLoadListActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Downloads: the backend's documents, one downloaded into the app's folder, one that fails. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

	@Test
	public void downloadsAFileAndResetsAFailedOne() throws Exception {
		TestSupport.phone();
		// The download writes under the external storage directory, so storage is marked as
		// mounted before the screen opens.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ResourceDownLoadListActivity list = open(ResourceDownLoadListActivity.class, new Intent().putExtra("title", "资料下载"));
		waitRows(list, 2);
		assertEquals("拍摄合同范本.txt", text(row(list, 1), R.id.tv_name));

		row(list, 0).findViewById(R.id.img2).performClick(); // not on the server: 404
		// The wait is on the exact toast text for the server's 404 reply, so any other failure
		// text keeps the test waiting.
		TestSupport.idleUntil(() -> "status code: 404, reason phrase: Not Found".equals(ShadowToast.getTextOfLatestToast()));
		// After the failure the row's progress bar is back at, or still at, 0.
		assertEquals(0, ((ProgressBar) row(list, 0).findViewById(R.id.down_pb)).getProgress());

		row(list, 1).findViewById(R.id.img2).performClick(); // a new download may start after the failure
		File saved = new File(Environment.getExternalStorageDirectory(), "bjmovi/download/contract.txt");
		// The tvbn2 view turning visible is the row's sign that the download has finished.
		TestSupport.idleUntil(() -> row(list, 1).findViewById(R.id.tvbn2).getVisibility() == View.VISIBLE);
		// The saved file must match the stub backend's contract.txt exactly.
		assertArrayEquals(Files.readAllBytes(new File("stubs/backend/files/contract.txt").toPath()),
				Files.readAllBytes(saved.toPath()));
		assertEquals(View.GONE, row(list, 1).findViewById(R.id.down_pb).getVisibility());

		// The SHARE view starts the downloaded-files screen; the failed 404 file must not appear
		// there, so it holds one row.
		list.findViewById(SHARE).performClick();
		DownLoadOkActivity done = open(DownLoadOkActivity.class, shadowOf(list).getNextStartedActivity());
		assertEquals(1, rows(done));
		assertEquals("拍摄合同范本.txt", text(row(done, 0), R.id.tv_name));
	}
}
