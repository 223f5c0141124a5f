/*
 * Describes an application record backed by a server file, handing all shared fields to
 * ApplicationRecord unchanged and adding serverFileName.
 */
package app.dto2

import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

/**
 * Data-class equality and copy also include serverFileName.
 */
data class ServerApplicationDto(
    override val uuid: String?,
    override val packageName: String,
    override val appName: String?,
    override val iconUrl: String?,
    override val versionCode: Int?,
    override val versionName: String?,
    override val required: Boolean,
    override val status: Status,
    val serverFileName: String
) : ApplicationRecord(uuid, packageName, appName, iconUrl, versionCode, versionName, required, status)
