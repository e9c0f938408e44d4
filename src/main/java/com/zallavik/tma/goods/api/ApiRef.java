/*
 * Builds and caches one Retrofit client for the DRIVER API and exposes its ApiServiceRef proxy.
 * getDefault creates an ApiRef on first use and keeps it in a static SparseArray under key 1.
 * clearRetrofitManager drops it, so the next getDefault rebuilds with whatever host ApiHostFact
 * returns at that moment. Application interceptors run in the order added: the Content-Type
 * header, stored tk/ltk headers with an encrypted "ck" per tk, capture of tk/ltk from the response
 * into SPUtils, then a "wToken" signature header. The tk values saved from one response are the
 * ones sent on the next request.
 */
package com.zallavik.tma.goods.api;

import android.util.Log;
import android.util.SparseArray;

import com.aliyun.TigerTally.TigerTallyAPI;
import com.commonlib.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zallavik.tma.goods.utils.RsaUtils;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <pre>
 *     desc   : Retrofit+Gson+Rxjava
 * </pre>
 */
public class ApiRef {

    /**
     * Holds at most one entry, under key 1. getDefault writes it and clearRetrofitManager empties
     * it.
     */
    private static SparseArray<ApiRef> sRetrofitManager = new SparseArray<>(1);      //用以缓存Retrofit实例

    public Retrofit retrofit;
    public ApiServiceRef movieService;

    /**
     * Both timeouts are in milliseconds: 10 s for reads and 20 s for connecting.
     */
    public static final int READ_TIME_OUT = 10 * 1000;
    public static final int CONNECT_TIME_OUT = 20 * 1000;


    /**
     * 构造方法私有
     */
    private ApiRef() {

        //初始化OKHttpClient
        //log拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {

                Log.e("RefRetrofitLog", "retrofitBack = " + message);
            }
        });

        //只记录请求行和响应码，避免令牌头写入日志
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Runs first among the application interceptors, so every later interceptor sees this
        // header.
        Interceptor addJsonInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder().addHeader("Content-Type", "application/json");
                Request build = requestBuilder.build();
                return chain.proceed(build);
            }
        };
        // The three interceptor fields are already non-null here, because field initializers run
        // before the constructor body wherever they appear in the class. The logging interceptor
        // is a network interceptor, so it logs after all application interceptors have run.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .addInterceptor(addJsonInterceptor)
                .addNetworkInterceptor(httpLoggingInterceptor)
                .addInterceptor(AddCookiesInterceptor)
                .addInterceptor(ReceivedCookiesInterceptor)
                .addInterceptor(encryptionInterceptor)
                .build();
        //生成服务接口对象
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER))
                .build();
        movieService = retrofit.create(ApiServiceRef.class);
    }
    //添加请求头
    private final Interceptor AddCookiesInterceptor =
            new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request.Builder builder = chain.request().newBuilder();
                    // Reads the token set that ReceivedCookiesInterceptor saved. With nothing
                    // stored, both loops add no tk or ck headers.
                    HashSet<String> tkssss = (HashSet<String>) SPUtils.get("tk", new HashSet<>());
                    for (String next : tkssss) {
                        builder.addHeader("tk",next);
                    }
                    Iterator<String> iterator1 = tkssss.iterator();
                    while (iterator1.hasNext()){
                        // Each ck is the token, the current time in milliseconds and a fixed
                        // suffix joined by "=", encrypted with the embedded public key. Because of
                        // the timestamp, ck changes on every request even when tk does not.
                        String s = iterator1.next() +"="+ System.currentTimeMillis() + "=nver8128ni";
                        String encryptByPublic = RsaUtils.encryptByPublic(s, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCd27yAHCZYw1rdeYMJELk9H49mqlFCrC/EqtEfpaKnXLj4rL+prfyTJC/fNF9SWlm5j1FQ0sfHKqZtOtxNCc0vVjqghhn4Sg7/XGB6m029lLqlligqPeBAtfdAQ80mc95lS5C6dJnRhx18MCtG2yvBWP39+EvhaWMVakmpWLUOHQIDAQAB");
                        builder.addHeader("ck",encryptByPublic);
                    }

                    // ltk values are sent the same way as tk but get no encrypted companion
                    // header.
                    HashSet<String> ltkssss = (HashSet<String>) SPUtils.get("ltk", new HashSet<>());

                    for (String next : ltkssss) {
                        builder.addHeader("ltk",next);
                    }

                    return chain.proceed(builder.build());
                }
            };

    //获取响应的请求头
    private Interceptor ReceivedCookiesInterceptor = new Interceptor() {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Proceeds first, so the headers read below are those of the server's reply.
            Response originalResponse = chain.proceed(chain.request());
            //这里获取请求返回的cookie
            if (!originalResponse.headers("ltk").isEmpty()) {
                HashSet<String> cookies = new HashSet<>();
                for (String header : originalResponse.headers("ltk")) {
                    cookies.add(header);
                }
                SPUtils.put("ltk",cookies);
            }
            if (!originalResponse.headers("tk").isEmpty()) {
                HashSet<String> cookies = new HashSet<>();
                for (String header : originalResponse.headers("tk")) {
                    cookies.add(header);
                }
                SPUtils.put("tk",cookies);
            }
            return originalResponse;
        }
    };


    /**
     * Runs last among the application interceptors, so it sees the body exactly as the Gson
     * converter produced it.
     */
    private Interceptor encryptionInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            RequestBody requestBody = chain.request().body();
            Request.Builder builder = chain.request().newBuilder();
            if (requestBody != null){
                Buffer buffer = new Buffer();
                // The body is copied into a buffer only to read its bytes. The original
                // RequestBody is still the one sent on.
                requestBody.writeTo(buffer);
                byte[] bytes = buffer.readByteArray();
                String wToken;
                // Bodies over 8192 bytes are not signed directly. The UTF-8 bytes of a stored tk
                // are signed instead, and each tk is also sent as a "wbkj" header. With several tk
                // values the last one iterated is signed; with none, an empty array is signed.
                if (bytes.length>8192){

                    byte[] wbkj = new byte[0];
                    HashSet<String> wbkjkey = (HashSet<String>) SPUtils.get("tk", new HashSet<>());
                    for (String key : wbkjkey) {
                        wbkj = key.getBytes("UTF-8");
                        builder.addHeader("wbkj",key);
                    }
                    wToken = TigerTallyAPI.vmpSign(1, wbkj);
                }else {
                    wToken = TigerTallyAPI.vmpSign(1, bytes);
                }
                builder.addHeader("wToken",wToken);
            }else {
                // Requests without a body still carry a wToken header, with an empty value.
                builder.addHeader("wToken","");
            }
            return chain.proceed(builder.build());
        }
    };




    /**
     * Returns the cached service proxy, building the client on the first call or after
     * clearRetrofitManager.
     */
    public static ApiServiceRef getDefault() {
        ApiRef retrofitManager = sRetrofitManager.get(1);      //尝试去缓存中获取Retrofit实例
        if (retrofitManager == null) {                  //第一次取由于缓存中没有那么将会实例化

            retrofitManager = new ApiRef();
            sRetrofitManager.put(1, retrofitManager);           //放入缓存
        }
        return retrofitManager.movieService;
    }


    /**
     * Call this after changing HOST_TYPE or TYPE_LOCATION_HOST so the next getDefault rebuilds
     * with the new base URL.
     */
    public static void clearRetrofitManager() {

        sRetrofitManager.clear();
    }
}
