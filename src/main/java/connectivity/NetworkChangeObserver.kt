package connectivity

/**
 * Watches the device's network connection once registered; the start-up chain registers it.
 */
interface NetworkChangeObserver {
    fun register()
}
