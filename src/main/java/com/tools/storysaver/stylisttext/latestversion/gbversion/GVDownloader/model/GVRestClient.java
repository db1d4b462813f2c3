/*
 * Builds one shared Retrofit instance, with Gson conversion and RxJava2 call adapters over an
 * OkHttp client, and creates StoryApi implementations from it. getInstance only records the given
 * Activity and returns the single instance. Every call passes through handleResponse and then a
 * body-level logging interceptor.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import android.app.Activity;
import android.util.Log;

import app.network.api.StoryApi;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.json.JSONObject;

public class GVRestClient {

    private static Activity mActivity;

    // The callers' URLs start with this; it is not final, so tests can point it at a local server.
    public static String BASE_URL = "https://www.instagram.com/";
    private static Retrofit retrofit = null;
    /**
     * Created during class initialization; because it is declared after BASE_URL, the constructor
     * sees BASE_URL already set.
     */
    private static final GVRestClient restClient = new GVRestClient();

    private GVRestClient() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // logging level
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();

        // Connect, read and write each get two minutes, so a stalled request can take that long
        // before failing.
        okHttpClient.connectTimeout(2, TimeUnit.MINUTES);
        okHttpClient.readTimeout(2, TimeUnit.MINUTES);
        okHttpClient.writeTimeout(2, TimeUnit.MINUTES);

        Interceptor networkInterceptor = chain -> {
            Response response = null;
            try {
                response = handleResponse(chain);
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }
            return response;
        };

        // Added before the logging interceptor, so it is the outer one: the logging interceptor
        // sees the body as received, and handleResponse rewrites it afterward.
        okHttpClient.addInterceptor(networkInterceptor);
        okHttpClient.addInterceptor(interceptor);

        OkHttpClient client = okHttpClient.build();

        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(BASE_URL).client(client)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        }
    }

    public static GVRestClient getInstance(Activity activity) {
        mActivity = activity;
        return restClient;
    }

    public StoryApi getService() {
        Retrofit retrofit = GVRestClient.retrofit;
        // Retrofit.create returns a new proxy on each call, so callers can keep the result instead
        // of calling again.
        Objects.requireNonNull(retrofit);
        return retrofit.create(StoryApi.class);
    }

    // re-serializes and logs the JSON body of successful responses
    public Response handleResponse(Interceptor.Chain chain) throws IOException {

        try {
            Request request = chain.request();
            Response response = chain.proceed(request);
            // Only status 200 is rewritten; every other code, including other 2xx codes, passes
            // through untouched.
            if (response.code() == 200) {
                // string() consumes the body, so the response must be rebuilt with a new body on
                // both paths below.
                String raw = response.body().string();
                try {

                    // Re-serializing drops the original whitespace, so { "a" : 1 } becomes
                    // {"a":1}. A body that is not a JSON object, such as an array or HTML, throws
                    // here.
                    String body = new JSONObject(raw).toString();
                    printMsg("" + body);
                    Response.Builder newResponse;

                    newResponse = response.newBuilder();
                    newResponse.body(ResponseBody.create(response.body().contentType(), body));
                    return newResponse.build();


                } catch (Exception  e) {
                    e.printStackTrace();
                    // Falls back to the raw text read above, so non-JSON bodies still reach
                    // Retrofit unchanged.
                    return response.newBuilder().body(ResponseBody.create(response.body().contentType(), raw)).build();
                }
            }

            return response;
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            throw e;
        }

    }

    // logs the message in chunks of 4050 characters
    private void printMsg(String msg) {
        int maxLogSize = 4050;
        // For a 10000-character message, i runs from 0 to 2 and logs 0–4050, 4050–8100 and
        // 8100–10000. An empty message logs one empty line.
        for (int i = 0; i <= msg.length() / maxLogSize; i++) {
            int start = i * maxLogSize;
            int end = (i + 1) * maxLogSize;
            end = end > msg.length() ? msg.length() : end;
            Log.d("Response::", msg.substring(start, end));
        }
    }

}
