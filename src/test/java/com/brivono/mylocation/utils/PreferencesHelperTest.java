/*
 * Checks the temporary push alias used while logged out. The first MainActivity start fetches the
 * alias and marks a temporary login in PreferencesHelper. A second start keeps the same alias,
 * both in the preferences and in MyApplication.aliaStr.
 */
package com.brivono.mylocation.utils;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.MyApplication;
import com.brivono.mylocation.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class PreferencesHelperTest extends AppTestBase {

    /** Logged out the main screen keeps one temporary push alias. */
    @Test
    public void temporaryAliasIsFetchedOnceAndKept() throws Exception {
        PreferencesHelper prefs = PreferencesHelper.getInstance();
        assertFalse(prefs.isLinshiLogin());
        assertEquals("", prefs.getLinshiUserInfo());

        // The fetch finishes asynchronously, so the test waits for the temporary-login flag, not
        // for the activity start.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(prefs::isLinshiLogin);
        String alias = prefs.getLinshiUserInfo();
        assertEquals(MyApplication.aliaStr, alias);

        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        // settle() is used rather than waitUntil because nothing is expected to change. The
        // assertions then show the second start did not replace the stored alias.
        settle();
        assertEquals(alias, MyApplication.aliaStr);
        assertEquals(alias, prefs.getLinshiUserInfo());
        first.destroy();
        second.destroy();
    }
}
