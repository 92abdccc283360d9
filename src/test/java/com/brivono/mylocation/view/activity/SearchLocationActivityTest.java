/*
 * Drives SearchLocationActivity under Robolectric, using accounts made with AppTestBase's login,
 * register, befriend and member helpers. The first test walks through phone validation, the
 * membership dialog and the three answers a member can get. The second checks that leaving the
 * screen during the locating delay shows nothing afterwards. Both depend on the locating dialog
 * closing after one second of main-looper time, which the locate helper advances by hand.
 */
package com.brivono.mylocation.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.CarePersonBean;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.view.dialog.LocationDialog;
import com.brivono.mylocation.view.dialog.OpenVipDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchLocationActivityTest extends AppTestBase {

    /** Job 13: after the locating dialog, a non-member is offered membership; a member gets the answer by status. */
    @Test
    public void locatingDialogThenAnswerByStatus() throws Exception {
        UserInfo me = login(newPhone());
        UserInfo stranger = register(newPhone());
        UserInfo friend = register(newPhone());
        befriend(me, friend);
        Activity activity = Robolectric.buildActivity(SearchLocationActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.edit_phone);

        // A seven-digit number is rejected when tapped, before any locating dialog opens, so the
        // toast can be read right after the click.
        phone.setText("1234567");
        click(activity.findViewById(R.id.tv_submit));
        assertEquals("请输入正确的正确的手机号", ShadowToast.getTextOfLatestToast());

        phone.setText(friend.getPhone());
        // The friend is registered, but the user is not yet a member, so the membership dialog
        // follows the locating second.
        locate(activity);
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenVipDialog);

        member(me);
        // newPhone gives a number nobody registered, so the not-registered toast is expected.
        phone.setText(newPhone());
        locate(activity);
        waitForToast("此号码尚未注册");
        phone.setText(stranger.getPhone());
        locate(activity);
        waitForToast("此号码尚不是你的好友，快邀请他加入吧");
        phone.setText(friend.getPhone());
        locate(activity);
        // A one-element array lets the waitUntil lambda store the intent it polls for, since a
        // lambda can only capture effectively final locals.
        Intent[] path = new Intent[1];
        waitUntil(() -> (path[0] = nextStarted()) != null);
        assertEquals(MyPathActivity.class.getName(), path[0].getComponent().getClassName());
        // The friend reaches MyPathActivity as a serialized CarePersonBean under the "data_key1"
        // extra.
        assertEquals(friend.getName(), ((CarePersonBean) path[0].getSerializableExtra("data_key1")).getFriendName());
    }

    /** Leaving within the locating second drops the check: nothing more shows on the finished screen. */
    @Test
    public void leavingDuringTheLocatingSecondShowsNothingAfter() throws Exception {
        login(newPhone());
        ActivityController<SearchLocationActivity> screen = Robolectric.buildActivity(SearchLocationActivity.class).setup();
        ((EditText) screen.get().findViewById(R.id.edit_phone)).setText(newPhone());
        click(screen.get().findViewById(R.id.tv_submit));
        Dialog locating = ShadowDialog.getLatestDialog();
        // Destroying the activity before the second is idled away is what this test checks.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The same dialog object is still the latest one, so no toast-bearing or membership dialog
        // was shown after destroy.
        assertSame(locating, ShadowDialog.getLatestDialog());
    }

    /** Taps find: the locating dialog shows for a second, then closes. */
    private static void locate(Activity activity) {
        click(activity.findViewById(R.id.tv_submit));
        Dialog locating = ShadowDialog.getLatestDialog();
        assertTrue(locating instanceof LocationDialog && locating.isShowing());
        // Robolectric's main looper is paused, so the delayed close runs only when this advances
        // the clock by one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(locating.isShowing());
    }

}
