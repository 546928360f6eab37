/*
 * Shows the email-based password recovery form: an email field, a password field, a submit button
 * and two status icons. onCreateView inflates the layout, finds the views and attaches one watcher
 * per field, and those watchers then update email, password and the icons as the user types.
 * Clicks on the submit button go to the context, which must therefore be a View.OnClickListener
 * such as the host activity. onDestroyView drops the view references so that the next onCreateView
 * binds the new layout's views.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.movie.bjmovieinformation.R;

/**
 * 邮箱找回密码Fragment
 */
@SuppressLint("ValidFragment")
public class EmailGetPasswordFragment extends BaseFragment {
    EditText emailEdit;
    EditText passwordEdit;
    Button submitButton;
    ImageView emailIcon;
    ImageView passwordIcon;

    String email;
    String password;

    /**
     * Set by the one-argument constructor, or filled from getActivity() in onCreateView when the
     * no-argument constructor was used.
     */
    Context context;

    @SuppressLint("ValidFragment")
    public EmailGetPasswordFragment(Context context) {
        this.context = context;
    }

    public EmailGetPasswordFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_emailgetpassword, container, false);
        if (context == null) {
            context = getActivity();
        }

        // Views are looked up only while the field is still null; onDestroyView clears the
        // fields so each newly inflated layout is looked up again.
        if (emailEdit == null) {
            emailEdit = (EditText) rootView.findViewById(R.id.et_userName);
        }

        if (passwordEdit == null) {
            passwordEdit = (EditText) rootView.findViewById(R.id.et_pass);

        }

        if (submitButton == null) {
            submitButton = (Button) rootView.findViewById(R.id.btn_emailforget);
            // Casts the context, so it must implement View.OnClickListener, or this throws
            // ClassCastException.
            submitButton.setOnClickListener((View.OnClickListener) context);
        }

        if (emailIcon == null) {
            emailIcon = (ImageView) rootView.findViewById(R.id.img_icon1);

        }

        if (passwordIcon == null) {
            passwordIcon = (ImageView) rootView.findViewById(R.id.img_icon2);

        }

        // Each call attaches new watchers, which reach the views through this fragment's fields,
        // so every field must be set before the user starts typing.
        emailEdit.addTextChangedListener(new EmailGetPasswordEmailWatcher(this));
        passwordEdit.addTextChangedListener(new EmailGetPasswordPasswordWatcher(this));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        emailEdit = null;
        passwordEdit = null;
        submitButton = null;
        emailIcon = null;
        passwordIcon = null;
    }
}
