/*
 * Reuses internal.Checks' static members; instances cannot be made.
 */
package ui;

/** Kotlin's null and equality checks (internal.Checks) under the name these files use. */
public final class Checks extends internal.Checks {
    private Checks() {
    }
}
