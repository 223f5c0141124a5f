/*
 * Groups the admin, hardware, software, Knox and error-log dependencies as public read-only
 * properties; the class has no behavior of its own.
 */
package pl.solberia.mimetec.domain.enroll

import app.transfer.ErrorLog
import app.knox.KnoxFacade
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi

class EnrollDeviceInfo(
    val adminApi: AdminApi,
    val hardwareApi: DeviceInfoSource,
    val softwareApi: SoftwareInfoApi,
    val knoxApi: KnoxFacade,
    val enrollLogsLocalDao: ErrorLog
)
