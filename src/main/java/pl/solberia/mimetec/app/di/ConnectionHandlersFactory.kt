/*
 * Builds a ConnectionDependencies bundle in which all nineteen handlers are passed as deferred
 * values instead of instances. Six providers arrive as concrete factory classes and are kept as
 * Provider-typed fields; the other thirteen arrive as plain providers, and get treats them all
 * alike. Because get makes new wrappers on each call, deferral and caching apply per returned
 * bundle.
 */
package pl.solberia.mimetec.app.di

import accessproviders.IxraRiaPortFactory
import app.callback.PermissionGateway
import dagger.internal.DoubleCheck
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
 * get directly; every dependency is passed through DoubleCheck.lazy and then toLazy.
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
     * Each of these six assignments compiles only because the factory class is a Provider of the
     * declared type. The field fixes the type carried by the matching DoubleCheck wrapper and its
     * converted Lazy, e.g. PermissionGateway for the IxraRiaPortFactory argument.
     */
    val handleActiveAdminApps: Provider<HandleActiveAdminApps> = handleActiveAdminApps
    val resultSenderHolder: Provider<ResultSenderHolder> = resultSenderHolder
    val locationSyncDependencies: Provider<LocationSyncDependencies> = locationSyncDependencies
    val locationStateUpdater: Provider<LocationStateUpdater> = locationStateUpdater
    val unsentStatusSender: Provider<UnsentStatusSender> = unsentStatusSender
    val permissionGateway: Provider<PermissionGateway> = permissionGateway

    /**
     * Dagger's DoubleCheck.lazy returns a wrapper whose first get calls the provider and caches
     * the result; later gets return that same instance. Fresh wrappers are made on every call
     * here, so two bundles from two calls can hold different instances of a handler unless its
     * provider is itself scoped.
     */
    override fun get(): ConnectionDependencies {
        // Locals are named for the role each dependency plays in ConnectionDependencies, not for
        // its provider, e.g. rootComponents feeds handleRootConnectionChangeLazy and
        // resetScheduler feeds taskSyncLazy.
        val handleRootConnectionChangeLazy = DoubleCheck.lazy(rootComponents)
        val pelleTiaUnlockedSenderLazy = DoubleCheck.lazy(pelleTiaCommands)
        val handleActiveAdminAppsLazy = DoubleCheck.lazy(handleActiveAdminApps)
        val sendAllUnsentResultsLazy = DoubleCheck.lazy(resultSenderHolder)
        val sendUnsentSimSlotsInfoOnConnectionChangeLazy = DoubleCheck.lazy(simSlotsContext)
        val sendAllLocationsLazy = DoubleCheck.lazy(locationSyncDependencies)
        val sendLocationStateLazy = DoubleCheck.lazy(locationStateUpdater)
        val taskSyncLazy = DoubleCheck.lazy(resetScheduler)
        val sendUnsentGeofencingZoneTransitionsLazy = DoubleCheck.lazy(geofencingZoneChangedUseCase)
        val sendAllUnsentKioskUnlocksLazy = DoubleCheck.lazy(unsentEventSender)
        val sendPelleTiaPhotosLazy = DoubleCheck.lazy(photoUploader)
        val sendUnsentFeedbacksLazy = DoubleCheck.lazy(feedbackUseCase)
        val sendResultsFromQuarantineLazy = DoubleCheck.lazy(powerManagementSpecification)
        val sendUnsentSpecialPermissionsLazy = DoubleCheck.lazy(permissionHandlers)
        val sendUnsentPasswordStatusLazy = DoubleCheck.lazy(unsentStatusSender)
        val sendUnsentPelleTiaStatusLazy = DoubleCheck.lazy(pelleTiaReportDependencies)
        val sendUnsentKioskStatusLazy = DoubleCheck.lazy(kioskStyleContext)
        // permissionGateway here is the Provider<PermissionGateway> property, because the
        // IxraRiaPortFactory constructor parameter of the same name is not in scope inside a
        // member function.
        val ixraRiaPortLazy = DoubleCheck.lazy(permissionGateway)
        // Handled like the rest even though its name lacks the Lazy suffix: it also goes through
        // DoubleCheck.lazy and toLazy.
        val fileDownloaderApi = DoubleCheck.lazy(fileStateListener)
        // ConnectionDependencies receives the nineteen values by position, in the same order as
        // the locals above and the constructor parameters. Adding or moving a handler means
        // changing all three lists together; otherwise a value can land in the wrong slot wherever
        // neighbouring slots accept the same type.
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
