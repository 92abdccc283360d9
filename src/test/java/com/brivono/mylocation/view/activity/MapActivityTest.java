/*
 * Runs MapActivity twice with a fake device location read from the location system property as
 * latitude, longitude and place name. The main looper's clock is advanced so the periodic track
 * upload runs. The second run, at a new position, must reuse the track terminal from the first, so
 * history shows one track that starts at the first position and ends at the second. clearDevice
 * removes the property after each test.
 */
package com.brivono.mylocation.view.activity;

import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MapActivityTest extends AppTestBase {

    @After
    public void clearDevice() {
        System.clearProperty("location");
    }

    /** The track chain creates its terminal once, a later run finds and reuses it, and history draws every page of 100. */
    @Test
    public void trackChainGathersIntoOneTerminalAndHistoryDrawsEveryPage() {
        System.setProperty("location", "22.1,113.1,甲");
        ActivityController<MapActivity> first = Robolectric.buildActivity(MapActivity.class).setup();
        // 210 simulated seconds let the periodic location work run many times, gathering the more
        // than 100 points checked below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(210));
        // The first activity is fully destroyed before the second is built, so the second must
        // find the existing terminal on its own.
        first.pause().stop().destroy();
        System.setProperty("location", "22.2,113.2,乙");
        MapActivity again = Robolectric.buildActivity(MapActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        AMap map = ((MapView) again.findViewById(R.id.mapView)).getMap();
        click(again.findViewById(R.id.tv_history));
        // Two markers mean drawing has finished. The first polyline holds exactly one page of 100
        // points; the last holds every point, more than 100, from 22.1 to 22.2, so all pages were
        // fetched and joined in order.
        waitUntil(() -> map.getMarkers().size() == 2);
        List<PolylineOptions> lines = map.getPolylines();
        assertEquals(100, lines.get(0).getPoints().size());
        List<LatLng> all = lines.get(lines.size() - 1).getPoints();
        assertTrue(all.size() > 100);
        assertEquals(22.1, all.get(0).latitude, 1e-9);
        assertEquals(22.2, all.get(all.size() - 1).latitude, 1e-9);
        assertEquals("轨迹起点", map.getMarkers().get(0).getTitle());
        assertEquals(all.get(0).latitude, map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals("轨迹终点", map.getMarkers().get(1).getTitle());
        assertEquals(22.2, map.getMarkers().get(1).getPosition().latitude, 1e-9);

        // A second history tap adds two more markers and a final line of the same length, so
        // repeating the query neither loses nor doubles points.
        click(again.findViewById(R.id.tv_history));
        waitUntil(() -> map.getMarkers().size() == 4);
        assertEquals(all.size(), map.getPolylines().get(map.getPolylines().size() - 1).getPoints().size());
    }
}
