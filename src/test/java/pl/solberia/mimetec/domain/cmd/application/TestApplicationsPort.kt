package pl.solberia.mimetec.domain.cmd.application

import android.content.RestrictionsManager
import app.command.RealmSource
import app.device.ApplicationDirectory
import app.device.DeviceCapabilities
import app.device.FileHasher
import app.devicecontrol.DateTimeFormatter
import app.download2.RealmApplicationsRepository
import app.knox.KnoxFacade
import app.management.PackageNamesProvider
import app.packages.PackageInfoProvider
import app.restrictions.ProtoPolicyBuilder
import app.storage3.ApplicationRealmStore
import applications.ApplicationsCommand
import applications.ApplicationsQuery
import credentials.CredentialsRepository2
import dao.ApplicationSyncService
import filter.NameEventRelay
import java.lang.reflect.Proxy
import mdm.adapter.ApplicationPolicyManager
import mdm.adapter.DpmLockTaskAdapter
import pl.solberia.mimetec.app.SchedulersProvider
import pl.solberia.mimetec.app.di.FilesApiFactory
import pl.solberia.mimetec.app.module_logger.ApkUpdateLogger
import pl.solberia.mimetec.device.administrator.RestrictionBundles
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.application.ApplicationDataSources
import pl.solberia.mimetec.domain.cmd.TestDeviceAdmin
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository
import pl.solberia.mimetec.feature.applications.data.dal.InMemoryApplicationsCacheDao
import pl.solberia.mimetec.feature.applications.data.dal.InMemoryDownloadedSizeDao
import pl.solberia.mimetec.feature.applications.device.api.ApplicationsOutputAdapter

/** Fails the test on any call: for what the job reaches outside the device (the server, Knox) or never reaches. */
inline fun <reified T> unreached(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw AssertionError(m.name) } as T

/**
 * The program's managed-applications port (ApplicationsOutputAdapter) joined as AppComponent joins it, over Robolectric's
 * DevicePolicyManager and PackageManager and the given Realm; Knox is not activated and the server is never reached.
 */
class TestApplicationsPort(device: TestDeviceAdmin, source: RealmSource, logger: app.config.LoggerConfig) {
    private val context = device.context
    private val packageNames = PackageNamesProvider(context.packageName, device.adminApi)
    private val knox = Proxy.newProxyInstance(KnoxFacade::class.java.classLoader, arrayOf(KnoxFacade::class.java)) { _, m, _ ->
        if (m.name == "isActivated") false else throw AssertionError(m.name)
    } as KnoxFacade
    private val appLogger = ApkUpdateLogger(logger)
    private val downloads = NameEventRelay(appLogger)

    val managedDevice = ApplicationDataSources(
        knox, SolberiaRepositoryHolder(unreached<CredentialsRepository2>()), device.adminApi,
        lazy { throw AssertionError("Knox") },
        lazy {
            ApplicationPolicyManager(device.dpm, device.admin, context.getSystemService(RestrictionsManager::class.java)!!,
                packageNames, RestrictionBundles, ProtoPolicyBuilder)
        },
        lazy { DpmLockTaskAdapter(device.dpm) },
        RealmApplicationsRepository(source), unreached<ApplicationSyncService>(), ApplicationDirectory(context),
        ApplicationRealmStore(source), DateTimeFormatter(DeviceCapabilities()), FileHasher(),
    )
    val repository = ApplicationsRepository(SchedulersProvider(), InMemoryApplicationsCacheDao(), InMemoryDownloadedSizeDao(),
        managedDevice, downloads, appLogger, FilesApiFactory { context }.get())
    val port = ApplicationsOutputAdapter(
        managedDevice, context.packageName, repository, { packageNames }, { throw AssertionError("uninstaller") },
        { throw AssertionError("installer") }, downloads, ApplicationsQuery(repository), ApplicationsCommand(repository),
        PackageInfoProvider(context.packageManager),
    )
}
