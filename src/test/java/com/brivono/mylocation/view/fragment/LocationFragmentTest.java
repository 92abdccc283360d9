/*
 * Walks LocationFragment's lookups, as seen in MainActivity's friend tab. It covers the login
 * gate, then the membership dialog, then for a member the empty-input hints and the phone, wx and
 * QQ lookups opening their screens, and finally the record and rule rows. A table drives the three
 * lookups through the same steps.
 */
package com.brivono.mylocation.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.view.activity.LocationRecordListActivity;
import com.brivono.mylocation.view.activity.LocationRuleActivity;
import com.brivono.mylocation.view.activity.MainActivity;
import com.brivono.mylocation.view.activity.MembersCenterActivity;
import com.brivono.mylocation.view.activity.OneKeyLoginActivity;
import com.brivono.mylocation.view.activity.PhoneLocationActivity;
import com.brivono.mylocation.view.activity.QQLocationActivity;
import com.brivono.mylocation.view.activity.WxLocationActivity;
import com.brivono.mylocation.view.dialog.OpenVipDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LocationFragmentTest extends AppTestBase {

    /** Job 10: login and membership gates, empty inputs, the three lookups, records and rules. */
    @Test
    public void lookupsPassTheirGatesAndOpenTheirScreens() throws Exception {
        grantHomePermissions();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Lets startup work finish before the tab is switched, so its intents do not mix with the
        // ones checked below.
        settle();
        click(main.findViewById(R.id.rbt_friend));
        View tab = fragment(main, LocationFragment.class).getView();

        click(tab.findViewById(R.id.img_loc_by_phone));
        assertEquals(OneKeyLoginActivity.class.getName(), started().getComponent().getClassName());

        login(newPhone());
        click(tab.findViewById(R.id.img_loc_by_wx));
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip instanceof OpenVipDialog && vip.isShowing());
        click(vip.findViewById(R.id.tv_sure));
        assertEquals(MembersCenterActivity.class.getName(), started().getComponent().getClassName());

        member(register(newPhone()));
        // Each row holds the input box id, the button id, the hint for empty input, the value to
        // enter, and the screen expected to open.
        Object[][] lookups = {
                {R.id.edit_phone, R.id.img_loc_by_phone, "请输入正确的手机号", newPhone(), PhoneLocationActivity.class},
                {R.id.edit_wx, R.id.img_loc_by_wx, "请输入微信号", "wx_friend", WxLocationActivity.class},
                {R.id.edit_qq, R.id.img_loc_by_qq, "请输入QQ号", "123456", QQLocationActivity.class}};
        for (Object[] lookup : lookups) {
            click(tab.findViewById((int) lookup[1]));
            waitForToast((String) lookup[2]);
            assertEquals(null, nextStarted());
            ((EditText) tab.findViewById((int) lookup[0])).setText(" " + lookup[3] + " ");
            click(tab.findViewById((int) lookup[1]));
            Intent intent = started();
            assertEquals(((Class<?>) lookup[4]).getName(), intent.getComponent().getClassName());
            assertEquals(lookup[3], intent.getStringExtra("data_key1"));
        }
        click(tab.findViewById(R.id.tv_record));
        assertEquals(LocationRecordListActivity.class.getName(), started().getComponent().getClassName());
        click(tab.findViewById(R.id.tv_use_rule));
        assertEquals(LocationRuleActivity.class.getName(), started().getComponent().getClassName());
        // Destroys the activity so its work does not run on into the next test.
        controller.pause().stop().destroy();
    }

    /**
     * Fails with a clear message instead of a NullPointerException when no screen was opened.
     */
    private static Intent started() {
        Intent intent = nextStarted();
        assertTrue("nothing started", intent != null);
        return intent;
    }

}
