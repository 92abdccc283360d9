package com.brivono.mylocation.view.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.view.dialog.NoticeDialog;
import com.brivono.mylocation.view.dialog.OpenMemberDialog;
import com.brivono.mylocation.view.dialog.OpenVipDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AddCarePersonActivityTest extends AppTestBase {

    /** Add care person: the number check, the membership gate, then addFriend's answers as toasts. */
    @Test
    public void addCarePersonChecksGatesAndSends() throws Exception {
        // me is stored as the app's logged-in user, while other exists only on the backend, so
        // other's number is a registered one to look up.
        UserInfo me = login(newPhone());
        UserInfo other = register(newPhone());
        AddCarePersonActivity screen = Robolectric.buildActivity(AddCarePersonActivity.class).setup().get();
        EditText phone = screen.findViewById(R.id.edit_phone);
        View result = screen.findViewById(R.id.ll_phone);
        assertFalse(result.isShown());
        // Typing alone runs the check: this 11-digit number is refused at once with the 非法号码
        // toast, and the result row stays hidden.
        phone.setText("12345678901");
        assertEquals("非法号码", ShadowToast.getTextOfLatestToast());
        assertFalse(result.isShown());
        // A registered number shows the result row with that number, with no tap needed.
        phone.setText(other.getPhone());
        assertTrue(result.isShown());
        assertEquals(other.getPhone(), ((TextView) screen.findViewById(R.id.tv_phone)).getText().toString());

        click(screen.findViewById(R.id.tv_look_now));
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate instanceof OpenMemberDialog && gate.isShowing());
        click(gate.findViewById(R.id.tv_sure));
        assertEquals(MembersCenterActivity.class.getName(), nextStarted().getComponent().getClassName());

        // member() pays an order on the backend and stores the upgraded user, so the same tap now
        // sends addFriend instead of opening the gate.
        member(me);
        click(screen.findViewById(R.id.tv_look_now));
        waitForToast("已发送添加好友邀请");
        // Confirms the request reached the backend: other's type-0 messages include me's phone.
        assertTrue(call("messages", "userId", other.getId(), "type", "0", "currentPage", "1", "pageSize", "9")
                .contains(me.getPhone()));
        // newPhone() answers a number never registered, so the backend refuses the request.
        phone.setText(newPhone());
        click(screen.findViewById(R.id.tv_look_now));
        waitForToast("此号码尚未注册");
    }

    /** Add person: number check, login, membership gate, then the sent notice or the refusal toast. */
    @Test
    public void addPersonChecksGatesAndSends() throws Exception {
        AddPersonActivity screen = Robolectric.buildActivity(AddPersonActivity.class).setup().get();
        EditText phone = screen.findViewById(R.id.edit_phone);
        View submit = screen.findViewById(R.id.tv_submit);
        UserInfo other = register(newPhone());
        // Ten digits fail the format check with a toast, and nothing is started.
        phone.setText("1380013800");
        click(submit);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // With a valid number but nobody logged in yet, the tap opens OneKeyLoginActivity.
        phone.setText(other.getPhone());
        click(submit);
        assertEquals(OneKeyLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The login is stored after the screen was built, and the next tap already reaches the
        // membership gate.
        UserInfo me = login(newPhone());
        click(submit);
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate instanceof OpenVipDialog && gate.isShowing());
        click(gate.findViewById(R.id.tv_sure));
        assertEquals(MembersCenterActivity.class.getName(), nextStarted().getComponent().getClassName());

        member(me);
        click(submit);
        // Success appears as a NoticeDialog rather than a toast, so the test waits for that dialog
        // type.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("已发送添加好友邀请"));
        assertTrue(call("messages", "userId", other.getId(), "type", "0", "currentPage", "1", "pageSize", "9")
                .contains(me.getPhone()));
        // The notice is dismissed here, so the last assertion shows the refusal opened no new
        // dialog: the latest one is still this dismissed notice.
        ShadowDialog.getLatestDialog().dismiss();
        phone.setText(newPhone());
        click(submit);
        waitForToast("此号码尚未注册");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
