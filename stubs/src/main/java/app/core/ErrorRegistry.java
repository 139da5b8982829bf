// Stand-in for kotlin-reflect's ErrorUtils (not served here): errorClass is the class of error
// types.
package app.core;

import descriptors.Classifier;

public final class ErrorRegistry {
    public static final ErrorRegistry INSTANCE = new ErrorRegistry();
    public static final Classifier errorClass = new Classifier("<ERROR CLASS>");

    private ErrorRegistry() {
    }
}
