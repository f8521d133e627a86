// Part of the shop server stand-in: the group-buying endpoints, answered from the data file's
// "groups".
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class GroupRoutes {
    static void register(final ShopServer server) {
        final JsonArray groups = server.data().getAsJsonArray("groups");
        // The open groups (status 1), one page of them.
        server.route("api/groupBuying/list", request -> {
            JsonArray open = new JsonArray();
            for (JsonElement g : groups) {
                if (g.getAsJsonObject().get("status").getAsInt() == 1) {
                    open.add(g);
                }
            }
            return request.page(open);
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
        JsonObject group = ShopServer.find(groups, "id", id);
        if (group == null) {
            throw new ShopServer.Refusal(404, "拼团活动不存在");
        }
        return group;
    }
}
