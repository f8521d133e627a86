// Part of the shop server stand-in: the home page's data, computed from the data file's "home"
// (banners, notices, the day's flash sales, the category rows), "catalog", "classes" and "groups",
// and the server's clock. Pictures are sent as full urls of this server, since the home page shows
// them as sent.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class HomeRoutes {
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Products shown in a category row. */
    private static final int ROW_SIZE = 6;

    static void register(final ShopServer server) {
        server.route("api/home/index", request -> home(server, System.currentTimeMillis()));
    }

    /**
     * The banners and notices as listed, the flash sale whose daily "HH:mm" window holds the time
     * now (none when no window does), the first open group, the time now, and for each row the
     * class's name and its goods, best sellers first. Pictures are full urls of the server.
     */
    private static JsonObject home(ShopServer server, long now) {
        JsonObject data = server.data();
        JsonObject home = data.getAsJsonObject("home");
        JsonObject answer = new JsonObject();
        JsonArray banners = home.getAsJsonArray("banners").deepCopy();
        for (JsonElement b : banners) {
            b.getAsJsonObject().addProperty("picUrl", server.picUrl(b.getAsJsonObject().get("picUrl")));
        }
        answer.add("row11_site1", banners);
        answer.add("row15_site1", home.getAsJsonArray("notices"));
        answer.addProperty("serverTime", now);
        LocalDateTime time = LocalDateTime.ofInstant(Instant.ofEpochMilli(now), ZoneId.systemDefault());
        int minute = time.getHour() * 60 + time.getMinute();
        for (JsonElement e : home.getAsJsonArray("rushBuyings")) {
            JsonObject sale = e.getAsJsonObject();
            int start = minutes(sale.get("startTime").getAsString());
            int end = minutes(sale.get("endTime").getAsString());
            if (start <= minute && minute < end) {
                answer.add("rushBuying", rushBuying(server, sale, time.toLocalDate(), end));
                break;
            }
        }
        for (JsonElement g : data.getAsJsonArray("groups")) {
            if (g.getAsJsonObject().get("status").getAsInt() == 1) {
                JsonObject group = g.getAsJsonObject().deepCopy();
                for (JsonElement c : group.getAsJsonArray("groupBuyingCommoditys")) {
                    c.getAsJsonObject().addProperty("defalutPic", server.picUrl(c.getAsJsonObject().get("defalutPic")));
                }
                answer.add("groupBuying", group);
                break;
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonElement r : home.getAsJsonArray("rows")) {
            JsonObject row = r.getAsJsonObject().deepCopy();
            String classId = row.remove("classId").getAsString();
            row.addProperty("adUrl", server.picUrl(row.get("adUrl")));
            row.addProperty("title", ShopServer.find(data.getAsJsonArray("classes"), "id", classId).get("keywords").getAsString());
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement c : data.getAsJsonArray("catalog")) {
                if (c.getAsJsonObject().get("classId").getAsString().equals(classId)) {
                    goods.add(c.getAsJsonObject());
                }
            }
            goods.sort(Comparator.comparingInt((JsonObject c) -> c.get("sales").getAsInt()).reversed());
            JsonArray products = new JsonArray();
            for (JsonObject c : goods.subList(0, Math.min(ROW_SIZE, goods.size()))) {
                JsonObject product = new JsonObject();
                product.addProperty("commodityId", c.get("prodId").getAsString());
                product.addProperty("commodityName", c.get("prodName").getAsString());
                product.addProperty("salePrice", c.get("price").getAsDouble());
                JsonObject pic = new JsonObject();
                pic.addProperty("picBig", server.picUrl(c.get("image")));
                product.add("commodityPicVo", pic);
                products.add(product);
            }
            row.add("productList", products);
            rows.add(row);
        }
        answer.add("classList", rows);
        return answer;
    }

    /** The sale's product from the catalog, with the end of today's window as its active time. */
    private static JsonObject rushBuying(ShopServer server, JsonObject sale, LocalDate day, int end) {
        JsonObject goods = ShopServer.find(server.data().getAsJsonArray("catalog"), "prodId", sale.get("prodId").getAsString());
        JsonObject pic = new JsonObject();
        pic.addProperty("picDesc", server.picUrl(goods.get("image")));
        JsonObject detail = new JsonObject();
        detail.addProperty("publicPrice", goods.get("publicPrice").getAsDouble());
        detail.add("commodityPicVo", pic);
        JsonObject active = new JsonObject();
        active.addProperty("activeEndDate", day.atStartOfDay().plusMinutes(end).format(MINUTES));
        JsonArray activeTime = new JsonArray();
        activeTime.add(active);
        JsonObject rush = new JsonObject();
        rush.addProperty("commodityName", goods.get("prodName").getAsString());
        rush.addProperty("snappingUpPrice", sale.get("snappingUpPrice").getAsDouble());
        rush.add("commodityDetailVo", detail);
        rush.add("activeTime", activeTime);
        return rush;
    }

    /** "HH:mm" as minutes of the day; "24:00" is the day's end. */
    private static int minutes(String hhmm) {
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }
}
