package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.driver.viewmodel.LostAndFoundViewModel
import repository.DriverRepository

/** Builds the lost-and-found screen's view model on its repository. */
class LostAndFoundViewModelFactory(private val repository: DriverRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LostAndFoundViewModel(repository) as T
}
