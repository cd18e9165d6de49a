/*
 * Signs a user in with an account and password taken from two text fields. Clicking the login
 * button checks that both are filled and that the account is exactly 11 characters long. It then
 * shows a spinner dialog, posts the account with the SHA-digested password through Volley and
 * saves the account. Replies and errors go to LoginResponseListener and LoginErrorListener, both
 * given this activity. progressShowing tracks the dialog across showProgress, hideProgress and the
 * Back key, which hides a showing dialog and otherwise closes the screen.
 */
package com.torrario.mamainst.tv.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.http.HdPostRequest;
import com.torrario.mamainst.tv.http.ParameterHelper;
import com.torrario.mamainst.tv.utils.PatternUtils;
import com.torrario.mamainst.tv.utils.Preference;
import com.torrario.mamainst.tv.utils.ShaUtils;
import com.torrario.mamainst.tv.utils.TimeShowUtil;

import java.util.Map;
import java.util.regex.Matcher;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * 账号和密码编辑框
     */
    private EditText accountEdit, pwdEdit;

    /**
     * 登录等按钮
     */
    private TextView loginButton;

    /**
     * 账号和密码输入框所在的LinearLayout容器，作为activited属性目标
     */
    private LinearLayout accountLayout, pwdLayout;

    /**
     * 网络请求等待对话框
     */
    private ProgressDialog progressDialog;

    /**
     * 等待对话框是否正在显示
     */
    private boolean progressShowing = false;


    public static final String TAG = "LoginActivity";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        initViews();

        restoreInput();
        TimeShowUtil.shouldShowTime(this);

    }

    private void initViews() {
        accountLayout = (LinearLayout) findViewById(R.id.ll_account_login);
        pwdLayout = (LinearLayout) findViewById(R.id.ll_pwd_login);
        accountEdit = (EditText) findViewById(R.id.et_account_login);
        pwdEdit = (EditText) findViewById(R.id.et_pwd_login);
        loginButton = (TextView) findViewById(R.id.tv_login_login);

        accountEdit.setOnFocusChangeListener(this);
        pwdEdit.setOnFocusChangeListener(this);
        loginButton.setOnFocusChangeListener(this);

        // The account field starts focused; restoreInput, which runs after this, may move focus to
        // the password field.
        accountEdit.requestFocus();
        loginButton.setOnClickListener(this);
    }

    private void restoreInput() {
        // 如果以前保存了电话或密码，则自动填充
        if (!TextUtils.isEmpty(Preference.getString(Preference.PHONE))) {
            accountEdit.setText(Preference.getString(Preference.PHONE));
        }
        if (!TextUtils.isEmpty(Preference.getString(Preference.PASSWORD))) {
            pwdEdit.setText(Preference.getString(Preference.PASSWORD));
        }
        // 如果电话不为空，密码为空，则密码框获取焦点
        if (!TextUtils.isEmpty(Preference.getString(Preference.PHONE))
                && TextUtils.isEmpty(Preference.getString(Preference.PASSWORD))) {
            pwdEdit.requestFocus();
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.tv_login_login) { // 登录按钮

            // Both values are trimmed, so input made only of spaces counts as empty and shows the
            // matching prompt.
            String account = accountEdit.getText().toString().trim();
            String pwdStr = pwdEdit.getText().toString().trim();
            Log.i(TAG, account);
            // 输入校验
            if (TextUtils.isEmpty(account)) { // 未输入账号
                Toast.makeText(this, R.string.login_input_name, Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(pwdStr)) { // 未输入密码
                Toast.makeText(this, R.string.login_input_pwd, Toast.LENGTH_SHORT).show();
            } else { // 提交登录
                Matcher matcherNumber = PatternUtils.patternNumber.matcher(account);
                PatternUtils.patternMailbox.matcher(account).matches();
                matcherNumber.matches();

                // Only the length is checked before sending. A 10- or 12-character account shows
                // the register_name prompt and nothing is sent, while any 11-character text goes
                // ahead.
                if (account.length() != 11) { // 检查手机号长度
                    Toast.makeText(this, R.string.register_name, Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is shown before the request is queued so it covers the whole
                    // wait.
                    showProgress();
                    // 密码做SHA摘要后提交
                    login(account, ShaUtils.Sha(pwdStr));
                    // 保存账号（密码不保存）
                    Preference.putString(Preference.PHONE, account);
                }
            }
        }
    }

    /**
     * 显示登陆网络请求等待对话框
     */
    public void showProgress() {
        Log.i(TAG, "showProgress");
        // Created lazily on first use and reused afterwards.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        // progressShowing keeps a second call from showing the same dialog again.
        if (!progressShowing) {
            progressDialog.show();
        }
        progressShowing = true;
    }

    /**
     * 关闭登陆网络请求等待对话框
     */
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressShowing = false;
    }

    /**
     * 登录方法
     */
    private void login(String phone, String password) {
        Map<String, String> map = ParameterHelper.getRequestLoginParameterMap(phone, password);

        Request<JSONObject> request = new HdPostRequest("https://app.example/v1/102", map, new LoginResponseListener(this), new LoginErrorListener(this));

        // Tagging the request with this activity lets the queue match its requests, for example
        // through Volley's RequestQueue.cancelAll(tag).
        request.setTag(this);
        // When getRequestQueue returns null, nothing is sent.
        if (getRequestQueue() != null) {
            getRequestQueue().add(request);
        }
    }

    /**
     * 焦点选中改变监听
     *
     * @param v        选中的控件
     * @param hasFocus
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // hasFocus is not read, so each callback sets activation only from which view it is for;
        // any view other than the two fields, such as the login button, clears both.
        if (v.getId() == R.id.et_account_login) {
            accountLayout.setActivated(true);
            pwdLayout.setActivated(false);
        } else {
            if (v.getId() == R.id.et_pwd_login) {
                pwdLayout.setActivated(true);
                accountLayout.setActivated(false);
            } else {
                accountLayout.setActivated(false);
                pwdLayout.setActivated(false);
            }
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Handled on key up: while the dialog is showing, Back only hides it and the screen
            // stays open.
            if (progressShowing) {
                hideProgress();
            } else {
                finish();
            }
        }

        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog window does not outlive the destroyed activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
