package app.history

/** The screen that holds the history lists (the ride history screen). */
interface HistoryHost
