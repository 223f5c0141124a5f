package pl.solberia.mimetec.app.di

import accessproviders.IxraRiaPortFactory
import app.callback.PermissionGateway
import dagger.internal.DoubleCheck as c_2
import app.geofence.GeofencingZoneChangedUseCase
import javax.inject.Provider
import locationproviders.SendAllLocationsFactory
import app.di.location.FetchLocationStateFactory as SendLocationStateFactory
import app.permission4.PermissionHandlers
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.administrator.HandleActiveAdminApps
import pl.solberia.mimetec.domain.communication.connection.ConnectionDependencies
import pl.solberia.mimetec.domain.feedback.FeedbackUseCase
import pl.solberia.mimetec.domain.files.FileStateListener
import pl.solberia.mimetec.domain.kiosk.UnsentEventSender
import pl.solberia.mimetec.domain.kiosk.afw.KioskStyleContext
import pl.solberia.mimetec.domain.location.LocationStateUpdater
import pl.solberia.mimetec.domain.location.LocationSyncDependencies
import pl.solberia.mimetec.domain.pelletia.PelleTiaCommands
import pl.solberia.mimetec.domain.pelletia.PelleTiaReportDependencies
import pl.solberia.mimetec.domain.pelletia.PhotoUploader
import pl.solberia.mimetec.domain.password.status.UnsentStatusSender
import app.quarantine.PowerManagementSpecification
import logout.ResultSenderHolder
import app.root.RootComponents
import app.lorberen.SimSlotsContext
import app.wifi3.ResetScheduler

/**
 * Gathers nineteen connection handlers into one ConnectionDependencies. get calls no provider's
 * get directly; every dependency is passed through c_2.a and then toLazy.
 */
internal class ConnectionHandlersFactory(
    val module: EmptyModuleHolder,
    val rootComponents: Provider<RootComponents>,
    val pelleTiaCommands: Provider<PelleTiaCommands>,
    handleActiveAdminApps: HandleActiveAdminAppsFactory,
    resultSenderHolder: SendAllUnsentResultsFactory,
    val simSlotsContext: Provider<SimSlotsContext>,
    locationSyncDependencies: SendAllLocationsFactory,
    locationStateUpdater: SendLocationStateFactory,
    val resetScheduler: Provider<ResetScheduler>,
    val geofencingZoneChangedUseCase: Provider<GeofencingZoneChangedUseCase>,
    val unsentEventSender: Provider<UnsentEventSender>,
    val photoUploader: Provider<PhotoUploader>,
    val feedbackUseCase: Provider<FeedbackUseCase>,
    val powerManagementSpecification: Provider<PowerManagementSpecification>,
    val permissionHandlers: Provider<PermissionHandlers>,
    unsentStatusSender: SendUnsentPasswordStatusFactory,
    val pelleTiaReportDependencies: Provider<PelleTiaReportDependencies>,
    val kioskStyleContext: Provider<KioskStyleContext>,
    permissionGateway: IxraRiaPortFactory,
    val fileStateListener: Provider<FileStateListener>
) : Provider<ConnectionDependencies> {
    /**
     * These parameters arrive as concrete factory types. Re-declaring them as Provider of their
     * result lets get handle all nineteen in the same way.
     */
    val handleActiveAdminApps: Provider<HandleActiveAdminApps> = handleActiveAdminApps
    val resultSenderHolder: Provider<ResultSenderHolder> = resultSenderHolder
    val locationSyncDependencies: Provider<LocationSyncDependencies> = locationSyncDependencies
    val locationStateUpdater: Provider<LocationStateUpdater> = locationStateUpdater
    val unsentStatusSender: Provider<UnsentStatusSender> = unsentStatusSender
    val permissionGateway: Provider<PermissionGateway> = permissionGateway

    override fun get(): ConnectionDependencies {
        val handleRootConnectionChangeLazy = c_2.lazy(rootComponents)
        val pelleTiaUnlockedSenderLazy = c_2.lazy(pelleTiaCommands)
        val handleActiveAdminAppsLazy = c_2.lazy(handleActiveAdminApps)
        val sendAllUnsentResultsLazy = c_2.lazy(resultSenderHolder)
        val sendUnsentSimSlotsInfoOnConnectionChangeLazy = c_2.lazy(simSlotsContext)
        val sendAllLocationsLazy = c_2.lazy(locationSyncDependencies)
        val sendLocationStateLazy = c_2.lazy(locationStateUpdater)
        val taskSyncLazy = c_2.lazy(resetScheduler)
        val sendUnsentGeofencingZoneTransitionsLazy = c_2.lazy(geofencingZoneChangedUseCase)
        val sendAllUnsentKioskUnlocksLazy = c_2.lazy(unsentEventSender)
        val sendPelleTiaPhotosLazy = c_2.lazy(photoUploader)
        val sendUnsentFeedbacksLazy = c_2.lazy(feedbackUseCase)
        val sendResultsFromQuarantineLazy = c_2.lazy(powerManagementSpecification)
        val sendUnsentSpecialPermissionsLazy = c_2.lazy(permissionHandlers)
        val sendUnsentPasswordStatusLazy = c_2.lazy(unsentStatusSender)
        val sendUnsentPelleTiaStatusLazy = c_2.lazy(pelleTiaReportDependencies)
        val sendUnsentKioskStatusLazy = c_2.lazy(kioskStyleContext)
        val ixraRiaPortLazy = c_2.lazy(permissionGateway)
        // Handled like the rest even though its name lacks the Lazy suffix: it also goes through
        // c_2.a and toLazy.
        val fileDownloaderApi = c_2.lazy(fileStateListener)
        // A new ConnectionDependencies is built on every get. Arguments are positional, so their
        // order must follow the ConnectionDependencies constructor exactly; inserting or removing
        // a handler means editing both this list and the local values above.
        return ConnectionDependencies(
            handleRootConnectionChangeLazy.toLazy(),
            pelleTiaUnlockedSenderLazy.toLazy(),
            handleActiveAdminAppsLazy.toLazy(),
            sendAllUnsentResultsLazy.toLazy(),
            sendUnsentSimSlotsInfoOnConnectionChangeLazy.toLazy(),
            sendAllLocationsLazy.toLazy(),
            sendLocationStateLazy.toLazy(),
            taskSyncLazy.toLazy(),
            sendUnsentGeofencingZoneTransitionsLazy.toLazy(),
            sendAllUnsentKioskUnlocksLazy.toLazy(),
            sendPelleTiaPhotosLazy.toLazy(),
            sendUnsentFeedbacksLazy.toLazy(),
            sendResultsFromQuarantineLazy.toLazy(),
            sendUnsentSpecialPermissionsLazy.toLazy(),
            sendUnsentPasswordStatusLazy.toLazy(),
            sendUnsentPelleTiaStatusLazy.toLazy(),
            sendUnsentKioskStatusLazy.toLazy(),
            ixraRiaPortLazy.toLazy(),
            fileDownloaderApi.toLazy()
        )
    }
}
