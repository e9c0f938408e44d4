// Stand-in for the app's backend: the freight core, order side (调度单 / 运单) endpoints (see BackendServer).
// The dispatch orders (调度单 / 运单, collection "dispatches") as the driver
// and the agent list and read them, the statuses the driver moves (pickup 20, loading 30, receipt 90),
// revocation, weights and pictures, the receiving card, the site queue ("queueNodes"), exception
// reports, the transport contract, the entry QR code, the freight bills and the background GPS upload ("gpsPoints").
// A driver sees the orders he drives (driverId); a broker or company those it dispatched (carrierId).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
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

final class OrderEndpoints {
    /** Revocations a driver may make in a calendar month before he is blacklisted. */
    static final int REVOKE_LIMIT = 3;
    /** Distance (km) from the loading place within which a queue number can be taken. */
    private static final double QUEUE_KM = 10;
    /** The cargo fields a transport or dispatch order copies when it is made. */
    static final List<String> SNAPSHOT = Arrays.asList("publishId", "publishNum", "publishType", "ownerId", "ownerName", "ownerOrganId",
            "catalogId", "catalogName", "fCatalogId", "prodDesc", "billPlate", "billPlateLng", "billPlateLat", "startPlate",
            "startPlateProvince", "startPlateCity", "startPlateCountry", "startPlateLng", "startPlateLat", "endPlate", "endPlateProvince",
            "endPlateCity", "endPlateCountry", "endPlateLng", "endPlateLat", "estimateKm", "weightUnit", "valuMode", "price", "priceTax",
            "ifTaxTransport", "clienter", "clienterMobile", "sender", "senderMobile", "receiver", "receiverMobile", "biller", "billerMobile",
            "businessMode", "carrierCarryMode", "prepayFlag", "prepayAmount", "goodPrice", "lossType", "lossRatio", "lossWeight",
            "goodsInsuranceFlag", "goodsInsuranceAmount", "goodsInsurancePayerType", "activeQueue", "queueName", "nodeName", "fromType",
            "extPlatCode", "takeDeliveryDate", "remark", "singleCarWeight", "detachable", "robDeliveryFlag", "takeMode",
            "antiCrossingGoodsFlag", "pstConfigStatus", "billCancelFlag", "takeCancleFlag", "jsType", "dependNum", "contractNumber",
            "appointTeamType", "docuType");

    private OrderEndpoints() {
    }

    static void register(BackendServer s) {
        State st = s.state;

        // The order lists. status: "0"/none all, "1" in transit, "2" received, "9" to be paid,
        // "98" paid, "99" cancelled, "5" stopped, or a status code ("10", "20", "30").
        s.ref("pro/business/delivery/search", call -> {
            sweep(st);
            String status = call.str("status");
            List<JsonObject> rows = st.where("dispatches", d -> mine(d, call.user) && inStatus(d, status)
                    && same(text(d, "id"), call.str("deliveryId"))
                    && like(text(d, "deliveryNum"), call.str("deliveryNum"))
                    && like(text(d, "publishNum"), call.str("publishNum"))
                    && like(text(d, "vehicleNum"), call.str("vehicleNum"))
                    && like(text(d, "clienter"), call.str("clienter"))
                    && like(text(d, "prodDesc"), call.str("prodDesc"))
                    && like(text(d, "billPlate"), call.str("billPlate"))
                    && (same(text(d, "catalogId"), call.str("catalogId")) || same(text(d, "fCatalogId"), call.str("catalogId")))
                    && same(text(d, "fCatalogId"), call.str("fCatalogId"))
                    && (same(text(d, "ownerOrganId"), call.str("ownerId")) || same(text(d, "ownerId"), call.str("ownerId")))
                    && place(d, "startPlate", call.str("startPlate")) && place(d, "endPlate", call.str("endPlate")));
            rows.sort((a, b) -> Double.compare(dbl(b, "createdTime"), dbl(a, "createdTime")));
            return CargoEndpoints.page(st, rows, call, d -> view(st, d));
        });

        s.ref("pro/business/delivery/get", call -> {
            sweep(st);
            return view(st, dispatch(st, call));
        });

        // Pickup (20), loading (30) and receipt (90), each only from the status before it.
        s.ref("pro/business/delivery/changeStatus", call -> {
            sweep(st);
            JsonObject d = dispatch(st, call);
            String status = call.need("status", "状态不能为空");
            String now = text(d, "valStatus");
            JsonObject rule = rules(d);
            String weight = call.str("weight");
            if ("20".equals(status)) {
                if (!"10".equals(now)) throw new BackendServer.Fail("当前状态不能确认取单");
                if (feeUnpaid(d)) throw new BackendServer.Fail("请先支付信息费");
                String bill = call.str("loadingBillId");
                if ("1".equals(text(d, "businessMode")) && (bill == null || bill.trim().isEmpty())) throw new BackendServer.Fail("请输入提货单号");
                if (bill != null && !bill.trim().isEmpty()) d.addProperty("loadingBillId", bill.trim());
                d.addProperty("billTime", now());
            } else if ("30".equals(status)) {
                if (!"20".equals(now)) throw new BackendServer.Fail("当前状态不能确认装货");
                if ("1".equals(text(d, "applyCancelFlag"))) throw new BackendServer.Fail("已申请撤单，不能确认装货");
                d.addProperty("truckLoadingWeight", weight(given(weight, text(d, "truckLoadingWeight")),
                        "1".equals(text(rule, "truckLoadingWeightActFlag")), "请输入装车重量"));
                String picType = "1".equals(call.str("picType")) ? "1" : "2";
                pictures(d, picType, call.str("picUrl"), "1".equals(text(rule, "truckLoadingPicActFlag"))
                        && d.getAsJsonArray("1".equals(picType) ? "bdPicUrlList" : "picUrlList").size() == 0);
                d.addProperty("deliveryTime", now());
                for (JsonObject n : st.where("queueNodes", n -> text(d, "id").equals(text(n, "deliveryId")) && queued(n))) {
                    n.addProperty("valStatus", "60");
                }
            } else if ("90".equals(status)) {
                if (!"30".equals(now)) throw new BackendServer.Fail("当前状态不能确认收货");
                d.addProperty("takeDeliveryWeight", weight(given(weight, text(d, "takeDeliveryWeight")),
                        "1".equals(text(rule, "takeDeliveryWeightActFlag")), "请输入收货重量"));
                pictures(d, "2", call.str("picUrl"), "1".equals(text(rule, "takeDeliveryPicActFlag")) && d.getAsJsonArray("picUrlList").size() == 0);
                String cars = call.str("planCarNum");
                if (cars != null && !cars.trim().isEmpty()) d.addProperty("planCarNum", cars.trim());
                d.addProperty("finishTime", now());
                d.addProperty("signStatus", "0");
                AgentEndpoints.progress(st, text(d, "transId"));
            } else {
                throw new BackendServer.Fail("状态错误");
            }
            d.addProperty("valStatus", status);
            return null;
        });

        // 撤单: an unpaid-fee order is simply cancelled; a waiting order (10) may be revoked until its
        // cancel time; a loading order (20) only asks the owner (applyCancelFlag).
        s.ref("pro/business/delivery/revoke", call -> {
            sweep(st);
            JsonObject d = dispatch(st, call);
            if (!call.userId().equals(text(d, "driverId"))) throw new BackendServer.Fail("只有司机本人可以撤单");
            String status = text(d, "valStatus");
            if ("10".equals(status) && feeUnpaid(d)) {
                cancel(st, d, "司机取消（未支付信息费）");
            } else if ("10".equals(status)) {
                String until = text(d, "orderCancelMinTime");
                if (!"1".equals(text(d, "businessMode")) && (until.isEmpty() || now() > (long) dbl(d, "orderCancelMinTime"))) {
                    throw new BackendServer.Fail("已超过撤单时间，不能撤单");
                }
                cancel(st, d, "司机撤单");
                d.addProperty("revokedBy", call.userId());
                countRevoke(st, call.user);
            } else if ("20".equals(status)) {
                if (!"1".equals(text(d, "billCancelFlag"))) throw new BackendServer.Fail("该运单不允许撤单");
                if ("1".equals(text(d, "applyCancelFlag"))) throw new BackendServer.Fail("已申请撤单，请等待审核");
                d.addProperty("applyCancelFlag", "1");
                d.addProperty("applyCancelTime", now());
                d.addProperty("revokedBy", call.userId());
                countRevoke(st, call.user);
            } else {
                throw new BackendServer.Fail("当前状态不能撤单");
            }
            JsonObject data = new JsonObject();
            data.addProperty("feeStatus", text(d, "feeStatus"));
            return data;
        });

        s.ref("pro/business/delivery/revokeCount", call -> new JsonPrimitive(String.valueOf(REVOKE_LIMIT - revokesThisMonth(st, call.userId()))));

        s.ref("pro/business/delivery/getDeliveryRuleShow", call -> rules(dispatch(st, call)));

        // 提单校验 of a BaoFeng order: bill number, weights and pictures before the owner signs.
        s.ref("pro/business/delivery/updateBaoFengWeightPic", call -> {
            JsonObject d = dispatch(st, call);
            if (!"1".equals(text(d, "businessMode"))) throw new BackendServer.Fail("非宝丰业务订单");
            editable(d);
            set(d, "loadingBillId", call.str("loadingBillId"));
            if (call.str("truckLoadingWeight") != null && !call.str("truckLoadingWeight").isEmpty()) {
                d.addProperty("truckLoadingWeight", weight(call.str("truckLoadingWeight"), true, "请输入装车重量"));
            }
            if (call.str("takeDeliveryWeight") != null && !call.str("takeDeliveryWeight").isEmpty()) {
                d.addProperty("takeDeliveryWeight", weight(call.str("takeDeliveryWeight"), true, "请输入收货重量"));
            }
            pictures(d, "1", call.str("bdPicUrl"), false);
            pictures(d, "2", call.str("picUrl"), false);
            return null;
        });

        // 驳回修改: a rejected order's weights and pictures, sent back for signing.
        s.ref("pro/business/delivery/updateWeightPic", call -> {
            JsonObject d = dispatch(st, call);
            if (!"2".equals(text(d, "signStatus"))) throw new BackendServer.Fail("该运单未被驳回，不能修改");
            if (call.str("truckLoadingWeight") != null) d.addProperty("truckLoadingWeight", weight(call.str("truckLoadingWeight"), true, "请输入装车重量"));
            if (call.str("takeDeliveryWeight") != null) d.addProperty("takeDeliveryWeight", weight(call.str("takeDeliveryWeight"), true, "请输入收货重量"));
            pictures(d, "1", call.str("bdPicUrl"), false);
            pictures(d, "2", call.str("picUrl"), "1".equals(text(d, "businessMode")) || call.str("bdPicUrl") == null);
            d.addProperty("signStatus", "0");
            return null;
        });

        // 上传回单: the order's receipt pictures as they now stand (picType 2).
        s.ref("pro/business/delivery/uploadPic", call -> {
            JsonObject d = dispatch(st, call);
            String status = text(d, "valStatus");
            if (!"30".equals(status) && !"90".equals(status)) throw new BackendServer.Fail("当前状态不能上传回单");
            if ("1".equals(text(d, "settleStatus"))) throw new BackendServer.Fail("运单已结算，不能修改回单");
            pictures(d, call.str("picType") == null ? "2" : call.str("picType"), call.str("picUrl"), true);
            return null;
        });

        // 修改重量: type 1 loading weight (from loading on), type 2 receiving weight and car count (after receipt).
        s.ref("pro/business/delivery/updateWeight", call -> {
            JsonObject d = dispatch(st, call);
            editable(d);
            String type = call.need("type", "修改类型不能为空");
            String status = text(d, "valStatus");
            if ("1".equals(type)) {
                if (!"30".equals(status) && !"90".equals(status)) throw new BackendServer.Fail("装货后才能修改装车重量");
                d.addProperty("truckLoadingWeight", weight(call.str("weight"), true, "请输入装车重量"));
            } else if ("2".equals(type)) {
                if (!"90".equals(status)) throw new BackendServer.Fail("收货后才能修改收货重量");
                String w = call.str("weight");
                if (w != null && !w.isEmpty()) d.addProperty("takeDeliveryWeight", weight(w, true, "请输入收货重量"));
                set(d, "planCarNum", call.str("planCarNum"));
            } else {
                throw new BackendServer.Fail("修改类型错误");
            }
            return null;
        });

        // The receiving card of an order: the driver's other cards, the check, and the change.
        s.ref("pro/business/delivery/noDefaultCard", call -> {
            JsonObject d = dispatch(st, call);
            JsonArray out = new JsonArray();
            for (JsonObject b : CargoEndpoints.cardsOf(st, text(d, "driverId"))) {
                if (CargoEndpoints.cardId(b).equals(text(d, "tblId"))) continue;
                JsonObject o = CargoEndpoints.copy(b);
                o.addProperty("tblId", CargoEndpoints.cardId(b));
                o.addProperty("isCheck", false);
                out.add(o);
            }
            return out;
        });

        s.ref("pro/business/delivery/bindDeliveryCardLiveCheck", call -> {
            JsonObject d = dispatch(st, call);
            JsonObject card = CargoEndpoints.chosenCard(st, call.user, call.need("driverBankCardId", "请选择银行卡"));
            if (card == null) throw new BackendServer.Fail("银行卡不存在");
            boolean other = !text(card, "cardHolderName").equals(text(call.user, "name"));
            JsonObject data = new JsonObject();
            data.addProperty("liveFlag", other ? "1" : "0");
            data.addProperty("liveCheckFlag", other ? "1" : "0");
            data.addProperty("processId", other ? st.newId() : "");
            return data;
        });

        // verifyMode "1": the face check passed (a "liveChecks" record of the user with status "1");
        // else the SMS code sent by sendMessage/pro/bindBankCode.
        s.ref("pro/business/delivery/bindDeliveryCard", call -> {
            JsonObject d = dispatch(st, call);
            if (!call.userId().equals(text(d, "driverId"))) throw new BackendServer.Fail("只有司机本人可以修改收款卡");
            if ("1".equals(text(d, "settleStatus"))) throw new BackendServer.Fail("运单已结算，不能修改收款卡");
            JsonObject card = CargoEndpoints.chosenCard(st, call.user, call.need("tblId", "请选择银行卡"));
            if ("1".equals(call.str("verifyMode"))) {
                if (st.where("liveChecks", c -> call.userId().equals(text(c, "userId")) && "1".equals(text(c, "status"))).isEmpty()) {
                    throw new BackendServer.Fail("身份验证未通过");
                }
            } else {
                st.checkCode("pro/bindBankCode", text(call.user, "mobile"), call.need("verifyCode", "请输入验证码"));
            }
            d.addProperty("tblId", CargoEndpoints.cardId(card));
            for (String k : new String[]{"bankName", "bankNum", "cardHolderName", "defaultFlag"}) d.addProperty(k, text(card, k));
            return null;
        });

        // Site queue (排队取号) at the loading place of orders that take part in one.
        s.ref("vehicleNode/findQueueInfo", call -> {
            JsonObject d = dispatch(st, call);
            JsonObject n = lastNode(st, text(d, "id"));
            return n == null ? new JsonObject() : nodeView(st, n);
        });

        s.ref("vehicleNode/add", call -> {
            JsonObject d = dispatch(st, call);
            if (!call.userId().equals(text(d, "driverId"))) throw new BackendServer.Fail("只有司机本人可以排队");
            if (!"1".equals(text(d, "activeQueue"))) throw new BackendServer.Fail("该运单无需排队");
            if (!"10".equals(text(d, "valStatus")) && !"20".equals(text(d, "valStatus"))) throw new BackendServer.Fail("当前状态不能排队取号");
            JsonObject last = lastNode(st, text(d, "id"));
            if (last != null && queued(last)) throw new BackendServer.Fail("您已在排队中");
            double lat = dbl(call.body, "endPlateLat"), lng = dbl(call.body, "endPlateLng");
            if (CargoEndpoints.km(lat, lng, dbl(d, "startPlateLat"), dbl(d, "startPlateLng")) > QUEUE_KM) {
                throw new BackendServer.Fail("请到达装货地附近后再排队取号");
            }
            JsonObject n = new JsonObject();
            n.addProperty("deliveryId", text(d, "id"));
            n.addProperty("vehicleNum", text(d, "vehicleNum"));
            n.addProperty("queueName", text(d, "queueName"));
            n.addProperty("nodeName", text(d, "nodeName"));
            n.addProperty("valStatus", "10");
            n.addProperty("signTime", now());
            st.insert("queueNodes", n);
            n.addProperty("nodeId", text(n, "id"));
            return nodeView(st, n);
        });

        s.ref("vehicleNode/cancel", call -> {
            JsonObject n = st.byId("queueNodes", call.need("nodeId", "排队信息不存在"));
            JsonObject d = n == null ? null : st.byId("dispatches", text(n, "deliveryId"));
            if (d == null || !call.userId().equals(text(d, "driverId"))) throw new BackendServer.Fail("排队信息不存在");
            if (!"10".equals(text(n, "valStatus")) && !"20".equals(text(n, "valStatus"))) throw new BackendServer.Fail("当前排队状态不能取消");
            n.addProperty("valStatus", "90");
            return null;
        });

        // 异常上报: the phrases offered (by warnFrom) and the report itself.
        s.ref("pts/dict/queryDictByKey", call -> {
            String from = call.need("warnFrom", "参数错误");
            JsonArray out = new JsonArray();
            for (JsonObject p : st.where("abnormalPhrases", p -> from.equals(text(p, "warnFrom")))) out.add(text(p, "text"));
            return out;
        });

        s.ref("pts/warning/abnormalReport", call -> {
            JsonObject d = dispatch(st, call);
            String detail = call.need("warnDetail", "请输入异常信息");
            JsonObject r = new JsonObject();
            r.addProperty("deliveryId", text(d, "id"));
            r.addProperty("deliveryNum", text(d, "deliveryNum"));
            r.addProperty("vehicleNum", call.str("vehicleNum") == null ? text(d, "vehicleNum") : call.str("vehicleNum"));
            r.addProperty("warnDetail", detail);
            r.addProperty("warnFrom", "8");
            r.addProperty("userId", call.userId());
            r.addProperty("createdTime", now());
            st.insert("abnormalReports", r);
            return null;
        });

        // 运输协议 of an order (an HTML page, sent as it is).
        s.ref("pro/user/agreement/getTransAgreement", call -> {
            JsonObject d = dispatch(st, call);
            String shipper = "1".equals(text(d, "carrierType")) ? text(d, "ownerName") : name(st, text(d, "carrierId"));
            call.raw("text/html;charset=UTF-8", CargoEndpoints.contract(d, shipper, text(d, "driverName"), text(d, "driverPhone"),
                    dbl(d, "weight"), text(d, "deliveryNum")).getBytes(StandardCharsets.UTF_8));
            return null;
        });

        // 进厂二维码 of an order (a PNG; the app sends no tk with it): its text names the order by id
        // ("delivery/get/<deliveryId>"), for the site's gate; the app's own scanner takes it for no grab code.
        s.open("pub/qrCode", call -> {
            JsonObject d = st.byId("dispatches", call.need("deliveryId", "运单ID不能为空"));
            if (d == null) throw new BackendServer.Fail("运单不存在");
            call.raw("image/png", CargoEndpoints.qrPng("http://127.0.0.1:" + s.port() + "/v1/pro/business/delivery/get/" + text(d, "id")));
            return null;
        });

        s.ref("pro/business/delivery/driverBillInfo", call -> {
            JsonObject d = dispatch(st, call);
            if (!call.userId().equals(text(d, "driverId"))) throw new BackendServer.Fail("运单不存在");
            return driverBill(d);
        });

        // Background GPS upload while an order is on the way.
        s.ref("pro/user/driver/location/c", call -> {
            JsonObject d = dispatch(st, call);
            if (!call.userId().equals(text(d, "driverId"))) throw new BackendServer.Fail("运单不存在");
            JsonElement p = call.body.get("locationPointVo");
            if (p == null || !p.isJsonObject()) throw new BackendServer.Fail("位置信息不能为空");
            JsonObject g = new JsonObject();
            g.addProperty("driverId", call.userId());
            g.addProperty("deliveryId", text(d, "id"));
            g.addProperty("locationLat", dbl(p.getAsJsonObject(), "locationLat"));
            g.addProperty("locationLng", dbl(p.getAsJsonObject(), "locationLng"));
            g.addProperty("createdTime", now());
            st.insert("gpsPoints", g);
            return null;
        });

        // How often (seconds) the driver's position is uploaded.
        s.ref("pro/user/driver/location/config", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("driverLocationConfig", text(call.user, "driverLocationConfig"));
            return data;
        });
    }

    // ---- the dispatch order -----------------------------------------------------------------

    /** A new dispatch order for a driver and vehicle, copied from a cargo source or a transport order. */
    static JsonObject newDispatch(State st, JsonObject source, JsonObject driver, JsonObject vehicle, JsonObject card, double weight,
                                  String carrierId, String carrierType, JsonObject transport) {
        JsonObject d = new JsonObject();
        for (String k : SNAPSHOT) if (source.has(k)) d.add(k, source.get(k).deepCopy());
        String id = st.newId();
        d.addProperty("id", id);
        d.addProperty("deliveryId", id);
        d.addProperty("deliveryNum", "DD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        d.addProperty("transId", transport == null ? "0" : text(transport, "id"));
        d.addProperty("transNum", transport == null ? "" : text(transport, "transNum"));
        d.addProperty("driverId", text(driver, "id"));
        d.addProperty("driverName", text(driver, "name"));
        d.addProperty("driverPhone", text(driver, "mobile"));
        d.addProperty("vehicleId", vehicle == null ? "" : CargoEndpoints.vehicleId(vehicle));
        d.addProperty("vehicleNum", vehicle == null ? "" : text(vehicle, "vehicleNum"));
        d.addProperty("carrierId", carrierId);
        d.addProperty("carrierType", carrierType);
        d.add("weight", number(weight));
        d.addProperty("qty", 1);
        d.addProperty("valStatus", "10");
        d.addProperty("createdTime", now());
        for (String k : new String[]{"billTime", "deliveryTime", "finishTime", "signTime"}) d.add(k, JsonNull.INSTANCE);
        for (String k : new String[]{"truckLoadingWeight", "takeDeliveryWeight", "loadingBillId", "poundNum", "planCarNum", "payBillStatus",
                "firstRejectReason", "signPersonName", "settleBillId", "preloadingWeight", "brokerTollType", "brokerTollAmount",
                "brokerTollRatio", "brokerTollPriceDiff"}) {
            d.addProperty(k, "");
        }
        d.add("picUrlList", new JsonArray());
        d.add("bdPicUrlList", new JsonArray());
        d.addProperty("settleStatus", "0");
        d.addProperty("signStatus", "0");
        d.addProperty("applyCancelFlag", "0");
        d.addProperty("prepayPaystatus", "0");
        d.addProperty("goodsOwnerPs", text(source, "remark"));
        boolean self = transport == null;
        d.addProperty("feeFlag", self ? text(source, "feeFlag") : "0");
        d.addProperty("feeAmount", self ? text(source, "feeAmount") : "0");
        d.addProperty("feeStatus", "0");
        d.add("feeDeadlineAt", self && "1".equals(text(source, "feeFlag"))
                ? new JsonPrimitive(now() + CargoEndpoints.FEE_MINUTES * 60000L) : JsonNull.INSTANCE);
        long cancelMinutes = (long) dbl(source, "cancelMinutes");
        d.addProperty("orderCancelMinTime", self && cancelMinutes > 0 ? String.valueOf(now() + cancelMinutes * 60000L) : "");
        d.addProperty("carryPriceTax", text(source, "carryPriceTax").isEmpty() ? text(source, "priceTax") : text(source, "carryPriceTax"));
        d.addProperty("tblId", card == null ? "" : CargoEndpoints.cardId(card));
        for (String k : new String[]{"bankName", "bankNum", "cardHolderName", "defaultFlag"}) d.addProperty(k, card == null ? "" : text(card, k));
        st.insert("dispatches", d);
        return d;
    }

    /** An order as the beans read it: the record plus the fee countdown, amounts and the agent's view. */
    static JsonObject view(State st, JsonObject d) {
        JsonObject v = CargoEndpoints.copy(d);
        v.remove("feeDeadlineAt");
        v.addProperty("feeDeadline", d.get("feeDeadlineAt") == null || d.get("feeDeadlineAt").isJsonNull() ? 0
                : Math.max(0, ((long) dbl(d, "feeDeadlineAt") - now()) / 1000));
        v.add("orderCancelMinTime", CargoEndpoints.orNull(text(d, "orderCancelMinTime")));
        for (String k : new String[]{"picUrlList", "bdPicUrlList"}) if (!d.has(k) || !d.get(k).isJsonArray()) v.add(k, new JsonArray());
        double base = freight(d);
        v.addProperty("payAmount", fmt(round(base - toll(d, base))));
        if (!d.has("disPlayFlag")) v.addProperty("disPlayFlag", "1");
        v.addProperty("driverName", text(d, "driverName"));
        JsonObject broker = st.byId("users", text(d, "carrierId"));
        if (broker != null && !"1".equals(text(d, "carrierType"))) {
            JsonObject card = CargoEndpoints.defaultCard(CargoEndpoints.cardsOf(st, text(broker, "id")));
            v.addProperty("receBankName", card == null ? "" : text(card, "bankName"));
            v.addProperty("receBankNum", card == null ? "" : text(card, "bankNum"));
            v.addProperty("receBankOwner", card == null ? "" : text(card, "cardHolderName"));
        }
        return v;
    }

    /** The order named by the request's deliveryId, if the user drives it or dispatched it. */
    static JsonObject dispatch(State st, BackendServer.Call call) {
        JsonObject d = st.byId("dispatches", call.need("deliveryId", "运单ID不能为空"));
        if (d == null || !mine(d, call.user)) throw new BackendServer.Fail("运单不存在");
        return d;
    }

    static boolean mine(JsonObject d, JsonObject user) {
        String id = user.get("id").getAsString();
        return "GR".equals(text(user, "userType")) ? id.equals(text(d, "driverId")) : id.equals(text(d, "carrierId"));
    }

    private static boolean inStatus(JsonObject d, String status) {
        String s = text(d, "valStatus");
        if (status == null || status.isEmpty() || "0".equals(status)) return true;
        switch (status) {
            case "1":
                return "10".equals(s) || "20".equals(s) || "30".equals(s);
            case "2":
                return "90".equals(s);
            case "9":
                return "90".equals(s) && "1".equals(text(d, "settleStatus"))
                        && ("10".equals(text(d, "payBillStatus")) || "30".equals(text(d, "payBillStatus")));
            case "98":
                return "90".equals(s) && "20".equals(text(d, "payBillStatus"));
            case "99":
                return "00".equals(s);
            case "5":
                return "05".equals(s);
            default:
                return status.equals(s);
        }
    }

    private static boolean place(JsonObject d, String key, String wanted) {
        if (wanted == null || wanted.trim().isEmpty()) return true;
        String w = wanted.replace(" ", "");
        return (text(d, key + "Province") + text(d, key + "City") + text(d, key + "Country")).startsWith(w) || text(d, key).contains(w);
    }

    static boolean feeUnpaid(JsonObject o) {
        return "1".equals(text(o, "feeFlag")) && !"1".equals(text(o, "feeStatus"));
    }

    /** Orders and transport orders whose info fee was not paid in time are cancelled. */
    static void sweep(State st) {
        long now = now();
        for (JsonObject d : st.where("dispatches", d -> "10".equals(text(d, "valStatus")) && feeUnpaid(d)
                && d.has("feeDeadlineAt") && !d.get("feeDeadlineAt").isJsonNull() && (long) dbl(d, "feeDeadlineAt") < now)) {
            cancel(st, d, "超时未支付信息费，系统自动取消");
        }
        AgentEndpoints.sweep(st);
    }

    /** Cancels an order and gives its weight back to the transport order or the cargo source. */
    static void cancel(State st, JsonObject d, String reason) {
        d.addProperty("valStatus", "00");
        d.addProperty("cancelTime", now());
        d.addProperty("cancelReason", reason);
        JsonObject t = st.byId("transports", text(d, "transId"));
        if (t != null) {
            AgentEndpoints.giveBack(t, dbl(d, "weight"));
        } else {
            CargoEndpoints.giveBack(st, text(d, "publishId"), dbl(d, "weight"));
        }
    }

    private static void countRevoke(State st, JsonObject user) {
        if (revokesThisMonth(st, user.get("id").getAsString()) > REVOKE_LIMIT) user.addProperty("blackFlag", "Y");
    }

    private static int revokesThisMonth(State st, String userId) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        long from = c.getTimeInMillis();
        return st.where("dispatches", d -> userId.equals(text(d, "revokedBy"))
                && Math.max(dbl(d, "cancelTime"), dbl(d, "applyCancelTime")) >= from).size();
    }

    /** Once the owner has signed or the order is settled, weights and pictures stay as they are. */
    private static void editable(JsonObject d) {
        if ("1".equals(text(d, "settleStatus")) || "1".equals(text(d, "signStatus"))) {
            throw new BackendServer.Fail("货主已将订单签收，您不可修改");
        }
    }

    /** The value sent, else the one already on the order. */
    private static String given(String sent, String kept) {
        return sent == null || sent.trim().isEmpty() ? kept : sent;
    }

    /** A weight typed by the user: a positive number, or "" when none is needed and none was given. */
    static String weight(String w, boolean required, String msg) {
        if (w == null || w.trim().isEmpty()) {
            if (required) throw new BackendServer.Fail(msg);
            return "";
        }
        try {
            double v = Double.parseDouble(w.trim());
            if (v <= 0) throw new BackendServer.Fail("重量必须大于0");
            return fmt(v);
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail("请输入正确的重量");
        }
    }

    /** Stores comma-joined picture paths: picType "1" the weighbridge slips, else the receipts. */
    private static void pictures(JsonObject d, String picType, String picUrl, boolean required) {
        if (picUrl == null || picUrl.trim().isEmpty()) {
            if (required) throw new BackendServer.Fail("请上传图片");
            return;
        }
        JsonArray list = new JsonArray();
        for (String p : picUrl.split(",")) if (!p.trim().isEmpty()) list.add(p.trim());
        d.add("1".equals(picType) ? "bdPicUrlList" : "picUrlList", list);
    }

    private static void set(JsonObject d, String key, String value) {
        if (value != null && !value.trim().isEmpty()) d.addProperty(key, value.trim());
    }

    /** What the confirm dialogs ask for: BaoFeng orders need the slip and both weights, others weights and receipts. */
    static JsonObject rules(JsonObject d) {
        boolean baoFeng = "1".equals(text(d, "businessMode"));
        JsonObject r = new JsonObject();
        r.addProperty("carrierCarryMode", text(d, "carrierCarryMode"));
        r.addProperty("truckLoadingBdpicShowFlag", baoFeng ? "1" : "0");
        r.addProperty("truckLoadingPicShowFlag", baoFeng ? "0" : "1");
        r.addProperty("truckLoadingPicActFlag", baoFeng ? "1" : "0");
        r.addProperty("truckLoadingWeightShowFlag", "1");
        r.addProperty("truckLoadingWeightActFlag", "1");
        r.addProperty("takeDeliveryPicShowFlag", "1");
        r.addProperty("takeDeliveryPicActFlag", "1");
        r.addProperty("takeDeliveryWeightShowFlag", "1");
        r.addProperty("takeDeliveryWeightActFlag", "1");
        r.addProperty("takeDeliveryPicSrceFlag", "0");
        r.addProperty("deliveryPicUploadFlag", "1");
        return r;
    }

    // ---- site queue -----------------------------------------------------------------------------

    private static boolean queued(JsonObject n) {
        String s = text(n, "valStatus");
        return "10".equals(s) || "20".equals(s) || "30".equals(s);
    }

    private static JsonObject lastNode(State st, String deliveryId) {
        JsonObject last = null;
        for (JsonObject n : st.where("queueNodes", n -> deliveryId.equals(text(n, "deliveryId")))) {
            if (last == null || dbl(n, "signTime") >= dbl(last, "signTime")) last = n;
        }
        return last;
    }

    /** A queue entry with the number of cars still waiting before it in the same queue. */
    static JsonObject nodeView(State st, JsonObject n) {
        JsonObject v = new JsonObject();
        v.addProperty("nodeId", text(n, "id"));
        v.addProperty("nodeName", text(n, "nodeName"));
        v.addProperty("queueName", text(n, "queueName"));
        v.addProperty("valStatus", text(n, "valStatus"));
        v.add("signTime", number(dbl(n, "signTime")));
        long ahead = st.where("queueNodes", o -> text(o, "queueName").equals(text(n, "queueName"))
                && ("10".equals(text(o, "valStatus")) || "20".equals(text(o, "valStatus")))
                && dbl(o, "signTime") < dbl(n, "signTime")).size();
        v.addProperty("noneCount", String.valueOf(ahead));
        return v;
    }

    // ---- money ----------------------------------------------------------------------------------

    /** The weight freight is paid on: received, else loaded, else dispatched. */
    static double payWeight(JsonObject d) {
        for (String k : new String[]{"takeDeliveryWeight", "truckLoadingWeight", "weight"}) if (dbl(d, k) > 0) return dbl(d, k);
        return 0;
    }

    /** The whole freight of an order (包车: the vehicle price). */
    static double freight(JsonObject d) {
        return round("2".equals(text(d, "valuMode")) ? dbl(d, "price") : dbl(d, "price") * payWeight(d));
    }

    /** The broker's share (分润): 定额 amount, 定率 ratio of the freight, or 定额+价差 per weight. */
    static double toll(JsonObject d, double base) {
        switch (text(d, "brokerTollType")) {
            case "1":
                return dbl(d, "brokerTollAmount");
            case "2":
                return round(base * dbl(d, "brokerTollRatio"));
            case "3":
                return round(dbl(d, "brokerTollAmount") + dbl(d, "brokerTollPriceDiff") * payWeight(d));
            default:
                return 0;
        }
    }

    /** What the loss beyond the allowed ratio costs (at the goods' price). */
    static double lossDeduction(JsonObject d) {
        double loaded = dbl(d, "truckLoadingWeight"), got = dbl(d, "takeDeliveryWeight");
        if (loaded <= 0 || got <= 0) return 0;
        double allowed = "1".equals(text(d, "lossType")) ? dbl(d, "lossWeight") : loaded * dbl(d, "lossRatio");
        return round(Math.max(0, loaded - got - allowed) * dbl(d, "goodPrice"));
    }

    static double insurance(JsonObject d) {
        return "1".equals(text(d, "goodsInsuranceFlag")) && "2".equals(text(d, "goodsInsurancePayerType")) ? dbl(d, "goodsInsuranceAmount") : 0;
    }

    private static JsonObject driverBill(JsonObject d) {
        double trans = freight(d), deduct = lossDeduction(d), manage = toll(d, trans), ins = insurance(d);
        double oil = "2".equals(text(d, "jsType")) ? ("0".equals(text(d, "oilFlag")) ? round(trans * dbl(d, "oilRatio") / 100)
                : dbl(d, "oilAmount")) : 0;
        double prepay = "1".equals(text(d, "prepayFlag")) ? dbl(d, "prepayAmount") : 0;
        double pay = round(trans - deduct - manage - oil - ins - prepay);
        boolean paid = "20".equals(text(d, "payBillStatus"));
        JsonObject b = new JsonObject();
        b.addProperty("transAmount", fmt(trans));
        b.addProperty("deductAmount", fmt(deduct));
        b.addProperty("dumpAmount", "0");
        b.addProperty("manageAmount", fmt(manage));
        b.addProperty("oilAmount", fmt(oil));
        b.addProperty("rebateAmount", "0");
        b.addProperty("payAmount", fmt(pay));
        b.addProperty("payAmountAct", paid ? fmt(pay) : "");
        b.addProperty("payFeeAmount", 0);
        b.addProperty("receBankName", text(d, "bankName"));
        b.addProperty("receBankNum", text(d, "bankNum"));
        b.addProperty("receBankOwner", text(d, "cardHolderName"));
        b.addProperty("valStatus", text(d, "payBillStatus"));
        b.add("payFinishDate", number(paid ? dbl(d, "finishTime") : 0));
        b.addProperty("prepayTotAmount", fmt(prepay));
        b.addProperty("prepayPayAmount", fmt(prepay));
        b.addProperty("prepayPayAmountAct", "1".equals(text(d, "prepayPaystatus")) ? fmt(prepay) : "");
        b.addProperty("prepayPayFeeAmount", "0");
        b.addProperty("prepayReceBankName", prepay > 0 ? text(d, "bankName") : "");
        b.addProperty("prepayReceBankNum", prepay > 0 ? text(d, "bankNum") : "");
        b.addProperty("prepayReceBankOwner", prepay > 0 ? text(d, "cardHolderName") : "");
        b.addProperty("prepayValStatus", text(d, "prepayPaystatus"));
        insuranceFields(b, d);
        b.add("feeVoList", feeList(d));
        return b;
    }

    static void insuranceFields(JsonObject b, JsonObject d) {
        for (String k : new String[]{"goodsInsuranceFlag", "goodsInsuranceAmount", "goodsInsurancePayerType"}) b.addProperty(k, text(d, k));
        b.addProperty("goodsInsurancePayerIdType", text(d, "goodsInsurancePayerType"));
    }

    private static JsonArray feeList(JsonObject d) {
        JsonArray out = new JsonArray();
        double deduct = lossDeduction(d);
        if (deduct > 0) out.add(fee("亏吨扣款", fmt(deduct)));
        double ins = insurance(d);
        if (ins > 0) out.add(fee("货物保险费", fmt(ins)));
        return out;
    }

    private static JsonObject fee(String name, String value) {
        JsonObject f = new JsonObject();
        f.addProperty("fieldName", name);
        f.addProperty("fieldValue", value);
        return f;
    }

    static String name(State st, String userId) {
        JsonObject u = st.byId("users", userId);
        return u == null ? "" : text(u, "name");
    }
}
