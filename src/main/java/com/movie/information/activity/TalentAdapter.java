/*
 * Fills a list view with ResourceTalentListBean rows, one per item in the list passed to the
 * constructor. getView inflates a new row or reuses an old one and loads the avatar through the
 * activity's small-image loader. It maps gender and work-state codes to icons, badge backgrounds
 * and labels, trims a trailing 市 from the city, and joins the positions with two spaces. A single
 * StringBuffer field serves as scratch space for both the city and the position text, and it is
 * emptied after each use.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceTalentListBean;

import java.util.ArrayList;

public class TalentAdapter extends BaseAdapter
{
    /** activity */
    private final ResourceTalentListActivity activity;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<ResourceTalentListBean> items;

    /**
     * Holder of the row currently being filled. getView overwrites it on every call, so its value
     * only has meaning during that call.
     */
    ResourceTalentListViewHolder holder;
    /**
     * Scratch field for the current row's image URL, rewritten on every getView call.
     */
    private String imageUrl;

    /**
     * The inflater is built from the given context, and the activity is kept so its small-image
     * loader can be used.
     */
    public TalentAdapter(ResourceTalentListActivity activity, Context context,
                         ArrayList<ResourceTalentListBean> items)
    {
        super();
        this.activity = activity;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
    }

    @Override
    public int getCount()
    {
        // One row per bean, so an empty list shows no rows.
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // A reused row keeps its ResourceTalentListViewHolder in the tag, which saves repeating the findViewById
        // lookups.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.list_item_talent, null);
            holder = new ResourceTalentListViewHolder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.img_url);
            holder.genderIcon = (ImageView) convertView.findViewById(R.id.img_gender);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.age = (TextView) convertView.findViewById(R.id.tv_age);
            holder.workState = (TextView) convertView.findViewById(R.id.tv_workstate);
            holder.genderLayout = (RelativeLayout) convertView.findViewById(R.id.rl_gender);
            holder.city = (TextView) convertView.findViewById(R.id.tv_city);
            holder.position = (TextView) convertView.findViewById(R.id.tv_position);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ResourceTalentListViewHolder) convertView.getTag();
        }

        imageUrl = items.get(position).getImage_url();
        // A null image URL shows the loader's empty-URL image and cancels the row's earlier load.
        activity.asyncLoadImageSmallList(holder.avatar, imageUrl);
        // Gender "1" shows the male icon on a blue badge and "2" the female icon on a red badge.
        // Any other code falls back to the male look.
        if (items.get(position).getGender().equals("1"))
        {
            holder.genderIcon.setBackgroundResource(R.drawable.male);
            holder.genderLayout.setBackgroundResource(R.drawable.blue_corner);
        }
        else if (items.get(position).getGender().equals("2"))
        {
            holder.genderIcon.setBackgroundResource(R.drawable.female);
            holder.genderLayout.setBackgroundResource(R.drawable.red_corner);
        }
        else
        {
            holder.genderIcon.setBackgroundResource(R.drawable.male);
            holder.genderLayout.setBackgroundResource(R.drawable.blue_corner);
        }

        holder.name.setText(items.get(position).getName());
        holder.age.setText(items.get(position).getAge());
        // Work state "1" shows 工作中 in green, "2" shows 等待中 in yellow and "3" shows 保密 in gray. Any
        // other code is shown the same as "1".
        if (items.get(position).getWork_state().equals("1"))
        {
            holder.workState.setBackgroundResource(R.drawable.green_corner);
            holder.workState.setText("工作中");
        }
        else if (items.get(position).getWork_state().equals("2"))
        {
            holder.workState.setBackgroundResource(R.drawable.yellow_corner);
            holder.workState.setText("等待中");
        }
        else if (items.get(position).getWork_state().equals("3"))
        {
            holder.workState.setBackgroundResource(R.drawable.gray_corner);
            holder.workState.setText("保密");
        }
        else
        {
            holder.workState.setBackgroundResource(R.drawable.green_corner);
            holder.workState.setText("工作中");
        }

        // The city passes through the buffer so its last character can be checked. For "北京市" the
        // length is 3 and the last char is 市, so substring(0, 2) shows "北京".
        textBuffer.append(items.get(position).getWork_city());
        int length = textBuffer.length();
        if (length > 0)
        {
            if (String.valueOf(textBuffer.charAt(length - 1)).equals("市"))
            {
                holder.city.setText(textBuffer.substring(0, textBuffer.length() - 1));
            }
            else
            {
                holder.city.setText(textBuffer.toString());
            }
            // Emptied here because the position text below reuses the same buffer.
            textBuffer.setLength(0);
        }
        else
        {
            // Only reached when appending the city added nothing, so the empty city text is set
            // unchanged.
            holder.city.setText(items.get(position).getWork_city());
        }

        // Each position is followed by two spaces, so ["A", "B"] becomes "A  B  ". A null list
        // leaves the buffer empty and the row's position text blank.
        if (items.get(position).getPosition() != null)
        {
            for (int j = 0; j < items.get(position).getPosition().size(); j++)
            {
                textBuffer.append(items.get(position).getPosition().get(j));
                textBuffer.append("  ");
            }
        }
        holder.position.setText(textBuffer.toString());
        // Clearing the buffer lets the next row's city start from an empty buffer.
        textBuffer.setLength(0);
        return convertView;
    }

    /**
     * Scratch buffer shared by every getView call. Each use ends with setLength(0), so it is empty
     * when the next row starts.
     */
    private StringBuffer textBuffer = new StringBuffer();

}
