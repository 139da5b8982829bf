/*
 * Exposes internal.Checks' static members in this package; the private constructor blocks
 * instances.
 */
package runtime;

/** Kotlin's null checks (internal.Checks) under the name these files use. */
public final class Checks extends internal.Checks {
    private Checks() {
    }
}
