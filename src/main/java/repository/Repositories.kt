/*
 * Three app.network.callback holders under repository names; each alias is the very same type, not
 * a wrapper.
 */
package repository

/** The DriverApi holders under the names the view models in com.mm.mti.driver.viewmodels give them. */
typealias CashOutRepository = app.network.callback.SessionRepository
typealias PaymentListRepository = app.network.callback.BookingApiHolder
typealias PaymentRepository = app.network.callback.InstanceHolder
