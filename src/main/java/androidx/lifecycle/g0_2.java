/*
 * Lets subclasses release resources by overriding d, which onCleared calls when the owning
 * ViewModelStore clears this model.
 */
package androidx.lifecycle;

/** ViewModel under its compiled name: onCleared hands on to d. */
public abstract class g0_2 extends ViewModel {
    public void d() {
    }

    @Override
    protected void onCleared() {
        d();
    }
}
