// Part of the shop server stand-in: the category page's endpoints (classes, brands, the filter
// choices, the goods of a class or brand, and the delivery check for a point), answered from the
// data file's "classes", "brands", "filters" and "catalog" and the delivery ranges Geo reads.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ClassRoutes {
    static void register(final ShopServer server) {
        final JsonObject data = server.data();
        server.route("api/category/classes", request -> data.getAsJsonArray("classes"));
        server.route("api/category/brands", request -> data.getAsJsonArray("brands"));
        server.route("api/category/filters", request -> data.getAsJsonObject("filters"));
        server.route("api/category/goods", request -> goods(data.getAsJsonArray("catalog"), request));
        // True when the point (GCJ-02) lies inside one of the delivery ranges.
        server.route("api/warehouse/inRange", request ->
                Geo.inRange(data, Double.parseDouble(request.str("latitude")), Double.parseDouble(request.str("longitude"))));
    }

    /**
     * The goods of the class or brand asked for, kept by price range [minPrice, maxPrice) (an
     * empty end is open), origin and a word in the name, then sorted by sales or price
     * (1 high to low, 2 low to high, 0 as listed).
     */
    static List<Map<String, Object>> goods(JsonArray catalog, ShopServer.Request request) {
        String classId = request.str("classId");
        String brandId = request.str("brandId");
        String minPrice = request.str("minPrice");
        String maxPrice = request.str("maxPrice");
        String origin = request.str("origin");
        String keyword = request.str("keyword");
        List<JsonObject> kept = new ArrayList<>();
        for (JsonElement e : catalog) {
            JsonObject g = e.getAsJsonObject();
            double price = g.get("price").getAsDouble();
            if ((classId != null && !classId.equals(g.get("classId").getAsString()))
                    || (brandId != null && !brandId.equals(g.get("brandId").getAsString()))
                    || (minPrice != null && !minPrice.isEmpty() && price < Double.parseDouble(minPrice))
                    || (maxPrice != null && !maxPrice.isEmpty() && price >= Double.parseDouble(maxPrice))
                    || (origin != null && !origin.isEmpty() && !origin.equals(g.get("origin").getAsString()))
                    || (keyword != null && !g.get("prodName").getAsString().contains(keyword))) {
                continue;
            }
            kept.add(g);
        }
        sort(kept, "sales", request.integer("sales", 0));
        sort(kept, "price", request.integer("price", 0));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject g : kept) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[]{"prodId", "prodName", "image", "activityOne", "activityTwo", "activityThr"}) {
                row.put(key, g.get(key).getAsString());
            }
            row.put("inventory", g.get("inventory").getAsInt());
            row.put("kill", g.get("kill").getAsBoolean());
            row.put("proStr", String.format("￥%.2f", g.get("price").getAsDouble()));
            row.put("pubStr", String.format("<del>￥%.2f</del>", g.get("publicPrice").getAsDouble()));
            rows.add(row);
        }
        return rows;
    }

    private static void sort(List<JsonObject> goods, String key, int order) {
        Comparator<JsonObject> byKey = Comparator.comparingDouble(g -> g.get(key).getAsDouble());
        if (order == 1) {
            goods.sort(byKey.reversed());
        } else if (order == 2) {
            goods.sort(byKey);
        }
    }
}
