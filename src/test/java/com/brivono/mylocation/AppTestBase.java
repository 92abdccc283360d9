package com.brivono.mylocation;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the app's tests: one backend stand-in on a loopback port for the whole run, the
 * baseUrl setting pointing at it, and waits that run the main loop until the app has its answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Started on first use and not stopped here. baseUrl is still set again before every test.
     */
    protected static BackendServer server;
    private static final AtomicInteger phones = new AtomicInteger();

    @Before
    public void pointAtBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty("baseUrl", server.baseUrl());
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A mobile number no other test has used, so each test has its own users on the backend. */
    protected static String newPhone() {
        // "139" plus the counter padded to eight digits: the third call gives 13900000003. Numbers
        // are unique within one run only.
        return String.format("139%08d", phones.incrementAndGet());
    }

    /** Grants what the Home tab asks for before it starts locating. */
    protected static void grantHomePermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs the main loop until the condition holds, for at most five seconds. */
    protected static void waitUntil(BooleanSupplier condition) {
        // 250 rounds of 20 ms is about five seconds. The condition is checked right after each
        // idle, so a met condition costs no sleep.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(20);
        }
        // One last check after the final sleep, so an answer arriving at the very end still
        // passes.
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Runs the main loop for a short while, for answers that a test expects not to change a thing. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    /**
     * Taps a view and runs the main loop, which also re-arms ButterKnife's click debouncing for the
     * next tap. A dialog shown outside a tap is attached to its window by the loop run first.
     */
    protected static void click(View view) {
        // Runs pending work first, so a view shown just before the tap is attached when isShown is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // A tap on a view the user couldn't see fails the test instead of clicking.
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitForToast(String text) {
        // Only the latest toast counts. A matching toast that is followed by another one won't
        // satisfy the wait.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity and answers which one. */
    protected static String waitForStarted() {
        // A one-slot array, because the lambda can capture only effectively final locals.
        Intent[] started = new Intent[1];
        // Each call consumes one started intent, so an older one still queued is answered first.
        waitUntil(() -> (started[0] = nextStarted()) != null);
        return started[0].getComponent().getClassName();
    }

    /** The screen's fragment of that type, as its activity added it. */
    protected static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        // The first fragment of the type wins.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Calls the backend directly, for a test's own set-up, and answers the JSON `result`. */
    protected static String call(String path, String... keysAndValues) throws Exception {
        StringBuilder body = new StringBuilder();
        // Arguments alternate between key and value, and an odd count throws. Only values are
        // encoded: ("userPhone", "1 2") gives userPhone=1+2.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/locationApp/" + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                answer.write(buffer, 0, n);
            }
        }
        JsonObject json = new Gson().fromJson(answer.toString("UTF-8"), JsonObject.class);
        // The JSON text of `result`: a string keeps its quotes, an object is its JSON, and a
        // missing result gives "null". Callers parse it back with Gson.
        return String.valueOf(json.get("result"));
    }

    /** Signs a user up on the backend with the code it issued, without storing it in the app. */
    protected static UserInfo register(String phone) throws Exception {
        call("getSmsCode", "userPhone", phone);
        return new Gson().fromJson(call("login", "userPhone", phone, "code", server.lastSmsCode(phone)), UserInfo.class);
    }

    /** Signs a user up and stores them as the app's logged-in user. */
    protected static UserInfo login(String phone) throws Exception {
        UserInfo user = register(phone);
        PreferencesHelper.getInstance().saveUserInfo(user);
        return user;
    }

    /** Pays an order for the user on the backend (the billing stand-in's test call) and stores the member. */
    protected static UserInfo member(UserInfo user) throws Exception {
        call("buy/createOrderByZfb", "userId", user.getId(), "typeId", "1", "tpTag", "x");
        String order = server.lastOrderId();
        server.markPaid(order);
        call("buy/checkPayStatus", "userId", user.getId(), "orderId", order);
        UserInfo member = new Gson().fromJson(call("getUserInfo", "userId", user.getId()), UserInfo.class);
        PreferencesHelper.getInstance().saveUserInfo(member);
        return member;
    }

    /** Makes two users friends, as a request and its acceptance do. */
    protected static void befriend(UserInfo one, UserInfo other) throws Exception {
        call("addFriend", "userId", one.getId(), "phone", other.getPhone());
        // Takes the first listed type-0 message of the other user, so the request just sent must
        // come first in that list. An empty list fails at get(0).
        String list = call("messages", "userId", other.getId(), "type", "0", "currentPage", "1", "pageSize", "1");
        String id = new Gson().fromJson(list, JsonObject.class).getAsJsonArray("list").get(0)
                .getAsJsonObject().get("id").getAsString();
        call("isAgree", "messageId", id, "status", "1");
    }

    /** The visible texts of a view tree, in order, joined by newlines. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts are kept as blank lines, so texts keeps the line positions of the tree.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller. The wait itself carries on.
            Thread.currentThread().interrupt();
        }
    }
}
