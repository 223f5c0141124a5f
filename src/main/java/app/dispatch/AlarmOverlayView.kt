package app.dispatch

/**
 * The alarm overlay screen the presenter shows the alarm dialog on.
 */
interface AlarmOverlayView
