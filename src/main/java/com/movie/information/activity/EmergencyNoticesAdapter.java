/*
 * Binds each emergency notice to a list row: avatar, name, emoji-rendered content, time, and a
 * grid of up to nine thumbnails laid out as three rows of three. Row views are looked up once per
 * new row and cached in an EmergencyNoticesHolder stored as the view's tag, so recycled rows skip
 * the lookups. The row count comes from items, but row data comes from the owner fragment's
 * notices list, so both lists must hold the same notices in the same order. Each bind creates
 * fresh listener objects that capture either the row position or the notice's large-image list,
 * and those listeners handle avatar taps, content long-presses and thumbnail taps.
 */
package com.movie.information.activity;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.emoji.EmojiParser;
import com.movie.information.emoji.EmojiSpanBuilder;
import com.movie.information.bean.EmergencyNoticesBean;
import com.movie.information.common.Utils;
import com.movie.information.view.CircleImageView;

import java.util.ArrayList;

public class EmergencyNoticesAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	
	/**
	 * Fragment that supplies the notices, image loading, layout sizes and the shared viewer
	 * intent; every listener in this package reaches it through this field.
	 */
	final EmergencyNoticesFragment owner;
	Context context;
	/**
	 * Only its size is read here, in getCount; the publisher-id listener also reads rows from it
	 * by position.
	 */
	ArrayList<EmergencyNoticesBean> items;
	
	/**
	 * The list is kept by reference rather than copied, so later changes to it show up in
	 * getCount.
	 */
	public EmergencyNoticesAdapter(EmergencyNoticesFragment owner, Context context, ArrayList items){
		super();
		this.owner = owner;
		this.context = context;
		// One inflater is built from the given context and reused for every new row.
		inflater = LayoutInflater.from(this.context);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// No item object is exposed; the listeners read notice data by position from the owner's
		// lists instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	/**
	 * Shared across calls and reassigned on every getView, so it only refers to the holder of the
	 * row being bound right now.
	 */
	EmergencyNoticesHolder holder;
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A null convertView means there is no row to recycle, so the layout is inflated, all
		// sixteen views are found once, and the holder is stored on the tag.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.list_item_emergencynotices, null);
			holder = new EmergencyNoticesHolder(this);
			holder.avatarView = (CircleImageView) convertView.findViewById(R.id.en_touxiang);
			holder.nameView = (TextView) convertView.findViewById(R.id.en_name);
			holder.contentView = (TextView) convertView.findViewById(R.id.en_content);
			holder.timeView = (TextView)convertView.findViewById(R.id.en_time);
			holder.layout1 = (LinearLayout) convertView.findViewById(R.id.ll_img1);
			holder.layout2 = (LinearLayout) convertView.findViewById(R.id.ll_img2);
			holder.layout3 = (LinearLayout) convertView.findViewById(R.id.ll_img3);
			holder.image1 = (ImageView) convertView.findViewById(R.id.img1);
			holder.image2 = (ImageView) convertView.findViewById(R.id.img2);
			holder.image3 = (ImageView) convertView.findViewById(R.id.img3);
			holder.image4 = (ImageView) convertView.findViewById(R.id.img4);
			holder.image5 = (ImageView) convertView.findViewById(R.id.img5);
			holder.image6 = (ImageView) convertView.findViewById(R.id.img6);
			holder.image7 = (ImageView) convertView.findViewById(R.id.img7);
			holder.image8 = (ImageView) convertView.findViewById(R.id.img8);
			holder.image9 = (ImageView) convertView.findViewById(R.id.img9);
			convertView.setTag(holder);
		}else{
			// A recycled row still carries the old text, images, visibility and listeners, so
			// everything below is set again on every bind.
			holder = (EmergencyNoticesHolder) convertView.getTag();
		}
		
		owner.loadImage(holder.avatarView, owner.notices.get(position).getHead_url());
		
		// The listener keeps this position and later reads the publisher id from items, not from
		// owner.notices.
		holder.avatarView.setOnClickListener(new NoticePublishIdClickListener(this, position));
		
		holder.nameView.setText(owner.notices.get(position).getName());
		// Content goes through EmojiParser first, and its output becomes a SpannableString through
		// EmojiSpanBuilder; the long-press copy uses the raw content instead.
		String content = EmojiParser.getInstance(owner.context).parse(owner.notices.get(position).getContent());
		SpannableString spannable = EmojiSpanBuilder.build(owner.context, content);
		holder.contentView.setText(spannable);
		holder.timeView.setText(owner.notices.get(position).getTime());
		
		holder.contentView.setOnLongClickListener(new NoticeContentLongClickListener(this, position));
		
		Utils.setLinkClick(context, owner.contentView, holder.contentView, true);
		
		ArrayList<String> images = owner.notices.get(position).getImages();
		// Only the large-image list goes to the thumbnail listeners; the small list is used just
		// to load the grid.
		final ArrayList<String> imagesBig = owner.notices.get(position).getImages_big();

		// Sizes are recomputed on every bind from the owner's metrics and list width; the first
		// row passes paddingLarge where the second and third rows pass paddingSmall.
		Utils.setNoticeImageParams(holder.layout1, owner.metrics, owner.listWidth, owner.paddingLarge, owner.paddingNone, owner.paddingXLarge, owner.paddingMedium);
		Utils.setNoticeImageParams(holder.layout2, owner.metrics, owner.listWidth, owner.paddingSmall, owner.paddingNone, owner.paddingXLarge, owner.paddingMedium);
		Utils.setNoticeImageParams(holder.layout3, owner.metrics, owner.listWidth, owner.paddingSmall, owner.paddingNone, owner.paddingXLarge, owner.paddingMedium);
		
		//根据图片数目显示或者隐藏ImageView
		switch(images.size()){
		// Images fill the rows in order, three per row. Rows past the last image are GONE, while
		// unused slots in the last used row are INVISIBLE and keep their space. With 5 images, row
		// one shows slots 1 to 3, row two shows 4 and 5 with 6 invisible, and row three is gone.
		case 0:
			holder.layout1.setVisibility(View.GONE);
			holder.layout2.setVisibility(View.GONE);
			holder.layout3.setVisibility(View.GONE);
			break;
			
		// With one to three images only the first row is shown; image4 to image9 keep their old
		// visibility, but their rows are GONE.
		case 1:
			holder.layout1.setVisibility(View.VISIBLE);
			holder.image1.setVisibility(View.VISIBLE);
			holder.image2.setVisibility(View.INVISIBLE);
			holder.image3.setVisibility(View.INVISIBLE);
			holder.layout2.setVisibility(View.GONE);
			holder.layout3.setVisibility(View.GONE);
			owner.loadImage(holder.image1,images.get(0));
			break;
			
		case 2:
			holder.layout1.setVisibility(View.VISIBLE);
			holder.image1.setVisibility(View.VISIBLE);
			holder.image2.setVisibility(View.VISIBLE);
			holder.image3.setVisibility(View.INVISIBLE);
			holder.layout2.setVisibility(View.GONE);
			holder.layout3.setVisibility(View.GONE);
			owner.loadImage(holder.image1,images.get(0));
			owner.loadImage(holder.image2,images.get(1));
			break;
			
		case 3:
			holder.layout1.setVisibility(View.VISIBLE);
			holder.image1.setVisibility(View.VISIBLE);
			holder.image2.setVisibility(View.VISIBLE);
			holder.image3.setVisibility(View.VISIBLE);
			holder.layout2.setVisibility(View.GONE);
			holder.layout3.setVisibility(View.GONE);
			owner.loadImage(holder.image1,images.get(0));
			owner.loadImage(holder.image2,images.get(1));
			owner.loadImage(holder.image3,images.get(2));
			break;
			
		// From four images on, the first row is full and the second row appears.
		case 4:
			holder.layout1.setVisibility(View.VISIBLE);
			holder.image1.setVisibility(View.VISIBLE);
			holder.image2.setVisibility(View.VISIBLE);
			holder.image3.setVisibility(View.VISIBLE);
			holder.layout2.setVisibility(View.VISIBLE);
			holder.image4.setVisibility(View.VISIBLE);
			holder.image5.setVisibility(View.INVISIBLE);
			holder.image6.setVisibility(View.INVISIBLE);
			holder.layout3.setVisibility(View.GONE);
			owner.loadImage(holder.image1,images.get(0));
			owner.loadImage(holder.image2,images.get(1));
			owner.loadImage(holder.image3,images.get(2));
			owner.loadImage(holder.image4,images.get(3));
			break;
		
		case 5:
			holder.layout1.setVisibility(View.VISIBLE);
			holder.image1.setVisibility(View.VISIBLE);
			holder.image2.setVisibility(View.VISIBLE);
			holder.image3.setVisibility(View.VISIBLE);
			holder.layout2.setVisibility(View.VISIBLE);
			holder.image4.setVisibility(View.VISIBLE);
			holder.image5.setVisibility(View.VISIBLE);
			holder.image6.setVisibility(View.INVISIBLE);
			holder.layout3.setVisibility(View.GONE);
			owner.loadImage(holder.image1,images.get(0));
			owner.loadImage(holder.image2,images.get(1));
			owner.loadImage(holder.image3,images.get(2));
			owner.loadImage(holder.image4,images.get(3));
			owner.loadImage(holder.image5,images.get(4));
			break;
		
		case 6:
			holder.layout1.setVisibility(View.VISIBLE);
			holder.image1.setVisibility(View.VISIBLE);
			holder.image2.setVisibility(View.VISIBLE);
			holder.image3.setVisibility(View.VISIBLE);
			holder.layout2.setVisibility(View.VISIBLE);
			holder.image4.setVisibility(View.VISIBLE);
			holder.image5.setVisibility(View.VISIBLE);
			holder.image6.setVisibility(View.VISIBLE);
			holder.layout3.setVisibility(View.GONE);
			owner.loadImage(holder.image1,images.get(0));
			owner.loadImage(holder.image2,images.get(1));
			owner.loadImage(holder.image3,images.get(2));
			owner.loadImage(holder.image4,images.get(3));
			owner.loadImage(holder.image5,images.get(4));
			owner.loadImage(holder.image6,images.get(5));
			break;
		
		// Seven or more images also bring in the third row.
		case 7:
			holder.layout1.setVisibility(View.VISIBLE);
			holder.image1.setVisibility(View.VISIBLE);
			holder.image2.setVisibility(View.VISIBLE);
			holder.image3.setVisibility(View.VISIBLE);
			holder.layout2.setVisibility(View.VISIBLE);
			holder.image4.setVisibility(View.VISIBLE);
			holder.image5.setVisibility(View.VISIBLE);
			holder.image6.setVisibility(View.VISIBLE);
			holder.layout3.setVisibility(View.VISIBLE);
			holder.image7.setVisibility(View.VISIBLE);
			holder.image8.setVisibility(View.INVISIBLE);
			holder.image9.setVisibility(View.INVISIBLE);
			owner.loadImage(holder.image1,images.get(0));
			owner.loadImage(holder.image2,images.get(1));
			owner.loadImage(holder.image3,images.get(2));
			owner.loadImage(holder.image4,images.get(3));
			owner.loadImage(holder.image5,images.get(4));
			owner.loadImage(holder.image6,images.get(5));
			owner.loadImage(holder.image7,images.get(6));
			break;
			
		case 8:
			holder.layout1.setVisibility(View.VISIBLE);
			holder.image1.setVisibility(View.VISIBLE);
			holder.image2.setVisibility(View.VISIBLE);
			holder.image3.setVisibility(View.VISIBLE);
			holder.layout2.setVisibility(View.VISIBLE);
			holder.image4.setVisibility(View.VISIBLE);
			holder.image5.setVisibility(View.VISIBLE);
			holder.image6.setVisibility(View.VISIBLE);
			holder.layout3.setVisibility(View.VISIBLE);
			holder.image7.setVisibility(View.VISIBLE);
			holder.image8.setVisibility(View.VISIBLE);
			holder.image9.setVisibility(View.INVISIBLE);
			owner.loadImage(holder.image1,images.get(0));
			owner.loadImage(holder.image2,images.get(1));
			owner.loadImage(holder.image3,images.get(2));
			owner.loadImage(holder.image4,images.get(3));
			owner.loadImage(holder.image5,images.get(4));
			owner.loadImage(holder.image6,images.get(5));
			owner.loadImage(holder.image7,images.get(6));
			owner.loadImage(holder.image8,images.get(7));
			break;
			
		case 9:
			holder.layout1.setVisibility(View.VISIBLE);
			holder.image1.setVisibility(View.VISIBLE);
			holder.image2.setVisibility(View.VISIBLE);
			holder.image3.setVisibility(View.VISIBLE);
			holder.layout2.setVisibility(View.VISIBLE);
			holder.image4.setVisibility(View.VISIBLE);
			holder.image5.setVisibility(View.VISIBLE);
			holder.image6.setVisibility(View.VISIBLE);
			holder.layout3.setVisibility(View.VISIBLE);
			holder.image7.setVisibility(View.VISIBLE);
			holder.image8.setVisibility(View.VISIBLE);
			holder.image9.setVisibility(View.VISIBLE);
			owner.loadImage(holder.image1,images.get(0));
			owner.loadImage(holder.image2,images.get(1));
			owner.loadImage(holder.image3,images.get(2));
			owner.loadImage(holder.image4,images.get(3));
			owner.loadImage(holder.image5,images.get(4));
			owner.loadImage(holder.image6,images.get(5));
			owner.loadImage(holder.image7,images.get(6));
			owner.loadImage(holder.image8,images.get(7));
			owner.loadImage(holder.image9,images.get(8));
			break;
			
		// Counts above nine match no case, so no visibility changes and no thumbnail loads; the
		// row keeps the grid state from its last bind.
		default:
			break;
		}
		
		// All nine slots get a listener whatever the count, and each listener carries a fixed
		// index from 0 to 8 that becomes the viewer's start position.
		holder.image1.setOnClickListener(new NoticeImage0ClickListener(this, imagesBig));
		holder.image2.setOnClickListener(new NoticeImage1ClickListener(this, imagesBig));
		holder.image3.setOnClickListener(new NoticeImage2ClickListener(this, imagesBig));
		holder.image4.setOnClickListener(new NoticeImage3ClickListener(this, imagesBig));
		holder.image5.setOnClickListener(new NoticeImage4ClickListener(this, imagesBig));
		holder.image6.setOnClickListener(new NoticeImage5ClickListener(this, imagesBig));
		holder.image7.setOnClickListener(new NoticeImage6ClickListener(this, imagesBig));
		holder.image8.setOnClickListener(new NoticeImage7ClickListener(this, imagesBig));
		holder.image9.setOnClickListener(new NoticeImage8ClickListener(this, imagesBig));
		
		return convertView;
	}
}
