/*
 * Declares a volatile static instance slot and a shared Lock object; this file never assigns the
 * slot.
 */
package app.network.callback;

public final class InstanceHolder2 {

    public static volatile InstanceHolder2 instance;

    public static final InstanceHolder2.Lock lock = new InstanceHolder2.Lock();

    public static final class Lock {
    }
}
