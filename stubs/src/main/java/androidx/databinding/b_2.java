package androidx.databinding;

/** Stands in for the data-binding runtime's DataBindingUtil: a holds its mapper (sMapper). */
public final class b_2 {
    public static DataBinderMapperImpl a = new DataBinderMapperImpl();

    private b_2() {
    }
}
