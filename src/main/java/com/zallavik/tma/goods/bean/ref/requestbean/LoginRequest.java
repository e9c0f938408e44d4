/*
 * Builds login requests for several login modes. The constructor is private, so instances come
 * only from the static factory methods. Each factory stamps an authType code and fills just the
 * fields that mode uses, leaving the rest null. The codes shown are "0" for passwordlogin and
 * automaticlLgin, "1" for SMSlogin and "3" for shanyanlogin, while userIdLogin passes the caller's
 * Cltype through unchanged.
 */
package com.zallavik.tma.goods.bean.ref.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class LoginRequest extends BaseRequestBean {
    String authType;//1sms免密 0账号密码
    String password;//密码
    String userId;
    String username;//用户名
    String token;

    /**
     * Private, so no code outside this class can create a bare instance; a new login mode needs
     * its own factory method here.
     */
    private LoginRequest(){

    }

    /**
     * 登录类型
     * @param authType
     */
    public void setAuthType(String authType) {
        this.authType = authType;
    }

    /**
     * 密码
     * @param password
     */
    public void setPassword(String password) {
        this.password = password;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 用户名
     * @param username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public String getAuthType() {
        return authType;
    }

    public String getPassword() {
        return password;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 一键登录
     * @param token
     * @return
     */
    static public LoginRequest shanyanlogin(String token){
        // This is the only factory that fills token; username, password and userId stay null.
        LoginRequest request=new LoginRequest();
        request.setAuthType("3");
        request.setToken(token);
        return request;
    }
    /**
     * 密码登录
     * @param username
     * @param password
     * @return
     */
    static public LoginRequest passwordlogin(String username, String password){
        LoginRequest request=new LoginRequest();
        request.setAuthType("0");
        request.setPassword(password);
        request.setUsername(username);
        return request;
    }

    /**
     * 短信登录
     * @param username
     * @param password
     * @return
     */
    static public LoginRequest SMSlogin(String username,String password){
        LoginRequest request=new LoginRequest();
        request.setAuthType("1");
        request.setUsername(username);
        request.setPassword(password);
        return request;
    }

    /**
     * 自动登录
     * @param password
     * @param username
     * @return
     */
    static public LoginRequest automaticlLgin(String password, String username){
        // Gives the same authType "0" request as passwordlogin, but its parameters come in the
        // order (password, username). A call copied from passwordlogin without swapping the
        // arguments would store the password as the username.
        LoginRequest request=new LoginRequest();
        request.setAuthType("0");
        request.setPassword(password);
        request.setUsername(username);
        return request;
    }

    static public LoginRequest userIdLogin(String password, String username, String UserId,String Cltype){
        LoginRequest request=new LoginRequest();
        // authType is taken from Cltype with no check. For example, userIdLogin(p, u, id, "0")
        // yields passwordlogin's code plus a userId.
        request.setAuthType(Cltype);
        request.setPassword(password);
        request.setUsername(username);
        request.setUserId(UserId);
        return request;
    }

}
