/*
 * Builds a DataUsageInputAdapter from nine wrapped providers. Four of them arrive as concrete
 * provider classes, and the constructor recasts each to a Provider of the element type the adapter
 * expects. get() then calls each provider once, in argument order, and passes the results straight
 * through.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationsPortProvider
import app.devicecontrol.DateTimeFormatter
import app.eventbus2.EventBus
import app.management.ApplicationManager
import app.permission4.PermissionChecker
import pl.solberia.mimetec.domain.datausage.DataUsageInputAdapter
import javax.inject.Provider
import geofencing.rx.CompletableFactory
import app.services.FileStorage
import app.services.HistorySource
import app.services.RemoteHistoryService
import app.settings.RegistrationSettings

/**
 * The annotation covers the four generic casts below, whose element types Kotlin cannot verify at
 * runtime.
 */
@Suppress("UNCHECKED_CAST")
internal class DataUsageProvider(
    private val module: DiModule3,
    private val dataUsageRemoteProvider: Provider<CompletableFactory>,
    specialPermissionCheckerProvider: PermissionCheckerProvider,
    private val networkStatsApiProvider: Provider<RemoteHistoryService>,
    private val usageStatsApiProvider: Provider<HistorySource>,
    private val calendarApiProvider: Provider<DateTimeFormatter>,
    fileManagementApiProvider: MiscProvider3,
    applicationsPortProvider: ApplicationsPortProvider,
    settingsRepoProvider: SettingsRepoProvider,
    private val interactionRequiredEventBusProvider: Provider<EventBus>
) : Provider<DataUsageInputAdapter> {

    private val specialPermissionCheckerProvider = specialPermissionCheckerProvider as Provider<PermissionChecker>
    /**
     * MiscProvider3 is itself a Provider<Any>, so this cast succeeds at construction; whether its
     * get() result is a FileStorage depends on the switchId it was built with.
     */
    private val fileManagementApiProvider = fileManagementApiProvider as Provider<FileStorage>
    private val applicationsPortProvider = applicationsPortProvider as Provider<ApplicationManager>
    private val settingsRepoProvider = settingsRepoProvider as Provider<RegistrationSettings>

    override fun get(): DataUsageInputAdapter = DataUsageInputAdapter(
        dataUsageRemoteProvider.get(), specialPermissionCheckerProvider.get(),
        networkStatsApiProvider.get(), usageStatsApiProvider.get(), calendarApiProvider.get(),
        fileManagementApiProvider.get(), applicationsPortProvider.get(), settingsRepoProvider.get(),
        interactionRequiredEventBusProvider.get()
    )

}
