/*
 * Observable that also accepts values as a Consumer of the same type.
 */
package app.subject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public abstract class Subject<T> extends Observable<T> implements Consumer<T> {
}
