/*
 * Abstract base for data usage errors; each subclass supplies the exception message.
 */
package pl.solberia.mimetec.core.shared.feature.datausage.data.exception

internal abstract class DataUsageException(
    message: String
) : Exception(message)
