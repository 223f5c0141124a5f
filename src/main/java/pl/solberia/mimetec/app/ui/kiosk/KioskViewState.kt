/*
 * Visibility value that the activity sets on the model in onResume and onPause.
 */
package pl.solberia.mimetec.app.ui.kiosk

enum class KioskViewState {
    VISIBLE,
    INVISIBLE
}
