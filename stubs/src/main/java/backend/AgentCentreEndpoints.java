// Stand-in for the app's backend: the agent's (broker JJR / logistics company GS) my-centre area.
// My centre head, broker identity (brokerProfiles) and company info (logisCompanies), the agent's fleet
// (brokerVehicles: vehicles taken in, with the fleet number vehicleNo and valStatus "1" in use / "0"
// stopped; brokerDrivers: drivers taken in, with the vehicle they drive and acceptStatus "1"/"0"),
// vehicle admission, bank cards (bankCards, shared with the driver; deleted ones go to bankCardHistory)
// and the bank list (banks), the payment password (payPasswords), profit-sharing configs
// (brokerChargeConfigs: one at most enabled; brokerTollRatio is kept as a fraction), carrier routes
// (brokerRoutes), the driver-broker agreements seen from either side (agreements; agmFlag 0 unsigned,
// 2 waiting for the driver, 1 signed, 3 ended, -1 refused) and closing the account.
// Vehicle details come from "vehicles" (the driver whose vehicle it is: "driverId"); a vehicle (or
// driver) is loaded ("onRoadFlag" 1) while a dispatch of it is in state 10, 20 or 30.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

final class AgentCentreEndpoints {
    private static final String BIND_CODE = "pro/bindBankCode";
    private static final String DEL_CODE = "pro/delBankCode";
    private static final String PAY_CODE = "pro/payPwdCode";
    private static final String CLOSE_CODE = "pro/brokerCloseAccountCode";
    /** Dispatch states in which the truck and its driver are on the job. */
    private static final List<String> BUSY = Arrays.asList("10", "20", "30");
    /** Transport-order states that are over (30 完成, 90 终止). */
    private static final List<String> TRANS_DONE = Arrays.asList("30", "90");
    private static final String[] PROFILE = {"brokerName", "idNum", "sex", "national", "birthDay", "address", "issueauthority",
            "limitBegDate", "limitEndDate", "idFontPic", "idBackPic", "avatarPic", "signaturePic"};
    private static final String[] COMPANY = {"logisName", "contactPerson", "taxNum", "contactPhone", "businessLicensePic", "roadTransPic"};
    private static final String[] CARD = {"bankName", "bankNum", "cardHolderName", "cardHolderNum", "defaultFlag", "authorityFlag",
            "consignationPath", "consignationType", "updatedTime"};

    private AgentCentreEndpoints() {
    }

    static void register(BackendServer s) {
        State st = s.state;

        // ---- my centre, my info, company info

        s.ref("pro/user/userHeadInfo/r", call -> {
            JsonObject profile = st.find("brokerProfiles", "userId", call.userId());
            JsonObject data = new JsonObject();
            data.addProperty("auditStatus", text(call.user, "auditStatus"));
            data.addProperty("valStatus", valStatus(call.user));
            data.addProperty("userInfo", text(call.user, "name"));
            data.addProperty("phone", text(call.user, "mobile"));
            data.addProperty("ifSpecial", "1".equals(text(call.user, "ifSpecialCase")));
            data.addProperty("ifHideBankCard", profile != null && profile.has("ifHideBankCard") && profile.get("ifHideBankCard").getAsBoolean());
            return data;
        });

        s.ref("pro/user/broker/r", call -> {
            JsonObject profile = st.find("brokerProfiles", "userId", call.userId());
            JsonObject data = new JsonObject();
            data.addProperty("valStatus", valStatus(call.user));
            data.addProperty("auditStatus", text(call.user, "auditStatus"));
            for (String key : PROFILE) data.add(key, profile == null ? JsonNull.INSTANCE : new JsonPrimitive(text(profile, key)));
            return data;
        });

        // saveAgentInfo and updateByApp: a first submission and a resubmission both go to review.
        s.ref("pro/user/broker/updateByApp", call -> {
            if ("2".equals(text(call.user, "auditStatus"))) throw new BackendServer.Fail("您的信息已审核通过，无需重复提交");
            call.need("brokerName", "请输入姓名");
            String idNum = call.need("idNum", "请输入身份证号").trim();
            if (!idNum.matches("[0-9]{17}[0-9Xx]")) throw new BackendServer.Fail("身份证格式填写不正确！");
            call.need("address", "请输入地址");
            call.need("idFontPic", "请上传身份证正面照");
            call.need("idBackPic", "请上传身份证反面照");
            call.need("signaturePic", "请上传签名照");
            if (!st.where("brokerProfiles", p -> idNum.equalsIgnoreCase(text(p, "idNum")) && !call.userId().equals(text(p, "userId"))).isEmpty()) {
                throw new BackendServer.Fail("该身份证号已被其他账号认证");
            }
            JsonObject profile = st.find("brokerProfiles", "userId", call.userId());
            if (profile == null) {
                profile = new JsonObject();
                profile.addProperty("userId", call.userId());
                profile.addProperty("ifHideBankCard", false);
                st.list("brokerProfiles").add(profile);
            }
            for (String key : PROFILE) profile.addProperty(key, call.str(key) == null ? "" : call.str(key).trim());
            profile.addProperty("idNum", idNum);
            call.user.addProperty("auditStatus", "1");
            return null;
        });

        s.ref("pro/user/logis/r", call -> {
            JsonObject company = st.find("logisCompanies", "userId", call.userId());
            JsonObject data = new JsonObject();
            for (String key : COMPANY) data.addProperty(key, company == null ? "" : text(company, key));
            data.addProperty("auditStatus", company == null ? "" : text(company, "auditStatus"));
            return data;
        });

        s.ref("pro/user/logis/u", call -> {
            if (!"GS".equals(text(call.user, "userType"))) throw new BackendServer.Fail("仅物流公司可以提交公司信息");
            call.need("contactPerson", "请输入联系人姓名");
            call.need("contactPhone", "请输入联系人电话");
            call.need("logisName", "请输入公司全称");
            String taxNum = call.need("taxNum", "请输入统一社会信用代码").trim().toUpperCase();
            if (!taxNum.matches("[0-9A-Z]{18}")) throw new BackendServer.Fail("统一社会信用代码格式不正确");
            call.need("roadTransPic", "请上传道路运输许可证照片");
            call.need("businessLicensePic", "请上传公司营业执照照片");
            JsonObject company = st.find("logisCompanies", "userId", call.userId());
            if (company == null) {
                company = new JsonObject();
                company.addProperty("userId", call.userId());
                st.list("logisCompanies").add(company);
            }
            for (String key : COMPANY) company.addProperty(key, call.str(key).trim());
            company.addProperty("taxNum", taxNum);
            company.addProperty("auditStatus", "1");
            call.user.addProperty("auditStatus", "1");
            return null;
        });

        // ---- my cars and vehicle admission

        s.ref("pro/user/broker/vehicle/search/page", call -> {
            String plate = call.str("vehicleNum") == null ? "" : call.str("vehicleNum").trim().toUpperCase();
            List<JsonObject> rows = st.where("brokerVehicles", f -> call.userId().equals(text(f, "brokerId"))
                    && text(vehicle(st, text(f, "vehicleId")), "vehicleNum").toUpperCase().contains(plate));
            rows.sort(Comparator.comparingLong((JsonObject f) -> num(f, "createdTime")).reversed());
            JsonArray content = new JsonArray();
            for (JsonObject f : rows) {
                JsonObject v = vehicle(st, text(f, "vehicleId"));
                JsonObject row = new JsonObject();
                row.addProperty("vehicleId", text(f, "vehicleId"));
                row.addProperty("vehicleNum", text(v, "vehicleNum"));
                row.addProperty("vehicleType", text(v, "vehicleStyleName"));
                row.addProperty("tonnage", text(v, "tonnage"));
                row.addProperty("contactPerson", contactPerson(st, v));
                row.addProperty("contactMobile", contactMobile(st, v));
                row.addProperty("vehicleNo", text(f, "vehicleNo"));
                row.addProperty("valStatus", text(f, "valStatus"));
                row.addProperty("onRoadFlag", "1".equals(text(v, "onRoadFlag")) || busy(st, "vehicleId", text(f, "vehicleId")) ? "1" : "0");
                content.add(row);
            }
            return page(content, call.num("page", 0), call.num("sizePerPage", 10));
        });

        s.ref("pro/user/broker/vehicle/updateStatus", call -> {
            String vehicleId = call.need("vehicleId", "请选择车辆");
            String status = call.need("status", "请选择车辆状态");
            if (!"0".equals(status) && !"1".equals(status)) throw new BackendServer.Fail("车辆状态错误");
            JsonObject f = fleet(st, "brokerVehicles", call.userId(), "vehicleId", vehicleId);
            if (f == null) throw new BackendServer.Fail("该车辆不在您的车队中");
            f.addProperty("valStatus", status);
            return null;
        });

        s.ref("pro/user/vehicle/r/1", call -> {
            String plate = call.need("vehicleNum", "请输入车牌号").trim();
            JsonObject v = null;
            for (JsonObject o : st.where("vehicles", o -> plate.equalsIgnoreCase(text(o, "vehicleNum")))) v = o;
            if (v == null) throw new BackendServer.Fail("未查询到该车辆信息");
            JsonObject f = fleet(st, "brokerVehicles", call.userId(), "vehicleId", vehicleId(v));
            JsonObject data = new JsonObject();
            data.addProperty("vehicleId", vehicleId(v));
            data.addProperty("contactPerson", contactPerson(st, v));
            data.addProperty("vehicleNum", text(v, "vehicleNum"));
            data.addProperty("tonnage", text(v, "tonnage"));
            data.addProperty("contactMobile", contactMobile(st, v));
            data.addProperty("vehicleStyleCode", text(v, "vehicleStyleCode"));
            data.add("valStatus", f == null ? JsonNull.INSTANCE : new JsonPrimitive(text(f, "valStatus")));
            return data;
        });

        s.ref("pro/user/broker/vehicle/acceptVehicle", call -> {
            JsonObject v = admitted(st, call);
            if (fleet(st, "brokerVehicles", call.userId(), "vehicleId", vehicleId(v)) != null) throw new BackendServer.Fail("该车辆已在您的车队中");
            takeVehicle(st, call, v);
            return null;
        });

        s.ref("pro/user/broker/vehicle/acceptVehicleAndDriver", call -> {
            JsonObject v = admitted(st, call);
            JsonObject driver = st.byId("users", owner(v));
            if (driver == null || !"GR".equals(text(driver, "userType"))) throw new BackendServer.Fail("该车辆未关联司机，请只收纳车辆");
            boolean hasVehicle = fleet(st, "brokerVehicles", call.userId(), "vehicleId", vehicleId(v)) != null;
            JsonObject d = fleet(st, "brokerDrivers", call.userId(), "driverId", text(driver, "id"));
            if (hasVehicle && d != null) throw new BackendServer.Fail("该车辆及司机已在您的车队中");
            if (!hasVehicle) takeVehicle(st, call, v);
            if (d == null) {
                d = new JsonObject();
                d.addProperty("brokerId", call.userId());
                d.addProperty("driverId", text(driver, "id"));
                d.addProperty("vehicleId", vehicleId(v));
                d.addProperty("acceptStatus", "1");
                d.addProperty("createdTime", System.currentTimeMillis());
                st.insert("brokerDrivers", d);
            }
            // A broker carries for a driver only under a signed agreement: a new pair starts unsigned.
            // The app adds the answer's msg to "收纳成功！": it says only what is left to do.
            call.top("msg", new JsonPrimitive(""));
            if ("JJR".equals(text(call.user, "userType"))) {
                JsonObject agm = agreement(st, call.userId(), text(driver, "id"));
                if (agm == null) agm = newAgreement(st, call.user, driver);
                if (!"1".equals(text(agm, "agmFlag"))) call.top("msg", new JsonPrimitive("请在协议管理中与该司机签约"));
            }
            return null;
        });

        // ---- my drivers

        s.ref("pro/user/driver/driveSearch", call -> {
            List<JsonObject> rows = st.where("brokerDrivers", d -> call.userId().equals(text(d, "brokerId")));
            rows.sort(Comparator.comparingLong((JsonObject d) -> num(d, "createdTime")).reversed());
            JsonArray content = new JsonArray();
            for (JsonObject d : rows) {
                JsonObject driver = st.byId("users", text(d, "driverId"));
                JsonObject agm = agreement(st, call.userId(), text(d, "driverId"));
                JsonObject row = new JsonObject();
                row.addProperty("driverId", text(d, "driverId"));
                row.addProperty("driverName", text(driver, "name"));
                row.addProperty("phone", text(driver, "mobile"));
                row.addProperty("vehicleNum", text(vehicle(st, text(d, "vehicleId")), "vehicleNum"));
                row.addProperty("onRoadFlag", busy(st, "driverId", text(d, "driverId")) ? "1" : "0");
                row.addProperty("acceptStatus", text(d, "acceptStatus"));
                row.addProperty("itmAgmFlag", agm == null ? "0" : text(agm, "agmFlag"));
                row.addProperty("createdTime", num(d, "createdTime"));
                content.add(row);
            }
            return page(content, call.num("page", 0), call.num("sizePerPage", 10));
        });

        s.ref("pro/user/driver/updateStatus", call -> {
            String driverId = call.need("driverId", "请选择司机");
            String status = call.need("status", "请选择接单状态");
            if (!"0".equals(status) && !"1".equals(status)) throw new BackendServer.Fail("接单状态错误");
            JsonObject d = fleet(st, "brokerDrivers", call.userId(), "driverId", driverId);
            if (d == null) throw new BackendServer.Fail("该司机不在您的车队中");
            d.addProperty("acceptStatus", status);
            return null;
        });

        // ---- bank cards (the driver's screens use these too)

        s.ref("pro/user/bankCard/l", call -> {
            List<JsonObject> cards = st.where("bankCards", c -> call.userId().equals(text(c, "userId")));
            cards.sort(Comparator.comparing((JsonObject c) -> !"1".equals(text(c, "defaultFlag"))).thenComparingLong(c -> num(c, "createdTime")));
            JsonArray data = new JsonArray();
            for (JsonObject c : cards) data.add(card(c));
            return data;
        });

        s.ref("pro/user/bankCard/c", call -> {
            JsonObject fields = cardFields(st, call, null);
            st.checkCode(BIND_CODE, text(call.user, "mobile"), call.need("verifyCode", "请输入验证码"));
            boolean first = st.where("bankCards", c -> call.userId().equals(text(c, "userId"))).isEmpty();
            JsonObject c = new JsonObject();
            c.addProperty("userId", call.userId());
            for (String key : fields.keySet()) c.add(key, fields.get(key));
            c.addProperty("defaultFlag", first ? "1" : "0");
            c.addProperty("authorityFlag", "1");
            c.addProperty("consignationType", "0");
            c.addProperty("consignationPath", "");
            c.addProperty("createdTime", System.currentTimeMillis());
            c.addProperty("updatedTime", String.valueOf(System.currentTimeMillis()));
            st.insert("bankCards", c);
            return card(c);
        });

        s.ref("pro/user/bankCard/u", call -> {
            JsonObject c = ownCard(st, call);
            JsonObject fields = cardFields(st, call, c);
            st.checkCode(BIND_CODE, text(call.user, "mobile"), call.need("verifyCode", "请输入验证码"));
            for (String key : fields.keySet()) c.add(key, fields.get(key));
            c.addProperty("authorityFlag", "1");
            c.addProperty("updatedTime", String.valueOf(System.currentTimeMillis()));
            return card(c);
        });

        s.ref("pro/user/bankCard/d", call -> {
            JsonObject c = ownCard(st, call);
            st.checkCode(DEL_CODE, text(call.user, "mobile"), call.need("verifyCode", "请输入验证码"));
            if ("1".equals(text(c, "defaultFlag"))) throw new BackendServer.Fail("当前银行卡为默认银行卡，不可删除");
            if (st.where("bankCards", o -> call.userId().equals(text(o, "userId"))).size() <= 1) throw new BackendServer.Fail("至少保留一张银行卡");
            st.remove("bankCards", c);
            JsonObject gone = card(c);
            gone.addProperty("userId", call.userId());
            gone.addProperty("updatedTime", String.valueOf(System.currentTimeMillis()));
            st.list("bankCardHistory").add(gone);
            return null;
        });

        s.ref("pro/user/bankCard/setDefaultBankCard", call -> {
            setDefault(st, call, ownCard(st, call));
            return null;
        });

        s.ref("pro/user/bankCard/setDefaultBankCardWithCode", call -> {
            JsonObject c = ownCard(st, call);
            st.checkCode(BIND_CODE, text(call.user, "mobile"), call.need("verifyCode", "请输入验证码"));
            setDefault(st, call, c);
            return null;
        });

        s.ref("pro/user/bankCard/history/l", call -> {
            List<JsonObject> gone = st.where("bankCardHistory", c -> call.userId().equals(text(c, "userId")));
            gone.sort(Comparator.comparingLong((JsonObject c) -> num(c, "updatedTime")).reversed());
            JsonArray data = new JsonArray();
            for (JsonObject c : gone) data.add(card(c));
            return data;
        });

        s.ref("pro/base/bank/l", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject b : st.where("banks", b -> true)) data.add(b.deepCopy());
            return data;
        });

        // The agent's verify screen asks for a bindBankCode code, the driver's for a payPwdCode one.
        s.ref("pro/user/driver/payPassword/u", call -> {
            String code = call.need("code", "请输入验证码");
            String password = call.need("payPasswd", "请输入支付密码");
            if (!password.matches("\\d{6}")) throw new BackendServer.Fail("支付密码为6位数字");
            String mobile = text(call.user, "mobile");
            try {
                st.checkCode(PAY_CODE, mobile, code);
            } catch (BackendServer.Fail notThat) {
                st.checkCode(BIND_CODE, mobile, code);
            }
            JsonObject pay = st.find("payPasswords", "userId", call.userId());
            if (pay == null) {
                pay = new JsonObject();
                pay.addProperty("userId", call.userId());
                st.list("payPasswords").add(pay);
            }
            pay.addProperty("payPassword", password);
            pay.addProperty("ifPassword", "1");
            return null;
        });

        // ---- profit-sharing configuration

        s.ref("pro/user/broker/brokerChargeConfig/l", call -> {
            List<JsonObject> configs = st.where("brokerChargeConfigs", c -> call.userId().equals(text(c, "brokerId")));
            configs.sort(Comparator.comparingLong((JsonObject c) -> num(c, "updatedTime")).reversed());
            JsonArray data = new JsonArray();
            for (JsonObject c : configs) {
                JsonObject row = new JsonObject();
                row.addProperty("brokerConfigId", Long.parseLong(text(c, "id")));
                row.addProperty("brokerTollType", text(c, "brokerTollType"));
                row.addProperty("brokerTollAmount", dbl(c, "brokerTollAmount"));
                row.addProperty("brokerTollRatio", dbl(c, "brokerTollRatio"));
                row.addProperty("brokerTollPriceDiff", text(c, "brokerTollPriceDiff"));
                row.addProperty("valStatus", text(c, "valStatus"));
                row.addProperty("updatedTime", num(c, "updatedTime"));
                data.add(row);
            }
            return data;
        });

        s.ref("pro/user/broker/brokerChargeConfig/c", call -> {
            admin(call);
            String type = call.need("brokerTollType", "请选择分配方式");
            double amount = 0, ratio = 0, diff = 0;
            if ("1".equals(type)) {
                amount = positive(call, "brokerTollAmount", "请输入金额！", "金额必须大于0！");
            } else if ("2".equals(type)) {
                ratio = positive(call, "brokerTollRatio", "请输入比例！", "比例必须大于0！");
                if (ratio > 100) throw new BackendServer.Fail("比例不能超过100%！");
            } else if ("3".equals(type)) {
                amount = positive(call, "brokerTollAmount", "请输入定额金额!", "定额金额必须大于0！");
                diff = positive(call, "brokerTollPriceDiff", "请输入价差单价!", "价差单价必须大于0！");
            } else {
                throw new BackendServer.Fail("分配方式错误");
            }
            boolean anyOn = !st.where("brokerChargeConfigs", c -> call.userId().equals(text(c, "brokerId")) && "1".equals(text(c, "valStatus"))).isEmpty();
            JsonObject c = new JsonObject();
            c.addProperty("brokerId", call.userId());
            c.addProperty("brokerTollType", type);
            c.addProperty("brokerTollAmount", amount);
            c.addProperty("brokerTollRatio", ratio / 100);
            c.addProperty("brokerTollPriceDiff", plain(diff));
            c.addProperty("valStatus", anyOn ? "0" : "1");
            c.addProperty("updatedTime", System.currentTimeMillis());
            st.insert("brokerChargeConfigs", c);
            return null;
        });

        // Enabling a config stops the one enabled before: a broker charges by one config at a time.
        s.ref("pro/user/broker/brokerChargeConfig/u", call -> {
            admin(call);
            JsonObject c = ownConfig(st, call);
            String status = call.need("valStatus", "请选择状态");
            if (!"0".equals(status) && !"1".equals(status)) throw new BackendServer.Fail("状态错误");
            if ("1".equals(status)) {
                for (JsonObject other : st.where("brokerChargeConfigs", o -> call.userId().equals(text(o, "brokerId")) && "1".equals(text(o, "valStatus")))) {
                    other.addProperty("valStatus", "0");
                    other.addProperty("updatedTime", System.currentTimeMillis());
                }
            }
            c.addProperty("valStatus", status);
            c.addProperty("updatedTime", System.currentTimeMillis());
            return null;
        });

        s.ref("pro/user/broker/brokerChargeConfig/d", call -> {
            admin(call);
            st.remove("brokerChargeConfigs", ownConfig(st, call));
            return null;
        });

        // ---- carrier routes

        s.ref("pro/user/brokerRoute/l", call -> {
            List<JsonObject> routes = st.where("brokerRoutes", r -> call.userId().equals(text(r, "brokerId")));
            routes.sort(Comparator.comparingLong((JsonObject r) -> num(r, "createdTime")).reversed());
            JsonArray content = new JsonArray();
            for (JsonObject r : routes) {
                JsonObject row = new JsonObject();
                row.addProperty("routeId", Long.parseLong(text(r, "id")));
                row.addProperty("startProvince", text(r, "startProvince"));
                row.addProperty("endProvince", text(r, "endProvince"));
                content.add(row);
            }
            return page(content, call.num("page", 0), call.num("sizePerPage", 10));
        });

        s.ref("pro/user/brokerRoute/c", call -> {
            String start = call.need("startProvince", "请选择起始省份");
            String end = call.need("endProvince", "请选择目的省份");
            String startCity = or(call.str("startCity"), "全部"), endCity = or(call.str("endCity"), "全部");
            String startCountry = or(call.str("startCountry"), "全部"), endCountry = or(call.str("endCountry"), "全部");
            if (!st.where("brokerRoutes", r -> call.userId().equals(text(r, "brokerId")) && start.equals(text(r, "startProvince"))
                    && end.equals(text(r, "endProvince")) && startCity.equals(text(r, "startCity")) && endCity.equals(text(r, "endCity"))
                    && startCountry.equals(text(r, "startCountry")) && endCountry.equals(text(r, "endCountry"))).isEmpty()) {
                throw new BackendServer.Fail("该承运路线已存在");
            }
            JsonObject r = new JsonObject();
            r.addProperty("brokerId", call.userId());
            r.addProperty("startProvince", start);
            r.addProperty("endProvince", end);
            r.addProperty("startCity", startCity);
            r.addProperty("endCity", endCity);
            r.addProperty("startCountry", startCountry);
            r.addProperty("endCountry", endCountry);
            r.addProperty("createdTime", System.currentTimeMillis());
            st.insert("brokerRoutes", r);
            return null;
        });

        s.ref("pro/user/brokerRoute/d", call -> {
            String id = call.need("routeId", "请选择路线");
            JsonObject r = st.byId("brokerRoutes", id);
            if (r == null || !call.userId().equals(text(r, "brokerId"))) throw new BackendServer.Fail("该承运路线不存在");
            st.remove("brokerRoutes", r);
            return null;
        });

        // ---- agreements: a driver (GR) sees his brokers, an agent the drivers

        s.ref("pro/user/agreement/getAgreementCount", call -> {
            List<JsonObject> mine = st.where("agreements", mine(call));
            JsonObject data = new JsonObject();
            data.addProperty("unsignCount", count(mine, "0"));
            data.addProperty("waitConfirmCount", count(mine, "2"));
            data.addProperty("signedCount", count(mine, "1"));
            data.addProperty("removeCount", count(mine, "3") + count(mine, "-1"));
            return data;
        });

        s.ref("pro/user/agreement/getAgreementPage", call -> {
            String flag = call.need("agmFlag", "请选择协议状态");
            Predicate<JsonObject> mine = mine(call);
            List<JsonObject> rows = st.where("agreements", a -> mine.test(a)
                    && (flag.equals(text(a, "agmFlag")) || "3".equals(flag) && "-1".equals(text(a, "agmFlag"))));
            rows.sort(Comparator.comparingLong(AgentCentreEndpoints::latest).reversed());
            JsonArray content = new JsonArray();
            for (JsonObject a : rows) {
                JsonObject row = new JsonObject();
                row.addProperty("brokerId", text(a, "brokerId"));
                row.addProperty("brokerName", or(text(a, "brokerName"), text(st.byId("users", text(a, "brokerId")), "name")));
                row.addProperty("driverId", text(a, "driverId"));
                row.addProperty("driverName", or(text(a, "driverName"), text(st.byId("users", text(a, "driverId")), "name")));
                row.addProperty("agmFlag", text(a, "agmFlag"));
                row.addProperty("agmTypeDesc", text(a, "agmTypeDesc"));
                row.addProperty("agmDate", num(a, "agmDate"));
                row.addProperty("agmSttDate", num(a, "agmSttDate"));
                row.addProperty("agmRmvDate", num(a, "agmRmvDate"));
                row.addProperty("check", false);
                content.add(row);
            }
            return page(content, call.num("page", 0), call.num("sizePerPage", 10));
        });

        s.ref("pro/user/agreement/updateAgmInfo", call -> {
            String flag = call.need("agmFlag", "请选择操作");
            if (driver(call)) {
                JsonObject a = agreement(st, call.need("brokerId", "请选择经纪人"), call.userId());
                if (a == null) throw new BackendServer.Fail("协议不存在");
                driverMove(a, flag, call.str("liveId"));
            } else {
                String driverId = call.need("driverId", "请选择司机");
                JsonObject a = agreement(st, call.userId(), driverId);
                if (a == null) a = fromFleet(st, call, driverId);
                agentMove(a, flag, call.user);
            }
            return null;
        });

        s.ref("pro/user/agreement/updateAgmBatch", call -> {
            String flag = call.need("agmFlag", "请选择操作");
            List<JsonObject> all = new ArrayList<>();
            if (driver(call)) {
                for (String brokerId : call.need("brokerIdS", "至少勾选一条协议！").split(",")) {
                    JsonObject a = agreement(st, brokerId.trim(), call.userId());
                    if (a == null) throw new BackendServer.Fail("协议不存在");
                    if (!"1".equals(flag)) throw new BackendServer.Fail("不支持的操作");
                    if (!"2".equals(text(a, "agmFlag"))) throw new BackendServer.Fail("与" + text(a, "brokerName") + "的协议不在待确认状态");
                    all.add(a);
                }
                for (JsonObject a : all) driverMove(a, flag, call.str("liveId"));
            } else {
                for (String driverId : call.need("driverIdS", "至少勾选一条协议！").split(",")) {
                    JsonObject a = agreement(st, call.userId(), driverId.trim());
                    if (a == null) a = fromFleet(st, call, driverId.trim());
                    if (!"2".equals(flag)) throw new BackendServer.Fail("不支持的操作");
                    if (!Arrays.asList("0", "3", "-1").contains(text(a, "agmFlag"))) throw new BackendServer.Fail("与" + text(a, "driverName") + "的协议不能发起签约");
                    all.add(a);
                }
                for (JsonObject a : all) agentMove(a, flag, call.user);
            }
            return null;
        });

        // The agreement text (an HTML page, sent as it is); "0" for either party leaves that party's part blank.
        s.ref("pro/user/agreement/getAgmPic", call -> {
            String brokerId = or(call.str("brokerId"), "0"), driverId = or(call.str("driverId"), "0");
            JsonObject broker = st.byId("users", "0".equals(brokerId) && !driver(call) ? call.userId() : brokerId);
            JsonObject driver = st.byId("users", "0".equals(driverId) && driver(call) ? call.userId() : driverId);
            JsonObject a = broker == null || driver == null ? null : agreement(st, text(broker, "id"), text(driver, "id"));
            JsonObject profile = broker == null ? null : st.find("brokerProfiles", "userId", text(broker, "id"));
            call.raw("text/html;charset=UTF-8", agreementHtml(broker, profile, driver, a).getBytes(StandardCharsets.UTF_8));
            return null;
        });

        // ---- closing the agent's account (SMS code "pro/brokerCloseAccountCode")

        s.ref("pro/user/broker/closeAccountCheck", call -> {
            unfinished(st, call.userId());
            return null;
        });

        s.ref("pro/user/broker/closeAccount", call -> {
            st.checkCode(CLOSE_CODE, text(call.user, "mobile"), call.need("verifyCode", "请输入验证码"));
            unfinished(st, call.userId());
            st.remove("users", call.user);
            st.sessions.values().removeIf(id -> id.equals(call.userId()));
            return null;
        });
    }

    // ---- fleet

    /** Whether the agent has handed in his identity (broker) or company (logistics company) information. */
    static boolean hasProfile(State st, JsonObject agent) {
        return st.find("GS".equals(text(agent, "userType")) ? "logisCompanies" : "brokerProfiles", "userId", text(agent, "id")) != null;
    }

    /** The vehicles of the agent's fleet. */
    static List<JsonObject> fleetVehicles(State st, String agentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : st.where("brokerVehicles", f -> agentId.equals(text(f, "brokerId")))) {
            JsonObject v = vehicle(st, text(f, "vehicleId"));
            if (v != null) out.add(v);
        }
        return out;
    }

    private static JsonObject vehicle(State st, String id) {
        JsonObject v = st.find("vehicles", "vehicleId", id);
        return v != null ? v : st.byId("vehicles", id);
    }

    private static String vehicleId(JsonObject v) {
        return or(text(v, "vehicleId"), text(v, "id"));
    }

    /** The driver whose vehicle it is. */
    private static String owner(JsonObject v) {
        return or(text(v, "driverId"), text(v, "userId"));
    }

    private static String contactPerson(State st, JsonObject v) {
        return or(text(v, "contactPerson"), text(st.byId("users", owner(v)), "name"));
    }

    private static String contactMobile(State st, JsonObject v) {
        return or(text(v, "contactMobile"), text(st.byId("users", owner(v)), "mobile"));
    }

    private static JsonObject fleet(State st, String collection, String brokerId, String key, String id) {
        for (JsonObject f : st.where(collection, f -> brokerId.equals(text(f, "brokerId")) && id.equals(text(f, key)))) return f;
        return null;
    }

    private static boolean busy(State st, String key, String id) {
        return !st.where("dispatches", d -> id.equals(text(d, key)) && BUSY.contains(text(d, "valStatus"))).isEmpty();
    }

    /** The vehicle a request to take one in names. */
    private static JsonObject admitted(State st, BackendServer.Call call) {
        JsonObject v = vehicle(st, call.need("vehicleId", "请先查询车辆!"));
        if (v == null) throw new BackendServer.Fail("收纳失败，没有该车辆！");
        if (!"2".equals(text(v, "auditedStatus"))) throw new BackendServer.Fail("该车辆未通过审核，不能收纳");
        String no = call.str("vehicleNo");
        if (no != null && no.trim().length() > 10) throw new BackendServer.Fail("车队编号不能超过10位");
        return v;
    }

    private static void takeVehicle(State st, BackendServer.Call call, JsonObject v) {
        JsonObject f = new JsonObject();
        f.addProperty("brokerId", call.userId());
        f.addProperty("vehicleId", vehicleId(v));
        f.addProperty("vehicleNo", call.str("vehicleNo") == null ? "" : call.str("vehicleNo").trim());
        f.addProperty("valStatus", "1");
        f.addProperty("createdTime", System.currentTimeMillis());
        st.insert("brokerVehicles", f);
    }

    // ---- bank cards

    private static JsonObject card(JsonObject c) {
        JsonObject row = new JsonObject();
        row.addProperty("tblId", cardId(c));
        for (String key : CARD) row.addProperty(key, text(c, key));
        return row;
    }

    private static String cardId(JsonObject c) {
        return or(text(c, "tblId"), text(c, "id"));
    }

    private static JsonObject ownCard(State st, BackendServer.Call call) {
        String id = call.need("tblId", "请选择银行卡");
        for (JsonObject c : st.where("bankCards", c -> id.equals(cardId(c)) && call.userId().equals(text(c, "userId")))) return c;
        throw new BackendServer.Fail("该银行卡不存在");
    }

    /** The card fields of an add or edit request, checked; self is the card being edited (null when adding). */
    private static JsonObject cardFields(State st, BackendServer.Call call, JsonObject self) {
        String name = call.need("cardHolderName", "请输入持卡人姓名").trim();
        String idNum = call.need("cardHolderNum", "请输入持卡人身份证").trim();
        if (!idNum.matches("[0-9]{17}[0-9Xx]")) throw new BackendServer.Fail("身份证不正确");
        String num = call.need("bankNum", "请输入银行卡号码").replace(" ", "");
        if (!num.matches("\\d{15,21}")) throw new BackendServer.Fail("银行卡不正确");
        String bank = call.need("bankName", "请选择开户银行").trim();
        if (st.find("banks", "bank_name", bank) == null) throw new BackendServer.Fail("不支持该开户银行");
        if (!st.where("bankCards", c -> c != self && call.userId().equals(text(c, "userId")) && num.equals(text(c, "bankNum"))).isEmpty()) {
            throw new BackendServer.Fail("该银行卡已绑定");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("cardHolderName", name);
        fields.addProperty("cardHolderNum", idNum.toUpperCase());
        fields.addProperty("bankNum", num);
        fields.addProperty("bankName", bank);
        return fields;
    }

    private static void setDefault(State st, BackendServer.Call call, JsonObject card) {
        if (!"1".equals(text(card, "authorityFlag"))) throw new BackendServer.Fail("请先完善银行卡信息");
        for (JsonObject c : st.where("bankCards", c -> call.userId().equals(text(c, "userId")))) c.addProperty("defaultFlag", c == card ? "1" : "0");
        card.addProperty("updatedTime", String.valueOf(System.currentTimeMillis()));
    }

    // ---- profit sharing

    private static void admin(BackendServer.Call call) {
        if (!"JJR".equals(text(call.user, "userType")) || !"1".equals(text(call.user, "adminFlag"))) throw new BackendServer.Fail("仅经纪人主账号可以配置利润分配");
    }

    private static JsonObject ownConfig(State st, BackendServer.Call call) {
        JsonObject c = st.byId("brokerChargeConfigs", call.need("brokerConfigId", "请选择配置"));
        if (c == null || !call.userId().equals(text(c, "brokerId"))) throw new BackendServer.Fail("该配置不存在");
        return c;
    }

    private static double positive(BackendServer.Call call, String key, String missing, String notPositive) {
        double v;
        try {
            v = Double.parseDouble(call.need(key, missing).trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail(missing);
        }
        if (v <= 0) throw new BackendServer.Fail(notPositive);
        return v;
    }

    private static String plain(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    // ---- agreements

    private static boolean driver(BackendServer.Call call) {
        return "GR".equals(text(call.user, "userType"));
    }

    private static Predicate<JsonObject> mine(BackendServer.Call call) {
        String key = driver(call) ? "driverId" : "brokerId";
        return a -> call.userId().equals(text(a, key));
    }

    private static int count(List<JsonObject> agreements, String flag) {
        int n = 0;
        for (JsonObject a : agreements) if (flag.equals(text(a, "agmFlag"))) n++;
        return n;
    }

    private static long latest(JsonObject a) {
        return Math.max(num(a, "agmDate"), Math.max(num(a, "agmSttDate"), num(a, "agmRmvDate")));
    }

    private static JsonObject agreement(State st, String brokerId, String driverId) {
        for (JsonObject a : st.where("agreements", a -> brokerId.equals(text(a, "brokerId")) && driverId.equals(text(a, "driverId")))) return a;
        return null;
    }

    private static JsonObject newAgreement(State st, JsonObject broker, JsonObject driver) {
        JsonObject a = new JsonObject();
        a.addProperty("brokerId", text(broker, "id"));
        a.addProperty("brokerName", text(broker, "name"));
        a.addProperty("driverId", text(driver, "id"));
        a.addProperty("driverName", text(driver, "name"));
        a.addProperty("agmFlag", "0");
        a.addProperty("agmTypeDesc", "");
        a.addProperty("agmDate", 0);
        a.addProperty("agmSttDate", 0);
        a.addProperty("agmRmvDate", 0);
        a.addProperty("liveId", "");
        return st.insert("agreements", a);
    }

    /** A driver of the agent's fleet with no agreement yet gets an unsigned one. */
    private static JsonObject fromFleet(State st, BackendServer.Call call, String driverId) {
        JsonObject driver = st.byId("users", driverId);
        if (driver == null || fleet(st, "brokerDrivers", call.userId(), "driverId", driverId) == null) throw new BackendServer.Fail("该司机不在您的车队中");
        return newAgreement(st, call.user, driver);
    }

    /** The agent invites the driver to sign (2, from unsigned, ended or refused) or ends a signed agreement (3). */
    private static void agentMove(JsonObject a, String flag, JsonObject agent) {
        String now = text(a, "agmFlag");
        long time = System.currentTimeMillis();
        if ("2".equals(flag)) {
            if (!Arrays.asList("0", "3", "-1").contains(now)) throw new BackendServer.Fail("2".equals(now) ? "已发起签约，请等待司机确认" : "该司机已签约");
            a.addProperty("agmFlag", "2");
            a.addProperty("agmSttDate", time);
            a.addProperty("agmDate", 0);
            a.addProperty("agmRmvDate", 0);
            a.addProperty("agmTypeDesc", "");
        } else if ("3".equals(flag)) {
            if (!"1".equals(now)) throw new BackendServer.Fail("该协议未签约，无法解除");
            a.addProperty("agmFlag", "3");
            a.addProperty("agmRmvDate", time);
            a.addProperty("agmTypeDesc", "GS".equals(text(agent, "userType")) ? "物流公司" : "经纪人");
        } else {
            throw new BackendServer.Fail("不支持的操作");
        }
    }

    /** The driver signs (1) or refuses (-1) an invitation, or ends a signed agreement (3). */
    private static void driverMove(JsonObject a, String flag, String liveId) {
        String now = text(a, "agmFlag");
        long time = System.currentTimeMillis();
        if ("1".equals(flag) || "-1".equals(flag)) {
            if (!"2".equals(now)) throw new BackendServer.Fail("该协议不在待确认状态");
            a.addProperty("agmFlag", flag);
            a.addProperty("agmDate", time);
            if (liveId != null) a.addProperty("liveId", liveId);
        } else if ("3".equals(flag)) {
            if (!"1".equals(now)) throw new BackendServer.Fail("该协议未签约，无法解除");
            a.addProperty("agmFlag", "3");
            a.addProperty("agmRmvDate", time);
            a.addProperty("agmTypeDesc", "司机");
        } else {
            throw new BackendServer.Fail("不支持的操作");
        }
    }

    private static String agreementHtml(JsonObject broker, JsonObject profile, JsonObject driver, JsonObject a) {
        String flag = a == null ? "" : text(a, "agmFlag");
        String state = "1".equals(flag) ? "已签约（签约时间：" + date(num(a, "agmDate")) + "）"
                : "2".equals(flag) ? "待司机确认（发起时间：" + date(num(a, "agmSttDate")) + "）"
                : "3".equals(flag) ? "已解除（解除方：" + text(a, "agmTypeDesc") + "，解除时间：" + date(num(a, "agmRmvDate")) + "）"
                : "-1".equals(flag) ? "已拒签（拒绝时间：" + date(num(a, "agmDate")) + "）" : "未签约";
        return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"></head>"
                + "<body style=\"padding:12px;font-size:14px;line-height:1.7\">"
                + "<h3 style=\"text-align:center\">委托收款协议</h3>"
                + "<p>甲方（委托人/司机）：" + or(text(driver, "name"), "________") + "　联系电话：" + or(text(driver, "mobile"), "________") + "</p>"
                + "<p>乙方（受托人/经纪人）：" + or(text(broker, "name"), "________") + "　身份证号：" + or(text(profile, "idNum"), "________")
                + "　联系电话：" + or(text(broker, "mobile"), "________") + "</p>"
                + "<p>一、甲方通过平台承接由乙方居间介绍的货物运输业务，甲方委托乙方代为收取上述业务的运费。</p>"
                + "<p>二、平台按调度单结算的运费支付至乙方设置的默认收款银行卡，视为甲方已收到该笔运费；乙方应在收款后及时、足额向甲方转付，"
                + "并可按调度单约定的分润方式扣除居间服务费。</p>"
                + "<p>三、因甲方原因造成货损、货差或延误的，由甲方按运输协议承担责任。</p>"
                + "<p>四、任何一方均可在平台申请解除本协议；解除前已产生的运费仍按本协议结算。</p>"
                + "<p>五、本协议经双方在平台确认后生效。</p>"
                + "<p>协议状态：" + state + "</p></body></html>";
    }

    // ---- closing the account

    private static void unfinished(State st, String userId) {
        if (!st.where("transports", t -> userId.equals(text(t, "carrierId")) && !TRANS_DONE.contains(text(t, "valStatus"))).isEmpty()
                || !st.where("dispatches", d -> userId.equals(text(d, "carrierId")) && BUSY.contains(text(d, "valStatus"))).isEmpty()) {
            throw new BackendServer.Fail("您还有未完成的运输单或调度单，暂不能注销账号");
        }
    }

    // ---- small helpers

    private static String valStatus(JsonObject user) {
        return or(text(user, "valStatus"), "1");
    }

    /** One page (from 0) of rows, in the paged answers' shape. */
    private static JsonObject page(JsonArray rows, int page, int size) {
        if (size <= 0) size = 10;
        if (page < 0) page = 0;
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(rows.size(), (page + 1) * size); i++) content.add(rows.get(i));
        int pages = (rows.size() + size - 1) / size;
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("last", page + 1 >= pages);
        data.addProperty("first", page == 0);
        data.addProperty("number", page);
        data.addProperty("size", size);
        data.addProperty("numberOfElements", content.size());
        data.addProperty("totalElements", rows.size());
        data.addProperty("totalPages", pages);
        return data;
    }

    private static String date(long ms) {
        return ms <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    private static String or(String v, String def) {
        return v == null || v.trim().isEmpty() ? def : v;
    }

    /** A record's field as text, "" when absent, null or the record is null. */
    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        try {
            return (long) Double.parseDouble(text(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dbl(JsonObject o, String key) {
        try {
            return Double.parseDouble(text(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
