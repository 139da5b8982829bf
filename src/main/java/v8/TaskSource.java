/*
 * Names k_2's completion methods: setResult calls d, and setException calls c.
 */
package v8;

/** Play services' TaskCompletionSource under a second compiled name: setResult, setException. */
public final class TaskSource<T> extends k_2<T> {
    public void setResult(T result) {
        d(result);
    }

    public void setException(Exception error) {
        c(error);
    }
}
