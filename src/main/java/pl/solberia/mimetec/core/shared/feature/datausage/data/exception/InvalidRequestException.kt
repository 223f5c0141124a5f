/*
 * Singleton exception for an invalid report request, so every throw reuses one instance.
 */
package pl.solberia.mimetec.core.shared.feature.datausage.data.exception

internal object InvalidRequestException : DataUsageException("Invalid report request")
