/*
 * Tests the friend list inside CareFriendActivity. It covers an empty list while logged out,
 * friends loaded after a login event, and the remark-edit, removal and membership-tap steps shared
 * with CareListActivityTest. Each test must call start, which keeps the controller that the @After
 * method destroys.
 */
package com.brivono.mylocation.view.fragment;

import android.widget.ListView;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.CarePersonBean;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.utils.EventBusUtil;
import com.brivono.mylocation.view.activity.CareFriendActivity;
import com.brivono.mylocation.view.activity.CareListActivityTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class FriendFragmentTest extends AppTestBase {

    private ActivityController<CareFriendActivity> controller;
    private ListView list;

    private void start() {
        controller = Robolectric.buildActivity(CareFriendActivity.class).setup();
        list = controller.get().findViewById(R.id.lv_data);
    }

    @After
    public void destroy() {
        // If a test ends without calling start, controller is still null here.
        controller.destroy();
    }

    /** Logged out the list is empty; the login event loads friends; remark edit and removal reload it. */
    @Test
    public void loginLoadsFriendsThenEditsRemarkAndRemoves() throws Exception {
        UserInfo mum = register(newPhone());
        UserInfo dad = register(newPhone());
        start();
        // Lets pending work finish so the empty count is not read before a load could have run.
        settle();
        assertEquals(0, list.getCount());
        // While logged out, pull-to-refresh is disabled as well as the list being empty.
        assertFalse(controller.get().findViewById(R.id.refreshLayout).isEnabled());

        UserInfo me = login(newPhone());
        befriend(me, mum);
        befriend(me, dad);
        // The activity was built before login, and the list fills only after this bus event is
        // posted, as the wait that follows checks.
        new EventBusUtil<>().post(10006, true);
        waitUntil(() -> list.getCount() == 2);
        // dad was befriended last yet comes first, so the list shows the most recently added
        // friend at the top.
        assertEquals(dad.getName(), ((CarePersonBean) list.getItemAtPosition(0)).getFriendName());
        assertEquals(mum.getName(), ((CarePersonBean) list.getItemAtPosition(1)).getFriendName());

        CareListActivityTest.editRemarkThenRemove(list, me, mum, dad);
    }

    /** Tapping a friend asks a non-member to open membership and opens a member's track view of that friend. */
    @Test
    public void trackViewNeedsMembership() throws Exception {
        UserInfo me = login(newPhone());
        befriend(me, register(newPhone()));
        start();
        waitUntil(() -> list.getCount() == 1);
        CareListActivityTest.tapNeedsMembership(list, me);
    }
}
