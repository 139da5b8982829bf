/*
 * Builds the DriverApi and MapApi services and shares them through the static instance. Both
 * services use one OkHttp client, whose interceptor adds the session headers to each request. They
 * also share one executor that posts callbacks to the main looper. Base URLs are read once, in the
 * constructor, so a changed preference reaches only an ApiClient built afterwards.
 */
package app.network.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.mm.mti.driver.R;

import app.state.AppState;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit services: DriverApi on the app's server, MapApi on the map web service. Each
 * base URL is the string resource of its key, unless the default preferences hold that key.
 * Each request carries the signed-in driver's session (AppState.driverId and sessionId) as the
 * headers driverId and sessionId. Callbacks run on the main thread, where the LiveData they fill
 * must be set.
 */
public class ApiClient {
    public static final String BASE_URL = "api_base_url";
    public static final String MAP_BASE_URL = "map_api_base_url";

    /**
     * Built when the class is loaded, through Application's instance, so the null checks in
     * getInstance pass only if instance is later set to null.
     */
    public static ApiClient instance = new ApiClient();

    /**
     * api, driverApi and apiService are one DriverApi object; mapApi and service are one MapApi
     * object.
     */
    public final DriverApi api;
    public final DriverApi driverApi;
    public final DriverApi apiService;
    public final MapApi mapApi;
    public final MapApi service;

    public ApiClient() {
        this(com.mm.mti.driver.network.Application.Companion.getInstance());
    }

    public ApiClient(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            // AppState is read on every request, so a session set after this client was built
            // still goes out; a null field leaves that header off.
            if (AppState.driverId != null) request.header("driverId", AppState.driverId);
            if (AppState.sessionId != null) request.header("sessionId", AppState.sessionId);
            return chain.proceed(request.build());
        }).build();
        Handler main = new Handler(Looper.getMainLooper());
        api = driverApi = apiService = build(client, main,
                prefs.getString(BASE_URL, context.getString(R.string.api_base_url))).create(DriverApi.class);
        mapApi = service = build(client, main,
                prefs.getString(MAP_BASE_URL, context.getString(R.string.map_api_base_url))).create(MapApi.class);
    }

    private static Retrofit build(OkHttpClient client, Handler main, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public static ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient(context.getApplicationContext());
        }
        return instance;
    }
}
