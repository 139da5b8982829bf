// Stand-in for Firebase's Provider (compiled name dc.b_2; not served here).
package dc;

public interface b_2 {
    Object get();
}
