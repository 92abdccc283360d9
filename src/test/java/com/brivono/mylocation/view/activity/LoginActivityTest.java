/*
 * Walks LoginActivity through its checks in order, reading each refusal from the latest toast. A
 * real code is then sent through the test backend, and a wrong code is refused without saving a
 * user. Finally the code the server issued signs in and opens MainActivity. server.lastSmsCode
 * reads what the backend sent, so no code has to be guessed.
 */
package com.brivono.mylocation.view.activity;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.utils.PreferencesHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTestBase {

    /** Bad input is refused with its message; the sent code counts down and logs in to the main screen. */
    @Test
    public void refusesBadInputThenIssuedCodeLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.edit_phone);
        EditText code = login.findViewById(R.id.edit_code);
        TextView send = login.findViewById(R.id.tv_send_code);
        TextView submit = login.findViewById(R.id.tv_login);
        String number = newPhone();

        // The checks fire in a fixed order: phone, then code, then agreement. Each step fixes only
        // the earlier fault, so each toast shows which check comes next; 12345678901 has eleven
        // digits yet is still refused.
        phone.setText("12345678901");
        click(send);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        click(submit);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText(number);
        click(submit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        code.setText("000000");
        click(submit);
        assertEquals("请同意用户协议及隐私政策", ShadowToast.getTextOfLatestToast());

        click(send);
        waitForToast("发送成功，请注意查收");
        // Once sent, the button shows a countdown in seconds and is disabled, so no second send
        // can start during it.
        assertTrue(send.getText().toString().matches("\\d+s"));
        assertFalse(send.isEnabled());

        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // Picks a six-digit code sure to differ from the one issued: 000001 if the server sent
        // 000000, otherwise 000000.
        code.setText(server.lastSmsCode(number).equals("000000") ? "000001" : "000000");
        click(submit);
        waitForToast("验证码错误");
        // A refused code must leave no saved user and start no activity.
        assertNull(PreferencesHelper.getInstance().getUserInfo());
        assertNull(nextStarted());

        // Only the issued code saves the user with this phone, starts MainActivity and finishes
        // the login screen.
        code.setText(server.lastSmsCode(number));
        click(submit);
        assertEquals(MainActivity.class.getName(), waitForStarted());
        assertEquals(number, PreferencesHelper.getInstance().getUserInfo().getPhone());
        assertTrue(login.isFinishing());
    }
}
