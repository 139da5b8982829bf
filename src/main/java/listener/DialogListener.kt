package listener

/** MessageDialog's host, under the name the home and registration screens import. */
typealias DialogListener = app.listener.DialogListener
