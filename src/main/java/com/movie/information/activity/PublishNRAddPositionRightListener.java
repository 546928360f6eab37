/*
 * Validates up to five position rows when the head bar's right button is pressed and, if they
 * pass, returns them to the caller. Each row pairs a chosen position (positionIdN, positionNameN)
 * with a head count in numEditN. A row is valid when both parts are filled or both are empty, and
 * at least one row must be filled. Valid rows are packed as PositionBean objects into the
 * activity's positions list and sent back under "positionbeans" with result code 13002, and the
 * activity then finishes.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.bean.PositionBean;
import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

class PublishNRAddPositionRightListener implements
		RightButtonClickListener {

	final PublishNRAddPositionActivity activity;

	PublishNRAddPositionRightListener(final PublishNRAddPositionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button button) {
		// The intent names PublishNRRecruitActivity, but setResult delivers it to whichever
		// activity started this one for a result.
		Intent intent = new Intent();
		intent.setClass(activity.context, PublishNRRecruitActivity.class);

		// First pass: a position chosen with an empty count stops at the first such row with a
		// toast, and nothing is returned. Example: positionId2 set and numEdit2 blank give the
		// toast, and the method returns before rows 3 to 5 are checked.
		if (!Utils.isEmpty(activity.positionId1)
				&& Utils.isEmpty(activity.numEdit1.getText().toString())) {
			Utils.showToast(activity.context,  "您选择了职位，却没有填对应的人数");
			return;
		}
		if (!Utils.isEmpty(activity.positionId2)
				&& Utils.isEmpty(activity.numEdit2.getText().toString())) {
			Utils.showToast(activity.context, "您选择了职位，却没有填对应的人数");
			return;
		}
		if (!Utils.isEmpty(activity.positionId3)
				&& Utils.isEmpty(activity.numEdit3.getText().toString())) {
			Utils.showToast(activity.context,  "您选择了职位，却没有填对应的人数");
			return;
		}
		if (!Utils.isEmpty(activity.positionId4)
				&& Utils.isEmpty(activity.numEdit4.getText().toString())) {
			Utils.showToast(activity.context,  "您选择了职位，却没有填对应的人数");
			return;
		}
		if (!Utils.isEmpty(activity.positionId5)
				&& Utils.isEmpty(activity.numEdit5.getText().toString())) {
			Utils.showToast(activity.context,  "您选择了职位，却没有填对应的人数");
			return;
		}
		
		// Second pass catches the reverse mismatch, a count typed with no position chosen. The
		// order of the passes only decides which message appears when both kinds of mismatch are
		// present.
		if (Utils.isEmpty(activity.positionId1)
				&& !Utils.isEmpty(activity.numEdit1.getText().toString())) {
			Utils.showToast(activity.context,  "您填写了人数，却没有选择对应的职位");
			return;
		}
		if (Utils.isEmpty(activity.positionId2)
				&& !Utils.isEmpty(activity.numEdit2.getText().toString())) {
			Utils.showToast(activity.context, "您填写了人数，却没有选择对应的职位");
			return;
		}
		if (Utils.isEmpty(activity.positionId3)
				&& !Utils.isEmpty(activity.numEdit3.getText().toString())) {
			Utils.showToast(activity.context,  "您填写了人数，却没有选择对应的职位");
			return;
		}
		if (Utils.isEmpty(activity.positionId4)
				&& !Utils.isEmpty(activity.numEdit4.getText().toString())) {
			Utils.showToast(activity.context,  "您填写了人数，却没有选择对应的职位");
			return;
		}
		if (Utils.isEmpty(activity.positionId5)
				&& !Utils.isEmpty(activity.numEdit5.getText().toString())) {
			Utils.showToast(activity.context,  "您填写了人数，却没有选择对应的职位");
			return;
		}

		// After the two passes every row is either full or empty, so this check rejects only the
		// case where all five rows are empty.
		if (Utils.isEmpty(activity.positionId1)
				&& Utils.isEmpty(activity.positionId2)
				&& Utils.isEmpty(activity.positionId3)
				&& Utils.isEmpty(activity.positionId4)
				&& Utils.isEmpty(activity.positionId5)
				&& Utils.isEmpty(activity.numEdit1.getText().toString())
				&& Utils.isEmpty(activity.numEdit2.getText().toString())
				&& Utils.isEmpty(activity.numEdit3.getText().toString())
				&& Utils.isEmpty(activity.numEdit4.getText().toString())
				&& Utils.isEmpty(activity.numEdit5.getText().toString())) {
			Utils.showToast(activity.context, "职位信息至少要填写一组");
			return;
		}

		// positions is cleared first, so pressing the button again does not append to an earlier
		// list. A row is included when its position id is set. The count is stored as raw text,
		// not parsed, and the display name, not the id, goes into p_type.
		activity.positions.clear();
		if (!Utils.isEmpty(activity.positionId1)) {
			PositionBean positionBean = new PositionBean();
			positionBean.setP_type(activity.positionName1);
			positionBean.setP_number(activity.numEdit1.getText().toString());
			activity.positions.add(positionBean);
		}
		if (!Utils.isEmpty(activity.positionId2)) {
			PositionBean positionBean = new PositionBean();
			positionBean.setP_type(activity.positionName2);
			positionBean.setP_number(activity.numEdit2.getText().toString());
			activity.positions.add(positionBean);
		}
		if (!Utils.isEmpty(activity.positionId3)) {
			PositionBean positionBean = new PositionBean();
			positionBean.setP_type(activity.positionName3);
			positionBean.setP_number(activity.numEdit3.getText().toString());
			activity.positions.add(positionBean);
		}
		if (!Utils.isEmpty(activity.positionId4)) {
			PositionBean positionBean = new PositionBean();
			positionBean.setP_type(activity.positionName4);
			positionBean.setP_number(activity.numEdit4.getText().toString());
			activity.positions.add(positionBean);
		}
		if (!Utils.isEmpty(activity.positionId5)) {
			PositionBean positionBean = new PositionBean();
			positionBean.setP_type(activity.positionName5);
			positionBean.setP_number(activity.numEdit5.getText().toString());
			activity.positions.add(positionBean);
		}
		// The list is attached before setResult and finish so the caller receives it in the
		// result; the keyboard is hidden last through the activity's context.
		intent.putExtra("positionbeans", activity.positions);
		activity.setResult(13002, intent);
		activity.finish();
		Utils.hideInput(activity.context);
	}
}
