package profile

/** The home screen's profile-photo click (kind 7 opens the profile), under the name MainActivity imports. */
typealias ProfileClickListener = app.ui.clicks.DispatchingClickListener
