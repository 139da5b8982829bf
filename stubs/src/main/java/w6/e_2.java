// Stand-in for ExoPlayer's Consumer (compiled name w6.e_2; not served here).
package w6;

public interface e_2 {
    void accept(Object value);
}
