/*
 * Adapts an RxJava Observer of full detail models onto the DisposableObserver held in subscriber.
 * Each onNext, onError and onComplete is forwarded unchanged to that observer. The Disposable
 * given to onSubscribe is neither kept nor passed on.
 */
package app.network.api;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVFullDetailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

public class DetailObserver implements Observer<GVFullDetailModel> {
    public final DisposableObserver<GVFullDetailModel> subscriber;

    public DetailObserver(StoryApiClient client, DisposableObserver<GVFullDetailModel> storyListener) {
        this.subscriber = storyListener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(GVFullDetailModel model) {
        this.subscriber.onNext(model);
    }

    @Override
    public void onError(Throwable e) {
        this.subscriber.onError(e);
    }

    @Override
    public void onComplete() {
        this.subscriber.onComplete();
    }
}
