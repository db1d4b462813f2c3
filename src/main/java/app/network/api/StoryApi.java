package app.network.api;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVFullDetailModel;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVStoryModel;

import f.b.d_2;

import n.w.f_2;
import n.w.i_2;
import n.w.x;

/**
 * Both calls take the full request target as url. The auth and agent strings go with each request
 * under the "Cookie" and "User-Agent" names.
 */
public interface StoryApi {

    @f_2
    d_2<GVFullDetailModel> fetchFullDetail(@x String url, @i_2("Cookie") String auth, @i_2("User-Agent") String agent);

    @f_2
    d_2<GVStoryModel> fetchStory(@x String url, @i_2("Cookie") String auth, @i_2("User-Agent") String agent);
}
