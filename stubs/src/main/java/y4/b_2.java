// Stand-in for Dagger's Factory (compiled name y4.b_2; not served here).
package y4;

public interface b_2<T> extends gi.a_2<T> {
}
