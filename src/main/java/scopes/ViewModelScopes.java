/*
 * Gives click listeners a view model's coroutine scope; work launched there is cancelled on
 * clearing, and repeated calls return the same scope.
 */
package scopes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** A view model's scope (viewModelScope) under the name the click listeners call. */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
