package app.retrofit;

/** Retrofit's Response under its compiled name: b is the body. */
public class a0_2<T> extends Response<T> {
    public final T b;

    public a0_2(retrofit2.Response<T> response) {
        super(response);
        this.b = body;
    }
}
