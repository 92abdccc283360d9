package com.brivono.mylocation.net;

import android.widget.CheckBox;
import android.widget.EditText;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.view.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class HttpServiceTest extends AppTestBase {

    /** A status-1 answer only shows its msg: the login screen neither saves a user nor moves on. */
    @Test
    public void aRefusedPostShowsItsMessageAndCallsNoDataBack() {
        String phone = newPhone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        click(login.findViewById(R.id.tv_send_code));
        waitForToast("发送成功，请注意查收");
        String wrong = "000000".equals(server.lastSmsCode(phone)) ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.edit_code)).setText(wrong);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        while (nextStarted() != null) {
        }

        click(login.findViewById(R.id.tv_login));
        waitForToast("验证码错误");
        settle();
        assertFalse(login.isFinishing());
        assertNull(nextStarted());
        assertNull(PreferencesHelper.getInstance().getUserInfo());
    }
}
