/*
 * Exercises the address-picking map screen. It geocodes the area named in its intent extras,
 * centres the Baidu map there, draws the warehouse ranges and a marker, lists nearby places and
 * returns the tapped place as its result. Tests build the screen through intent(), which puts the
 * city, the area and the list of administrative names into the extras. They read the map back with
 * map() and the drawn shapes with overlays(). Each test waits for the place list to fill, because
 * the lookups finish after setup returns.
 */
package poll.com.zjd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import poll.com.zjd.R;
import poll.com.zjd.ServerTest;
import poll.com.zjd.utils.GPSUtil;

public class MyAddressMapActivityTest extends ServerTest {

    @Test
    public void drawsRangesListsNearbyPlacesAndReturnsThePick() {
        MyAddressMapActivity activity = open("杭州市", "西湖区", "浙江省", "杭州市", "西湖区");
        BaiduMap map = map(activity);
        ListView list = activity.findViewById(R.id.location_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);

        // The first hit for 西湖区 (BD-09), at the zoom of a searched area.
        assertEquals(30.252102, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(120.151081, map.getMapStatus().target.longitude, 1e-9);
        // Zoom 8 is used when the centre comes from the area search; a screen opened with saved
        // coordinates uses 19 instead, as the third test checks.
        assertEquals(8f, map.getMapStatus().zoom, 0f);
        // Both 西湖区 warehouses' ranges, drawn in BD-09, and the draggable marker.
        List<Polygon> polygons = overlays(map, Polygon.class);
        assertEquals(2, polygons.size());
        LatLng corner = polygons.get(0).getPoints().get(0);
        // Converting the drawn corner back to GCJ-02 must give 30.2950, 120.1100 within 1e-6,
        // which shows the range was converted to BD-09 before it was drawn.
        double[] gcj = GPSUtil.bd09_To_Gcj02(corner.latitude, corner.longitude);
        assertEquals(30.2950, gcj[0], 1e-6);
        assertEquals(120.1100, gcj[1], 1e-6);
        // The first range has six points, and the draggable marker is the only Marker overlay on
        // the map.
        assertEquals(6, polygons.get(0).getPoints().size());
        assertEquals(1, overlays(map, Marker.class).size());

        // The places within reach of the centre, nearest first.
        assertEquals(8, list.getAdapter().getCount());
        // Row 1, the second-nearest place, is the one checked; its location_RV view is the tap
        // target.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("杭州植物园", text(row, R.id.location_search_text));
        assertEquals("杭州市西湖区桃源岭1号", text(row, R.id.location_bd_text));

        row.findViewById(R.id.location_RV).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The pick is handed back with result code 111 and extras under the edit screen's keys,
        // and the screen then finishes.
        assertEquals(111, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("杭州植物园", result.getStringExtra("poll.com.zjd.activity.MyAddressEditActivity.address.detail.from.search.extra"));
        // The admin list comes back with a fourth name from the picked place added after the three
        // names passed in.
        assertEquals(List.of("浙江省", "杭州市", "西湖区", "龙井路"), result.getStringArrayListExtra("MyAddressEditActivity.city.no"));
        assertEquals(30.256, result.getDoubleExtra("MyAddressEditActivity.city.latitude", 0), 1e-5);
        assertEquals(120.127, result.getDoubleExtra("MyAddressEditActivity.city.longitude", 0), 1e-5);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchingAKeywordMovesTheCentre() {
        MyAddressMapActivity activity = open("杭州市", "西湖区", "浙江省", "杭州市", "西湖区");
        ListView list = activity.findViewById(R.id.location_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        View searchButton = activity.findViewById(R.id.map_searchLocation);
        assertEquals(View.GONE, searchButton.getVisibility());

        ((EditText) activity.findViewById(R.id.map_search_edt)).setText(" 灵隐 ");
        // Text in the field is what reveals the search button.
        assertEquals(View.VISIBLE, searchButton.getVisibility());
        // The spaces around the keyword do not stop the search from finding its single hit, and
        // the centre moves to that hit.
        searchButton.performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);

        assertEquals(30.247196, map(activity).getMapStatus().target.latitude, 1e-9);
        assertEquals(120.107452, map(activity).getMapStatus().target.longitude, 1e-9);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("灵隐寺", text(row, R.id.location_search_text));
    }

    @Test
    public void aSearchLeavesThePreviousPositionAndAFailedGeocodeKeepsThePlaces() {
        // Saved coordinates open the screen at that spot at zoom 19, and the list then holds more
        // than one place.
        Intent intent = intent("杭州市", "西湖区", "浙江省", "杭州市", "西湖区")
                .putExtra(MyAddressMapActivity.LATITUDE, 30.256).putExtra(MyAddressMapActivity.LONGITUDE, 120.127);
        MyAddressMapActivity activity = Robolectric.buildActivity(MyAddressMapActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.location_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        assertEquals(19f, map(activity).getMapStatus().zoom, 0f);

        ((EditText) activity.findViewById(R.id.map_search_edt)).setText("灵隐");
        activity.findViewById(R.id.map_searchLocation).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(30.247196, map(activity).getMapStatus().target.latitude, 1e-9);
        assertEquals(120.107452, map(activity).getMapStatus().target.longitude, 1e-9);

        // Dragged some 150 km west, where the geocode finds nothing.
        View mapView = activity.findViewById(R.id.bmapView);
        long t = SystemClock.uptimeMillis();
        // A 290 px horizontal drag made of down, move and up events; idling the looper afterwards
        // lets the map's change callbacks run.
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 300, 100, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 300, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The centre must have moved west past 118.6, and the list still showing only 灵隐寺 proves a
        // geocode with no result keeps the previous places.
        assertTrue(map(activity).getMapStatus().target.longitude < 118.6);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("灵隐寺", text(list.getAdapter().getView(0, null, list), R.id.location_search_text));
    }

    @Test
    public void anAreaWithNoHitLeavesTheScreenUnbuilt() {
        MyAddressMapActivity activity = open("杭州市", "滨江区", "浙江省", "杭州市", "滨江区");
        // Idling lets the lookup for an area with no hit finish; afterwards the list has no
        // adapter and the map has no overlays.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(((ListView) activity.findViewById(R.id.location_list)).getAdapter());
        assertTrue(map(activity).getOverlays().isEmpty());
        ((EditText) activity.findViewById(R.id.map_search_edt)).setText("灵隐");
        // Without a located area the search button stays hidden even after typing.
        assertEquals(View.GONE, activity.findViewById(R.id.map_searchLocation).getVisibility());
    }

    private static MyAddressMapActivity open(String city, String area, String... admin) {
        return Robolectric.buildActivity(MyAddressMapActivity.class, intent(city, area, admin)).setup().get();
    }

    private static Intent intent(String city, String area, String... admin) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAddressMapActivity.class);
        intent.putExtra(MyAddressMapActivity.EXTRA_CITY, city);
        intent.putExtra(MyAddressMapActivity.EXTRA_CITY_AREA, area);
        // The varargs are copied into an ArrayList because putStringArrayListExtra takes an
        // ArrayList, which List.of does not give.
        intent.putStringArrayListExtra(MyAddressMapActivity.EXTRA_CITY_NO, new ArrayList<>(List.of(admin)));
        return intent;
    }

    private static BaiduMap map(MyAddressMapActivity activity) {
        return ((MapView) activity.findViewById(R.id.bmapView)).getMap();
    }

    /**
     * Keeps only the overlays of the given class, in the map's own order, so get(0) is the first
     * of that kind on the map.
     */
    private static <T extends Overlay> List<T> overlays(BaiduMap map, Class<T> type) {
        List<T> kept = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            if (type.isInstance(overlay)) {
                kept.add(type.cast(overlay));
            }
        }
        return kept;
    }
}
