// Part of the shop server stand-in: goods detail, the user's addresses, the group order check,
// creating or joining a group order, and the invitation detail of an order, answered from the
// data file's "goods", "addresses", "warehouses", "groups" and "groupOrders" (the opened groups,
// each with its members' orders).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class OrderRoutes {
    static void register(final ShopServer server) {
        final JsonObject data = server.data();
        final JsonArray groups = data.getAsJsonArray("groups");
        final JsonArray opened = data.getAsJsonArray("groupOrders");

        // The goods of a commodity: its detail, and apart from it the activities it takes part in.
        // The detail screen shows the pictures as sent.
        server.route("api/commodity/detail", request -> {
            JsonObject goods = goods(data, request.str("commodityId"));
            JsonObject detail = goods.deepCopy();
            detail.remove("activityList");
            detail.remove("freight");
            detail.addProperty("prodPropDesc", detail.get("prodPropDesc").getAsString().replaceAll("([^,]+)", server.url() + "$1"));
            JsonObject pics = detail.getAsJsonObject("commodityPicVo");
            for (String key : new String[]{"picDesc", "picSmall"}) {
                pics.addProperty(key, server.picUrl(pics.get(key)));
            }
            JsonObject bean = new JsonObject();
            bean.add("goodsCommodityDetailVo", detail);
            bean.add("activityList", goods.get("activityList"));
            return bean;
        });

        // One page of the logged-in user's addresses.
        server.route("api/address/list", request -> {
            JsonArray all = data.getAsJsonObject("addresses").getAsJsonArray(request.user().get("userId").getAsString());
            if (all == null) {
                all = new JsonArray();
            }
            return request.page(all);
        });

        // Whether and how the goods can be delivered to the address of the request.
        server.route("api/groupOrder/check", request -> {
            request.user();
            return delivery(data, goodsByNo(data, request.str("productNo")), request);
        });

        // Opens a new group of the goods' running group buying, or joins the opened group that
        // openId names; either way the user's order is added to that group.
        server.route("api/groupOrder/create", request -> {
            JsonObject user = request.user();
            JsonObject goods = goodsByNo(data, request.str("productNo"));
            // The address must be one the check accepts.
            delivery(data, goods, request);
            String openId = request.str("openId");
            JsonObject group;
            JsonObject pin;
            if (openId == null || openId.isEmpty()) {
                group = runningGroupOf(groups, goods.get("prodId").getAsString());
                pin = new JsonObject();
                openId = "op" + (1001 + opened.size());
                pin.addProperty("openId", openId);
                pin.addProperty("groupBuyingId", group.get("id").getAsString());
                pin.addProperty("commodityId", goods.get("prodId").getAsString());
                pin.addProperty("openTime", format(new Date(), "yyyy-MM-dd HH:mm:ss"));
                pin.add("members", new JsonArray());
            } else {
                pin = opened(opened, openId);
                group = GroupRoutes.group(groups, pin.get("groupBuyingId").getAsString());
                if (group.get("status").getAsInt() != 1) {
                    throw new ShopServer.Refusal(410, "拼团活动已结束");
                }
                int numberPeople = commodity(group, pin.get("commodityId").getAsString()).get("numberPeople").getAsInt();
                if (pin.getAsJsonArray("members").size() >= numberPeople) {
                    throw new ShopServer.Refusal(409, "该团已满员");
                }
            }
            int orders = 0;
            for (JsonElement p : opened) {
                orders += p.getAsJsonObject().getAsJsonArray("members").size();
            }
            String orderNo = format(new Date(), "yyyyMMdd") + String.format("%04d", orders + 1);
            JsonObject member = new JsonObject();
            member.addProperty("userId", user.get("userId").getAsString());
            member.addProperty("orderNo", orderNo);
            if (pin.getAsJsonArray("members").size() == 0) {
                opened.add(pin);
            }
            pin.getAsJsonArray("members").add(member);
            JsonObject created = new JsonObject();
            created.addProperty("orderNo", orderNo);
            created.addProperty("openId", openId);
            return created;
        });

        // An order with its group: members' heads, places taken, share texts and the time left.
        server.route("api/groupOrder/detail", request -> {
            String orderNo = request.str("orderNo");
            for (JsonElement p : opened) {
                JsonObject pin = p.getAsJsonObject();
                if (ShopServer.find(pin.getAsJsonArray("members"), "orderNo", orderNo) != null) {
                    return invitation(server, GroupRoutes.group(groups, pin.get("groupBuyingId").getAsString()), pin);
                }
            }
            throw new ShopServer.Refusal(404, "订单不存在");
        });
    }

    private static JsonObject invitation(ShopServer server, JsonObject group, JsonObject pin) {
        String commodityId = pin.get("commodityId").getAsString();
        JsonObject commodity = commodity(group, commodityId);
        JsonArray members = pin.getAsJsonArray("members");
        JsonArray heads = new JsonArray();
        for (JsonElement m : members) {
            heads.add(server.picUrl(ShopServer.find(server.data().getAsJsonArray("users"), "userId", m.getAsJsonObject().get("userId").getAsString()).get("headPic")));
        }
        long left = 0;
        if (group.get("status").getAsInt() == 1) {
            left = Math.max(0, parse(group.get("endTime").getAsString(), "yyyy-MM-dd HH:mm").getTime() - System.currentTimeMillis());
        }
        JsonObject info = new JsonObject();
        for (String key : new String[]{"shareTitle", "shareDescribe", "shareIcon"}) {
            info.add(key, group.get(key));
        }
        info.add("collectivePrice", commodity.get("collectivePrice"));
        info.add("numberPeople", commodity.get("numberPeople"));
        info.addProperty("orderNumber", members.size());
        info.add("openTime", pin.get("openTime"));
        info.addProperty("endTimeMillisecond", String.valueOf(left));
        info.add("groupBuyingHeadPhotos", heads);

        JsonObject line = new JsonObject();
        line.addProperty("commodityId", commodityId);
        line.add("commodityName", commodity.get("commodityName"));
        line.addProperty("commodityImage", server.picUrl(commodity.get("defalutPic")));
        JsonArray lines = new JsonArray();
        lines.add(line);

        JsonObject order = new JsonObject();
        order.add("productTotalPrice", commodity.get("publicPrice"));
        order.add("orderGroupBuyingInfoVo", info);
        order.add("orderDetails", lines);
        JsonObject groupOrder = new JsonObject();
        groupOrder.add("orderChildVo", order);
        return groupOrder;
    }

    /**
     * Delivery to the request's address: within a warehouse's range it comes in two hours and
     * free; elsewhere by courier at the goods' freight. An address with neither a place nor a
     * point is refused.
     */
    private static JsonObject delivery(JsonObject data, JsonObject goods, ShopServer.Request request) throws ShopServer.Refusal {
        String lat = request.str("latitude");
        String lng = request.str("longitude");
        boolean located = lat != null && lng != null;
        if (!located && (request.str("province") == null || request.str("city") == null)) {
            throw new ShopServer.Refusal(400, "收货地址不完整");
        }
        boolean inRange = located && Geo.inRange(data, Double.parseDouble(lat), Double.parseDouble(lng));
        JsonObject check = new JsonObject();
        check.addProperty("twoHoursDelivery", inRange);
        check.addProperty("freightAmount", inRange ? 0 : goods.get("freight").getAsDouble());
        return check;
    }

    private static JsonObject goods(JsonObject data, String commodityId) throws ShopServer.Refusal {
        JsonObject goods = ShopServer.find(data.getAsJsonArray("goods"), "prodId", commodityId);
        if (goods == null) {
            throw new ShopServer.Refusal(404, "商品不存在");
        }
        return goods;
    }

    private static JsonObject goodsByNo(JsonObject data, String goodsNo) throws ShopServer.Refusal {
        for (JsonElement g : data.getAsJsonArray("goods")) {
            if (ShopServer.find(g.getAsJsonObject().getAsJsonArray("lstGoods"), "goodsNo", goodsNo) != null) {
                return g.getAsJsonObject();
            }
        }
        throw new ShopServer.Refusal(404, "商品不存在");
    }

    private static JsonObject runningGroupOf(JsonArray groups, String commodityId) throws ShopServer.Refusal {
        for (JsonElement g : groups) {
            if (g.getAsJsonObject().get("status").getAsInt() == 1 && commodity(g.getAsJsonObject(), commodityId) != null) {
                return g.getAsJsonObject();
            }
        }
        throw new ShopServer.Refusal(404, "该商品没有进行中的拼团");
    }

    private static JsonObject commodity(JsonObject group, String commodityId) {
        return ShopServer.find(group.getAsJsonArray("groupBuyingCommoditys"), "commodityId", commodityId);
    }

    private static JsonObject opened(JsonArray opened, String openId) throws ShopServer.Refusal {
        JsonObject pin = ShopServer.find(opened, "openId", openId);
        if (pin == null) {
            throw new ShopServer.Refusal(404, "拼团不存在");
        }
        return pin;
    }

    /** Times are in the system's time zone, as the home page's. */
    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    private static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
