/*
 * Wraps two GET calls of GVRestClient's service. Each call builds a URL from BASE_URL plus a path
 * and sends the given cookie and the fixed USER_AGENT. The request runs on the io scheduler and
 * its result is delivered to the observer on the main thread. The activity is used only to obtain
 * the GVRestClient instance.
 */
package app.network.api;

import android.app.Activity;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVFullDetailModel;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVRestClient;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVStoryModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Calls StoryApi with the session cookie and hands the answers to the listener on the main thread.
 */
public class StoryApiClient {
    /**
     * Passed with every request alongside the cookie.
     */
    public static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Mobile Safari/537.36";
    public final Activity activity;

    public StoryApiClient(Activity activity) {
        this.activity = activity;
    }

    // the story trays of the signed-in user
    public void getStories(DisposableObserver<GVStoryModel> listener, String cookie) {
        GVRestClient.getInstance(activity).getService()
                .fetchStory(GVRestClient.BASE_URL + "api/v1/feed/reels_tray/", cookie, USER_AGENT)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    // one user's stories (reel_feed) and details
    public void getFullDetail(DisposableObserver<GVFullDetailModel> listener, String userId, String cookie) {
        GVRestClient.getInstance(activity).getService()
                .fetchFullDetail(GVRestClient.BASE_URL + "api/v1/users/" + userId + "/full_detail_info/", cookie, USER_AGENT)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailObserver(this, listener));
    }
}
