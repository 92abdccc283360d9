package com.brivono.mylocation.utils;

import android.os.Looper;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.MyApplication;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class PreferencesHelperTest extends AppTestBase {

    /** Logged out the main screen keeps one temporary push alias; logged in the user id is the alias. */
    @Test
    public void temporaryAliasIsKeptUntilLogin() throws Exception {
        PreferencesHelper prefs = PreferencesHelper.getInstance();
        assertFalse(prefs.isLinshiLogin());
        assertEquals("", prefs.getLinshiUserInfo());

        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(prefs::isLinshiLogin);
        String alias = prefs.getLinshiUserInfo();
        assertEquals(MyApplication.aliaStr, alias);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(alias, JPushInterface.getAlias());

        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertEquals(alias, MyApplication.aliaStr);
        assertEquals(alias, prefs.getLinshiUserInfo());

        UserInfo user = login(newPhone());
        ActivityController<MainActivity> third = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(user.getId(), JPushInterface.getAlias());
        first.destroy();
        second.destroy();
        third.destroy();
    }
}
