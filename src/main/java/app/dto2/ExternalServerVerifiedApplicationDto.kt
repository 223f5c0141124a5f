/*
 * Holds a package and its url, and passes null to ApplicationRecord for uuid, icon and both
 * version fields.
 */
package app.dto2

import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

data class ExternalServerVerifiedApplicationDto(
    override val packageName: String,
    override val appName: String?,
    override val required: Boolean,
    override val status: Status,
    val url: String
) : ApplicationRecord(null, packageName, appName, null, null, null, required, status)
