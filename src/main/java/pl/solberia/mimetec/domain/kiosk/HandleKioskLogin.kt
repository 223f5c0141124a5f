/*
 * Holds the two outcomes a kiosk login step can choose between: show the kiosk or show the login
 * view.
 */
package pl.solberia.mimetec.domain.kiosk

internal class HandleKioskLogin {

    enum class Task {
        SHOW_KIOSK, SHOW_LOGIN_VIEW
    }
}
