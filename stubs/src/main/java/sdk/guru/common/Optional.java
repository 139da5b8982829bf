// Stand-in for sdk.guru.common.Optional (the chat SDK, not served here): a value or none.
package sdk.guru.common;

public class Optional<T> {
    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> empty() {
        return new Optional<>(null);
    }

    public boolean isEmpty() {
        return value == null;
    }

    public T get() {
        return value;
    }
}
