// Part of the shop server stand-in: the delivery ranges shown on the address map, answered from
// the data file's "warehouses" (each range a polygon of GCJ-02 corners, "mapsRange").
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MapRoutes {
    static void register(final ShopServer server) {
        // The warehouses of the province, city and district asked for (a level left out or empty
        // matches any), each as its name and range.
        server.route("api/warehouse/ranges", request -> {
            List<Map<String, Object>> ranges = new ArrayList<>();
            for (JsonElement e : server.data().getAsJsonArray("warehouses")) {
                JsonObject w = e.getAsJsonObject();
                if (matches(w, "province", request) && matches(w, "city", request) && matches(w, "district", request)) {
                    Map<String, Object> range = new LinkedHashMap<>();
                    range.put("warehouseName", w.get("name").getAsString());
                    range.put("mapsRange", w.getAsJsonArray("mapsRange"));
                    ranges.add(range);
                }
            }
            return ranges;
        });
    }

    private static boolean matches(JsonObject warehouse, String level, ShopServer.Request request) {
        String asked = request.str(level);
        return asked == null || asked.isEmpty() || asked.equals(warehouse.get(level).getAsString());
    }
}
