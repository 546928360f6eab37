/*
 * Fills each row of a list of the user's own comments from the static
 * CommunityMineCommentActivity.comments list. A row shows an avatar, a name, emoji-parsed text, a
 * formatted time, up to nine thumbnails in a three-by-three grid, and the topic the comment
 * belongs to. getCount and getView both read that static list, and getView copies it into the
 * items field so the long-press listeners can look rows up by position later. Tapping a thumbnail
 * hands the full-size image list to ViewPagerActivity through the single intent field shared by
 * all the image listeners. The constructor needs an Activity context, because it reads the display
 * width from the activity's window manager.
 */
package com.movie.information.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.movie.bjmovieinformation.R;
import com.movie.information.activity.CommunityMineCommentActivity;
import com.movie.information.bean.CommunityTopicCommentMineBean;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.emoji.EmojiSpanBuilder;
import com.movie.information.emoji.EmojiParser;
import com.movie.information.view.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CommentMineAdapter extends BaseAdapter {
    /**
     * Created by the first thumbnail click and reused afterwards. Each image listener rewrites its
     * extras before starting the activity.
     */
    Intent intent;
    /**
     * Formats a comment timestamp to minute precision before DateUtils.getTimeInformation derives
     * the displayed text from it.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Package-visible so the click and long-press listeners can start activities and show toasts
     * with it.
     */
    Context context;
    /**
     * Passed to Utils.setLinkClick together with each text view that gets link handling.
     */
    private View rootView;
    private LayoutInflater inflater;
    protected ImageLoader imageLoader;
    protected DisplayImageOptions displayOptions;
    private DisplayMetrics metrics;
    /**
     * Width given to every image row: the screen width in pixels minus 90 dp, computed once in the
     * constructor.
     */
    private int imageWidth;
    /**
     * spacingLarge (10 dp) is used for the first image row, and spacingSmall (5 dp) for the second
     * and third rows.
     */
    private int spacingLarge;
    private int spacingSmall;
    /**
     * gapTop, gapMiddle and gapBottom all come from 0 dp and are passed unchanged to every row's
     * setNoticeImageParams call.
     */
    private int gapTop;
    private int gapMiddle;
    private int gapBottom;

    public CommentMineAdapter(Context context, ArrayList<CommunityTopicCommentMineBean> items, View rootView) {
        this.context = context;
        this.rootView = rootView;

        inflater = LayoutInflater.from(this.context);
        imageLoader = ImageLoader.getInstance();
        // Every image loaded by this adapter uses the same placeholder while loading, for an empty
        // URL and on failure. Memory and disk caching are both off, and RGB_565 stores two bytes
        // per pixel instead of four.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_adviserment).showImageForEmptyUri(R.drawable.default_adviserment).showImageOnFail(R.drawable.default_adviserment).cacheInMemory(false)
                .cacheOnDisk(false).bitmapConfig(Bitmap.Config.RGB_565).build();

        // The next statement fills metrics. Its cast requires an Activity context; any other
        // Context throws ClassCastException there.
        metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // 屏幕宽度减去90dp
        imageWidth = metrics.widthPixels - Utils.dip2px(this.context, 90);
        // Example of the width above: on a 1080-pixel-wide screen where 90 dp is 270 px,
        // imageWidth is 810.
        spacingLarge = Utils.dip2px(this.context, 10);
        spacingSmall = Utils.dip2px(this.context, 5);
        gapTop = Utils.dip2px(this.context, 0);
        gapMiddle = Utils.dip2px(this.context, 0);
        gapBottom = Utils.dip2px(this.context, 0);
    }

    @Override
    public int getCount() {
        // A null or empty static list yields zero rows, so the list does not call getView at all
        // in that case.
        return (CommunityMineCommentActivity.comments == null || CommunityMineCommentActivity.comments.isEmpty()) ? 0 : CommunityMineCommentActivity.comments.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; row data is read directly from the static list inside
        // getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * A field rather than a local, reassigned on every getView call, so it only refers to the row
     * currently being bound.
     */
    CommentViewHolder holder;
    /**
     * Refilled from the static list on each getView; the long-press listeners read it at press
     * time, not at bind time.
     */
    ArrayList<CommunityTopicCommentMineBean> items;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its child views looked up once. The holder is then stored as
        // the view's tag, so recycled views skip the findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_topic_comment_mine_detail, null);
            holder = new CommentViewHolder(this);
            holder.headUrl = (CircleImageView) convertView.findViewById(R.id.head_url);
            holder.louzhu = (ImageView) convertView.findViewById(R.id.item_louzhu);
            holder.name = (TextView) convertView.findViewById(R.id.item_name);
            holder.numTv = (TextView) convertView.findViewById(R.id.num_tv);
            holder.content = (TextView) convertView.findViewById(R.id.item_content);
            holder.time = (TextView) convertView.findViewById(R.id.item_time);
            holder.topicLay = (LinearLayout) convertView.findViewById(R.id.topic_lay);
            holder.topicName = (TextView) convertView.findViewById(R.id.item_topic_name);
            holder.topicContent = (TextView) convertView.findViewById(R.id.item_topic_content);
            holder.imgLayout1 = (LinearLayout) convertView.findViewById(R.id.ll_img1);
            holder.imgLayout2 = (LinearLayout) convertView.findViewById(R.id.ll_img2);
            holder.imgLayout3 = (LinearLayout) convertView.findViewById(R.id.ll_img3);
            holder.img1 = (ImageView) convertView.findViewById(R.id.img1);
            holder.img2 = (ImageView) convertView.findViewById(R.id.img2);
            holder.img3 = (ImageView) convertView.findViewById(R.id.img3);
            holder.img4 = (ImageView) convertView.findViewById(R.id.img4);
            holder.img5 = (ImageView) convertView.findViewById(R.id.img5);
            holder.img6 = (ImageView) convertView.findViewById(R.id.img6);
            holder.img7 = (ImageView) convertView.findViewById(R.id.img7);
            holder.img8 = (ImageView) convertView.findViewById(R.id.img8);
            holder.img9 = (ImageView) convertView.findViewById(R.id.img9);
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }

        // Refreshed on every bind, so the long-press listeners created below look rows up in the
        // list current at that moment.
        items = CommunityMineCommentActivity.comments;


        // Read once here; the plate check below overrides both the avatar and the name, even when
        // the row has its own.
        String plateId = items.get(position).getPlateId();

        // 板块"14"显示为匿名
        if (plateId != null && plateId.equals("14")) {
            holder.headUrl.setImageResource(R.drawable.icon_anonymous_head);
        } else if (items.get(position).getImageUrl() != null && items.get(position).getImageUrl().length() > 0) {
            // Only a non-empty URL is loaded. Otherwise the fixed square_bg drawable is set, so a
            // recycled row does not keep the previous avatar.
            imageLoader.displayImage(items.get(position).getImageUrl(), holder.headUrl, displayOptions);
        } else {
            holder.headUrl.setImageResource(R.drawable.square_bg);
        }

        if (plateId != null && plateId.equals("14")) {
            // Same plate check as for the avatar: a comment in plate "14" shows the fixed
            // anonymous label, even when the row has a name.
            holder.name.setText("匿名");
        } else if (items.get(position).getName() != null && items.get(position).getName().length() > 0) {

            // Emoji codes in the name are parsed by EmojiParser, and EmojiSpanBuilder then builds
            // the SpannableString that is displayed.
            String resString = EmojiParser.getInstance(context).parse(items.get(position).getName());
            SpannableString spanString = EmojiSpanBuilder.build(context, resString);
            holder.name.setText(spanString);
        } else {
            // Cleared explicitly so a recycled view does not show the previous row's name.
            holder.name.setText("");
        }


        // Content goes through the same emoji parsing as the name; null or empty content clears
        // the view.
        if (items.get(position).getContent() != null && items.get(position).getContent().length() > 0) {
            String resString = EmojiParser.getInstance(context).parse(items.get(position).getContent());
            SpannableString spanString = EmojiSpanBuilder.build(context, resString);
            holder.content.setText(spanString);
        } else {
            holder.content.setText("");
        }

        if (items.get(position).getTime() != null && items.get(position).getTime().length() > 0) {
            // The time string holds seconds and is multiplied by 1000 for Date's milliseconds, so
            // "90" becomes 90000 ms. A non-numeric string throws NumberFormatException here,
            // outside any try.
            long str_time = Long.valueOf(items.get(position).getTime());
            // The Date is first formatted as yyyy-MM-dd HH:mm, so seconds are dropped before
            // DateUtils.getTimeInformation sees the string.
            String time = DateUtils.getTimeInformation(dateFormat.format(new Date(str_time * 1000L)));
            holder.time.setText(time);
        } else {
            holder.time.setText("");
        }

        // A new long-press listener replaces the old one on every bind, so a recycled view copies
        // the content at its current position.
        holder.content.setOnLongClickListener(new CommentContentLongClickListener(this, position));
        Utils.setLinkClick(context, rootView, holder.content, true);

        ArrayList<String> smallImage = items.get(position).getImage1();
        // largeImage, not smallImage, goes to every click listener below. For the
        // CommentImageClickListener classes, thumbnail slot k opens the viewer at index k of this
        // list.
        final ArrayList<String> largeImage = items.get(position).getImagebig();

        // Every row gets the same width and zero gaps; row one gets the 10 dp spacing and rows two
        // and three the 5 dp spacing. This runs on every bind, even when the grid ends up hidden.
        Utils.setNoticeImageParams(holder.imgLayout1, metrics, imageWidth, spacingLarge, gapTop, gapMiddle, gapBottom);
        Utils.setNoticeImageParams(holder.imgLayout2, metrics, imageWidth, spacingSmall, gapTop, gapMiddle, gapBottom);
        Utils.setNoticeImageParams(holder.imgLayout3, metrics, imageWidth, spacingSmall, gapTop, gapMiddle, gapBottom);

        // A null image list throws inside this try. The catch then hides the whole grid, so the
        // recycled row shows none of its earlier images.
        try {
            // The image count picks how many of the three rows of three appear. Rows past the last
            // image are GONE, and unused cells in the last shown row are INVISIBLE, so they keep
            // their space. For example, 5 images show row one in full, then img4 and img5 with
            // img6 invisible, and hide row three. Each case sets every image in its shown rows, so
            // a recycled row never leaves an old thumbnail showing. A size above nine matches no
            // case and changes nothing.
            switch (smallImage.size()) {
                // With no images all three rows are hidden; the individual image visibilities are
                // left alone because their rows are gone.
                case 0:
                    holder.imgLayout1.setVisibility(View.GONE);
                    holder.imgLayout2.setVisibility(View.GONE);
                    holder.imgLayout3.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.imgLayout1.setVisibility(View.VISIBLE);
                    holder.img1.setVisibility(View.VISIBLE);
                    holder.img2.setVisibility(View.INVISIBLE);
                    holder.img3.setVisibility(View.INVISIBLE);
                    holder.imgLayout2.setVisibility(View.GONE);
                    holder.imgLayout3.setVisibility(View.GONE);

                    imageLoader.displayImage(smallImage.get(0), holder.img1, displayOptions);
                    break;
                case 2:
                    holder.imgLayout1.setVisibility(View.VISIBLE);
                    holder.img1.setVisibility(View.VISIBLE);
                    holder.img2.setVisibility(View.VISIBLE);
                    holder.img3.setVisibility(View.INVISIBLE);
                    holder.imgLayout2.setVisibility(View.GONE);
                    holder.imgLayout3.setVisibility(View.GONE);

                    imageLoader.displayImage(smallImage.get(0), holder.img1, displayOptions);
                    imageLoader.displayImage(smallImage.get(1), holder.img2, displayOptions);
                    break;
                case 3:
                    holder.imgLayout1.setVisibility(View.VISIBLE);
                    holder.img1.setVisibility(View.VISIBLE);
                    holder.img2.setVisibility(View.VISIBLE);
                    holder.img3.setVisibility(View.VISIBLE);
                    holder.imgLayout2.setVisibility(View.GONE);
                    holder.imgLayout3.setVisibility(View.GONE);

                    imageLoader.displayImage(smallImage.get(0), holder.img1, displayOptions);
                    imageLoader.displayImage(smallImage.get(1), holder.img2, displayOptions);
                    imageLoader.displayImage(smallImage.get(2), holder.img3, displayOptions);
                    break;
                case 4:
                    holder.imgLayout1.setVisibility(View.VISIBLE);
                    holder.img1.setVisibility(View.VISIBLE);
                    holder.img2.setVisibility(View.VISIBLE);
                    holder.img3.setVisibility(View.VISIBLE);
                    holder.imgLayout2.setVisibility(View.VISIBLE);
                    holder.img4.setVisibility(View.VISIBLE);
                    holder.img5.setVisibility(View.INVISIBLE);
                    holder.img6.setVisibility(View.INVISIBLE);
                    holder.imgLayout3.setVisibility(View.GONE);

                    imageLoader.displayImage(smallImage.get(0), holder.img1, displayOptions);
                    imageLoader.displayImage(smallImage.get(1), holder.img2, displayOptions);
                    imageLoader.displayImage(smallImage.get(2), holder.img3, displayOptions);
                    imageLoader.displayImage(smallImage.get(3), holder.img4, displayOptions);
                    break;
                case 5:
                    holder.imgLayout1.setVisibility(View.VISIBLE);
                    holder.img1.setVisibility(View.VISIBLE);
                    holder.img2.setVisibility(View.VISIBLE);
                    holder.img3.setVisibility(View.VISIBLE);
                    holder.imgLayout2.setVisibility(View.VISIBLE);
                    holder.img4.setVisibility(View.VISIBLE);
                    holder.img5.setVisibility(View.VISIBLE);
                    holder.img6.setVisibility(View.INVISIBLE);
                    holder.imgLayout3.setVisibility(View.GONE);

                    imageLoader.displayImage(smallImage.get(0), holder.img1, displayOptions);
                    imageLoader.displayImage(smallImage.get(1), holder.img2, displayOptions);
                    imageLoader.displayImage(smallImage.get(2), holder.img3, displayOptions);
                    imageLoader.displayImage(smallImage.get(3), holder.img4, displayOptions);
                    imageLoader.displayImage(smallImage.get(4), holder.img5, displayOptions);
                    break;
                case 6:
                    holder.imgLayout1.setVisibility(View.VISIBLE);
                    holder.img1.setVisibility(View.VISIBLE);
                    holder.img2.setVisibility(View.VISIBLE);
                    holder.img3.setVisibility(View.VISIBLE);
                    holder.imgLayout2.setVisibility(View.VISIBLE);
                    holder.img4.setVisibility(View.VISIBLE);
                    holder.img5.setVisibility(View.VISIBLE);
                    holder.img6.setVisibility(View.VISIBLE);
                    holder.imgLayout3.setVisibility(View.GONE);

                    imageLoader.displayImage(smallImage.get(0), holder.img1, displayOptions);
                    imageLoader.displayImage(smallImage.get(1), holder.img2, displayOptions);
                    imageLoader.displayImage(smallImage.get(2), holder.img3, displayOptions);
                    imageLoader.displayImage(smallImage.get(3), holder.img4, displayOptions);
                    imageLoader.displayImage(smallImage.get(4), holder.img5, displayOptions);
                    imageLoader.displayImage(smallImage.get(5), holder.img6, displayOptions);
                    break;
                case 7:
                    holder.imgLayout1.setVisibility(View.VISIBLE);
                    holder.img1.setVisibility(View.VISIBLE);
                    holder.img2.setVisibility(View.VISIBLE);
                    holder.img3.setVisibility(View.VISIBLE);
                    holder.imgLayout2.setVisibility(View.VISIBLE);
                    holder.img4.setVisibility(View.VISIBLE);
                    holder.img5.setVisibility(View.VISIBLE);
                    holder.img6.setVisibility(View.VISIBLE);
                    holder.imgLayout3.setVisibility(View.VISIBLE);
                    holder.img7.setVisibility(View.VISIBLE);
                    holder.img8.setVisibility(View.INVISIBLE);
                    holder.img9.setVisibility(View.INVISIBLE);

                    imageLoader.displayImage(smallImage.get(0), holder.img1, displayOptions);
                    imageLoader.displayImage(smallImage.get(1), holder.img2, displayOptions);
                    imageLoader.displayImage(smallImage.get(2), holder.img3, displayOptions);
                    imageLoader.displayImage(smallImage.get(3), holder.img4, displayOptions);
                    imageLoader.displayImage(smallImage.get(4), holder.img5, displayOptions);
                    imageLoader.displayImage(smallImage.get(5), holder.img6, displayOptions);
                    imageLoader.displayImage(smallImage.get(6), holder.img7, displayOptions);
                    break;
                case 8:
                    holder.imgLayout1.setVisibility(View.VISIBLE);
                    holder.img1.setVisibility(View.VISIBLE);
                    holder.img2.setVisibility(View.VISIBLE);
                    holder.img3.setVisibility(View.VISIBLE);
                    holder.imgLayout2.setVisibility(View.VISIBLE);
                    holder.img4.setVisibility(View.VISIBLE);
                    holder.img5.setVisibility(View.VISIBLE);
                    holder.img6.setVisibility(View.VISIBLE);
                    holder.imgLayout3.setVisibility(View.VISIBLE);
                    holder.img7.setVisibility(View.VISIBLE);
                    holder.img8.setVisibility(View.VISIBLE);
                    holder.img9.setVisibility(View.INVISIBLE);

                    imageLoader.displayImage(smallImage.get(0), holder.img1, displayOptions);
                    imageLoader.displayImage(smallImage.get(1), holder.img2, displayOptions);
                    imageLoader.displayImage(smallImage.get(2), holder.img3, displayOptions);
                    imageLoader.displayImage(smallImage.get(3), holder.img4, displayOptions);
                    imageLoader.displayImage(smallImage.get(4), holder.img5, displayOptions);
                    imageLoader.displayImage(smallImage.get(5), holder.img6, displayOptions);
                    imageLoader.displayImage(smallImage.get(6), holder.img7, displayOptions);
                    imageLoader.displayImage(smallImage.get(7), holder.img8, displayOptions);
                    break;
                case 9:
                    holder.imgLayout1.setVisibility(View.VISIBLE);
                    holder.img1.setVisibility(View.VISIBLE);
                    holder.img2.setVisibility(View.VISIBLE);
                    holder.img3.setVisibility(View.VISIBLE);
                    holder.imgLayout2.setVisibility(View.VISIBLE);
                    holder.img4.setVisibility(View.VISIBLE);
                    holder.img5.setVisibility(View.VISIBLE);
                    holder.img6.setVisibility(View.VISIBLE);
                    holder.imgLayout3.setVisibility(View.VISIBLE);
                    holder.img7.setVisibility(View.VISIBLE);
                    holder.img8.setVisibility(View.VISIBLE);
                    holder.img9.setVisibility(View.VISIBLE);

                    imageLoader.displayImage(smallImage.get(0), holder.img1, displayOptions);
                    imageLoader.displayImage(smallImage.get(1), holder.img2, displayOptions);
                    imageLoader.displayImage(smallImage.get(2), holder.img3, displayOptions);
                    imageLoader.displayImage(smallImage.get(3), holder.img4, displayOptions);
                    imageLoader.displayImage(smallImage.get(4), holder.img5, displayOptions);
                    imageLoader.displayImage(smallImage.get(5), holder.img6, displayOptions);
                    imageLoader.displayImage(smallImage.get(6), holder.img7, displayOptions);
                    imageLoader.displayImage(smallImage.get(7), holder.img8, displayOptions);
                    imageLoader.displayImage(smallImage.get(8), holder.img9, displayOptions);
                    break;
            }

            // Listeners go on all nine views, hidden or not, each built with this row's
            // largeImage. img1 to img4 open the viewer at positions 0 to 3 and img9 at 8; img5 to
            // img8 get ImagePreviewClickListener4 to 7, built with the same two arguments.
            holder.img1.setOnClickListener(new CommentImageClickListener0(this, largeImage));
            holder.img2.setOnClickListener(new CommentImageClickListener1(this, largeImage));
            holder.img3.setOnClickListener(new CommentImageClickListener2(this, largeImage));
            holder.img4.setOnClickListener(new CommentImageClickListener3(this, largeImage));
            holder.img5.setOnClickListener(new ImagePreviewClickListener4(this, largeImage));
            holder.img6.setOnClickListener(new ImagePreviewClickListener5(this, largeImage));
            holder.img7.setOnClickListener(new ImagePreviewClickListener6(this, largeImage));
            holder.img8.setOnClickListener(new ImagePreviewClickListener7(this, largeImage));
            holder.img9.setOnClickListener(new CommentImageClickListener8(this, largeImage));
        } catch (Exception e) {
            // Because the listener assignments sit inside the try, they are skipped on this path;
            // the rows are GONE, so their views receive no taps anyway.
            holder.imgLayout1.setVisibility(View.GONE);
            holder.imgLayout2.setVisibility(View.GONE);
            holder.imgLayout3.setVisibility(View.GONE);
        }

        // A non-empty title shows the topic block with the emoji-parsed title. Otherwise the block
        // is hidden and its text cleared, so a recycled row does not keep the old title.
        String title = items.get(position).getTopicTitle();
        if (title != null && title.length() > 0) {
            holder.topicLay.setVisibility(View.VISIBLE);
            String resString = EmojiParser.getInstance(context).parse(items.get(position).getTopicTitle());
            SpannableString spanString = EmojiSpanBuilder.build(context, resString);
            holder.topicContent.setText(spanString);

        } else {
            holder.topicLay.setVisibility(View.GONE);
            holder.topicContent.setText("");
        }

        // Attached even when the topic block is hidden. It copies the title from items at press
        // time, found by position.
        holder.topicContent.setOnLongClickListener(new CommentTitleLongClickListener(this, position));
        Utils.setLinkClick(context, rootView, holder.topicContent, true);

        // Status "1" selects the fixed label for the user's own topic; any other value, including
        // null, selects the plain topic label.
        if (items.get(position).getStatus() != null && items.get(position).getStatus().equals("1")) {
            holder.topicName.setText("你的话题");
        } else {
            holder.topicName.setText("话题");
        }


        return convertView;
    }


}
