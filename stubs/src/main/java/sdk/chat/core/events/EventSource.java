// Stand-in for the chat SDK's event hub (ChatSDK.events(), not served here): source() takes the
// events and hands them to the subscribers; as a CompletableObserver it takes the chat's
// background work and logs its errors.
package sdk.chat.core.events;

import android.util.Log;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public class EventSource implements CompletableObserver {
    private final PublishSubject<NetworkEvent> subject = PublishSubject.create();
    private final Relay relay = new Relay();
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Takes an event and passes it on to the subscribers. */
    public class Relay {
        public void accept(NetworkEvent event) {
            subject.onNext(event);
        }
    }

    public Relay source() {
        return relay;
    }

    public Observable<NetworkEvent> events() {
        return subject;
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ChatSDK", "background work failed", e);
    }
}
