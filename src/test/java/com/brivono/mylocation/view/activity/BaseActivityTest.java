/*
 * Checks isMember on a BaseActivity and on a BaseFragment together through combinations of stored
 * free channel, login and paid membership. A free channel of 100 makes anyone a member, even when
 * logged out, while 50 does not. A paid member counts either way, and logging out ends it.
 */
package com.brivono.mylocation.view.activity;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.view.fragment.BaseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

public class BaseActivityTest extends AppTestBase {

    /** isMember of a screen and of a fragment: members always, anyone on the free channel, else no. */
    @Test
    public void isMemberByUserAndChannel() throws Exception {
        BaseActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ActivityController<CareFriendActivity> host = Robolectric.buildActivity(CareFriendActivity.class).setup();
        // The fragment comes from the fragment_friend slot in CareFriendActivity's layout. host is
        // kept so it can be destroyed at the end.
        BaseFragment fragment = (BaseFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.fragment_friend);
        PreferencesHelper prefs = PreferencesHelper.getInstance();
        assertMember(false, screen, fragment);
        prefs.saveFreeChannel(100);
        assertMember(true, screen, fragment);
        UserInfo user = login(newPhone());
        assertMember(true, screen, fragment);
        // At channel 50 the plain logged-in user is no longer a member, so the earlier true came
        // from the channel alone.
        prefs.saveFreeChannel(50);
        assertMember(false, screen, fragment);
        member(user);
        assertMember(true, screen, fragment);
        // loginOut clears the paid member; the channel is still 50, so both answers are false.
        prefs.loginOut();
        assertMember(false, screen, fragment);
        host.destroy();
    }

    /**
     * The activity and the fragment must give the same answer, so the two checks are held to one
     * rule.
     */
    private static void assertMember(boolean expected, BaseActivity screen, BaseFragment fragment) {
        assertEquals(expected, screen.isMember());
        assertEquals(expected, fragment.isMember());
    }
}
