package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import android.app.Activity;
import android.util.Log;

import app.network.api.StoryApi;

import d.h.e.e_2;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import k.d0;
import k.f0;
import k.i0.c_2;
import k.i0.g.f_2;
import k.s;
import k.t;
import k.w;
import k.z;

import n.n_2;
import n.q;
import n.r;
import n.u.a.g_2;

import org.json.JSONObject;

public class GVRestClient {

    private static Activity mActivity;

    private static r retrofit = null;
    private static final GVRestClient restClient = new GVRestClient();

    private GVRestClient() {

        k.j0.a interceptor = new k.j0.a();
        // logging level
        interceptor.b = 4;

        w.b_2 okHttpClient = new w.b_2();

        okHttpClient.x = c_2.d("timeout", 2, TimeUnit.MINUTES);
        okHttpClient.w_2 = c_2.d("timeout", 2, TimeUnit.MINUTES);
        okHttpClient.y = c_2.d("timeout", 2, TimeUnit.MINUTES);

        t networkInterceptor = chain -> {
            d0 response = null;
            try {
                response = handleResponse(chain);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return response;
        };

        okHttpClient.e.add(networkInterceptor);
        okHttpClient.e.add(interceptor);

        w client = new w(okHttpClient);

        if (retrofit == null) {
            n_2 platform = n_2.a;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            s baseUrl = s.m("https://www.instagram.com/");
            if (baseUrl == null) {
                throw new IllegalArgumentException("Illegal URL: https://www.instagram.com/");
            }
            List<String> pathSegments = baseUrl.g;
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            e_2 gson = new e_2();
            converterFactories.add(new n.v.a.a(gson));
            callAdapterFactories.add(new g_2(null, false));
            Executor callbackExecutor = platform.b();
            // user call adapters first, then the platform default
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            adapterFactories.add(platform.a(callbackExecutor));
            // built-in converter first, then the user converters
            ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1);
            allConverterFactories.add(new n.a());
            allConverterFactories.addAll(converterFactories);
            retrofit = new r(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
        }
    }

    public static GVRestClient getInstance(Activity activity) {
        mActivity = activity;
        return restClient;
    }

    public StoryApi getService() {
        r retrofit = GVRestClient.retrofit;
        Objects.requireNonNull(retrofit);
        if (!StoryApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (StoryApi.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        if (retrofit.g) {
            n_2 platform = n_2.a;
            for (Method method : StoryApi.class.getDeclaredMethods()) {
                if (!platform.d(method)) {
                    retrofit.b(method);
                }
            }
        }
        return (StoryApi) Proxy.newProxyInstance(StoryApi.class.getClassLoader(),
                new Class[]{StoryApi.class}, new q(retrofit, StoryApi.class));
    }

    // re-serializes and logs the JSON body of successful responses
    public d0 handleResponse(t.a chain) throws IOException {

        try {
            z request = ((f_2) chain).f;
            d0 response = ((f_2) chain).a(request);
            if (response.h == 200) {
                try {

                    String body = new JSONObject(response.l.q()).toString();
                    printMsg("" + body);
                    d0.a newResponse;

                    newResponse = new d0.a(response);
                    newResponse.g = f0.l(response.l.i(), body);
                    return newResponse.a();


                } catch (Exception  e) {
                    e.printStackTrace();

                }
            }

            return response;
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return null;
        }

    }

    // logs the message in chunks of 4050 characters
    private void printMsg(String msg) {
        int maxLogSize = 4050;
        for (int i = 0; i <= msg.length() / maxLogSize; i++) {
            int start = i * maxLogSize;
            int end = (i + 1) * maxLogSize;
            end = end > msg.length() ? msg.length() : end;
            Log.d("Response::", msg.substring(start, end));
        }
    }

}
