/*
 * OK button of the new-group prompt. A null or empty name keeps the prompt open with a toast.
 * Otherwise the dialog closes, the keyboard hides and the typed name is passed to createGroup.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class NewGroupConfirmListener implements View.OnClickListener {

	final NewGroupButtonListener owner;

	NewGroupConfirmListener(NewGroupButtonListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.activity.groupDialog.et_change.getText() == null
				|| owner.activity.groupDialog.et_change.getText().toString()
						.equals("")) {
			Utils.showToast(owner.activity.context, "分组名不能为空");
		} else {
			owner.activity.groupDialog.closeDialog();
			Utils.hideInput(owner.activity.context);
			// et_change is read after closeDialog, so the field must still hold the typed name.
			owner.activity.createGroup(owner.activity.groupDialog.et_change
					.getText().toString());
		}
	}

}
