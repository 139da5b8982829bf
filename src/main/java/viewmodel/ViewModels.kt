package viewmodel

/** The view models the home screen imports under this package. */
typealias BookingViewModel = app.driver.viewmodel.BookingViewModel
typealias HomeViewModel = app.driver.viewmodel.HomeViewModel
typealias RegisterViewModel = app.driver.viewmodel.RegisterViewModel
