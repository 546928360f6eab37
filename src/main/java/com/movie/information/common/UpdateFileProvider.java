/*
 * Serves downloaded installer packages to other apps through content Uris. uriFor builds the Uri
 * from a file's name, and openFile maps that name back to a file inside the download folder and
 * opens it read-only. Every other provider operation does nothing.
 */
package com.movie.information.common;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 把UpdateService下载的安装包以content://地址交给安装界面（Android 7起不能传文件地址），
 * 只读，只给下载目录里的文件
 */
public class UpdateFileProvider extends ContentProvider {

	static final String AUTHORITY = "com.movie.bjmovieinformation.update";

	static Uri uriFor(File apk) {
		// The name is percent-encoded so that spaces or symbols stay within one path segment.
		return Uri.parse("content://" + AUTHORITY + "/" + Uri.encode(apk.getName()));
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// 只取文件名，路径留在下载目录里
		File file = new File(FileUtil.setMkdir(getContext()), new File(uri.getLastPathSegment()).getName());
		// Opened read-only whatever mode the caller asks for.
		return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri) {
		return "application/vnd.android.package-archive";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
