/*
 * Converts an application status DTO into the Gson-backed app info model, tagging each entry with
 * where the app lives based on the current registration type; the JSON path reuses this
 * conversion, so both outputs carry the same fields.
 */
package appinfo

import app.dto2.ApplicationStatusDto
import com.google.gson.Gson
import javax.inject.Inject
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.data.status.GsonAppInfoData
import pl.solberia.mimetec.domain.RepositoryHolder

class AppInfoMapper @Inject constructor(
    private val gson: Gson,
    private val regTypeProvider: RepositoryHolder
) {

    fun toAppInfoData(data: ApplicationStatusDto): GsonAppInfoData {
        // The last argument is "container" only for AFW_BYOD registration, and any other type
        // yields "device"; the registration type is read fresh on every call.
        return GsonAppInfoData(
            data.packageName,
            data.name,
            data.installedByUser,
            data.disabled,
            data.version,
            data.versionCode,
            if (regTypeProvider.repo.getRegistrationType() == RegType.AFW_BYOD) "container" else "device"
        )
    }

    @Deprecated("Deprecated in version 2.14")
    fun toJsonString(data: ApplicationStatusDto): String {
        return gson.toJson(
            toAppInfoData(data)
        )
    }
}
