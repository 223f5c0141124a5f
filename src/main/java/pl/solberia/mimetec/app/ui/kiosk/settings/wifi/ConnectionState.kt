/*
 * Defines four fixed connection states: not connected, connecting, connected and failed.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

enum class ConnectionState {
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED,
    CONNECTION_FAIL,
}
