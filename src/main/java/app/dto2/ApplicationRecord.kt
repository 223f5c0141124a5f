package app.dto2

import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

/**
 * versionCode is a nullable Int here, while event and status DTOs hold it as a String.
 */
sealed class ApplicationRecord(
    open val uuid: String?,
    open val packageName: String,
    open val appName: String?,
    open val iconUrl: String?,
    open val versionCode: Int?,
    open val versionName: String?,
    open val required: Boolean,
    open val status: Status
) {
    /** The names other callers read the same fields under. */
    val date: String get() = packageName
    val name: String? get() = appName
    val version: String? get() = iconUrl
    val displayName: String? get() = versionName
    @get:JvmName("isInstalledByUser") val installedByUser: Boolean get() = required

    /** The callers' name for the record's package name. */
    val applicationId: String get() = packageName
}
