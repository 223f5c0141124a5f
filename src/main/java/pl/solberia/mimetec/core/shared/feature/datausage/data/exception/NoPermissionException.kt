/*
 * Singleton exception for a missing data usage permission, which leaves only storage memory
 * reports allowed.
 */
package pl.solberia.mimetec.core.shared.feature.datausage.data.exception

internal object NoPermissionException : DataUsageException(
    "Data usage permission not granted. Only a storage memory usage report allowed."
)
