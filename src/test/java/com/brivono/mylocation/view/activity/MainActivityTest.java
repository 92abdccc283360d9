/*
 * Checks MainActivity's tab switching, the channel check it runs on start, and the double back
 * press that exits. The channel result is stored in the my_location shared preferences under
 * free_channel_key, which savedChannel reads. A value of 0 there means no answer has arrived yet,
 * so each test waits for it to change. The free-channel test starts its own BackendServer and
 * points the app at it through the baseUrl system property.
 */
package com.brivono.mylocation.view.activity;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.view.fragment.HomeFragment;
import com.brivono.mylocation.view.fragment.LocationFragment;
import com.brivono.mylocation.view.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTestBase {

    @Before
    public void grant() {
        // Grants the permissions the home screen asks for before any activity is built in a test.
        grantHomePermissions();
    }

    private static int savedChannel() {
        // Returns 0, the default passed to getInt, until the channel check has stored a value.
        return app().getSharedPreferences("my_location", 0).getInt("free_channel_key", 0);
    }

    /** Tabs show one fragment at a time; a charged channel is saved; a second back within 2 s exits. */
    @Test
    public void tabsSwitchChargedChannelSavedAndBackTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = fragment(main, HomeFragment.class);
        Fragment location = fragment(main, LocationFragment.class);
        Fragment mine = fragment(main, MineFragment.class);
        // Each tab tap must leave exactly one of the three fragments visible and the other two
        // hidden; tapping home again restores the starting state.
        assertTrue(home.isVisible() && location.isHidden() && mine.isHidden());
        click(main.findViewById(R.id.rbt_friend));
        assertTrue(location.isVisible() && home.isHidden() && mine.isHidden());
        click(main.findViewById(R.id.rbt_mine));
        assertTrue(mine.isVisible() && home.isHidden() && location.isHidden());
        click(main.findViewById(R.id.rbt_home));
        assertTrue(home.isVisible() && location.isHidden() && mine.isHidden());

        // The shared test server answers 50, which isFreeChannel reads as not free.
        waitUntil(() -> savedChannel() != 0);
        assertEquals(50, savedChannel());
        assertFalse(PreferencesHelper.getInstance().isFreeChannel());

        // The first back press only shows the exit toast; the second, sent right after it and so
        // well inside 2 s, finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /** The backend naming the app's channel free makes the check save a free channel. */
    @Test
    public void freeChannelCheckSavesFree() throws Exception {
        // Port 0 lets the system pick a free port. The channel name given makes this server report
        // the app's channel as free, and baseUrl is set before the activity is built so that its
        // first request goes here.
        BackendServer free = BackendServer.start(0, "华为");
        System.setProperty("baseUrl", free.baseUrl());
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            waitUntil(() -> savedChannel() != 0);
            assertTrue(PreferencesHelper.getInstance().isFreeChannel());
        } finally {
            // Stopping in finally keeps a failed wait from leaving the server running.
            free.stop();
        }
    }
}
