/*
 * Single-field text editor shared by many forms. The caller passes "title" and "content". The
 * title sets the header text, the hint and the keyboard type, and on save it picks the validation
 * and the result code. Most titles put the text into the "content" extra, set a title-specific
 * result code and finish. The album titles instead check the length and start a task to create or
 * rename an album. Saving runs from the editor's Done or Enter action, and the right head-bar
 * button has its own listener.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.FetchAuthIdTask;
import com.movie.information.task.RemarkImageListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

/**
 * BasicAddActivity 基础信息添加
 */
public class BasicAddActivity extends Activity implements TextView.OnEditorActionListener {

	private HeadBar headBar;
	private EditText editText;
	private Intent launchIntent;
	private String title = "";
	private String content = "";
    Context context;
    ProgDialog submitDialog;
    /**
     * Created once in onCreate and filled with "content" on each save.
     */
    Intent resultIntent;
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        setContentView(R.layout.activity_basicadd);
        
        context = this;
        launchIntent = getIntent();
        resultIntent = new Intent();
        if(launchIntent != null) {
        	title = launchIntent.getStringExtra("title");
        	content = launchIntent.getStringExtra("content");
        }
        initHeadBar();
        editText = (EditText)findViewById(R.id.edit);        
        editText.setText(content);
        editText.setHint(title);
        editText.setSelected(true);
        editText.requestFocus();
        // Places the cursor after the prefilled text.
        editText.setSelection(editText.length());
        editText.setOnEditorActionListener(this);
        // Phone-type titles get a numeric keyboard, and "Email" gets the email text variation;
        // other titles keep the layout's input type.
        if(title != null &&(
        		title.equals("手机") ||
        		title.equals("QQ") ||
        		title.equals("联系电话"))) {
        	editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if(title != null && title.equals("Email")) {
        	editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
    }
    
    private void initHeadBar() {
    	headBar = (HeadBar) findViewById(R.id.headbar);
    	headBar.setCenterTextText(title);
    	headBar.setOnLeftButtonClickListener(new BasicAddLeftButtonListener(this));
    	headBar.setOnLeftTextViewClickListener(new BasicAddLeftTextListener(this));
        headBar.setOnRightButtonClickListener(new BasicAddRightButtonListener(this));        
    }
    
//  修改相册名称
	private void updateAlbum(String albumId) {
		submitDialog = new ProgDialog(context, "提交中");
		new RemarkImageListTask(new BasicAddSaveCallback(this, albumId))
				.execute(new String[] {
						albumId,
						editText.getText().toString(),
						DataBaseUtils.getUid(context),
                        Utils.getDeviceID(context)
				});
	}

//  创建相册
	private void createAlbum() {
		submitDialog = new ProgDialog(context, "提交中");
		new FetchAuthIdTask(new BasicAddCallback(this))
				.execute(new String[] {
						editText.getText().toString(),
						DataBaseUtils.getUid(context),
                        Utils.getDeviceID(context)
				});		
	}

    final void saveContent() {
        // The empty check is skipped for "专业", so that title can return an empty string.
        if(Utils.isEmpty(editText.getText().toString()) && !title.equals("专业")) {
            Utils.showToast(context, "内容不能为空");
        } else {
            String content = editText.getText().toString();
            resultIntent.putExtra("content", content);
            // Each title maps to its own result code; "联系人" and "姓名" both return 9002. A title
            // matching no branch does nothing, and the screen stays open.
            if(title.equals("名称")) {
                setResult(7002, resultIntent);
                finish();
            } else if(title.equals("联系人")) {
                setResult(9002, resultIntent);
                finish();
            } else if(title.equals("联系电话")) {
            	// "联系电话" and "手机" both require isPhoneNum; a failure shows a toast and keeps the
            	// screen open.
            	if (Utils.isPhoneNum(content)) {
            		setResult(11002, resultIntent);
            		finish();
            	} else {
            		Utils.showToast(context, "请输入正确的手机号");
            	}
            } else if(title.equals("地址")) {
                setResult(15002, resultIntent);
                finish();
            } else if(title.equals("作者")) {
                setResult(14002, resultIntent);
                finish();
            } else if(title.equals("真实姓名")) {
            	setResult(16002, resultIntent);
                finish();
            } else if(title.equals("QQ")) {
                setResult(17002, resultIntent);
                finish();
            } else if(title.equals("Email")) {
            	if(Utils.isEmail(content)) {
                    setResult(18002, resultIntent);
                    finish();
                } else {
                    Utils.showToast(context, "请输入正确的Email");
                }
            } else if(title.equals("手机")){
                if(Utils.isPhoneNum(content)){
                    setResult(21002, resultIntent);
                    finish();
                }  else {
                    Utils.showToast(context, "请输入正确的手机号");
                }
            } else if(title.equals("姓名")) {
                setResult(9002, resultIntent);
                finish();
            } else if(title.equals("学校")) {
            	setResult(28002, resultIntent);
            	finish();
            } else if(title.equals("专业")) {
                setResult(29002, resultIntent);
                finish();
            } else if(title.equals("作品名")) {
            	setResult(32002, resultIntent);
            	finish();
            } else if(title.equals("添加相册")) {
                // Both bounds are inclusive: a 2-character name passes and a 16-character name is
                // rejected.
                if(content.length() >= 2 && content.length() <=15){
                    //添加相册
                    createAlbum();
                } else {
                    Utils.showToast(context, "相册名称长度为2-15个字!");
                }
            } else if(title.equals("修改相册")) {
            	if(content.length() >= 2 && content.length() <=15){
            		// The album to rename is taken from the launch intent's "id" extra.
            		updateAlbum(launchIntent.getStringExtra("id"));
            	} else {
                    Utils.showToast(context, "相册名称长度为2-15个字!");
                }
            }
        }
    }

	@Override
	public boolean onEditorAction(TextView arg0, int actionId, KeyEvent event) {
		// Returning false for other actions leaves them to default handling.
		boolean handled = false;
        // Saves on the Done action, or on the key down of the Enter key.
        if (actionId == EditorInfo.IME_ACTION_DONE ||
        		(event != null &&
        		event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
        		event.getAction() == KeyEvent.ACTION_DOWN)) {
            // The keyboard is hidden after saveContent even when validation failed and the screen
            // stays open.
            saveContent();
            Utils.hideInput(context);
            handled = true;
        }
        return handled;
	}

}
