// Stand-in for a library callback type (compiled name o0.d_2; not served here); the merged class's
// method for it is not identified.
package o0;

public interface d_2 {
}
