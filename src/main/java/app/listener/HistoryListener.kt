/*
 * Lets code in this package name app.history's HistoryListener.
 */
package app.listener

typealias HistoryListener = app.history.HistoryListener
