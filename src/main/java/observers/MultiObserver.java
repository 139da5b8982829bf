/*
 * Forwards every LiveData change to a TaskDispatcher built from the same kind and target, so the
 * dispatcher's handling for that kind decides what happens.
 */
package observers;

import androidx.lifecycle.Observer;

import app.taskdispatch.TaskDispatcher;

/**
 * The terms step's reply to its submit, under the name its Next observes with: the same kind of
 * TaskDispatcher, whose case 15 handles it.
 */
public final class MultiObserver implements Observer<Object> {
    private final TaskDispatcher dispatcher;

    public MultiObserver(int kind, Object target) {
        this.dispatcher = new TaskDispatcher(kind, target);
    }

    @Override
    public void onChanged(Object value) {
        dispatcher.onChanged(value);
    }
}
