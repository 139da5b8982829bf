// Stand-in for Firebase A/B Testing's AbtException (compiled name ha.a_2; not served here).
package ha;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
