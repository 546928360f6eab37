package com.movie.information.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.movie.information.images.ImageFetcher;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's MediaStore on the test host: images that a test puts in, answered to the
 * columns asked for. Thumbnails are none, so pickers decode the images themselves.
 */
public class TestMediaStore extends ContentProvider {

	private final List<ContentValues> images = new ArrayList<ContentValues>();

	/** A new device's store: the folders that the app read from the last one are forgotten. */
	public static TestMediaStore install() {
		ReflectionHelpers.setStaticField(ImageFetcher.class, "instance", null);
		return Robolectric.buildContentProvider(TestMediaStore.class).create(MediaStore.AUTHORITY).get();
	}

	/** Writes a small PNG into dir and records it in the folder named bucket. */
	public String addImage(File dir, String bucket, String name) throws Exception {
		File folder = new File(dir, bucket);
		folder.mkdirs();
		File file = new File(folder, name);
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.BUCKET_ID, String.valueOf(bucket.hashCode()));
		values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket);
		values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
		insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		return file.getAbsolutePath();
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(projection);
		if (uri.getPathSegments().contains("media")) {
			for (ContentValues image : images) {
				Object[] row = new Object[projection.length];
				for (int i = 0; i < projection.length; i++) {
					row[i] = image.get(projection[i]);
				}
				cursor.addRow(row);
			}
		}
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		values.put(MediaStore.Images.Media._ID, String.valueOf(images.size() + 1));
		images.add(values);
		return Uri.withAppendedPath(uri, String.valueOf(images.size()));
	}

	@Override
	public String getType(Uri uri) {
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
