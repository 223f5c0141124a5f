/*
 * ApplicationException that names the package in its message and wraps a required non-null cause.
 */
package pl.solberia.mimetec.core.shared.common.data.exception

class BackgroundInstallException(packageName: String, cause: Throwable) : ApplicationException(
    message = "Background installation error for package: $packageName",
    cause = cause
)
