package app.retrofit;

/** Retrofit's Response under the name the callbacks take, its body also as the field body. */
public class Response<T> {
    public final retrofit2.Response<T> response;
    public final T body;

    public Response(retrofit2.Response<T> response) {
        this.response = response;
        this.body = response.body();
    }

    public T body() {
        return body;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public int code() {
        return response.code();
    }

    public okhttp3.Response raw() {
        return response.raw();
    }
}
