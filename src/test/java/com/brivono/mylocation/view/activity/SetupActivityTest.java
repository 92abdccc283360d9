/*
 * Tests SetupActivity in two flows. The first is a nickname change that round-trips through
 * ChangeNicknameActivity and a head-image pick that is uploaded and then downloaded again. The
 * second is the about page and logout reached from MainActivity's mine tab. Results between
 * activities are handed over by hand with ShadowActivity.receiveResult, because Robolectric does
 * not deliver them itself. Each change is checked on screen, in PreferencesHelper's stored user
 * and, where a call is made, on the backend.
 */
package com.brivono.mylocation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.view.fragment.HomeFragment;
import com.brivono.mylocation.view.fragment.MineFragment;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SetupActivityTest extends AppTestBase {

    /**
     * The second test sets a fake location fix through this system property, and clearing it keeps
     * that fix from reaching later tests.
     */
    @After
    public void clearLocation() {
        System.clearProperty("location");
    }

    private static String name(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_nick_name)).getText().toString();
    }

    @Test
    public void nicknameChangeRoundTripAndHeadImageUpload() throws Exception {
        UserInfo me = login(newPhone());
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        assertEquals(me.getName(), name(setup));

        click(setup.findViewById(R.id.ll_nick_name));
        // The intent SetupActivity started is passed to the nickname screen's builder so that
        // screen gets the same extras, and it is also the request matched in receiveResult below.
        Intent request = nextStarted();
        ChangeNicknameActivity change = Robolectric.buildActivity(ChangeNicknameActivity.class, request).setup().get();
        EditText edit = change.findViewById(R.id.edit_nickName);
        assertEquals(me.getName(), edit.getText().toString());
        edit.setText("小明");
        click(change.findViewById(R.id.tv_change));
        ShadowActivity changed = shadowOf(change);
        // The change screen's result code and intent are delivered to setup by hand. Without this
        // call the nickname label would never update.
        shadowOf(setup).receiveResult(request, changed.getResultCode(), changed.getResultIntent());
        waitUntil(() -> "小明".equals(name(setup)));
        // The new name must reach the stored user as well as the server, which call("getUserInfo")
        // reads back.
        assertEquals("小明", PreferencesHelper.getInstance().getUserInfo().getName());
        assertEquals("小明", new Gson().fromJson(call("getUserInfo", "userId", me.getId()), UserInfo.class).getName());

        // A fixed PNG is written into the app's files directory so there is a real file for the
        // picker result to point at.
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
        File image = new File(app().getFilesDir(), "head.png");
        Files.write(image.toPath(), png);
        click(setup.findViewById(R.id.ll_head));
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A picker result with no data Uri leaves the stored head URL empty, so a cancelled or
        // empty pick does not upload anything.
        shadowOf(setup).receiveResult(pick, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals("", PreferencesHelper.getInstance().getUserInfo().getHeadImgUrl());
        shadowOf(setup).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The head URL is set only after the upload finishes, so the test polls until it is
        // non-null and non-empty.
        waitUntil(() -> PreferencesHelper.getInstance().getUserInfo().getHeadImgUrl() != null
                && !PreferencesHelper.getInstance().getUserInfo().getHeadImgUrl().isEmpty());
        ByteArrayOutputStream served = new ByteArrayOutputStream();
        // The served image is read back one byte at a time until read returns -1. It must equal
        // the written bytes exactly, which proves the upload kept the file intact.
        try (InputStream in = new URL(PreferencesHelper.getInstance().getUserInfo().getHeadImgUrl()).openStream()) {
            for (int b; (b = in.read()) >= 0; ) {
                served.write(b);
            }
        }
        assertArrayEquals(png, served.toByteArray());
    }

    @Test
    public void aboutAndLogoutLeaveTheTabsLoggedOut() throws Exception {
        System.setProperty("location", "30.5,114.3,武汉市洪山区");
        grantHomePermissions();
        UserInfo me = login(newPhone());
        befriend(me, register(newPhone()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = fragment(main, HomeFragment.class).getView();
        View mine = fragment(main, MineFragment.class).getView();
        RecyclerView strip = home.findViewById(R.id.rev_friend);
        // Logged in with one friend, the home strip holds three items before the mine tab is
        // opened.
        waitUntil(() -> strip.getAdapter().getItemCount() == 3);
        click(main.findViewById(R.id.rbt_mine));
        assertEquals(me.getName(), ((TextView) mine.findViewById(R.id.tv_nick_name)).getText().toString());
        // Drains the intents started while the screens loaded, so each later nextStarted returns
        // only what a click opened.
        while (nextStarted() != null) {
        }

        click(mine.findViewById(R.id.img_set));
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class, nextStarted()).setup().get();
        click(setup.findViewById(R.id.tv_about_us));
        assertEquals(AboutUsActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(setup.findViewById(R.id.tv_login_out));
        // Logout finishes the setup screen and clears the stored user at once, with no waiting.
        assertTrue(setup.isFinishing());
        assertNull(PreferencesHelper.getInstance().getUserInfo());
        TextView mineName = mine.findViewById(R.id.tv_nick_name);
        waitUntil(() -> "立即登录".equals(mineName.getText().toString()));
        // After logout the mine header goes back to the login prompt, and the home strip switches
        // to its logged-out content of six items.
        assertEquals(6, strip.getAdapter().getItemCount());
    }
}
