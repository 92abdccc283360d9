/*
 * Tests MyPathActivity for the user's own track and for a friend's. The own-track test records a
 * track through MainActivity with fake locations. It then queries that track three times, with
 * start and end chosen through pick, which drives the date picker and then the time picker. at
 * builds past times for the out-of-range queries, and fetch reads the user's current profile from
 * the backend. The friend test passes a CarePersonBean in the data_key1 extra instead of relying
 * on the saved user.
 */
package com.brivono.mylocation.view.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.CarePersonBean;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.view.dialog.NoticeDialog;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyPathActivityTest extends AppTestBase {

    @After
    public void clearDevice() {
        System.clearProperty("location");
    }

    /** Job 14: my track fetched page by page between start and end markers, the 24-hour limit, and each query on its own. */
    @Test
    public void ownTrackRulesAndEveryPageDrawnOncePerQuery() throws Exception {
        grantHomePermissions();
        System.setProperty("location", "30.1,120.1,甲");
        UserInfo me = login(newPhone());
        // MainActivity is started and torn down at once; waiting for a non-zero trackId shows the
        // backend has a track for the user.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        waitUntil(() -> fetch(me).getTrackId() != 0);
        // 100 s at 30.1 and then 150 s at 30.2 give a track that starts and ends at those
        // positions. The refreshed profile, with its trackId, is saved so the path screen reads
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        System.setProperty("location", "30.2,120.2,乙");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(150));
        PreferencesHelper.getInstance().saveUserInfo(fetch(me));

        Activity path = Robolectric.buildActivity(MyPathActivity.class).setup().get();
        assertTrue(texts(path).startsWith("我的轨迹\n"));
        AMap map = ((MapView) path.findViewById(R.id.mapView)).getMap();
        click(path.findViewById(R.id.tv_ck_gj));
        // The default range covers the recorded track, and a single polyline of more than 100
        // points shows several pages were joined into one line.
        waitUntil(() -> map.getPolylines().size() == 1);
        int drawn = map.getPolylines().get(0).getPoints().size();
        assertTrue(drawn > 100);
        List<Marker> markers = map.getMarkers();
        assertEquals("轨迹起点", markers.get(0).getTitle());
        assertEquals(30.1, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals("轨迹终点", markers.get(1).getTitle());
        assertEquals(30.2, markers.get(1).getPosition().latitude, 1e-9);

        // Start two days back at 12:00 while the end keeps its default spans more than 24 hours,
        // so the query is refused with the limit toast.
        pick(path, R.id.ll_start_time, at(2, 12));
        click(path.findViewById(R.id.tv_ck_gj));
        waitForToast("只能查询24小时区间内的轨迹");
        // End one day back at 11:00 gives a 23-hour range, which passes the limit but holds no
        // points, so a NoticeDialog reports no track and the polyline count stays at 1.
        pick(path, R.id.ll_end_time, at(1, 11));
        click(path.findViewById(R.id.tv_ck_gj));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("暂无轨迹信息\n"));
        assertEquals(1, map.getPolylines().size());

        // A range from three hours ago to one hour ahead covers the whole track, so a second
        // polyline with the same point count as the first shows this query drew every page once
        // and added nothing from the earlier ones.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR_OF_DAY, -3);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.HOUR_OF_DAY, 1);
        pick(path, R.id.ll_start_time, start);
        pick(path, R.id.ll_end_time, end);
        click(path.findViewById(R.id.tv_ck_gj));
        waitUntil(() -> map.getPolylines().size() == 2);
        assertEquals(drawn, map.getPolylines().get(1).getPoints().size());
    }

    /** A friend's track is titled by the remark and marks the friend's last position. */
    @Test
    public void friendTrackTitledByRemarkAtLastPosition() throws Exception {
        UserInfo me = login(newPhone());
        UserInfo friend = register(newPhone());
        befriend(me, friend);
        // The friend's position is set on the backend. The friend record is then read, given a
        // remark by its id, and read again so the bean carries the remark.
        call("editUser", "userId", friend.getId(), "locationName", "乙", "latitude", "31.5", "longitude", "121.5");
        CarePersonBean bean = new Gson().fromJson(call("getPhoneLocation", "userId", me.getId(), "phone", friend.getPhone()), CarePersonBean.class);
        call("editFriendRemark", "id", bean.getId(), "remark", "老爸");
        bean = new Gson().fromJson(call("getPhoneLocation", "userId", me.getId(), "phone", friend.getPhone()), CarePersonBean.class);

        Intent intent = new Intent(app(), MyPathActivity.class).putExtra("data_key1", bean);
        Activity path = Robolectric.buildActivity(MyPathActivity.class, intent).setup().get();
        // The title uses the remark, and the map's first marker sits at the friend's saved
        // position, 31.5 and 121.5.
        assertTrue(texts(path).startsWith("老爸的轨迹\n"));
        Marker last = ((MapView) path.findViewById(R.id.mapView)).getMap().getMarkers().get(0);
        assertEquals("最后的定位", last.getTitle());
        assertEquals(31.5, last.getPosition().latitude, 1e-9);
        assertEquals(121.5, last.getPosition().longitude, 1e-9);
    }

    /** Some days back at an hour. */
    private static Calendar at(int daysBack, int hour) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysBack);
        // Only the hour and minute are set; the pickers receive date, hour and minute, so seconds
        // play no part.
        day.set(Calendar.HOUR_OF_DAY, hour);
        day.set(Calendar.MINUTE, 0);
        return day;
    }

    /** Picks a day and time with the screen's date and time pickers. */
    private static void pick(Activity activity, int row, Calendar at) {
        // The row click must open a DatePickerDialog, and confirming it opens the
        // TimePickerDialog, so both casts rely on that order.
        click(activity.findViewById(row));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static UserInfo fetch(UserInfo user) {
        try {
            return new Gson().fromJson(call("getUserInfo", "userId", user.getId()), UserInfo.class);
        } catch (Exception e) {
            // Wraps any failure in an unchecked error so fetch can be called inside waitUntil
            // lambdas.
            throw new AssertionError(e);
        }
    }
}
