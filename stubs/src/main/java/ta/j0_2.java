// Stand-in for Crashlytics' report sender (compiled name ta.j0_2; not served here).
package ta;

public class j0_2 {
}
