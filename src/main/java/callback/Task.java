/*
 * A single no-argument callback that the trip screen runs when it chooses.
 */
package callback;

/** A piece of work the trip screen runs later. */
public interface Task {
    void run();
}
