// Stand-in for Firebase's Provider under another name (not served here).
package dc;

public interface TaskResult extends b_2 {
}
