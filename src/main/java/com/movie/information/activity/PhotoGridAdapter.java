/*
 * Binds the photo list to grid cells for MyPhotoListActivity: each cell is inflated once, its
 * views are cached in a PhotoGridViewHolder tag, and every bind sizes the cell and starts an image
 * load through asyncLoadImageGird. getCount reads the list given to the constructor directly.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.PhotoListBean_;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<PhotoListBean_> photos;
    private LayoutInflater inflater;
    /**
     * Holds the last holder bound; it is reassigned on each getView call and carries no state
     * between calls.
     */
    PhotoGridViewHolder holder;
    final MyPhotoListActivity activity;

    public PhotoGridAdapter(MyPhotoListActivity activity, Context context,
                            ArrayList photos) {
        super();
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, as getItemId returns 0; the listeners here index the
        // activity's lists directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.girdview_item_photo, null);
            holder = new PhotoGridViewHolder(this);
            holder.image = (ImageView) convertView
                    .findViewById(R.id.photolistitem_img);
            holder.layout = (LinearLayout) convertView
                    .findViewById(R.id.ly_photolistitem);

            convertView.setTag(holder);
        } else {
            holder = (PhotoGridViewHolder) convertView.getTag();
        }
        // Size is applied on every bind, so recycled cells also pick up the activity's current
        // imagewidth and imagehight.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                activity.imagewidth, activity.imagehight);
        holder.layout.setLayoutParams(p);
        // A null URL shows the loader's empty-URL image and cancels the cell's earlier load.
        activity.asyncLoadImageGird(holder.image, photos.get(position)
                .getImage_url());
        return convertView;
    }
}
