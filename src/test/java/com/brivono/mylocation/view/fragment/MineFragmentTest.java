/*
 * Tests MineFragment in MainActivity. The header and badges change with login and membership,
 * where membership is bought through the backend's order, paid-mark and status-check calls. The
 * unread-message dot appears after another user adds this one. Each row opens its page, and the
 * gated rows open the login screen once logged out. mineTab builds a fresh MainActivity on every
 * call and stores its controller, so pause and resume act on the latest one.
 */
package com.brivono.mylocation.view.fragment;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.view.activity.AgreementActivity;
import com.brivono.mylocation.view.activity.CareListActivity;
import com.brivono.mylocation.view.activity.ContactListActivity;
import com.brivono.mylocation.view.activity.KfServiceActivity;
import com.brivono.mylocation.view.activity.MainActivity;
import com.brivono.mylocation.view.activity.MembersCenterActivity;
import com.brivono.mylocation.view.activity.MessageActivity;
import com.brivono.mylocation.view.activity.MyPathActivity;
import com.brivono.mylocation.view.activity.OneKeyLoginActivity;
import com.brivono.mylocation.view.activity.OpinionBackActivity;
import com.brivono.mylocation.view.activity.PrivacyActivity;
import com.brivono.mylocation.view.activity.ProblemActivity;
import com.brivono.mylocation.view.activity.SetupActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

public class MineFragmentTest extends AppTestBase {

    private ActivityController<MainActivity> main;

    /**
     * Each call replaces the stored controller, so a test that calls it twice pauses and resumes
     * only the second activity.
     */
    private View mineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.rbt_mine));
        return fragment(main.get(), MineFragment.class).getView();
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private static int shown(View tab, int id) {
        return tab.findViewById(id).getVisibility();
    }

    /**
     * Returns the class name for explicit intents and the action for implicit ones such as the
     * settings page or the share chooser. It expects the click to have started something.
     */
    private static String opens(View tab, int id) {
        click(tab.findViewById(id));
        Intent next = nextStarted();
        return next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void headersFollowLoginAndMembershipAndTheDotShowsUnreadMessages() throws Exception {
        View tab = mineTab();
        assertEquals("立即登录", text(tab, R.id.tv_nick_name));
        assertEquals("登录探索更多黑科技", text(tab, R.id.tv_member_type));
        assertEquals(View.GONE, shown(tab, R.id.img_recharge));

        UserInfo me = login(newPhone());
        // Another user adds this user as a friend, which leaves an unread message, and the red dot
        // must appear for it.
        call("addFriend", "userId", register(newPhone()).getId(), "phone", me.getPhone());
        // A new tab is built because the previous one was made before login.
        tab = mineTab();
        View dot = tab.findViewById(R.id.img_message_dot);
        waitUntil(() -> dot.getVisibility() == View.VISIBLE);
        assertEquals(me.getName(), text(tab, R.id.tv_nick_name));
        assertEquals("欢迎使用", text(tab, R.id.tv_member_type));
        assertEquals("开通后享受更多权利", text(tab, R.id.tv_dq_time));
        assertEquals(View.VISIBLE, shown(tab, R.id.img_open));
        assertEquals(View.GONE, shown(tab, R.id.img_vip));

        // Creates an order, marks it paid on the test server and then checks its status, after
        // which the backend gives the user a membership end time.
        call("buy/createOrderByZfb", "userId", me.getId(), "typeId", "1", "tpTag", "x");
        String order = server.lastOrderId();
        server.markPaid(order);
        call("buy/checkPayStatus", "userId", me.getId(), "orderId", order);
        String end = new Gson().fromJson(call("getUserInfo", "userId", me.getId()), UserInfo.class).getMemberEndTime();
        // Pausing and resuming makes the tab reload the user. member is an effectively final copy
        // of tab, because tab was reassigned and the lambda cannot capture it.
        main.pause().resume();
        View member = tab;
        waitUntil(() -> text(member, R.id.tv_dq_time).equals("到期时间：" + end));
        assertEquals(View.GONE, shown(tab, R.id.tv_member_type));
        assertEquals(View.VISIBLE, shown(tab, R.id.img_vip));
        assertEquals(View.VISIBLE, shown(tab, R.id.img_recharge));
        assertEquals(View.GONE, shown(tab, R.id.img_open));
        // The stored user is updated too, not only the header.
        assertEquals(1, PreferencesHelper.getInstance().getUserInfo().getIsMember());
    }

    @Test
    public void rowsOpenTheirPagesOrLogin() throws Exception {
        login(newPhone());
        View tab = mineTab();
        // Drains the intents started while the tab loaded, so each opens call sees only its own
        // click.
        while (nextStarted() != null) {
        }
        assertEquals(SetupActivity.class.getName(), opens(tab, R.id.img_set));
        assertEquals(MembersCenterActivity.class.getName(), opens(tab, R.id.img_open));
        assertEquals(CareListActivity.class.getName(), opens(tab, R.id.tv_care_list));
        assertEquals(ContactListActivity.class.getName(), opens(tab, R.id.tv_contact_list));
        assertEquals(MyPathActivity.class.getName(), opens(tab, R.id.tv_mine_track));
        assertEquals(OpinionBackActivity.class.getName(), opens(tab, R.id.tv_opinion));
        assertEquals(MessageActivity.class.getName(), opens(tab, R.id.img_message));
        assertEquals(ProblemActivity.class.getName(), opens(tab, R.id.tv_jc));
        assertEquals(KfServiceActivity.class.getName(), opens(tab, R.id.tv_kf));
        assertEquals(PrivacyActivity.class.getName(), opens(tab, R.id.tv_privacy));
        assertEquals(AgreementActivity.class.getName(), opens(tab, R.id.tv_agreement));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opens(tab, R.id.tv_qx));
        assertEquals(Intent.ACTION_CHOOSER, opens(tab, R.id.tv_share));

        // After logout every listed row, including the header login area, opens the login screen,
        // while the tutorial row R.id.tv_jc still opens its page.
        PreferencesHelper.getInstance().loginOut();
        for (int id : new int[]{R.id.img_set, R.id.img_open, R.id.tv_care_list, R.id.tv_contact_list, R.id.tv_mine_track,
                R.id.tv_opinion, R.id.img_message, R.id.tv_tuikuan, R.id.ll_login}) {
            assertEquals(OneKeyLoginActivity.class.getName(), opens(tab, id));
        }
        assertEquals(ProblemActivity.class.getName(), opens(tab, R.id.tv_jc));
    }
}
