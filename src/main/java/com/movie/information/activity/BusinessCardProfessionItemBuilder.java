/*
 * Builds one 35dp-high row view per profession entry for the business card screen, inflating a new
 * layout on every createView call. Each row shows the profession text and a strip of five rating
 * icons. The first N icons get the filled drawable and the rest get the empty one, where N is the
 * entry's level code. The first row hides its divider and shows an extra spacer view, and every
 * later row does the opposite. The holder and itemView fields are replaced on each call and only
 * refer to the most recent row.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ProfessionBean;
import com.movie.information.common.Utils;

import java.util.ArrayList;

public class BusinessCardProfessionItemBuilder {

    /**
     * Overwritten on every createView call and never reused across rows.
     */
    private ProfessionViewHolder holder;
    private View itemView;
    private Context context;
    private ArrayList<ProfessionBean> professions;
    private LayoutInflater inflater;
    final BusinessCardActivity activity;

    /**
     * The raw list is assigned without copying or checks. Each element must be a ProfessionBean,
     * or createView fails when it reads that index.
     */
    public BusinessCardProfessionItemBuilder(BusinessCardActivity activity, Context context, ArrayList list) {
        this.activity = activity;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.professions = list;
    }

    /**
     * 初始化布局
     */
    public View createView(int position) {

        // A new view is inflated each time with no parent, which is why the layout params are set
        // by hand below.
        itemView = inflater.inflate(R.layout.list_item_profess, null);

        holder = new ProfessionViewHolder(this);

        holder.level1View = (ImageView) itemView
                .findViewById(R.id.img_plevel1);
        holder.level2View = (ImageView) itemView
                .findViewById(R.id.img_plevel2);
        holder.level3View = (ImageView) itemView
                .findViewById(R.id.img_plevel3);
        holder.level4View = (ImageView) itemView
                .findViewById(R.id.img_plevel4);
        holder.level5View = (ImageView) itemView
                .findViewById(R.id.img_plevel5);

        holder.professView = (TextView) itemView.findViewById(R.id.tv_profess);

        holder.lineView = (ImageView) itemView.findViewById(R.id.item_line);
        // This is the spacer view toggled by the position check at the end of createView.
        holder.emptyView = (TextView) itemView.findViewById(R.id.tvvvvvv);


        android.widget.LinearLayout.LayoutParams params = new android
                .widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                Utils.dip2px(context, 35));
        itemView.setLayoutParams(params);

        // position must be a valid index into professions, otherwise get throws.
        holder.professView.setText(professions.get(position).getProfess());

        // The level is compared as a string: "3" fills icons 1 to 3 and leaves icons 4 and 5
        // empty. Every branch sets all five icons, so each new row is fully defined whatever the
        // layout's defaults are.
        if ("0".equals(professions.get(position).getLevel())) {
            holder.level1View.setBackgroundResource(R.drawable.icon_plevel_empty);
            holder.level2View.setBackgroundResource(R.drawable.icon_plevel_empty);
            holder.level3View.setBackgroundResource(R.drawable.icon_plevel_empty);
            holder.level4View.setBackgroundResource(R.drawable.icon_plevel_empty);
            holder.level5View.setBackgroundResource(R.drawable.icon_plevel_empty);
        } else if ("1".equals(professions.get(position).getLevel())) {
            holder.level1View.setBackgroundResource(R.drawable.icon_plevel_fill);
            holder.level2View.setBackgroundResource(R.drawable.icon_plevel_empty);
            holder.level3View.setBackgroundResource(R.drawable.icon_plevel_empty);
            holder.level4View.setBackgroundResource(R.drawable.icon_plevel_empty);
            holder.level5View.setBackgroundResource(R.drawable.icon_plevel_empty);
        } else if ("2".equals(professions.get(position).getLevel())) {
            holder.level1View.setBackgroundResource(R.drawable.icon_plevel_fill);
            holder.level2View.setBackgroundResource(R.drawable.icon_plevel_fill);
            holder.level3View.setBackgroundResource(R.drawable.icon_plevel_empty);
            holder.level4View.setBackgroundResource(R.drawable.icon_plevel_empty);
            holder.level5View.setBackgroundResource(R.drawable.icon_plevel_empty);
        } else if ("3".equals(professions.get(position).getLevel())) {
            holder.level1View.setBackgroundResource(R.drawable.icon_plevel_fill);
            holder.level2View.setBackgroundResource(R.drawable.icon_plevel_fill);
            holder.level3View.setBackgroundResource(R.drawable.icon_plevel_fill);
            holder.level4View.setBackgroundResource(R.drawable.icon_plevel_empty);
            holder.level5View.setBackgroundResource(R.drawable.icon_plevel_empty);
        } else if ("4".equals(professions.get(position).getLevel())) {
            holder.level1View.setBackgroundResource(R.drawable.icon_plevel_fill);
            holder.level2View.setBackgroundResource(R.drawable.icon_plevel_fill);
            holder.level3View.setBackgroundResource(R.drawable.icon_plevel_fill);
            holder.level4View.setBackgroundResource(R.drawable.icon_plevel_fill);
            holder.level5View.setBackgroundResource(R.drawable.icon_plevel_empty);
        } else if ("5".equals(professions.get(position).getLevel())) {
            holder.level1View.setBackgroundResource(R.drawable.icon_plevel_fill);
            holder.level2View.setBackgroundResource(R.drawable.icon_plevel_fill);
            holder.level3View.setBackgroundResource(R.drawable.icon_plevel_fill);
            holder.level4View.setBackgroundResource(R.drawable.icon_plevel_fill);
            holder.level5View.setBackgroundResource(R.drawable.icon_plevel_fill);
        } else {
            holder.level1View.setBackgroundResource(R.drawable.icon_plevel_empty);
            holder.level2View.setBackgroundResource(R.drawable.icon_plevel_empty);
            holder.level3View.setBackgroundResource(R.drawable.icon_plevel_empty);
            holder.level4View.setBackgroundResource(R.drawable.icon_plevel_empty);
            holder.level5View.setBackgroundResource(R.drawable.icon_plevel_empty);
        }
        // Only the first row hides its divider, using INVISIBLE so the line still takes its space,
        // and shows the spacer. Every other row shows the line and removes the spacer with GONE.
        if (position == 0) {
            holder.lineView.setVisibility(View.INVISIBLE);
            holder.emptyView.setVisibility(View.VISIBLE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
        }
        return itemView;
    }
}
