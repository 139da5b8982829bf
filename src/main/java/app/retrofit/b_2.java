package app.retrofit;

/** Retrofit's Call under its compiled name. */
public class b_2<T> extends Call<T> {
    public b_2(retrofit2.Call<T> call) {
        super(call);
    }
}
