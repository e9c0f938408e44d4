// Stand-in for the app's backend: the oil point card platform (ApiServiceOil, success code 1,
// failure 0). Point accounts (oilUsers, one per app user, found by the user's phone), points moved in
// (oilRecharges), spending at fuel stations (oilDetails, from the stations' consume orders
// oilConsumeOrders that the pump's QR code names), points recycled to a bank card at 0.97 yuan a
// point (oilRecycles), and the partner stations with their product prices (oilStations,
// oilProductTypes). Paying and recycling present the one-time key of the app's pay password check.
// Seed: stubs/data/seed/centre.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static backend.MyCentreEndpoints.copy;
import static backend.MyCentreEndpoints.format;
import static backend.MyCentreEndpoints.money;
import static backend.MyCentreEndpoints.newestFirst;
import static backend.MyCentreEndpoints.page;
import static backend.MyCentreEndpoints.text;
import static backend.MyCentreEndpoints.time;

final class OilEndpoints {
    /** Cash paid per recycled point. */
    private static final BigDecimal RECYCLE_RATE = new BigDecimal("0.97");
    /** Stations farther than this from the position given are not listed. */
    private static final double NEAR_METRES = 50000;
    private static final int PAGE_SIZE = 20;

    private OilEndpoints() {
    }

    static void register(BackendServer s) {
        State st = s.state;

        // The point account of the app user with this phone; an app user without one gets an empty account.
        s.oil("merchantUser/phone", call -> {
            String phone = call.need("phone", "手机号不能为空");
            JsonObject user = st.find("users", "loginName", phone);
            if (user == null) user = st.find("users", "mobile", phone);
            if (user == null) throw new BackendServer.Fail("用户不存在");
            JsonObject account = st.find("oilUsers", "userId", text(user, "id"));
            if (account == null) {
                account = new JsonObject();
                account.addProperty("userId", text(user, "id"));
                account.addProperty("phone", text(user, "mobile"));
                account.addProperty("userName", text(user, "name"));
                account.addProperty("points", "0.00");
                st.insert("oilUsers", account);
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", text(account, "id"));
            return data;
        });

        s.oil("point/user/latest/", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("points", text(account(st, call), "points"));
            return data;
        });

        s.oil("recharge/list", call -> {
            String id = text(account(st, call), "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : sorted(st.where("oilRecharges", r -> id.equals(text(r, "oilUserId"))), "createTime")) {
                JsonObject row = copy(r, "deliveryId", "points");
                row.addProperty("createTime", time(r, "createTime"));
                rows.add(row);
            }
            return page(rows, call.num("page", 0), call.num("size", PAGE_SIZE));
        });

        s.oil("point/user/detail", call -> details(st, account(st, call), call.num("page", 0), call.num("size", PAGE_SIZE)));

        s.oil("point/recycle/detail", call -> {
            String id = text(account(st, call), "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : sorted(st.where("oilRecycles", r -> id.equals(text(r, "oilUserId"))), "createTime")) {
                JsonObject row = copy(r, "recyclePoints", "businessKey", "recycleStatus");
                row.addProperty("createTime", time(r, "createTime"));
                rows.add(row);
            }
            return page(rows, call.num("page", 0), call.num("size", PAGE_SIZE));
        });

        // Points recycled to one of the user's bank cards: the balance goes down, a record in progress is kept.
        s.oil("point/user/recycle", call -> {
            JsonObject account = account(st, call);
            BigDecimal points = points(call.need("recyclePoints", "请输入转出点数"));
            if (points.signum() <= 0) throw new BackendServer.Fail("点卡转让必须大于0");
            String cardNo = call.need("cardNo", "请完善银行卡信息").replace(" ", "");
            List<JsonObject> cards = st.where("bankCards", c -> text(account, "userId").equals(text(c, "userId")) && cardNo.equals(text(c, "bankNum")));
            if (cards.isEmpty()) throw new BackendServer.Fail("收款银行卡不存在");
            BigDecimal balance = new BigDecimal(text(account, "points"));
            if (points.compareTo(balance) > 0) throw new BackendServer.Fail("点卡余额不足");
            MyCentreEndpoints.usePaymentKey(st, call.str("paymentKey"), text(account, "userId"));
            account.addProperty("points", money(balance.subtract(points)));
            long now = System.currentTimeMillis();
            JsonObject r = new JsonObject();
            r.addProperty("oilUserId", text(account, "id"));
            r.addProperty("recyclePoints", money(points));
            r.addProperty("cashAmount", money(points.multiply(RECYCLE_RATE)));
            r.addProperty("businessKey", "HS" + format("yyyyMMddHHmmss").format(new Date(now)) + st.newId());
            r.addProperty("recycleStatus", 1);
            r.addProperty("bankName", text(cards.get(0), "bankName"));
            r.addProperty("realName", text(cards.get(0), "cardHolderName"));
            r.addProperty("cardNo", cardNo);
            r.addProperty("createTime", now);
            st.insert("oilRecycles", r);
            return null;
        });

        // The consume order a pump's QR code names: what the driver is about to pay.
        s.oil("trade/consumeInfo/", call -> {
            JsonObject order = order(st, call.need("consumeIdentify", "二维码无效"));
            if (!"0".equals(text(order, "status"))) throw new BackendServer.Fail("该订单已支付");
            JsonObject station = st.byId("oilStations", text(order, "stationId"));
            JsonObject product = st.byId("oilProductTypes", text(order, "productTypeId"));
            JsonObject data = copy(order, "totalPrice", "unitPrice", "number");
            data.addProperty("merchantName", text(station, "merchantName"));
            data.addProperty("productName", text(product, "productType"));
            return data;
        });

        // Paying a consume order with points: the balance goes down, a spending record is kept.
        s.oil("trade/consume/", call -> {
            JsonObject account = account(st, call);
            JsonObject order = order(st, call.need("consumeIdentify", "二维码无效"));
            if (!"0".equals(text(order, "status"))) throw new BackendServer.Fail("该订单已支付");
            BigDecimal price = new BigDecimal(text(order, "totalPrice"));
            BigDecimal balance = new BigDecimal(text(account, "points"));
            if (price.compareTo(balance) > 0) throw new BackendServer.Fail("点卡余额不足");
            MyCentreEndpoints.usePaymentKey(st, call.str("paymentKey"), text(account, "userId"));
            BigDecimal left = balance.subtract(price);
            account.addProperty("points", money(left));
            long now = System.currentTimeMillis();
            long scan = now;
            try {
                scan = Long.parseLong(call.str("scanTime"));
            } catch (NumberFormatException | NullPointerException ignored) {
                // no usable scan time: the payment's own time
            }
            order.addProperty("status", "1");
            order.addProperty("oilUserId", text(account, "id"));
            order.addProperty("payTime", now);
            JsonObject station = st.byId("oilStations", text(order, "stationId"));
            JsonObject d = new JsonObject();
            d.addProperty("oilUserId", text(account, "id"));
            d.addProperty("userId", text(account, "id"));
            d.addProperty("points", money(price));
            d.addProperty("totalPoints", money(left));
            d.addProperty("detailSource", "消费");
            d.addProperty("businessKey", "XF" + format("yyyyMMddHHmmss").format(new Date(now)) + st.newId());
            d.addProperty("unitPrice", text(order, "unitPrice"));
            d.addProperty("number", text(order, "number"));
            d.addProperty("totalPrice", money(price));
            d.addProperty("merchantName", text(station, "merchantName"));
            d.addProperty("userName", text(account, "userName"));
            d.addProperty("createTime", now);
            d.addProperty("scanTime", scan);
            st.insert("oilDetails", d);
            return null;
        });

        // The station filter's choices: first 全部, whose empty id asks for every station (see
        // merchant/station/gets), then each product.
        s.oil("productType/gets", call -> {
            JsonArray data = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("id", "");
            all.addProperty("productType", "全部");
            data.add(all);
            for (JsonObject t : st.where("oilProductTypes", t -> true)) data.add(copy(t, "id", "productType"));
            return data;
        });

        // Stations within 50 km of "longitude,latitude", with their distance; productTypeId keeps the
        // stations selling that product (and that product only); sortType "2" sorts by its price, else by distance.
        s.oil("merchant/station/gets", call -> {
            double[] at = lonLat(call.str("longitudeLatitude"));
            String type = call.str("productTypeId") == null ? "" : call.str("productTypeId");
            boolean byPrice = "2".equals(call.str("sortType"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject station : st.where("oilStations", x -> true)) {
                double[] pos = lonLat(text(station, "longitudeLatitude"));
                Long metres = at == null || pos == null ? null : Math.round(distance(at[0], at[1], pos[0], pos[1]));
                if (at != null && (metres == null || metres > NEAR_METRES)) continue;
                JsonArray products = new JsonArray();
                BigDecimal lowest = null;
                for (JsonElement e : station.getAsJsonArray("products")) {
                    JsonObject p = e.getAsJsonObject();
                    if (!type.isEmpty() && !type.equals(text(p, "productTypeId"))) continue;
                    JsonObject kind = st.byId("oilProductTypes", text(p, "productTypeId"));
                    JsonObject out = copy(p, "unitPrice", "unit");
                    out.addProperty("productType", text(kind, "productType"));
                    products.add(out);
                    BigDecimal price = new BigDecimal(text(p, "unitPrice"));
                    if (lowest == null || price.compareTo(lowest) < 0) lowest = price;
                }
                if (products.size() == 0) continue;
                JsonObject row = copy(station, "stationName", "stationAddress", "stationPhone", "longitudeLatitude");
                if (metres == null) row.add("distance", JsonNull.INSTANCE);
                else row.addProperty("distance", String.valueOf(metres));
                row.add("products", products);
                row.addProperty("_price", lowest);
                rows.add(row);
            }
            Comparator<JsonObject> byDistance = Comparator.comparingLong(r -> r.get("distance").isJsonNull() ? Long.MAX_VALUE : r.get("distance").getAsLong());
            rows.sort(byPrice ? Comparator.<JsonObject, BigDecimal>comparing(r -> r.get("_price").getAsBigDecimal()).thenComparing(byDistance) : byDistance);
            JsonArray data = new JsonArray();
            for (JsonObject r : rows) {
                r.remove("_price");
                data.add(r);
            }
            return data;
        });

        // The old consume record query: postdata carries the user id (as JSON {userId, page} or bare).
        s.oil("oititle.value", call -> {
            String post = call.need("postdata", "参数错误");
            String id = post;
            int page = 0;
            try {
                JsonElement e = JsonParser.parseString(post);
                if (e.isJsonObject()) {
                    id = text(e.getAsJsonObject(), "userId");
                    page = (int) time(e.getAsJsonObject(), "page");
                }
            } catch (RuntimeException notJson) {
                // a bare id
            }
            JsonObject account = st.byId("oilUsers", id);
            if (account == null) throw new BackendServer.Fail("点卡账户不存在");
            return details(st, account, page, PAGE_SIZE);
        });
    }

    /** The point account the request names by userId (the oil user id). */
    private static JsonObject account(State st, BackendServer.Call call) {
        JsonObject account = st.byId("oilUsers", call.need("userId", "点卡账户不存在"));
        if (account == null) throw new BackendServer.Fail("点卡账户不存在");
        return account;
    }

    private static JsonObject details(State st, JsonObject account, int page, int size) {
        String id = text(account, "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : sorted(st.where("oilDetails", d -> id.equals(text(d, "oilUserId"))), "scanTime")) {
            JsonObject row = copy(d, "id", "userId", "points", "totalPoints", "detailSource", "businessKey", "unitPrice", "number",
                    "totalPrice", "merchantName", "userName");
            row.addProperty("createTime", time(d, "createTime"));
            row.addProperty("scanTime", time(d, "scanTime"));
            rows.add(row);
        }
        JsonObject data = page(rows, page, size);
        data.add("all", new JsonObject());
        return data;
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String timeKey) {
        list.sort(newestFirst(timeKey));
        return list;
    }

    private static JsonObject order(State st, String identify) {
        JsonObject order = st.find("oilConsumeOrders", "consumeIdentify", identify.trim());
        if (order == null) throw new BackendServer.Fail("未找到该加油订单");
        return order;
    }

    /** Points as typed: at most 7 integer digits and 2 decimals. */
    private static BigDecimal points(String text) {
        if (!text.trim().matches("\\d{1,7}(\\.\\d{1,2})?")) throw new BackendServer.Fail("点数格式不正确");
        return new BigDecimal(text.trim());
    }

    /** "longitude,latitude" as numbers; null when absent or not a real position (0,0 or the SDK's
     *  Double.MIN_VALUE: a device without a fix). */
    private static double[] lonLat(String text) {
        if (text == null || !text.contains(",")) return null;
        try {
            String[] parts = text.split(",");
            double lon = Double.parseDouble(parts[0].trim()), lat = Double.parseDouble(parts[1].trim());
            if (Math.abs(lat) > 90 || Math.abs(lon) > 180 || Math.abs(lat) < 1e-6 && Math.abs(lon) < 1e-6) return null;
            return new double[]{lon, lat};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double lon1, double lat1, double lon2, double lat2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
