// Stand-in for kotlin-reflect's ErrorTypeKind (not served here): the text of an error type.
package app.core;

public enum ErrorKind {
    UNRESOLVED_TYPE("Unresolved type for %s"),
    UNRESOLVED_CLASS_TYPE("Unresolved class type for %s"),
    UNKNOWN_TYPE("Unknown type");

    public final String debugText;

    ErrorKind(String debugText) {
        this.debugText = debugText;
    }
}
