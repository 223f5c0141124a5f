package app.startup

/**
 * Opens the screen the user needs once the anti-fraud provisioning has allowed it in lock task.
 */
interface DeactivateSenderProvider {
    fun start()
}
