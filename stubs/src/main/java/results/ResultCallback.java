// Stand-in for a chat completion listener (not served here): the query completes or fails with
// the task.
package results;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import query.MessageQuery;

public class ResultCallback implements OnCompleteListener<Void> {
    public final MessageQuery.QueryCallback callback;
    public final int kind;

    public ResultCallback(MessageQuery.QueryCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            callback.onComplete();
        } else {
            callback.onError(task.getException());
        }
    }
}
