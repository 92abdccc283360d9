/*
 * Covers the refund flow. One test goes through the mine tab's refund row, which shows a
 * close-able dialog to a non-member and requires a fully watched ad before it opens anything for a
 * member. Where that row leads depends on the backend's refund state. The other test drives
 * TuikuanShenqingActivity's task list, in which each task completes only after a full ad and
 * submit is refused until all three are done. The "ad.closeEarly" system property switches the ad
 * between closing early and playing to the end.
 */
package com.brivono.mylocation.view.activity;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.view.fragment.MineFragment;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 2000dp-tall screen lets the ListView lay out every row, so getChildAt can reach each task row.
 */
@Config(qualifiers = "h2000dp")
public class TuikuanShenqingActivityTest extends AppTestBase {

    @After
    public void watchAdsToTheEnd() {
        // Resets the ad to play to the end even if a test stops while the property is still set.
        System.clearProperty("ad.closeEarly");
    }

    @Test
    public void refundRowPlaysTheAdThenOpensWhatCanRefundAnswers() throws Exception {
        UserInfo me = login(newPhone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rbt_mine));
        View tab = fragment(main, MineFragment.class).getView();
        View refund = tab.findViewById(R.id.tv_tuikuan);
        // Drains intents started while the tab loaded so the assertNull checks below see only what
        // the refund clicks opened.
        while (nextStarted() != null) {
        }

        click(refund);
        // For a non-member the refund row ends in a dialog with an R.id.order_guanbi button, and
        // the test waits for that dialog to appear.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.order_guanbi) != null);
        Dialog fail = ShadowDialog.getLatestDialog();
        assertTrue(fail.isShowing());
        click(fail.findViewById(R.id.order_guanbi));
        assertFalse(fail.isShowing());
        assertNull(nextStarted());

        member(me);
        // With the ad closed early the member gets a toast and no screen opens.
        System.setProperty("ad.closeEarly", "true");
        click(refund);
        waitForToast("请观看完整后操作！");
        assertNull(nextStarted());
        System.clearProperty("ad.closeEarly");
        click(refund);
        // With the ad watched to the end, a member with no completed tasks is sent to the apply
        // screen.
        assertEquals(TuikuanShenqingActivity.class.getName(), waitForStarted());

        // Completes every task the backend lists and then marks the refund as running, so the same
        // row now opens TuikuanInfoActivity instead.
        for (JsonElement task : new Gson().fromJson(call("refund/getTask", "userId", me.getId()), JsonArray.class)) {
            call("refund/completeTask", "userId", me.getId(), "taskId", task.getAsJsonObject().get("id").getAsString());
        }
        call("refund/refunding", "userId", me.getId());
        click(refund);
        assertEquals(TuikuanInfoActivity.class.getName(), waitForStarted());
    }

    /**
     * Counts completed tasks by splitting the raw task JSON on "complete":"1". The -1 limit keeps
     * trailing empty pieces, so n matches always give n+1 pieces; for example, two completed tasks
     * give 3 pieces and a result of 2. Checked exceptions are rethrown as AssertionError so the
     * method can be used inside the waitUntil lambdas.
     */
    private static int done(UserInfo user) {
        try {
            return call("refund/getTask", "userId", user.getId()).split("\"complete\":\"1\"", -1).length - 1;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void applyRefusesUntilEveryTaskIsDone() throws Exception {
        UserInfo me = member(register(newPhone()));
        TuikuanShenqingActivity screen = Robolectric.buildActivity(TuikuanShenqingActivity.class).setup().get();
        ListView tasks = screen.findViewById(R.id.lv_data);
        waitUntil(() -> tasks.getAdapter().getCount() == 3);
        // A short idle lets the list lay out its three rows before they are clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        click(screen.findViewById(R.id.tv_submit));
        waitForToast("请先完成全部任务");
        assertFalse(screen.isFinishing());
        assertNull(nextStarted());

        click(tasks.getChildAt(0).findViewById(R.id.zuorenwu));
        waitUntil(() -> done(me) == 1);
        // This task's ad closes early, so it must stay incomplete and the count stays at 1.
        System.setProperty("ad.closeEarly", "true");
        click(tasks.getChildAt(1).findViewById(R.id.zuorenwu));
        waitForToast("请观看完整后才可以完成任务！");
        assertEquals(1, done(me));
        System.clearProperty("ad.closeEarly");
        // The loop starts at row 1 because row 0 is already done. count copies i for the lambda:
        // i=1 waits for 2 and i=2 waits for 3.
        for (int i = 1; i < 3; i++) {
            click(tasks.getChildAt(i).findViewById(R.id.zuorenwu));
            int count = i + 1;
            waitUntil(() -> done(me) == count);
        }
        click(screen.findViewById(R.id.tv_submit));
        assertEquals(TuikuanInfoActivity.class.getName(), waitForStarted());
        assertTrue(screen.isFinishing());
        // Once all tasks are done, canRefund answers the JSON string "3".
        assertEquals("\"3\"", call("refund/canRefund", "userId", me.getId()));
    }
}
