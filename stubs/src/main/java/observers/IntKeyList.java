// Stand-in for a chat list's key list (not served here).
package observers;

public class IntKeyList {
    private final int[] keys;

    public IntKeyList(int... keys) {
        this.keys = keys;
    }

    public int size() {
        return keys.length;
    }

    public int keyAt(int index) {
        return keys[index];
    }
}
