/*
 * Declares a volatile static instance slot and a static Lock object.
 */
package app.network.callback;

public final class InstanceHolder {

    public static volatile InstanceHolder instance;
    public static final Lock lock = new Lock();

    public static final class Lock {
    }
}
