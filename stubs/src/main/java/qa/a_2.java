// Stand-in for Crashlytics' native component (compiled name qa.a_2; not served here).
package qa;

public interface a_2 {
}
