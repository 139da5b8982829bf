package k8;

import com.google.android.gms.maps.GoogleMap;

/** GoogleMap's callbacks under their compiled names. */
public final class a_2 {
    private a_2() {
    }

    /** GoogleMap.OnMapLoadedCallback: onMapLoaded calls f. */
    public interface a_3 extends GoogleMap.OnMapLoadedCallback {
        void f();

        @Override
        default void onMapLoaded() {
            f();
        }
    }
}
