package app.command3

/**
 * Logs a service's creation and destruction under the service's name, through the
 * [StringCallbacks] the module logger implements.
 */
interface ServiceLogger : StringCallbacks {
    fun onCreate(service: String) = onOrigin(service)

    fun onDestroy(service: String) = onOpenUrl(service)
}
