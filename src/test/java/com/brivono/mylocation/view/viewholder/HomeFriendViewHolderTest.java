package com.brivono.mylocation.view.viewholder;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.CarePersonBean;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.view.activity.AddPersonActivity;
import com.brivono.mylocation.view.activity.MainActivity;
import com.brivono.mylocation.view.activity.MembersCenterActivity;
import com.brivono.mylocation.view.activity.MyPathActivity;
import com.brivono.mylocation.view.activity.OneKeyLoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w640dp")
public class HomeFriendViewHolderTest extends AppTestBase {

    /**
     * Set by the latest startStrip call and read by row(), so startStrip must run before any row
     * lookup.
     */
    private RecyclerView strip;

    @After
    public void clearDevice() {
        System.clearProperty("location");
    }

    private void startStrip(int rows) {
        System.setProperty("location", "30.5,114.3,武汉市");
        grantHomePermissions();
        strip = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rev_friend);
        // Both counts are awaited because the adapter can hold rows before the RecyclerView lays
        // them out. row() needs a laid-out view holder, and findViewHolderForAdapterPosition gives
        // null for a position that has none.
        waitUntil(() -> strip.getAdapter().getItemCount() == rows && strip.getChildCount() == rows);
    }

    /**
     * Finds a view inside the row at an adapter position; a position with no view holder ends in a
     * NullPointerException rather than a null view.
     */
    private View row(int position, int id) {
        return strip.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Takes the next started intent, checks that it targets the given activity, and returns it so
     * callers can inspect its extras.
     */
    private static Intent started(Class<?> screen) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Logged out: me (0) shows my address and opens my path; the placeholders (1-4) and 添加 (5) open
     * add person. Signed in, the rows reused for me, a friend and 添加 show only their own parts.
     */
    @Test
    public void meRowPlaceholdersAndAddRow() throws Exception {
        startStrip(6);
        // Logged out, the strip shows six rows: me with the address, four placeholders each
        // followed by 查看位置, and the add row.
        assertEquals("我自己\n武汉市\n亲爱的\n查看位置\n孩子\n查看位置\n爸爸\n查看位置\n妈妈\n查看位置\n+ 添加\n", texts(strip));
        assertTrue(row(0, R.id.tv_mine_address).isShown());
        assertFalse(row(0, R.id.img_exp).isShown() || row(0, R.id.ll_friend_location).isShown() || row(0, R.id.ll_add_ff).isShown());
        click(row(0, R.id.ll_location));
        // The path for the me row carries no data_key1; a friend row passes its CarePersonBean
        // under that key, as the second test checks.
        assertFalse(started(MyPathActivity.class).hasExtra("data_key1"));

        assertTrue(row(1, R.id.img_exp).isShown() && row(1, R.id.ll_friend_location).isShown());
        assertFalse(row(1, R.id.tv_mine_address).isShown() || row(1, R.id.ll_add_ff).isShown());
        click(row(1, R.id.ll_location));
        started(AddPersonActivity.class);
        click(row(1, R.id.ll_friend_location));
        started(AddPersonActivity.class);

        assertFalse(row(5, R.id.ll_location).isShown() || row(5, R.id.img_exp).isShown());
        click(row(5, R.id.ll_add_ff));
        started(AddPersonActivity.class);

        befriend(login(newPhone()), register(newPhone()));
        // Lets main-thread work delayed up to five seconds run, such as repeated location fixes,
        // before the strip is expected to shrink.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Signed in with one friend, the strip becomes three rows: me, the friend, and 添加.
        waitUntil(() -> strip.getAdapter().getItemCount() == 3 && strip.getChildCount() == 3);
        assertTrue(row(0, R.id.tv_mine_address).isShown());
        // Row 2 is the add row here, so its friend-location part stays hidden.
        assertFalse(row(2, R.id.ll_friend_location).isShown());
    }

    /** A friend shows its remark; a tap opens the members center, their path for a member, or login. */
    @Test
    public void friendRowShowsRemarkAndTapFollowsMembership() throws Exception {
        UserInfo me = login(newPhone());
        befriend(me, register(newPhone()));
        // Takes the id of the first friend in the backend's list. The remark is set on this id,
        // and the path screen must later receive the same id.
        String id = new Gson().fromJson(call("friends", "userId", me.getId()), JsonObject.class)
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        call("editFriendRemark", "id", id, "remark", "老王");
        startStrip(3);
        // The friend row shows the remark on its first line and an empty second line.
        assertEquals("老王\n\n", texts(row(1, R.id.ll_location)));
        assertFalse(row(1, R.id.img_exp).isShown() || row(1, R.id.ll_add_ff).isShown());

        click(row(1, R.id.ll_location));
        // Without membership, the tap on a friend goes to the members center.
        started(MembersCenterActivity.class);

        // Once the user is made a member, the same tap opens the friend's path instead, carrying
        // the bean of that friend.
        member(me);
        click(row(1, R.id.ll_location));
        assertEquals(id, ((CarePersonBean) started(MyPathActivity.class).getSerializableExtra("data_key1")).getId());

        // With the user logged out, the same tap starts the login screen.
        PreferencesHelper.getInstance().loginOut();
        click(row(1, R.id.ll_location));
        started(OneKeyLoginActivity.class);
    }
}
