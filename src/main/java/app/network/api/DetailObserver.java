package app.network.api;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVFullDetailModel;

import f.b.f_2;

/**
 * Passes every event it receives on to the wrapped listener, unchanged.
 */
public class DetailObserver implements f_2 {
    public final f.b.n.a subscriber;

    public DetailObserver(StoryApiClient client, f.b.n.a storyListener) {
        this.subscriber = storyListener;
    }

    @Override
    public void a(f.b.j.b_2 disposable) {
    }

    @Override
    public void e(Object o) {
        // Throws ClassCastException if the item is not a GVFullDetailModel.
        GVFullDetailModel model = (GVFullDetailModel) o;
        this.subscriber.e(model);
    }

    @Override
    public void b(Throwable e) {
        this.subscriber.b(e);
    }

    @Override
    public void onComplete() {
        this.subscriber.onComplete();
    }
}
