/*
 * Adapts the activity's list of published entries into ListView rows. Each row shows an icon
 * chosen by the entry's type id, a title and a time. A row is inflated once and its views are
 * cached in a PublishListViewHolder stored in the view's tag, so a recycled row skips the view
 * lookups. The list passed in is stored without copying, so rows change only after its owner calls
 * notifyDataSetChanged.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.PublishListBean;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.common.VariableData;

import java.util.ArrayList;

public class PublishListAdapter extends BaseAdapter {
    /**
     * This field is reassigned on every getView call to the holder of the row being bound. It
     * holds no lasting per-row state.
     */
    PublishListViewHolder holder;
    final PublishedNRActivity activity;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<PublishListBean> items;

    public PublishListAdapter(PublishedNRActivity publishedNRActivity, Context context2, ArrayList arrayList) {
        this.activity = publishedNRActivity;
        this.context = context2;
        this.inflater = LayoutInflater.from(this.context);
        // The list is kept by reference, so the same list instance the callbacks edit must be the
        // one given here.
        this.items = arrayList;
    }

    @Override
    public int getCount() {
        // Row count follows the list size, so an empty list shows no rows.
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A null view means no recycled row is available, so a fresh row is inflated and its three
        // views are looked up once.
        if (view == null) {
            view = this.inflater.inflate(R.layout.list_item_publishedlist, null);
            this.holder = new PublishListViewHolder(this);
            this.holder.thumbnail = (ImageView) view.findViewById(R.id.img);
            this.holder.title = (TextView) view.findViewById(R.id.title);
            this.holder.time = (TextView) view.findViewById(R.id.time);
            view.setTag(this.holder);
        } else {
            // A recycled row already carries its holder in the tag, so the lookups are skipped.
            this.holder = (PublishListViewHolder) view.getTag();
        }
        MLog.i("MMMM", this.items.get(i).getType_id());
        // An empty type id falls back to the icon keyed 100. Otherwise the type id itself is the
        // key into the icon map.
        if (Utils.isEmpty(this.items.get(i).getType_id())) {
            this.holder.thumbnail.setBackgroundResource(VariableData.types_icon.get("100").intValue());
        } else {
            this.holder.thumbnail.setBackgroundResource(VariableData.types_icon.get(this.items.get(i).getType_id()).intValue());
        }
        // Type id 21 shows a fixed urgent-notice title instead of the entry's name. The null check
        // keeps equals from being called on a missing type id.
        if (this.items.get(i).getType_id() != null && this.items.get(i).getType_id().equals("21")) {
            this.holder.title.setText("紧急通告");
        } else {
            this.holder.title.setText(this.items.get(i).getName());
        }
        this.holder.time.setText(this.items.get(i).getTime());
        return view;
    }
}
