// Stand-in for Firebase Auth's custom-token sign-in (compiled name auth.operation.dh_2; not served
// here): the token's user is signed in under the tenant.
package auth.operation;

public class dh_2 extends ji_2 {
    public final String token;
    public final String tenantId;

    public dh_2(String token, String tenantId) {
        this.token = token;
        this.tenantId = tenantId;
    }

    @Override
    public Object run() {
        return new ma.p_2(token, app);
    }
}
