/*
 * Adapts the injected DAOs, file helpers and admin APIs to the ManagedDevice interface, mostly by
 * returning the injected objects as they are. Each property is a getter, so the checks behind the
 * nullable managers run again on every read and follow the current Knox and admin state. Each of
 * the three Lazy managers is read only when its check passes, so none is resolved on a device that
 * fails that check.
 */
package pl.solberia.mimetec.domain.application

import app.devicecontrol.FileProvider2
import app.knox.KnoxFacade
import app.management.AdminApi2
import app.management.ManagedDevice
import app.management.PolicyManager
import app.management.SystemManager2
import app.services.FileTextReader
import app.services.NamedItem
import dao.ApplicationDao
import dao.ApplicationSyncService
import dao.PendingActionDao
import java.io.File
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi

class ApplicationDataSources(
    private val knoxApi: KnoxFacade,
    private val regTypeProvider: SolberiaRepositoryHolder,
    private val adminApi: AdminApi,
    private val knoxApplicationApiLazy: Lazy<SystemManager2>,
    private val enterpriseApplicationApiLazy: Lazy<PolicyManager>,
    private val adminApplicationApiLazy: Lazy<AdminApi2>,
    private val applicationsLocalDao: ApplicationDao,
    private val applicationsRemoteDao: ApplicationSyncService,
    private val applicationsFilesApi: FileProvider2,
    private val applicationTaskLocalDao: PendingActionDao,
    private val calendarApi: NamedItem,
    private val checksumCalculationApi: FileTextReader,
) : ManagedDevice {

    override val deviceInfo: ApplicationSyncService
        get() = applicationsRemoteDao

    override val deviceStatus: ApplicationDao
        get() = applicationsLocalDao

    /**
     * The device id is the name of the injected NamedItem.
     */
    override val deviceId: String
        get() = calendarApi.name

    /**
     * This is null unless Knox reports activation, so callers must handle null rather than expect
     * a SystemManager2 on every device.
     */
    override val systemManager: SystemManager2?
        get() = when {
            knoxApi.isActivated() -> knoxApplicationApiLazy.value
            else -> null
        }

    override val policyManager: PolicyManager?
        get() = when {
            // The policy manager is returned only while the admin API reports device owner or
            // profile owner; otherwise the result is null.
            adminApi.isDeviceOrProfileOwner -> enterpriseApplicationApiLazy.value
            else -> null
        }

    /**
     * This is true only when both checks pass: the app is device owner and the stored registration
     * type is AFW_DEVICE_OWNER. A profile owner or any other registration type gives false.
     */
    override val isCompliant: Boolean
        get() = adminApi.isDeviceOwner() && regTypeProvider.repo.getRegistrationType() == RegType.AFW_DEVICE_OWNER

    override val fileStorage: FileTextReader
        get() = checksumCalculationApi

    override val deviceEvent: PendingActionDao
        get() = applicationTaskLocalDao

    override val action: AdminApi2?
        get() = when {
            // This check is looser than the one for policyManager: any active admin is enough to
            // expose AdminApi2.
            adminApi.isAnyAdminActive -> adminApplicationApiLazy.value
            else -> null
        }

    /**
     * The directory is fetched from the file provider on every read and is not cached.
     */
    override val file: File
        get() = applicationsFilesApi.getDirectory()
}
