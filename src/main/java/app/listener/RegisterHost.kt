package app.listener

/** The registration screen's interface, under the package the terms step imports. */
typealias RegisterHost = listener.RegisterHost
