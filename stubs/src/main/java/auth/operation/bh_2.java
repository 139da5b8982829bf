// Stand-in for Firebase Auth's delete-user operation (compiled name auth.operation.bh_2; not
// served here): the user is removed; the callback forgets it.
package auth.operation;

public class bh_2 extends ji_2 {
    @Override
    public Object run() {
        return f;
    }
}
