package pl.solberia.mimetec.app.contentobserver

/**
 * Listener for changes in adb debugging state
 */
class AdbChangeListener(
    private val adbObserver: AdbObserver
) : ContentChangeListener {
    /**
     * Each content change pushes a fresh signal; its value carries no data.
     */
    override fun notifyChanged() {
        adbObserver.changeRelay.accept(Any())
    }
}
