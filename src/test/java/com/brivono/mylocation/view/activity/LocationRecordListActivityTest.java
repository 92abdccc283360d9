/*
 * Drives the record list screen under Robolectric against the test backend. Records are created
 * through call("createFindFriend", ...), the activity is built, and waitUntil polls until the
 * asynchronous page loads settle before each assertion. The first test checks paging and refresh,
 * with the list newest first in pages of 15. The second checks that each row's title and badge
 * follow the record's findStatus and backend status, and which screen a tap starts. record() reads
 * the adapter item behind a row.
 */
package com.brivono.mylocation.view.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.base.BaseApi;
import com.brivono.mylocation.bean.LocationRecord;
import com.brivono.mylocation.bean.UserInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LocationRecordListActivityTest extends AppTestBase {

    /** Job 12: a pull up appends the next page, a refresh replaces the list, a tap on an unopened record opens it. */
    @Test
    public void pullUpAppendsRefreshReplacesAndUnopenedRecordOpens() throws Exception {
        UserInfo me = login(newPhone());
        // Seventeen records, accounts a1 to a17 in creation order, are two more than a page of 15,
        // so the first load leaves exactly two for the pull up.
        for (int i = 1; i <= 17; i++) {
            call("createFindFriend", "userId", me.getId(), "des", "d" + i, "account", "a" + i, "findStatus", "1", "imgUrl", "");
        }
        LocationRecordListActivity activity = Robolectric.buildActivity(LocationRecordListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_data);
        SmartRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        // Waits for both the count and the end of the refresh spinner, so the drag below is not
        // made while the first load is still running.
        waitUntil(() -> list.getCount() == 15 && !layout.isRefreshing());
        // a17, the last record made, sits at position 0, which shows the list is ordered newest
        // first.
        assertEquals("a17", record(list, 0).getAccount());

        // A down at y=400 followed by a move to y=100 is a 300-pixel upward drag fed straight to
        // the refresh layout; both events share one downTime, as one gesture must.
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        // 15 + 2 = 17 rows, with the oldest record a1 last at index 16, so the second page was
        // appended rather than replacing the list.
        waitUntil(() -> list.getCount() == 17);
        assertEquals("a1", record(list, 16).getAccount());

        // a18 makes 18 records in all; onRefresh loads from the first page again, so the count
        // drops back to 15 with a18 on top, which shows the appended rows were replaced.
        call("createFindFriend", "userId", me.getId(), "des", "d18", "account", "a18", "findStatus", "1", "imgUrl", "");
        activity.onRefresh();
        waitUntil(() -> list.getCount() == 15 && "a18".equals(record(list, 0).getAccount()));

        // The row view is built straight from the adapter rather than read from the ListView, so
        // the check does not depend on a layout pass.
        View row = list.getAdapter().getView(0, null, list);
        // setRecordStatus was never called for these records; the red badge is the one the second
        // test expects for status 0, and it leads the tap to NoOpenImageActivity.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_status_red).getVisibility());
        row.performClick();
        // nextStarted returns the intent the click started; building NoOpenImageActivity from that
        // same intent checks the record reaches it, with its description d18 shown as a whole line
        // of text.
        Intent intent = nextStarted();
        assertEquals(NoOpenImageActivity.class.getName(), intent.getComponent().getClassName());
        NoOpenImageActivity opened = Robolectric.buildActivity(NoOpenImageActivity.class, intent).setup().get();
        assertTrue(texts(opened).contains("\nd18\n"));
    }

    /** The badge and label follow status and findStatus on reused rows; a record the backend set to 1 opens its page. */
    @Test
    public void badgesFollowStatusAndLocatedRecordOpensItsPage() throws Exception {
        UserInfo me = login(newPhone());
        String[] ids = new String[3];
        // Records a, b and c get findStatus 3, 2 and 1 and backend statuses 0, 1 and 2; ids keeps
        // each server id, read from the JSON the create call returns, for the URL check at the
        // end.
        for (int i = 0; i < 3; i++) {
            String record = call("createFindFriend", "userId", me.getId(), "des", "", "account", "abc".substring(i, i + 1),
                    "findStatus", String.valueOf(3 - i), "imgUrl", "");
            ids[i] = new Gson().fromJson(record, JsonObject.class).get("id").getAsString();
            server.setRecordStatus(ids[i], i);
        }
        LocationRecordListActivity activity = Robolectric.buildActivity(LocationRecordListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_data);
        waitUntil(() -> list.getCount() == 3);
        // Expected title and badge per position, newest first: c (findStatus 1, status 2) gets the
        // phone title and yellow, b (2, 1) the WeChat title and gray, a (3, 0) the QQ title and
        // red.
        String[] titles = {"手机号：c", "微信号：b", "QQ号：a"};
        int[] badges = {R.id.tv_status_yellow, R.id.tv_status_gray, R.id.tv_status_red};
        View row = null;
        for (int i = 0; i < 3; i++) {
            // The previous row is passed back as convertView, so one view is reused for all three
            // positions and each badge must be set to VISIBLE or GONE every time.
            row = list.getAdapter().getView(i, row, list);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            // Exactly one badge may be visible per row, so a badge left on from an earlier
            // position fails here.
            for (int badge : badges) {
                assertEquals(badge == badges[i] ? View.VISIBLE : View.GONE, row.findViewById(badge).getVisibility());
            }
        }
        // Position 1 is b, whose backend status is 1; its tap must open ShowLocationInfoActivity,
        // whose web view loads LOCATION_URL followed by b's id, ids[1].
        list.getAdapter().getView(1, null, list).performClick();
        Intent intent = nextStarted();
        assertEquals(ShowLocationInfoActivity.class.getName(), intent.getComponent().getClassName());
        ShowLocationInfoActivity page = Robolectric.buildActivity(ShowLocationInfoActivity.class, intent).setup().get();
        assertEquals(BaseApi.LOCATION_URL + ids[1], shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    private static LocationRecord.ListBean record(ListView list, int position) {
        return (LocationRecord.ListBean) list.getAdapter().getItem(position);
    }
}
