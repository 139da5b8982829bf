/*
 * Drops every value of an Observable and reports only its completion or error to an event source;
 * each addTo call subscribes to the source again.
 */
package operators;

import io.reactivex.Observable;

import sdk.chat.core.events.EventSource;

/** RxJava's ignoreElements under a chat name: addTo runs the stream, its end and errors go to the events hub. */
public final class CompletionAdapter<T> {
    public final Observable<T> source;

    public CompletionAdapter(Observable<T> source) {
        this.source = source;
    }

    public void addTo(EventSource events) {
        source.ignoreElements().subscribe(events);
    }
}
