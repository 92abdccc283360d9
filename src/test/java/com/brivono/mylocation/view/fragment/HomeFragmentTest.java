/*
 * Tests HomeFragment inside MainActivity. It covers the friend strip and the position upload,
 * including what happens when the fix fails and when locating restarts on return. It also covers
 * the phone-number box gated by login and membership, and the side buttons including the 110 call
 * behind a confirm dialog and the CALL_PHONE permission. The "location" system property supplies
 * the device fix: the address part of its value is what the strip and friends later show. Without
 * the property no position is sent.
 */
package com.brivono.mylocation.view.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.view.dialog.OpenVipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brivono.mylocation.view.activity.AddCarePersonActivity;
import com.brivono.mylocation.view.activity.ContactListActivity;
import com.brivono.mylocation.view.activity.MainActivity;
import com.brivono.mylocation.view.activity.MembersCenterActivity;
import com.brivono.mylocation.view.activity.OneKeyLoginActivity;
import com.brivono.mylocation.view.activity.PhoneLocationActivity;
import com.brivono.mylocation.view.activity.SimulateCallActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w640dp")
public class HomeFragmentTest extends AppTestBase {

    private MainActivity main;

    @After
    public void clearDevice() {
        System.clearProperty("location");
    }

    /**
     * Grants the home permissions before building MainActivity, and keeps main in a field for
     * tests that click the activity's own views.
     */
    private HomeFragment startHome() {
        grantHomePermissions();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return fragment(main, HomeFragment.class);
    }

    /**
     * Reads the user fresh from the backend instead of from the stored copy.
     */
    private static UserInfo user(String id) throws Exception {
        return new Gson().fromJson(call("getUserInfo", "userId", id), UserInfo.class);
    }

    /**
     * Returns null when nothing was started, so assertNull can check that no screen opened.
     */
    private static String started() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Logged in with a fix: me, my friend and 添加 are shown, my position is sent, the track chain runs. */
    @Test
    public void loggedInStripShowsFriendsSendsPositionAndStartsTrack() throws Exception {
        System.setProperty("location", "30.5,114.3,武汉市江汉区");
        UserInfo me = login(newPhone());
        UserInfo friend = register(newPhone());
        befriend(me, friend);
        HomeFragment home = startHome();
        RecyclerView strip = home.getView().findViewById(R.id.rev_friend);
        // Both counts must reach 3 so the rows are laid out before texts reads them: me with the
        // address, the friend, and the add entry.
        waitUntil(() -> strip.getAdapter().getItemCount() == 3 && strip.getChildCount() == 3);
        String shown = texts(strip);
        assertTrue(shown, shown.contains("我自己\n武汉市江汉区") && shown.contains(friend.getName()) && shown.contains("+ 添加"));

        // The position upload counts as done once the backend user has non-zero terminal and track
        // ids. The checked exception from call is wrapped because the lambda cannot throw it.
        waitUntil(() -> {
            try {
                UserInfo now = user(me.getId());
                return now.getTerminalId() != 0 && now.getTrackId() != 0;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // The friend's own friends list carries my address, which proves the position reached the
        // backend.
        assertTrue(call("friends", "userId", friend.getId()).contains("武汉市江汉区"));
    }

    /** A failed fix refreshes the strip but sends no position; back from another screen, locating starts again. */
    @Test
    public void failedFixIsNotSentAndLocatingRestartsOnReturn() throws Exception {
        UserInfo me = login(newPhone());
        UserInfo friend = register(newPhone());
        befriend(me, friend);
        grantHomePermissions();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView strip = fragment(screen.get(), HomeFragment.class).getView().findViewById(R.id.rev_friend);
        waitUntil(() -> strip.getAdapter().getItemCount() == 3);
        settle();
        // With no location property set the fix fails, so the friend still sees an empty
        // locationDate.
        assertTrue(call("friends", "userId", friend.getId()).contains("\"locationDate\":\"\""));

        // The property is set only while the screen is stopped, so the address can arrive only
        // through locating that starts again on restart and resume.
        screen.pause().stop();
        System.setProperty("location", "30.6,114.2,武汉市武昌区");
        screen.restart().resume();
        waitUntil(() -> {
            try {
                return call("friends", "userId", friend.getId()).contains("武汉市武昌区");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // the Mine tab's refresh on resume lands here, not in the next test
        settle();
    }

    /** Invalid number: only a hint; a valid one: login, the membership dialog, or the lookup for a member. */
    @Test
    public void numberBoxFollowsLoginAndMembership() throws Exception {
        EditText box = startHome().getView().findViewById(R.id.edit_phone);
        String wanted = newPhone();
        // A number the app rejects gives a toast at once and opens no screen.
        box.setText("12912345678");
        assertEquals("非法号码,请重新输入", ShadowToast.getTextOfLatestToast());
        assertNull(started());

        box.setText(wanted);
        // A valid number while logged out opens the login screen.
        assertEquals(OneKeyLoginActivity.class.getName(), started());

        login(newPhone());
        box.setText(wanted);
        // Logged in but not a member, the same number shows the membership dialog, whose confirm
        // button opens MembersCenterActivity.
        settle();
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip instanceof OpenVipDialog && vip.isShowing());
        assertNull(started());
        click(vip.findViewById(R.id.tv_sure));
        assertEquals(MembersCenterActivity.class.getName(), started());

        member(register(newPhone()));
        box.setText(wanted);
        Intent lookup = nextStarted();
        assertEquals(PhoneLocationActivity.class.getName(), lookup.getComponent().getClassName());
        // For a member, the typed number is passed on unchanged as "data_key1".
        assertEquals(wanted, lookup.getStringExtra("data_key1"));
    }

    /** Side buttons: add care and SOS (login first), fake call, and 110 after confirm and permission. */
    @Test
    public void buttonsOpenTheirScreensAndPoliceCallDials110() throws Exception {
        startHome();
        // Before login, both add-care and SOS lead to the login screen; after login they open
        // their own screens. The fake call button opens its screen here after login.
        click(main.findViewById(R.id.img_add_care));
        assertEquals(OneKeyLoginActivity.class.getName(), started());
        click(main.findViewById(R.id.img_sos));
        assertEquals(OneKeyLoginActivity.class.getName(), started());
        login(newPhone());
        click(main.findViewById(R.id.img_add_care));
        assertEquals(AddCarePersonActivity.class.getName(), started());
        click(main.findViewById(R.id.img_sos));
        assertEquals(ContactListActivity.class.getName(), started());
        click(main.findViewById(R.id.img_call_come));
        assertEquals(SimulateCallActivity.class.getName(), started());

        click(main.findViewById(R.id.img_call_police));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否拨打110"));
        click(confirm.findViewById(R.id.tv_sure));
        // CALL_PHONE is not granted yet, so confirming asks for it instead of dialing.
        Intent ask = nextStarted();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        assertEquals(Manifest.permission.CALL_PHONE, ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        ((RxPermissions.PermissionsFragment) main.getFragmentManager().findFragmentByTag("RxPermissions"))
                .onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请允许权限", ShadowToast.getTextOfLatestToast());
        assertNull(started());

        // Once the permission is granted, confirming dials tel:110 directly through ACTION_CALL.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(main.findViewById(R.id.img_call_police));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals(Uri.parse("tel:110"), dial.getData());
    }
}
