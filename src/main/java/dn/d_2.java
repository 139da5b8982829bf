package dn;

/** Retrofit's Callback under its other compiled name: onResponse hands on to q, onFailure to g0. */
public interface d_2<T> extends retrofit2.Callback<T> {
    void q(b_2<T> call, a0_2<T> response);

    void g0(b_2<T> call, Throwable t);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        q(new b_2<>(call), new a0_2<>(response));
    }

    @Override
    default void onFailure(retrofit2.Call<T> call, Throwable t) {
        g0(new b_2<>(call), t);
    }
}
