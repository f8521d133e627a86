// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.poi.PoiSearch (SDK not served).
// searchInCity answers from the place list (search.core.Places): the places of the city (named
// with or without its trailing "市") whose name or address contains the keyword, name matches
// first, then in list order, 10 to a page. No keyword, or a page past the end, gives an empty
// list. The answer is worked out at once and delivered to the listener on the main thread,
// unless destroy() came first.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int PAGE_SIZE = 10;
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * This stub returns nothing, whereas the Baidu PoiSearch's searchInCity returns a boolean that
     * tells whether the search was sent.
     */
    public void searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> byName = new ArrayList<>();
        List<PoiInfo> byAddress = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            if (option.keyword == null || !cityName(place.city).equals(cityName(option.city))) {
                continue;
            }
            if (place.name.contains(option.keyword)) {
                byName.add(place.toPoiInfo());
            } else if (place.address.contains(option.keyword)) {
                byAddress.add(place.toPoiInfo());
            }
        }
        byName.addAll(byAddress);
        int from = Math.min(option.pageNum * PAGE_SIZE, byName.size());
        final PoiResult result = new PoiResult(new ArrayList<>(
                byName.subList(from, Math.min(from + PAGE_SIZE, byName.size()))));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
    }

    private static String cityName(String city) {
        return city != null && city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    public void destroy() {
        listener = null;
    }
}
