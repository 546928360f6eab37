/*
 * Builds and shows modal dialogs from fixed layouts on one AlertDialog made per instance, filling
 * titles, messages, hints and button labels from either string resource ids or plain strings. Each
 * create method makes the dialog non-cancelable, shows it, swaps in its layout, then looks up the
 * views and stores them in fields; the public ones let the caller attach click listeners after the
 * call. Every call reuses the same dialog and window, so a later create call replaces the earlier
 * layout and re-points the fields. closeDialog hides the keyboard for the last input field, if
 * any, and then cancels the dialog.
 */
package com.movie.information.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;

public class DialogFactory
{
	/**
	 * Must be an Activity, since the constructor casts it to read the display size; a plain
	 * Context fails with ClassCastException.
	 */
	private Context context;
	private AlertDialog dlg;
	private Window window;
	public Button singleButton;
	public Button leftButton;
	public Button rightButton;
	private TextView dialog_title;
	private TextView dialog_content;
	public EditText et_change;

	public TextView upTextView;
	public TextView midTextView;
	public TextView downTextView;
	public TextView cancelTextView;
	public TextView okTextView;
	public TextView noTextView;
	/**
	 * Screen width in pixels minus 80, e.g. 720 - 80 = 640.
	 */
	private int with = 0;
	/**
	 * A third of the screen height by integer division, e.g. 1280 / 3 = 426.
	 */
	private int hight = 0;
	/**
	 * Platform API level; stays 11 if the SDK string can't be parsed, and then the low-version
	 * button backgrounds are not applied.
	 */
	private int version = 11;

	/**
	 * Blocks construction without a context, which every create method needs for resources and the
	 * window.
	 */
	@SuppressWarnings("unused")
	private DialogFactory()
	{
	}

	public DialogFactory(Context context)
	{
		this.context = context;
		DisplayMetrics metrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		with = metrics.widthPixels - 80;
		hight = metrics.heightPixels / 3;

		// The dialog is made once here and never remade; each create method only replaces the
		// content of its window.
		dlg = new AlertDialog.Builder(context).create();
		window = dlg.getWindow();
		try
		{
			// Build.VERSION.SDK holds the API level as a string; a parse failure is caught below
			// and leaves the default.
			version = (int) Integer.valueOf(Build.VERSION.SDK);
		}
		catch (NumberFormatException e)
		{
		}
	}

	// 关闭dialog
	public void closeDialog()
	{
		// The keyboard is hidden first, while the input field is still in the dialog's window.
		closeInput();
		dlg.cancel();
	}

	public void closeInput()
	{
		// 关闭软键盘
		if (et_change != null)
		{
			InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(et_change.getWindowToken(), 0);
		}
	}

	// 创建单一一个按钮的dialog
	public Window createDialogSingleButtn(int titleId, int contentId, int buttonTxt)
	{
		// The back key can't dismiss it, so it closes only through closeDialog or the caller's own
		// handling.
		dlg.setCancelable(false);
		// show() must come before setContentView: showing installs the AlertDialog's default
		// layout, and setting content afterwards replaces it, whereas in the other order the
		// default layout would overwrite ours.
		dlg.show();
		window.setContentView(R.layout.dialog_single_button);

		// The views exist only once setContentView has run, so the lookups must follow it.
		singleButton = (Button) window.findViewById(R.id.dialog_singleBtn);
		dialog_title = (TextView) window.findViewById(R.id.dialog_title);
		dialog_content = (TextView) window.findViewById(R.id.dialog_content);

		// Arguments are string resource ids; an unknown id throws Resources.NotFoundException.
		singleButton.setText(context.getResources().getString(buttonTxt));
		dialog_title.setText(context.getResources().getString(titleId));
		dialog_content.setText(context.getResources().getString(contentId));
		// Lets content longer than the view be scrolled by touch inside the TextView.
		dialog_content.setMovementMethod(new ScrollingMovementMethod());

		// The window is returned so the caller can look up further views or adjust it.
		return window;
	}

	/**
	 * Same steps as the resource-id overload, but the texts are used as given.
	 */
	public Window createDialogSingleButtn(String title, String content, String buttonTxt)
	{
		dlg.setCancelable(false);
		dlg.show();
		window.setContentView(R.layout.dialog_single_button);

		singleButton = (Button) window.findViewById(R.id.dialog_singleBtn);
		dialog_title = (TextView) window.findViewById(R.id.dialog_title);
		dialog_content = (TextView) window.findViewById(R.id.dialog_content);

		singleButton.setText(buttonTxt);
		dialog_title.setText(title);
		dialog_content.setText(content);
		dialog_content.setMovementMethod(new ScrollingMovementMethod());

		return window;
	}

	// 创建有两个按钮的dialog
	public Window createDialogTowButtn(int titleId, int contentId, int leftButtonTxt, int rightButtonTxt)
	{
		dlg.setCancelable(false);
		dlg.show();
		window.setContentView(R.layout.dialog_tow_button);

		leftButton = (Button) window.findViewById(R.id.dialog_leftBtn);
		rightButton = (Button) window.findViewById(R.id.dialog_rightBtn);
		dialog_title = (TextView) window.findViewById(R.id.dialog_title);
		dialog_content = (TextView) window.findViewById(R.id.dialog_content);

		leftButton.setText(context.getResources().getString(leftButtonTxt));
		rightButton.setText(context.getResources().getString(rightButtonTxt));
		dialog_title.setText(context.getResources().getString(titleId));
		dialog_content.setText(context.getResources().getString(contentId));
		dialog_content.setMovementMethod(new ScrollingMovementMethod());

		// Below API 11 both buttons get an alternate background drawable; from 11 on the layout's
		// own background is kept.
		if (version < 11)
		{
			leftButton.setBackgroundResource(R.drawable.dialog_btn_bg_low);
			rightButton.setBackgroundResource(R.drawable.dialog_btn_bg_low);
		}

		return window;
	}

	// 创建有两个按钮的dialog
	public void createDialogTowButtn(String title, String content, String leftText, String rightText)
	{
		dlg.setCancelable(false);
		dlg.show();
		window.setContentView(R.layout.dialog_tow_button);

		leftButton = (Button) window.findViewById(R.id.dialog_leftBtn);
		rightButton = (Button) window.findViewById(R.id.dialog_rightBtn);
		dialog_title = (TextView) window.findViewById(R.id.dialog_title);
		dialog_content = (TextView) window.findViewById(R.id.dialog_content);

		leftButton.setText(leftText);
		rightButton.setText(rightText);
		dialog_title.setText(title);
		dialog_content.setText(content);
		dialog_content.setMovementMethod(new ScrollingMovementMethod());

		if (version < 11)
		{
			leftButton.setBackgroundResource(R.drawable.dialog_btn_bg_low);
			rightButton.setBackgroundResource(R.drawable.dialog_btn_bg_low);
		}
	}

	public void createInputDialog(int title, int message, int comfirmText, int cancelText)
	{
		dlg.setCancelable(false);
		dlg.show();
		window.setContentView(R.layout.dialog_input);
		// AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its content has no focusable input, which
		// keeps the soft keyboard from showing; clearing it lets the EditText bring the keyboard
		// up.
		window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

		// The keyboard starts hidden until the field is tapped, and the window pans rather than
		// resizes when it appears.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		dialog_title = (TextView) window.findViewById(R.id.tv_title);
		// This is the field closeInput later hides the keyboard for.
		et_change = (EditText) window.findViewById(R.id.et_input);
		okTextView = (TextView) window.findViewById(R.id.tv_ok);
		noTextView = (TextView) window.findViewById(R.id.tv_no);
		dialog_title.setText(context.getResources().getString(title));
		// The message is shown as the field's hint, not as its text.
		et_change.setHint(context.getResources().getString(message));
		okTextView.setText(context.getResources().getString(comfirmText));
		noTextView.setText(context.getResources().getString(cancelText));
	}

	public void createInputDialog(String title, String message, String comfirmText, String cancelText)
	{
		dlg.setCancelable(false);
		dlg.show();
		window.setContentView(R.layout.dialog_input);
		window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialog_title = (TextView) window.findViewById(R.id.tv_title);
		et_change = (EditText) window.findViewById(R.id.et_input);
		okTextView = (TextView) window.findViewById(R.id.tv_ok);
		noTextView = (TextView) window.findViewById(R.id.tv_no);
		dialog_title.setText(title);
		et_change.setHint(message);
		okTextView.setText(comfirmText);
		noTextView.setText(cancelText);
	}

	/**
	 * Confirm dialog with a scrolling message; the caller attaches listeners to okTextView and
	 * noTextView.
	 */
	public void createMakeSureDialog(int title, int content, int comfirmText, int cancelText)
	{
		dlg.setCancelable(false);
		dlg.show();
		window.setContentView(R.layout.dialog_makesure);

		dialog_title = (TextView) window.findViewById(R.id.tv_title);
		dialog_content = (TextView) window.findViewById(R.id.tv_message);
		okTextView = (TextView) window.findViewById(R.id.tv_ok);
		noTextView = (TextView) window.findViewById(R.id.tv_no);
		dialog_title.setText(context.getResources().getString(title));
		dialog_content.setText(context.getResources().getString(content));
		dialog_content.setMovementMethod(new ScrollingMovementMethod());
		okTextView.setText(context.getResources().getString(comfirmText));
		noTextView.setText(context.getResources().getString(cancelText));
	}

	public void createMakeSureDialog(String title, String content, String comfirmText, String cancelText)
	{
		dlg.setCancelable(false);
		dlg.show();
		window.setContentView(R.layout.dialog_makesure);

		dialog_title = (TextView) window.findViewById(R.id.tv_title);
		dialog_content = (TextView) window.findViewById(R.id.tv_message);
		okTextView = (TextView) window.findViewById(R.id.tv_ok);
		noTextView = (TextView) window.findViewById(R.id.tv_no);
		dialog_title.setText(title);
		dialog_content.setText(content);
		okTextView.setText(comfirmText);
		noTextView.setText(cancelText);
	}

	/**
	 * Menu of three options plus cancel, each a public TextView for the caller's listeners.
	 */
	public void createUpMidDownMenuDialog(int title, int up, int mid, int down, int cancel)
	{
		dlg.setCancelable(false);
		dlg.show();
		window.setContentView(R.layout.dialog_menu_upmiddown);

		dialog_title = (TextView) window.findViewById(R.id.tv_title);
		upTextView = (TextView) window.findViewById(R.id.tv_up);
		midTextView = (TextView) window.findViewById(R.id.tv_mid);
		downTextView = (TextView) window.findViewById(R.id.tv_down);
		cancelTextView = (TextView) window.findViewById(R.id.tv_cancel);

		dialog_title.setText(context.getResources().getString(title));
		upTextView.setText(context.getResources().getString(up));
		midTextView.setText(context.getResources().getString(mid));
		downTextView.setText(context.getResources().getString(down));
		cancelTextView.setText(context.getResources().getString(cancel));
	}

	public void createUpMidDownMenuDialog(String title, String up, String mid, String down, String cancel)
	{
		dlg.setCancelable(false);
		dlg.show();
		window.setContentView(R.layout.dialog_menu_upmiddown);

		dialog_title = (TextView) window.findViewById(R.id.tv_title);
		upTextView = (TextView) window.findViewById(R.id.tv_up);
		midTextView = (TextView) window.findViewById(R.id.tv_mid);
		downTextView = (TextView) window.findViewById(R.id.tv_down);
		cancelTextView = (TextView) window.findViewById(R.id.tv_cancel);

		dialog_title.setText(title);
		upTextView.setText(up);
		midTextView.setText(mid);
		downTextView.setText(down);
		cancelTextView.setText(cancel);
	}
}
