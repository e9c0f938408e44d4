// Stand-in for the app's backend: the driver's "my centre" (我的) tab.
// Dashboard head info, blacklist and unread counts; messages and their read marks; SMS-template
// configs; settings (change phone, close account, the pay password check and switch); bank cards
// (the default card, set default by face, the driver's own card save, face binding); the
// collection-agency (委托代收) agreement; the liveness checks of the agreements and cards;
// complaints; evaluations; trading records; cancel requests; preferred cargo types and regular
// routes; vehicle emission registration; annual vehicle reviews; individual business registration;
// the broker's accepted drivers. Seed: stubs/data/seed/centre.json. Time fields of this area's
// seed may be written "now-3d" / "now+2h" / "now-10m": they are turned into epoch ms at start.
// The face comparison behind the liveness checks has no engine here, so it never passes (as the
// liveness SDK's licence on this host never lets a check start).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MyCentreEndpoints {
    /** A pay password check's key is good for one payment within this time. */
    private static final long KEY_TTL_MS = 5 * 60 * 1000;
    private static final String[] COLLECTIONS = {"bankCards", "agreements", "payPasswords", "collAgreements", "centreProfiles",
            "blacklist", "messages", "msgTemplates", "msgConfigs", "complaints", "evaluations", "tradingRecords", "deliveryCancels",
            "driverCatalogs", "driverRoutes", "lvesStandards", "vehicleEmissions", "vehicleAudits", "businessRegistrations",
            "oilUsers", "oilRecharges", "oilProductTypes", "oilStations", "oilConsumeOrders", "oilDetails", "oilRecycles", "appFlags"};
    private static final List<String> COL_TYPES = Arrays.asList("1", "2", "3", "4", "5");
    private static final List<String> LIVE_BUSINESS = Arrays.asList("2", "3", "4");
    private static final Pattern RELATIVE = Pattern.compile("now([+-]\\d+)([smhd])");

    private MyCentreEndpoints() {
    }

    static void register(BackendServer s) {
        State st = s.state;
        resolveTimes(st);

        // ---- dashboard -------------------------------------------------------------------
        s.ref("pro/user/driver/findDriverHeadInfo", call -> {
            JsonObject u = call.user;
            JsonObject profile = st.find("centreProfiles", "userId", call.userId());
            JsonObject vehicle = vehicleOf(st, call.userId());
            JsonObject lves = st.find("vehicleEmissions", "userId", call.userId());
            JsonObject data = new JsonObject();
            data.addProperty("auditStatus", "2".equals(text(u, "auditStatus")));
            data.addProperty("phone", text(u, "mobile"));
            data.addProperty("liveStatus", text(u, "liveStatus"));
            data.addProperty("userInfo", text(u, "name"));
            data.addProperty("individualBusinessStatus", profile != null && profile.has("individualBusiness") && profile.get("individualBusiness").getAsBoolean());
            data.addProperty("valStatus", profile == null ? "1" : text(profile, "valStatus"));
            data.addProperty("vehicAuditStatus", vehicle == null ? "0" : text(vehicle, "auditedStatus"));
            data.addProperty("vehicleNum", vehicle == null ? "" : text(vehicle, "vehicleNum"));
            data.addProperty("vehicleLvesAuditedStatus", lves == null ? "0" : text(lves, "auditedStatus"));
            data.addProperty("driverAuditStatus", text(u, "auditStatus"));
            return data;
        });

        // Blacklist marks: the remaining time (ms) of a mark still in force, for the driver and his vehicle;
        // a driver flagged on his record (blackFlag "Y", too many revoked orders) is listed without a time.
        s.ref("pro/user/black/r", call -> {
            long now = System.currentTimeMillis();
            JsonObject vehicle = vehicleOf(st, call.userId());
            String plate = vehicle == null ? "" : text(vehicle, "vehicleNum");
            long driverLeft = 0, vehicleLeft = 0;
            for (JsonObject b : st.where("blacklist", b -> true)) {
                long left = time(b, "untilTime") - now;
                if (left <= 0) continue;
                if ("driver".equals(text(b, "blackType")) && call.userId().equals(text(b, "userId"))) driverLeft = Math.max(driverLeft, left);
                if ("vehicle".equals(text(b, "blackType")) && !plate.isEmpty() && plate.equals(text(b, "vehicleNum"))) vehicleLeft = Math.max(vehicleLeft, left);
            }
            JsonObject data = new JsonObject();
            data.addProperty("blackFlag", driverLeft > 0 || "Y".equals(text(call.user, "blackFlag")) ? "Y" : "N");
            data.addProperty("vehicleFlag", vehicleLeft > 0 ? "Y" : "N");
            data.addProperty("blackDriverTime", driverLeft > 0 ? String.valueOf(driverLeft) : "");
            data.addProperty("blackVehicleTime", vehicleLeft > 0 ? String.valueOf(vehicleLeft) : "");
            return data;
        });

        s.ref("tempCloseFlag", call -> {
            JsonObject flag = st.find("appFlags", "name", "tempCloseFlag");
            return new JsonPrimitive(flag == null ? "" : text(flag, "value"));
        });

        // ---- messages --------------------------------------------------------------------
        s.ref("pro/user/message/countNoRead", call -> {
            JsonArray data = new JsonArray();
            for (String type : COL_TYPES) {
                JsonObject count = new JsonObject();
                count.addProperty("colType", type);
                count.addProperty("total", st.where("messages", m -> mine(m, call) && type.equals(text(m, "colType")) && !"2".equals(text(m, "readFlag"))).size());
                data.add(count);
            }
            return data;
        });

        s.ref("pro/user/message/l", call -> {
            String type = call.str("colType");
            List<JsonObject> list = st.where("messages", m -> mine(m, call) && (type == null || type.isEmpty() || type.equals(text(m, "colType"))));
            list.sort(newestFirst("createdTime"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : list) {
                JsonObject row = new JsonObject();
                row.addProperty("gtMesId", text(m, "id"));
                row.addProperty("colName", text(m, "colName"));
                row.addProperty("colContent", text(m, "colContent"));
                row.addProperty("readFlag", text(m, "readFlag"));
                row.addProperty("createdTime", time(m, "createdTime"));
                rows.add(row);
            }
            return page(rows, call.num("page", 0), call.num("sizePerPage", 15));
        });

        s.ref("pro/user/message/u", call -> {
            JsonObject m = st.byId("messages", call.need("gtMesId", "消息id不能为空"));
            if (m == null || !mine(m, call)) throw new BackendServer.Fail("消息不存在");
            String flag = call.need("readFlag", "参数错误");
            if (!"1".equals(flag) && !"2".equals(flag)) throw new BackendServer.Fail("参数错误");
            m.addProperty("readFlag", flag);
            return null;
        });

        // SMS template configs: a template is on unless the user holds a closing row for it (its tblId).
        s.ref("contact/userConfig/driverSmsTemplateConfig", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject t : st.where("msgTemplates", t -> true)) {
                JsonObject closed = closingRow(st, call.userId(), text(t, "smsTempId"));
                JsonObject row = new JsonObject();
                row.addProperty("tblId", closed == null ? "" : text(closed, "id"));
                row.addProperty("smsTempId", text(t, "smsTempId"));
                row.addProperty("tempName", text(t, "tempName"));
                row.addProperty("channelConfig", text(t, "channelConfig"));
                row.addProperty("valStatus", closed == null ? "1" : "0");
                data.add(row);
            }
            return data;
        });
        s.ref("contact/userConfig/deleteDriverUserConfig", call -> {
            JsonObject row = st.byId("msgConfigs", call.need("tblId", "参数错误"));
            if (row == null || !call.userId().equals(text(row, "userId"))) throw new BackendServer.Fail("该消息通知已开启");
            st.remove("msgConfigs", row);
            return null;
        });
        s.ref("contact/userConfig/addUserConfig", call -> {
            String temp = call.need("msgTemplateId", "参数错误");
            if (st.find("msgTemplates", "smsTempId", temp) == null) throw new BackendServer.Fail("消息模板不存在");
            if (closingRow(st, call.userId(), temp) != null) throw new BackendServer.Fail("该消息通知已关闭");
            JsonObject row = new JsonObject();
            row.addProperty("userId", call.userId());
            row.addProperty("smsTempId", temp);
            row.addProperty("createdTime", System.currentTimeMillis());
            st.insert("msgConfigs", row);
            return null;
        });

        // ---- settings --------------------------------------------------------------------
        s.ref("pro/user/changePhoneByDriverOrBroker", call -> {
            String phone = call.need("newPhone", "请输入新手机号").trim();
            if (!phone.matches("1\\d{10}")) throw new BackendServer.Fail("请输入正确的手机号");
            if (phone.equals(text(call.user, "mobile"))) throw new BackendServer.Fail("新手机号不能与原手机号相同");
            if (st.find("users", "mobile", phone) != null || st.find("users", "loginName", phone) != null) {
                throw new BackendServer.Fail("该手机号已注册");
            }
            st.checkCode("sendCodeMessage/7", phone, call.need("messCode", "请输入验证码"));
            call.user.addProperty("mobile", phone);
            call.user.addProperty("loginName", phone);
            JsonObject oil = st.find("oilUsers", "userId", call.userId());
            if (oil != null) oil.addProperty("phone", phone);
            return null;
        });

        s.ref("pro/user/driver/closeAccountCheck", call -> {
            closeAccountRules(st, call.userId());
            return null;
        });
        s.ref("pro/user/driver/closeAccount", call -> {
            st.checkCode("pro/driverCloseAccountCode", text(call.user, "mobile"), call.need("verifyCode", "请输入验证码"));
            closeAccountRules(st, call.userId());
            st.remove("users", call.user);
            st.sessions.values().removeIf(id -> id.equals(call.userId()));
            return null;
        });

        s.ref("pro/user/driver/payPassword/check", call -> new JsonPrimitive(payPassword(st, call.userId()) != null));

        // Checks the pay password and hands out a one-time key the payment then presents.
        s.ref("pro/user/driver/payPassword/verify", call -> {
            String password = call.need("payPasswd", "请输入支付密码");
            if (!password.matches("\\d{6}")) throw new BackendServer.Fail("支付密码为6位数字");
            JsonObject saved = payPassword(st, call.userId());
            if (saved == null) throw new BackendServer.Fail("您暂未设置支付密码");
            if (!password.equals(text(saved, "payPassword"))) throw new BackendServer.Fail("支付密码错误");
            JsonObject key = new JsonObject();
            key.addProperty("key", st.newToken());
            key.addProperty("userId", call.userId());
            key.addProperty("createdTime", System.currentTimeMillis());
            key.addProperty("used", false);
            st.insert("paymentKeys", key);
            return new JsonPrimitive(text(key, "key"));
        });

        s.ref("pro/user/u/payFlag", call -> {
            String flag = call.need("ifPassword", "参数错误");
            if (!"0".equals(flag) && !"1".equals(flag)) throw new BackendServer.Fail("参数错误");
            JsonObject saved = payPassword(st, call.userId());
            if (saved == null) throw new BackendServer.Fail("您暂未设置支付密码");
            saved.addProperty("ifPassword", flag);
            return null;
        });

        // ---- liveness (face) checks ------------------------------------------------------
        s.ref("pro/user/driver/certificationDriverBusiness", call -> {
            call.need("dataPhoto", "请先完成人脸采集");
            String type = call.need("businessType", "业务类型不能为空");
            if (!LIVE_BUSINESS.contains(type)) throw new BackendServer.Fail("业务类型错误");
            JsonObject check = new JsonObject();
            check.addProperty("userId", call.userId());
            check.addProperty("businessType", type);
            check.add("processIdList", call.body.has("processIdList") ? call.body.get("processIdList") : new JsonArray());
            check.addProperty("status", "0");
            check.addProperty("createdTime", System.currentTimeMillis());
            st.insert("liveChecks", check);
            JsonObject data = new JsonObject();
            data.addProperty("certificationStatus", false);
            data.addProperty("msg", "人脸比对未通过，请确认为本人操作后重试");
            data.addProperty("liveId", text(check, "id"));
            return data;
        });
        s.ref("pro/user/driver/certificationDriver", call -> {
            call.need("dataPhoto", "请先完成人脸采集");
            JsonObject check = new JsonObject();
            check.addProperty("userId", call.userId());
            check.addProperty("businessType", "1");
            check.addProperty("status", "0");
            check.addProperty("createdTime", System.currentTimeMillis());
            st.insert("liveChecks", check);
            if (!"2".equals(text(call.user, "liveStatus"))) call.user.addProperty("liveStatus", "1");
            throw new BackendServer.Fail("人脸比对未通过，请确认为本人操作后重试");
        });

        // Signing agreements with brokers: a driver whose identity was never verified by liveness signs after a check.
        s.ref("pro/user/broker/driver/checkDriverProcessLive", call -> {
            if (!call.body.has("brokerIds") || !call.body.get("brokerIds").isJsonArray() || call.body.getAsJsonArray("brokerIds").size() == 0) {
                throw new BackendServer.Fail("请选择要签约的协议");
            }
            List<String> ids = new ArrayList<>();
            for (JsonElement e : call.body.getAsJsonArray("brokerIds")) {
                String broker = text(e.getAsJsonObject(), "brokerId");
                String driver = text(e.getAsJsonObject(), "driverId");
                if (!call.userId().equals(driver)) throw new BackendServer.Fail("无权操作该协议");
                List<JsonObject> agm = st.where("agreements", a -> broker.equals(text(a, "brokerId")) && driver.equals(text(a, "driverId")) && "2".equals(text(a, "agmFlag")));
                if (agm.isEmpty()) throw new BackendServer.Fail("协议状态已变更，请刷新后重试");
                ids.add(text(agm.get(0), "id"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("liveFlag", "2".equals(text(call.user, "liveStatus")) ? "0" : "1");
            data.addProperty("processId", String.join(",", ids));
            return data;
        });

        // A driver scanning a broker's code (brokerId) or a transport's code (transId): he and his vehicle must be in that broker's fleet.
        s.ref("pro/user/broker/driver/checkAcceptDriverAndVehicle", call -> {
            String broker = call.str("brokerId");
            String transId = call.str("transId");
            if ((broker == null || broker.isEmpty()) && transId != null && !transId.isEmpty()) {
                JsonObject trans = st.find("transports", "transId", transId);
                if (trans == null) throw new BackendServer.Fail("运输单不存在");
                broker = text(trans, "carrierId");
            }
            if (broker == null || broker.isEmpty()) throw new BackendServer.Fail("二维码无效");
            JsonObject b = st.byId("users", broker);
            if (b == null || !("JJR".equals(text(b, "userType")) || "GS".equals(text(b, "userType")))) throw new BackendServer.Fail("二维码无效");
            String brokerId = broker;
            List<JsonObject> rows = st.where("brokerDrivers", r -> brokerId.equals(text(r, "brokerId")) && call.userId().equals(text(r, "driverId")) && "1".equals(text(r, "acceptStatus")));
            if (rows.isEmpty()) throw new BackendServer.Fail("您尚未加入" + text(b, "name") + "的车队，请联系经纪人");
            String vehicleId = text(rows.get(0), "vehicleId");
            if (st.where("brokerVehicles", v -> brokerId.equals(text(v, "brokerId")) && vehicleId.equals(text(v, "vehicleId")) && "1".equals(text(v, "valStatus"))).isEmpty()) {
                throw new BackendServer.Fail("您的车辆尚未被" + text(b, "name") + "接纳，请联系经纪人");
            }
            return null;
        });

        // ---- the broker's accepted drivers ------------------------------------------------
        s.ref("pro/user/broker/driver/acceptDriver", call -> {
            agentOnly(call);
            JsonObject driver = st.byId("users", call.need("driverId", "请选择司机"));
            if (driver == null || !"GR".equals(text(driver, "userType"))) throw new BackendServer.Fail("司机不存在");
            String vehicleId = call.str("vehicleId");
            if (vehicleId == null || vehicleId.isEmpty()) {
                JsonObject vehicle = vehicleOf(st, text(driver, "id"));
                if (vehicle == null) throw new BackendServer.Fail("该司机暂无认证车辆");
                vehicleId = text(vehicle, "id");
            }
            List<JsonObject> rows = st.where("brokerDrivers", r -> call.userId().equals(text(r, "brokerId")) && text(driver, "id").equals(text(r, "driverId")));
            if (!rows.isEmpty() && "1".equals(text(rows.get(0), "acceptStatus"))) throw new BackendServer.Fail("该司机已在您的车队中");
            JsonObject row = rows.isEmpty() ? new JsonObject() : rows.get(0);
            row.addProperty("brokerId", call.userId());
            row.addProperty("driverId", text(driver, "id"));
            row.addProperty("vehicleId", vehicleId);
            row.addProperty("acceptStatus", "1");
            row.addProperty("createdTime", System.currentTimeMillis());
            if (rows.isEmpty()) st.insert("brokerDrivers", row);
            return null;
        });
        s.ref("pro/user/driver/stopDriver", call -> {
            agentOnly(call);
            String driverId = call.need("driverId", "请选择司机");
            List<JsonObject> rows = st.where("brokerDrivers", r -> call.userId().equals(text(r, "brokerId")) && driverId.equals(text(r, "driverId")) && "1".equals(text(r, "acceptStatus")));
            if (rows.isEmpty()) throw new BackendServer.Fail("该司机不在您的车队中");
            rows.get(0).addProperty("acceptStatus", "0");
            return null;
        });
        s.ref("pro/user/driver/getAcceptDriver", call -> {
            agentOnly(call);
            JsonArray data = new JsonArray();
            for (JsonObject r : st.where("brokerDrivers", r -> call.userId().equals(text(r, "brokerId")) && "1".equals(text(r, "acceptStatus")))) {
                JsonObject driver = st.byId("users", text(r, "driverId"));
                JsonObject vehicle = st.byId("vehicles", text(r, "vehicleId"));
                JsonObject row = new JsonObject();
                row.addProperty("driverId", text(r, "driverId"));
                row.addProperty("driverName", driver == null ? "" : text(driver, "name"));
                row.addProperty("driverPhone", driver == null ? "" : text(driver, "mobile"));
                row.addProperty("vehicleId", text(r, "vehicleId"));
                row.addProperty("vehicleNum", vehicle == null ? "" : text(vehicle, "vehicleNum"));
                data.add(row);
            }
            return data;
        });

        // ---- bank cards ------------------------------------------------------------------
        s.ref("pro/user/bankCard/r", call -> {
            JsonObject card = null;
            for (JsonObject c : cards(st, call.userId())) if ("1".equals(text(c, "defaultFlag"))) card = c;
            JsonObject data = new JsonObject();
            for (String key : new String[]{"bankNum", "bankName", "cardHolderName"}) data.add(key, card == null ? JsonNull.INSTANCE : card.get(key));
            return data;
        });

        // Setting another default card: by face when the card is not held by the user himself, else by SMS code.
        s.ref("pro/user/bankCard/isFace", call -> {
            JsonObject card = ownCard(st, call, call.need("tblId", "请选择银行卡"));
            if (!"1".equals(text(card, "authorityFlag"))) throw new BackendServer.Fail("请先完善该银行卡信息");
            if ("1".equals(text(card, "defaultFlag"))) throw new BackendServer.Fail("该卡已是默认收款银行卡");
            return new JsonPrimitive(!selfHeld(card, call.user));
        });
        s.ref("pro/user/bankCard/setDefaultBankCardFace", call -> {
            JsonObject card = ownCard(st, call, call.need("tblId", "请选择银行卡"));
            passedCheck(st, call, call.str("liveId"), "4", text(card, "id"));
            if (!"1".equals(text(card, "authorityFlag"))) throw new BackendServer.Fail("请先完善该银行卡信息");
            for (JsonObject c : cards(st, call.userId())) c.addProperty("defaultFlag", c == card ? "1" : "0");
            card.addProperty("updatedTime", String.valueOf(System.currentTimeMillis()));
            return null;
        });
        s.ref("pro/user/bankCard/authCard", call -> {
            JsonObject card = ownCard(st, call, call.need("tblId", "请选择银行卡"));
            passedCheck(st, call, call.str("liveId"), null, null);
            card.addProperty("authenticationType", "1");
            card.addProperty("updatedTime", String.valueOf(System.currentTimeMillis()));
            return cardAnswer(card, false);
        });

        // The driver's own card, saved with the bind-card SMS code: a new one, or an existing one completed (tblId).
        s.ref("pro/user/bankCard/saveDriverCard", call -> {
            String bankName = call.need("bankName", "请选择开户银行");
            String bankNum = call.need("bankNum", "请输入银行卡号").replace(" ", "");
            String holder = call.need("cardHolderName", "请输入持卡人姓名").trim();
            String holderNum = call.str("cardHolderNum") == null ? "" : call.str("cardHolderNum").trim();
            if (!bankNum.matches("\\d{12,19}")) throw new BackendServer.Fail("请输入正确的银行卡号");
            if (!holderNum.isEmpty() && !holderNum.matches("\\d{17}[\\dXx]")) throw new BackendServer.Fail("请输入正确的身份证号");
            if (!st.list("banks").isEmpty() && st.find("banks", "bank_name", bankName) == null) throw new BackendServer.Fail("暂不支持该银行");
            st.checkCode("pro/bindBankCode", text(call.user, "mobile"), call.need("verifyCode", "请输入验证码"));
            String tblId = call.str("tblId");
            JsonObject card = tblId == null || tblId.isEmpty() ? null : ownCard(st, call, tblId);
            for (JsonObject c : cards(st, call.userId())) {
                if (c != card && bankNum.equals(text(c, "bankNum"))) throw new BackendServer.Fail("该银行卡已绑定");
            }
            long now = System.currentTimeMillis();
            if (card == null) {
                card = new JsonObject();
                card.addProperty("userId", call.userId());
                card.addProperty("defaultFlag", cards(st, call.userId()).isEmpty() ? "1" : "0");
                card.addProperty("consignationType", "0");
                card.addProperty("consignationPath", "");
                card.addProperty("createdTime", now);
                st.insert("bankCards", card);
            }
            card.addProperty("bankName", bankName);
            card.addProperty("bankNum", bankNum);
            card.addProperty("cardHolderName", holder);
            card.addProperty("cardHolderNum", holderNum);
            card.addProperty("authorityFlag", holderNum.isEmpty() ? "0" : "1");
            card.addProperty("updatedTime", String.valueOf(now));
            return cardAnswer(card, true);
        });

        // ---- collection-agency agreement (委托代收) ----------------------------------------
        s.ref("pro/user/collBroker/collInfo", call -> {
            JsonObject coll = currentColl(st, call.userId());
            if (coll == null) return null;
            JsonObject broker = st.byId("users", text(coll, "brokerId"));
            JsonObject data = new JsonObject();
            data.addProperty("collBrokerId", text(coll, "brokerId"));
            data.addProperty("collBrokerName", broker == null ? "" : text(broker, "name"));
            data.addProperty("collBrokerPhone", broker == null ? "" : text(broker, "mobile"));
            data.addProperty("collStatus", text(coll, "collStatus"));
            return data;
        });
        // The agreement text for the broker asked for (none asked: the broker's name left blank).
        s.ref("pro/user/collBroker/collAgreement", call -> {
            String brokerId = call.str("brokerId");
            JsonObject broker = brokerId == null || brokerId.isEmpty() ? null : st.byId("users", brokerId);
            String brokerName = broker == null ? "________" : text(broker, "name");
            String html = "<html><head><meta charset=\"utf-8\"></head><body><h3 style=\"text-align:center\">运费委托代收协议</h3>"
                    + "<p>委托人（司机）：" + text(call.user, "name") + "　手机号：" + text(call.user, "mobile") + "</p>"
                    + "<p>受托人（经纪人）：" + brokerName + (broker == null ? "" : "　手机号：" + text(broker, "mobile")) + "</p>"
                    + "<p>一、委托人委托受托人代为收取委托人通过平台承运货物所得的运费，受托人收款后应在3个工作日内足额支付给委托人。</p>"
                    + "<p>二、受托人不得截留、挪用代收运费；因受托人原因造成委托人损失的，由受托人承担赔偿责任。</p>"
                    + "<p>三、本协议自委托人在平台点击同意之日起生效，任何一方可通过平台解除本协议。</p></body></html>";
            return new JsonPrimitive(html);
        });
        s.ref("pro/user/collBroker/agree", call -> {
            JsonObject coll = pendingColl(st, call);
            coll.addProperty("collStatus", "1");
            coll.addProperty("signTime", System.currentTimeMillis());
            return null;
        });
        s.ref("pro/user/collBroker/reject", call -> {
            JsonObject coll = pendingColl(st, call);
            coll.addProperty("collStatus", "2");
            coll.addProperty("signTime", System.currentTimeMillis());
            return null;
        });

        // ---- complaints ------------------------------------------------------------------
        s.ref("pro/finance/complain/c", call -> {
            String content = call.need("complainContent", "请输入投诉内容").trim();
            if (content.length() > 200) throw new BackendServer.Fail("投诉内容不能超过200字");
            String mobile = call.need("mobile", "请输入联系电话").trim();
            if (!mobile.matches("1\\d{10}")) throw new BackendServer.Fail("请输入正确的联系电话");
            int type = call.num("complainType", 0);
            if (type != 1 && type != 2) throw new BackendServer.Fail("投诉类型错误");
            String pics = call.str("complainPic") == null ? "" : call.str("complainPic");
            if (!pics.isEmpty() && pics.split(",").length > 3) throw new BackendServer.Fail("最多上传3张图片");
            JsonObject c = new JsonObject();
            c.addProperty("userId", call.userId());
            c.addProperty("complainType", type);
            c.addProperty("complainContent", content);
            c.addProperty("complainName", call.str("complainName") == null ? text(call.user, "name") : call.str("complainName"));
            c.addProperty("complainPic", pics);
            if (type == 2) {
                JsonObject d = st.find("dispatches", "deliveryId", call.need("deliveryId", "请选择运单"));
                if (d == null || !call.userId().equals(text(d, "driverId"))) throw new BackendServer.Fail("运单不存在");
                c.addProperty("deliveryId", text(d, "deliveryId"));
                c.addProperty("complaintId", call.str("complaintId") == null || call.str("complaintId").isEmpty() ? text(d, "ownerId") : call.str("complaintId"));
            } else {
                c.addProperty("deliveryId", "");
                c.addProperty("complaintId", "");
            }
            c.addProperty("mobile", mobile);
            c.addProperty("status", "0");
            c.addProperty("createdTime", System.currentTimeMillis());
            st.insert("complaints", c);
            return null;
        });

        // ---- evaluations -----------------------------------------------------------------
        s.ref("pro/finance/comment/queryNotComment", call -> evaluations(st, call, false));
        s.ref("pro/finance/comment/queryAlreadyComment", call -> evaluations(st, call, true));
        s.ref("pro/finance/comment/addComment", call -> {
            String deliveryId = call.need("deliveryId", "运单不能为空");
            List<JsonObject> found = st.where("evaluations", e -> call.userId().equals(text(e, "driverId")) && deliveryId.equals(text(e, "deliveryId")));
            if (found.isEmpty()) throw new BackendServer.Fail("该运单不可评价");
            JsonObject e = found.get(0);
            if (!text(e, "commentLevel").isEmpty()) throw new BackendServer.Fail("该运单已评价");
            int level = call.num("commentLevel", 0);
            if (level < 1 || level > 3) throw new BackendServer.Fail("请选择评价等级");
            String content = call.str("commentContent") == null ? "" : call.str("commentContent").trim();
            if (level == 3 && content.isEmpty()) throw new BackendServer.Fail("请选择差评原因");
            e.addProperty("commentLevel", String.valueOf(level));
            e.addProperty("commentContent", content);
            e.addProperty("anonFlag", call.num("anonFlag", 0));
            e.addProperty("commentTime", System.currentTimeMillis());
            return null;
        });

        // ---- trading records (service fees paid and refunded), by month: the kept ones (tradingRecords)
        // and the info fees paid on the freight side (payments with payStatus "1")
        s.ref("pro/finance/socialRequestFinance/queryByApp", call -> {
            String month = call.str("tradeTime") == null ? "" : call.str("tradeTime").trim();
            SimpleDateFormat fmt = format("yyyy-MM");
            List<JsonObject> all = st.where("tradingRecords", r -> call.userId().equals(text(r, "userId")));
            for (JsonObject pay : st.where("payments", p -> call.userId().equals(text(p, "userId")) && "1".equals(text(p, "payStatus")))) {
                all.add(feePaid(st, pay));
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : all) if (month.isEmpty() || month.equals(fmt.format(new Date(time(r, "tradeTime"))))) list.add(r);
            list.sort(newestFirst("tradeTime"));
            BigDecimal payout = BigDecimal.ZERO, refund = BigDecimal.ZERO;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : list) {
                BigDecimal amount = new BigDecimal(text(r, "amount"));
                if ("1".equals(text(r, "tradeType"))) payout = payout.add(amount);
                else refund = refund.add(amount);
                JsonObject row = copy(r, "startPlate", "endPlate", "publishNum", "tradeType", "amount");
                row.addProperty("tradeTime", time(r, "tradeTime"));
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("sumPayoutAmount", money(payout));
            data.addProperty("sumRefundAmount", money(refund));
            data.add("socialPayResultAppVoPage", page(rows, call.num("page", 0), call.num("sizePerPage", 20)));
            return data;
        });

        // ---- cancel requests of the driver's dispatch orders --------------------------------
        // The kept ones (deliveryCancels) and those the driver made on his dispatch orders (revokedBy):
        // cancelled at once "00", waiting for the owner "10", refused by the owner (order still running) "05".
        s.ref("pro/business/deliveryCancel/searchByDriver", call -> {
            List<JsonObject> list = st.where("deliveryCancels", c -> call.userId().equals(text(c, "driverId")));
            for (JsonObject d : st.where("dispatches", d -> call.userId().equals(text(d, "revokedBy")))) {
                if (list.stream().anyMatch(c -> text(c, "deliveryId").equals(text(d, "deliveryId")))) continue;
                boolean cancelled = "00".equals(text(d, "valStatus")), waiting = "1".equals(text(d, "applyCancelFlag"));
                JsonObject c = new JsonObject();
                c.addProperty("deliveryNum", text(d, "deliveryNum"));
                c.addProperty("deliveryCancelType", cancelled ? "00" : waiting ? "10" : "05");
                c.addProperty("applyType", "2");
                c.addProperty("createdName", text(d, "driverName"));
                c.addProperty("remark", cancelled ? text(d, "cancelReason") : "司机申请撤单");
                c.addProperty("createdTime", cancelled ? time(d, "cancelTime") : time(d, "applyCancelTime"));
                list.add(c);
            }
            list.sort(newestFirst("createdTime"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : list) {
                JsonObject row = copy(c, "deliveryNum", "deliveryCancelType", "applyType", "createdName", "remark");
                row.addProperty("auditTime", time(c, "auditTime") == 0 ? time(c, "createdTime") : time(c, "auditTime"));
                rows.add(row);
            }
            return page(rows, call.num("page", 0), call.num("sizePerPage", 10));
        });

        // ---- preferred cargo types and regular routes ---------------------------------------
        s.ref("pro/user/driverCatalog/l", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject c : st.where("driverCatalogs", c -> call.userId().equals(text(c, "userId")))) data.add(copy(c, "catalogId", "catalogName"));
            return data;
        });
        s.ref("pro/user/driverCatalog/c", call -> {
            if (!call.body.has("data") || !call.body.get("data").isJsonArray() || call.body.getAsJsonArray("data").size() == 0) {
                throw new BackendServer.Fail("请选择货物类型");
            }
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonElement e : call.body.getAsJsonArray("data")) {
                String id = text(e.getAsJsonObject(), "catalogId");
                JsonObject catalog = catalog(st, id);
                if (catalog == null) throw new BackendServer.Fail("货物类型不存在");
                JsonObject c = new JsonObject();
                c.addProperty("userId", call.userId());
                c.addProperty("catalogId", id);
                c.addProperty("catalogName", catalog.has("catalogName") ? text(catalog, "catalogName") : text(e.getAsJsonObject(), "catalogName"));
                if (chosen.stream().noneMatch(x -> id.equals(text(x, "catalogId")))) chosen.add(c);
            }
            for (JsonObject old : st.where("driverCatalogs", c -> call.userId().equals(text(c, "userId")))) st.remove("driverCatalogs", old);
            for (JsonObject c : chosen) st.list("driverCatalogs").add(c);
            call.user.addProperty("catalogFlag", "0");
            return null;
        });
        s.ref("pro/user/driverRoute/l", call -> {
            List<JsonObject> list = st.where("driverRoutes", r -> call.userId().equals(text(r, "userId")));
            list.sort(newestFirst("createdTime"));
            JsonArray content = new JsonArray();
            for (JsonObject r : list) {
                JsonObject row = new JsonObject();
                row.addProperty("routeId", text(r, "id"));
                row.addProperty("startPlace", text(r, "startProvince") + text(r, "startCity") + text(r, "startCountry"));
                row.addProperty("endPlace", text(r, "endProvince") + text(r, "endCity") + text(r, "endCountry"));
                row.addProperty("companyName", text(r, "companyName"));
                content.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("content", content);
            return data;
        });
        s.ref("pro/user/driverRoute/c", call -> {
            String[] keys = {"startProvince", "startCity", "startCountry", "endProvince", "endCity", "endCountry"};
            for (int i = 0; i < keys.length; i++) call.need(keys[i], i < 3 ? "起始地选择不正确!" : "目的地选择不正确!");
            for (JsonObject r : st.where("driverRoutes", r -> call.userId().equals(text(r, "userId")))) {
                boolean same = true;
                for (String key : keys) same &= text(r, key).equals(call.str(key));
                if (same) throw new BackendServer.Fail("该路线已存在");
            }
            JsonObject route = new JsonObject();
            route.addProperty("userId", call.userId());
            for (String key : keys) route.addProperty(key, call.str(key));
            route.addProperty("companyName", call.str("companyName") == null ? "" : call.str("companyName"));
            route.addProperty("companyNameId", call.str("companyNameId") == null ? "" : call.str("companyNameId"));
            route.addProperty("createdTime", System.currentTimeMillis());
            st.insert("driverRoutes", route);
            return null;
        });
        s.ref("pro/user/driverRoute/d", call -> {
            JsonObject route = st.byId("driverRoutes", call.need("routeId", "请选择路线"));
            if (route == null || !call.userId().equals(text(route, "userId"))) throw new BackendServer.Fail("路线不存在");
            st.remove("driverRoutes", route);
            return null;
        });

        // ---- vehicle emission registration (车辆排放量) ---------------------------------------
        s.ref("pro/user/vehicle/getLvesDesc", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject l : st.where("lvesStandards", l -> true)) data.add(copy(l, "lvesName"));
            return data;
        });
        s.ref("pro/user/vehicle/lvesInfo", call -> {
            JsonObject vehicle = vehicleOf(st, call.userId());
            JsonObject lves = st.find("vehicleEmissions", "userId", call.userId());
            JsonObject data = new JsonObject();
            String status = lves == null ? "0" : text(lves, "auditedStatus");
            for (String key : new String[]{"brandModel", "registrationDate", "engineNo", "epipic", "vehicleIdentificationCode", "zcCardPic"}) {
                data.addProperty(key, lves == null ? "" : text(lves, key));
            }
            data.addProperty("auditedStatus", status);
            data.addProperty("canEdit", "1".equals(status) || "2".equals(status) ? "1" : "0");
            JsonObject standard = lves == null ? null : st.find("lvesStandards", "lvesDesc", text(lves, "lvesDesc"));
            data.addProperty("lvesName", standard == null ? "" : text(standard, "lvesName"));
            data.addProperty("vehicleId", vehicle == null ? "" : text(vehicle, "id"));
            data.addProperty("vehicleNum", vehicle == null ? (lves == null ? "" : text(lves, "vehicleNum")) : text(vehicle, "vehicleNum"));
            return data;
        });
        s.ref("pro/user/vehicle/lvesInfo/u", call -> {
            JsonObject lves = st.find("vehicleEmissions", "userId", call.userId());
            String status = lves == null ? "0" : text(lves, "auditedStatus");
            if ("1".equals(status)) throw new BackendServer.Fail("排放信息审核中，请勿重复提交");
            if ("2".equals(status)) throw new BackendServer.Fail("排放信息已审核通过，不可修改");
            String code = call.need("lvesDesc", "请选择车辆排放标准!");
            if (st.find("lvesStandards", "lvesDesc", code) == null) {
                JsonObject byName = st.find("lvesStandards", "lvesName", code);
                if (byName == null) throw new BackendServer.Fail("车辆排放标准不正确");
                code = text(byName, "lvesDesc");
            }
            String epipic = call.need("epipic", "请上传排放清单照片");
            String zcCardPic = call.need("zcCardPic", "请上传行驶证照片");
            String vin = call.need("vehicleIdentificationCode", "请输入车辆识别代号").trim().toUpperCase();
            if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) throw new BackendServer.Fail("车辆识别代号应为17位字母或数字");
            String engineNo = call.need("engineNo", "请输入发动机号").trim();
            String brand = call.need("brandModel", "请输入品牌型号").trim();
            String date = call.need("registrationDate", "请选择注册日期").trim();
            if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) throw new BackendServer.Fail("注册日期格式不正确");
            JsonObject vehicle = vehicleOf(st, call.userId());
            if (lves == null) {
                lves = new JsonObject();
                lves.addProperty("userId", call.userId());
                st.insert("vehicleEmissions", lves);
            }
            lves.addProperty("vehicleNum", vehicle == null ? text(lves, "vehicleNum") : text(vehicle, "vehicleNum"));
            lves.addProperty("lvesDesc", code);
            lves.addProperty("auditedStatus", "1");
            lves.addProperty("auditedRemark", "");
            lves.addProperty("epipic", epipic);
            lves.addProperty("zcCardPic", zcCardPic);
            lves.addProperty("vehicleIdentificationCode", vin);
            lves.addProperty("engineNo", engineNo);
            lves.addProperty("brandModel", brand);
            lves.addProperty("registrationDate", date);
            lves.addProperty("createdTime", System.currentTimeMillis());
            return null;
        });

        // ---- annual vehicle review (车辆年审) ----------------------------------------------
        s.ref("pro/user/vehicleAudit/c", call -> {
            String date = call.need("annualDate", "请选择年检有效期").trim();
            String pic = call.need("annualPic", "请上传年检照片");
            if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) throw new BackendServer.Fail("年检有效期格式不正确");
            if (date.compareTo(format("yyyy-MM-dd").format(new Date())) <= 0) throw new BackendServer.Fail("年检有效期须晚于今天");
            JsonObject vehicle = vehicleOf(st, call.userId());
            if (vehicle == null) throw new BackendServer.Fail("您暂无认证车辆");
            if (!st.where("vehicleAudits", a -> call.userId().equals(text(a, "userId")) && "2".equals(text(a, "auditStatus"))).isEmpty()) {
                throw new BackendServer.Fail("您有待审核的年审申请，请勿重复提交");
            }
            JsonObject audit = new JsonObject();
            audit.addProperty("userId", call.userId());
            audit.addProperty("vehicleNum", text(vehicle, "vehicleNum"));
            audit.addProperty("annualDate", date);
            audit.addProperty("annualPic", pic);
            audit.addProperty("auditStatus", "2");
            audit.addProperty("auditedRemark", "");
            audit.addProperty("createdName", text(call.user, "name"));
            audit.addProperty("createdTime", System.currentTimeMillis());
            st.insert("vehicleAudits", audit);
            return null;
        });
        s.ref("pro/user/vehicleAudit/l", call -> {
            List<JsonObject> list = st.where("vehicleAudits", a -> call.userId().equals(text(a, "userId")));
            list.sort(newestFirst("createdTime"));
            JsonArray content = new JsonArray();
            for (JsonObject a : list) {
                JsonObject row = copy(a, "vehicleNum", "annualDate", "createdName", "auditedRemark");
                row.addProperty("itemType", Integer.parseInt(text(a, "auditStatus")));
                row.addProperty("vehicleAuditId", Integer.parseInt(text(a, "id")));
                row.addProperty("createdTime", time(a, "createdTime"));
                content.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("content", content);
            return data;
        });
        s.ref("pro/user/vehicleAudit/d", call -> {
            JsonObject audit = st.byId("vehicleAudits", String.valueOf(call.num("vehicleAuditId", -1)));
            if (audit == null || !call.userId().equals(text(audit, "userId"))) throw new BackendServer.Fail("年审申请不存在");
            if (!"2".equals(text(audit, "auditStatus"))) throw new BackendServer.Fail("该年审申请已审核，不可撤销");
            st.remove("vehicleAudits", audit);
            return null;
        });

        // ---- individual business registration (个体工商): 10 not applied, 20 pending, 25 certified, 30 rejected
        s.ref("pro/user/businessRegistration/r", call -> {
            JsonObject reg = st.find("businessRegistrations", "userId", call.userId());
            JsonObject data = new JsonObject();
            data.addProperty("regStatus", reg == null ? 10 : Integer.parseInt(text(reg, "regStatus")));
            for (String key : new String[]{"userName", "idNum", "taxNum", "idFontPic", "idBackPic", "signaturePic"}) {
                data.addProperty(key, reg == null ? "" : text(reg, key));
            }
            return data;
        });
        s.ref("pro/user/businessRegistration/u", call -> {
            JsonObject profile = st.find("centreProfiles", "userId", call.userId());
            if (profile == null || !profile.has("individualBusiness") || !profile.get("individualBusiness").getAsBoolean()) {
                throw new BackendServer.Fail("您暂不能办理个体工商注册");
            }
            JsonObject reg = st.find("businessRegistrations", "userId", call.userId());
            if (reg != null && !"10".equals(text(reg, "regStatus"))) throw new BackendServer.Fail("您已提交过个体工商注册申请");
            call.need("idFontPic", "请上传身份证人像面");
            call.need("idBackPic", "请上传身份证国徽面");
            String name = call.need("userName", "请输入姓名").trim();
            String idNum = call.need("idNum", "请输入身份证号").trim();
            if (!idNum.matches("\\d{17}[\\dXx]")) throw new BackendServer.Fail("请输入正确的身份证号");
            call.need("signaturePic", "请签名");
            if (reg == null) {
                reg = new JsonObject();
                reg.addProperty("userId", call.userId());
                st.insert("businessRegistrations", reg);
            }
            for (Map.Entry<String, JsonElement> e : call.body.entrySet()) {
                if (!"deviceInfo".equals(e.getKey()) && e.getValue().isJsonPrimitive()) reg.add(e.getKey(), e.getValue());
            }
            reg.addProperty("userName", name);
            reg.addProperty("idNum", idNum.toUpperCase());
            reg.addProperty("taxNum", "");
            reg.addProperty("regStatus", "20");
            reg.addProperty("createdTime", System.currentTimeMillis());
            return null;
        });
    }

    // ---- shared with OilEndpoints ---------------------------------------------------------

    /** Uses up a key handed out by the pay password check of appUserId; a missing, used, stale or foreign key fails. */
    static void usePaymentKey(State st, String key, String appUserId) {
        JsonObject k = key == null ? null : st.find("paymentKeys", "key", key);
        if (k == null || !appUserId.equals(text(k, "userId")) || k.get("used").getAsBoolean()
                || System.currentTimeMillis() - time(k, "createdTime") > KEY_TTL_MS) {
            throw new BackendServer.Fail("支付密码校验已失效，请重新输入");
        }
        k.addProperty("used", true);
    }

    /** A record's field as text, "" when absent or null. */
    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A time field (epoch ms, number or numeric text), 0 when absent. */
    static long time(JsonObject o, String key) {
        String v = text(o, key);
        try {
            return v.isEmpty() ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Comparator<JsonObject> newestFirst(String key) {
        return (a, b) -> Long.compare(time(b, key), time(a, key));
    }

    /** One page (numbered from 0) of rows, with the page fields the app's beans read. */
    static JsonObject page(List<JsonObject> rows, int page, int size) {
        if (size <= 0) size = 20;
        if (page < 0) page = 0;
        int from = Math.min(rows.size(), page * size), to = Math.min(rows.size(), from + size);
        JsonArray content = new JsonArray();
        for (JsonObject r : rows.subList(from, to)) content.add(r);
        int pages = (rows.size() + size - 1) / size;
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("totalPages", pages);
        data.addProperty("totalElements", rows.size());
        data.addProperty("numberOfElements", content.size());
        data.addProperty("number", page);
        data.addProperty("size", size);
        data.addProperty("first", page == 0);
        data.addProperty("last", page >= pages - 1);
        return data;
    }

    static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) o.add(key, from.has(key) ? from.get(key) : JsonNull.INSTANCE);
        return o;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f;
    }

    // ---- helpers --------------------------------------------------------------------------

    /** Turns this area's seed times written as now±N(s|m|h|d) into epoch ms. */
    private static void resolveTimes(State st) {
        long now = System.currentTimeMillis();
        for (String name : COLLECTIONS) {
            for (JsonObject o : st.where(name, o -> true)) {
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    if (!e.getValue().isJsonPrimitive() || !e.getValue().getAsJsonPrimitive().isString()) continue;
                    Matcher m = RELATIVE.matcher(e.getValue().getAsString());
                    if (!m.matches()) continue;
                    long unit = "s".equals(m.group(2)) ? 1000L : "m".equals(m.group(2)) ? 60000L : "h".equals(m.group(2)) ? 3600000L : 86400000L;
                    e.setValue(new JsonPrimitive(now + Long.parseLong(m.group(1)) * unit));
                }
            }
        }
    }

    private static boolean mine(JsonObject o, BackendServer.Call call) {
        return call.userId().equals(text(o, "userId"));
    }

    /** The driver's vehicle (certification data): the record of the "vehicles" collection held by him. */
    static JsonObject vehicleOf(State st, String userId) {
        for (JsonObject v : st.where("vehicles", v -> userId.equals(text(v, "userId")) || userId.equals(text(v, "driverId")))) return v;
        return null;
    }

    /** A cargo type of the catalogs (certification data), by its catalogId. */
    private static JsonObject catalog(State st, String id) {
        JsonObject c = st.find("catalogs", "catalogId", id);
        return c != null ? c : st.byId("catalogs", id);
    }

    private static JsonObject closingRow(State st, String userId, String tempId) {
        for (JsonObject r : st.where("msgConfigs", r -> userId.equals(text(r, "userId")) && tempId.equals(text(r, "smsTempId")))) return r;
        return null;
    }

    private static JsonObject payPassword(State st, String userId) {
        JsonObject p = st.find("payPasswords", "userId", userId);
        return p == null || text(p, "payPassword").isEmpty() ? null : p;
    }

    /** Closing an account needs every dispatch order finished (90) or cancelled (00) and the point card emptied. */
    private static void closeAccountRules(State st, String userId) {
        if (!st.where("dispatches", d -> userId.equals(text(d, "driverId")) && !"90".equals(text(d, "valStatus")) && !"00".equals(text(d, "valStatus"))).isEmpty()) {
            throw new BackendServer.Fail("您有未完成的运单，暂不能注销账号");
        }
        JsonObject oil = st.find("oilUsers", "userId", userId);
        if (oil != null && new BigDecimal(text(oil, "points")).signum() > 0) throw new BackendServer.Fail("您的点卡余额尚未转出，暂不能注销账号");
    }

    private static void agentOnly(BackendServer.Call call) {
        String type = text(call.user, "userType");
        if (!"JJR".equals(type) && !"GS".equals(type)) throw new BackendServer.Fail("无权操作");
    }

    private static List<JsonObject> cards(State st, String userId) {
        return st.where("bankCards", c -> userId.equals(text(c, "userId")));
    }

    private static JsonObject ownCard(State st, BackendServer.Call call, String tblId) {
        JsonObject card = st.byId("bankCards", tblId);
        if (card == null || !call.userId().equals(text(card, "userId"))) throw new BackendServer.Fail("银行卡不存在");
        return card;
    }

    /** The card is the user's own: its holder is the account holder and it is not a consigned card. */
    private static boolean selfHeld(JsonObject card, JsonObject user) {
        return !"1".equals(text(card, "consignationType")) && text(card, "cardHolderName").equals(text(user, "name"));
    }

    /** The liveness check liveId ("liveChecks": status "1" passed, "0" not) must be this user's, passed,
     *  and (when given) of that business and process. */
    private static void passedCheck(State st, BackendServer.Call call, String liveId, String businessType, String processId) {
        JsonObject check = liveId == null || liveId.isEmpty() ? null : st.byId("liveChecks", liveId);
        if (check == null || !call.userId().equals(text(check, "userId"))) throw new BackendServer.Fail("请先完成身份验证");
        if (businessType != null && !businessType.equals(text(check, "businessType"))) throw new BackendServer.Fail("身份验证与本次操作不符");
        if (processId != null) {
            boolean found = false;
            if (check.has("processIdList") && check.get("processIdList").isJsonArray()) {
                for (JsonElement e : check.getAsJsonArray("processIdList")) found |= !e.isJsonNull() && processId.equals(e.getAsString());
            }
            if (!found) throw new BackendServer.Fail("身份验证与本次操作不符");
        }
        if (!"1".equals(text(check, "status"))) throw new BackendServer.Fail("身份验证未通过，请重新验证");
    }

    /** A card in the shape of BankCardCallbackResponse (numbers) or AuthCardResponse (text). */
    private static JsonObject cardAnswer(JsonObject card, boolean numbers) {
        JsonObject o = copy(card, "bankName", "bankNum", "cardHolderName", "cardHolderNum", "consignationPath", "updatedTime");
        o.addProperty("tblId", text(card, "id"));
        for (String key : new String[]{"authorityFlag", "defaultFlag", "consignationType"}) {
            if (numbers) o.addProperty(key, text(card, key).isEmpty() ? 0 : Integer.parseInt(text(card, key)));
            else o.addProperty(key, text(card, key));
        }
        if (!numbers) {
            o.addProperty("authenticationType", text(card, "authenticationType"));
            o.addProperty("createdTime", text(card, "createdTime"));
        }
        return o;
    }

    /** The driver's collection broker: a signed agreement, else the latest pending one; refused ones are gone. */
    private static JsonObject currentColl(State st, String driverId) {
        JsonObject pending = null;
        for (JsonObject c : st.where("collAgreements", c -> driverId.equals(text(c, "driverId")))) {
            if ("1".equals(text(c, "collStatus"))) return c;
            if ("0".equals(text(c, "collStatus")) && (pending == null || time(c, "createdTime") > time(pending, "createdTime"))) pending = c;
        }
        return pending;
    }

    private static JsonObject pendingColl(State st, BackendServer.Call call) {
        String brokerId = call.need("brokerId", "经纪人不能为空");
        for (JsonObject c : st.where("collAgreements", c -> call.userId().equals(text(c, "driverId")) && brokerId.equals(text(c, "brokerId")))) {
            if ("0".equals(text(c, "collStatus"))) return c;
            if ("1".equals(text(c, "collStatus"))) throw new BackendServer.Fail("您已签约该委托代收协议");
        }
        throw new BackendServer.Fail("该委托代收协议不存在或已处理");
    }

    /** A paid info fee as a trading record: a dispatch order's (type 11, deliveryNum) or a transport order's (10, transNum). */
    private static JsonObject feePaid(State st, JsonObject pay) {
        String number = text(pay, "businessNumber");
        JsonObject order = "10".equals(text(pay, "businessNumberType")) ? st.find("transports", "transNum", number) : st.find("dispatches", "deliveryNum", number);
        JsonObject r = new JsonObject();
        r.addProperty("startPlate", text(order, "startPlate"));
        r.addProperty("endPlate", text(order, "endPlate"));
        r.addProperty("publishNum", text(order, "publishNum"));
        r.addProperty("tradeType", "1");
        r.addProperty("amount", money(new BigDecimal(text(pay, "amount").isEmpty() ? "0" : text(pay, "amount"))));
        r.addProperty("tradeTime", time(pay, "createdTime"));
        return r;
    }

    private static JsonObject evaluations(State st, BackendServer.Call call, boolean done) {
        String level = call.str("commentLevel") == null ? "" : call.str("commentLevel");
        List<JsonObject> list = st.where("evaluations", e -> call.userId().equals(text(e, "driverId"))
                && text(e, "commentLevel").isEmpty() != done && (level.isEmpty() || level.equals(text(e, "commentLevel"))));
        list.sort(newestFirst("payFinishDate"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : list) {
            JsonObject row = done ? copy(e, "startPlate", "endPlate", "payAmount", "commentLevel")
                    : copy(e, "deliveryId", "ownerId", "publishId", "startPlate", "endPlate", "payAmount");
            row.addProperty("payFinishDate", String.valueOf(time(e, "payFinishDate")));
            rows.add(row);
        }
        return page(rows, call.num("page", 0), call.num("sizePerPage", 20));
    }
}
