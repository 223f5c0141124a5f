/*
 * ApplicationException whose message quotes the given package name; its cause is always null.
 */
package pl.solberia.mimetec.core.shared.common.data.exception

class ApplicationNotFoundException(packageName: String) : ApplicationException(
    message = "Application with package name: \"$packageName\" not found",
    cause = null
)
