/*
 * Hot subject that passes each accepted value to the observers subscribed at that moment.
 * Subscribers live in an array held by an AtomicReference. Subscribing and removing each build a
 * new array and swap it in with compare-and-set, retrying on contention, so accept can iterate a
 * snapshot without locks. Each subscription's disposable is an AtomicBoolean, where true means
 * disposed.
 */
package app.subject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends Subject<T> {

    public static final class PublishDisposable<T> extends AtomicBoolean implements Disposable {

        public final Observer<? super T> observer;
        public final PublishSubject<T> parent;

        public PublishDisposable(Observer<? super T> observer, PublishSubject<T> parent) {
            this.observer = observer;
            this.parent = parent;
        }

        @Override
        public final void dispose() {
            // compareAndSet lets only the first dispose call run the removal, even under repeated
            // or concurrent calls.
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }

        @Override
        public final boolean isDisposed() {
            return get();
        }
    }

    /**
     * The array of currently subscribed observers.
     */
    public final AtomicReference<PublishDisposable<T>[]> subscribers;

    /**
     * A constant for empty array to avoid allocation.
     */
    @SuppressWarnings("rawtypes")
    public static final PublishDisposable[] EMPTY = new PublishDisposable[0];


    /**
     * Constructs a PublishSubject.
     */
    public PublishSubject() {
        subscribers = new AtomicReference<>(EMPTY);
    }


    @Override
    public final void accept(T value) {
        if (value == null) {
            throw new NullPointerException("value == null");
        }
        // Iterates the array as it is now: observers added during the loop miss this value, and
        // ones disposed but not yet removed are skipped.
        for (PublishDisposable<T> pd : subscribers.get()) {
            if (pd.get()) {
                continue;
            }
            pd.observer.onNext(value);
        }
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        PublishDisposable<T> ps = new PublishDisposable<>(observer, this);
        // onSubscribe runs before the observer is added, so the observer may dispose at once; the
        // check after the loop removes it in that case.
        observer.onSubscribe(ps);
        boolean success;
        do {
            PublishDisposable<T>[] a = subscribers.get();
            int n = a.length;

            @SuppressWarnings("unchecked") PublishDisposable<T>[] b = new PublishDisposable[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;

            // Fails if another thread swapped the array in between, and the loop then copies the
            // fresh array again.
            success = subscribers.compareAndSet(a, b);

        } while (!success);
        if (ps.get()) {
            remove(ps);
        }
    }

    public final void remove(PublishDisposable<T> ps) {
        boolean success;
        do {
            PublishDisposable<T>[] a = subscribers.get();
            int n = a.length;
            if (n == 0) {
                return;
            }

            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            // An entry that is not in the array is left alone here, for example one disposed
            // during onSubscribe before it was added.
            if (j < 0) {
                return;
            }
            PublishDisposable<T>[] b;

            if (n == 1) {
                b = EMPTY;
            } else {
                b = new PublishDisposable[n - 1];
                // Copies around index j: with n of 4 and j of 1, a[0] goes to b[0] and a[2..3] go
                // to b[1..2].
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            success = subscribers.compareAndSet(a, b);
        } while (!success);
    }

}
