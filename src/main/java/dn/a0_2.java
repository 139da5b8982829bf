package dn;

/** Retrofit's Response under its other compiled name: b is the body. */
public class a0_2<T> extends app.retrofit.a0_2<T> {
    public a0_2(retrofit2.Response<T> response) {
        super(response);
    }
}
