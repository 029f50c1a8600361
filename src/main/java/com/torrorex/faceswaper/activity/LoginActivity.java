/*
 * Signs the user in with the email and password typed on the screen. onClick checks both fields,
 * disables the button and hands a LoginRequest to a RequestManager. The manager answers through
 * onTaskSuccess or onTaskFailed, and each of them enables the button again so the user can retry.
 * The typed email is kept in a field from the click until the reply arrives.
 */
package com.torrorex.faceswaper.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.torrorex.faceswaper.manager.PostManager;
import com.torrorex.faceswaper.request.login.LoginRequest;
import com.torrorex.faceswaper.request.login.LoginResponse;
import com.torrorex.faceswaper.util.StringUtils;
import com.torrorex.faceswaper.util.ToastUtil;
import com.torrorex.mlpgm.R;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestManager;

/**
 * Email sign-in. On success the user is saved through PostManager, which tells its listeners,
 * and the screen closes; a refused or failed request is reported and the screen stays.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, RequestManager.Listener {
    EditText emailView, passwordView;
    View loginButton;
    private RequestManager requestManager;
    /**
     * Trimmed email from the last click, read again in onTaskSuccess when the reply comes.
     */
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        emailView = (EditText) findViewById(R.id.et_email);
        passwordView = (EditText) findViewById(R.id.et_password);
        loginButton = findViewById(R.id.btn_login);
        loginButton.setOnClickListener(this);
        findViewById(R.id.iv_left).setOnClickListener(this);
        requestManager = new RequestManager();
        requestManager.setListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
            return;
        }
        email = emailView.getText().toString().trim();
        String password = passwordView.getText().toString();
        if (StringUtils.isEmpty(email) || StringUtils.isEmpty(password)) {
            ToastUtil.show(self, R.string.txt_login_empty);
            return;
        }
        // A disabled button blocks a second request while one runs; both callbacks enable it
        // again.
        loginButton.setEnabled(false);
        requestManager.execute(new LoginRequest(self, email, password));
    }

    @Override
    public void onTaskSuccess(int requestCode, BaseResponse response) {
        loginButton.setEnabled(true);
        LoginResponse res = (LoginResponse) response;
        // Success needs both errorCode 0 and a user id above 0, so errorCode 0 with id 0 is still
        // reported as a failed sign-in.
        if (res.errorCode != 0 || res.user.id <= 0) {
            ToastUtil.show(self, R.string.txt_login_fail);
            return;
        }
        // The reply does not repeat the email, so the one typed in is kept with the user.
        res.user.email = email;
        PostManager.getInstance().saveUserInfo(self, res.user);
        finish();
    }

    @Override
    public void onTaskFailed(int requestCode) {
        loginButton.setEnabled(true);
        ToastUtil.show(self, R.string.txt_network_error);
    }
}
