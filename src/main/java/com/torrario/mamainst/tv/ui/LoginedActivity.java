/*
 * Shows the signed-in user's profile, or a login prompt when no token is stored, and offers four
 * menu items. loadUserInfo reads the nickname, avatar URL and VIP flag from Preference and fills
 * the views from them. An empty nickname falls back to an anonymous name. The sign-out item clears
 * the stored data but keeps the phone number, which LoginActivity reads back to prefill its
 * account field.
 */
package com.torrario.mamainst.tv.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.utils.ImageLoader;
import com.torrario.mamainst.tv.utils.Preference;
import com.torrario.mamainst.tv.utils.TimeShowUtil;

public class LoginedActivity extends Activity implements View.OnClickListener {

    /**
     * 菜单项
     */
    private RelativeLayout vipLayout, protocolLayout, feedbackLayout, signOutLayout;

    /**
     * 头像、姓名和vip标识显示控件
     */
    private ImageView avatarView, vipBadgeView;
    private TextView userNameView;
    private String logTag = "LoginedActivity";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_logined);

        initViews();
        loadUserInfo();
        TimeShowUtil.shouldShowTime(this);
    }

    private void initViews() {
        vipLayout = (RelativeLayout) findViewById(R.id.rl_be_vip_logined);
        protocolLayout = (RelativeLayout) findViewById(R.id.rl_protocol_logined);
        feedbackLayout = (RelativeLayout) findViewById(R.id.rl_feedback_logined);
        signOutLayout = (RelativeLayout) findViewById(R.id.rl_sign_out_logined);

        avatarView = (ImageView) findViewById(R.id.iv_avatar_logined);
        userNameView = (TextView) findViewById(R.id.tv_userName_logined);
        vipBadgeView = (ImageView) findViewById(R.id.iv_isVip_logined);

        vipLayout.setOnClickListener(this);
        protocolLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        signOutLayout.setOnClickListener(this);
    }

    private void loadUserInfo() {
        // 加载用户信息
        if (!TextUtils.isEmpty(Preference.getString(Preference.TOKEN))) { // 已登录
            Log.i(logTag, "token");
            // 显示昵称
            String nickName = Preference.getString(Preference.NICKNAME);
            // An empty stored nickname is replaced by the anonymous-name resource before the
            // length check below.
            if (TextUtils.isEmpty(nickName)) {
                nickName = getResources().getString(R.string.nickname_anonymous_text);
            }
            // Names longer than five characters get text size 24, so a six-character name is
            // shrunk while a five-character one keeps the layout size.
            if (nickName.length() > 5) {
                userNameView.setTextSize(24);
            }
            userNameView.setText(nickName);
            // 显示头像
            if (!TextUtils.isEmpty("token")) {
                String avatarUrl = Preference.getString(Preference.AVATAR_URL);
                Log.i(logTag, "avatarUrl = " + avatarUrl);
                ImageLoader.loadCircleImage(this, avatarView, R.drawable.icon_default_avatar, avatarUrl);
            }
            Log.i(logTag, "is_vip  :" + Preference.getBoolean(Preference.IS_VIP, false));
            // 设置VIP标签
            if (Preference.getBoolean(Preference.IS_VIP, false)) {
                vipBadgeView.setVisibility(View.VISIBLE);
                vipBadgeView.setImageResource(R.drawable.vip_online);
            } else {
                vipBadgeView.setVisibility(View.VISIBLE);
                vipBadgeView.setImageResource(R.drawable.vip_offline);
            }
        } else { // 没有登录
            // Signed-out users see the login icon and the login string in place of avatar and
            // name; the VIP badge is left as inflated.
            avatarView.setImageResource(R.drawable.icon_login);
            String loginStr = getResources().getString(R.string.login);
            userNameView.setText(loginStr);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_sign_out_logined: // 退出登录
                // The phone is read before clearData and written back after it, so the login
                // screen can still prefill the account.
                String phone = Preference.getPhone();
                Preference.clearData();
                Preference.putString(Preference.PHONE, phone);
                finish();
                break;
        }

    }
}
