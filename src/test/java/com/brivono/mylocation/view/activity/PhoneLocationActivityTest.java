/*
 * Runs the same send flow on PhoneLocationActivity and its WeChat and QQ screens, each given its
 * target account in the data_key1 extra. The loop checks each screen's title, account and
 * character counter. It then checks that sending is refused until the agree box is ticked, and
 * that an agreed send creates a record. records() reads the user's records straight from the
 * backend as page 1 of 15.
 */
package com.brivono.mylocation.view.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.UserInfo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PhoneLocationActivityTest extends AppTestBase {

    /** Job 11: the agree box gates sending; phone, WeChat and QQ requests reach the records with findStatus 1, 2, 3. */
    @Test
    public void agreedRequestsAppearInTheRecordsWithTheirFindStatus() throws Exception {
        UserInfo me = login(newPhone());
        String phone = newPhone();
        // Each row holds the screen class, its expected title and the account passed in. The order
        // matters, because the i-th screen must make a record with findStatus i + 1.
        Object[][] screens = {{PhoneLocationActivity.class, "手机号定位", phone},
                {WxLocationActivity.class, "微信号定位", "wx_friend"}, {QQLocationActivity.class, "QQ号定位", "123456"}};
        for (int i = 0; i < screens.length; i++) {
            Object[] screen = screens[i];
            Intent intent = new Intent(app(), (Class<?>) screen[0]).putExtra("data_key1", (String) screen[2]);
            PhoneLocationActivity activity = (PhoneLocationActivity) Robolectric
                    .buildActivity((Class<? extends PhoneLocationActivity>) screen[0], intent).setup().get();
            assertTrue(texts(activity).startsWith(screen[1] + "\n"));
            assertTrue(texts(activity).contains("\n" + screen[2] + "\n"));
            ((EditText) activity.findViewById(R.id.edit_content)).setText("在哪里");
            // The counter shows the typed length out of 100, so the three-character message gives
            // 3/100.
            assertTrue(texts(activity).contains("\n3/100\n"));

            // Without the box ticked the send is refused and the record count stays at i, the
            // number made by the earlier screens.
            click(activity.findViewById(R.id.tv_send));
            waitForToast("请先阅读并同意定位规则");
            assertEquals(i, records(me).size());

            click(activity.findViewById(R.id.cb_agree));
            assertTrue(((CheckBox) activity.findViewById(R.id.cb_agree)).isChecked());
            // The agreed send opens the record list, finishes this screen and adds exactly one
            // record.
            click(activity.findViewById(R.id.tv_send));
            assertEquals(LocationRecordListActivity.class.getName(), waitForStarted());
            assertTrue(activity.isFinishing());
            assertEquals(i + 1, records(me).size());
            // Index 0 is the newest record, the one just sent.
            JsonObject record = records(me).get(0).getAsJsonObject();
            assertEquals(screen[2], record.get("account").getAsString());
            assertEquals("在哪里", record.get("des").getAsString());
            assertEquals(i + 1, record.get("findStatus").getAsInt());
        }
    }

    private static JsonArray records(UserInfo user) throws Exception {
        // A page size of 15 holds every record, since the test makes at most three.
        String page = call("getUserFindList", "userId", user.getId(), "currentPage", "1", "pageSize", "15");
        return new Gson().fromJson(page, JsonObject.class).getAsJsonArray("list");
    }
}
