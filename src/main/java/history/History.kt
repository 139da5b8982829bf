/*
 * Aliases two app.history types so this package can name them directly.
 */
package history

typealias HistoryListener = app.history.HistoryListener

typealias HistoryHost = app.history.HistoryHost
