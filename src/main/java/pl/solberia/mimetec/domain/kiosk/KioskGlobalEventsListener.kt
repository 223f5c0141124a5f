/*
 * Contract for registering key and screen event listeners in one call and unregistering them with
 * no arguments.
 */
package pl.solberia.mimetec.domain.kiosk

interface KioskGlobalEventsListener {

    enum class Listener {
        KEY,
        SCREEN,
    }

    fun registerListeners(vararg listener: Listener)

    fun unregisterListeners()
}
