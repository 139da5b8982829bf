/*
 * Lets code in this package name app.history's HistoryHost.
 */
package app.listener

typealias HistoryHost = app.history.HistoryHost
