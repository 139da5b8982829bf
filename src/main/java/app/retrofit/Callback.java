package app.retrofit;

/** Retrofit's Callback under the name the callbacks implement: Retrofit's calls reach them wrapped. */
public interface Callback<T> extends retrofit2.Callback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        onResponse(new Call<>(call), new Response<>(response));
    }

    @Override
    default void onFailure(retrofit2.Call<T> call, Throwable t) {
        onFailure(new Call<>(call), t);
    }
}
