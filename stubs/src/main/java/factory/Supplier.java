// Stand-in for Dagger's Factory under another name (not served here).
package factory;

public interface Supplier {
    Object get();
}
