// Part of the shop server stand-in: whether a warehouse delivers to a point, by testing the point
// against each delivery range (a polygon of GCJ-02 corners, "mapsRange") of the data file's
// "warehouses".
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Geo {

    /** True when the point lies inside the delivery range of some warehouse. */
    static boolean inRange(JsonObject data, double lat, double lng) {
        for (JsonElement w : data.getAsJsonArray("warehouses")) {
            if (inPolygon(w.getAsJsonObject().getAsJsonArray("mapsRange"), lat, lng)) {
                return true;
            }
        }
        return false;
    }

    /** Ray casting: counts the polygon's edges that a ray from the point eastwards crosses. */
    private static boolean inPolygon(JsonArray corners, double lat, double lng) {
        boolean inside = false;
        for (int i = 0, j = corners.size() - 1; i < corners.size(); j = i++) {
            double latI = corners.get(i).getAsJsonObject().get("lat").getAsDouble();
            double lngI = corners.get(i).getAsJsonObject().get("lng").getAsDouble();
            double latJ = corners.get(j).getAsJsonObject().get("lat").getAsDouble();
            double lngJ = corners.get(j).getAsJsonObject().get("lng").getAsDouble();
            if ((latI > lat) != (latJ > lat)
                    && lng < (lngJ - lngI) * (lat - latI) / (latJ - latI) + lngI) {
                inside = !inside;
            }
        }
        return inside;
    }
}
