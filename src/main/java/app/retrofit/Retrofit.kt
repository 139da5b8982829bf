package app.retrofit

/** Retrofit's call types under the names the trip screens import. */
typealias Call<T> = retrofit2.Call<T>

typealias Callback<T> = retrofit2.Callback<T>

typealias Response<T> = retrofit2.Response<T>
