/*
 * Shows one cell per album folder, labelled with the folder's name and image count, and loads the
 * folder's first image through BitmapCache. A view tag holding that image's path lets the shared
 * callback ignore loads that finish after the cell was recycled.
 */
package com.movie.information.images;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.activity.TestPicActivity;
import com.movie.information.common.BitmapCache;

import java.util.List;

/**
 * 相册文件夹的网格：每格是文件夹第一张图片和"名字(张数)"。
 */
public class ImageGridAdapter extends BaseAdapter {

	private final Activity activity;
	private final List<ImageBucket2> buckets;
	private final BitmapCache bitmapCache = new BitmapCache();

	// 只在格子仍显示这张图片时设置
	private final BitmapCache.ImageCallback callback = new BitmapCache.ImageCallback() {
		@Override
		public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
			if (bitmap != null && params[0] != null && params[0].equals(imageView.getTag())) {
				imageView.setImageBitmap(bitmap);
			}
		}
	};

	public ImageGridAdapter(Activity activity, List<ImageBucket2> buckets) {
		this.activity = activity;
		this.buckets = buckets;
	}

	@Override
	public int getCount() {
		return buckets != null ? buckets.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return buckets.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.item_image_grid, null);
			// The selection mark is hidden once at inflation, and recycled views keep it hidden.
			convertView.findViewById(R.id.isselected).setVisibility(View.GONE);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.image);
		TextView text = (TextView) convertView.findViewById(R.id.item_image_grid_text);
		ImageBucket2 bucket = buckets.get(position);
		text.setText(bucket.bucketName + "(" + bucket.count + ")");
		// The placeholder covers a recycled cell's old image until the new load arrives.
		image.setImageBitmap(TestPicActivity.placeholderBitmap);
		if (bucket.imageList != null && bucket.imageList.size() > 0) {
			ImageItem2 cover = bucket.imageList.get(0);
			image.setTag(cover.imagePath);
			bitmapCache.displayBmp(image, cover.thumbnailPath, cover.imagePath, callback);
		} else {
			// A null tag makes the callback reject any late load meant for this cell's previous
			// folder.
			image.setTag(null);
		}
		return convertView;
	}
}
