// Stand-in for the app's backend: the account endpoints (login, SMS codes, registration, passwords, user info, uploads).
// Accounts: login (password, SMS code; one-key login has no carrier token here and fails), SMS codes,
// registration, password reset, user info, logout, the app version and the picture uploads.
// Users live in the "users" collection (seed accounts.json; passwords in plain text), sessions in
// State.sessions. SMS codes are kept by kind = the sender's path after "sendMessage/" (for
// sendCodeMessage plus "/" and the request's type), sent to the user's mobile; other areas check them
// with state.checkCode(kind, mobile, code), e.g. "pro/bindBankCode".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.List;

final class AccountEndpoints {
    /** The code inputs of the app (VerifyEditView screens) take four digits. */
    static final int CODE_LENGTH = 4;
    static final String LOGIN_CODE = "loginCode";
    static final String REGISTER_CODE = "register";
    static final String FIND_PWD_CODE = "findPwdCode";

    /** The picture types the certification screens upload (UploadUserInfoUtils callers). */
    private static final List<String> PIC_TYPES = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "13", "15");
    private static final String[] USER_INFO = {"userType", "name", "loginName", "mobile", "auditStatus", "itmAgmFlag", "adminFlag",
            "routeFlag", "catalogFlag", "signatureFlag", "ifSpecialCase", "driverLocationConfig", "liveStatus"};
    private static final String[] ID_FRONT = {"driverName", "idNum", "sex", "national", "birthDay", "address", "avatarPic"};
    private static final String[] ID_BACK = {"issueauthority", "limitBegDate", "limitEndDate"};

    private AccountEndpoints() {
    }

    static void register(BackendServer s) {
        State st = s.state;

        s.open("login", call -> {
            String authType = call.str("authType");
            JsonObject user;
            if ("0".equals(authType)) {
                String name = call.need("username", "请输入用户名");
                String password = call.need("password", "请输入密码");
                user = account(st, name);
                if (user == null || !password.equals(text(user, "password"))) throw new BackendServer.Fail("用户名或密码错误");
            } else if ("1".equals(authType)) {
                String mobile = call.need("username", "请输入手机号");
                String code = call.need("password", "请输入验证码");
                user = st.find("users", "mobile", mobile);
                if (user == null) throw new BackendServer.Fail("该手机号未注册");
                st.checkCode(LOGIN_CODE, mobile, code);
            } else if ("3".equals(authType)) {
                call.need("token", "一键登录失败，请使用其他方式登录");
                throw new BackendServer.Fail("本机号码认证失败，请使用其他方式登录");
            } else {
                throw new BackendServer.Fail("不支持的登录方式");
            }
            String tk = st.newToken();
            st.sessions.put(tk, user.get("id").getAsString());
            call.header("tk", tk);
            call.header("ltk", st.newToken());
            JsonObject data = new JsonObject();
            data.add("roles", user.has("roles") ? user.get("roles") : new JsonArray());
            return data;
        });

        s.ref("userInfo", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("userId", call.userId());
            for (String key : USER_INFO) data.add(key, call.user.has(key) ? call.user.get(key) : JsonNull.INSTANCE);
            data.addProperty("ifConcern", call.user.has("ifConcern") && call.user.get("ifConcern").getAsBoolean());
            data.addProperty("ossDomain", st.ossDomain);
            return data;
        });

        s.ref("logout", call -> {
            st.sessions.remove(call.token);
            return null;
        });

        // SMS codes without a session: the number comes with the request.
        s.open("sendMessage/loginCode", call -> {
            String mobile = mobile(call, "mobile");
            if (st.find("users", "mobile", mobile) == null) throw new BackendServer.Fail("该手机号未注册");
            st.sendCode(LOGIN_CODE, mobile, CODE_LENGTH);
            return null;
        });
        s.open("sendMessage/register", call -> {
            String mobile = mobile(call, "mobile");
            if (taken(st, mobile)) throw new BackendServer.Fail("该手机号已注册");
            st.sendCode(REGISTER_CODE, mobile, CODE_LENGTH);
            return null;
        });
        s.open("sendMessage/findPwdCode", call -> {
            JsonObject user = known(st, call.need("loginName", "请输入手机号"));
            st.sendCode(FIND_PWD_CODE, text(user, "mobile"), CODE_LENGTH);
            return null;
        });
        s.open("sendMessage/checkFindPwdCode", call -> {
            JsonObject user = known(st, call.need("loginName", "请输入手机号"));
            st.checkCode(FIND_PWD_CODE, text(user, "mobile"), call.need("verifyCode", "请输入验证码"));
            return null;
        });
        s.open("sendMessage/sendCodeMessage", call -> {
            String mobile = mobile(call, "mobile");
            st.sendCode("sendCodeMessage/" + call.need("type", "验证码类型不能为空"), mobile, CODE_LENGTH);
            return null;
        });
        s.open("sendMessage/verifyCode", call -> {
            String mobile = call.need("mobile", "手机号不能为空");
            String code = call.need("code", "请输入验证码");
            try {
                st.checkCode("sendCodeMessage/" + call.str("type"), mobile, code);
                return new JsonPrimitive(true);
            } catch (BackendServer.Fail wrong) {
                return new JsonPrimitive(false);
            }
        });
        s.open("sendMessage/updateNewPwd", call -> {
            JsonObject user = known(st, call.need("loginName", "请输入手机号"));
            String password = call.need("password", "请输入密码");
            st.checkCode(FIND_PWD_CODE, text(user, "mobile"), call.need("verifyCode", "请输入验证码"));
            checkPassword(password, user);
            user.addProperty("password", password);
            user.addProperty("updateStatus", "0");
            return null;
        });
        // SMS codes for the signed-in user: sent to the account's own number.
        for (String kind : new String[]{"pro/driverCloseAccountCode", "pro/brokerCloseAccountCode", "pro/bindBankCode",
                "pro/delBankCode", "pro/payPwdCode"}) {
            s.ref("sendMessage/" + kind, call -> {
                st.sendCode(kind, text(call.user, "mobile"), CODE_LENGTH);
                return null;
            });
        }

        s.open("checkLoginPassword", call -> new JsonPrimitive(!weak(call.need("password", "密码不能为空"))));

        s.open("register/registerUser", call -> {
            String mobile = mobile(call, "mobile");
            String code = call.need("verifyCode", "验证码不能为空");
            String password = call.need("password", "密码不能为空");
            if (taken(st, mobile)) throw new BackendServer.Fail("该手机号已注册");
            st.checkCode(REGISTER_CODE, mobile, code);
            JsonObject user = new JsonObject();
            user.addProperty("loginName", mobile);
            checkPassword(password, user);
            JsonArray roles = new JsonArray();
            roles.add("GR");
            user.addProperty("userType", "GR");
            user.add("roles", roles);
            user.addProperty("mobile", mobile);
            user.addProperty("password", password);
            user.addProperty("name", "");
            user.addProperty("auditStatus", "0");
            user.addProperty("itmAgmFlag", "0");
            user.addProperty("adminFlag", "0");
            user.addProperty("routeFlag", "D");
            user.addProperty("catalogFlag", "0");
            user.addProperty("signatureFlag", "0");
            user.addProperty("ifSpecialCase", "0");
            user.addProperty("driverLocationConfig", "180");
            user.addProperty("liveStatus", "0");
            user.addProperty("ifConcern", false);
            user.addProperty("updateStatus", "0");
            user.addProperty("pswdTiniFlag", "0");
            user.addProperty("referrer", call.str("referrer") == null ? "" : call.str("referrer"));
            st.insert("users", user);
            return null;
        });

        s.open("register/flash", call -> {
            call.need("token", "一键注册失败，请使用手机号注册");
            throw new BackendServer.Fail("本机号码认证失败，请使用手机号注册");
        });

        s.ref("pro/user/ifUpdateLoginPassword", call -> {
            String status = text(call.user, "updateStatus");
            if (status.isEmpty() || "1".equals(status) && "1".equals(text(call.user, "pswdTiniFlag"))) status = "0";
            JsonObject data = new JsonObject();
            data.addProperty("updateStatus", status);
            return data;
        });

        s.ref("pro/user/updatePswdTiniFlag", call -> {
            String flag = call.need("pswdTiniFlag", "参数错误");
            if (!"0".equals(flag) && !"1".equals(flag)) throw new BackendServer.Fail("参数错误");
            call.user.addProperty("pswdTiniFlag", flag);
            return null;
        });

        s.open("appVersion", call -> {
            JsonObject latest = null;
            for (JsonObject v : st.where("appVersions", v -> true)) {
                if (latest == null || Integer.parseInt(text(v, "versionNum")) > Integer.parseInt(text(latest, "versionNum"))) latest = v;
            }
            if (latest == null) throw new BackendServer.Fail("暂无版本信息");
            JsonObject data = new JsonObject();
            for (String key : new String[]{"versionNum", "versionAppUpdate", "apkUrl", "remark"}) data.addProperty(key, text(latest, key));
            return data;
        });

        s.ref("oss/uploadFile", call -> {
            byte[] file = call.files.get("file");
            if (file == null || file.length == 0) throw new BackendServer.Fail("请选择上传的文件");
            return new JsonPrimitive(st.storeFile(file, call.fileNames.get("file")));
        });

        // The real server reads the ID card (picType 1 front, 2 back) by OCR; no OCR engine is had here,
        // so those fields repeat what the user's record already holds (typed and saved before), else "".
        s.ref("pro/user/driver/driverUploadPictureRegister", call -> {
            byte[] file = call.files.get("file");
            if (file == null || file.length == 0) throw new BackendServer.Fail("请选择上传的图片");
            String picType = call.need("picType", "图片类型不能为空");
            if (!PIC_TYPES.contains(picType)) throw new BackendServer.Fail("图片类型错误");
            String path = st.storeFile(file, call.fileNames.get("file"));
            for (JsonObject old : st.where("driverPictures", p -> call.userId().equals(text(p, "userId")) && picType.equals(text(p, "picType")))) {
                st.remove("driverPictures", old);
            }
            JsonObject picture = new JsonObject();
            picture.addProperty("userId", call.userId());
            picture.addProperty("picType", picType);
            picture.addProperty("path", path);
            picture.addProperty("ifHandCar", call.str("ifHandCar"));
            st.insert("driverPictures", picture);

            JsonObject data = new JsonObject();
            for (String key : new String[]{"idFontPic", "idBackPic", "dangerousFlag", "uploadAgreementFlag"}) data.addProperty(key, "");
            for (String key : ID_FRONT) data.addProperty(key, "1".equals(picType) ? text(call.user, key) : "");
            for (String key : ID_BACK) data.addProperty(key, "2".equals(picType) ? text(call.user, key) : "");
            if ("1".equals(picType)) {
                data.addProperty("idFontPic", path);
                if (data.get("driverName").getAsString().isEmpty()) data.addProperty("driverName", text(call.user, "name"));
            }
            if ("2".equals(picType)) data.addProperty("idBackPic", path);
            return data;
        });
    }

    /** A user by login name, or else by mobile. */
    private static JsonObject account(State st, String name) {
        JsonObject user = st.find("users", "loginName", name);
        return user != null ? user : st.find("users", "mobile", name);
    }

    private static JsonObject known(State st, String name) {
        JsonObject user = account(st, name);
        if (user == null) throw new BackendServer.Fail("该账号不存在");
        return user;
    }

    private static boolean taken(State st, String mobile) {
        return account(st, mobile) != null;
    }

    private static String mobile(BackendServer.Call call, String key) {
        String mobile = call.need(key, "手机号不能为空").trim();
        if (!mobile.matches("1\\d{10}")) throw new BackendServer.Fail("请输入正确的手机号");
        return mobile;
    }

    private static void checkPassword(String password, JsonObject user) {
        if (password.length() < 6) throw new BackendServer.Fail("密码的长度至少6位");
        if (password.equals(text(user, "loginName"))) throw new BackendServer.Fail("密码不可与登录名相同");
        if (weak(password)) throw new BackendServer.Fail("密码请不要输入六位相同或连续数字");
    }

    /** Six identical or consecutive (rising or falling) digits anywhere in the password. */
    static boolean weak(String password) {
        for (int i = 0; i + 6 <= password.length(); i++) {
            String w = password.substring(i, i + 6);
            if (!w.matches("\\d{6}")) continue;
            boolean same = true, up = true, down = true;
            for (int j = 1; j < 6; j++) {
                int d = w.charAt(j) - w.charAt(j - 1);
                same &= d == 0;
                up &= d == 1;
                down &= d == -1;
            }
            if (same || up || down) return true;
        }
        return false;
    }

    /** A record's field as text, "" when absent or null. */
    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
