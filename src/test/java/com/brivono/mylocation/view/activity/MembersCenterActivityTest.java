package com.brivono.mylocation.view.activity;

import android.os.Looper;
import android.widget.ListView;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.utils.PreferencesHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.Objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h2000dp")
public class MembersCenterActivityTest extends AppTestBase {

    private MembersCenterActivity open() throws Exception {
        login(newPhone());
        MembersCenterActivity screen = Robolectric.buildActivity(MembersCenterActivity.class).setup().get();
        ListView plans = screen.findViewById(R.id.lv_data);
        waitUntil(() -> plans.getAdapter().getCount() == 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return screen;
    }

    @Test
    public void plansListedPayNeedsAPlanAndAnUnpaidOrderSaysSo() throws Exception {
        MembersCenterActivity screen = open();
        ListView plans = screen.findViewById(R.id.lv_data);
        assertEquals(4, plans.getChildCount());

        click(screen.findViewById(R.id.tv_pay));
        assertEquals("请选择会员套餐", ShadowToast.getTextOfLatestToast());
        String before = server.lastOrderId();

        click(plans.getChildAt(0));
        click(screen.findViewById(R.id.tv_pay));
        waitForToast("支付未完成");
        assertFalse(Objects.equals(before, server.lastOrderId()));
        assertFalse(screen.isFinishing());
        assertEquals(0, PreferencesHelper.getInstance().getUserInfo().getIsMember());
    }

    @Test
    public void aPaidOrderMakesTheUserAMember() throws Exception {
        MembersCenterActivity screen = open();
        click(((ListView) screen.findViewById(R.id.lv_data)).getChildAt(2));
        String before = server.lastOrderId();
        // no idling: the order is marked paid before the app's check of it is delivered
        screen.findViewById(R.id.tv_pay).performClick();
        for (int i = 0; i < 250 && Objects.equals(before, server.lastOrderId()); i++) {
            Thread.sleep(20);
        }
        server.markPaid(server.lastOrderId());

        waitUntil(screen::isFinishing);
        UserInfo user = PreferencesHelper.getInstance().getUserInfo();
        assertEquals(1, user.getIsMember());
        assertTrue(user.getMemberEndTime().startsWith((Calendar.getInstance().get(Calendar.YEAR) + 1) + "-"));
    }
}
