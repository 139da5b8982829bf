package dn;

/** Retrofit's Call under its other compiled name. */
public class b_2<T> extends app.retrofit.b_2<T> {
    public b_2(retrofit2.Call<T> call) {
        super(call);
    }
}
