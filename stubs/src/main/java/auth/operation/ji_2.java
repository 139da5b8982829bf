// Stand-in for Firebase Auth's backend operation (compiled name auth.operation.ji_2; not served
// here): f is the user it is for, e and d set the app and callback, run does the work.
package auth.operation;

public abstract class ji_2 {
    /** Told the operation's result. */
    public interface Callback {
        void onSuccess(Object result);
    }

    public Object f;
    public ga.e_2 app;
    public Callback callback;

    public ji_2 f(ma.p_2 user) {
        this.f = user;
        return this;
    }

    public ji_2 e(ga.e_2 app) {
        this.app = app;
        return this;
    }

    public ji_2 d(Callback callback) {
        this.callback = callback;
        return this;
    }

    public abstract Object run();
}
