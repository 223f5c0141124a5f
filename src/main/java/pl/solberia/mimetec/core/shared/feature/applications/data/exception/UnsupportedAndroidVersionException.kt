/*
 * Singleton failure for an action that is unavailable on the running Android version.
 */
package pl.solberia.mimetec.core.shared.feature.applications.data.exception

object UnsupportedAndroidVersionException : ApplicationsManagementException(
    "This action is not supported on this android system version"
)
