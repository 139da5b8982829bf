/*
 * Builds one kind of view model per factory. Each constructor stores its repository as an Object
 * and records a kind code. create switches on that code, calls the matching view model constructor
 * and casts the stored repository back. The modelClass argument is not consulted, so a factory
 * returns its own view model whatever class is requested.
 */
package app.driver.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.network.callback.ApiClientProvider;
import app.network.callback.ApiServiceHolder;
import app.network.callback.ApiServiceProvider;
import app.network.callback.DriverApiHolder;
import app.network.callback.NotificationApiHolder;
import android.content.Context;


public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
  public final Object repository;
  // selects which view model create() builds
  public final int kind;

  public ViewModelFactory(ApiServiceHolder repository) {
    super();
    this.repository = repository;
    kind = 0;
  }

  public ViewModelFactory(NotificationApiHolder repository) {
    super();
    this.repository = repository;
    kind = 1;
  }

  public ViewModelFactory(ApiClientProvider repository) {
    super();
    this.repository = repository;
    kind = 2;
  }

  public ViewModelFactory(DriverApiHolder repository) {
    super();
    this.repository = repository;
    kind = 3;
  }

  public ViewModelFactory(ApiServiceProvider repository) {
    super();
    this.repository = repository;
    kind = 4;
  }

  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    switch (kind) {
      case 0: {
        return (T)new BookingHistoryViewModel((ApiServiceHolder) repository);
      }
      case 1: {
        return (T)new DriverInformationViewModel((NotificationApiHolder) repository);
      }
      case 2: {
        // The help center view model gets a new ApiServiceProvider wrapping the provider's
        // apiClient, not the ApiClientProvider itself.
        return (T)new HelpCenterViewModel(new ApiServiceProvider(((ApiClientProvider) repository).apiClient));
      }
      case 3: {
        return (T)new NotificationViewModel((DriverApiHolder) repository);
      }
      // Kind 4, and any other value, lands here and builds a RegisterViewModel.
      default: {
        return (T)new RegisterViewModel((ApiServiceProvider) repository);
      }
    }
  }

  /** The register view model's factory, as the vehicle screen asks for it. */
  public static ViewModelFactory getInstance(Context context) {
    return Factories.registerViewModelFactory(context);
  }
}
