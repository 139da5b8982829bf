package app.network.callback;

/**
 * Holds the shared instance and its lock object.
 */
public final class SingletonHolder {
    public static final Lock LOCK = new Lock();
    /**
     * Volatile, so an instance written by one thread is visible to others.
     */
    public static volatile SingletonHolder INSTANCE;

    public static final class Lock {
    }
}
