/*
 * Drives the login screen reached from the home screen's My tab. submit() fills the two fields and
 * clicks the login button, queued() watches the screen's Volley queue, and back() sends back-key
 * up events. The tests cover a successful sign-in and what it stores in Preference, and the local
 * input checks that stop a request. They also cover a refused login, an offline login, and the
 * order in which back first dismisses the progress dialog and then closes the screen.
 */
package com.torrario.mamainst.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.torrario.mamainst.tv.AppCase;
import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.utils.Preference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class LoginActivityTest extends AppCase {

    private LoginActivity login;

    @Before
    public void openFromMyTab() {
        // Opens the screen by clicking the login tile on the My tab, so each test starts from the
        // activity that click launches.
        login = openFromHome(LoginActivity.class, R.id.tv_tab_my, m -> m.findViewById(R.id.rl_login_my_tab));
    }

    @Test
    public void signInStoresUserClosesAndOpensMainOnce() throws Exception {
        // The listener is registered before submit so the single login request is captured. It
        // records only REQUEST_QUEUED events from the moment of registration.
        List<Request<?>> sent = queued();
        // The flag is set to true first. The final read passes true as its default, so a false
        // result proves sign-in wrote false.
        Preference.putBoolean(Preference.LOGIIN_IS_POPUP_ATTENTION_UI, true);
        submit(VIP_ACCOUNT, VIP_PASSWORD);
        assertEquals(1, sent.size());
        assertEquals("https://app.example/v1/102", sent.get(0).getUrl());
        waitUntil(login::isFinishing);
        assertEquals(login.getString(R.string.title_login_succeed), ShadowToast.getTextOfLatestToast());
        // After the reply, the token, nickname, avatar address and VIP flag can be read back from
        // Preference, so later screens see the signed-in user.
        assertFalse(Preference.getToken().isEmpty());
        assertEquals("小雨妈妈", Preference.getString(Preference.NICKNAME));
        assertEquals("http://img.example/avatar/10001.png", Preference.getString(Preference.AVATAR_URL));
        assertTrue(Preference.isVIP());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Preference.getBoolean(Preference.LOGIIN_IS_POPUP_ATTENTION_UI, true));

        // The account is filled in again; the password is kept nowhere, not even when a reply holds it.
        new LoginResponseListener(login).onResponse(new JSONObject()
                .put("state", 1).put("data", new JSONObject().put("phone", VIP_ACCOUNT).put("password", VIP_PASSWORD)));
        assertEquals("", Preference.getString(Preference.PASSWORD));
        // A new LoginActivity puts the saved phone into the account field, leaves the password
        // field empty and gives it focus.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(VIP_ACCOUNT, ((EditText) next.findViewById(R.id.et_account_login)).getText().toString());
        assertEquals("", ((EditText) next.findViewById(R.id.et_pwd_login)).getText().toString());
        assertTrue(next.findViewById(R.id.et_pwd_login).hasFocus());
    }

    @Test
    public void eachInputCheckShowsItsMessageAndSendsNothing() {
        List<Request<?>> sent = queued();
        // Each row is account, password and expected toast: an empty account, an empty password,
        // and a ten-digit account that fails the check with the register_name message.
        String[][] cases = {{"", VIP_PASSWORD, login.getString(R.string.login_input_name)},
                {VIP_ACCOUNT, "", login.getString(R.string.login_input_pwd)},
                {"1380013800", VIP_PASSWORD, login.getString(R.string.register_name)}};
        for (String[] c : cases) {
            submit(c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the three cases queued a request, no phone was saved and the screen stayed open.
        assertTrue(sent.isEmpty());
        assertEquals("", Preference.getPhone());
        assertFalse(login.isFinishing());
    }

    @Test
    public void refusedLoginShowsServerMessageAndNoConnectionShowsNetworkText() {
        submit(VIP_ACCOUNT, "wrong");
        // A wrong password shows the server's own message as a toast, the screen stays open and no
        // token is stored.
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", Preference.getToken());

        String network = login.getString(R.string.not_network_remind);
        // The second click is handed to offline() together with the condition that the latest
        // toast shows not_network_remind. A connection failure therefore maps to that string, not
        // to a server message.
        offline(() -> login.findViewById(R.id.tv_login_login).performClick(),
                () -> network.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void backHidesProgressFirstThenCloses() {
        submit(VIP_ACCOUNT, VIP_PASSWORD);
        // Submitting shows a progress dialog while the request is out. The first back only
        // dismisses it, and the second finishes the activity.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        back();
        assertFalse(progress.isShowing());
        assertFalse(login.isFinishing());
        back();
        assertTrue(login.isFinishing());
        // The reply still lands here, before the next test starts.
        waitUntil(() -> login.getString(R.string.title_login_succeed).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The requests the login screen's queue takes from now on. */
    private List<Request<?>> queued() {
        // Requests are appended as the queue reports them queued, so the returned list keeps
        // growing while the test runs, and the caller asserts on that same list.
        List<Request<?>> sent = new ArrayList<>();
        login.getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) sent.add(request);
        });
        return sent;
    }

    private void submit(String account, String password) {
        ((EditText) login.findViewById(R.id.et_account_login)).setText(account);
        ((EditText) login.findViewById(R.id.et_pwd_login)).setText(password);
        // Both fields are set before the click, so the login handler reads the new values.
        login.findViewById(R.id.tv_login_login).performClick();
    }

    private void back() {
        // Only onKeyUp is called, with no matching down event, so back handling is tested through
        // that method alone.
        login.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
