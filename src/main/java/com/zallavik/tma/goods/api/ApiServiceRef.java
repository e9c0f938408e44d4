/*
 * Declares the app's server API as a Retrofit service, where Retrofit.create turns each abstract
 * method into an HTTP call on a relative path. Nearly every method is a POST whose caller-built
 * RequestBody is sent unchanged, and the Retrofit instance's converter decodes the reply into the
 * declared response bean. Each method returns an RxJava 1 Observable, so no request leaves until
 * something subscribes, and each subscription starts a new request. The methods keep no shared
 * state and the interface enforces no call order; check-then-act pairs such as the account-closing
 * calls rely on callers running them in sequence.
 */
package com.zallavik.tma.goods.api;

import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.bean.agent.responsebean.GaiJiaMingXiResponse;
import com.zallavik.tma.goods.bean.agent.responsebean.HomePage_J_Response;
import com.zallavik.tma.goods.bean.agent.responsebean.MyFenRunListResponse;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.zallavik.tma.goods.bean.agent.responsebean.TransportTruckChooseResponse;
import com.zallavik.tma.goods.bean.agent.responsebean.XieYiResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.AgentBankIncomeSummaryResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.AgentMyDriverQueryResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.AgentMyDriverResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.AngentVehicleAdmissionResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.BankInfoResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.BankNameResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.CarNumberTypeRespose;
import com.zallavik.tma.goods.bean.driver.responsebean.CheckLoginPasswordResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.CheckPasswordResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.ComplainResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.DDDChangeBankCardIfCheckResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.DaiShouXieYiInfoResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.DispatchCancleCountResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.DriverHeadInfoResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.EvaluateDoneResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.EvaluateWillResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.GetAllResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.GetJiayouListResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.GetJiayouSelectListResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.HasDispathResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.IfUpdateLoginPasswordResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.LvesInfoResponseBean;
import com.zallavik.tma.goods.bean.driver.responsebean.MyZzUserDetailResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.OilRecordResposeBean;
import com.zallavik.tma.goods.bean.driver.responsebean.OilSellRecorOutResoseBean;
import com.zallavik.tma.goods.bean.driver.responsebean.PaiFangBiaoZhunResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.PayMessageResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.QueuingTipsResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.RointCardEnterResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.UploadRegisterResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.VehicleFormResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.VerifyCodeResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.WeiTuoXieYiSeeResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.XingShiZhengReadResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.AgentInfoResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.AgentLuXianLResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.AgentOwnerInfoResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.AuthCardResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.BandDeleteInfoResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.BankCardCallbackResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.BankEntrustinforResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.BaoFengResponseBean;
import com.zallavik.tma.goods.bean.ref.responsebean.BaoJiaResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.CarTypeResposeRef;
import com.zallavik.tma.goods.bean.ref.responsebean.CargoTypeResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.CarsCheckResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.CeDanResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.CertificationDriverBusinessResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.CertificationDriverResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.CheckBlackUserResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.CheckIdNumResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.CheckUpdateResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.CompanyAffiliationResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DDDBankCardListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DDisPatchDetailResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DQResoureListDetailResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DQResoureListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DeliveryRuleShowResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DiaoDuHuoYuanDetailResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DiaoDuHuoYuanListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DispatchListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DriverInfoResponseNew;
import com.zallavik.tma.goods.bean.ref.responsebean.DriverLocationResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DriverRunRouteQueryResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.DriverSelectCargoResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.ExaminedResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.FindCarByCarNumResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.ForSocialPaymentResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.GetCompanyNewResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.GetDriverPhoneRespose;
import com.zallavik.tma.goods.bean.ref.responsebean.GetcountNoReadResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.GrabBillLiveCheckResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.GrabChageCarResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.GrabConfirmInfoResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.GrabillResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.HomePageResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.IndividualIndustrialRResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.IsSetPayPassword;
import com.zallavik.tma.goods.bean.ref.responsebean.JDisPatchDetailResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.JDispatchListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.LocationConfigResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.LoginResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.MessageCenterResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.OrderCancleListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.OwnerAgreementResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.PaiDuiQuHaoResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryMsgConfigResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryPayBill_D_Response;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryPayBill_GS_Response;
import com.zallavik.tma.goods.bean.ref.responsebean.QueryPayBill_J_Response;
import com.zallavik.tma.goods.bean.ref.responsebean.RecommendRobListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.ResourceRobListDetailResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.ResourceRobListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.ScanRobListResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.SetDefaultCardIsFaceResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.TempCloseFlagResponseBean;
import com.zallavik.tma.goods.bean.ref.responsebean.TradingRecordResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.UploadResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.UserInfoResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.UserTipsResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.XieYiDialogResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.XieYiNumResponse;
import com.zallavik.tma.goods.bean.ref.responsebean.YiChangShangBaoListResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Paths without a leading slash resolve against the full base URL and keep its path segments;
 * Retrofit requires that base URL to end in a slash. Some paths back two methods:
 * pro/business/delivery/search and pro/business/delivery/get each serve a pair of methods with
 * different response beans, so one server reply is decoded two ways, and editing one annotation
 * leaves its twin on the old path. Methods returning okhttp3 ResponseBody skip the converter, and
 * the subscriber must read and close that body to free the connection.
 */
public interface ApiServiceRef {
    /**
     * Typed with the shared BaseResposeBean rather than a dedicated bean, so the reply is decoded
     * only into the fields that common class declares; every other BaseResposeBean method here
     * works the same way. With the RxJava adapter a non-2xx status arrives as onError carrying an
     * HttpException, not as a bean, so subscribers need both paths.
     */
    @POST("pro/user/vehicleAudit/c")
    Observable<BaseResposeBean> updaTannualVerification(@Body RequestBody body);

    /**
     * Reads through its own response bean, while updatePswdTiniFlag at the next declaration posts
     * to a sibling path; the two calls are independent, so any order between reading and updating
     * rests with the caller.
     */
    @POST("pro/user/ifUpdateLoginPassword")
    Observable<IfUpdateLoginPasswordResponse> ifUpdateLoginPassword(@Body RequestBody body);

    @POST("pro/user/updatePswdTiniFlag")
    Observable<BaseResposeBean> updatePswdTiniFlag(@Body RequestBody body);

    /**
     * Sits directly under the base URL, outside the pro/ tree most endpoints use, as do login,
     * register/flash, appVersion, userInfo and logout below; the prefix lives in each string
     * literal, so moving an endpoint between trees means editing its annotation alone.
     */
    @POST("checkLoginPassword")
    Observable<CheckLoginPasswordResponse> checkLoginPassword(@Body RequestBody body);

    @POST("login")
    Observable<LoginResponse> login(@Body RequestBody body);

    /**
     * Posts to register/flash, a different path from registerUser further down, so the two
     * registration calls are not interchangeable even though both return only BaseResposeBean.
     */
    @POST("register/flash")
    Observable<BaseResposeBean> syRegister(@Body RequestBody body);

    @POST("appVersion")
    Observable<CheckUpdateResponse> checkUpdate(@Body RequestBody body);

    @POST("userInfo")
    Observable<UserInfoResponse> getUserInfo(@Body RequestBody body);

    @POST("logout")
    Observable<BaseResposeBean> logout(@Body RequestBody body);

    /**
     * The driver and broker signature uploads go to parallel paths under pro/user/driver and
     * pro/user/broker; the body's format is set by the caller, since each RequestBody carries its
     * own media type.
     */
    @POST("pro/user/driver/updateDriverSignaturePic")
    Observable<BaseResposeBean> qianMing_D(@Body RequestBody body);

    @POST("pro/user/broker/updateBrokerSignaturePic")
    Observable<BaseResposeBean> qianMing_J(@Body RequestBody body);

    @POST("pro/user/driver/isDriverOnWay")
    Observable<BaseResposeBean> isDriverOnWay(@Body RequestBody body);

    /**
     * Reads location settings from pro/user/driver/location/config; the coordinate upload further
     * down posts to pro/user/driver/location/c in the same tree, and neither call depends on the
     * other at this layer.
     */
    @POST("pro/user/driver/location/config")
    Observable<LocationConfigResponse> locationConfig(@Body RequestBody body);

    /**
     * Decodes into DDDBankCardListResponse, a different bean from the MyBankCardListResponse of
     * bankCardList, and hits the delivery tree rather than pro/user/bankCard, so the two card
     * lists cannot share parsing code.
     */
    @POST("pro/business/delivery/noDefaultCard")
    Observable<DDDBankCardListResponse> bankCardListDDD(@Body RequestBody body);

    /**
     * Sent as multipart/form-data: the MultipartBody.Part brings its own name and filename in its
     * headers, while each PartMap entry becomes a further part named by its key. Retrofit fails
     * the call on a null map or a null value, so empty fields must be left out of the map, not
     * stored as null.
     */
    @Multipart
    @POST("pro/user/driver/driverUploadPictureRegister")
    Observable<UploadRegisterResponse> driverUploadPictureRegister(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> map);

    @POST("pro/user/broker/driver/checkAcceptDriverAndVehicle")
    Observable<BaseResposeBean> checkAcceptDriverAndVehicle(@Body RequestBody body);

    /**
     * Shares its response bean with bindDeliveryCardLiveCheck, so any change to that bean's fields
     * affects both this broker-driver check and the delivery-card check.
     */
    @POST("pro/user/broker/driver/checkDriverProcessLive")
    Observable<DDDChangeBankCardIfCheckResponse> checkDriverProcessLive(@Body RequestBody body);

    /**
     * Reads from pro/user/black/r with its own response bean; nothing here stops a caller from
     * skipping this check before the calls that follow.
     */
    @POST("pro/user/black/r")
    Observable<CheckBlackUserResponse> checkBlackUser(@Body RequestBody body);

    //物流已接车辆-转车
    @POST("pro/user/broker/driver/acceptDriver")
    Observable<BaseResposeBean> insertCar(@Body RequestBody body);

    @POST("pro/user/driver/stopDriver")
    Observable<BaseResposeBean> stopDriver(@Body RequestBody body);

    /**
     * stopDriver, updatedriverStatus and updateDriverInfo all post to pro/user/driver; each sends
     * whatever fields the caller serialized, since the interface fixes no body schema.
     */
    @POST("pro/user/driver/updateStatus")
    Observable<BaseResposeBean> updatedriverStatus(@Body RequestBody body);

    @POST("pro/user/driver/u")
    Observable<BaseResposeBean> updateDriverInfo(@Body RequestBody body);

    /**
     * Check endpoint paired with closeAccount below; closeAccount can be called without it, so any
     * rule that the check runs first is kept by the caller alone.
     */
    @POST("pro/user/driver/closeAccountCheck")
    Observable<BaseResposeBean> closeAccountCheck(@Body RequestBody body);

    @POST("pro/user/driver/closeAccount")
    Observable<BaseResposeBean> closeAccount(@Body RequestBody body);

    /**
     * Broker counterparts of the two driver close-account calls above, on pro/user/broker instead
     * of pro/user/driver; a caller picks the tree by choosing the _j method.
     */
    @POST("pro/user/broker/closeAccountCheck")
    Observable<BaseResposeBean> closeAccountCheck_j(@Body RequestBody body);

    @POST("pro/user/broker/closeAccount")
    Observable<BaseResposeBean> closeAccount_j(@Body RequestBody body);

    /**
     * One path serves both drivers and brokers; only the body the caller builds can tell them
     * apart at this layer.
     */
    @POST("pro/user/changePhoneByDriverOrBroker")
    Observable<BaseResposeBean> changePhoneByDriverOrBroker(@Body RequestBody body);

    /**
     * The trailing slash is part of the literal and Retrofit sends the path exactly as written, so
     * removing it produces a different URL.
     */
    @POST("point/user/latest/")
    Observable<GetAllResponse> getAll(@Body RequestBody body);

    @POST("recharge/list")
    Observable<RointCardEnterResponse> rechargeList(@Body RequestBody body);

    /**
     * The path sits in the broker vehicle tree, pro/user/broker/vehicle/queue, which the method
     * name does not reflect; go by the path when tracing server behavior.
     */
    @POST("pro/user/broker/vehicle/queue")
    Observable<QueuingTipsResponse> dispatchQueuingTips(@Body RequestBody body);

    /*登录*/
    @POST("sendMessage/loginCode")
    Observable<BaseResposeBean> loginCode(@Body RequestBody body);
    /*注册*/
    @POST("sendMessage/register")
    Observable<BaseResposeBean> registerCode(@Body RequestBody body);
    /*注销*/
    @POST("sendMessage/pro/driverCloseAccountCode")
    Observable<BaseResposeBean> senddriverCloseAccountCode(@Body RequestBody body);
    /*经纪人注销*/
    @POST("sendMessage/pro/brokerCloseAccountCode")
    Observable<BaseResposeBean> brokerCloseAccountCode(@Body RequestBody body);
    /*安全验证*/
    @POST("sendMessage/sendCodeMessage")
    Observable<BaseResposeBean> sendCodeMessage(@Body RequestBody body);
    /*绑定银行卡验证*/
    @POST("sendMessage/pro/bindBankCode")
    Observable<BaseResposeBean> sendBankCode(@Body RequestBody body);

    /**
     * The only call in this sendMessage group that returns a dedicated bean; the code-sending
     * calls above return BaseResposeBean, so verification results must be read from
     * VerifyCodeResponse.
     */
    @POST("sendMessage/verifyCode")
    Observable<VerifyCodeResponse> verifyCode(@Body RequestBody body);

    //司机所属公司
    @POST("pro/user/ownershipcompany/l")
    Observable<CompanyAffiliationResponse> screenCompany(@Body RequestBody body);

    /**
     * resetPasswordCode, checkFindPwdCode and setPassword all post under sendMessage but share no
     * state here, so any sequence among them is kept by the caller.
     */
    @POST("sendMessage/findPwdCode")
    Observable<BaseResposeBean> resetPasswordCode(@Body RequestBody body);

    @POST("sendMessage/checkFindPwdCode")
    Observable<BaseResposeBean> checkFindPwdCode(@Body RequestBody body);
    /*打开登录短信*/
    @POST("contact/userConfig/deleteDriverUserConfig")
    Observable<BaseResposeBean> openMessage(@Body RequestBody body);
    /*关闭登录短信*/
    @POST("contact/userConfig/addUserConfig")
    Observable<BaseResposeBean> closeMessage(@Body RequestBody body);

    //取消排队
    @POST("vehicleNode/cancel")
    Observable<BaseResposeBean> quXiaoPaiDui(@Body RequestBody body);
    //已有派遣单 详情
    @POST("pro/business/delivery/getQrCodePublishInfo")
    Observable<HasDispathResponse> hasDispath(@Body RequestBody body);

    /**
     * Starts driver certification with its own response bean; certificationDriverBusiness below
     * posts to a different path, and the interface links the two only by naming.
     */
    @POST("pro/user/driver/certificationDriver")
    Observable<CertificationDriverResponse> certificationDriver(@Body RequestBody body);

    /*完成实名认证回传*/
    @POST("pro/user/driver/certificationDriverBusiness")
    Observable<CertificationDriverBusinessResponse> certificationDriverBusiness(@Body RequestBody body);

    //查询排队信息
    @POST("vehicleNode/findQueueInfo")
    Observable<PaiDuiQuHaoResponse> getPaiDuiInfo(@Body RequestBody body);
    /*注册*/
    @POST("register/registerUser")
    Observable<BaseResposeBean> registerUser(@Body RequestBody body);


    /**
     * The path is sendMessage/updateNewPwd in the message tree, not a pro/user password path such
     * as the pro/user/driver/payPassword/u used by setPay.
     */
    @POST("sendMessage/updateNewPwd")
    Observable<BaseResposeBean> setPassword(@Body RequestBody body);

    //获取调度列表
    @POST("pro/business/delivery/search")
    Observable<DispatchListResponse> dispatchList(@Body RequestBody body);

    //获取调度列表(经纪人)
    @POST("pro/business/delivery/search")
    Observable<JDispatchListResponse> dispatchList_J(@Body RequestBody body);

    //更新货源状态 （取消 调度）
    @POST("pro/business/delivery/changeStatus")
    Observable<BaseResposeBean> updateDispatchStatus(@Body RequestBody body);

    //获取调度详情
    @POST("pro/business/delivery/get")
    Observable<DDisPatchDetailResponse> dispatchDetail(@Body RequestBody body);

    //获取调度详情
    @POST("pro/business/delivery/get")
    Observable<JDisPatchDetailResponse> dispatchDetail_J(@Body RequestBody body);

    //获取消息
    @POST("pro/user/message/l")
    Observable<MessageCenterResponse> myNotice(@Body RequestBody body);

    //更新消息
    @POST("pro/user/message/u")
    Observable<BaseResposeBean> updateNotice(@Body RequestBody body);

    //获取未读消息数
    @POST("pro/user/message/countNoRead")
    Observable<GetcountNoReadResponse> getCountNoRead(@Body RequestBody body);

    //获取经纪人的车辆
    @POST("pro/user/broker/vehicle/l/page")
    Observable<TransportTruckChooseResponse> transportTruckChoose(@Body RequestBody body);
    //获取经纪人的车辆(承运)
    @POST("pro/user/carrierVehicle/queryVehicle")
    Observable<TransportTruckChooseResponse> transportTruckChooseCW(@Body RequestBody body);


    //撤销调度单
    @POST("pro/business/delivery/revoke")
    Observable<CeDanResponse> cancleDispatch(@Body RequestBody body);

    /**
     * Reads a count from pro/business/delivery/revokeCount, next to the revoke call above;
     * fetching the count posts to a separate path from the revoke call.
     */
    @POST("pro/business/delivery/revokeCount")
    Observable<DispatchCancleCountResponse> cancleCount(@Body RequestBody body);

    /**
     * Reads from pro/business/deliveryCancel/searchByDriver, a separate tree from the delivery
     * revoke calls, with its own list bean.
     */
    @POST("pro/business/deliveryCancel/searchByDriver")
    Observable<OrderCancleListResponse> getRevokeList(@Body RequestBody body);

    /**
     * Shares CeDanResponse with cancleDispatch and brokerUpdateWeight yet posts to the trans
     * tree's stopFeeTransOrder, so that one bean must decode three different server replies.
     */
    @POST("pro/business/trans/stopFeeTransOrder")
    Observable<CeDanResponse> cancleDispatchJ(@Body RequestBody body);

    /**
     * Posts under pro/business/delivery/broker/broker, with broker twice in the literal; the path
     * is sent exactly as written.
     */
    @POST("pro/business/delivery/broker/broker/cancleDelivery")
    Observable<BaseResposeBean> cancleDiaoDu_J(@Body RequestBody body);

    //上传文件
    @Multipart
    @POST("oss/uploadFile?platform=android")
    Observable<UploadResponse> img_upload(@Part MultipartBody.Part file);

    /**
     * saveAgentInfo uses this same path, pro/user/broker/updateByApp; both methods send to one
     * endpoint, so editing one annotation splits them.
     */
    @POST("pro/user/broker/updateByApp")
    Observable<BaseResposeBean> updateByApp(@Body RequestBody body);


    /**
     * Posts to pro/user/u/payFlag, outside the pro/user/driver/payPassword tree used by the other
     * payment-password calls.
     */
    @POST("pro/user/u/payFlag")
    Observable<BaseResposeBean> updateIfPassword(@Body RequestBody body);
    //忘记支付密码 接口
    @POST("sendMessage/pro/payPwdCode")
    Observable<BaseResposeBean> updateCode(@Body RequestBody body);
    @POST("pro/business/delivery/getDriverPhone")
    Observable<GetDriverPhoneRespose> getDriverPhone(@Body RequestBody body);
    /**
     * Sends a code from the sendMessage tree; unbindBankCard further down posts to
     * pro/user/bankCard/d, and the interface does not link the two.
     */
    @POST("sendMessage/pro/delBankCode")
    Observable<BaseResposeBean> delBankCode(@Body RequestBody body);
    @POST("pro/user/broker/vehicle/search/page")
    Observable<VehicleFormResponse> vehicleForm(@Body RequestBody body);

    /**
     * carForm and carFormAllDriver post to sibling broker vehicle paths; neither method takes a
     * mode parameter, so the endpoint is chosen only by which method is called.
     */
    @POST("pro/user/broker/vehicle/acceptVehicle")
    Observable<BaseResposeBean> carForm(@Body RequestBody body);

    @POST("pro/user/broker/vehicle/acceptVehicleAndDriver")
    Observable<BaseResposeBean> carFormAllDriver(@Body RequestBody body);

    /**
     * Multipart like the register upload: one file part plus named RequestBody parts from the map,
     * decoded into XingShiZhengReadResponse; the null-value rule for PartMap applies here too.
     */
    @Multipart
    @POST("pro/user/vehicle/uploadVehicleLicense")
    Observable<XingShiZhengReadResponse> xingShiZhengRead(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> map);
    /**
     * Posts to pro/user/driver/getAcceptDriver and decodes into AgentMyDriverQueryResponse, a
     * different bean from the AgentMyDriverResponse of searhExtrecar.
     */
    @POST("pro/user/driver/getAcceptDriver")
    Observable<AgentMyDriverQueryResponse> selectCarDrivar(@Body RequestBody body);

    // 验证交易密码
    @POST("pro/user/driver/payPassword/verify")
    Observable<CheckPasswordResponse> passwordCheck(@Body RequestBody body);

    // 设置支付密码
    @POST("pro/user/driver/payPassword/u")
    Observable<BaseResposeBean> setPay(@Body RequestBody body);

    // 判断是否设置支付密码
    @POST("pro/user/driver/payPassword/check")
    Observable<IsSetPayPassword> queryPyaPassword(@Body RequestBody body);

    /**
     * Reads from pro/user/broker/r; saveAgentInfo writes through updateByApp, not a broker/u path,
     * so read and write use unrelated paths.
     */
    @POST("pro/user/broker/r")
    Observable<AgentInfoResponse> getAgentInfo(@Body RequestBody body);

    @POST("pro/user/broker/updateByApp")
    Observable<BaseResposeBean> saveAgentInfo(@Body RequestBody body);

    /**
     * Reads from pro/user/userHeadInfo/r, separate from the findDriverHeadInfo path used by
     * getDriverHearInfo.
     */
    @POST("pro/user/userHeadInfo/r")
    Observable<AgentOwnerInfoResponse> ownerQuery(@Body RequestBody body);

    // 经纪人首页
    @POST("pro/user/homePage/r")
    Observable<HomePage_J_Response> homePage(@Body RequestBody body);
    // 获取运输协议
    @POST("pro/user/agreement/getTransAgreement")
    Observable<ResponseBody> getYunShuXieYi(@Body RequestBody body);

    /**
     * Decodes into GrabillResponse; grabBillLiveCheck next and checkGrabBill further down are
     * separate pre-check endpoints, and calling grabBill runs neither, so the caller decides what
     * is checked first.
     */
    @POST("pro/business/publish/carrier/grabBill")
    Observable<GrabillResponse> grabBill(@Body RequestBody body);

    @POST("pro/business/publish/carrier/grabBillLiveCheck")
    Observable<GrabBillLiveCheckResponse> grabBillLiveCheck(@Body RequestBody body);

    /**
     * Reads from the pro/query tree rather than pro/business, decoding into GrabChageCarResponse.
     */
    @POST("pro/query/driverUsedVehicle/driverUsedVehicleListAll")
    Observable<GrabChageCarResponse> grabChageCargList(@Body RequestBody body);

    /**
     * Reads from the same carrier publish tree as grabBill with its own BaoJiaResponse bean.
     */
    @POST("pro/business/publish/carrier/quotePublishList")
    Observable<BaoJiaResponse> baojiaList(@Body RequestBody body);
    // 查看物流公司
    @POST("pro/user/logis/r")
    Observable<GetCompanyNewResponse> getCompany(@Body RequestBody body);
    // 编辑物流公司
    @POST("pro/user/logis/u")
    Observable<BaseResposeBean> saveCompany(@Body RequestBody body);

    //车辆审核列表
    @POST("pro/user/vehicleAudit/l")
    Observable<CarsCheckResponse> vehicleAudit(@Body RequestBody body);

    /**
     * Top-level path outside pro/, decoding into TempCloseFlagResponseBean.
     */
    @POST("tempCloseFlag")
    Observable<TempCloseFlagResponseBean> tempCloseFlag(@Body RequestBody body);

    /**
     * Reads from pro/user/driver/findDriverHeadInfo with DriverHeadInfoResponse.
     */
    @POST("pro/user/driver/findDriverHeadInfo")
    Observable<DriverHeadInfoResponse> getDriverHearInfo(@Body RequestBody body);

    // 个体工商户
    @POST("pro/user/businessRegistration/r")
    Observable<IndividualIndustrialRResponse> getCompanyInfo(@Body RequestBody body);

    // 银行委托信息
    @POST("pro/user/bankConsignation/r")
    Observable<BankEntrustinforResponse> getConsignationData(@Body RequestBody body);

    /**
     * Returns the same BankEntrustinforResponse type as the read endpoint above, so the create
     * reply is decoded with the read bean's fields.
     */
    @POST("pro/user/bankConsignation/c")
    Observable<BankEntrustinforResponse> agreeConsignation(@Body RequestBody body);

    //司机电子协议
    @POST("pro/user/agreement/getAgmPic")
    Observable<ResponseBody> xieYiPic(@Body RequestBody body);
    // 个体工商户u
    @POST("pro/user/businessRegistration/u")
    Observable<BaseResposeBean> saveCompanyInfo(@Body RequestBody body);
    // 扫描列表
    @POST("pro/business/publish/carrier/carrierPublishList/scan")
    Observable<ScanRobListResponse> resoureListScan(@Body RequestBody body);
    // 常跑路线
    @POST("pro/user/brokerRoute/l")
    Observable<AgentLuXianLResponse> luXian(@Body RequestBody body);
    // 修改常跑路线
    @POST("pro/user/brokerRoute/c")
    Observable<BaseResposeBean> saveLuXian(@Body RequestBody body);
    // 删除常跑路线
    @POST("pro/user/brokerRoute/d")
    Observable<BaseResposeBean> deleteLuXian(@Body RequestBody body);

    // 我名下车辆的司机
    @POST("pro/user/driver/driveSearch")
    Observable<AgentMyDriverResponse> searhExtrecar(@Body RequestBody body);

    // 异常上报
    @POST("pts/warning/abnormalReport")
    Observable<BaseResposeBean> yichangshangbao(@Body RequestBody body);

    // 异常上报类型列表
    @POST("pts/dict/queryDictByKey")
    Observable<YiChangShangBaoListResponse> yichangshangbaoList(@Body RequestBody body);

    /**
     * Update, addBankCard and saveDriverBankCard all decode into BankCardCallbackResponse, while
     * unbindBankCard returns only the base bean, so callers cannot read card data back after
     * unbinding.
     */
    @POST("pro/user/bankCard/u")
    Observable<BankCardCallbackResponse> updateBankCard(@Body  RequestBody body);

    /**
     * Posts to the broker weight path with CeDanResponse, while changeWeight further down posts to
     * pro/business/delivery/updateWeight with only BaseResposeBean; the two are distinct
     * endpoints.
     */
    @POST("pro/business/delivery/broker/brokerUpdateWeight")
    Observable<CeDanResponse> brokerUpdateWeight(@Body RequestBody body);

    //查询派发详情
    @POST("pro/business/publish/carrier/grabConfirmInfo")
    Observable<GrabConfirmInfoResponse> grabConfirmInfo(@Body RequestBody body);

    //派发确认接单检查
    @POST("pro/business/publish/carrier/checkGrabBill")
    Observable<BaseResposeBean> checkGrabBill(@Body RequestBody body);

    //获取银行卡列表
    @POST("pro/user/bankCard/l")
    Observable<MyBankCardListResponse> bankCardList(@Body RequestBody body);

    /**
     * Reads a single card from pro/user/bankCard/r into BankInfoResponse, unlike the list call
     * above.
     */
    @POST("pro/user/bankCard/r")
    Observable<BankInfoResponse> selectBankInfo(@Body RequestBody body);

    /**
     * addBankCard and saveDriverBankCard post to different pro/user/bankCard paths with the same
     * response type; which endpoint runs is fixed by the method chosen.
     */
    @POST("pro/user/bankCard/c")
    Observable<BankCardCallbackResponse> addBankCard(@Body RequestBody body);

    @POST("pro/user/bankCard/saveDriverCard")
    Observable<BankCardCallbackResponse> saveDriverBankCard(@Body RequestBody body);

    /**
     * Posts to pro/user/bankCard/d; history of removed cards is read separately through
     * bankCardDeleteInfo.
     */
    @POST("pro/user/bankCard/d")
    Observable<BaseResposeBean> unbindBankCard(@Body RequestBody body);

    //获取银行列表
    @POST("pro/base/bank/l")
    Observable<BankNameResponse> queryBankInfo(@Body RequestBody body);

    //设置默认银行卡,无验证码
    @POST("pro/user/bankCard/setDefaultBankCard")
    Observable<BaseResposeBean> setDefaultBankCardNoCode(@Body RequestBody body);

    //设置默认银行卡,有验证码
    @POST("pro/user/bankCard/setDefaultBankCardWithCode")
    Observable<BaseResposeBean> setDefaultBankCardCode(@Body RequestBody body);

    //设置默认银行卡,有人脸
    @POST("pro/user/bankCard/setDefaultBankCardFace")
    Observable<BaseResposeBean> setDefaultBankCardFace(@Body RequestBody body);

        //司机历史绑卡信息
    @POST("pro/user/bankCard/history/l")
    Observable<BandDeleteInfoResponse> bankCardDeleteInfo(@Body RequestBody body);

    //是否认证人脸
    @POST("pro/user/bankCard/isFace")
    Observable<SetDefaultCardIsFaceResponse> setDefaultCardIsFace(@Body RequestBody body);

    //绑卡人脸认证
    @POST("pro/user/bankCard/authCard")
    Observable<AuthCardResponse> authCard(@Body RequestBody body);

    //身份证号姓名匹配
    @POST("pro/user/driver/checkIdNum")
    Observable<CheckIdNumResponse> checkIdNum(@Body RequestBody body);

    //更改银行卡业务检测
    @POST("pro/business/delivery/bindDeliveryCardLiveCheck")
    Observable<DDDChangeBankCardIfCheckResponse> bindDeliveryCardLiveCheck(@Body RequestBody body);

    //调度单绑定银行卡
    @POST("pro/business/delivery/bindDeliveryCard")
    Observable<BaseResposeBean> dddBindYinHangKa(@Body RequestBody body);

    /**
     * Posts to pro/user/driver/saveOrUpdateRgtDriver; whether it saves or updates is settled by
     * the server from the body, since the method has no other parameter.
     */
    @POST("pro/user/driver/saveOrUpdateRgtDriver")
    Observable<BaseResposeBean> saveOrUpdateRgtDriver(@Body RequestBody body);

    //已接车辆查询司机
    @POST("pro/user/broker/driver/l/page")
    Observable<TransportDriverResponse> transportDriverChoose(@Body RequestBody body);

    // 符合排放标准
    @POST("pro/user/vehicle/getLvesDesc")
    Observable<PaiFangBiaoZhunResponse> paiFangBiaoZhun(@Body RequestBody body);

    /**
     * lvesInfo reads from pro/user/vehicle/lvesInfo, and saveLvesInfo below writes to the same
     * path with /u added; the interface does not require the read before the write.
     */
    @POST("pro/user/vehicle/lvesInfo")
    Observable<LvesInfoResponseBean> lvesInfo(@Body RequestBody body);

    /**
     * Despite its name it posts to pro/user/driverRoute/d, beside the getMyRoute and addRoute
     * paths below.
     */
    @POST("pro/user/driverRoute/d")
    Observable<BaseResposeBean> driverRouteUpdate(@Body RequestBody body);

    @POST("pro/user/vehicle/lvesInfo/u")
    Observable<BaseResposeBean> saveLvesInfo(@Body RequestBody body);

    // 获取司机路线
    @POST("pro/user/driverRoute/l")
    Observable<DriverRunRouteQueryResponse> getMyRoute(@Body RequestBody body);

    // 添加司机路线
    @POST("pro/user/driverRoute/c")
    Observable<BaseResposeBean> addRoute(@Body RequestBody body);

    /**
     * addFenRun and fenRunDelete post to the brokerChargeConfig tree, with the status switch, list
     * and read calls below on sibling paths.
     */
    @POST("pro/user/broker/brokerChargeConfig/c")
    Observable<BaseResposeBean> addFenRun(@Body RequestBody body);

    @POST("pro/user/broker/brokerChargeConfig/d")
    Observable<BaseResposeBean> fenRunDelete(@Body RequestBody body);

    // 修改分润开关
    @POST("pro/user/broker/brokerChargeConfig/u")
    Observable<BaseResposeBean> fenRunKaiGuanStatus(@Body RequestBody body);

    // 查询分润列表
    @POST("pro/user/broker/brokerChargeConfig/l")
    Observable<MyFenRunListResponse> fenRunList(@Body RequestBody body);

    /**
     * Reads from pro/user/broker/brokerChargeConfig/r, while checkBrokerConfig next posts to a
     * top-level path outside pro/.
     */
    @POST("pro/user/broker/brokerChargeConfig/r")
    Observable<TransportGetBorkerConfigResponse> transportGetBrokerConfig(@Body RequestBody body);

    @POST("checkBrokerConfig")
    Observable<BaseResposeBean> checkBrokerConfig(@Body RequestBody body);

    // 上传/覆盖上传签约信息
    @POST("pro/user/agreement/updateAgmInfo")
    Observable<BaseResposeBean> faQiQianYue(@Body RequestBody body);

    // 批量更新缺失模板
    @POST("pro/user/agreement/updateAgmBatch")
    Observable<BaseResposeBean> faQiQianYueMore(@Body RequestBody body);

    // 货物品类
    @POST("pub/base/catalog/l")
    Observable<CargoTypeResponse> catalogClass(@Body RequestBody body);

    /**
     * Posts to the trans tree's grabBillTrans, separate from the carrier grabBill call above.
     */
    @POST("pro/business/trans/grabBillTrans")
    Observable<BaseResposeBean> qTransport(@Body RequestBody body);

    /**
     * varietyList reads from pro/user/driverCatalog/l and updateGoods writes to its /c sibling,
     * while catalogClass above reads from the pub/base tree.
     */
    @POST("pro/user/driverCatalog/l")
    Observable<DriverSelectCargoResponse> varietyList(@Body RequestBody body);

    @POST("pro/user/driverCatalog/c")
    Observable<BaseResposeBean> updateGoods(@Body RequestBody body);

    // 修改名下车辆
    @POST("pro/user/broker/vehicle/updateStatus")
    Observable<BaseResposeBean> updateCarstatus(@Body RequestBody body);

    //改价明细
    @GET("pro/business/transPriceHisLog/queryDetail/{transId}")
    Observable<GaiJiaMingXiResponse> gaiJiaMingXi(@Path("transId") String transId);

    //调度扫码大厅请求 search
    @POST("pro/business/trans/search")
    Observable<TransportListResponse> allTransport(@Body RequestBody body);

    //常用司机调度大厅请求 调度  transportDiaodu
    @POST("pro/business/trans/dispatch")
    Observable<BaseResposeBean> transportDiaodu(@Body RequestBody body);

    //调度扫码大厅请求 详情 transportDetail
    @POST("pro/business/trans/findTransDetails")
    Observable<DiaoDuHuoYuanDetailResponse> transportDetail(@Body RequestBody body);

    // 附近货源  经纪人
    @POST("pro/business/trans/searchList")
    Observable<DiaoDuHuoYuanListResponse> allTransportQr(@Body RequestBody body);

    // 代收协议列表
    @POST("pro/user/collBroker/collInfo")
    Observable<DaiShouXieYiInfoResponse> daiShouXieYi_info(@Body RequestBody body);

    // 代收协议详情
    @POST("pro/user/collBroker/collAgreement")
    Observable<WeiTuoXieYiSeeResponse> daiShouXieYi_html(@Body RequestBody body);

    // 代收协议同意
    @POST("pro/user/collBroker/agree")
    Observable<BaseResposeBean> daiShouXieYi_agree(@Body RequestBody body);
    // 代收协议拒绝
    @POST("pro/user/collBroker/reject")
    Observable<BaseResposeBean> daiShouXieYi_reject(@Body RequestBody body);
    // 终止调度单
    @POST("pro/business/trans/stopTransOrder")
    Observable<BaseResposeBean> stopTransOrder(@Body RequestBody body);

    /**
     * dQResoureList and dQResoureListDetail post to sibling carrier publish paths with their own
     * beans.
     */
    @POST("pro/business/publish/carrier/getDqPushCatalogList")
    Observable<DQResoureListResponse> dQResoureList(@Body RequestBody body);

    @POST("pro/business/publish/carrier/getDqPublishList")
    Observable<DQResoureListDetailResponse> dQResoureListDetail(@Body RequestBody body);

    /**
     * resoureList, resoureListDetail and recommendList post to the carrier publish tree, each with
     * its own bean; resoureListScan above uses a /scan path there too.
     */
    @POST("pro/business/publish/carrier/carrierPublishListForApp")
    Observable<ResourceRobListResponse> resoureList(@Body RequestBody body);

    @POST("pro/business/publish/carrier/getPublishInfoForApp")
    Observable<ResourceRobListDetailResponse> resoureListDetail(@Body RequestBody body);
    @POST("pro/business/publish/carrier/getRecommendList")
    Observable<RecommendRobListResponse> recommendList(@Body RequestBody body);


    /**
     * Reads from pro/user/driver/r into DriverInfoResponseNew.
     */
    @POST("pro/user/driver/r")
    Observable<DriverInfoResponseNew> getDriverInfo(@Body RequestBody body);
    /**
     * The comment calls post under pro/finance/comment, and complain under pro/finance/complain,
     * each with its own reply bean.
     */
    @POST("pro/finance/comment/addComment")
    Observable<BaseResposeBean> addComment(@Body RequestBody body);
    @POST("pro/finance/comment/queryAlreadyComment")
    Observable<EvaluateDoneResponse> evaluateDone(@Body RequestBody body);
    @POST("pro/finance/comment/queryNotComment")
    Observable<EvaluateWillResponse> evaluateWill(@Body RequestBody body);
    @POST("pro/finance/complain/c")
    Observable<ComplainResponse> complain(@Body RequestBody body);

    //规则列表
    @POST("pro/business/delivery/getDeliveryRuleShow")
    Observable<DeliveryRuleShowResponse> getDeliveryRuleShow(@Body RequestBody body);


    /**
     * The three delivery picture calls post to separate paths and return only BaseResposeBean.
     */
    @POST("pro/business/delivery/updateBaoFengWeightPic")
    Observable<BaseResposeBean> updateBaoFengData(@Body RequestBody body);
    @POST("pro/business/delivery/updateWeightPic")
    Observable<BaseResposeBean> boHuiSave(@Body RequestBody body);

    @POST("pro/business/delivery/uploadPic")
    Observable<BaseResposeBean> huiDanMore(@Body RequestBody body);


    //验证暴风司机
    @POST("pro/business/publish/carrier/verifyBaoFeng")
    Observable<BaoFengResponseBean> verifyBaoFeng(@Body RequestBody body);

    //换绑订单车辆查询接口
    @POST("pro/user/vehicle/r/1")
    Observable<AngentVehicleAdmissionResponse> driverForm(@Body RequestBody body);

    //换绑订单车辆详情查询
    @POST("pro/user/vehicle/r/2")
    Observable<FindCarByCarNumResponse> findCarByCarNum(@Body RequestBody body);

    /**
     * Posts to pro/user/vehicle/r, while driverForm and findCarByCarNum above append /1 and /2 to
     * the same path; findCarByCarNum and this method share FindCarByCarNumResponse.
     */
    @POST("pro/user/vehicle/r")
    Observable<FindCarByCarNumResponse> getCarInfo(@Body RequestBody body);

    //获取车辆板型
    @POST("pro/base/vehicleStyle/l")
    Observable<CarTypeResposeRef> getCarTypeListRequest(@Body RequestBody body);

    //获取车牌族类
    @POST("pro/base/vehicleLicense/l")
    Observable<CarNumberTypeRespose> getCarNumberTypeList(@Body RequestBody body);

    //换绑订单车辆信息编辑保存
    @POST("pro/user/vehicle/c")
    Observable<BaseResposeBean> updateCarInfo(@Body RequestBody body);

    //代收信息查看
    @POST("pro/user/income/incomeSummary")
    Observable<AgentBankIncomeSummaryResponse> incomeSummary(@Body RequestBody body);

    //上传经纬度
    @POST("pro/user/driver/location/c")
    Observable<BaseResposeBean> uploadingGps(@Body RequestBody body);

    //排队取号
    @POST("vehicleNode/add")
    Observable<PaiDuiQuHaoResponse> paiDuiQuHao(@Body RequestBody body);

    /**
     * Top-level user/ path outside pro/, decoding into OwnerAgreementResponse.
     */
    @POST("user/sysSettleSelfFeeConfig/findByProtocolOwnerId")
    Observable<OwnerAgreementResponse> findOwnerAgreement(@Body RequestBody body);

    //车辆年审后时间变更
    @POST("pro/user/vehicleAudit/expiryAnnual")
    Observable<ExaminedResponse> vehicleAnnualTrialTime(@Body RequestBody body);

    //车辆年审后信息删除
    @POST("pro/user/vehicleAudit/d")
    Observable<BaseResposeBean> cancellationvehicleAuditAudit(@Body RequestBody body);

    //修改重量
    @POST("pro/business/delivery/updateWeight")
    Observable<BaseResposeBean> changeWeight(@Body RequestBody body);

    //生成协议返回h5黄页面html
    @POST("pro/user/agreement/publishTransAgreement")
    Observable<ResponseBody> publishTransAgreement(@Body RequestBody body);

    /**
     * xieYiChangeAgree and xieYiDialog post to the pro/user/agreement tree, beside the count and
     * list calls below.
     */
    @POST("pro/user/agreement/versionChangeConfirm")
    Observable<BaseResposeBean> xieYiChangeAgree(@Body RequestBody body);

    @POST("pro/user/agreement/checkAgmFlag")
    Observable<XieYiDialogResponse> xieYiDialog(@Body RequestBody body);

    // 协议数量
    @POST("pro/user/agreement/getAgreementCount")
    Observable<XieYiNumResponse> xieYiNum(@Body RequestBody body);

    // 协议列表
    @POST("pro/user/agreement/getAgreementPage")
    Observable<XieYiResponse> xieYiList(@Body RequestBody body);

    /**
     * Posts to merchantUser/phone, outside pro/, decoding into MyZzUserDetailResponse.
     */
    @POST("merchantUser/phone")
    Observable<MyZzUserDetailResponse> getZzUser(@Body RequestBody body);

    //状态栏提示
    @POST("pro/user/tips/r")
    Observable<UserTipsResponse> getUserStateTips(@Body RequestBody body);

    //获取加油站列表
    @POST("merchant/station/gets")
    Observable<GetJiayouListResponse> getJiayouList(@Body RequestBody body);

    //app查询页面启动接口
    @POST("homePage/r")
    Observable<HomePageResponse> getAppHomePage(@Body RequestBody body);

    //油卡兑换记录
    @POST("point/user/detail")
    Observable<OilRecordResposeBean> oilRecord(@Body RequestBody body);

    //油卡回收记录
    @POST("point/recycle/detail")
    Observable<OilSellRecorOutResoseBean> oilSellRecord(@Body RequestBody body);

    //油卡兑换 货单
    @PUT("point/user/recycle")
    Observable<OilRecordResposeBean> submissionOil(@Body RequestBody body);

    /**
     * Posts to productType/gets, outside pro/, decoding into GetJiayouSelectListResponse.
     */
    @POST("productType/gets")
    Observable<GetJiayouSelectListResponse> getMapSelectList(@Body RequestBody body);

    //加油订单检查是否符合规则
    @POST("socialRequest/forSocialPayment")
    Observable<ForSocialPaymentResponse> forSocialPayment(@Body RequestBody body);

    //获取对账列表
    @POST("pro/business/delivery/logisBillInfo")
    Observable<QueryPayBill_GS_Response> queryPayBill_GS(@Body RequestBody body);

    //获取对账列表
    @POST("pro/business/delivery/brokerBillInfo")
    Observable<QueryPayBill_J_Response> queryPayBill_J(@Body RequestBody body);

    //获取对账列表
    @POST("pro/business/delivery/driverBillInfo")
    Observable<QueryPayBill_D_Response> queryPayBill_D(@Body RequestBody body);

    //获取第三方支付信息
    @POST("trade/consume/")
    Observable<BaseResposeBean> consume(@Body RequestBody body);

    //获取第三方支付信息
    @POST("trade/consumeInfo/")
    Observable<PayMessageResponse> consumeStatus(@Body RequestBody body);

    //获取交易记录
    @POST("pro/finance/socialRequestFinance/queryByApp")
    Observable<TradingRecordResponse> queryTradingRecord(@Body RequestBody body);

    //社区订单点击查询
    @POST("socialRequest/queryPaymentResult")
    Observable<BaseResposeBean> queryPaymentResult(@Body RequestBody body);

    //经纪人端获取短信配置列表
    @POST("contact/userConfig/driverSmsTemplateConfig")
    Observable<QueryMsgConfigResponse> queryMsgConfig(@Body RequestBody body);

    //修改调度单费用接口
    @POST("pro/business/delivery/updateChargeNew")
    Observable<BaseResposeBean> updateFenRun(@Body RequestBody body);

    //修改调度单报价
    @POST("pro/business/delivery/updatePrice")
    Observable<BaseResposeBean> xiuGaiBaoJia(@Body RequestBody body);

    /**
     * Posts to pro/user/driver/findDriverLocation; reads from a different path than the location
     * upload above, with its own DriverLocationResponse bean.
     */
    @POST("pro/user/driver/findDriverLocation")
    Observable<DriverLocationResponse> findDriverLocation(@Body RequestBody body);
}
