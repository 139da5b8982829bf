package app.driver.ui

/** The vehicle form's observer of the registration preload (kind 0 of VehicleDataObserver). */
typealias PreloadObserver = VehicleDataObserver
