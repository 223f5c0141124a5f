package pl.solberia.mimetec.app.contentobserver

/**
 * Listener for changes in development enabled state
 */
class DevelopmentChangeListener(
    private val developmentObserver: DevelopmentModeObserver
) : ContentChangeListener {
    /**
     * Each content change pushes one signal; its value carries no data.
     */
    override fun notifyChanged() {
        developmentObserver.changeRelay.accept(Any())
    }
}
