/*
 * List adapter for education history. getView reuses rows through an EducationListViewHolder kept
 * in the view tag, then fills time, degree, school and major from the EducationBean at that
 * position. The time string is cut at its first dot and shown with 届, and the numeric level code
 * is turned into a degree name. items is kept by reference, so changes to that list appear once
 * notifyDataSetChanged is called.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.EducationBean;

import java.util.List;

public class EducationAdapter extends BaseAdapter {
    final EducationgActivity activity;

    private LayoutInflater inflater;

    private Context context;

    private List<EducationBean> items;

    /**
     * Holder of the row most recently bound; getView reassigns it on every call before use.
     */
    EducationListViewHolder holder;

    public EducationAdapter(EducationgActivity activity, Context c,
            List educations) {
        this.activity = activity;
        context = c;
        inflater = LayoutInflater.from(context);
        items = educations;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_education_2,
                    null);
            holder = new EducationListViewHolder(this);

            // 时间
            holder.timeView = (TextView) convertView
                    .findViewById(R.id.tv_time);

            // 学位
            holder.levelView = (TextView) convertView
                    .findViewById(R.id.tv_level);

            // 学校
            holder.schoolView = (TextView) convertView
                    .findViewById(R.id.tv_school);
            // Selection is set once when the row is inflated; a TextView must be selected for
            // marquee ellipsizing to scroll, and the major view gets the same treatment below.
            holder.schoolView.setSelected(true);

            // 专业
            holder.professView = (TextView) convertView
                    .findViewById(R.id.tv_profess);
            holder.professView.setSelected(true);
            convertView.setTag(holder);
        } else {
            holder = (EducationListViewHolder) convertView.getTag();
        }

        // 时间
        String dateTime = items.get(position).getTime();
        // split takes a regex, hence the escaped dot. Only the text before the first dot is kept:
        // "2015.06.01" gives "2015", shown as "2015届". With no dot the whole string is kept.
        String time = dateTime.split("\\.")[0];
        holder.timeView.setText(time + "届");

        // 学位
        if ("1".equals(items.get(position).getLevel())) {
            // Codes "1" to "5" map to high school, junior college, bachelor's, master's and
            // doctorate. Calling equals on the constant keeps a null level from throwing, so it
            // falls to the default.
            holder.levelView.setText("高中");
        } else if ("2".equals(items.get(position).getLevel())) {
            holder.levelView.setText("大专");
        } else if ("3".equals(items.get(position).getLevel())) {
            holder.levelView.setText("本科");
        } else if ("4".equals(items.get(position).getLevel())) {
            holder.levelView.setText("硕士");
        } else if ("5".equals(items.get(position).getLevel())) {
            holder.levelView.setText("博士");
        } else {
            // Any other or missing code shows 高中, the same text as code "1".
            holder.levelView.setText("高中");
        }

        // 学校
        holder.schoolView.setText(items.get(position).getName());

        // 专业
        holder.professView.setText(items.get(position).getProfess());

        return convertView;
    }
}
