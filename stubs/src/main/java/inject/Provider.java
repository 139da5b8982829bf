// Stand-in for the DataTransport providers' type (javax.inject.Provider).
package inject;

public interface Provider<T> extends javax.inject.Provider<T> {
}
