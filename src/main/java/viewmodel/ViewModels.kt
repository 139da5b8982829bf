/*
 * Aliases only: each name is the same type as in app.driver.viewmodel, so values pass between both
 * packages without conversion.
 */
package viewmodel

/** The view models and the lost-and-found factory under the package some screens import them from. */
typealias BookingViewModel = app.driver.viewmodel.BookingViewModel
typealias RegisterViewModel = app.driver.viewmodel.RegisterViewModel
typealias HomeViewModel = app.driver.viewmodel.HomeViewModel
typealias LostAndFoundViewModelFactory = app.driver.viewmodel.ViewModelFactory3
