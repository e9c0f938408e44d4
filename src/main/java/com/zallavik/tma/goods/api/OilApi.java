/*
 * Hands out one shared ApiServiceOil proxy. getDefault builds an OilApi on first use, keeps it in
 * slot 1 of a static SparseArray, and returns that instance's service until clearRetrofitManager
 * empties the array. Every call made through the proxy passes first through the JSON content-type
 * interceptor, then the token interceptor, and only then the network-level logger, so the logged
 * request already carries both additions. Bodies are converted by a Gson that writes nulls, and
 * service methods may return RxJava observables.
 */
package com.zallavik.tma.goods.api;

import android.util.Log;
import android.util.SparseArray;

import com.commonlib.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <pre>
 *     desc   : Retrofit+Gson+Rxjava，加油宝（OIL）服务器
 * </pre>
 * The OIL-host twin of ApiRef: the same client, converter and call adapter, with the stored tk and
 * ltk values sent as headers. Its base URL is read once, when the instance is built; after
 * HOST_TYPE changes, clearRetrofitManager makes the next getDefault read it again.
 */
public class OilApi {

    /**
     * Holds at most the one instance, under key 1; the capacity of 1 matches that single slot.
     */
    private static SparseArray<OilApi> sRetrofitManager = new SparseArray<>(1);

    private final ApiServiceOil oilService;

    /**
     * Timeouts are in milliseconds: 10 * 1000 = 10000 ms to wait for data and 20 * 1000 = 20000 ms
     * to open a connection.
     */
    private static final int READ_TIME_OUT = 10 * 1000;
    private static final int CONNECT_TIME_OUT = 20 * 1000;

    private OilApi() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.e("OilRetrofitLog", "retrofitBack = " + message);
            }
        });
        //只记录请求行和响应码，避免令牌头写入日志
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        Interceptor addJsonInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request.newBuilder().addHeader("Content-Type", "application/json").build());
            }
        };
        //添加请求头：每个已存的 tk、ltk 各发一个同名请求头
        Interceptor addTokenInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                // The cast needs the stored value to be a HashSet of strings. With nothing stored,
                // the empty default adds no header, and a stored set of two tokens adds two tk
                // headers.
                HashSet<String> tks = (HashSet<String>) SPUtils.get("tk", new HashSet<>());
                for (String next : tks) {
                    builder.addHeader("tk", next);
                }
                HashSet<String> ltks = (HashSet<String>) SPUtils.get("ltk", new HashSet<>());
                for (String next : ltks) {
                    builder.addHeader("ltk", next);
                }
                return chain.proceed(builder.build());
            }
        };
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .addInterceptor(addJsonInterceptor)
                .addInterceptor(addTokenInterceptor)
                .addNetworkInterceptor(httpLoggingInterceptor)
                .build();
        // serializeNulls makes fields left unset in a request body go out as JSON null instead of
        // being dropped.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(ApiHostFact.getHost(ApiHostFact.ApiType.OIL))
                .build();
        oilService = retrofit.create(ApiServiceOil.class);
    }

    public static ApiServiceOil getDefault() {
        OilApi retrofitManager = sRetrofitManager.get(1);
        // A missing entry, on first use or after clearRetrofitManager, builds a fresh instance and
        // so a fresh client.
        if (retrofitManager == null) {
            retrofitManager = new OilApi();
            sRetrofitManager.put(1, retrofitManager);
        }
        return retrofitManager.oilService;
    }

    public static void clearRetrofitManager() {
        sRetrofitManager.clear();
    }
}
