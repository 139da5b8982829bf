/*
 * Returns a view model's coroutine scope, which is cancelled when the view model is cleared.
 */
package s7;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** ViewModelKt under its compiled name: J is the view model's scope. */
public final class a_2 {
    private a_2() {
    }

    public static CoroutineScope J(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
