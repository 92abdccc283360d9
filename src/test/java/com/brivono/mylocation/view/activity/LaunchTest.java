/*
 * Walks the launch flow from SplashActivity. On a first run a privacy dialog shows, and its
 * privacy link opens PrivacyActivity while the dialog stays up. Agreeing finishes the splash and
 * opens the four-page guide, whose last page leads to OneKeyLoginActivity. A later splash goes
 * straight to MainActivity, and refusing the dialog finishes the splash.
 */
package com.brivono.mylocation.view.activity;

import android.app.Dialog;
import android.support.v4.view.ViewPager;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LaunchTest extends AppTestBase {

    @Test
    public void firstRunAgreesThenGuideLeadsOnAndLaterLaunchGoesStraightToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        click(privacy.findViewById(R.id.tv_privacy));
        assertEquals(PrivacyActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(privacy.isShowing());

        click(privacy.findViewById(R.id.tv_sure));
        assertEquals(GuidePagerActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GuidePagerActivity guide = Robolectric.buildActivity(GuidePagerActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumps to the fourth and last page without animation, so the register button there is on
        // screen, as click() asserts.
        pager.setCurrentItem(3, false);
        click(guide.findViewById(R.id.tv_register));
        assertEquals(OneKeyLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The agreement from the first launch is kept, so this splash starts MainActivity
        // directly.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusingPrivacyClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Cancel on the privacy dialog is the refusal.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertTrue(splash.isFinishing());
    }
}
