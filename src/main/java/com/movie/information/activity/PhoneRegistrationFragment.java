/*
 * Phone sign-up form fragment: it collects a phone number, verification code and password, and
 * sends the code request through SendPhoneCodeTask. That task reports to RegisterCodeCallback,
 * while RegisterCodeCountDownTimer runs for 60000 ms in 1000 ms ticks. The terms-agreement state
 * is stored through Utils as "1" or "2", and each new view resets it to "1". The register button's
 * clicks go to the hosting context rather than this fragment, and the text watchers on the three
 * fields receive this fragment to work with its state.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.SendPhoneCodeTask;
import com.movie.information.view.ProgDialog;

@SuppressLint({ "ValidFragment", "Instantiatable" })
public class PhoneRegistrationFragment extends BaseFragment implements View.OnClickListener
{
    private ImageView agreeImage;
    private TextView agreeText;
    Button codeButton;
    EditText phoneEdit;
    EditText codeEdit;
    EditText passwordEdit;
    ImageView iconImage1;
    ImageView iconImage2;
    ImageView iconImage3;
    Button registerButton;
    // Starts false and is only read in this class, so the code button does nothing until another
    // class in the package sets it to true.
    boolean canSendCode;
    boolean agreeChecked;
    private RegisterCodeCountDownTimer countDownTimer;
    ProgDialog progDialog;
    Context context;
    String userName;
    String phone;
    String verifyCode;
    
    public PhoneRegistrationFragment() {
        // Used when the system recreates the fragment; context stays null here and onCreate fills
        // it from getActivity.
        this(null);
    }
    
    @SuppressLint({ "ValidFragment" })
    public PhoneRegistrationFragment(final Context context) {
        this.canSendCode = false;
        this.agreeChecked = true;
        this.context = context;
    }
    
    // An empty field shows a prompt and an invalid number shows an error; only a valid number
    // starts the countdown. The countdown starts before the task is queued, so the button is
    // greyed out while the request runs. The task receives the number and "1".
    private void sendVerifyCode() {
        this.phone = this.phoneEdit.getText().toString();
        if (this.phone != null && !this.phone.equals("")) {
            if (!Utils.isMobileNum(this.phone)) {
                Utils.showToast(this.context, "请输入正确的手机号");
            }
            else {
                this.startCountDown();
                new SendPhoneCodeTask(new RegisterCodeCallback(this)).execute(new String[] { this.phone, "1" });
            }
        }
        else {
            Utils.showToast(this.context, "请输入手机号");
        }
    }
    
    private void startCountDown() {
        // The timer is built once and reused for later starts; cancelCountDown nulls it so that
        // the next start builds a new one.
        if (this.countDownTimer == null) {
            this.countDownTimer = new RegisterCodeCountDownTimer(this, 60000L, 1000L);
        }
        this.countDownTimer.start();
        if (this.codeButton != null) {
            this.codeButton.setBackgroundResource(R.drawable.gray_corner1);
        }
    }
    
    final void cancelCountDown() {
        if (this.countDownTimer != null) {
            // Nulling the field after cancel makes startCountDown create a fresh timer next time.
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }
    
    public void resetForm() {
    }
    
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.img_agree: {
                // Toggles the stored agreement between "1" (pressed icon) and "2" (normal icon).
                // Any other stored value leaves the state unchanged.
                if ("1".equals(Utils.getPhoneRegisterAgree(this.context))) {
                    this.agreeImage.setBackgroundResource(R.drawable.circular_select_normal);
                    Utils.savePhoneRegisterAgree(this.context, "2");
                }
                else if ("2".equals(Utils.getPhoneRegisterAgree(this.context))) {
                    Utils.savePhoneRegisterAgree(this.context, "1");
                    this.agreeImage.setBackgroundResource(R.drawable.circular_select_pressed);
                }
                break;
            }
            case R.id.tv_agree: {
                final Intent intent = new Intent();
                intent.setClass(this.context, WebViewActivity.class);
                intent.putExtra("title", "用户使用协议");
                intent.putExtra("url", "http://movieinfo.example/d/license.html");
                this.startActivity(intent);
                break;
            }
            case R.id.btn_phoneCode: {
                // The keyboard is hidden before the canSendCode check, so it closes even when no
                // code is sent.
                Utils.hideInput(this.context);
                if (this.canSendCode) {
                    this.sendVerifyCode();
                }
                break;
            }
            default:
                break;
        }
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // onCreate runs before onCreateView, so the context is set before the view code below uses
        // it.
        if (this.context == null) {
            this.context = this.getActivity();
        }
        // Created once per fragment instance and shared by the code request flow.
        this.progDialog = new ProgDialog(this.context, "获取验证码");
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.activity_phoneregistration, viewGroup, false);
        // Each view field is reset to null, so every check below passes and each reference comes
        // from the newly inflated layout, never from a view built by an earlier onCreateView.
        this.agreeImage = null;
        this.agreeText = null;
        this.codeButton = null;
        this.phoneEdit = null;
        this.codeEdit = null;
        this.passwordEdit = null;
        this.registerButton = null;
        this.iconImage1 = null;
        this.iconImage2 = null;
        this.iconImage3 = null;
        if (this.agreeImage == null) {
            this.agreeImage = (ImageView)inflate.findViewById(R.id.img_agree);
        }
        if (this.agreeText == null) {
            this.agreeText = (TextView)inflate.findViewById(R.id.tv_agree);
        }
        if (this.codeButton == null) {
            this.codeButton = (Button)inflate.findViewById(R.id.btn_phoneCode);
        }
        if (this.phoneEdit == null) {
            this.phoneEdit = (EditText)inflate.findViewById(R.id.et_userName);
        }
        if (this.codeEdit == null) {
            this.codeEdit = (EditText)inflate.findViewById(R.id.et_phoneCode);
        }
        if (this.passwordEdit == null) {
            this.passwordEdit = (EditText)inflate.findViewById(R.id.et_pass);
        }
        if (this.registerButton == null) {
            this.registerButton = (Button)inflate.findViewById(R.id.btn_phoneregister);
            // the hosting activity handles the register button
            this.registerButton.setOnClickListener((View.OnClickListener)this.context);
        }
        if (this.iconImage1 == null) {
            this.iconImage1 = (ImageView)inflate.findViewById(R.id.img_icon1);
        }
        if (this.iconImage2 == null) {
            this.iconImage2 = (ImageView)inflate.findViewById(R.id.img_icon2);
        }
        if (this.iconImage3 == null) {
            this.iconImage3 = (ImageView)inflate.findViewById(R.id.img_icon3);
        }
        this.agreeImage.setBackgroundResource(R.drawable.circular_select_pressed);
        // Every time the view is built, the agreement state is reset to "1" (agreed), matching the
        // pressed icon set just above.
        Utils.savePhoneRegisterAgree(this.context, "1");
        this.agreeImage.setOnClickListener(this);
        this.agreeText.setOnClickListener(this);
        this.codeButton.setOnClickListener(this);
        this.phoneEdit.addTextChangedListener(new RegisterPhoneWatcher(this));
        this.codeEdit.addTextChangedListener(new RegisterCodeWatcher(this));
        this.passwordEdit.addTextChangedListener(new PhoneRegisterPasswordWatcher(this));
        return inflate;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so the timer does not keep ticking after the fragment is
        // destroyed.
        this.cancelCountDown();
    }
}
