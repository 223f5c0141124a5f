package app.dto2

import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

/**
 * versionCode is a nullable Int here, while event and status DTOs hold it as a String.
 */
sealed class ApplicationRecord(
    open val packageName: String,
    open val date: String,
    open val name: String,
    open val version: String,
    open val versionCode: Int?,
    open val displayName: String,
    open val installedByUser: Boolean,
    open val status: Status
) {
    /** The callers' name for the record's package name. */
    val applicationId: String get() = packageName
}
