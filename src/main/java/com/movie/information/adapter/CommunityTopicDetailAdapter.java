/*
 * Binds one row per reply of a topic thread from the static
 * CommunityDetailInfoActivity.topicDetailList, which getCount and getView read on each call.
 * getView fills a recycled row through a DetailViewHolder: avatar, emoji-rendered name and
 * content, relative time, a status label, and a grid of up to nine images in three rows of three.
 * Tapping an image opens ViewPagerActivity on the row's imagebig list at that slot's index, and
 * long-pressing the content copies it. Tapping the avatar runs BusinessCardDetailTask, whose
 * BusinessCardLoadListener drives the shared progress dialog and opens BusinessCardActivity on
 * success. With type "14", anonymous values replace the avatar and name, and no avatar tap
 * listener is attached.
 */
package com.movie.information.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.movie.bjmovieinformation.R;
import com.movie.information.activity.BusinessCardActivity;
import com.movie.information.activity.CommunityDetailInfoActivity;
import com.movie.information.activity.ViewPagerActivity;
import com.movie.information.emoji.EmojiParser;
import com.movie.information.emoji.EmojiSpanBuilder;
import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.bean.CommunityTopicDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.ResultCallback;
import com.movie.information.view.CircleImageView;
import com.movie.information.view.ProgDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CommunityTopicDetailAdapter extends BaseAdapter {
	/**
	 * Formats the epoch time for DateUtils.getTimeInformation. SimpleDateFormat is not
	 * thread-safe, and it is only used inside getView.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	/**
	 * Set from the static list at the start of each getView. The click listeners read it when
	 * tapped, not when created.
	 */
	ArrayList<CommunityTopicDetailBean> details;
	private LayoutInflater inflater;
	protected ImageLoader imageLoader;
	Context context;
	/**
	 * Filled from the activity's default display in the constructor. Its widthPixels sets
	 * imageMaxWidth, and the whole object goes to Utils.setNoticeImageParams for each image row.
	 */
	private DisplayMetrics metrics;
	/**
	 * Reassigned to the current row's holder on every getView call, so no state carries between
	 * calls.
	 */
	DetailViewHolder holder;
	String type;
	/**
	 * Screen width in pixels minus the pixels for 90dp. For example, if 90dp converts to 270px on
	 * a 1080px-wide screen, the cap is 810px. It is computed once, in the constructor.
	 */
	private int imageMaxWidth;
	/**
	 * Pixel margins for the image rows: topMargin for the first row, imageMargin for the second
	 * and third, and left, right and bottom all from 0dp.
	 */
	private int topMargin;
	private int imageMargin;
	private int leftMargin;
	private int rightMargin;
	private int bottomMargin;
	/**
	 * Shared by all nine image listeners. It is created and targeted on the first tap, then
	 * reused, with its extras overwritten on each later tap.
	 */
	Intent intent;
	/**
	 * One dialog for every business-card request: shown in onStart and dismissed in onSuccess or
	 * onError.
	 */
	ProgDialog progressDialog;
    /**
     * Handed to Utils.setLinkClick together with each row's content view.
     */
    private View headerView;
	
    
	/**
	 * c must be an Activity, because it is cast to read the display metrics; any other Context
	 * throws ClassCastException. getView reads rows from the static topicDetailList.
	 */
	public CommunityTopicDetailAdapter(Context c, ArrayList<CommunityTopicDetailBean> list, View headerView, String type) {
		context = c;
		this.headerView = headerView;
		this.type = type;
		inflater = LayoutInflater.from(context);
		imageLoader = ImageLoader.getInstance();
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		// One placeholder covers loading, an empty URI and failure, so a recycled ImageView does
		// not show the previous row's picture while the new one loads.
		builder.showImageOnLoading(R.drawable.default_adviserment);
		builder.showImageForEmptyUri(R.drawable.default_adviserment);
		builder.showImageOnFail(R.drawable.default_adviserment);
		// No memory or disk caching, so each bind fetches its images again. RGB_565 takes two
		// bytes per pixel instead of the four of ARGB_8888.
		builder.cacheInMemory(false);
		builder.cacheOnDisk(false);
		builder.bitmapConfig(Bitmap.Config.RGB_565);
	    displayOptions = builder.build();
		metrics = new DisplayMetrics();
		progressDialog = new ProgDialog(context, "加载中");
		progressDialog.setCanceledOnTouchOutside(false);
  		((Activity) c).getWindowManager().getDefaultDisplay().getMetrics(metrics);
	    imageMaxWidth = metrics.widthPixels - Utils.dip2px(context, 90);
	    topMargin = Utils.dip2px(context, 10);
	    imageMargin = Utils.dip2px(context, 5);
	    leftMargin = Utils.dip2px(context, 0);
	    rightMargin = Utils.dip2px(context, 0);
	    bottomMargin = Utils.dip2px(context, 0);
	}					   

	@Override
	public int getCount() {
		// Zero for a null or empty static list, so getView is never called in that case.
		return (CommunityDetailInfoActivity.topicDetailList != null && !CommunityDetailInfoActivity.topicDetailList.isEmpty()) ? CommunityDetailInfoActivity.topicDetailList
				.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position, because the listeners look rows up in details by
		// position instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated with a null parent, so the inflater does not apply the root layout params
			// from the XML.
			convertView = inflater.inflate(R.layout.list_item_topic_detail_info, null);
			holder = new DetailViewHolder();
			
			holder.headImage = (CircleImageView) convertView.findViewById(R.id.head_url);
			holder.louzhuImage = (ImageView) convertView.findViewById(R.id.item_louzhu);
			holder.nameView = (TextView) convertView.findViewById(R.id.item_name);
			holder.numView = (TextView) convertView.findViewById(R.id.num_tv);
			holder.contentView = (TextView) convertView.findViewById(R.id.item_content);
			holder.timeView = (TextView) convertView.findViewById(R.id.item_time);
			holder.lineTopView = (TextView) convertView.findViewById(R.id.line_top);
			holder.lineBottomView = (TextView) convertView.findViewById(R.id.line_bottom);
			
			holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.right_lay);
			holder.imageLayout1 = (LinearLayout) convertView.findViewById(R.id.ll_img1);
			holder.imageLayout2 = (LinearLayout) convertView.findViewById(R.id.ll_img2);
			holder.imageLayout3 = (LinearLayout) convertView.findViewById(R.id.ll_img3);
			
			holder.imageView1 = (ImageView) convertView.findViewById(R.id.img1);
			holder.imageView2 = (ImageView) convertView.findViewById(R.id.img2);
			holder.imageView3 = (ImageView) convertView.findViewById(R.id.img3);
			holder.imageView4 = (ImageView) convertView.findViewById(R.id.img4);
			holder.imageView5 = (ImageView) convertView.findViewById(R.id.img5);
			holder.imageView6 = (ImageView) convertView.findViewById(R.id.img6);
			holder.imageView7 = (ImageView) convertView.findViewById(R.id.img7);
			holder.imageView8 = (ImageView) convertView.findViewById(R.id.img8);
			holder.imageView9 = (ImageView) convertView.findViewById(R.id.img9);
			
			convertView.setTag(holder);
			
		} else {
			holder = (DetailViewHolder) convertView.getTag();
		}
		  
		// Re-read on each call. Listeners created below read this field when clicked, so they see
		// whatever list was bound most recently.
		details = CommunityDetailInfoActivity.topicDetailList;
		
		// type "14" hides the author's identity
		if(type != null && type.equals("14")) {
			// No click listener is attached on this path, and type is fixed per adapter, so
			// anonymous avatars never open a card.
			holder.headImage.setImageResource(R.drawable.icon_anonymous_head);
		} else {
			holder.headImage.setVisibility(View.VISIBLE);
			// Captures the position now but reads details[position] only when tapped, so that
			// index must still hold the same row at click time.
			holder.headImage.setOnClickListener(new ReplyClickListener(position));
			// A null or empty URL falls back to square_bg, so a recycled view does not keep
			// another row's avatar.
			if (details.get(position).getHeadUrl() != null && details.get(position).getHeadUrl().length() > 0) {
				imageLoader.displayImage(details.get(position).getHeadUrl(), holder.headImage, displayOptions);
			} else {
				holder.headImage.setImageResource(R.drawable.square_bg);
			}
		}
		
		if(type != null && type.equals("14")) {
			holder.nameView.setText("匿名");
		} else if (details.get(position).getName() != null && details.get(position).getName().length() > 0) {
			String text = null;
			// Names go through the same emoji parse and span build as the content below.
			text = EmojiParser.getInstance(context).parse(details.get(position).getName());
			SpannableString spannableString = EmojiSpanBuilder.build(context, text);
			holder.nameView.setText(spannableString);
		} else {
			holder.nameView.setText("");
		}
		
		if (details.get(position).getContent() != null && details.get(position).getContent().length() > 0) {
			String text = null;
			text = EmojiParser.getInstance(context).parse(details.get(position).getContent());
			SpannableString spannableString = EmojiSpanBuilder.build(context, text);
			holder.contentView.setText(spannableString);
		} else {
			holder.contentView.setText("");
		}
		
		if (details.get(position).getTime() != null && details.get(position).getTime().length() > 0) {
			// time is given in seconds
			long dateLong = Long.valueOf(details.get(position).getTime());
			// Multiplying by 1000 turns seconds into milliseconds for Date; for example, 90
			// becomes 90000. Non-numeric text makes Long.valueOf on the line above throw
			// NumberFormatException out of getView.
			String time = DateUtils.getTimeInformation(dateFormat.format(new Date(dateLong*1000)));
			holder.timeView.setText(time);
		} else {
			holder.timeView.setText("");
		}
		
		// A status of "0" shows the label "主" with the louzhu icon. Any other non-empty value is
		// shown as text; for example, "3" displays 3 with the icon hidden. A null or empty status
		// clears the label and hides the icon.
		if (details.get(position).getSstatus() != null && details.get(position).getSstatus().length() > 0) {
			if(details.get(position).getSstatus().equals("0")) {
				holder.numView.setText("主");
				holder.louzhuImage.setVisibility(View.VISIBLE);
			} else {
				holder.numView.setText(details.get(position).getSstatus());
				holder.louzhuImage.setVisibility(View.GONE);
			}
		} else {
			holder.numView.setText("");
			holder.louzhuImage.setVisibility(View.GONE);
		}
		
		
		// Set on every bind, replacing the listener left by whichever row this view showed before.
		holder.contentView.setOnLongClickListener(new LongClickCopyListener(position));
		Utils.setLinkClick(context, headerView, holder.contentView, true);  

		// image1 holds the URLs drawn in the grid. imagebig is the list handed to
		// ViewPagerActivity, and the same slot index is used for both.
		ArrayList<String> image1 = details.get(position).getImage1();
		ArrayList<String> imagebig = details.get(position).getImagebig();
	
		// Row params are reapplied on each bind: the first row gets topMargin, rows two and three
		// get imageMargin, and all are capped by imageMaxWidth.
		Utils.setNoticeImageParams(holder.imageLayout1, metrics, imageMaxWidth, topMargin, leftMargin, rightMargin, bottomMargin);
		Utils.setNoticeImageParams(holder.imageLayout2, metrics, imageMaxWidth, imageMargin, leftMargin, rightMargin, bottomMargin);
		Utils.setNoticeImageParams(holder.imageLayout3, metrics, imageMaxWidth, imageMargin, leftMargin, rightMargin, bottomMargin);
		// A null image1 makes size() throw NullPointerException, which the catch below handles by
		// hiding every row.
		try {
			// Slots fill row by row, three per row. Rows with no images are GONE. In a partly
			// filled row, unused slots are INVISIBLE so they keep their space. With five images,
			// for example, row one shows slots 1 to 3, row two shows 4 and 5 with 6 invisible, and
			// row three is gone.
			switch (image1.size()) {
			// No images: all three rows are hidden, and the individual slot views keep whatever
			// visibility they had.
			case 0:
				holder.imageLayout1.setVisibility(View.GONE);
				holder.imageLayout2.setVisibility(View.GONE);
				holder.imageLayout3.setVisibility(View.GONE);
				break;
			case 1:
				holder.imageLayout1.setVisibility(View.VISIBLE);
				holder.imageView1.setVisibility(View.VISIBLE);
				// INVISIBLE rather than GONE, so the lone image keeps its first-slot position and
				// size within the row.
				holder.imageView2.setVisibility(View.INVISIBLE);
				holder.imageView3.setVisibility(View.INVISIBLE);
				holder.imageLayout2.setVisibility(View.GONE);
				holder.imageLayout3.setVisibility(View.GONE);
				imageLoader.displayImage(image1.get(0), holder.imageView1, displayOptions);
				break;
			case 2:
				holder.imageLayout1.setVisibility(View.VISIBLE);
				holder.imageView1.setVisibility(View.VISIBLE);
				holder.imageView2.setVisibility(View.VISIBLE);
				holder.imageView3.setVisibility(View.INVISIBLE);
				holder.imageLayout2.setVisibility(View.GONE);
				holder.imageLayout3.setVisibility(View.GONE);
				imageLoader.displayImage(image1.get(0), holder.imageView1, displayOptions);
				imageLoader.displayImage(image1.get(1), holder.imageView2, displayOptions);
				break;
			case 3:
				holder.imageLayout1.setVisibility(View.VISIBLE);
				holder.imageView1.setVisibility(View.VISIBLE);
				holder.imageView2.setVisibility(View.VISIBLE);
				holder.imageView3.setVisibility(View.VISIBLE);
				holder.imageLayout2.setVisibility(View.GONE);
				holder.imageLayout3.setVisibility(View.GONE);
				imageLoader.displayImage(image1.get(0), holder.imageView1, displayOptions);
				imageLoader.displayImage(image1.get(1), holder.imageView2, displayOptions);
				imageLoader.displayImage(image1.get(2), holder.imageView3, displayOptions);
				break;
			// Four or more images open the second row. Here slot 4 shows, and 5 and 6 only hold
			// their space.
			case 4:
				holder.imageLayout1.setVisibility(View.VISIBLE);
				holder.imageView1.setVisibility(View.VISIBLE);
				holder.imageView2.setVisibility(View.VISIBLE);
				holder.imageView3.setVisibility(View.VISIBLE);
				holder.imageLayout2.setVisibility(View.VISIBLE);
				holder.imageView4.setVisibility(View.VISIBLE);
				holder.imageView5.setVisibility(View.INVISIBLE);
				holder.imageView6.setVisibility(View.INVISIBLE);
				holder.imageLayout3.setVisibility(View.GONE);
				imageLoader.displayImage(image1.get(0), holder.imageView1, displayOptions);
				imageLoader.displayImage(image1.get(1), holder.imageView2, displayOptions);
				imageLoader.displayImage(image1.get(2), holder.imageView3, displayOptions);
				imageLoader.displayImage(image1.get(3), holder.imageView4, displayOptions);
				break;
			case 5:
				holder.imageLayout1.setVisibility(View.VISIBLE);
				holder.imageView1.setVisibility(View.VISIBLE);
				holder.imageView2.setVisibility(View.VISIBLE);
				holder.imageView3.setVisibility(View.VISIBLE);
				holder.imageLayout2.setVisibility(View.VISIBLE);
				holder.imageView4.setVisibility(View.VISIBLE);
				holder.imageView5.setVisibility(View.VISIBLE);
				holder.imageView6.setVisibility(View.INVISIBLE);
				holder.imageLayout3.setVisibility(View.GONE);
				imageLoader.displayImage(image1.get(0), holder.imageView1, displayOptions);
				imageLoader.displayImage(image1.get(1), holder.imageView2, displayOptions);
				imageLoader.displayImage(image1.get(2), holder.imageView3, displayOptions);
				imageLoader.displayImage(image1.get(3), holder.imageView4, displayOptions);
				imageLoader.displayImage(image1.get(4), holder.imageView5, displayOptions);
				break;
			case 6:
				holder.imageLayout1.setVisibility(View.VISIBLE);
				holder.imageView1.setVisibility(View.VISIBLE);
				holder.imageView2.setVisibility(View.VISIBLE);
				holder.imageView3.setVisibility(View.VISIBLE);
				holder.imageLayout2.setVisibility(View.VISIBLE);
				holder.imageView4.setVisibility(View.VISIBLE);
				holder.imageView5.setVisibility(View.VISIBLE);
				holder.imageView6.setVisibility(View.VISIBLE);
				holder.imageLayout3.setVisibility(View.GONE);
				imageLoader.displayImage(image1.get(0), holder.imageView1, displayOptions);
				imageLoader.displayImage(image1.get(1), holder.imageView2, displayOptions);
				imageLoader.displayImage(image1.get(2), holder.imageView3, displayOptions);
				imageLoader.displayImage(image1.get(3), holder.imageView4, displayOptions);
				imageLoader.displayImage(image1.get(4), holder.imageView5, displayOptions);
				imageLoader.displayImage(image1.get(5), holder.imageView6, displayOptions);
				break;
			// Seven or more images open the third row, filled in the same slot order.
			case 7:
				holder.imageLayout1.setVisibility(View.VISIBLE);
				holder.imageView1.setVisibility(View.VISIBLE);
				holder.imageView2.setVisibility(View.VISIBLE);
				holder.imageView3.setVisibility(View.VISIBLE);
				holder.imageLayout2.setVisibility(View.VISIBLE);
				holder.imageView4.setVisibility(View.VISIBLE);
				holder.imageView5.setVisibility(View.VISIBLE);
				holder.imageView6.setVisibility(View.VISIBLE);
				holder.imageLayout3.setVisibility(View.VISIBLE);
				holder.imageView7.setVisibility(View.VISIBLE);
				holder.imageView8.setVisibility(View.INVISIBLE);
				holder.imageView9.setVisibility(View.INVISIBLE);
				imageLoader.displayImage(image1.get(0), holder.imageView1, displayOptions);
				imageLoader.displayImage(image1.get(1), holder.imageView2, displayOptions);
				imageLoader.displayImage(image1.get(2), holder.imageView3, displayOptions);
				imageLoader.displayImage(image1.get(3), holder.imageView4, displayOptions);
				imageLoader.displayImage(image1.get(4), holder.imageView5, displayOptions);
				imageLoader.displayImage(image1.get(5), holder.imageView6, displayOptions);
				imageLoader.displayImage(image1.get(6), holder.imageView7, displayOptions);
				break;
			case 8:
				holder.imageLayout1.setVisibility(View.VISIBLE);
				holder.imageView1.setVisibility(View.VISIBLE);
				holder.imageView2.setVisibility(View.VISIBLE);
				holder.imageView3.setVisibility(View.VISIBLE);
				holder.imageLayout2.setVisibility(View.VISIBLE);
				holder.imageView4.setVisibility(View.VISIBLE);
				holder.imageView5.setVisibility(View.VISIBLE);
				holder.imageView6.setVisibility(View.VISIBLE);
				holder.imageLayout3.setVisibility(View.VISIBLE);
				holder.imageView7.setVisibility(View.VISIBLE);
				holder.imageView8.setVisibility(View.VISIBLE);
				holder.imageView9.setVisibility(View.INVISIBLE);
				imageLoader.displayImage(image1.get(0), holder.imageView1, displayOptions);
				imageLoader.displayImage(image1.get(1), holder.imageView2, displayOptions);
				imageLoader.displayImage(image1.get(2), holder.imageView3, displayOptions);
				imageLoader.displayImage(image1.get(3), holder.imageView4, displayOptions);
				imageLoader.displayImage(image1.get(4), holder.imageView5, displayOptions);
				imageLoader.displayImage(image1.get(5), holder.imageView6, displayOptions);
				imageLoader.displayImage(image1.get(6), holder.imageView7, displayOptions);
				imageLoader.displayImage(image1.get(7), holder.imageView8, displayOptions);
				break;
			case 9:
				holder.imageLayout1.setVisibility(View.VISIBLE);
				holder.imageView1.setVisibility(View.VISIBLE);
				holder.imageView2.setVisibility(View.VISIBLE);
				holder.imageView3.setVisibility(View.VISIBLE);
				holder.imageLayout2.setVisibility(View.VISIBLE);
				holder.imageView4.setVisibility(View.VISIBLE);
				holder.imageView5.setVisibility(View.VISIBLE);
				holder.imageView6.setVisibility(View.VISIBLE);
				holder.imageLayout3.setVisibility(View.VISIBLE);
				holder.imageView7.setVisibility(View.VISIBLE);
				holder.imageView8.setVisibility(View.VISIBLE);
				holder.imageView9.setVisibility(View.VISIBLE);
				imageLoader.displayImage(image1.get(0), holder.imageView1, displayOptions);
				imageLoader.displayImage(image1.get(1), holder.imageView2, displayOptions);
				imageLoader.displayImage(image1.get(2), holder.imageView3, displayOptions);
				imageLoader.displayImage(image1.get(3), holder.imageView4, displayOptions);
				imageLoader.displayImage(image1.get(4), holder.imageView5, displayOptions);
				imageLoader.displayImage(image1.get(5), holder.imageView6, displayOptions);
				imageLoader.displayImage(image1.get(6), holder.imageView7, displayOptions);
				imageLoader.displayImage(image1.get(7), holder.imageView8, displayOptions);
				imageLoader.displayImage(image1.get(8), holder.imageView9, displayOptions);
				break;
			default:
				break;
			}
			// Every slot gets a listener on each bind, even when hidden. Each one passes the whole
			// imagebig list and its own fixed index: 0 for slot 1 up to 8 for slot 9.
			holder.imageView1.setOnClickListener(new AdImageClickListener0(imagebig));
			holder.imageView2.setOnClickListener(new AdImageClickListener1(imagebig));
			holder.imageView3.setOnClickListener(new AdImageClickListener2(imagebig));
			holder.imageView4.setOnClickListener(new AdImageClickListener3(imagebig));
			holder.imageView5.setOnClickListener(new AdImageClickListener4(imagebig));
			holder.imageView6.setOnClickListener(new AdImageClickListener5(imagebig));
			holder.imageView7.setOnClickListener(new AdImageClickListener6(imagebig));
			holder.imageView8.setOnClickListener(new ImageGalleryOpener7(imagebig));
			holder.imageView9.setOnClickListener(new ImageGalleryOpener8(imagebig));
		} catch (Exception e) {
			holder.imageLayout1.setVisibility(View.GONE);
			holder.imageLayout2.setVisibility(View.GONE);
			holder.imageLayout3.setVisibility(View.GONE);
		}
		// Only the first row hides the top divider. The else branch restores it on recycled views.
		if(position == 0) {
			holder.lineTopView.setVisibility(View.GONE);
		} else {
			holder.lineTopView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
	
	/**
	 * Built in the constructor and used for both avatar and grid image loads.
	 */
	protected DisplayImageOptions displayOptions;

	
	/**
	 * Avatar tap handler. It looks up the row's publish_id at click time and starts the
	 * business-card request.
	 */
	final class ReplyClickListener implements OnClickListener {
		private final int position;

		ReplyClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			sendPublishRequest(details.get(position).getPublish_id());
		}
	}
	
	/**
	 * Long-press handler for content. It shows a toast, copies the row's content with
	 * Utils.copyFromtext, and returns true so the long press counts as consumed.
	 */
	final class LongClickCopyListener implements OnLongClickListener {
		private final int position;

		LongClickCopyListener(int position) {
			this.position = position;
		}
		
		@Override
		public boolean onLongClick(View v) {
			Utils.showToast(context, "已复制");
			Utils.copyFromtext(context, details.get(position).getContent());
			return true;
		}
		
	}
	
	/**
	 * Opens ViewPagerActivity at index 0 of the large-image list. The nine listener classes differ
	 * only in that fixed index, 0 to 8, matching slots 1 to 9.
	 */
	private class AdImageClickListener0 implements OnClickListener {
		/**
		 * Raw type, filled only from the ArrayList<String> constructor argument, so
		 * putStringArrayListExtra receives strings.
		 */
		private final ArrayList imageUrls;

		AdImageClickListener0(ArrayList<String> imageUrls) {
			this.imageUrls = imageUrls;
		}

		@Override
		public void onClick(View v) {
			// The adapter-wide intent is created once, then its extras are overwritten on each
			// tap, so each launch carries this listener's list and index.
			if (intent == null) {
				intent = new Intent();
				intent.setClass(context, ViewPagerActivity.class);
			}
			// The extras are image_urls for the list, an empty Name, and position for the index
			// the viewer opens at.
			intent.putStringArrayListExtra("image_urls", imageUrls);
			intent.putExtra("Name", "");
			intent.putExtra("position", 0);
			context.startActivity(intent);
		}

	}

	/**
	 * Same as the index-0 listener, but opens the viewer at index 1, for slot 2.
	 */
	private class AdImageClickListener1 implements OnClickListener {
		private final ArrayList imageUrls;

		AdImageClickListener1(ArrayList<String> imageUrls) {
			this.imageUrls = imageUrls;
		}

		@Override
		public void onClick(View v) {
			if (intent == null) {
				intent = new Intent();
				intent.setClass(context, ViewPagerActivity.class);
			}
			intent.putStringArrayListExtra("image_urls", imageUrls);
			intent.putExtra("Name", "");
			intent.putExtra("position", 1);
			context.startActivity(intent);
		}

	}
	
	/**
	 * Opens the viewer at index 2, for slot 3.
	 */
	private class AdImageClickListener2 implements OnClickListener {
		private final ArrayList imageUrls;

		AdImageClickListener2(ArrayList<String> imageUrls) {
			this.imageUrls = imageUrls;
		}

		@Override
		public void onClick(View v) {
			if (intent == null) {
				intent = new Intent();
				intent.setClass(context, ViewPagerActivity.class);
			}
			intent.putStringArrayListExtra("image_urls", imageUrls);
			intent.putExtra("Name", "");
			intent.putExtra("position", 2);
			context.startActivity(intent);
		}

	}
	
	/**
	 * Opens the viewer at index 3, the first slot of the second row.
	 */
	private class AdImageClickListener3 implements OnClickListener {
		private final ArrayList imageUrls;

		AdImageClickListener3(ArrayList<String> imageUrls) {
			this.imageUrls = imageUrls;
		}

		@Override
		public void onClick(View v) {
			if (intent == null) {
				intent = new Intent();
				intent.setClass(context, ViewPagerActivity.class);
			}
			intent.putStringArrayListExtra("image_urls", imageUrls);
			intent.putExtra("Name", "");
			intent.putExtra("position", 3);
			context.startActivity(intent);
		}

	}
	
	/**
	 * Opens the viewer at index 4, for slot 5.
	 */
	private class AdImageClickListener4 implements OnClickListener {
		private final ArrayList imageUrls;

		AdImageClickListener4(ArrayList<String> imageUrls) {
			this.imageUrls = imageUrls;
		}

		@Override
		public void onClick(View v) {
			if (intent == null) {
				intent = new Intent();
				intent.setClass(context, ViewPagerActivity.class);
			}
			intent.putStringArrayListExtra("image_urls", imageUrls);
			intent.putExtra("Name", "");
			intent.putExtra("position", 4);
			context.startActivity(intent);
		}

	}
	
	/**
	 * Opens the viewer at index 5, for slot 6.
	 */
	private class AdImageClickListener5 implements OnClickListener {
		private final ArrayList imageUrls;

		AdImageClickListener5(ArrayList<String> imageUrls) {
			this.imageUrls = imageUrls;
		}

		@Override
		public void onClick(View v) {
			if (intent == null) {
				intent = new Intent();
				intent.setClass(context, ViewPagerActivity.class);
			}
			intent.putStringArrayListExtra("image_urls", imageUrls);
			intent.putExtra("Name", "");
			intent.putExtra("position", 5);
			context.startActivity(intent);
		}

	}
	
	/**
	 * Opens the viewer at index 6, the first slot of the third row.
	 */
	private class AdImageClickListener6 implements OnClickListener {
		private final ArrayList imageUrls;

		AdImageClickListener6(ArrayList<String> imageUrls) {
			this.imageUrls = imageUrls;
		}

		@Override
		public void onClick(View v) {
			if (intent == null) {
				intent = new Intent();
				intent.setClass(context, ViewPagerActivity.class);
			}
			intent.putStringArrayListExtra("image_urls", imageUrls);
			intent.putExtra("Name", "");
			intent.putExtra("position", 6);
			context.startActivity(intent);
		}

	}
	
	/**
	 * Opens the viewer at index 7, for slot 8.
	 */
	private class ImageGalleryOpener7 implements OnClickListener {
		private final ArrayList imageUrls;
		ImageGalleryOpener7(ArrayList<String> imageUrls) {
			this.imageUrls = imageUrls;
		}

		@Override
		public void onClick(View v) {
			if (intent == null) {
				intent = new Intent();
				intent.setClass(context, ViewPagerActivity.class);
			}
			intent.putStringArrayListExtra("image_urls", imageUrls);
			intent.putExtra("Name", "");
			intent.putExtra("position", 7);
			context.startActivity(intent);
		}

	}

	/**
	 * Opens the viewer at index 8, for the last slot.
	 */
	private class ImageGalleryOpener8 implements OnClickListener {
		private final ArrayList imageUrls;

		ImageGalleryOpener8(ArrayList<String> imageUrls) {
			this.imageUrls = imageUrls;
		}

		@Override
		public void onClick(View v) {
			if (intent == null) {
				intent = new Intent();
				intent.setClass(context, ViewPagerActivity.class);
			}
			intent.putStringArrayListExtra("image_urls", imageUrls);
			intent.putExtra("Name", "");
			intent.putExtra("position", 8);
			context.startActivity(intent);
		}

	}
	
	/**
	 * Runs BusinessCardDetailTask with three arguments in order: the publish id, the user id
	 * stored by DataBaseUtils, and the device id. Results arrive on a new
	 * BusinessCardLoadListener.
	 */
	final void sendPublishRequest(String publish_id) {
		BusinessCardDetailTask task = new BusinessCardDetailTask(new BusinessCardLoadListener());
        task.execute(publish_id, DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}
	
	/**
	 * Callback for the card request, working with the shared progressDialog: the dialog is shown
	 * at start and dismissed on both success and error.
	 */
	final class BusinessCardLoadListener implements ResultCallback<BusinessCardDetailBean> {
		@Override
		public void onStart(AsyncTask<?, ?, ?> task) {
			progressDialog.show();
		}
		@Override
		public void onSuccess(AsyncTask<?, ?, ?> task, BusinessCardDetailBean result) {
			progressDialog.dismiss();
			Intent intent = new Intent();
			intent.setClass(context, BusinessCardActivity.class);
			// Putting the result into an extra requires BusinessCardDetailBean to be Serializable
			// or Parcelable. It is read under the key "bean".
			intent.putExtra("bean", result);
			context.startActivity(intent);
		}
		@Override
		public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
			// The task's msg is shown as a toast before the dialog is dismissed, and no activity
			// is opened.
			Utils.showToast(context, msg);
			progressDialog.dismiss();
		}
	}
}
