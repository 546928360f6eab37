/*
 * Manages the app's folders on storage: setMkdir creates the download folder,
 * getCameraTempFilePath writes a compressed JPEG copy of an image into a separate compress folder
 * for upload, and deleteCompressFile empties that folder afterwards. name_index is shared mutable
 * state that the synchronized compressor advances to keep file names distinct.
 */
package com.movie.information.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具：下载目录，上传前图片的压缩临时文件
 */
public class FileUtil {

	/** 压缩临时文件的序号，拍照上传前置0，相册选图前置1 */
	public static int name_index = 0;

	/** 相册本次还可选的图片张数 */
	public static int album_count = 0;

	/** 压缩上传图片的JPEG质量 */
	private static final int COMPRESS_QUALITY = 80;

	/**
	 * Always on external storage, unlike setMkdir, which checks the mount state first.
	 */
	private static String compressDir() {
		return Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/bjmovi/compress/";
	}

	/**
	 * 建立并返回下载文件的保存目录（末尾不带分隔符）；SD卡不可用时用应用缓存目录
	 */
	public static String setMkdir(Context context) {
		String filePath;
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			// With external storage mounted this gives <storage root>/bjmovi/download.
			filePath = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + File.separator + "bjmovi/download";
		} else {
			filePath = context.getCacheDir().getAbsolutePath() + File.separator
					+ "download";
		}
		File file = new File(filePath);
		if (!file.exists()) {
			file.mkdirs();
		}
		return filePath;
	}

	/**
	 * 把待上传的图片缩到边长1000以内并压成JPEG，返回压缩文件的路径；
	 * 图片读不出或写不了时返回原路径
	 */
	public static synchronized String getCameraTempFilePath(String path) {
		try {
			Bitmap bitmap = Bimp.revitionImageSize(path);
			if (bitmap == null) {
				return path;
			}
			File dir = new File(compressDir());
			if (!dir.exists()) {
				dir.mkdirs();
			}
			// Milliseconds plus the running index keep two files made in the same millisecond
			// apart, e.g. compress_<millis>_3.jpg.
			File file = new File(dir, "compress_" + System.currentTimeMillis()
					+ "_" + (name_index++) + ".jpg");
			FileOutputStream out = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, out);
			} finally {
				// Closed in finally, so a failing compress still releases the file handle.
				out.close();
			}
			return file.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
			return path;
		}
	}

	/**
	 * 删除上传用的压缩临时文件
	 */
	public static void deleteCompressFile() {
		// listFiles gives null when the folder is missing, and the check turns that into a no-op.
		File[] files = new File(compressDir()).listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
