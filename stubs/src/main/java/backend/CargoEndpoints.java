// Stand-in for the app's backend: the freight core, cargo side (货源单) endpoints (see BackendServer).
// The grab, quote, recommend, scan and timed-area (定抢) lists, a
// cargo's detail, the checks before a grab, the grab itself, the info-fee payment, the contracts and the share code.
// Cargo sources live in "cargos" (seed freight.json), their owners in "owners", the timed areas in
// "dqAreas", quotes in "quotes", payments in "payments". A driver's grab makes his dispatch order in
// "dispatches" (OrderEndpoints.newDispatch); a broker's or company's grab makes a transport order in
// "transports" (AgentEndpoints.newTransport). Times in the seed may be written "now+48h" / "now-30m":
// they are turned into epoch milliseconds at start. The small helpers at the end serve all three
// freight files.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class CargoEndpoints {
    /** Minutes an unpaid info fee may wait before the order is cancelled. */
    static final int FEE_MINUTES = 30;
    /** Radius (km) around the driver's position within which a cargo is recommended. */
    private static final double RECOMMEND_KM = 300;
    private static final String[] FREIGHT = {"cargos", "dqAreas", "transports", "dispatches", "queueNodes", "quotes",
            "priceChanges", "gpsPoints", "abnormalReports", "payments"};

    private CargoEndpoints() {
    }

    static void register(BackendServer s) {
        State st = s.state;
        for (String name : FREIGHT) resolveTimes(st, name);

        // 抢单 list: open grab sources (not quote, not in a timed area), 20 a page from page 0.
        s.ref("pro/business/publish/carrier/carrierPublishListForApp", call -> {
            OrderEndpoints.sweep(st);
            List<JsonObject> rows = filter(st, call, c -> open(c) && text(c, "quoteType").isEmpty() && !dq(c));
            return page(st, rows, call, c -> listView(st, c, call.user));
        });

        // 报价 list: open sources that take quotes; ifQuote tells whether this user has quoted.
        s.ref("pro/business/publish/carrier/quotePublishList", call -> {
            OrderEndpoints.sweep(st);
            List<JsonObject> rows = filter(st, call, c -> open(c) && !text(c, "quoteType").isEmpty());
            return page(st, rows, call, c -> listView(st, c, call.user));
        });

        s.ref("pro/business/publish/carrier/getPublishInfoForApp", call -> {
            OrderEndpoints.sweep(st);
            JsonObject c = cargo(st, call.need("publishId", "货源单ID不能为空"));
            JsonObject v = listView(st, c, call.user);
            v.add("feeVoList", c.has("feeVoList") ? c.get("feeVoList") : new JsonArray());
            v.addProperty("maxPrice", text(c, "price"));
            return v;
        });

        // A poster's QR code ("query/<id>"): the open sources of that consignment order or owner.
        s.ref("pro/business/publish/carrier/carrierPublishList/scan", call -> {
            String id = call.need("publishId", "二维码无效");
            JsonArray out = new JsonArray();
            for (JsonObject c : st.where("cargos", c -> open(c) && (id.equals(text(c, "dependId")) || id.equals(text(c, "ownerId"))
                    || id.equals(text(c, "id"))))) {
                out.add(listView(st, c, call.user));
            }
            return out;
        });

        // 推荐: open grab sources loading within RECOMMEND_KM of the device, nearest first; without a
        // position, those loading in the province where the driver's last order was delivered.
        s.ref("pro/business/publish/carrier/getRecommendList", call -> {
            OrderEndpoints.sweep(st);
            double lat = deviceNum(call, "latitude"), lng = deviceNum(call, "longitude");
            List<JsonObject> rows;
            if (lat != 0 || lng != 0) {
                rows = st.where("cargos", c -> open(c) && text(c, "quoteType").isEmpty() && !dq(c)
                        && km(lat, lng, dbl(c, "startPlateLat"), dbl(c, "startPlateLng")) <= RECOMMEND_KM);
                rows.sort(Comparator.comparingDouble(c -> km(lat, lng, dbl(c, "startPlateLat"), dbl(c, "startPlateLng"))));
            } else {
                JsonObject last = null;
                for (JsonObject d : st.where("dispatches", d -> call.userId().equals(text(d, "driverId")))) {
                    if (last == null || dbl(d, "createdTime") > dbl(last, "createdTime")) last = d;
                }
                String province = last == null ? "" : text(last, "endPlateProvince");
                rows = st.where("cargos", c -> open(c) && text(c, "quoteType").isEmpty() && !dq(c)
                        && !province.isEmpty() && province.equals(text(c, "startPlateProvince")));
            }
            JsonArray out = new JsonArray();
            for (JsonObject c : rows) out.add(listView(st, c, call.user));
            return out;
        });

        // 定抢专区: the areas not yet closed; second = seconds until the area opens (0 once open).
        s.ref("pro/business/publish/carrier/getDqPushCatalogList", call -> {
            JsonArray out = new JsonArray();
            long now = now();
            for (JsonObject a : st.where("dqAreas", a -> (long) dbl(a, "closeAt") > now)) {
                JsonObject v = new JsonObject();
                v.addProperty("catalogId", text(a, "catalogId"));
                v.addProperty("catalogName", text(a, "catalogName"));
                v.addProperty("robDayTime", new SimpleDateFormat("HH:mm").format(new Date((long) dbl(a, "openAt"))));
                v.addProperty("second", Math.max(0, ((long) dbl(a, "openAt") - now) / 1000));
                out.add(v);
            }
            return out;
        });

        s.ref("pro/business/publish/carrier/getDqPublishList", call -> {
            OrderEndpoints.sweep(st);
            String catalogId = call.need("catalogId", "专区不存在");
            if (st.find("dqAreas", "catalogId", catalogId) == null) throw new BackendServer.Fail("专区不存在");
            JsonArray out = new JsonArray();
            for (JsonObject c : st.where("cargos", c -> open(c) && dq(c) && catalogId.equals(text(c, "catalogId")))) {
                out.add(listView(st, c, call.user));
            }
            return out;
        });

        // Before a driver's grab: the business mode of the source, the vehicle's emission record and
        // the state of his bank cards ("0" none, "1" no default, "2" ready).
        s.ref("pro/business/publish/carrier/verifyBaoFeng", call -> {
            JsonObject c = cargo(st, call.need("publishId", "货源单ID不能为空"));
            JsonObject vehicle = vehicleOf(st, call.userId());
            List<JsonObject> cards = cardsOf(st, call.userId());
            JsonObject data = new JsonObject();
            data.addProperty("businessMode", text(c, "businessMode"));
            data.addProperty("lvesFlag", vehicle != null && "0".equals(text(vehicle, "lvesFlag")) ? "0" : "1");
            data.addProperty("bankCardStatus", cards.isEmpty() ? "0" : defaultCard(cards) == null ? "1" : "2");
            return data;
        });

        // 承运确认: the vehicle and receiving card the grab will use (or the broker collecting the
        // freight), the owner's notes and fees.
        s.ref("pro/business/publish/carrier/grabConfirmInfo", call -> {
            JsonObject c = cargo(st, call.need("publishId", "货源单ID不能为空"));
            JsonObject vehicle = vehicleOf(st, call.userId());
            JsonObject card = defaultCard(cardsOf(st, call.userId()));
            JsonObject owner = st.byId("owners", text(c, "ownerId"));
            JsonObject coll = collBroker(st, call.userId());
            JsonObject data = new JsonObject();
            data.addProperty("ownerId", text(c, "ownerId"));
            data.addProperty("collFlag", coll == null ? "0" : "1");
            data.addProperty("brokerName", coll == null ? "" : text(coll, "name"));
            data.addProperty("brokerPhone", coll == null ? "" : text(coll, "mobile"));
            data.addProperty("vehicleNum", vehicle == null ? "" : text(vehicle, "vehicleNum"));
            data.addProperty("bankNum", card == null ? "" : text(card, "bankNum"));
            data.addProperty("bankName", card == null ? "" : text(card, "bankName"));
            data.addProperty("cardHolderName", card == null ? "" : text(card, "cardHolderName"));
            data.addProperty("remark", text(c, "remark"));
            for (String k : new String[]{"goodsInsuranceFlag", "goodsInsurancePayerType", "goodsInsuranceAmount"}) data.addProperty(k, text(c, k));
            data.addProperty("settleSelfFeeConfigStatus", owner != null && owner.has("settleSelfFeeConfigStatus")
                    && owner.get("settleSelfFeeConfigStatus").getAsBoolean());
            data.add("feeVoList", c.has("feeVoList") ? c.get("feeVoList") : new JsonArray());
            return data;
        });

        // Paying to a card held by someone else needs the face check first.
        s.ref("pro/business/publish/carrier/grabBillLiveCheck", call -> {
            JsonObject c = cargo(st, call.need("publishId", "货源单ID不能为空"));
            checkGrabbable(st, c, call.user);
            JsonObject card = chosenCard(st, call.user, call.str("driverBankCardId"));
            boolean other = card != null && !text(card, "cardHolderName").equals(text(call.user, "name"));
            JsonObject data = new JsonObject();
            data.addProperty("liveCheckFlag", other ? "1" : "0");
            data.addProperty("processId", other ? st.newId() : "");
            return data;
        });

        // The agent's check before the confirm dialog.
        s.ref("pro/business/publish/carrier/checkGrabBill", call -> {
            JsonObject c = cargo(st, call.need("publishId", "货源单ID不能为空"));
            if ("GR".equals(text(call.user, "userType"))) throw new BackendServer.Fail("当前账号不能以经纪人身份抢单");
            checkGrabbable(st, c, call.user);
            return null;
        });

        s.ref("pro/business/publish/carrier/grabBill", call -> {
            OrderEndpoints.sweep(st);
            JsonObject c = cargo(st, call.need("publishId", "货源单ID不能为空"));
            String quotePrice = call.str("quotePrice");
            JsonObject data = new JsonObject();
            if (quotePrice != null && !quotePrice.isEmpty()) {
                if (text(c, "quoteType").isEmpty()) throw new BackendServer.Fail("该货源单不接受报价");
                checkGrabbable(st, c, call.user);
                double price;
                try {
                    price = Double.parseDouble(quotePrice);
                } catch (NumberFormatException e) {
                    throw new BackendServer.Fail("请输入正确的上报单价");
                }
                if (price <= 0) throw new BackendServer.Fail("请输入正确的上报单价");
                if (quoteOf(st, text(c, "id"), call.userId()) != null) throw new BackendServer.Fail("您已对该货源单报价，不能重复报价");
                JsonObject q = new JsonObject();
                q.addProperty("publishId", text(c, "id"));
                q.addProperty("userId", call.userId());
                q.addProperty("quotePrice", quotePrice);
                q.addProperty("createdTime", now());
                q.addProperty("valStatus", "10");
                st.insert("quotes", q);
                call.top("msg", new JsonPrimitive("报价成功，请等待货主确认"));
                return data;
            }
            if (!text(c, "quoteType").isEmpty()) throw new BackendServer.Fail("该货源单需报价承运，请在报价列表中报价");
            checkGrabbable(st, c, call.user);
            double remain = dbl(c, "weight");
            boolean whole = !"1".equals(text(c, "detachable")) || "3".equals(text(c, "robDeliveryFlag"));
            double weight = whole ? remain : Math.min(remain, dbl(c, "singleCarWeight"));
            if ("GR".equals(text(call.user, "userType"))) {
                JsonObject vehicle = call.str("vehicleId") == null || call.str("vehicleId").isEmpty()
                        ? vehicleOf(st, call.userId()) : usedVehicle(st, call.userId(), call.str("vehicleId"));
                if (vehicle == null) throw new BackendServer.Fail("请先添加车辆后再抢单");
                JsonObject card = chosenCard(st, call.user, call.str("driverBankCardId"));
                if (card == null) throw new BackendServer.Fail("当前未设置默认收款银行卡,请先去绑定默认收款银行卡!");
                if ("1".equals(text(c, "businessMode"))) {
                    double pre = call.str("preloadingWeight") == null ? 0 : Double.parseDouble(call.str("preloadingWeight"));
                    if (pre <= 0) throw new BackendServer.Fail("请输入预装重量");
                    if (pre > remain) throw new BackendServer.Fail("预装重量不能大于剩余重量" + fmt(remain) + text(c, "weightUnit"));
                    weight = whole ? remain : pre;
                }
                JsonObject d = OrderEndpoints.newDispatch(st, c, call.user, vehicle, card, weight, call.userId(), "1", null);
                if ("1".equals(text(c, "businessMode"))) d.addProperty("preloadingWeight", fmt(weight));
                JsonObject coll = collBroker(st, call.userId());
                d.addProperty("collFlag", coll == null ? "0" : "1");
                d.addProperty("collBrokerId", coll == null ? "" : text(coll, "id"));
                d.addProperty("collBrokerName", coll == null ? "" : text(coll, "name"));
                d.addProperty("collBrokerPhone", coll == null ? "" : text(coll, "mobile"));
                data.addProperty("deliveryNum", text(d, "deliveryNum"));
            } else {
                JsonObject t = AgentEndpoints.newTransport(st, c, call.user, weight);
                data.addProperty("transNum", text(t, "transNum"));
            }
            take(c, weight);
            return data;
        });

        // Vehicles the driver may grab with: his own, and those he has driven on earlier orders.
        s.ref("pro/query/driverUsedVehicle/driverUsedVehicleListAll", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : usedVehicles(st, call.userId())) {
                JsonObject o = new JsonObject();
                o.addProperty("vehicleId", vehicleId(v));
                o.addProperty("vehicleNum", text(v, "vehicleNum"));
                String person = text(v, "contactPerson");
                o.addProperty("contactPerson", person.isEmpty() ? text(call.user, "name") : person);
                String style = text(v, "vehicleStyleName");
                o.addProperty("vehicleStyleName", style.isEmpty() ? text(v, "vehicleType") : style);
                out.add(o);
            }
            return out;
        });

        // A scanned cargo QR code: the user's live dispatch order on that source, if any.
        s.ref("pro/business/delivery/getQrCodePublishInfo", call -> {
            String publishId = call.need("publishId", "二维码无效");
            JsonObject data = new JsonObject();
            for (JsonObject d : st.where("dispatches", d -> publishId.equals(text(d, "publishId"))
                    && call.userId().equals(text(d, "driverId")) && !"00".equals(text(d, "valStatus")))) {
                data.addProperty("deliveryId", text(d, "id"));
            }
            return data;
        });

        // The info fee of a dispatch order (type 11, by deliveryNum) or transport order (10, by
        // transNum): a prepay order for WeChat (10) or Alipay (11). No payment platform is had here,
        // so no WeChat merchant is configured (its fields stay empty and the app says so) and the
        // Alipay order string carries no signature; a payment counts as paid only once its record in
        // "payments" has payStatus "1" (what the platform's notice would set).
        s.ref("socialRequest/forSocialPayment", call -> {
            OrderEndpoints.sweep(st);
            String channel = call.need("channelCode", "请选择支付方式");
            if (!"10".equals(channel) && !"11".equals(channel)) throw new BackendServer.Fail("不支持的支付方式");
            JsonObject order = feeOrder(st, call);
            if ("1".equals(text(order, "feeStatus"))) throw new BackendServer.Fail("信息费已支付");
            if (order.get("feeDeadlineAt") != null && !order.get("feeDeadlineAt").isJsonNull() && (long) dbl(order, "feeDeadlineAt") < now()) {
                throw new BackendServer.Fail("此订单因长时间未支付，订单已自动取消");
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("businessNumber", call.str("businessNumber"));
            pay.addProperty("businessNumberType", call.str("businessNumberType"));
            pay.addProperty("channelCode", channel);
            pay.addProperty("amount", text(order, "feeAmount"));
            pay.addProperty("userId", call.userId());
            pay.addProperty("payStatus", "0");
            pay.addProperty("createdTime", now());
            st.insert("payments", pay);
            JsonObject data = new JsonObject();
            data.addProperty("appid", "");
            data.addProperty("partnerid", "");
            data.addProperty("prepayId", text(pay, "id"));
            data.addProperty("packageName", "Sign=WXPay");
            data.addProperty("nonceStr", st.newToken());
            data.addProperty("timeStamp", String.valueOf(now() / 1000));
            data.addProperty("paySign", "");
            data.addProperty("orderInfo", "11".equals(channel) ? alipayOrder(pay) : "");
            return data;
        });

        s.ref("socialRequest/queryPaymentResult", call -> {
            JsonObject order = feeOrder(st, call);
            JsonObject paid = null;
            for (JsonObject p : st.where("payments", p -> text(p, "businessNumber").equals(call.str("businessNumber"))
                    && text(p, "businessNumberType").equals(call.str("businessNumberType")) && "1".equals(text(p, "payStatus")))) {
                paid = p;
            }
            if (paid == null) throw new BackendServer.Fail("未查询到支付结果，请稍后在订单中查看");
            order.addProperty("feeStatus", "1");
            return null;
        });

        s.ref("pro/user/tips/r", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("auditStatus", text(call.user, "auditStatus"));
            boolean agent = !"GR".equals(text(call.user, "userType"));
            data.addProperty("driverInfo", agent ? AgentCentreEndpoints.hasProfile(st, call.user) : !text(call.user, "name").isEmpty());
            List<JsonObject> vehicles = agent ? AgentCentreEndpoints.fleetVehicles(st, call.userId()) : ownVehicles(st, call.userId());
            data.addProperty("vehicleInfo", !vehicles.isEmpty());
            data.addProperty("rgtDriverAudit", "2".equals(text(call.user, "auditStatus")));
            boolean audited = false;
            for (JsonObject v : vehicles) audited |= "2".equals(text(v, "auditedStatus"));
            data.addProperty("rgtVehicleAudit", audited);
            return data;
        });

        // 承运须知及运输要求 of a cargo owner.
        s.ref("user/sysSettleSelfFeeConfig/findByProtocolOwnerId", call -> {
            JsonObject owner = st.byId("owners", call.need("ownerId", "货主不存在"));
            if (owner == null) throw new BackendServer.Fail("货主不存在");
            JsonObject data = new JsonObject();
            data.addProperty("protocolContent", text(owner, "protocolContent"));
            return data;
        });

        // 货物运输合同 for a source, made out to the signed-in carrier (an HTML page, sent as it is).
        s.ref("pro/user/agreement/publishTransAgreement", call -> {
            JsonObject c = cargo(st, call.need("publishId", "货源单ID不能为空"));
            call.raw("text/html;charset=UTF-8", contract(c, text(c, "ownerName"), text(call.user, "name"), text(call.user, "mobile"),
                    dbl(c, "weight"), null).getBytes(StandardCharsets.UTF_8));
            return null;
        });

        // A cargo source's share code (a PNG; the app sends no tk with it). Its text ends in
        // "detail/<publishId>": the app's scanner opens that source (a driver his live order on it).
        s.open("publishQrCode", call -> {
            JsonObject c = cargo(st, call.need("publishId", "货源单ID不能为空"));
            call.raw("image/png", qrPng("http://127.0.0.1:" + s.port() + "/v1/pro/business/publish/detail/" + text(c, "id")));
            return null;
        });
    }

    // ---- cargo rules -------------------------------------------------------------------------

    static JsonObject cargo(State st, String id) {
        JsonObject c = st.byId("cargos", id);
        if (c == null) throw new BackendServer.Fail("货源单不存在");
        return c;
    }

    static boolean open(JsonObject c) {
        return "10".equals(text(c, "valStatus")) && dbl(c, "weight") > 0;
    }

    private static boolean dq(JsonObject c) {
        return "1".equals(text(c, "dqFlag"));
    }

    /** Whether a timed-area source can be grabbed now ("Y"), not yet or no more ("N"); "Y" for others while open. */
    private static String robbing(State st, JsonObject c) {
        if (!open(c)) return "N";
        if (!dq(c)) return "Y";
        JsonObject area = st.find("dqAreas", "catalogId", text(c, "catalogId"));
        long now = now();
        return area != null && (long) dbl(area, "openAt") <= now && now < (long) dbl(area, "closeAt") ? "Y" : "N";
    }

    private static void checkGrabbable(State st, JsonObject c, JsonObject user) {
        if (!"2".equals(text(user, "auditStatus"))) throw new BackendServer.Fail("您的账号尚未审核通过，不能抢单");
        if ("Y".equals(text(user, "blackFlag"))) throw new BackendServer.Fail("您的账号已被列为黑名单");
        if (!open(c)) throw new BackendServer.Fail("该货源单已抢完或已失效");
        if (dq(c) && !"Y".equals(robbing(st, c))) throw new BackendServer.Fail("该专区尚未开抢");
    }

    /** The broker collecting a driver's freight: the one of his signed collection agreement (代收协议), else null. */
    private static JsonObject collBroker(State st, String driverId) {
        for (JsonObject a : st.where("collAgreements", a -> driverId.equals(text(a, "driverId")) && "1".equals(text(a, "collStatus")))) {
            return st.byId("users", text(a, "brokerId"));
        }
        return null;
    }

    /** Takes weight off a source; a source with nothing left is finished. */
    static void take(JsonObject c, double weight) {
        double left = round(dbl(c, "weight") - weight);
        c.add("weight", number(Math.max(0, left)));
        c.addProperty("valStatus", left > 0 ? "10" : "90");
    }

    /** Gives weight back to a source (a cancelled or stopped order). */
    static void giveBack(State st, String publishId, double weight) {
        JsonObject c = st.byId("cargos", publishId);
        if (c == null || weight <= 0) return;
        c.add("weight", number(round(dbl(c, "weight") + weight)));
        if ("90".equals(text(c, "valStatus"))) c.addProperty("valStatus", "10");
    }

    private static JsonObject quoteOf(State st, String publishId, String userId) {
        for (JsonObject q : st.where("quotes", q -> publishId.equals(text(q, "publishId")) && userId.equals(text(q, "userId")))) return q;
        return null;
    }

    /** A source as the lists and the detail show it: the record plus what is worked out from it. */
    private static JsonObject listView(State st, JsonObject c, JsonObject user) {
        JsonObject v = copy(c);
        v.remove("feeVoList");
        v.remove("spellList");
        double init = dbl(c, "initWeight"), left = dbl(c, "weight"), price = dbl(c, "price");
        v.addProperty("grabRatio", fmt(init <= 0 ? 0 : Math.round((init - left) / init * 1000) / 10.0));
        double total = "2".equals(text(c, "valuMode")) ? price
                : price * ("1".equals(text(c, "detachable")) ? dbl(c, "singleCarWeight") : left);
        v.addProperty("totalPrice", fmt(round(total)));
        v.addProperty("robbing", robbing(st, c));
        v.addProperty("ifQuote", quoteOf(st, text(c, "id"), user.get("id").getAsString()) == null ? "0" : "1");
        return v;
    }

    /** The cargo sources matching a list request's filter fields. */
    private static List<JsonObject> filter(State st, BackendServer.Call call, java.util.function.Predicate<JsonObject> base) {
        List<JsonObject> rows = st.where("cargos", c -> base.test(c)
                && like(text(c, "publishNum"), call.str("publishNum"))
                && same(text(c, "id"), call.str("publishId"))
                && (same(text(c, "catalogId"), call.str("catalogId")) || same(text(c, "fCatalogId"), call.str("catalogId"))
                        || same(text(c, "prodDescId"), call.str("catalogId")))
                && (allGoods(call.str("parentCatalogId")) || same(text(c, "catalogId"), call.str("parentCatalogId"))
                        || same(text(c, "fCatalogId"), call.str("parentCatalogId")))
                && (same(text(c, "ownerOrganId"), call.str("ownershipId")) || same(text(c, "ownerId"), call.str("ownershipId")))
                && like(text(c, "clienter"), call.str("clienter"))
                && like(text(c, "dependNum"), call.str("dependNum"))
                && like(text(c, "prodDesc"), call.str("prodDesc"))
                && place(c, "startPlate", call.str("startPlate"))
                && place(c, "endPlate", call.str("endPlate"))
                && like(text(c, "billPlate"), call.str("billPlate")));
        rows.sort((a, b) -> Long.compare(Long.parseLong(text(b, "id")), Long.parseLong(text(a, "id"))));
        // 装货时间: "0" 正序, "1" 倒序 (a stable sort: the same time keeps the newest first).
        if ("0".equals(call.str("pickupDetaSotr"))) rows.sort(Comparator.comparingDouble(c -> dbl(c, "pickupDate")));
        if ("1".equals(call.str("pickupDetaSotr"))) rows.sort(Comparator.comparingDouble(c -> -dbl(c, "pickupDate")));
        return rows;
    }

    /** The filter drawers head their goods list with "全部", id "0": no goods filter. */
    private static boolean allGoods(String catalogId) {
        return "0".equals(catalogId);
    }

    /** A place filter as the address picker builds it ("省", "省市", "省市区" or typed text). */
    private static boolean place(JsonObject c, String key, String wanted) {
        if (wanted == null || wanted.trim().isEmpty()) return true;
        String w = wanted.replace(" ", "");
        String full = text(c, key + "Province") + text(c, key + "City") + text(c, key + "Country");
        return full.startsWith(w) || text(c, key).contains(w) || w.startsWith(full) && !full.isEmpty();
    }

    private static double deviceNum(BackendServer.Call call, String key) {
        JsonElement info = call.body.get("deviceInfo");
        if (info == null || !info.isJsonObject() || !info.getAsJsonObject().has(key)) return 0;
        return info.getAsJsonObject().get(key).getAsDouble();
    }

    /** The order an info-fee payment is for, checked to be the signed-in user's. */
    private static JsonObject feeOrder(State st, BackendServer.Call call) {
        String number = call.need("businessNumber", "订单号不能为空");
        String type = call.need("businessNumberType", "订单类型不能为空");
        JsonObject order;
        if ("11".equals(type)) {
            order = st.find("dispatches", "deliveryNum", number);
            if (order == null || !call.userId().equals(text(order, "driverId")) && !call.userId().equals(text(order, "carrierId"))) {
                throw new BackendServer.Fail("运单不存在");
            }
        } else if ("10".equals(type)) {
            order = st.find("transports", "transNum", number);
            if (order == null || !call.userId().equals(text(order, "carrierId"))) throw new BackendServer.Fail("运输单不存在");
        } else {
            throw new BackendServer.Fail("订单类型错误");
        }
        if (!"1".equals(text(order, "feeFlag"))) throw new BackendServer.Fail("该订单无需支付信息费");
        if ("00".equals(text(order, "valStatus"))) throw new BackendServer.Fail("订单已取消");
        return order;
    }

    private static String alipayOrder(JsonObject pay) throws Exception {
        return "app_id=&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                + URLEncoder.encode("{\"out_trade_no\":\"" + text(pay, "id") + "\",\"total_amount\":\"" + text(pay, "amount")
                + "\",\"subject\":\"信息费\",\"product_code\":\"QUICK_MSECURITY_PAY\"}", "UTF-8");
    }

    /** The 货物运输合同 (HTML) between an owner or agent and a carrier. */
    static String contract(JsonObject o, String shipper, String carrier, String carrierMobile, double weight, String number) {
        return "<html><head><meta charset=\"utf-8\"></head><body><h2 style=\"text-align:center\">货物运输合同</h2>"
                + (number == null ? "" : "<p>合同编号：" + number + "</p>")
                + "<p>托运方（甲方）：" + shipper + "</p><p>承运方（乙方）：" + carrier + "（" + carrierMobile + "）</p>"
                + "<p>货源单号：" + text(o, "publishNum") + "</p><p>货物：" + text(o, "catalogName")
                + (text(o, "prodDesc").isEmpty() ? "" : "（" + text(o, "prodDesc") + "）") + "，" + fmt(weight) + text(o, "weightUnit") + "</p>"
                + "<p>装货地：" + text(o, "startPlate") + "</p><p>卸货地：" + text(o, "endPlate") + "</p>"
                + "<p>运价：" + ("1".equals(text(o, "ifHidePrice")) ? "电议" : fmt(dbl(o, "price"))
                + ("2".equals(text(o, "valuMode")) ? "元/车" : "元/" + text(o, "weightUnit"))) + "</p>"
                + "<p>一、乙方应按约定时间到达装货地装车，运输途中不得擅自卸货、换车。</p>"
                + "<p>二、货物损耗超过约定损耗率的部分由乙方承担。</p>"
                + "<p>三、乙方将货物运至卸货地并经收货方签收后，凭回单结算运费。</p></body></html>";
    }

    // ---- other areas' records (vehicles: certification helper; bankCards: driver-centre helper) ----

    /** A vehicle record's id ("vehicleId", else the record id). */
    static String vehicleId(JsonObject v) {
        String id = text(v, "vehicleId");
        return id.isEmpty() ? text(v, "id") : id;
    }

    /** The vehicles a user has registered (owner field "userId" or "driverId"). */
    static List<JsonObject> ownVehicles(State st, String userId) {
        return st.where("vehicles", v -> userId.equals(text(v, "userId")) || userId.equals(text(v, "driverId")));
    }

    /** The user's current vehicle: his default one (defaultFlag "1"), else his first. */
    static JsonObject vehicleOf(State st, String userId) {
        JsonObject first = null;
        for (JsonObject v : ownVehicles(st, userId)) {
            if ("1".equals(text(v, "defaultFlag"))) return v;
            if (first == null) first = v;
        }
        return first;
    }

    static JsonObject vehicleById(State st, String id) {
        for (JsonObject v : st.where("vehicles", v -> id.equals(vehicleId(v)))) return v;
        return null;
    }

    /** The driver's own vehicles and those he drove on earlier orders. */
    private static List<JsonObject> usedVehicles(State st, String userId) {
        List<JsonObject> out = new ArrayList<>(ownVehicles(st, userId));
        for (JsonObject d : st.where("dispatches", d -> userId.equals(text(d, "driverId")))) {
            JsonObject v = vehicleById(st, text(d, "vehicleId"));
            if (v != null && !out.contains(v)) out.add(v);
        }
        return out;
    }

    private static JsonObject usedVehicle(State st, String userId, String vehicleId) {
        for (JsonObject v : usedVehicles(st, userId)) if (vehicleId.equals(vehicleId(v))) return v;
        throw new BackendServer.Fail("请选择您名下或用过的车辆");
    }

    /** A user's bank cards ("userId"), deleted ones left out. */
    static List<JsonObject> cardsOf(State st, String userId) {
        return st.where("bankCards", b -> userId.equals(text(b, "userId")) && !"1".equals(text(b, "deleted")));
    }

    static JsonObject defaultCard(List<JsonObject> cards) {
        for (JsonObject b : cards) if ("1".equals(text(b, "defaultFlag"))) return b;
        return null;
    }

    static String cardId(JsonObject b) {
        String id = text(b, "tblId");
        return id.isEmpty() ? text(b, "id") : id;
    }

    /** The card a grab pays to: the one chosen (it must be the user's), else his default card. */
    static JsonObject chosenCard(State st, JsonObject user, String tblId) {
        List<JsonObject> cards = cardsOf(st, user.get("id").getAsString());
        if (tblId == null || tblId.isEmpty()) return defaultCard(cards);
        for (JsonObject b : cards) if (tblId.equals(cardId(b))) return b;
        throw new BackendServer.Fail("银行卡不存在");
    }

    // ---- small helpers shared by the freight files ----------------------------------------------

    static long now() {
        return System.currentTimeMillis();
    }

    /** A record's field as text, "" when absent or null. */
    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A record's field as a number, 0 when absent, null or not a number. */
    static double dbl(JsonObject o, String key) {
        try {
            return Double.parseDouble(text(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double v) {
        return Math.round(v * 1000) / 1000.0;
    }

    /** A number as JSON: whole numbers without ".0". */
    static JsonPrimitive number(double v) {
        return v == Math.rint(v) && Math.abs(v) < 1e15 ? new JsonPrimitive((long) v) : new JsonPrimitive(round(v));
    }

    /** A number as text: "30", "30.5". */
    static String fmt(double v) {
        return number(v).getAsString();
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** Blank filter values match everything; others match when contained. */
    static boolean like(String value, String wanted) {
        return wanted == null || wanted.trim().isEmpty() || value.contains(wanted.trim());
    }

    /** Blank filter values match everything; others match when equal. */
    static boolean same(String value, String wanted) {
        return wanted == null || wanted.trim().isEmpty() || value.equals(wanted.trim());
    }

    /** A page of rows in the Spring-style shape the list beans read (page numbers from 0). */
    static JsonObject page(State st, List<JsonObject> rows, BackendServer.Call call, java.util.function.Function<JsonObject, JsonObject> view) {
        int size = Math.max(1, call.num("sizePerPage", call.num("size", 10)));
        int page = Math.max(0, call.num("page", 0));
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(rows.size(), (page + 1) * size); i++) content.add(view.apply(rows.get(i)));
        int pages = (rows.size() + size - 1) / size;
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("totalElements", rows.size());
        data.addProperty("totalPages", pages);
        data.addProperty("number", page);
        data.addProperty("size", size);
        data.addProperty("first", page == 0);
        data.addProperty("last", page + 1 >= pages);
        return data;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180;
        double a = Math.sin((lat2 - lat1) * r / 2), b = Math.sin((lng2 - lng1) * r / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * r) * Math.cos(lat2 * r) * b * b));
    }

    /** Turns seed times written "now+48h", "now-30m" into epoch milliseconds. */
    private static void resolveTimes(State st, String name) {
        long now = now();
        for (JsonElement e : st.list(name)) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().matches("now[+-]\\d+[hm]")) {
                    String s = v.getAsString();
                    long n = Long.parseLong(s.substring(4, s.length() - 1)) * (s.endsWith("h") ? 3600000L : 60000L);
                    f.setValue(new JsonPrimitive(now + (s.charAt(3) == '+' ? n : -n)));
                }
            }
        }
    }

    /** A QR code of the text, as a PNG picture. */
    static byte[] qrPng(String text) throws WriterException, IOException {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static JsonElement orNull(String s) {
        return s == null || s.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(s);
    }
}
