// Stand-in for the Chat SDK's subscription holder (sdk.guru.common.DisposableMap, not served
// here): keeps subscriptions so that they can be disposed together.
package sdk.guru.common;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableMap {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void dispose() {
        disposables.clear();
    }
}
