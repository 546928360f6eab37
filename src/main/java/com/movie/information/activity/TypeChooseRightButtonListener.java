/*
 * Handles the head bar's right button on the publish type-choice screen by routing to the publish
 * form that matches the chosen typeId. Each branch copies type_id, and city_id for location-bound
 * types, into one new Intent. When the incoming intent carries a tag, the branch also forwards the
 * serialized detail bean, sets tag to published and passes publishId, so the form opens an
 * existing post. Types 1 and 21 start their activity inside their own branch and send new posts to
 * PublishNoticeTypeChooseActivity. The other matched branches only set the class and leave the
 * launch to the shared startActivity at the end.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.bean.ResourceClothingDetailBean;
import com.movie.information.bean.ResourceEquipmentDetailBean;
import com.movie.information.bean.ResourceFastFootDetailBean;
import com.movie.information.bean.ResourceHotelDetailBean;
import com.movie.information.bean.ResourceInvestmentDetailBean;
import com.movie.information.bean.ResourceMediaDetailBean;
import com.movie.information.bean.ResourcePostProductionDetailBean;
import com.movie.information.bean.ResourcePropsDetailBean;
import com.movie.information.bean.ResourceRecordingStudioDetailBean;
import com.movie.information.bean.ResourceRecruitDetailBean;
import com.movie.information.bean.ResourceSceneDetailBean;
import com.movie.information.bean.ResourceStudioDetailBean;
import com.movie.information.bean.ResourceVehicleDetailBean;
import com.movie.information.bean.ShopDetailBean;
import com.movie.information.bean.UrgentDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

class TypeChooseRightButtonListener implements RightButtonClickListener {
	final PublishNRTypeChooseActivity activity;
	TypeChooseRightButtonListener(PublishNRTypeChooseActivity activity){
		this.activity = activity;
	}
	@Override
	public void onRightButtonClicked(Button button) {
		// One Intent is built per click and is launched only after a branch has filled it.
		Intent intent = new Intent();
		// A null or empty typeId means no category has been picked, so only the toast is shown and
		// nothing is launched.
		if(activity.typeId == null || activity.typeId.equals("")){
			Utils.showToast(activity.context, "请您选择发布类别");
		}
		else{
			
			// Type 1 needs no city. When editing it goes straight to the recruit form; otherwise
			// it goes to the notice type chooser first.
			if(activity.typeId.equals("1")){//招聘
				intent.putExtra("type_id", activity.typeId);
				
				// Only the presence of the tag extra is tested, not its value. Any non-null tag
				// switches to edit mode, and the outgoing tag is always rewritten to published.
				if(activity.incomingIntent.getStringExtra("tag") != null){
					// The bean extra must be of the class this branch casts to; any other
					// Serializable makes the cast throw ClassCastException.
					ResourceRecruitDetailBean bean = (ResourceRecruitDetailBean)activity.incomingIntent.getSerializableExtra("bean");
					intent.putExtra("bean", bean);
					intent.putExtra("tag", "published");
					intent.putExtra("id", activity.publishId);
					intent.setClass(activity.context, PublishNRRecruitActivity.class);
					activity.startActivity(intent);
				}
				else{
					intent.setClass(activity.context, PublishNoticeTypeChooseActivity.class);
					activity.startActivity(intent);
				}
				
			}
			else{
				if(activity.typeId.equals("2")){//设备
					// Types 2 through 15 are tied to a location. Each returns early with a toast
					// when cityId is null or empty, before any extra is put or any activity is
					// started.
					if(activity.cityId == null || activity.cityId.equals("")){
						Utils.showToast(activity.context, "请您选择发布地区");
						return;
					}
					// type_id and city_id are sent in both new and edit mode; only the bean, tag
					// and id extras depend on the incoming tag.
					intent.putExtra("type_id", activity.typeId);
					intent.putExtra("city_id", activity.cityId);
					if(activity.incomingIntent.getStringExtra("tag") != null){
						ResourceEquipmentDetailBean bean = (ResourceEquipmentDetailBean)activity.incomingIntent.getSerializableExtra("bean");
						intent.putExtra("bean", bean);
						intent.putExtra("tag", "published");
						intent.putExtra("id", activity.publishId);
					}
					// Only the target class is chosen here; the shared startActivity after the
					// chain does the launch.
					intent.setClass(activity.context, PublishNREquipmentActivity.class);
				}
				else if(activity.typeId.equals("5")){//场地
					if(activity.cityId == null || activity.cityId.equals("")){
						Utils.showToast(activity.context, "请您选择发布地区");
						return;
					}
					intent.putExtra("type_id", activity.typeId);
					intent.putExtra("city_id", activity.cityId);
					if(activity.incomingIntent.getStringExtra("tag") != null){
						ResourceSceneDetailBean bean = (ResourceSceneDetailBean)activity.incomingIntent.getSerializableExtra("bean");
						intent.putExtra("bean", bean);
						intent.putExtra("tag", "published");
						intent.putExtra("id", activity.publishId);
					}
					intent.setClass(activity.context, PublishNRSceneActivity.class);
				}
				else if(activity.typeId.equals("6")){//摄影棚
					if(activity.cityId == null || activity.cityId.equals("")){
						Utils.showToast(activity.context, "请您选择发布地区");
						return;
					}
					intent.putExtra("type_id", activity.typeId);
					intent.putExtra("city_id", activity.cityId);
					if(activity.incomingIntent.getStringExtra("tag") != null){
						ResourceStudioDetailBean bean = (ResourceStudioDetailBean)activity.incomingIntent.getSerializableExtra("bean");
						intent.putExtra("bean", bean);
						intent.putExtra("tag", "published");
						intent.putExtra("id", activity.publishId);
					}
					intent.setClass(activity.context, PublishNRStudioActivity.class);
				}
				else if(activity.typeId.equals("7")){//服装
					if(activity.cityId == null || activity.cityId.equals("")){
						Utils.showToast(activity.context, "请您选择发布地区");
						return;
					}
					intent.putExtra("type_id", activity.typeId);
					intent.putExtra("city_id", activity.cityId);
					if(activity.incomingIntent.getStringExtra("tag") != null){
						ResourceClothingDetailBean bean = (ResourceClothingDetailBean)activity.incomingIntent.getSerializableExtra("bean");
						intent.putExtra("bean", bean);
						intent.putExtra("tag", "published");
						intent.putExtra("id", activity.publishId);
					}
					intent.setClass(activity.context, PublishNRClothingActivity.class);
				}
				else if(activity.typeId.equals("8")){//道具
					if(activity.cityId == null || activity.cityId.equals("")){
						Utils.showToast(activity.context, "请您选择发布地区");
						return;
					}
					intent.putExtra("type_id", activity.typeId);
					intent.putExtra("city_id", activity.cityId);
					if(activity.incomingIntent.getStringExtra("tag") != null){
						ResourcePropsDetailBean bean = (ResourcePropsDetailBean)activity.incomingIntent.getSerializableExtra("bean");
						intent.putExtra("bean", bean);
						intent.putExtra("tag", "published");
						intent.putExtra("id", activity.publishId);
					}
					intent.setClass(activity.context, PublishNRProptActivity.class);
				}
				else if(activity.typeId.equals("9")){//车辆
					if(activity.cityId == null || activity.cityId.equals("")){
						Utils.showToast(activity.context, "请您选择发布地区");
						return;
					}
					intent.putExtra("type_id", activity.typeId);
					intent.putExtra("city_id", activity.cityId);
					if(activity.incomingIntent.getStringExtra("tag") != null){
						ResourceVehicleDetailBean bean = (ResourceVehicleDetailBean)activity.incomingIntent.getSerializableExtra("bean");
						intent.putExtra("bean", bean);
						intent.putExtra("tag", "published");
						intent.putExtra("id", activity.publishId);
					}
					intent.setClass(activity.context, PublishNRVelhicleActivity.class);
				}
				else if(activity.typeId.equals("10")){//住宿
					if(activity.cityId == null || activity.cityId.equals("")){
						Utils.showToast(activity.context, "请您选择发布地区");
						return;
					}
					intent.putExtra("type_id", activity.typeId);
					intent.putExtra("city_id", activity.cityId);
					if(activity.incomingIntent.getStringExtra("tag") != null){
						ResourceHotelDetailBean bean = (ResourceHotelDetailBean)activity.incomingIntent.getSerializableExtra("bean");
						intent.putExtra("bean", bean);
						intent.putExtra("tag", "published");
						intent.putExtra("id", activity.publishId);
					}
					intent.setClass(activity.context, PublishNRHotelActivity.class);
				}
				else if(activity.typeId.equals("11")){//快餐
					if(activity.cityId == null || activity.cityId.equals("")){
						Utils.showToast(activity.context, "请您选择发布地区");
						return;
					}
					intent.putExtra("type_id", activity.typeId);
					intent.putExtra("city_id", activity.cityId);
					if(activity.incomingIntent.getStringExtra("tag") != null){
						ResourceFastFootDetailBean bean = (ResourceFastFootDetailBean)activity.incomingIntent.getSerializableExtra("bean");
						intent.putExtra("bean", bean);
						intent.putExtra("tag", "published");
						intent.putExtra("id", activity.publishId);
					}
					intent.setClass(activity.context, PublishNRFastFoodActivity.class);
				}
				else if(activity.typeId.equals("13")){//后期制作
					if(activity.cityId == null || activity.cityId.equals("")){
						Utils.showToast(activity.context, "请您选择发布地区");
						return;
					}
					intent.putExtra("type_id", activity.typeId);
					intent.putExtra("city_id", activity.cityId);
					if(activity.incomingIntent.getStringExtra("tag") != null){
						ResourcePostProductionDetailBean bean = (ResourcePostProductionDetailBean)activity.incomingIntent.getSerializableExtra("bean");
						intent.putExtra("bean", bean);
						intent.putExtra("tag", "published");
						intent.putExtra("id", activity.publishId);
					}
					intent.setClass(activity.context, PublishNRPostProductActivity.class);
				}
				else if(activity.typeId.equals("14")){//录音棚
					if(activity.cityId == null || activity.cityId.equals("")){
						Utils.showToast(activity.context, "请您选择发布地区");
						return;
					}
					intent.putExtra("type_id", activity.typeId);
					intent.putExtra("city_id", activity.cityId);
					if(activity.incomingIntent.getStringExtra("tag") != null){
						ResourceRecordingStudioDetailBean bean = (ResourceRecordingStudioDetailBean)activity.incomingIntent.getSerializableExtra("bean");
						intent.putExtra("bean", bean);
						intent.putExtra("tag", "published");
						intent.putExtra("id", activity.publishId);
					}
					intent.setClass(activity.context, PublishNRRecordingStudioActivity.class);
				}
				else if(activity.typeId.equals("15")){//媒体
					if(activity.cityId == null || activity.cityId.equals("")){
						Utils.showToast(activity.context, "请您选择发布地区");
						return;
					}
					intent.putExtra("type_id", activity.typeId);
					intent.putExtra("city_id", activity.cityId);
					if(activity.incomingIntent.getStringExtra("tag") != null){
						ResourceMediaDetailBean bean = (ResourceMediaDetailBean)activity.incomingIntent.getSerializableExtra("bean");
						intent.putExtra("bean", bean);
						intent.putExtra("tag", "published");
						intent.putExtra("id", activity.publishId);
					}
					intent.setClass(activity.context, PublishNRMediaActivity.class);
				}
				else if(activity.typeId.equals("16")){//投资
					intent.putExtra("type_id", activity.typeId);
					if(activity.incomingIntent.getStringExtra("tag") != null){
						ResourceInvestmentDetailBean bean = (ResourceInvestmentDetailBean)activity.incomingIntent.getSerializableExtra("bean");
						intent.putExtra("bean", bean);
						intent.putExtra("tag", "published");
						intent.putExtra("id", activity.publishId);
					}
					intent.setClass(activity.context, PublishNRInvestmentActivity.class);
				}
				else if(activity.typeId.equals("20")){//门店
					intent.putExtra("type_id", activity.typeId);
					if(activity.incomingIntent.getStringExtra("tag") != null){
						ShopDetailBean bean = (ShopDetailBean)activity.incomingIntent.getSerializableExtra("bean");
						intent.putExtra("bean", bean);
						intent.putExtra("tag", "published");
						intent.putExtra("id", activity.publishId);
					}
					intent.setClass(activity.context, PublishNRShopActivity.class);
				}
				else if(activity.typeId.equals("21")){//紧急
					intent.putExtra("type_id", activity.typeId);
					if(activity.incomingIntent.getStringExtra("tag") != null){
						UrgentDetailBean bean = (UrgentDetailBean)activity.incomingIntent.getSerializableExtra("bean");
						intent.putExtra("bean", bean);
						intent.putExtra("tag", "published");
						intent.putExtra("id", activity.publishId);
						intent.setClass(activity.context, PublishNRUrgentNoticeActivity.class);
						activity.startActivity(intent);
					}
					else{
						intent.setClass(activity.context, PublishNoticeTypeChooseActivity.class);
						activity.startActivity(intent);
					}
					// Without this return, the intent already started in this branch would be
					// started a second time by the shared call below.
					return;
				}
				// Shared launch for the branches from type 2 through 20, each of which only set
				// the target class and extras.
				activity.startActivity(intent);
			}
			
		}
	}
}
