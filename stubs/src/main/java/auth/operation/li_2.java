// Stand-in for Firebase Auth's API client (compiled name auth.operation.li_2; not served here): a
// runs an operation and hands its result to the operation's callback.
package auth.operation;

import com.google.android.gms.tasks.Tasks;

public class li_2 {
    public v8.g0_2<Object> a(ji_2 operation) {
        try {
            Object result = operation.run();
            if (operation.callback != null) {
                operation.callback.onSuccess(result);
            }
            return new v8.g0_2<>(Tasks.forResult(result));
        } catch (RuntimeException e) {
            return new v8.g0_2<>(Tasks.forException(e));
        }
    }
}
