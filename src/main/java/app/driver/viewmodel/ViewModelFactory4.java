/*
 * Builds one of four view models, picked by the constructor used. Each overload stores its
 * repository with a matching kind from 0 to 3, and create casts the repository back to that type.
 * The requested class is not read, so the outcome depends only on how the factory was built.
 */
package app.driver.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.network.callback.ApiServiceProvider2;
import app.network.callback.DataServiceProvider;
import app.network.callback.RatingRepository;
import app.network.callback.WalletRepository;

public final class ViewModelFactory4 extends ViewModelProvider.NewInstanceFactory {
   // Selects which view model create() builds from the stored repository.
   public final int kind;
   public final Object repository;

   public ViewModelFactory4(ApiServiceProvider2 repository){
      super();
      this.kind = 0;
      this.repository = repository;
   }

   public ViewModelFactory4(RatingRepository repository){
      super();
      this.kind = 1;
      this.repository = repository;
   }

   public ViewModelFactory4(DataServiceProvider repository){
      super();
      this.kind = 2;
      this.repository = repository;
   }

   public ViewModelFactory4(WalletRepository repository){
      super();
      this.kind = 3;
      this.repository = repository;
   }

   @Override
   public final ViewModel create(Class modelClass){
      // For example, a factory built from a WalletRepository has kind 3, falls to default and
      // yields RatingPassengerViewModel; each cast matches because kind is only set together with
      // its type.
      switch (this.kind) {
         case 0:
            return new CheckBookingStatusViewModel((ApiServiceProvider2)this.repository);
         case 1:
            return new GoOfflineViewModel((RatingRepository)this.repository);
         case 2:
            return new NearByDriverViewModel((DataServiceProvider)this.repository);
         default:
            return new RatingPassengerViewModel((WalletRepository)this.repository);
      }
   }
}
