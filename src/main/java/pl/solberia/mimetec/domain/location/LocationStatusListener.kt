/*
 * Callback for a change in whether location is enabled.
 */
package pl.solberia.mimetec.domain.location

interface LocationStatusListener {
    fun onLocationModeChanged(isEnabled: Boolean)
}
