/*
 * Receives the binary download that ResourceDownLoadListActivity starts for one resource id and
 * mirrors its progress into the activity's shared downFiles and resourceList. Each progress
 * callback updates the matching entry in downFiles. When downFiles is empty, or holds only other
 * active downloads, it instead registers this handler's DownFile, flags the resource row as
 * downloading and records it with insertDownFile. On success the bytes are written to the given
 * stream and finishDownload runs. A failure with a throwable, or a write error, closes the stream,
 * resets the row and drops the DownFile; only the failure path also reopens the needRefresh lock.
 */
package com.movie.information.activity;

import android.widget.Toast;

import com.loopj.android.http.BinaryHttpResponseHandler;
import com.movie.information.bean.DownFile;
import com.movie.information.bean.ResourceDownLoadListBean;
import com.movie.information.common.Utils;

import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.Header;

class FileDownloadHandler extends BinaryHttpResponseHandler {
	final ResourceDownLoadListActivity activity;
	private final FileOutputStream outputStream;
	private final int id;
	private final DownFile downFile;

	/**
	 * strings is passed to BinaryHttpResponseHandler as the allowed content types. The stream
	 * belongs to this handler, which closes it on success, on failure and on a write error.
	 */
	FileDownloadHandler(ResourceDownLoadListActivity activity, String[] strings,
			FileOutputStream outputStream, int id, DownFile downFile) {
		super(strings);
		this.activity = activity;
		this.outputStream = outputStream;
		this.id = id;
		this.downFile = downFile;
	}

	@Override
	public void onProgress(int soFarBytes, int totalBytes) {
		// A match clears isDownOther, because this download is then already listed; the loop
		// stops at the first entry whose id matches and that is marked down.
		boolean isDownOther = false;
		for (int i = 0; i < activity.downFiles.size(); i++) {
			if (activity.downFiles.get(i).getId() == id
					&& activity.downFiles.get(i).isDown()) {
				activity.downFiles.get(i).setId(id);
				activity.downFiles.get(i).setFileurl(activity.localUrl);
				// Sizes are stored in megabytes and progress as a whole percent. For example,
				// soFarBytes 2621440 of totalBytes 10485760 gives 2.5 of 10.0 MB and progressPre
				// (int)(0.25*100) = 25.
				activity.downFiles
						.get(i)
						.setSize(
								totalBytes / (float) (1024 * 1024) );
				activity.downFiles
						.get(i)
						.setAlreadySize(
								soFarBytes / (float) (1024 * 1024) );
				activity.downFiles.get(i).setProgressPre(
						(int) ((float) soFarBytes / totalBytes * 100.0f));
				activity.downFiles.get(i).setDown(true);
				isDownOther = false;
				break;
			} else if (activity.downFiles.get(i).isDown()) {
				isDownOther = true;
			}
		}
		// With nothing listed yet, this download is the first one. Its DownFile is filled and
		// added, and the resourceList row with the same id is marked as downloading and not
		// finished. That row is then recorded with the size as a float string in MB, such as
		// "10.0".
		if (activity.downFiles.size() == 0) {
			downFile.setId(id);
			downFile.setFileurl(activity.localUrl);
			downFile
					.setSize(totalBytes / (float) (1024 * 1024));
			downFile
					.setAlreadySize(soFarBytes
							/ (float) (1024 * 1024));
			downFile
					.setProgressPre((int) ((float) soFarBytes / totalBytes * 100.0f));
			downFile.setDown(true);
			activity.downFiles.add(downFile);
			for (int i = 0; i < activity.resourceList.size(); i++) {
				if (Integer.parseInt(activity.resourceList.get(i).getId()) == id) {
					ResourceDownLoadListBean resourceDownloadBean = activity.resourceList
							.get(i);
					resourceDownloadBean.setIsdown(true);
					resourceDownloadBean.setIsok(false);
					activity.name = resourceDownloadBean.getName();
					activity.size = Float.toString(downFile.getSize());
					activity.downUrl = resourceDownloadBean.getFile_url();
					activity.insertDownFile(id, activity.name,
							activity.localUrl, activity.size, activity.downUrl);
				}
			}
		}
		// When other downloads are listed but none matched, the same registration runs, except
		// that the recorded size is the row's own size string. If entries exist but none is marked
		// down, neither block runs.
		if (isDownOther) {
			downFile.setId(id);
			downFile.setFileurl(activity.localUrl);
			downFile
					.setSize(totalBytes / (float) (1024 * 1024));
			downFile
					.setAlreadySize(soFarBytes
							/ (float) (1024 * 1024));
			downFile
					.setProgressPre((int) ((float) soFarBytes / totalBytes * 100.0f));
			downFile.setDown(true);
			activity.downFiles.add(downFile);
			for (int i = 0; i < activity.resourceList.size(); i++) {
				if (Integer.parseInt(activity.resourceList.get(i).getId()) == id) {
					ResourceDownLoadListBean resourceDownloadBean = activity.resourceList
							.get(i);
					resourceDownloadBean.setIsdown(true);
					resourceDownloadBean.setIsok(false);
					activity.name = resourceDownloadBean.getName();
					activity.size = resourceDownloadBean.getSize();
					activity.downUrl = resourceDownloadBean.getFile_url();
					activity.insertDownFile(id, activity.name,
							activity.localUrl, activity.size, activity.downUrl);
				}
			}

		}
		// Progress is pushed to the activity only from 1% upward. downPer is the stored integer
		// percent, and downPer1 is recomputed from the MB sizes by Utils.getPercent.
		if (downFile.getProgressPre() - 0 >= 1) {
			int downPer = downFile.getProgressPre();
			int downPer1 =  Utils.getPercent(
					downFile.getAlreadySize(), downFile.getSize());
			activity.updateDownProgress(id, downPer, downPer1);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBytes, Throwable throwable) {
		closeOutput();
		// Without a throwable, only the stream is closed; row state, downFiles and needRefresh are
		// left as they are.
		if (throwable != null) {
			activity.resetDownState(id);
			activity.downFiles.remove(downFile);
			if (activity.adapter != null) {
				activity.adapter.notifyDataSetChanged();
			}
			activity.needRefresh = true;
			Toast.makeText(activity.context, throwable.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onSuccess(byte[] binaryData) {
		try {
			// The whole body arrives as one byte array, so the file is written in a single call
			// and closed before finishDownload is called.
			outputStream.write(binaryData, 0, binaryData.length);
			outputStream.close();
			activity.finishDownload(id);
		} catch (IOException e) {
			// A write or close error undoes the row the same way as a failure, but unlike
			// onFailure this path leaves needRefresh unchanged.
			e.printStackTrace();
			closeOutput();
			activity.resetDownState(id);
			activity.downFiles.remove(downFile);
			if (activity.adapter != null) {
				activity.adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Close errors are only logged, so this cleanup never throws out of a callback.
	 */
	private void closeOutput() {
		try {
			outputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
