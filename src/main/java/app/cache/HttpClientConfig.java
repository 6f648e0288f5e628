package app.cache;

import com.selsaria.tici.data.MainService;

import d.f.b.e_2;

import g.Interceptor;
import g.MediaType;
import g.OkHttpClient;
import g.Request;
import g.Response;
import g.ResponseBody;

import k.CallAdapter;
import k.v.a.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Shared HTTP setup kept in static fields. The static block runs once, when the class is first
 * loaded.
 */
public class HttpClientConfig {


    public static CallAdapter.Factory retrofit;

    public static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

    static {
        // the instance is created and discarded
        new e_2();
        retrofit = new RxJava2CallAdapterFactory(null, false);

        // The connect, write and read timeouts are all 15 seconds. Every call made through this
        // builder passes through LogInterceptor.
        clientBuilder.connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new LogInterceptor());
    }

    public static class LogInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) {
            // Any exception, including one thrown by proceed, is caught here, and the method then
            // returns null instead of a response.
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
                e.getMessage();
                return null;
            }
        }
    }


    public static MainService service;

}
