// Stand-in for DataTransport's SynchronizationGuard (compiled name e5.b_2; not served here): runs a
// critical section under the store's lock.
package e5;

public interface b_2 {
    /** A critical section: e runs it. */
    interface a_2 {
        Object e();
    }

    Object submit(a_2 section);
}
