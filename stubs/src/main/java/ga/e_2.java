// Stand-in for FirebaseApp (compiled name ga.e_2; Firebase Auth's app type, not served here): the
// app's name.
package ga;

public class e_2 {
    public static final e_2 DEFAULT = new e_2("[DEFAULT]");

    public final String name;

    public e_2(String name) {
        this.name = name;
    }
}
