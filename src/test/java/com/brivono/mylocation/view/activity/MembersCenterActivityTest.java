/*
 * Tests what MembersCenterActivity does when the user comes back from paying. payFor logs in a
 * fresh user, waits for the four plans, selects one and pays, keeping the ActivityController in
 * screen. Each test then pauses and resumes that controller, which makes the screen check the
 * order again. Whether the order counts as paid is set on the test backend with markPaid.
 */
package com.brivono.mylocation.view.activity;

import android.os.Looper;
import android.widget.ListView;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.utils.PreferencesHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.Objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tall screen lets all four plan rows be laid out, so getChildCount and getChildAt reach each of
 * them.
 */
@Config(qualifiers = "h2000dp")
public class MembersCenterActivityTest extends AppTestBase {

    private ActivityController<MembersCenterActivity> screen;

    /** Opens the plans, picks one and pays: the order it makes is not paid yet. */
    private void payFor(int plan) throws Exception {
        login(newPhone());
        screen = Robolectric.buildActivity(MembersCenterActivity.class).setup();
        ListView plans = screen.get().findViewById(R.id.lv_data);
        waitUntil(() -> plans.getAdapter().getCount() == 4);
        // 50 ms of simulated time lets the list lay out its rows after the adapter fills.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(4, plans.getChildCount());

        // Paying with no plan selected is refused before any order is made.
        click(screen.get().findViewById(R.id.tv_pay));
        assertEquals("请选择会员套餐", ShadowToast.getTextOfLatestToast());
        // Comparing lastOrderId before and after shows the pay tap created a new order, which the
        // toast reports as not completed.
        String before = server.lastOrderId();
        click(plans.getChildAt(plan));
        click(screen.get().findViewById(R.id.tv_pay));
        waitForToast("支付未完成");
        assertFalse(Objects.equals(before, server.lastOrderId()));
    }

    @Test
    public void anOrderNeverPaidStaysUnpaidOnReturn() throws Exception {
        payFor(0);
        // Cleared so the wait below only sees a toast raised by the resume.
        ShadowToast.reset();
        screen.pause().resume();
        waitForToast("支付未完成");
        assertFalse(screen.get().isFinishing());
        assertEquals(0, PreferencesHelper.getInstance().getUserInfo().getIsMember());
    }

    @Test
    public void anOrderPaidOutsideTheAppMakesTheUserAMemberOnReturn() throws Exception {
        // Plan 2 is paid on the backend outside the app; the resume must then find the order paid,
        // save the user as a member and finish the screen.
        payFor(2);
        server.markPaid(server.lastOrderId());
        screen.pause().resume();
        waitUntil(screen.get()::isFinishing);
        UserInfo user = PreferencesHelper.getInstance().getUserInfo();
        assertEquals(1, user.getIsMember());
        // The membership end time must start with next year followed by a dash.
        assertTrue(user.getMemberEndTime().startsWith((Calendar.getInstance().get(Calendar.YEAR) + 1) + "-"));
    }
}
