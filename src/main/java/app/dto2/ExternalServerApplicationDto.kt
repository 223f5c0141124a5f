/*
 * Describes an application record that adds an external resource to the common application fields,
 * and passes every shared field unchanged to ApplicationRecord.
 */
package app.dto2

import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

/**
 * Data-class equality, hashCode and copy cover all nine constructor properties, externalResource
 * included.
 */
data class ExternalServerApplicationDto(
    override val uuid: String?,
    override val packageName: String,
    override val appName: String?,
    override val iconUrl: String?,
    override val versionCode: Int?,
    override val versionName: String?,
    override val required: Boolean,
    override val status: Status,
    val externalResource: ExternalResourceDto
) : ApplicationRecord(uuid, packageName, appName, iconUrl, versionCode, versionName, required, status)
