/*
 * Covers MessageActivity's two tabs, friend requests and system messages, each a fragment whose
 * list and refresh layout are found through fragment(). Users and friendships are made on the test
 * backend with register, login, befriend and call; then the screen is built and polled with
 * waitUntil. layout() idles the main looper briefly so the ListView builds its child rows, which
 * getChildAt needs before it can find a button. The tests cover accepting a request, asking again
 * after a failed page load, and clearing the new-message dot on the mine tab.
 */
package com.brivono.mylocation.view.activity;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.FriendNotice;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.view.fragment.FriendInfoFragment;
import com.brivono.mylocation.view.fragment.MineFragment;
import com.brivono.mylocation.view.fragment.SystemMessageFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h2000dp")
public class MessageActivityTest extends AppTestBase {

    private static ListView list(android.support.v4.app.FragmentActivity screen, Class<? extends Fragment> type) {
        // Reads the fragment's view, so it only works once setup has created that view.
        return fragment(screen, type).getView().findViewById(R.id.lv_data);
    }

    private static void layout() {
        // 50 ms of simulated time is enough for a layout pass after the adapter changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void acceptingARequestMakesFriendsAndTheSenderReadsItInSystemMessages() throws Exception {
        UserInfo sender = register(newPhone());
        UserInfo me = login(newPhone());
        // The sender asks me to be friends by my phone number, leaving one pending request in my
        // list.
        call("addFriend", "userId", sender.getId(), "phone", me.getPhone());

        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ListView requests = list(screen, FriendInfoFragment.class);
        waitUntil(() -> requests.getAdapter().getCount() == 1);
        layout();
        // Accepting sets item 0's status to 1; after another layout pass the row swaps the accept
        // button for the accepted label.
        click(requests.getChildAt(0).findViewById(R.id.tv_accept));
        waitUntil(() -> ((FriendNotice) requests.getAdapter().getItem(0)).getStatus() == 1);
        layout();
        assertEquals(View.VISIBLE, requests.getChildAt(0).findViewById(R.id.tv_accepted).getVisibility());
        assertEquals(View.GONE, requests.getChildAt(0).findViewById(R.id.tv_accept).getVisibility());
        // The friendship holds both ways: each user's first page of up to 9 friends names the
        // other.
        assertTrue(call("friends", "userId", me.getId(), "currentPage", "1", "pageSize", "9").contains(sender.getName()));
        assertTrue(call("friends", "userId", sender.getId(), "currentPage", "1", "pageSize", "9").contains(me.getName()));

        // Saving the sender as the current user makes the second screen act as that user; tab 1 is
        // the system-message tab.
        PreferencesHelper.getInstance().saveUserInfo(sender);
        MessageActivity senders = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ((TabLayout) senders.findViewById(R.id.tab_layout)).getTabAt(1).select();
        ListView system = list(senders, SystemMessageFragment.class);
        waitUntil(() -> system.getAdapter().getCount() == 1);
        layout();
        String shown = texts(system);
        // The sender's row must carry the accepted notice and the accepter's name; the shown text
        // doubles as the failure message.
        assertTrue(shown, shown.contains("好友申请已通过") && shown.contains(me.getName()));
    }

    /** A load-more that fails is asked for again by the next one. */
    @Test
    public void failedLoadMoreOfSystemMessagesIsAskedForAgain() throws Exception {
        UserInfo me = login(newPhone());
        // Sixteen friendships give sixteen system messages, one more than the first page of 15.
        for (int i = 0; i < 16; i++) {
            befriend(me, register(newPhone()));
        }
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        SystemMessageFragment messages = fragment(screen, SystemMessageFragment.class);
        ListView system = messages.getView().findViewById(R.id.lv_data);
        SmartRefreshLayout layout = messages.getView().findViewById(R.id.refreshLayout);
        waitUntil(() -> system.getAdapter().getCount() == 15 && !layout.isRefreshing());

        int closed;
        // Binding port 0 and then closing the socket yields a local port with nothing listening,
        // so the next request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("baseUrl", "http://127.0.0.1:" + closed);
        // finishBack stops the spinner, which marks the failed answer's arrival
        layout.setRefreshing(true);
        messages.onLoadMore();
        waitUntil(() -> !layout.isRefreshing());
        // With the real server back, the next load-more must ask for the failed page again, so the
        // list reaches 16; if the failure had moved the page counter on, the sixteenth message
        // would never come.
        System.setProperty("baseUrl", server.baseUrl());
        messages.onLoadMore();
        waitUntil(() -> system.getAdapter().getCount() == 16);
    }

    @Test
    public void readingMessagesClearsTheMineTabDot() throws Exception {
        UserInfo me = login(newPhone());
        call("addFriend", "userId", register(newPhone()).getId(), "phone", me.getPhone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rbt_mine));
        View tab = fragment(main, MineFragment.class).getView();
        View dot = tab.findViewById(R.id.img_message_dot);
        // The dot shows because the new friend request is unread.
        waitUntil(() -> dot.getVisibility() == View.VISIBLE);
        // Drains every intent started so far, so the next nextStarted returns the one the message
        // icon opens.
        while (nextStarted() != null) {
        }

        click(tab.findViewById(R.id.img_message));
        // Building MessageActivity from that intent reads the messages; the dot must then hide and
        // the backend's newMessage must answer false.
        Robolectric.buildActivity(MessageActivity.class, nextStarted()).setup();
        waitUntil(() -> dot.getVisibility() == View.GONE);
        assertEquals("false", call("newMessage", "userId", me.getId()));
    }
}
