package androidx.databinding.library;

/**
 * Stands in for the data-binding library's R.id: the tag key under which a root view keeps its
 * binding (the app's own id of that name).
 */
public final class R$id {
    public static final int dataBinding = com.mm.mti.driver.R.id.dataBinding;

    private R$id() {
    }
}
