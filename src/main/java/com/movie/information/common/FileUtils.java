/*
 * Derives a file's extension and turns it into a view intent whose MIME type comes from the
 * platform's extension table.
 */
package com.movie.information.common;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * 文件工具：取文件格式，按格式生成打开本地文件的Intent
 */
public class FileUtils {

	/**
	 * 文件格式（最后一个点之后的扩展名，不含点）；没有扩展名时返回 ""
	 */
	public static String getFileFormat(String fileName) {
		if (StringUtil.isEmpty(fileName)) {
			return "";
		}
		int point = fileName.lastIndexOf('.');
		int slash = fileName.lastIndexOf('/');
		// A dot that comes before the last slash belongs to a folder name, so "a.b/readme" gives
		// "".
		if (point < 0 || point < slash) {
			return "";
		}
		return fileName.substring(point + 1);
	}

	/**
	 * 用能处理该格式的应用打开本地文件，格式不认识时交给任意应用
	 */
	public static Intent openFile(String filePath) {
		// Lowercased so that "MP4" and "mp4" look up the same entry.
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
				getFileFormat(filePath).toLowerCase());
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(new File(filePath)),
				type == null ? "*/*" : type);
		return intent;
	}
}
