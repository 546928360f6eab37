/*
 * Binds talent search results to recycled list rows. Each row shows a photo, a gender icon, the
 * name, the age, a colored work-state badge, the city, and the person's positions joined by two
 * spaces. A new row is inflated once, and its seven views are kept in a TalentViewHolder set as
 * the row's tag; a reused row reads them back. The photo is requested through the owning search
 * activity, and one shared buffer builds each row's position text and is emptied after use.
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
import com.movie.information.bean.ResourceTalentListBean;

import java.util.ArrayList;

public class TalentListAdapter extends BaseAdapter{
    
	final KeywordHomeSearchActivity activity;
	private Context context; //运行上下文
	private LayoutInflater inflater; //界面布局装载器
	private ArrayList<ResourceTalentListBean> items;
	/**
	 * Overwritten on every bind; it only carries the current row's URL to the image loader.
	 */
	private String imageUrl;
	/**
	 * Holds only the holder of the row bound last; getView sets it before each use.
	 */
	TalentViewHolder holder;
    /**
     * Shared across rows: getView appends the positions, reads the text, then clears it, so it is
     * empty between calls.
     */
    private StringBuffer positionBuffer;
    
	public TalentListAdapter(KeywordHomeSearchActivity activity, Context context, ArrayList items) {
		super();
		this.activity = activity;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.items = items;
		positionBuffer = new StringBuffer();
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertview, ViewGroup arg2) {
		if(convertview==null){
			convertview = inflater.inflate(R.layout.list_item_talent, null);
			holder = new TalentViewHolder(this);
			holder.image = (ImageView)convertview.findViewById(R.id.img_url);
			holder.gender = (ImageView)convertview.findViewById(R.id.img_gender);
			holder.name = (TextView)convertview.findViewById(R.id.tv_name);
			holder.age = (TextView)convertview.findViewById(R.id.tv_age);
			holder.workState = (TextView)convertview.findViewById(R.id.tv_workstate);
			holder.city = (TextView)convertview.findViewById(R.id.tv_city);
			holder.position = (TextView)convertview.findViewById(R.id.tv_position);
			convertview.setTag(holder);
		}else{
			holder = (TalentViewHolder)convertview.getTag();
		}

		imageUrl = items.get(position).getImage_url();
		// Requested on every bind, including reuse, so a recycled row's photo view gets the
		// current item's URL.
		activity.asyncLoadImageSmallList(holder.image,imageUrl);
		// Gender codes "0" and "1" both select the male icon; any other value selects the female
		// one.
		if(items.get(position).getGender().equals("0")||items.get(position).getGender().equals("1")){
			holder.gender.setBackgroundResource(R.drawable.male);
		}else{
			holder.gender.setBackgroundResource(R.drawable.female);
		}
		holder.name.setText(items.get(position).getName());
		holder.age.setText(items.get(position).getAge());
		// Codes map as "1" working on green, "2" waiting on yellow and "3" confidential on gray;
		// any other code gets the same green working badge as "1".
		if(items.get(position).getWork_state().equals("1")){
			holder.workState.setBackgroundResource(R.drawable.green_corner);
			holder.workState.setText("工作中");
		}else if(items.get(position).getWork_state().equals("2")){
			holder.workState.setBackgroundResource(R.drawable.yellow_corner);
			holder.workState.setText("等待中");
		}else if(items.get(position).getWork_state().equals("3")){
			holder.workState.setBackgroundResource(R.drawable.gray_corner);
			holder.workState.setText("保密");
		}else{
			holder.workState.setBackgroundResource(R.drawable.green_corner);
			holder.workState.setText("工作中");
		}

		holder.city.setText(items.get(position).getWork_city());
		// A null position list leaves the buffer empty, so the position text is blank.
		if(items.get(position).getPosition()!=null){
		for(int i = 0;i < items.get(position).getPosition().size();i++){
			positionBuffer.append(items.get(position).getPosition().get(i));
			positionBuffer.append("  ");
		}}
		holder.position.setText(positionBuffer.toString());
		// Without this reset, each row would also show the positions of every row bound before it.
		positionBuffer.setLength(0);
		return convertview;
	}

}
