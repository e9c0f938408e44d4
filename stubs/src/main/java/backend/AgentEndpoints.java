// Stand-in for the app's backend: the freight core, agent side (首页 / 运输单 / 调度) endpoints (see BackendServer).
// The home page, the transport orders (运输单,
// collection "transports") an agent holds after grabbing a cargo source, their info fee, stop and QR
// share, dispatching them to a driver and truck (which makes the driver's dispatch order), the
// agent's view of those dispatch orders (weights, revocation, 分润, bills, the driver's phone and
// position), and a driver grabbing from a broker's transport order by QR code. The agent's fleet and
// profit-sharing configs are the agent-centre helper's ("brokerVehicles", "brokerDrivers",
// "brokerChargeConfigs"), vehicles the certification helper's, cards and agreements the
// driver-centre helper's.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static backend.CargoEndpoints.dbl;
import static backend.CargoEndpoints.fmt;
import static backend.CargoEndpoints.like;
import static backend.CargoEndpoints.now;
import static backend.CargoEndpoints.number;
import static backend.CargoEndpoints.round;
import static backend.CargoEndpoints.same;
import static backend.CargoEndpoints.text;

final class AgentEndpoints {
    /** Income on one payee card above which the home page warns (quarter / year, yuan). */
    private static final double QUARTER_WARNING = 300000, YEAR_WARNING = 1200000;

    private AgentEndpoints() {
    }

    static void register(BackendServer s) {
        State st = s.state;

        s.ref("pro/user/homePage/r", call -> {
            OrderEndpoints.sweep(st);
            List<JsonObject> waiting = st.where("transports", t -> call.userId().equals(text(t, "carrierId")) && toBeDispatched(t));
            waiting.sort((a, b) -> Double.compare(dbl(b, "createdTime"), dbl(a, "createdTime")));
            List<JsonObject> running = st.where("dispatches", d -> call.userId().equals(text(d, "carrierId"))
                    && ("10".equals(text(d, "valStatus")) || "20".equals(text(d, "valStatus")) || "30".equals(text(d, "valStatus"))));
            running.sort((a, b) -> Double.compare(dbl(b, "createdTime"), dbl(a, "createdTime")));
            int toPay = st.where("dispatches", d -> call.userId().equals(text(d, "carrierId")) && "90".equals(text(d, "valStatus"))
                    && "1".equals(text(d, "settleStatus")) && !"20".equals(text(d, "payBillStatus"))).size();
            JsonObject data = new JsonObject();
            JsonArray a = new JsonArray(), u = new JsonArray();
            for (JsonObject t : waiting) a.add(view(st, t));
            for (JsonObject d : running) u.add(OrderEndpoints.view(st, d));
            data.add("awaitDriverList", a);
            data.add("unfinishedList", u);
            data.addProperty("awaitDriverSize", waiting.size());
            data.addProperty("unfinishedSize", running.size());
            data.addProperty("awaitPaySize", toPay);
            return data;
        });

        // Income per payee card this quarter and year: the agent's paid share (分润, or a company's
        // freight) of settled orders, on the card that is his default; showDefault keeps only that card.
        s.ref("pro/user/income/incomeSummary", call -> {
            boolean onlyDefault = "true".equals(call.str("showDefault"));
            List<JsonObject> cards = CargoEndpoints.cardsOf(st, call.userId());
            JsonObject def = CargoEndpoints.defaultCard(cards);
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR), quarter = c.get(Calendar.MONTH) / 3;
            double q = 0, y = 0;
            for (JsonObject d : st.where("dispatches", d -> call.userId().equals(text(d, "carrierId")) && "20".equals(text(d, "payBillStatus")))) {
                c.setTimeInMillis((long) dbl(d, "finishTime"));
                if (c.get(Calendar.YEAR) != year) continue;
                double base = OrderEndpoints.freight(d);
                double income = "3".equals(text(d, "carrierType")) ? base - OrderEndpoints.lossDeduction(d) : OrderEndpoints.toll(d, base);
                y += income;
                if (c.get(Calendar.MONTH) / 3 == quarter) q += income;
            }
            JsonObject profile = st.find("brokerProfiles", "userId", call.userId());
            boolean hide = profile != null && "true".equals(text(profile, "ifHideBankCard"));
            JsonArray out = new JsonArray();
            for (JsonObject card : cards) {
                if (onlyDefault && card != def) continue;
                double cq = card == def ? round(q) : 0, cy = card == def ? round(y) : 0;
                JsonObject o = new JsonObject();
                o.addProperty("bankOwner", text(card, "cardHolderName"));
                o.addProperty("quarterAmount", fmt(cq));
                o.addProperty("yearAmount", fmt(cy));
                o.addProperty("ifQuarterWarning", cq > QUARTER_WARNING);
                o.addProperty("ifYearWarning", cy > YEAR_WARNING);
                o.addProperty("ifHideBankCard", hide);
                out.add(o);
            }
            return out;
        });

        s.ref("pro/business/delivery/getDriverPhone", call -> new JsonPrimitive(text(OrderEndpoints.dispatch(st, call), "driverPhone")));

        // 运输单 list; toBeDispatch "1" keeps those with weight left to dispatch (待调度).
        s.ref("pro/business/trans/search", call -> {
            OrderEndpoints.sweep(st);
            List<JsonObject> rows = transports(st, call, call.userId());
            return CargoEndpoints.page(st, rows, call, t -> view(st, t));
        });

        // A broker's QR code, scanned by a driver: the broker's transport orders open to drivers.
        s.ref("pro/business/trans/searchList", call -> {
            OrderEndpoints.sweep(st);
            String carrierId = call.need("carrierId", "二维码无效");
            JsonObject broker = st.byId("users", carrierId);
            if (broker == null || "GR".equals(text(broker, "userType"))) throw new BackendServer.Fail("二维码无效");
            JsonObject data = new JsonObject();
            data.addProperty("brokerName", text(broker, "name"));
            data.addProperty("brokerPhone", text(broker, "mobile"));
            data.add("transOut", CargoEndpoints.page(st, transports(st, call, carrierId), call, t -> view(st, t)));
            return data;
        });

        s.ref("pro/business/trans/findTransDetails", call -> {
            OrderEndpoints.sweep(st);
            JsonObject t = st.byId("transports", call.need("transId", "运输单ID不能为空"));
            if (t == null || !call.userId().equals(text(t, "carrierId")) && !("GR".equals(text(call.user, "userType")) && toBeDispatched(t))) {
                throw new BackendServer.Fail("运输单不存在");
            }
            return view(st, t);
        });

        // A driver grabs weight of a broker's transport order: his dispatch order under that broker.
        s.ref("pro/business/trans/grabBillTrans", call -> {
            OrderEndpoints.sweep(st);
            if (!"GR".equals(text(call.user, "userType"))) throw new BackendServer.Fail("只有司机可以抢单");
            if (!"2".equals(text(call.user, "auditStatus"))) throw new BackendServer.Fail("您的账号尚未审核通过，不能抢单");
            JsonObject t = st.byId("transports", call.need("transId", "运输单ID不能为空"));
            if (t == null || !toBeDispatched(t)) throw new BackendServer.Fail("该运输单已调度完毕或已失效");
            double w = weight(call.str("dispatchWeight"), dbl(t, "deliveryWeight"));
            JsonObject vehicle = CargoEndpoints.vehicleOf(st, call.userId());
            if (vehicle == null) throw new BackendServer.Fail("请先添加车辆后再抢单");
            JsonObject card = CargoEndpoints.defaultCard(CargoEndpoints.cardsOf(st, call.userId()));
            JsonObject d = OrderEndpoints.newDispatch(st, t, call.user, vehicle, card, w, text(t, "carrierId"), text(t, "carrierType"), t);
            JsonObject toll = text(t, "brokerTollType").isEmpty() ? config(st, text(t, "carrierId")) : t;
            if (toll != null && "2".equals(text(t, "carrierType"))) {
                for (String k : new String[]{"brokerTollType", "brokerTollAmount", "brokerTollRatio", "brokerTollPriceDiff"}) d.addProperty(k, text(toll, k));
            }
            dispatched(t, w);
            return null;
        });

        // 调度: one driver and truck for weight of one or more transport orders.
        s.ref("pro/business/trans/dispatch", call -> {
            OrderEndpoints.sweep(st);
            JsonObject driver = st.byId("users", call.need("driverId", "请选择司机!"));
            if (driver == null || !"GR".equals(text(driver, "userType"))) throw new BackendServer.Fail("司机不存在");
            String vehicleId = call.need("vehicleId", "请选择车辆!");
            if (fleetLink(st, "brokerDrivers", call.userId(), "driverId", text(driver, "id")) == null) {
                throw new BackendServer.Fail("该司机不是您的接单司机");
            }
            if (fleetLink(st, "brokerVehicles", call.userId(), "vehicleId", vehicleId) == null) throw new BackendServer.Fail("该车辆不在您的车队中");
            JsonObject vehicle = CargoEndpoints.vehicleById(st, vehicleId);
            if (vehicle == null) throw new BackendServer.Fail("车辆不存在");
            JsonElement items = call.body.get("dispatchWeightList");
            if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) throw new BackendServer.Fail("请选择调度的运输单");
            JsonObject toll = "JJR".equals(text(call.user, "userType")) ? toll(call.body, true) : null;
            List<JsonObject> ts = new ArrayList<>();
            List<Double> ws = new ArrayList<>();
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                JsonObject t = st.byId("transports", text(item, "transId"));
                if (t == null || !call.userId().equals(text(t, "carrierId"))) throw new BackendServer.Fail("运输单不存在");
                if (!toBeDispatched(t)) throw new BackendServer.Fail("运输单" + text(t, "transNum") + "已无可调度的重量");
                if (OrderEndpoints.feeUnpaid(t)) throw new BackendServer.Fail("请先支付运输单" + text(t, "transNum") + "的信息费");
                ts.add(t);
                ws.add(weight(text(item, "dispatchWeight"), dbl(t, "deliveryWeight")));
            }
            JsonObject card = CargoEndpoints.defaultCard(CargoEndpoints.cardsOf(st, text(driver, "id")));
            String remark = call.str("carrierRemark");
            for (int i = 0; i < ts.size(); i++) {
                JsonObject t = ts.get(i);
                JsonObject d = OrderEndpoints.newDispatch(st, t, driver, vehicle, card, ws.get(i), call.userId(), text(t, "carrierType"), t);
                if (toll != null) for (String k : new String[]{"brokerTollType", "brokerTollAmount", "brokerTollRatio", "brokerTollPriceDiff"}) d.add(k, toll.get(k));
                d.addProperty("carrierRemark", remark == null ? "" : remark);
                dispatched(t, ws.get(i));
            }
            return null;
        });

        // 终止: no further dispatching; the weight not dispatched goes back to the source.
        s.ref("pro/business/trans/stopTransOrder", call -> {
            JsonObject t = mine(st, call);
            if (!"1".equals(text(t, "takeMode"))) throw new BackendServer.Fail("该运输单不允许终止");
            if (!"10".equals(text(t, "valStatus")) && !"20".equals(text(t, "valStatus"))) throw new BackendServer.Fail("当前状态不能终止");
            CargoEndpoints.giveBack(st, text(t, "publishId"), dbl(t, "deliveryWeight"));
            t.add("deliveryWeight", number(0));
            t.addProperty("valStatus", "90");
            t.addProperty("toBeDispatch", "0");
            t.addProperty("updatedTime", now());
            return null;
        });

        // 撤销 a transport order whose info fee is unpaid (or paid, refunded) before any dispatch.
        s.ref("pro/business/trans/stopFeeTransOrder", call -> {
            JsonObject t = mine(st, call);
            if (!"1".equals(text(t, "feeFlag"))) throw new BackendServer.Fail("该运输单无信息费");
            if (!"10".equals(text(t, "valStatus")) || dbl(t, "deliveryWeight") < dbl(t, "robWeight")) throw new BackendServer.Fail("运输单已调度，不能撤销");
            cancel(st, t);
            JsonObject data = new JsonObject();
            data.addProperty("feeStatus", text(t, "feeStatus"));
            return data;
        });

        s.ref("pro/user/broker/vehicle/l/page", call -> vehiclePage(st, call));
        s.ref("pro/user/carrierVehicle/queryVehicle", call -> vehiclePage(st, call));

        // The agent's accepted drivers; ifRed: those tied to the chosen vehicle, else the others.
        s.ref("pro/user/broker/driver/l/page", call -> {
            boolean red = "true".equals(call.str("ifRed"));
            String vehicleId = call.str("vehicleId") == null ? "" : call.str("vehicleId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject link : st.where("brokerDrivers", l -> call.userId().equals(text(l, "brokerId")) && "1".equals(text(l, "acceptStatus")))) {
                JsonObject u = st.byId("users", text(link, "driverId"));
                if (u == null) continue;
                boolean tied = !vehicleId.isEmpty() && vehicleId.equals(text(link, "vehicleId"));
                if (tied != red || !(like(text(u, "name"), call.str("name")) || like(text(u, "mobile"), call.str("name")))) continue;
                JsonObject card = CargoEndpoints.defaultCard(CargoEndpoints.cardsOf(st, text(u, "id")));
                JsonObject agm = null;
                for (JsonObject g : st.where("agreements", g -> call.userId().equals(text(g, "brokerId")) && text(u, "id").equals(text(g, "driverId")))) agm = g;
                JsonObject o = new JsonObject();
                o.addProperty("driverId", text(u, "id"));
                o.addProperty("driverName", text(u, "name"));
                o.addProperty("phone", text(u, "mobile"));
                o.addProperty("bankName", card == null ? "" : text(card, "bankName"));
                o.addProperty("bankNum", card == null ? "" : text(card, "bankNum"));
                o.addProperty("getIfRed", tied ? 1 : 0);
                o.addProperty("onRoadFlag", onRoad(st, "driverId", text(u, "id")) ? "1" : "0");
                o.addProperty("itmAgmFlag", agm == null ? "0" : text(agm, "agmFlag"));
                rows.add(o);
            }
            return CargoEndpoints.page(st, rows, call, o -> o);
        });

        // The agent's profit-sharing config in force (valStatus "1"); without one valStatus is null (the
        // transport lists test it for empty, the QR entry of my centre for null or "0").
        s.ref("pro/user/broker/brokerChargeConfig/r", call -> {
            JsonObject c = config(st, call.userId());
            JsonObject data = new JsonObject();
            if (c != null) {
                data.addProperty("brokerConfigId", Integer.parseInt(text(c, "id")));
                for (String k : new String[]{"brokerTollType", "brokerTollAmount", "brokerTollRatio", "brokerTollPriceDiff"}) data.addProperty(k, text(c, k));
                data.addProperty("brokerTollRatioMax", "1");
                data.addProperty("updatedTime", text(c, "updatedTime"));
            }
            data.add("valStatus", c == null ? JsonNull.INSTANCE : new JsonPrimitive("1"));
            data.addProperty("ifSpecialCase", text(call.user, "ifSpecialCase"));
            return data;
        });

        // The 分润 a QR-code share offers (ratio as a fraction); kept on the transport order (which then
        // shows "查看二维码") for the drivers who grab through that code.
        s.ref("checkBrokerConfig", call -> {
            share(mine(st, call), call.body);
            return null;
        });

        // The share codes (PNGs) the app's scanner (CaptureActivity) reads: a transport order's (type 0;
        // the 分润 in the query is kept on the order as checkBrokerConfig does), text ending in
        // "findTransDetails/<transId>", and the agent's own (type 1, transId 0), ending in "searchList/<brokerId>".
        s.ref("transQrCode", call -> {
            String path;
            if ("1".equals(call.str("type"))) {
                if ("GR".equals(text(call.user, "userType"))) throw new BackendServer.Fail("您不是经纪人，无法生成二维码");
                path = "searchList/" + call.userId();
            } else {
                JsonObject t = mine(st, call);
                share(t, call.body);
                path = "findTransDetails/" + text(t, "id");
            }
            call.raw("image/png", CargoEndpoints.qrPng("http://127.0.0.1:" + s.port() + "/v1/pro/business/trans/" + path));
            return null;
        });

        // The code of a transport order shared before ("查看二维码").
        s.ref("queryTransQrCode", call -> {
            JsonObject t = mine(st, call);
            call.raw("image/png", CargoEndpoints.qrPng("http://127.0.0.1:" + s.port() + "/v1/pro/business/trans/findTransDetails/" + text(t, "id")));
            return null;
        });

        // 改价明细 of a transport order: the owner's price changes, newest last.
        s.ref("pro/business/transPriceHisLog/queryDetail/", call -> {
            JsonObject t = st.byId("transports", call.rest);
            if (t == null || !call.userId().equals(text(t, "carrierId"))) throw new BackendServer.Fail("运输单不存在");
            JsonObject data = new JsonObject();
            data.addProperty("originalPrice", text(t, "originalPrice").isEmpty() ? text(t, "price") : text(t, "originalPrice"));
            data.addProperty("ownerName", text(t, "ownerName"));
            JsonArray details = new JsonArray();
            List<JsonObject> changes = st.where("priceChanges", p -> call.rest.equals(text(p, "transId")));
            changes.sort((a, b) -> Double.compare(dbl(a, "createdTime"), dbl(b, "createdTime")));
            for (JsonObject p : changes) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"contactMobile", "createdName", "price", "valuMode"}) o.addProperty(k, text(p, k));
                o.add("createdTime", number(dbl(p, "createdTime")));
                o.addProperty("ownerName", text(t, "ownerName"));
                o.addProperty("transNum", text(t, "transNum"));
                o.addProperty("deliveryNum", "");
                details.add(o);
            }
            data.add("details", details);
            return data;
        });

        // The queue places of the agent's trucks at loading sites.
        s.ref("pro/user/broker/vehicle/queue", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : st.where("dispatches", d -> call.userId().equals(text(d, "carrierId")))) {
                for (JsonObject n : st.where("queueNodes", n -> text(d, "id").equals(text(n, "deliveryId"))
                        && ("10".equals(text(n, "valStatus")) || "20".equals(text(n, "valStatus"))))) {
                    JsonObject v = OrderEndpoints.nodeView(st, n);
                    v.addProperty("deliveryId", text(d, "id"));
                    v.addProperty("vehicleNum", text(d, "vehicleNum"));
                    v.addProperty("driverName", text(d, "driverName"));
                    out.add(v);
                }
            }
            return out;
        });

        // 分润修改 of one dispatch order (ratio in percent, as typed).
        s.ref("pro/business/delivery/updateChargeNew", call -> {
            JsonObject d = OrderEndpoints.dispatch(st, call);
            if (!"JJR".equals(text(call.user, "userType"))) throw new BackendServer.Fail("只有经纪人可以修改分润");
            if ("1".equals(text(d, "settleStatus")) || "00".equals(text(d, "valStatus")) || "05".equals(text(d, "valStatus"))) {
                throw new BackendServer.Fail("当前状态不能修改分润");
            }
            JsonObject body = new JsonObject();
            body.addProperty("brokerTollType", call.str("brokerPeopleTollType"));
            body.addProperty("brokerTollAmount", call.str("brokerPeopleTollAmount"));
            body.addProperty("brokerTollRatio", call.str("brokerPeopleTollRatio"));
            body.addProperty("brokerTollPriceDiff", call.str("brokerTollPriceDiff"));
            JsonObject toll = toll(body, true);
            for (String k : new String[]{"brokerTollType", "brokerTollAmount", "brokerTollRatio", "brokerTollPriceDiff"}) d.add(k, toll.get(k));
            return null;
        });

        // 修改价格 of a JK_U12 dispatch order.
        s.ref("pro/business/delivery/updatePrice", call -> {
            JsonObject d = OrderEndpoints.dispatch(st, call);
            if ("GR".equals(text(call.user, "userType")) || !"JK_U12".equals(text(d, "fromType"))) throw new BackendServer.Fail("该运单不能修改价格");
            if ("1".equals(text(d, "settleStatus")) || "00".equals(text(d, "valStatus")) || "05".equals(text(d, "valStatus"))) {
                throw new BackendServer.Fail("当前状态不能修改价格");
            }
            d.add("price", number(Double.parseDouble(call.need("afterAmount", "请输入价格"))));
            return null;
        });

        // The agent corrects an order's weights and car count.
        s.ref("pro/business/delivery/broker/brokerUpdateWeight", call -> {
            JsonObject d = OrderEndpoints.dispatch(st, call);
            if ("1".equals(text(d, "settleStatus")) || "1".equals(text(d, "signStatus"))) throw new BackendServer.Fail("货主已将订单签收，您不可修改");
            String status = text(d, "valStatus");
            String loaded = call.str("truckLoadingWeight"), got = call.str("takeDeliveryWeight");
            if (loaded != null && !loaded.isEmpty()) {
                if (!"30".equals(status) && !"90".equals(status)) throw new BackendServer.Fail("装货后才能修改装车重量");
                d.addProperty("truckLoadingWeight", OrderEndpoints.weight(loaded, true, "请输入装车重量"));
            }
            if (got != null && !got.isEmpty()) {
                if (!"90".equals(status)) throw new BackendServer.Fail("收货后才能修改收货重量");
                d.addProperty("takeDeliveryWeight", OrderEndpoints.weight(got, true, "请输入收货重量"));
            }
            String cars = call.str("planCarNum");
            if (cars != null && !cars.trim().isEmpty()) d.addProperty("planCarNum", cars.trim());
            JsonObject data = new JsonObject();
            data.addProperty("feeStatus", text(d, "feeStatus"));
            return data;
        });

        // 撤销调度: only before the driver has picked up (10); the weight goes back to the transport order.
        s.ref("pro/business/delivery/broker/broker/cancleDelivery", call -> {
            JsonObject d = OrderEndpoints.dispatch(st, call);
            if ("GR".equals(text(call.user, "userType"))) throw new BackendServer.Fail("运单不存在");
            if ("JK_U12".equals(text(d, "fromType"))) throw new BackendServer.Fail("该运单不能撤销调度");
            if (!"10".equals(text(d, "valStatus"))) throw new BackendServer.Fail("司机已取单，不能撤销调度");
            OrderEndpoints.cancel(st, d, "调度人撤销调度");
            return null;
        });

        s.ref("pro/business/delivery/brokerBillInfo", call -> {
            JsonObject d = OrderEndpoints.dispatch(st, call);
            double base = OrderEndpoints.freight(d), toll = OrderEndpoints.toll(d, base);
            JsonObject b = bill(st, d, call.userId());
            b.addProperty("brokerTollType", text(d, "brokerTollType"));
            b.addProperty("brokerTollAmount", fmt(dbl(d, "brokerTollAmount")));
            b.addProperty("brokerTollRatio", dbl(d, "brokerTollRatio"));
            b.addProperty("payAmount", fmt(toll));
            b.addProperty("payAmountAct", "20".equals(text(d, "payBillStatus")) ? fmt(toll) : "");
            b.addProperty("payFeeAmount", 0);
            return b;
        });

        s.ref("pro/business/delivery/logisBillInfo", call -> {
            JsonObject d = OrderEndpoints.dispatch(st, call);
            double base = OrderEndpoints.freight(d), deduct = OrderEndpoints.lossDeduction(d);
            double pay = round(base - deduct - OrderEndpoints.insurance(d));
            JsonObject b = bill(st, d, call.userId());
            b.addProperty("transAmount", fmt(base));
            b.addProperty("deductAmount", fmt(deduct));
            b.addProperty("payAmount", fmt(pay));
            b.addProperty("payAmountAct", "20".equals(text(d, "payBillStatus")) ? fmt(pay) : "");
            b.addProperty("payFeeAmount", "0");
            return b;
        });

        // The driver's last reported position on this order (else his last one at all).
        s.ref("pro/user/driver/findDriverLocation", call -> {
            JsonObject d = OrderEndpoints.dispatch(st, call);
            JsonObject last = null;
            for (JsonObject g : st.where("gpsPoints", g -> text(d, "driverId").equals(text(g, "driverId")))) {
                boolean sameOrder = text(d, "id").equals(text(g, "deliveryId"));
                boolean lastSame = last != null && text(d, "id").equals(text(last, "deliveryId"));
                if (last == null || sameOrder && !lastSame || sameOrder == lastSame && dbl(g, "createdTime") > dbl(last, "createdTime")) last = g;
            }
            JsonArray out = new JsonArray();
            if (last != null) {
                JsonObject p = new JsonObject();
                p.addProperty("locationLat", dbl(last, "locationLat"));
                p.addProperty("locationLng", dbl(last, "locationLng"));
                JsonObject o = new JsonObject();
                o.add("locationPointVo", p);
                out.add(o);
            }
            return out;
        });

        // The app's start page: nothing configured.
        s.ref("homePage/r", call -> null);
    }

    // ---- transport orders -----------------------------------------------------------------------

    /** A transport order for an agent who grabbed weight of a cargo source. */
    static JsonObject newTransport(State st, JsonObject c, JsonObject user, double weight) {
        JsonObject t = new JsonObject();
        for (String k : OrderEndpoints.SNAPSHOT) if (c.has(k)) t.add(k, c.get(k).deepCopy());
        String id = st.newId();
        t.addProperty("id", id);
        t.addProperty("transId", id);
        t.addProperty("transNum", "YS" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        t.addProperty("carrierId", user.get("id").getAsString());
        t.addProperty("carrierType", "GS".equals(text(user, "userType")) ? "3" : "2");
        t.add("robWeight", number(weight));
        t.add("deliveryWeight", number(weight));
        t.addProperty("valStatus", "10");
        t.addProperty("toBeDispatch", "1");
        t.addProperty("feeFlag", text(c, "feeFlag"));
        t.addProperty("feeAmount", text(c, "feeAmount"));
        t.addProperty("feeStatus", "0");
        t.add("feeDeadlineAt", "1".equals(text(c, "feeFlag")) ? new JsonPrimitive(now() + CargoEndpoints.FEE_MINUTES * 60000L) : JsonNull.INSTANCE);
        t.addProperty("createdTime", now());
        t.addProperty("updatedTime", now());
        t.addProperty("ownerAdjustFlag", "0");
        t.addProperty("carryPriceTax", text(c, "priceTax"));
        st.insert("transports", t);
        return t;
    }

    /** A transport order as JYunShuDanContent reads it, with its dispatched drivers and trucks. */
    static JsonObject view(State st, JsonObject t) {
        JsonObject v = CargoEndpoints.copy(t);
        v.remove("feeDeadlineAt");
        v.addProperty("feeDeadline", t.get("feeDeadlineAt") == null || t.get("feeDeadlineAt").isJsonNull() ? 0
                : Math.max(0, ((long) dbl(t, "feeDeadlineAt") - now()) / 1000));
        v.addProperty("toBeDispatch", toBeDispatched(t) ? "1" : "0");
        double left = dbl(t, "deliveryWeight"), single = dbl(t, "singleCarWeight");
        v.addProperty("unscheduledCarNum", single > 0 && "1".equals(text(t, "detachable")) ? String.valueOf((long) Math.ceil(left / single)) : "");
        v.addProperty("weightInput", fmt(left));
        v.addProperty("qty", "1");
        v.addProperty("sum", fmt("2".equals(text(t, "valuMode")) ? dbl(t, "price") : round(dbl(t, "price") * dbl(t, "robWeight"))));
        v.add("fCatalogId", number(dbl(t, "fCatalogId")));
        v.add("docuType", number(dbl(t, "docuType")));
        JsonArray drivers = new JsonArray();
        for (JsonObject d : st.where("dispatches", d -> text(t, "id").equals(text(d, "transId")) && !"00".equals(text(d, "valStatus")))) {
            JsonObject o = new JsonObject();
            o.addProperty("sum", fmt(OrderEndpoints.freight(d)));
            o.addProperty("driverName", text(d, "driverName"));
            o.addProperty("vehicleNum", text(d, "vehicleNum"));
            o.addProperty("weight", fmt(dbl(d, "weight")));
            o.addProperty("price", text(d, "price"));
            o.addProperty("phone", text(d, "driverPhone"));
            o.addProperty("carryPriceTax", text(d, "carryPriceTax"));
            drivers.add(o);
        }
        v.add("driverAndVehicleInfoList", drivers);
        return v;
    }

    private static List<JsonObject> transports(State st, BackendServer.Call call, String carrierId) {
        boolean waiting = "1".equals(call.str("toBeDispatch")) || !call.userId().equals(carrierId);
        List<JsonObject> rows = st.where("transports", t -> carrierId.equals(text(t, "carrierId"))
                && (!waiting || toBeDispatched(t))
                && same(shown(text(t, "valStatus")), call.str("valStatus"))
                && like(text(t, "transNum"), call.str("transNum"))
                && like(text(t, "publishNum"), call.str("publishNum"))
                && like(text(t, "dependNum"), call.str("dependNum"))
                && like(text(t, "clienter"), call.str("clienter"))
                && like(text(t, "prodDesc"), call.str("prodDesc"))
                && like(text(t, "billPlate"), call.str("billPlate"))
                && like(text(t, "startPlate"), call.str("startPlate"))
                && like(text(t, "endPlate"), call.str("endPlate"))
                && (same(text(t, "catalogId"), call.str("catalogId")) || same(text(t, "fCatalogId"), call.str("catalogId")))
                && (same(text(t, "ownerOrganId"), call.str("ownershipId")) || same(text(t, "ownerId"), call.str("ownershipId"))));
        rows.sort((a, b) -> Double.compare(dbl(b, "createdTime"), dbl(a, "createdTime")));
        return rows;
    }

    /** The 单据状态 code the app's filter sends for a status: 生效 (10, 20) as "20", 终止 (90) as "60". */
    private static String shown(String s) {
        return "10".equals(s) ? "20" : "90".equals(s) ? "60" : s;
    }

    static boolean toBeDispatched(JsonObject t) {
        String s = text(t, "valStatus");
        return ("10".equals(s) || "20".equals(s)) && dbl(t, "deliveryWeight") > 0;
    }

    private static JsonObject mine(State st, BackendServer.Call call) {
        JsonObject t = st.byId("transports", call.need("transId", "运输单ID不能为空"));
        if (t == null || !call.userId().equals(text(t, "carrierId"))) throw new BackendServer.Fail("运输单不存在");
        return t;
    }

    private static void dispatched(JsonObject t, double w) {
        t.add("deliveryWeight", number(Math.max(0, round(dbl(t, "deliveryWeight") - w))));
        t.addProperty("valStatus", "20");
        t.addProperty("toBeDispatch", toBeDispatched(t) ? "1" : "0");
        t.addProperty("updatedTime", now());
    }

    /** Weight of a cancelled dispatch order comes back to its transport order. */
    static void giveBack(JsonObject t, double w) {
        t.add("deliveryWeight", number(round(dbl(t, "deliveryWeight") + w)));
        if ("30".equals(text(t, "valStatus"))) t.addProperty("valStatus", "20");
        t.addProperty("toBeDispatch", toBeDispatched(t) ? "1" : "0");
        t.addProperty("updatedTime", now());
    }

    /** A transport order whose weight is all dispatched and whose orders are all received is complete. */
    static void progress(State st, String transId) {
        JsonObject t = st.byId("transports", transId);
        if (t == null || dbl(t, "deliveryWeight") > 0 || !"20".equals(text(t, "valStatus"))) return;
        for (JsonObject d : st.where("dispatches", d -> transId.equals(text(d, "transId")))) {
            if (!"90".equals(text(d, "valStatus")) && !"00".equals(text(d, "valStatus"))) return;
        }
        t.addProperty("valStatus", "30");
        t.addProperty("updatedTime", now());
    }

    private static void cancel(State st, JsonObject t) {
        CargoEndpoints.giveBack(st, text(t, "publishId"), dbl(t, "deliveryWeight"));
        t.addProperty("valStatus", "00");
        t.addProperty("toBeDispatch", "0");
        t.addProperty("updatedTime", now());
    }

    /** Transport orders whose info fee was not paid in time are cancelled. */
    static void sweep(State st) {
        long now = now();
        for (JsonObject t : st.where("transports", t -> "10".equals(text(t, "valStatus")) && OrderEndpoints.feeUnpaid(t)
                && t.has("feeDeadlineAt") && !t.get("feeDeadlineAt").isJsonNull() && (long) dbl(t, "feeDeadlineAt") < now)) {
            cancel(st, t);
        }
    }

    /** A dispatch weight: a positive number no larger than what is left. */
    private static double weight(String w, double left) {
        double v;
        try {
            v = Double.parseDouble(w == null ? "" : w.trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail("请输入调度重量!");
        }
        if (v <= 0) throw new BackendServer.Fail("调度重量必须大于0");
        if (v > left + 1e-9) throw new BackendServer.Fail("调度重量不能大于剩余可调度重量" + fmt(left));
        return round(v);
    }

    /** Keeps the 分润 of a request on the transport order shared by QR code. */
    private static void share(JsonObject t, JsonObject body) {
        JsonObject toll = toll(body, false);
        if ("3".equals(text(toll, "brokerTollType")) && dbl(toll, "brokerTollPriceDiff") >= dbl(t, "price")) {
            throw new BackendServer.Fail("价差单价不能大于运价");
        }
        for (String k : new String[]{"brokerTollType", "brokerTollAmount", "brokerTollRatio", "brokerTollPriceDiff"}) t.add(k, toll.get(k));
    }

    /** The 分润 fields of a request: type 1 定额, 2 定率 (percent, or a fraction when given as one), 3 定额+价差. */
    private static JsonObject toll(JsonObject body, boolean percent) {
        String type = text(body, "brokerTollType");
        double amount = dbl(body, "brokerTollAmount"), ratio = dbl(body, "brokerTollRatio"), diff = dbl(body, "brokerTollPriceDiff");
        if (percent) ratio = ratio / 100;
        JsonObject t = new JsonObject();
        t.addProperty("brokerTollType", type);
        switch (type) {
            case "1":
                if (text(body, "brokerTollAmount").isEmpty() || amount < 0) throw new BackendServer.Fail("请输入分润!");
                ratio = 0;
                diff = 0;
                break;
            case "2":
                if (text(body, "brokerTollRatio").isEmpty() || ratio < 0 || ratio > 1) throw new BackendServer.Fail("定率请输入0-1范围内的比例");
                amount = 0;
                diff = 0;
                break;
            case "3":
                if (text(body, "brokerTollAmount").isEmpty() || amount < 0) throw new BackendServer.Fail("请输入定额金额!");
                if (diff <= 0) throw new BackendServer.Fail("价差单价必须大于0！");
                ratio = 0;
                break;
            default:
                throw new BackendServer.Fail("请选择分润方式");
        }
        t.addProperty("brokerTollAmount", fmt(amount));
        t.addProperty("brokerTollRatio", fmt(ratio));
        t.addProperty("brokerTollPriceDiff", fmt(diff));
        return t;
    }

    // ---- the agent-centre helper's fleet and configs ----------------------------------------------

    private static JsonObject config(State st, String brokerId) {
        for (JsonObject c : st.where("brokerChargeConfigs", c -> brokerId.equals(text(c, "brokerId")) && "1".equals(text(c, "valStatus")))) return c;
        return null;
    }

    private static JsonObject fleetLink(State st, String collection, String brokerId, String key, String id) {
        for (JsonObject l : st.where(collection, l -> brokerId.equals(text(l, "brokerId")) && id.equals(text(l, key))
                && ("1".equals(text(l, "valStatus")) || "1".equals(text(l, "acceptStatus"))))) {
            return l;
        }
        return null;
    }

    private static boolean onRoad(State st, String key, String id) {
        return !st.where("dispatches", d -> id.equals(text(d, key)) && ("10".equals(text(d, "valStatus"))
                || "20".equals(text(d, "valStatus")) || "30".equals(text(d, "valStatus")))).isEmpty();
    }

    /** The agent's fleet vehicles (brokerVehicles in force) for the truck pickers, 10 a page. */
    private static JsonObject vehiclePage(State st, BackendServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject link : st.where("brokerVehicles", l -> call.userId().equals(text(l, "brokerId")) && "1".equals(text(l, "valStatus")))) {
            JsonObject v = CargoEndpoints.vehicleById(st, text(link, "vehicleId"));
            if (v == null || !like(text(v, "vehicleNum"), call.str("vehicleNum"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("vehicleId", CargoEndpoints.vehicleId(v));
            o.addProperty("vehicleNum", text(v, "vehicleNum"));
            o.addProperty("vehicleNo", text(link, "vehicleNo"));
            o.addProperty("vehicleType", text(v, "vehicleStyleName"));
            o.addProperty("tonnage", text(v, "tonnage"));
            o.addProperty("onRoadFlag", onRoad(st, "vehicleId", CargoEndpoints.vehicleId(v)) ? "1" : "0");
            rows.add(o);
        }
        return CargoEndpoints.page(st, rows, call, o -> o);
    }

    /** The common part of the agent's bills: status, payment date, the agent's payee card, insurance. */
    private static JsonObject bill(State st, JsonObject d, String userId) {
        JsonObject card = CargoEndpoints.defaultCard(CargoEndpoints.cardsOf(st, userId));
        JsonObject b = new JsonObject();
        b.addProperty("receBankName", card == null ? "" : text(card, "bankName"));
        b.addProperty("receBankNum", card == null ? "" : text(card, "bankNum"));
        b.addProperty("receBankOwner", card == null ? "" : text(card, "cardHolderName"));
        b.addProperty("valStatus", text(d, "payBillStatus"));
        b.add("payFinishDate", number("20".equals(text(d, "payBillStatus")) ? dbl(d, "finishTime") : 0));
        OrderEndpoints.insuranceFields(b, d);
        return b;
    }
}
