// Stand-in for Play services' Preconditions (compiled name l7.p_2; not served here).
package l7;

public final class p_2 {
    private p_2() {
    }

    public static String g(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
