package callbacks

/** MessageDialog's host, under the name the login screen imports. */
typealias DialogListener = app.listener.DialogListener
