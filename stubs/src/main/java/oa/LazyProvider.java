// Stand-in for Firebase's OptionalProvider (not served here): result is NOT_SET until provided;
// listener is told then.
package oa;

public class LazyProvider {
    public static final dc.TaskResult NOT_SET = () -> null;

    public dc.TaskResult result = NOT_SET;
    public dc.TaskHolder.TaskListener listener;

    public LazyProvider(dc.TaskHolder.TaskListener listener) {
        this.listener = listener;
    }
}
