/*
 * Retrofit service with two GET calls. Each call takes the full request URL plus Cookie and
 * User-Agent header values, and returns an RxJava Observable of the parsed detail or story model.
 */
package app.network.api;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVFullDetailModel;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVStoryModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface StoryApi {

    @GET
    Observable<GVFullDetailModel> fetchFullDetail(@Url String url, @Header("Cookie") String auth, @Header("User-Agent") String agent);

    @GET
    Observable<GVStoryModel> fetchStory(@Url String url, @Header("Cookie") String auth, @Header("User-Agent") String agent);
}
