// Stand-in for Dagger's Provider (compiled name gi.a_2, as DataTransport's generated code names it;
// not served here).
package gi;

public interface a_2<T> {
    T get();
}
