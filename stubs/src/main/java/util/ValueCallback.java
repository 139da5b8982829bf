// Stand-in for a library consumer (not served here): takes each value.
package util;

public interface ValueCallback {
    void accept(Object value);
}
