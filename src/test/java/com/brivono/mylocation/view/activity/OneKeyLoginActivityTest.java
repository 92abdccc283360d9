/*
 * Checks OneKeyLoginActivity's two paths, taking the device number from the verify.phone system
 * property, which clearDevice removes after each test.
 */
package com.brivono.mylocation.view.activity;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.utils.PreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class OneKeyLoginActivityTest extends AppTestBase {

    @After
    public void clearDevice() {
        System.clearProperty("verify.phone");
    }

    /** With a device number one-key login signs in through loginTokenVerify; without one it opens code login. */
    @Test
    public void deviceNumberLogsInElseCodeLogin() {
        // With no number set, the tap falls back to LoginActivity and saves no user.
        OneKeyLoginActivity screen = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        click(screen.findViewById(R.id.tv_onekey_login));
        assertEquals(LoginActivity.class.getName(), waitForStarted());
        assertNull(PreferencesHelper.getInstance().getUserInfo());

        String number = newPhone();
        // Setting a fresh number makes the same tap sign in as that number, open MainActivity and
        // finish this screen.
        System.setProperty("verify.phone", number);
        click(screen.findViewById(R.id.tv_onekey_login));
        assertEquals(MainActivity.class.getName(), waitForStarted());
        assertEquals(number, PreferencesHelper.getInstance().getUserInfo().getPhone());
        assertTrue(screen.isFinishing());
    }
}
