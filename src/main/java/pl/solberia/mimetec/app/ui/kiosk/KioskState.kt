/*
 * Kiosk screen states; OFF finishes the activity, and LAST_STATE keys the saved bundle.
 */
package pl.solberia.mimetec.app.ui.kiosk

enum class KioskState {
    LOGIN,
    APPS,
    SINGLE_APP,
    EXIT,
    OFF;

    companion object {
        const val LAST_STATE = "last_state"
    }
}
