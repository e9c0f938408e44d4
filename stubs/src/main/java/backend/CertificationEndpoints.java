// Stand-in for the app's backend: start-up, certification and the shared flows (see BackendServer).
// Driver certification (new flow saveOrUpdateRgtDriver, old flow updateDriverInfo/checkIdNum),
// the driver's vehicle and its certificates, the vehicle style and plate colour lists, the
// vehicle-licence upload, the change-vehicle gate, the intermediary-agreement signatures, the
// agreement version gate and the driver-broker agreement count, bank-card consignation, the
// ownership companies, the cargo catalogs and the annual-inspection reminder.
// The ID-card data live on the user record (driverName, idNum, sex, national, birthDay, address,
// avatarPic, issueauthority, limitBegDate, limitEndDate, occupNum; seeded from "driverProfiles" at
// start), the certificate pictures in "driverPictures" {userId, picType, path, ifHandCar,
// auditStatus "0" waiting (also when absent) / "1" passed / "9" failed, auditedBy, auditedRemark}.
// The driver's vehicle is the "vehicles" record whose driverId is the user; pictures uploaded with a
// vehicle picType are taken into it when it is next read (a changed picture waits for audit again).
// Audit statuses: the user's auditStatus (the account) and a vehicle's auditedStatus are "0"
// incomplete, "1" waiting for audit, "2" passed, "9" failed; no auditor works here, so nothing moves
// to "2" or "9" but the seed.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class CertificationEndpoints {
    /** The ID-card fields SaveDriverInfoRequest/UpdateDriverInfoRequest send, kept on the user under these names. */
    private static final String[] ID_FIELDS = {"driverName", "idNum", "sex", "national", "birthDay", "address", "avatarPic",
            "issueauthority", "limitBegDate", "limitEndDate"};
    /** Driver pictures: picType, the DriverInfoResponseNew picture field, its audit prefix in RgtDriverAuditVo. */
    private static final String[][] DRIVER_PICS = {{"1", "idFontPic", "idFont"}, {"2", "idBackPic", "idBack"},
            {"3", "licencePic", "licence"}, {"13", "occupPic", "occup"}, {"11", "signaturePic", "signature"}};
    /** Vehicle pictures: picType, picture field, audit status field, prefix of its AuditedBy/AuditedRemark (none for 15). */
    private static final String[][] VEHICLE_PICS = {
            {"4", "zcCardPic", "zcCardAuditStatus", "zcCardAudited"},
            {"10", "gcCardPic", "gcCardAuditStatus", "gcCardAudited"},
            {"5", "zcTransPic", "zcTransAuditStatus", "zcTransAudited"},
            {"9", "gcTransPic", "gcTransAuditStatus", "gcTransAudited"},
            {"7", "hazardousTransPic", "hazardousTransAuditStatus", "hazardousTransAudited"},
            {"8", "hazardousVehiclePic", "hazardousVehicleAuditStatus", "hazardousVehicleAudited"},
            {"6", "vehiclePic", "vehicleAuditStatus", "vehicleAudited"},
            {"15", "vehicleUserPic", "vehicleUserPicAuditStatus", null}};
    /** Vehicle fields answered as stored (FindCarByCarNumResponse.DataBean names). */
    private static final String[] VEHICLE_TEXT = {"auditedStatus", "carAxle", "contactMobile", "contactPerson", "handCarNo",
            "ifHandCar", "ifSecondAudit", "meter", "onRoadFlag", "remark", "roadTransNo", "tonnage", "vehicleLicenseCode",
            "vehicleLicenseName", "vehicleNum", "vehicleStyleCode", "vehicleStyleName", "dangerousFlag", "licenseNum",
            "totalTonnage"};
    /** UpdateCarInfoRequest fields stored as sent (when sent). */
    private static final String[] CAR_REQUEST_TEXT = {"carAxle", "contactPerson", "handCarNo", "ifHandCar", "meter",
            "roadTransNo", "licenseNum"};
    /** Dispatch orders (freight "dispatches".valStatus) still under way: pick-up, loading, delivering. */
    private static final List<String> ON_WAY = Arrays.asList("10", "20", "30");
    /** Days before the annual inspection date from which the home screen reminds the driver. */
    private static final int ANNUAL_NOTICE_DAYS = 30;
    private static final String CONSIGNATION_AGREEMENT = "WTSK";

    private CertificationEndpoints() {
    }

    static void register(BackendServer s) {
        State st = s.state;
        // Seeded drivers' ID-card data go onto their user records; relative annual dates become dates.
        for (JsonObject profile : st.where("driverProfiles", p -> true)) {
            JsonObject user = st.byId("users", text(profile, "userId"));
            if (user == null) continue;
            for (Map.Entry<String, JsonElement> e : profile.entrySet()) {
                if (!e.getKey().equals("userId") && !user.has(e.getKey())) user.add(e.getKey(), e.getValue());
            }
        }
        for (JsonObject v : st.where("vehicles", v -> text(v, "annualDate").startsWith("now"))) {
            String rel = text(v, "annualDate");
            v.addProperty("annualDate", LocalDate.now().plusDays(Long.parseLong(rel.substring(3, rel.length() - 1).replace("+", ""))).toString());
        }

        // ---- driver certification ----

        s.ref("pro/user/driver/saveOrUpdateRgtDriver", call -> {
            driver(call);
            String referrer = call.str("referrer");
            if (referrer != null && !referrer.isEmpty()) {
                if (!referrer.matches("1\\d{10}")) throw new BackendServer.Fail("推荐人手机号格式不正确");
                if (referrer.equals(text(call.user, "mobile"))) throw new BackendServer.Fail("推荐人不能是本人");
                call.user.addProperty("referrer", referrer);
            }
            boolean idData = false;
            for (String key : ID_FIELDS) idData |= call.str(key) != null;
            if (!idData) return null;
            if ("2".equals(text(call.user, "auditStatus"))) throw new BackendServer.Fail("认证信息已审核通过，不可修改");
            checkIdNum(st, call, call.str("idNum"));
            for (String key : ID_FIELDS) {
                if (call.str(key) != null) call.user.addProperty(key, call.str(key));
            }
            syncVehicle(st, call.user);
            review(st, call.user);
            return null;
        });

        s.ref("pro/user/driver/checkIdNum", call -> {
            String idNum = call.need("idNum", "请输入身份证号");
            if (!validIdNum(idNum)) throw new BackendServer.Fail("身份证号格式不正确");
            return new JsonPrimitive(idNumTaken(st, call.userId(), idNum));
        });

        s.ref("pro/user/driver/u", call -> {
            driver(call);
            if ("2".equals(text(call.user, "auditStatus"))) throw new BackendServer.Fail("认证信息已审核通过，不可修改");
            call.need("driverName", "请输入姓名");
            checkIdNum(st, call, call.need("idNum", "请输入身份证号"));
            call.need("idFontPic", "请上传身份证正面照片");
            call.need("idBackPic", "请上传身份证反面照片");
            for (String key : ID_FIELDS) {
                if (call.str(key) != null) call.user.addProperty(key, call.str(key));
            }
            for (String key : new String[]{"occupNum", "referrer"}) {
                if (call.str(key) != null && !call.str(key).isEmpty()) call.user.addProperty(key, call.str(key));
            }
            for (String[] pic : DRIVER_PICS) {
                String path = call.str(pic[1]);
                if (path != null && !path.isEmpty()) putPicture(st, call.userId(), pic[0], path, null);
            }
            review(st, call.user);
            return null;
        });

        s.ref("pro/user/driver/r", call -> {
            driver(call);
            JsonObject user = call.user;
            JsonObject data = new JsonObject();
            data.addProperty("userId", call.userId());
            data.addProperty("username", text(user, "loginName"));
            for (String key : ID_FIELDS) data.addProperty(key, text(user, key));
            data.addProperty("occupNum", text(user, "occupNum"));
            data.addProperty("auditStatus", text(user, "auditStatus"));
            data.addProperty("update", !"2".equals(text(user, "auditStatus")));
            JsonObject audit = new JsonObject();
            for (String[] pic : DRIVER_PICS) {
                JsonObject p = picture(st, call.userId(), pic[0]);
                data.addProperty(pic[1], p == null ? "" : text(p, "path"));
                audit.addProperty(pic[2] + "AuditStatus", p == null ? null : status(p));
                audit.addProperty(pic[2] + "AuditedBy", p == null ? null : text(p, "auditedBy"));
                audit.addProperty(pic[2] + "AuditedRemark", p == null ? null : text(p, "auditedRemark"));
                if (pic[0].equals("2")) audit.addProperty("idBackAuditedTime", p == null ? null : text(p, "auditedTime"));
            }
            data.add("rgtDriverAuditVo", audit);
            return data;
        });

        // ---- the driver's vehicle ----

        s.ref("pro/user/vehicle/r", call -> {
            driver(call);
            return vehicleAnswer(syncVehicle(st, call.user), call.user, st);
        });

        // The plate may come whole or without its province character (MyCarActivity sends only the typed part).
        s.ref("pro/user/vehicle/r/2", call -> {
            driver(call);
            String plate = call.need("vehicleNum", "请输入车牌号").trim();
            JsonObject found = null;
            for (JsonObject v : st.where("vehicles", v -> !text(v, "vehicleNum").isEmpty())) {
                String num = text(v, "vehicleNum");
                if (num.equals(plate)) {
                    found = v;
                    break;
                }
                if (found == null && num.substring(1).equals(plate)) found = v;
            }
            if (found == null) throw new BackendServer.Fail("未查询到该车辆信息");
            String owner = text(found, "driverId");
            if (!owner.isEmpty() && !owner.equals(call.userId())) throw new BackendServer.Fail("该车辆已被其他司机绑定");
            return vehicleAnswer(found, call.user, st);
        });

        s.ref("pro/user/vehicle/c", call -> {
            driver(call);
            JsonObject v = syncVehicle(st, call.user);
            if (v != null && "2".equals(text(v, "auditedStatus"))) {
                throw new BackendServer.Fail("车辆信息已审核通过，如需更换车辆请使用更换车辆功能");
            }
            String plate = call.str("vehicleNum");
            if (plate != null && !plate.isEmpty()) {
                if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new BackendServer.Fail("车牌号格式不正确");
                final JsonObject own = v;
                for (JsonObject other : st.where("vehicles", o -> o != own && plate.equals(text(o, "vehicleNum")))) {
                    if (v != null || !text(other, "driverId").isEmpty()) throw new BackendServer.Fail("该车牌号已被其他司机绑定");
                    v = other;
                    v.addProperty("driverId", call.userId());
                }
            }
            String style = call.str("vehicleStyleCode");
            JsonObject styleRecord = null;
            if (style != null && !style.isEmpty()) {
                styleRecord = st.find("vehicleStyles", "vehicleStyleCode", style);
                if (styleRecord == null) throw new BackendServer.Fail("车辆类型不存在");
            }
            String licence = call.str("vehicleLicenseCode");
            JsonObject licenceRecord = null;
            if (licence != null && !licence.isEmpty()) {
                licenceRecord = st.find("vehicleLicenses", "vehicleLicenseCode", licence);
                if (licenceRecord == null) throw new BackendServer.Fail("车牌类型不存在");
            }
            String annual = call.str("annualDate") == null ? "" : call.str("annualDate").trim();
            if (!annual.isEmpty()) {
                try {
                    annual = LocalDate.parse(annual).toString();
                } catch (DateTimeParseException e) {
                    throw new BackendServer.Fail("年审时间格式不正确");
                }
            }
            String mobile = call.str("contactMobile");
            if (mobile != null && !mobile.isEmpty() && !mobile.matches("1\\d{10}")) throw new BackendServer.Fail("车辆所有人电话格式不正确");
            number(call, "meter", "请输入正确的车长");
            number(call, "tonnage", "请输入正确的载重量");
            number(call, "totalTonnage", "请输入正确的车辆总质量");

            if (v == null) v = newVehicle(st, call.userId());
            for (String key : CAR_REQUEST_TEXT) {
                if (call.str(key) != null) v.addProperty(key, call.str(key));
            }
            if (plate != null) v.addProperty("vehicleNum", plate);
            if (mobile != null) v.addProperty("contactMobile", mobile);
            if (call.str("tonnage") != null) v.addProperty("tonnage", call.str("tonnage"));
            if (call.str("totalTonnage") != null) v.addProperty("totalTonnage", call.str("totalTonnage"));
            if (!annual.isEmpty()) v.addProperty("annualDate", annual);
            if (styleRecord != null) {
                v.addProperty("vehicleStyleCode", text(styleRecord, "vehicleStyleCode"));
                v.addProperty("vehicleStyleName", text(styleRecord, "vehicleStyleName"));
                v.addProperty("dangerousFlag", text(styleRecord, "dangerousFlag"));
            } else if (call.str("dangerousFlag") != null && !call.str("dangerousFlag").isEmpty()) {
                v.addProperty("dangerousFlag", call.str("dangerousFlag"));
            }
            if (licenceRecord != null) {
                v.addProperty("vehicleLicenseCode", text(licenceRecord, "vehicleLicenseCode"));
                v.addProperty("vehicleLicenseName", text(licenceRecord, "vehicleLicenseName"));
            }
            for (String[] pic : VEHICLE_PICS) {
                String path = call.str(pic[1]);
                if (path == null || path.isEmpty() || path.equals(text(v, pic[1]))) continue;
                putPicture(st, call.userId(), pic[0], path, text(v, "ifHandCar"));
                takePicture(v, pic, path);
            }
            v.addProperty("auditedStatus", vehicleComplete(v) ? "1" : "0");
            review(st, call.user);
            return null;
        });

        s.ref("pro/base/vehicleStyle/l", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject style : st.where("vehicleStyles", o -> true)) {
                JsonObject o = new JsonObject();
                for (String key : new String[]{"vehicleStyleCode", "vehicleStyleName", "dangerousFlag"}) o.addProperty(key, text(style, key));
                list.add(o);
            }
            return list;
        });

        s.ref("pro/base/vehicleLicense/l", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject licence : st.where("vehicleLicenses", o -> true)) {
                JsonObject o = new JsonObject();
                for (String key : new String[]{"vehicleLicenseCode", "vehicleLicenseName"}) o.addProperty(key, text(licence, key));
                list.add(o);
            }
            return list;
        });

        // The real server reads the vehicle licence by OCR; no OCR engine is had here, so the picture is
        // stored (as the given picType when that is a vehicle picture) and the fields repeat the
        // driver's vehicle record.
        s.ref("pro/user/vehicle/uploadVehicleLicense", call -> {
            byte[] file = call.files.get("file");
            if (file == null || file.length == 0) throw new BackendServer.Fail("请选择上传的图片");
            String path = st.storeFile(file, call.fileNames.get("file"));
            String picType = call.str("picType");
            for (String[] pic : VEHICLE_PICS) {
                if (pic[0].equals(picType)) putPicture(st, call.userId(), picType, path, call.str("ifHandCar"));
            }
            JsonObject v = syncVehicle(st, call.user);
            JsonObject data = new JsonObject();
            data.addProperty("fileName", path);
            data.addProperty("registrationDate", v == null ? "" : text(v, "registrationDate"));
            data.addProperty("vin", v == null ? "" : text(v, "vin"));
            data.addProperty("engine_no", v == null ? "" : text(v, "engineNo"));
            data.addProperty("brandMode", v == null ? "" : text(v, "brandMode"));
            return data;
        });

        // The change-vehicle gate: refused while one of the driver's dispatch orders is under way.
        s.ref("pro/user/driver/isDriverOnWay", call -> {
            driver(call);
            if (!st.where("dispatches", d -> call.userId().equals(text(d, "driverId")) && ON_WAY.contains(text(d, "valStatus"))).isEmpty()) {
                throw new BackendServer.Fail("您有运输中的运单，暂不能更换车辆");
            }
            return new JsonPrimitive(false);
        });

        s.ref("pro/user/vehicleAudit/expiryAnnual", call -> {
            JsonObject v = vehicleOf(st, call.userId());
            JsonObject data = new JsonObject();
            data.addProperty("expiryStatus", 0);
            data.addProperty("msg", "");
            if (v == null || text(v, "annualDate").isEmpty()) return data;
            LocalDate due = LocalDate.parse(text(v, "annualDate"));
            long days = ChronoUnit.DAYS.between(LocalDate.now(), due);
            if (days < 0) {
                data.addProperty("expiryStatus", 1);
                data.addProperty("msg", "您的车辆" + text(v, "vehicleNum") + "年审已于" + due + "到期，请尽快完成年审并提交年审信息");
            } else if (days <= ANNUAL_NOTICE_DAYS) {
                data.addProperty("expiryStatus", 1);
                data.addProperty("msg", "您的车辆" + text(v, "vehicleNum") + "年审将于" + due + "到期，请及时完成年审并提交年审信息");
            }
            return data;
        });

        // ---- agreements and signatures ----

        s.ref("pro/user/driver/updateDriverSignaturePic", call -> sign(st, call, "GR", "当前账号不是司机账号"));
        s.ref("pro/user/broker/updateBrokerSignaturePic", call -> sign(st, call, "JJR", "当前账号不是经纪人账号"));

        // Driver-broker agreements ("agreements") waiting for this user: a driver confirms those the
        // broker has sent ("2"), a broker sends those not yet signed ("0").
        s.ref("pro/user/agreement/checkAgmFlag", call -> {
            boolean isDriver = "GR".equals(text(call.user, "userType"));
            String side = isDriver ? "driverId" : "brokerId";
            String flag = isDriver ? "2" : "0";
            return new JsonPrimitive(st.where("agreements", a -> call.userId().equals(text(a, side)) && flag.equals(text(a, "agmFlag"))).size());
        });

        // The user agrees to the latest version of the consignation agreement (itmAgmFlag "1" = not yet).
        s.ref("pro/user/agreement/versionChangeConfirm", call -> {
            if (!"1".equals(text(call.user, "itmAgmFlag"))) throw new BackendServer.Fail("协议已是最新版本，无需重复确认");
            JsonObject latest = null;
            for (JsonObject v : st.where("agreementVersions", v -> CONSIGNATION_AGREEMENT.equals(text(v, "agmType")))) {
                if (latest == null || text(v, "publishDate").compareTo(text(latest, "publishDate")) > 0) latest = v;
            }
            if (latest == null) throw new BackendServer.Fail("协议不存在");
            for (JsonObject old : st.where("agreementConfirms", c -> call.userId().equals(text(c, "userId"))
                    && CONSIGNATION_AGREEMENT.equals(text(c, "agmType")))) {
                st.remove("agreementConfirms", old);
            }
            JsonObject confirm = new JsonObject();
            confirm.addProperty("userId", call.userId());
            confirm.addProperty("agmType", CONSIGNATION_AGREEMENT);
            confirm.addProperty("version", text(latest, "version"));
            confirm.addProperty("confirmTime", now());
            st.list("agreementConfirms").add(confirm);
            call.user.addProperty("itmAgmFlag", "0");
            return null;
        });

        // ---- bank-card consignation (the centre's "bankCards": consignationType "0" none, "2" letter issued, "1" signed) ----

        s.ref("pro/user/bankConsignation/r", call -> {
            String bankNum = call.str("bankNum");
            JsonObject card = null;
            for (JsonObject c : st.where("bankCards", c -> call.userId().equals(text(c, "userId")))) {
                if (bankNum != null && !bankNum.isEmpty() ? bankNum.equals(text(c, "bankNum")) : "1".equals(text(c, "defaultFlag"))) card = c;
            }
            if (card == null) throw new BackendServer.Fail("银行卡不存在");
            String holder = text(card, "cardHolderName");
            String holderNum = text(card, "cardHolderNum");
            boolean mine = holder.equals(realName(call.user)) && (holderNum.isEmpty() || text(call.user, "idNum").isEmpty()
                    || holderNum.equalsIgnoreCase(text(call.user, "idNum")));
            boolean signed = "1".equals(text(card, "consignationType"));
            if (!mine && !signed && text(card, "consignationPath").isEmpty()) {
                card.addProperty("consignationPath", letter(st, call.user, card));
                card.addProperty("consignationType", "2");
            }
            return consignation(card, mine);
        });

        s.ref("pro/user/bankConsignation/c", call -> {
            String path = call.need("consignationPath", "委托书不存在");
            String tblId = call.str("tblId");
            JsonObject card = null;
            for (JsonObject c : st.where("bankCards", c -> call.userId().equals(text(c, "userId")))) {
                if (tblId != null && !tblId.isEmpty() && !tblId.equals("0") ? tblId.equals(text(c, "id")) : path.equals(text(c, "consignationPath"))) card = c;
            }
            if (card == null) throw new BackendServer.Fail("银行卡不存在");
            if (!path.equals(text(card, "consignationPath"))) throw new BackendServer.Fail("委托书已失效，请重新签署");
            card.addProperty("consignationType", "1");
            card.addProperty("consignationTime", now());
            return consignation(card, false);
        });

        // ---- lists for the filters ----

        s.ref("pro/user/ownershipcompany/l", call -> {
            String keyword = call.str("keyword") == null ? "" : call.str("keyword").trim();
            int limit = call.num("limit", 0);
            JsonArray list = new JsonArray();
            for (JsonObject c : st.where("companies", c -> text(c, "name").contains(keyword))) {
                if (limit > 0 && list.size() >= limit) break;
                JsonObject o = new JsonObject();
                o.add("id", c.get("id"));
                o.addProperty("name", text(c, "name"));
                list.add(o);
            }
            return list;
        });

        s.open("pub/base/catalog/l", call -> {
            String type = call.need("type", "品类类型不能为空");
            if (!type.equals("1") && !type.equals("2")) throw new BackendServer.Fail("品类类型错误");
            JsonArray list = new JsonArray();
            for (JsonObject c : st.where("catalogs", c -> type.equals(text(c, "type")))) {
                JsonObject o = new JsonObject();
                o.addProperty("catalogId", text(c, "catalogId"));
                o.addProperty("catalogName", text(c, "catalogName"));
                list.add(o);
            }
            return list;
        });
    }

    private static void driver(BackendServer.Call call) {
        if (!"GR".equals(text(call.user, "userType"))) throw new BackendServer.Fail("当前账号不是司机账号");
    }

    /** A non-empty ID number must be well formed and not another user's. */
    private static void checkIdNum(State st, BackendServer.Call call, String idNum) {
        if (idNum == null || idNum.isEmpty()) return;
        if (!validIdNum(idNum)) throw new BackendServer.Fail("身份证号格式不正确");
        if (idNumTaken(st, call.userId(), idNum)) throw new BackendServer.Fail("该身份证已被他人注册，请更换身份证");
    }

    /** 18 characters: area, a real birth date, sequence, check digit or X. */
    private static boolean validIdNum(String idNum) {
        if (!idNum.matches("\\d{17}[\\dXx]")) return false;
        try {
            LocalDate birth = LocalDate.parse(idNum.substring(6, 10) + "-" + idNum.substring(10, 12) + "-" + idNum.substring(12, 14));
            return !birth.isAfter(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    private static boolean idNumTaken(State st, String userId, String idNum) {
        return !st.where("users", u -> !userId.equals(text(u, "id")) && idNum.equalsIgnoreCase(text(u, "idNum"))).isEmpty();
    }

    private static JsonObject picture(State st, String userId, String picType) {
        for (JsonObject p : st.where("driverPictures", p -> userId.equals(text(p, "userId")) && picType.equals(text(p, "picType")))) return p;
        return null;
    }

    /** An upload has no audit yet: waiting. */
    private static String status(JsonObject picture) {
        String s = text(picture, "auditStatus");
        return s.isEmpty() ? "0" : s;
    }

    /** Makes path the user's picture of picType (waiting for audit) unless it already is. */
    private static void putPicture(State st, String userId, String picType, String path, String ifHandCar) {
        JsonObject old = picture(st, userId, picType);
        if (old != null && path.equals(text(old, "path"))) return;
        if (old != null) st.remove("driverPictures", old);
        JsonObject p = new JsonObject();
        p.addProperty("userId", userId);
        p.addProperty("picType", picType);
        p.addProperty("path", path);
        p.addProperty("ifHandCar", ifHandCar == null && old != null ? text(old, "ifHandCar") : ifHandCar);
        st.insert("driverPictures", p);
    }

    private static JsonObject vehicleOf(State st, String userId) {
        return st.find("vehicles", "driverId", userId);
    }

    private static JsonObject newVehicle(State st, String userId) {
        JsonObject v = new JsonObject();
        v.addProperty("driverId", userId);
        for (String key : VEHICLE_TEXT) v.addProperty(key, "");
        for (String key : new String[]{"annualDate", "vin", "engineNo", "brandMode", "registrationDate"}) v.addProperty(key, "");
        for (String[] pic : VEHICLE_PICS) {
            v.addProperty(pic[1], "");
            v.addProperty(pic[2], "");
            if (pic[3] != null) {
                v.addProperty(pic[3] + "By", "");
                v.addProperty(pic[3] + "Remark", "");
            }
        }
        v.addProperty("auditedStatus", "0");
        v.addProperty("dangerousFlag", "0");
        v.addProperty("ifHandCar", "0");
        v.addProperty("onRoadFlag", "0");
        v.addProperty("ifSecondAudit", "0");
        return st.insert("vehicles", v);
    }

    private static void takePicture(JsonObject v, String[] pic, String path) {
        v.addProperty(pic[1], path);
        v.addProperty(pic[2], "0");
        if (pic[3] != null) {
            v.addProperty(pic[3] + "By", "");
            v.addProperty(pic[3] + "Remark", "");
        }
    }

    /**
     * Takes the vehicle pictures the driver uploaded (driverPictures) into the driver's vehicle,
     * making the vehicle when there is none yet; a changed vehicle waits for audit again.
     */
    private static JsonObject syncVehicle(State st, JsonObject user) {
        String userId = text(user, "id");
        JsonObject v = vehicleOf(st, userId);
        boolean changed = false;
        for (String[] pic : VEHICLE_PICS) {
            JsonObject p = picture(st, userId, pic[0]);
            if (p == null || (v != null && text(p, "path").equals(text(v, pic[1])))) continue;
            if (v == null) v = newVehicle(st, userId);
            takePicture(v, pic, text(p, "path"));
            if (!text(p, "ifHandCar").isEmpty()) v.addProperty("ifHandCar", text(p, "ifHandCar"));
            changed = true;
        }
        if (changed) {
            v.addProperty("auditedStatus", vehicleComplete(v) ? "1" : "0");
            review(st, user);
        }
        return v;
    }

    private static boolean vehicleComplete(JsonObject v) {
        for (String key : new String[]{"zcCardPic", "zcTransPic", "vehiclePic"}) if (text(v, key).isEmpty()) return false;
        if ("1".equals(text(v, "ifHandCar")) && (text(v, "gcCardPic").isEmpty() || text(v, "gcTransPic").isEmpty())) return false;
        return !"1".equals(text(v, "dangerousFlag")) || !text(v, "hazardousTransPic").isEmpty() && !text(v, "hazardousVehiclePic").isEmpty();
    }

    private static boolean driverComplete(State st, JsonObject user) {
        return !text(user, "driverName").isEmpty() && !text(user, "idNum").isEmpty()
                && picture(st, text(user, "id"), "1") != null && picture(st, text(user, "id"), "2") != null;
    }

    /**
     * After the driver changed his data: once both his own and his vehicle's data are complete the
     * account waits for audit ("1"), else it is incomplete ("0"; a failed one stays "9").
     */
    private static void review(State st, JsonObject user) {
        JsonObject v = vehicleOf(st, text(user, "id"));
        if (driverComplete(st, user) && v != null && vehicleComplete(v)) {
            user.addProperty("auditStatus", "1");
        } else if (!"9".equals(text(user, "auditStatus"))) {
            user.addProperty("auditStatus", "0");
        }
    }

    /** FindCarByCarNumResponse's data for a vehicle (or an empty one); update = the driver may still change his vehicle. */
    private static JsonObject vehicleAnswer(JsonObject v, JsonObject user, State st) {
        JsonObject own = vehicleOf(st, text(user, "id"));
        JsonObject data = new JsonObject();
        JsonObject from = v == null ? new JsonObject() : v;
        data.addProperty("vehicleId", text(from, "id"));
        for (String key : VEHICLE_TEXT) data.addProperty(key, text(from, key));
        for (String[] pic : VEHICLE_PICS) {
            data.addProperty(pic[1], text(from, pic[1]));
            data.addProperty(pic[2], text(from, pic[2]));
            if (pic[3] != null) {
                data.addProperty(pic[3] + "By", text(from, pic[3] + "By"));
                data.addProperty(pic[3] + "Remark", text(from, pic[3] + "Remark"));
            }
        }
        if (v == null) {
            data.addProperty("auditedStatus", "0");
            data.addProperty("dangerousFlag", "0");
            data.addProperty("ifHandCar", "0");
        }
        // The app reads the annual date as epoch milliseconds.
        String annual = text(from, "annualDate");
        data.addProperty("annualDate", annual.isEmpty() ? "" : String.valueOf(LocalDate.parse(annual).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        data.addProperty("update", own == null || !"2".equals(text(own, "auditedStatus")));
        return data;
    }

    private static void number(BackendServer.Call call, String key, String msg) {
        String value = call.str(key);
        if (value != null && !value.isEmpty() && !value.matches("\\d+(\\.\\d+)?")) throw new BackendServer.Fail(msg);
    }

    /** Signs the intermediary agreement: the user must still have to sign (signatureFlag "1"). */
    private static JsonElement sign(State st, BackendServer.Call call, String userType, String wrongType) {
        if (!userType.equals(text(call.user, "userType"))) throw new BackendServer.Fail(wrongType);
        String pic = call.need("signaturePic", "请先签名");
        if (!st.files.containsKey(pic)) throw new BackendServer.Fail("签名图片不存在，请重新签名");
        if (!"1".equals(text(call.user, "signatureFlag"))) throw new BackendServer.Fail("您已签署居间协议，无需重复签署");
        JsonObject signature = new JsonObject();
        signature.addProperty("userId", call.userId());
        signature.addProperty("userType", userType);
        signature.addProperty("signaturePic", pic);
        signature.addProperty("signTime", now());
        st.list("itmSignatures").add(signature);
        call.user.addProperty("signatureFlag", "0");
        return null;
    }

    private static JsonObject consignation(JsonObject card, boolean mine) {
        JsonObject data = new JsonObject();
        data.addProperty("consignationPath", text(card, "consignationPath"));
        data.addProperty("consignationStatus", "1".equals(text(card, "consignationType")));
        data.addProperty("whetherIAm", mine);
        return data;
    }

    private static String realName(JsonObject user) {
        return text(user, "driverName").isEmpty() ? text(user, "name") : text(user, "driverName");
    }

    /** Draws the consignation letter for a card not held by the user and keeps it as a picture; returns its path. */
    private static String letter(State st, JsonObject user, JsonObject card) throws IOException {
        String[] lines = {
                "委托收款声明",
                "委托人：" + realName(user) + "（" + text(user, "mobile") + "）",
                "委托人身份证号：" + text(user, "idNum"),
                "受托收款人：" + text(card, "cardHolderName"),
                "受托人证件号：" + text(card, "cardHolderNum"),
                "开户银行：" + text(card, "bankName"),
                "银行卡号：" + text(card, "bankNum"),
                "本人自愿委托上述受托人代为收取本人在平台承运所得运费，",
                "运费支付至上述银行卡即视为向本人支付完毕。",
                "日期：" + LocalDate.now()};
        BufferedImage image = new BufferedImage(720, 720, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        Font font = new Font(Font.SERIF, Font.PLAIN, 24);
        // The logical fonts show Chinese only where the host has a font that holds it.
        for (Font f : GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts()) {
            if (font.canDisplayUpTo(lines[0]) < 0) break;
            if (f.canDisplayUpTo(lines[0]) < 0) font = f.deriveFont(Font.PLAIN, 24f);
        }
        g.setFont(font);
        for (int i = 0; i < lines.length; i++) g.drawString(lines[i], 48, 80 + i * 56);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return st.storeFile(out.toByteArray(), "consignation.png");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A record's field as text, "" when absent or null. */
    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
