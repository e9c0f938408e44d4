/*
 * Declares the Retrofit endpoints of the oil API as RxJava 1 Observables. Most methods POST a
 * prebuilt JSON RequestBody, submissionOil uses PUT, and oiztitle sends a single form field and
 * gets back the raw ResponseBody. Paths are relative, so they resolve against the base URL of
 * whichever Retrofit instance creates this interface. ApiRef as shown creates only ApiServiceRef,
 * with the DRIVER host.
 */
package com.zallavik.tma.goods.api;

import com.commonlib.basebean.BaseResposeBean;
import com.zallavik.tma.goods.bean.driver.responsebean.GetAllResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.GetJiayouListResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.GetJiayouSelectListResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.MyZzUserDetailResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.OilRecordResposeBean;
import com.zallavik.tma.goods.bean.driver.responsebean.OilSellRecorOutResoseBean;
import com.zallavik.tma.goods.bean.driver.responsebean.PayMessageResponse;
import com.zallavik.tma.goods.bean.driver.responsebean.RointCardEnterResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import rx.Observable;

/**
 * <pre>
 *     desc   : 加油宝相关
 * </pre>
 */
public interface ApiServiceOil {
    //获取卡列表
    @POST("recharge/list")
    Observable<RointCardEnterResponse> rechargeList(@Body RequestBody body);

    //获取地图筛选条件
    @POST("productType/gets")
    Observable<GetJiayouSelectListResponse> getMapSelectList(@Body RequestBody body);

    //获取中间商列表
    @POST("merchant/station/gets")
    Observable<GetJiayouListResponse> getJiayouList(@Body RequestBody body);

    //获取中间商详情
    @POST("merchantUser/phone")
    Observable<MyZzUserDetailResponse> getZzUser(@Body RequestBody body);

    //回收
    @PUT("point/user/recycle")
    Observable<OilRecordResposeBean> submissionOil(@Body RequestBody body);

    //加油记录
    @POST("point/user/detail")
    Observable<OilRecordResposeBean> oilRecord(@Body RequestBody body);

    //售卖记录详情
    @POST("point/recycle/detail")
    Observable<OilSellRecorOutResoseBean> oilSellRecord(@Body RequestBody body);

    //获取积分
    @POST("point/user/latest/")
    Observable<GetAllResponse> getAll(@Body RequestBody body);

    /**
     * The trailing slash is part of the path and is appended to the base URL as written. The reply
     * is parsed only into BaseResposeBean.
     */
    @POST("trade/consume/")
    Observable<BaseResposeBean> consume(@Body RequestBody body);

    /**
     * Same trailing-slash path form as consume. The reply is parsed into PayMessageResponse.
     */
    @POST("trade/consumeInfo/")
    Observable<PayMessageResponse> consumeStatus(@Body RequestBody body);

    @FormUrlEncoded
    @POST("oititle.value")
    Observable<ResponseBody> oiztitle(@Field("postdata") String postdata);
}
