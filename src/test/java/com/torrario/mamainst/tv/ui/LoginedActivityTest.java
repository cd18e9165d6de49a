/*
 * Covers the signed-in account screen: the nickname and its text size, the VIP badge drawable, and
 * what sign-out clears from Preference. A VIP account drives the badge and sign-out path. A plain
 * account with a blank nickname checks the anonymous text, and a longer stored nickname then
 * checks the smaller size.
 */
package com.torrario.mamainst.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrario.mamainst.tv.AppCase;
import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.utils.Preference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class LoginedActivityTest extends AppCase {

    @Test
    public void showsVipUserAndSignOutKeepsOnlyThePhone() throws Exception {
        signIn(VIP_ACCOUNT, VIP_PASSWORD);
        LoginedActivity logined = openFromHome(LoginedActivity.class, R.id.tv_tab_my,
                m -> m.findViewById(R.id.rl_login_my_tab));
        TextView name = logined.findViewById(R.id.tv_userName_logined);
        assertEquals("小雨妈妈", name.getText().toString());
        // Under the mdpi qualifier one dp is one px, so a short nickname shows at 28 px. The
        // seven-character name set later drops to 24.
        assertEquals(28f, name.getTextSize(), 0f);
        assertBadge(logined, R.drawable.vip_online);

        // Sign-out finishes the screen and empties the token, nickname and VIP flag, but the phone
        // stays; LoginActivityTest shows that phone prefilled into the login form.
        logined.findViewById(R.id.rl_sign_out_logined).performClick();
        assertTrue(logined.isFinishing());
        assertEquals("", Preference.getToken());
        assertEquals("", Preference.getString(Preference.NICKNAME));
        assertFalse(Preference.isVIP());
        assertEquals(VIP_ACCOUNT, Preference.getPhone());
    }

    @Test
    public void blankNicknameShowsAnonymousTextAndLongOneIsSmaller() throws Exception {
        signIn(PLAIN_ACCOUNT, PLAIN_PASSWORD);
        LoginedActivity logined = Robolectric.buildActivity(LoginedActivity.class).setup().get();
        assertEquals(logined.getString(R.string.nickname_anonymous_text),
                ((TextView) logined.findViewById(R.id.tv_userName_logined)).getText().toString());
        assertBadge(logined, R.drawable.vip_offline);

        // NICKNAME is written directly and the activity rebuilt, so the size rule applies to the
        // name stored when the screen is created.
        Preference.putString(Preference.NICKNAME, "小雨妈妈的宝宝");
        logined = Robolectric.buildActivity(LoginedActivity.class).setup().get();
        assertEquals(24f, ((TextView) logined.findViewById(R.id.tv_userName_logined)).getTextSize(), 0f);
    }

    private static void assertBadge(LoginedActivity logined, int drawable) {
        ImageView badge = logined.findViewById(R.id.iv_isVip_logined);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // getCreatedFromResId tells which drawable resource the badge was set from, vip_online or
        // vip_offline.
        assertEquals(drawable, shadowOf(badge.getDrawable()).getCreatedFromResId());
    }
}
