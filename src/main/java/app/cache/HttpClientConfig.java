package app.cache;

import com.selsaria.tici.data.MainService;

import app.download.JsonConverterFactory;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Shared HTTP setup kept in static fields. The static block runs once, when the class is first
 * loaded.
 */
public class HttpClientConfig {


    public static CallAdapter.Factory callAdapterFactory;

    public static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

    static {
        Gson gson = new Gson();
        callAdapterFactory = RxJava2CallAdapterFactory.create();

        // The connect, write and read timeouts are all 15 seconds. Every call made through this
        // builder passes through LogInterceptor.
        clientBuilder.connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new LogInterceptor())
                .addInterceptor(new BaseUrlInterceptor());
        // The one MainService of the app, built once when the class is first used.
        service = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(clientBuilder.build())
                .addConverterFactory(new JsonConverterFactory(gson))
                .addCallAdapterFactory(callAdapterFactory)
                .build()
                .create(MainService.class);
    }

    /**
     * The backend's base URL: the system property "tici.server", by default the replacement
     * server on this machine (stubs/server).
     */
    public static String baseUrl() {
        return System.getProperty("tici.server", "http://127.0.0.1:8585/");
    }

    /**
     * Sends each call to the base URL the setting names at the time of the call, so a backend
     * started later on another port (each test class starts its own) is still the one reached.
     */
    public static class BaseUrlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            HttpUrl base = HttpUrl.get(baseUrl());
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }

    public static class LogInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Any exception, including one thrown by proceed, is printed here and thrown on, so
            // the call ends in its error consumer with the real cause.
            try {
                Request request = chain.request();
                Response response = chain.proceed(request);

                MediaType mediaType = response.body().contentType();
                // string() reads the whole body into memory and consumes it.
                String content = response.body().string();
                // the body has been read, so the response gets a new body with the same content
                return response.newBuilder()
                        .body(ResponseBody.create(mediaType, content))
                        .build();
            } catch (Exception e) {
                e.printStackTrace();
                e.addSuppressed(new Exception("LogInterceptor"));
                throw e;
            }
        }
    }


    public static MainService service;

}
