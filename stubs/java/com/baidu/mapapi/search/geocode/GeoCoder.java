// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.geocode.GeoCoder (SDK not served).
// reverseGeoCode answers from the place list (search.core.Places): the address (province, city,
// district, street) is the nearest place's if it lies within 50 km, and the place list holds
// every place within 3 km, nearest first; with no place within 50 km the geocode fails, and the
// answer has neither address nor place list. The answer is worked out at once and delivered to
// the listener on the main thread, unless destroy() came first.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GeoCoder {
    private static final double ADDRESS_RADIUS_METRES = 50000;
    private static final double POI_RADIUS_METRES = 3000;
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * This stub returns nothing, whereas the Baidu GeoCoder's reverseGeoCode returns a boolean
     * that tells whether the search was sent.
     */
    public void reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng point = option.location;
        List<Places.Place> near = new ArrayList<>(Places.all());
        Collections.sort(near, new Comparator<Places.Place>() {
            @Override
            public int compare(Places.Place a, Places.Place b) {
                return Double.compare(a.distanceTo(point), b.distanceTo(point));
            }
        });
        ReverseGeoCodeResult.AddressComponent address = null;
        List<PoiInfo> poiList = null;
        if (!near.isEmpty() && near.get(0).distanceTo(point) <= ADDRESS_RADIUS_METRES) {
            address = new ReverseGeoCodeResult.AddressComponent();
            poiList = new ArrayList<>();
            Places.Place nearest = near.get(0);
            address.province = nearest.province;
            address.city = nearest.city;
            address.district = nearest.district;
            address.street = nearest.street;
            for (Places.Place place : near) {
                if (place.distanceTo(point) <= POI_RADIUS_METRES) {
                    poiList.add(place.toPoiInfo());
                }
            }
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(address, poiList);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
