package com.brivono.mylocation.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.bean.CarePersonBean;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.view.dialog.OpenMemberDialog;
import com.brivono.mylocation.view.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CareListActivityTest extends AppTestBase {

    /** Opened from the Mine tab's 关心的人 row, the list comes from friends; a remark edit and a removal reach the backend and reload the list. */
    @Test
    public void listsFriendsEditsRemarkAndRemoves() throws Exception {
        UserInfo me = login(newPhone());
        UserInfo mum = register(newPhone());
        UserInfo dad = register(newPhone());
        // Both friendships are made on the backend before any screen starts, so the list's first
        // load already has them.
        befriend(me, mum);
        befriend(me, dad);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rbt_mine));
        // Drains every activity start queued so far by MainActivity and the tab switch, so the
        // next nextStarted() is the one from the 关心的人 tap.
        while (nextStarted() != null) {
        }
        click(fragment(main, MineFragment.class).getView().findViewById(R.id.tv_care_list));
        Intent opened = nextStarted();
        assertEquals(CareListActivity.class.getName(), opened.getComponent().getClassName());
        // The screen is built from the intent the tap produced, so whatever MainActivity put in it
        // is in place.
        CareListActivity screen = Robolectric.buildActivity(CareListActivity.class, opened).setup().get();
        ListView list = screen.findViewById(R.id.lv_data);
        // The list fills only after the backend answers. dad, befriended last, is expected at
        // position 0 and mum at 1.
        waitUntil(() -> list.getCount() == 2);
        assertEquals(dad.getName(), ((CarePersonBean) list.getItemAtPosition(0)).getFriendName());
        assertEquals(mum.getName(), ((CarePersonBean) list.getItemAtPosition(1)).getFriendName());

        editRemarkThenRemove(list, me, mum, dad);
    }

    /** Tapping a friend asks a non-member to open membership and opens a member's track view of that friend. */
    @Test
    public void trackViewNeedsMembership() throws Exception {
        UserInfo me = login(newPhone());
        befriend(me, register(newPhone()));
        CareListActivity screen = Robolectric.buildActivity(CareListActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_data);
        waitUntil(() -> list.getCount() == 1);
        tapNeedsMembership(list, me);
    }

    /** On a list of dad then mum: renames dad through the set dialog, then removes him; both reach the backend. */
    public static void editRemarkThenRemove(ListView list, UserInfo me, UserInfo mum, UserInfo dad) throws Exception {
        // The set icon opens a menu dialog, and its change-note entry opens a second dialog with
        // the edit field, which is why the latest dialog is fetched again.
        click(list.getChildAt(0).findViewById(R.id.img_set));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_change_note));
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.edit_note)).setText("爸爸");
        click(note.findViewById(R.id.tv_sure));
        waitUntil(() -> texts(list).contains("爸爸"));
        // The new remark must also be stored on the backend, where it shows in me's friends list.
        assertTrue(call("friends", "userId", me.getId()).contains("爸爸"));

        click(list.getChildAt(0).findViewById(R.id.img_set));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove_friend));
        // Remove friend asks for confirmation; sure sends the removal, and the reloaded list keeps
        // one row.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitUntil(() -> list.getCount() == 1);
        assertEquals(mum.getName(), ((CarePersonBean) list.getItemAtPosition(0)).getFriendName());
        // The removal is checked from dad's side: his friend list no longer contains me's name.
        assertFalse(call("friends", "userId", dad.getId()).contains(me.getName()));
    }

    /** A tap on the one friend asks a non-member to open membership and opens a member's track view. */
    public static void tapNeedsMembership(ListView list, UserInfo me) throws Exception {
        // A non-member's tap shows OpenMemberDialog and starts no activity.
        click(list.getChildAt(0));
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate instanceof OpenMemberDialog && gate.isShowing());
        assertNull(nextStarted());

        member(me);
        click(list.getChildAt(0));
        // As a member, the same tap opens MyPathActivity with the tapped row's bean under
        // Constants.DATA_ONE; the two are matched by id.
        Intent track = nextStarted();
        assertEquals(MyPathActivity.class.getName(), track.getComponent().getClassName());
        assertEquals(((CarePersonBean) list.getItemAtPosition(0)).getId(),
                ((CarePersonBean) track.getSerializableExtra(Constants.DATA_ONE)).getId());
    }
}
