// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served): the members
// the app calls, handing the HTTP work to OkHttp.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {
    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}
