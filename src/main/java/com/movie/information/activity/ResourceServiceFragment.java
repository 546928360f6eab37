/*
 * Builds a two-row grid of up to eight category buttons, either for production resources (mode 1)
 * or for crew services (any other mode). onCreateView inflates the layout and looks up every
 * button, icon and label. It then sets all eight labels for the mode, and uses itemCount to make
 * the first buttons visible, show or hide the second row and set their icons. Each button then
 * gets its own listener class, which reads mode again at click time and starts the matching list
 * activity. Subclasses such as CrewResourceFragment set mode and itemCount in their constructor,
 * which runs before onCreateView.
 */
package com.movie.information.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;

public class ResourceServiceFragment extends Fragment
{
    /**
     * Icons of the eight buttons, numbered like the buttons and labels; for itemCount 1 to 8, only
     * the first itemCount icons get an image in onCreateView.
     */
    ImageView categoryIcon1;
    ImageView categoryIcon2;
    ImageView categoryIcon3;
    ImageView categoryIcon4;
    ImageView categoryIcon5;
    ImageView categoryIcon6;
    ImageView categoryIcon7;
    ImageView categoryIcon8;
    /**
     * Labels of the eight buttons; unlike the icons, all eight are set whatever itemCount is.
     */
    TextView categoryLabel1;
    TextView categoryLabel2;
    TextView categoryLabel3;
    TextView categoryLabel4;
    TextView categoryLabel5;
    TextView categoryLabel6;
    TextView categoryLabel7;
    TextView categoryLabel8;
    /**
     * Clickable containers of each category: these, not the icons or labels, carry the click
     * listeners and are the views whose visibility itemCount controls.
     */
    View categoryButton1;
    View categoryButton2;
    View categoryButton3;
    View categoryButton4;
    View categoryButton5;
    View categoryButton6;
    View categoryButton7;
    View categoryButton8;
    /**
     * Row containers: the second row is set GONE when itemCount is 1 to 4 and VISIBLE when it is 5
     * to 8.
     */
    LinearLayout firstRow;
    LinearLayout secondRow;
    // 1 shows production resources, any other value shows crew services
    int mode = 1;
    // number of category buttons made visible
    int itemCount = 8;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        // Inflated without attaching to the container, since a Fragment returns its view and the
        // framework attaches it.
        View view = layoutInflater.inflate(R.layout.home_fregment_item, viewGroup, false);
        // All lookups run before any branch, and each id must exist in home_fregment_item. A
        // missing id leaves its field null, and the later setText, setVisibility or
        // setOnClickListener call on it throws.
        this.firstRow = (LinearLayout) view.findViewById(R.id.bdfw_ly1);
        this.secondRow = (LinearLayout) view.findViewById(R.id.bdfw_ly2);
        this.categoryButton1 = view.findViewById(R.id.bdfw_btn1);
        this.categoryButton2 = view.findViewById(R.id.bdfw_btn2);
        this.categoryButton3 = view.findViewById(R.id.bdfw_btn3);
        this.categoryButton4 = view.findViewById(R.id.bdfw_btn4);
        this.categoryButton5 = view.findViewById(R.id.bdfw_btn5);
        this.categoryButton6 = view.findViewById(R.id.bdfw_btn6);
        this.categoryButton7 = view.findViewById(R.id.bdfw_btn7);
        this.categoryButton8 = view.findViewById(R.id.bdfw_btn8);
        this.categoryIcon1 = (ImageView) view.findViewById(R.id.bdfw_im1);
        this.categoryIcon2 = (ImageView) view.findViewById(R.id.bdfw_im2);
        this.categoryIcon3 = (ImageView) view.findViewById(R.id.bdfw_im3);
        this.categoryIcon4 = (ImageView) view.findViewById(R.id.bdfw_im4);
        this.categoryIcon5 = (ImageView) view.findViewById(R.id.bdfw_im5);
        this.categoryIcon6 = (ImageView) view.findViewById(R.id.bdfw_im6);
        this.categoryIcon7 = (ImageView) view.findViewById(R.id.bdfw_im7);
        this.categoryIcon8 = (ImageView) view.findViewById(R.id.bdfw_im8);
        this.categoryLabel1 = (TextView) view.findViewById(R.id.bdfw_tv1);
        this.categoryLabel2 = (TextView) view.findViewById(R.id.bdfw_tv2);
        this.categoryLabel3 = (TextView) view.findViewById(R.id.bdfw_tv3);
        this.categoryLabel4 = (TextView) view.findViewById(R.id.bdfw_tv4);
        this.categoryLabel5 = (TextView) view.findViewById(R.id.bdfw_tv5);
        this.categoryLabel6 = (TextView) view.findViewById(R.id.bdfw_tv6);
        this.categoryLabel7 = (TextView) view.findViewById(R.id.bdfw_tv7);
        this.categoryLabel8 = (TextView) view.findViewById(R.id.bdfw_tv8);
        // Labels depend on mode alone: mode 1 gives the eight production category names, and any
        // other value gives the crew names, with positions 5 to 8 all given the same text.
        if (this.mode == 1)
        {
            this.categoryLabel1.setText("影视公司");
            this.categoryLabel2.setText("器材租赁");
            this.categoryLabel3.setText("拍摄场景");
            this.categoryLabel4.setText("摄影棚");
            this.categoryLabel5.setText("后期制作");
            this.categoryLabel6.setText("影视服装");
            this.categoryLabel7.setText("道具");
            this.categoryLabel8.setText("录音棚");
        } else
        {
            this.categoryLabel1.setText("剧组车辆");
            this.categoryLabel2.setText("剧组酒店");
            this.categoryLabel3.setText("剧组快餐");
            this.categoryLabel4.setText("影视保险");
            this.categoryLabel5.setText("敬请期待");
            this.categoryLabel6.setText("敬请期待");
            this.categoryLabel7.setText("敬请期待");
            this.categoryLabel8.setText("敬请期待");
        }
        // Only buttons up to itemCount are set visible; the
        // rest keep the visibility the layout gives them. An itemCount outside 1 to 8 falls to
        // default and changes nothing, leaving every icon unset.
        switch (itemCount)
        {
            default:
                break;

            case 1:
                // With a count of 1 only the first button is made visible, and the second row is
                // hidden explicitly, so whatever it holds stays hidden even if the layout shows
                // it.
                this.categoryButton1.setVisibility(View.VISIBLE);
                this.firstRow.setVisibility(View.VISIBLE);
                this.secondRow.setVisibility(View.GONE);
                if (this.mode == 1)
                {
                    // Icons follow the same mode test as the labels, so an icon and its label
                    // always come from the same set.
                    this.categoryIcon1.setImageResource(R.drawable.icon_media);
                } else
                {
                    this.categoryIcon1.setImageResource(R.drawable.icon_vehicle);
                }
                break;

            case 2:
                // Each higher case repeats the previous one and adds the next button and icon. For
                // example, itemCount 3 in mode 1 shows buttons 1 to 3 with the media, equipment
                // and scene icons.
                this.categoryButton2.setVisibility(View.VISIBLE);
                this.categoryButton1.setVisibility(View.VISIBLE);
                this.firstRow.setVisibility(View.VISIBLE);
                this.secondRow.setVisibility(View.GONE);
                if (this.mode == 1)
                {
                    this.categoryIcon1.setImageResource(R.drawable.icon_media);
                    this.categoryIcon2.setImageResource(R.drawable.icon_equipment);
                } else
                {
                    this.categoryIcon1.setImageResource(R.drawable.icon_vehicle);
                    this.categoryIcon2.setImageResource(R.drawable.icon_hotel);
                }
                break;

            case 3:
                this.categoryButton2.setVisibility(View.VISIBLE);
                this.categoryButton3.setVisibility(View.VISIBLE);
                this.categoryButton1.setVisibility(View.VISIBLE);
                this.firstRow.setVisibility(View.VISIBLE);
                this.secondRow.setVisibility(View.GONE);
                if (this.mode == 1)
                {
                    this.categoryIcon1.setImageResource(R.drawable.icon_media);
                    this.categoryIcon2.setImageResource(R.drawable.icon_equipment);
                    this.categoryIcon3.setImageResource(R.drawable.icon_scene);
                } else
                {
                    this.categoryIcon1.setImageResource(R.drawable.icon_vehicle);
                    this.categoryIcon2.setImageResource(R.drawable.icon_hotel);
                    this.categoryIcon3.setImageResource(R.drawable.icon_fastfood);
                }
                break;

            case 4:
                // Case 4 is the one CrewResourceFragment reaches: with mode 2 it shows buttons 1
                // to 4 with the vehicle, hotel, fast food and insurance icons and hides the second
                // row. The rows are set before the buttons here, which gives the same result,
                // since nothing is drawn until the view is returned.
                this.firstRow.setVisibility(View.VISIBLE);
                this.secondRow.setVisibility(View.GONE);
                this.categoryButton2.setVisibility(View.VISIBLE);
                this.categoryButton3.setVisibility(View.VISIBLE);
                this.categoryButton4.setVisibility(View.VISIBLE);
                this.categoryButton1.setVisibility(View.VISIBLE);
                if (this.mode == 1)
                {
                    this.categoryIcon1.setImageResource(R.drawable.icon_media);
                    this.categoryIcon2.setImageResource(R.drawable.icon_equipment);
                    this.categoryIcon3.setImageResource(R.drawable.icon_scene);
                    this.categoryIcon4.setImageResource(R.drawable.icon_studio);
                } else
                {
                    this.categoryIcon1.setImageResource(R.drawable.icon_vehicle);
                    this.categoryIcon2.setImageResource(R.drawable.icon_hotel);
                    this.categoryIcon3.setImageResource(R.drawable.icon_fastfood);
                    this.categoryIcon4.setImageResource(R.drawable.icon_insurance);
                }
                break;

            case 5:
                // Case 5 is the first to show the second row as well as the first. Button 5 is
                // wired to PostProductionClickListener, which acts only in mode 1.
                this.categoryButton2.setVisibility(View.VISIBLE);
                this.categoryButton3.setVisibility(View.VISIBLE);
                this.categoryButton4.setVisibility(View.VISIBLE);
                this.categoryButton1.setVisibility(View.VISIBLE);
                this.categoryButton5.setVisibility(View.VISIBLE);
                this.firstRow.setVisibility(View.VISIBLE);
                this.secondRow.setVisibility(View.VISIBLE);
                if (this.mode == 1)
                {
                    // In mode 1 the fifth icon is the post-production image, matching the label
                    // set for position 5.
                    this.categoryIcon1.setImageResource(R.drawable.icon_media);
                    this.categoryIcon2.setImageResource(R.drawable.icon_equipment);
                    this.categoryIcon3.setImageResource(R.drawable.icon_scene);
                    this.categoryIcon4.setImageResource(R.drawable.icon_studio);
                    this.categoryIcon5.setImageResource(R.drawable.icon_postproduction);
                } else
                {
                    // In crew mode with five or more buttons, even positions 1 to 4 get the shared
                    // portrait image instead of the vehicle, hotel, fast food and insurance icons
                    // of cases 1 to 4, so the crew icons depend on itemCount.
                    this.categoryIcon1.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon2.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon3.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon4.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon5.setImageResource(R.drawable.icon_jw_portrait);
                }
                break;

            case 6:
                // Case 6 adds button 6, whose ClothingClickListener opens the clothing list in
                // mode 1 only.
                this.categoryButton2.setVisibility(View.VISIBLE);
                this.categoryButton3.setVisibility(View.VISIBLE);
                this.categoryButton4.setVisibility(View.VISIBLE);
                this.categoryButton1.setVisibility(View.VISIBLE);
                this.categoryButton5.setVisibility(View.VISIBLE);
                this.categoryButton6.setVisibility(View.VISIBLE);
                this.firstRow.setVisibility(View.VISIBLE);
                this.secondRow.setVisibility(View.VISIBLE);
                if (this.mode == 1)
                {
                    this.categoryIcon1.setImageResource(R.drawable.icon_media);
                    this.categoryIcon2.setImageResource(R.drawable.icon_equipment);
                    this.categoryIcon3.setImageResource(R.drawable.icon_scene);
                    this.categoryIcon4.setImageResource(R.drawable.icon_studio);
                    this.categoryIcon5.setImageResource(R.drawable.icon_postproduction);
                    this.categoryIcon6.setImageResource(R.drawable.icon_clothing);
                } else
                {
                    this.categoryIcon1.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon2.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon3.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon4.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon5.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon6.setImageResource(R.drawable.icon_jw_portrait);
                }
                break;

            case 7:
                // Case 7 adds button 7, whose PropsClickListener opens the props list in mode 1
                // only.
                this.categoryButton2.setVisibility(View.VISIBLE);
                this.categoryButton3.setVisibility(View.VISIBLE);
                this.categoryButton4.setVisibility(View.VISIBLE);
                this.categoryButton1.setVisibility(View.VISIBLE);
                this.categoryButton5.setVisibility(View.VISIBLE);
                this.categoryButton6.setVisibility(View.VISIBLE);
                this.categoryButton7.setVisibility(View.VISIBLE);
                this.firstRow.setVisibility(View.VISIBLE);
                this.secondRow.setVisibility(View.VISIBLE);
                if (this.mode == 1)
                {
                    this.categoryIcon1.setImageResource(R.drawable.icon_media);
                    this.categoryIcon2.setImageResource(R.drawable.icon_equipment);
                    this.categoryIcon3.setImageResource(R.drawable.icon_scene);
                    this.categoryIcon4.setImageResource(R.drawable.icon_studio);
                    this.categoryIcon5.setImageResource(R.drawable.icon_postproduction);
                    this.categoryIcon6.setImageResource(R.drawable.icon_clothing);
                    this.categoryIcon7.setImageResource(R.drawable.icon_propt);
                } else
                {
                    this.categoryIcon1.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon2.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon3.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon4.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon5.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon6.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon7.setImageResource(R.drawable.icon_jw_portrait);
                }
                break;

            case 8:
                // Case 8 sets every button visible, so the layout's own visibility for them no
                // longer matters; this is the default for itemCount in this class.
                this.categoryButton2.setVisibility(View.VISIBLE);
                this.categoryButton3.setVisibility(View.VISIBLE);
                this.categoryButton4.setVisibility(View.VISIBLE);
                this.categoryButton1.setVisibility(View.VISIBLE);
                this.categoryButton5.setVisibility(View.VISIBLE);
                this.categoryButton6.setVisibility(View.VISIBLE);
                this.categoryButton7.setVisibility(View.VISIBLE);
                this.categoryButton8.setVisibility(View.VISIBLE);
                this.firstRow.setVisibility(View.VISIBLE);
                this.secondRow.setVisibility(View.VISIBLE);
                if (this.mode == 1)
                {
                    this.categoryIcon1.setImageResource(R.drawable.icon_media);
                    this.categoryIcon2.setImageResource(R.drawable.icon_equipment);
                    this.categoryIcon3.setImageResource(R.drawable.icon_scene);
                    this.categoryIcon4.setImageResource(R.drawable.icon_studio);
                    this.categoryIcon5.setImageResource(R.drawable.icon_postproduction);
                    this.categoryIcon6.setImageResource(R.drawable.icon_clothing);
                    this.categoryIcon7.setImageResource(R.drawable.icon_propt);
                    this.categoryIcon8.setImageResource(R.drawable.icon_recordingstudio);
                } else
                {
                    this.categoryIcon1.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon2.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon3.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon4.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon5.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon6.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon7.setImageResource(R.drawable.icon_jw_portrait);
                    this.categoryIcon8.setImageResource(R.drawable.icon_jw_portrait);
                }
                break;
        }
        // Listeners are attached to all eight buttons whatever itemCount is, so a hidden button
        // still has one. Each listener keeps this fragment and checks mode when clicked: in a mode
        // other than 1, buttons 5 to 8 do nothing and buttons 1 to 4 open the crew vehicle, hotel,
        // fast food and insurance lists.
        this.categoryButton1.setOnClickListener(new MediaCategoryClickListener(this));
        this.categoryButton2.setOnClickListener(new EquipmentHotelClickListener(this));
        this.categoryButton3.setOnClickListener(new SceneFastFoodClickListener(this));
        this.categoryButton4.setOnClickListener(new StudioInsuranceClickListener(this));
        this.categoryButton5.setOnClickListener(new PostProductionClickListener(this));
        this.categoryButton6.setOnClickListener(new ClothingClickListener(this));
        this.categoryButton7.setOnClickListener(new PropsClickListener(this));
        this.categoryButton8.setOnClickListener(new RecordingStudioClickListener(this));
        // The same view whose children were stored in the fields above is returned, so the fields
        // refer to the views on screen.
        return view;
    }
}
