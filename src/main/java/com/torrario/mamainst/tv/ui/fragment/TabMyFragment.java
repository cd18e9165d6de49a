/*
 * Builds the personal tab. Nine clickable panels scale up on focus and back down on blur through
 * an OpenEffectBridge. A login panel shows an avatar, name and VIP badge taken from the token and
 * profile values in Preference. Clicks route to the login, logged-in, course, favorites and
 * settings screens. The login panel is refreshed on every onStart, so changes made in those
 * screens appear when the user returns. onFocus lets the fragment also serve as a focus listener
 * for operator-based effects: it keeps the last operator so that operator can be told focus left
 * before the next one takes over.
 */
package com.torrario.mamainst.tv.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.focus.IOperator;
import com.torrario.mamainst.tv.focus.OnFocusListener;
import com.torrario.mamainst.tv.focus.ScaleRectOperator;
import com.torrario.mamainst.tv.ui.CourseMarkedActivity;
import com.torrario.mamainst.tv.ui.LoginActivity;
import com.torrario.mamainst.tv.ui.LoginedActivity;
import com.torrario.mamainst.tv.ui.MyCourseActivity;
import com.torrario.mamainst.tv.ui.SettingActivity;
import com.torrario.mamainst.tv.utils.ImageLoader;
import com.torrario.mamainst.tv.utils.Preference;
import com.open.androidtvwidget.bridge.OpenEffectBridge;

public class TabMyFragment extends BaseFragment implements View.OnClickListener,
        View.OnFocusChangeListener, OnFocusListener {
    private RelativeLayout loginLayout;
    private RelativeLayout orderLayout;
    private RelativeLayout courseLayout;
    private RelativeLayout favoriteLayout;
    private RelativeLayout messageLayout;
    private RelativeLayout commentLayout;
    private RelativeLayout helpLayout;
    private RelativeLayout addressLayout;
    private RelativeLayout settingsLayout;
    private ImageView loginAvatarView;
    private TextView loginTextView;
    private ImageView vipIconView;

    /**
     * Set by setOnFocusListener and cleared in onDestroy; nothing in this class calls it.
     */
    private OnFocusListener focusListener;
    private OpenEffectBridge openEffectBridge;
    /**
     * The operator that last received onFocus; it is null until the first call and gets
     * onFocusLeft before the next operator is focused.
     */
    private IOperator currentFocusOperator;

    private String TAG = "TabMyFragment";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the root of tab_fragment_my are not
        // resolved against the container.
        View view = inflater.inflate(R.layout.tab_fragment_my, null);
        initViews(view);
        return view;
    }

    /**
     * Finds every panel and the three login widgets, and gives all nine panels the same focus and
     * click handlers; onClick tells them apart by view id.
     */
    private void initViews(View v) {
        loginLayout = (RelativeLayout) v.findViewById(R.id.rl_login_my_tab);
        orderLayout = (RelativeLayout) v.findViewById(R.id.rl_order_my_tab);
        courseLayout = (RelativeLayout) v.findViewById(R.id.rl_course_my_tab);
        favoriteLayout = (RelativeLayout) v.findViewById(R.id.rl_favorite_my_tab);
        messageLayout = (RelativeLayout) v.findViewById(R.id.rl_msg_my_tab);
        commentLayout = (RelativeLayout) v.findViewById(R.id.rl_comment_my_tab);
        helpLayout = (RelativeLayout) v.findViewById(R.id.rl_help_my_tab);
        addressLayout = (RelativeLayout) v.findViewById(R.id.rl_address_my_tab);
        settingsLayout = (RelativeLayout) v.findViewById(R.id.rl_settins_my_tab);

        loginAvatarView = (ImageView) v.findViewById(R.id.iv_login_my_tab);
        loginTextView = (TextView) v.findViewById(R.id.tv_login_my_tab);
        vipIconView = (ImageView) v.findViewById(R.id.iv_vip_online_my_tab);
        loginLayout.setOnFocusChangeListener(this);
        orderLayout.setOnFocusChangeListener(this);
        courseLayout.setOnFocusChangeListener(this);
        favoriteLayout.setOnFocusChangeListener(this);
        messageLayout.setOnFocusChangeListener(this);
        commentLayout.setOnFocusChangeListener(this);
        helpLayout.setOnFocusChangeListener(this);
        addressLayout.setOnFocusChangeListener(this);
        settingsLayout.setOnFocusChangeListener(this);

        loginLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        courseLayout.setOnClickListener(this);
        favoriteLayout.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        settingsLayout.setOnClickListener(this);

        // One bridge is shared by onFocusChange and onFocus, so panel scaling and operator effects
        // go through the same object.
        openEffectBridge = new OpenEffectBridge();
    }

    public void setOnFocusListener(OnFocusListener listener) {
        this.focusListener = listener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A panel gaining focus is scaled to 1.2 on both axes, and losing focus returns it to 1.0,
        // so each panel is enlarged only while it holds focus.
        if (hasFocus) {
            openEffectBridge.onFocusView(v, 1.2f, 1.2f);
        } else {
            openEffectBridge.onOldFocusView(v, 1.0f, 1.0f);
        }

    }

    @Override
    public void onFocus(IOperator operator) {
        // Scale-rectangle operators are handed the bridge and the bridge's own widget is hidden;
        // for any other operator the bridge widget is made visible.
        if (operator instanceof ScaleRectOperator) {
            openEffectBridge.setVisibleWidget(false);
            ((ScaleRectOperator) operator).setOpenEffectBridge(openEffectBridge);
        } else {
            openEffectBridge.setVisibleWidget(true);
        }

        // The previous operator is told focus left before the new one is told it gained focus, and
        // the new one is then stored for the next call.
        if (currentFocusOperator != null) {
            currentFocusOperator.onFocusLeft();
        }
        operator.onFocus();
        currentFocusOperator = operator;


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener reference means this fragment no longer holds on to whatever
        // registered it.
        focusListener = null;
    }

    @Override
    public void onClick(View view) {
        // Only four panels open screens; clicks on the order, message, comment, help and address
        // panels match no case and do nothing.
        switch (view.getId()) {
            case R.id.rl_login_my_tab:
                // An empty or absent token opens the login screen; any stored token opens the
                // logged-in screen instead.
                if (TextUtils.isEmpty(Preference.getToken())) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginedActivity.class));
                }
                break;
            case R.id.rl_course_my_tab:
                getActivity().startActivity(new Intent(getActivity(), MyCourseActivity.class));
                break;
            case R.id.rl_favorite_my_tab:
                getActivity().startActivity(new Intent(getActivity(), CourseMarkedActivity.class));
                break;
            case R.id.rl_settins_my_tab:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart");
        refreshLoginState();

    }

    private void refreshLoginState() {

        // A non-empty stored token selects the logged-in display of nickname, avatar and VIP
        // badge; otherwise the panel shows the login prompt.
        if (!TextUtils.isEmpty(Preference.getString(Preference.TOKEN))) {
            Log.i(TAG, "token");
            String nickName = Preference.getString(Preference.NICKNAME);
            // A missing nickname falls back to the anonymous-name string resource.
            if (TextUtils.isEmpty(nickName)) {
                nickName = getContext().getResources().getString(R.string.nickname_anonymous_text);
            }
            // Example: a nickname of length 6 sets the text size to 24, while one of length 5
            // leaves the size as it was, including a 24 set on an earlier refresh.
            if (nickName.length() > 5) {
                loginTextView.setTextSize(24);
            }
            loginTextView.setText(nickName);

            if (!TextUtils.isEmpty("token")) {
                // The stored avatar URL is loaded into the avatar view as a circle, with
                // icon_default_avatar passed as the default image.
                String url = Preference.getString(Preference.AVATAR_URL);
                Log.i(TAG, "avatarUrl = " + url);
                ImageLoader.loadCircleImage(this, loginAvatarView,
                        R.drawable.icon_default_avatar,
                        url);
            }
            Log.i(TAG, "is_vip");
            // The badge is made visible in both branches, and only the image differs: vip_online
            // when the stored flag is true, vip_offline when it is false or missing.
            if (Preference.getBoolean(Preference.IS_VIP, false)) {
                vipIconView.setVisibility(View.VISIBLE);
                vipIconView.setImageResource(R.drawable.vip_online);
            } else {
                vipIconView.setVisibility(View.VISIBLE);
                vipIconView.setImageResource(R.drawable.vip_offline);
            }
        } else {
            Log.i(TAG, "token is empty");
            // Logged out: the avatar becomes the login icon and the text becomes the login string;
            // the VIP badge and the text size are not reset here.
            loginAvatarView.setImageResource(R.drawable.icon_login);
            String action = getContext().getResources().getString(R.string.login);
            loginTextView.setText(action);
        }

    }
}
