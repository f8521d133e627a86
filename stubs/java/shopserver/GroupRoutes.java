// Part of the shop server stand-in: the group-buying endpoints, answered from the data file's
// "groups".
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

class GroupRoutes {
    static void register(final ShopServer server) {
        final JsonArray groups = server.data().getAsJsonArray("groups");
        // The open groups (status 1), one page of them.
        server.route("api/groupBuying/list", request -> {
            int page = request.integer("page", 1);
            int pageSize = request.integer("pageSize", 20);
            JsonArray open = new JsonArray();
            for (JsonElement g : groups) {
                if (g.getAsJsonObject().get("status").getAsInt() == 1) {
                    open.add(g);
                }
            }
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(open.size(), page * pageSize); i++) {
                rows.add(open.get(i));
            }
            Map<String, Object> pageData = new HashMap<>();
            pageData.put("page", page);
            pageData.put("pageSize", pageSize);
            pageData.put("total", open.size());
            pageData.put("data", rows);
            return pageData;
        });
        // One group; the detail screen shows its pictures as sent.
        server.route("api/groupBuying/detail", request -> {
            JsonObject group = group(groups, request.str("id")).deepCopy();
            for (JsonElement c : group.getAsJsonArray("groupBuyingCommoditys")) {
                c.getAsJsonObject().addProperty("defalutPic", server.picUrl(c.getAsJsonObject().get("defalutPic")));
            }
            return group;
        });
    }

    static JsonObject group(JsonArray groups, String id) throws ShopServer.Refusal {
        for (JsonElement g : groups) {
            if (g.getAsJsonObject().get("id").getAsString().equals(id)) {
                return g.getAsJsonObject();
            }
        }
        throw new ShopServer.Refusal(404, "拼团活动不存在");
    }
}
