package app.devicecontrol

/**
 * The calendar api that the graph hands to LorbeRenHandler, the command factories and the
 * restriction handlers is the date and time formatter of this package.
 */
typealias CalendarApi = DateTimeFormatter
