/*
 * Gives Java callers a view model's coroutine scope by forwarding to AndroidX, whose scope is
 * cancelled when the view model is cleared.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** The view model's scope (androidx.lifecycle.ViewModelKt) under the name the view models call. */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
