package app.devicecontrol

interface TimeoutController {
    fun cancel()
    /**
     * The timeout is given in milliseconds, as the parameter name states.
     */
    fun schedule(timeoutMillis: Long)

    /** The name the kiosk lock-screen step (LoginCleanupAction) calls cancel() by. */
    fun dismiss() = cancel()
}
