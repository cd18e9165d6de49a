package com.torrario.mamainst.tv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.torrario.mamainst.tv.data.UserPo;
import com.torrario.mamainst.tv.ui.MainActivity;
import com.torrario.mamainst.tv.utils.ParseUtils;
import com.torrario.mamainst.tv.utils.Preference;
import com.torrario.mamainst.tv.utils.ShaUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Base of the app's tests: the backend stand-in runs in-process, and each test starts signed out
 * with empty settings. The screens a test opens are finished after it, so their clock tasks end
 * and free AsyncTask's threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    public static final String VIP_ACCOUNT = "13800138000";
    public static final String VIP_PASSWORD = "mama2024";
    public static final String PLAIN_ACCOUNT = "13900139000";
    public static final String PLAIN_PASSWORD = "baby1234";

    private static BackendServer backend;

    private final List<Activity> created = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start();
        }
    }

    @Before
    public void clearPreferences() {
        Preference.clearData();
    }

    @Before
    public void trackScreens() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { created.add(activity); }
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    /** Finishes this test's screens and wakes the clock tasks from their 30 s sleep, so they end. */
    @After
    public void finishScreens() {
        for (Activity activity : created) {
            activity.finish();
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("AsyncTask #")) thread.interrupt();
        }
    }

    /** Fails unless a task on AsyncTask's serial executor, where execute() puts the app's tasks, runs. */
    public static void assertSerialExecutorRuns() {
        AtomicBoolean ran = new AtomicBoolean();
        AsyncTask.SERIAL_EXECUTOR.execute(() -> ran.set(true));
        waitUntil(ran::get);
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in at the backend as the login screen does and stores the user with Preference. */
    public static void signIn(String account, String password) throws Exception {
        Request request = new Request.Builder().url("https://app.example/v1/102")
                .post(new FormBody.Builder().add("account", account).add("password", ShaUtils.Sha(password)).build())
                .build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        UserPo user = new Gson().fromJson(ParseUtils.parseDataJsonString(new JSONObject(body)), UserPo.class);
        Preference.putUserPo(user);
    }

    /**
     * Starts MainActivity, focuses the tab with tabId (the pager follows it), clicks the view that
     * view finds once it is there, checks that the click started cls and starts it with that intent.
     * The tabs take focus only on a TV-sized screen: @Config(qualifiers = "w1280dp-h720dp-land-mdpi").
     */
    public static <T extends Activity> T openFromHome(Class<T> cls, int tabId, Function<MainActivity, View> view) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tabId).requestFocus();
        waitUntil(() -> view.apply(main) != null);
        view.apply(main).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs action with the backend out of reach (the proxy on a closed port) until done holds. */
    public static void offline(Runnable action, BooleanSupplier done) {
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        System.setProperty("https.proxyPort", "1");
        try {
            action.run();
            waitUntil(done);
        } finally {
            System.setProperty("http.proxyPort", port);
            System.setProperty("https.proxyPort", port);
        }
    }
}
