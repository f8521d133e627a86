// Not part of the Baidu SDK: the place list that the PoiSearch and GeoCoder stand-ins answer
// from, read once from stubs/data/places.json (path relative to the working directory, the
// project root). Coordinates there are BD-09, as the real SDK returns them.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

public final class Places {
    private static List<Place> places;

    private Places() {
    }

    public static final class Place {
        public String name;
        public String address;
        public String province;
        public String city;
        public String district;
        public String street;
        public double lat;
        public double lng;

        public PoiInfo toPoiInfo() {
            PoiInfo info = new PoiInfo();
            info.name = name;
            info.address = address;
            info.location = new LatLng(lat, lng);
            return info;
        }

        /** Great-circle distance in metres from {@code point} to this place. */
        public double distanceTo(LatLng point) {
            double dLat = Math.toRadians(lat - point.latitude);
            double dLng = Math.toRadians(lng - point.longitude);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(point.latitude))
                    * Math.cos(Math.toRadians(lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(a));
        }
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            try (Reader reader = Files.newBufferedReader(Paths.get("stubs/data/places.json"))) {
                places = Arrays.asList(new Gson().fromJson(reader, Place[].class));
            } catch (IOException e) {
                throw new IllegalStateException("cannot read stubs/data/places.json", e);
            }
        }
        return places;
    }
}
