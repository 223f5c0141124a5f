/*
 * Describes a store application record with no version data: versionCode and versionName always
 * reach ApplicationRecord as null.
 */
package app.dto2

import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

data class StoreApplicationDto(
    override val uuid: String?,
    override val packageName: String,
    override val appName: String?,
    override val iconUrl: String?,
    override val required: Boolean,
    override val status: Status
) : ApplicationRecord(uuid, packageName, appName, iconUrl, null, null, required, status)
