/*
 * Creates a ManageSpaceViewModel from nine injected providers on each get(). Seven collaborators
 * are resolved on the spot: the AdminFlag, the AdminApi, the policy repository, the three buses
 * and the scheduler provider. ManageSpaceUseCases and DeactivateHandler are passed as DoubleCheck
 * lazy handles converted with toLazy(). DoubleCheck does not call the wrapped provider until its
 * own get() is first invoked, and then it keeps that result.
 */
package pl.solberia.mimetec.app.di

import app.security.AdminFlag
import rx.scheduler.SchedulerProvider
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.app.ui.managespace.normal.ManageSpaceUseCases
import pl.solberia.mimetec.app.ui.managespace.normal.ManageSpaceViewModel
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.autoenroll.AdminEventBus
import pl.solberia.mimetec.domain.deactivate.DeactivateHandler
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import app.policy5.PolicyRepository

class ManageSpaceNormalProvider(
    private val module: AppDiEmptyHolder,
    private val repoProvider: javax.inject.Provider<AdminFlag>,
    private val wipeDeviceProvider: javax.inject.Provider<ManageSpaceUseCases>,
    private val deactivateProvider: javax.inject.Provider<DeactivateHandler>,
    private val adminApiProvider: javax.inject.Provider<AdminApi>,
    private val policyRepoProvider: javax.inject.Provider<PolicyRepository>,
    private val adminEventBusProvider: javax.inject.Provider<AdminEventBus>,
    private val publishEventBusProvider: javax.inject.Provider<PublishEventBus>,
    private val solberiaEventBusProvider: javax.inject.Provider<SolberiaStatusBus>,
    private val schedulerProvider: javax.inject.Provider<SchedulerProvider>,
) : javax.inject.Provider<ManageSpaceViewModel> {

    /**
     * Each call returns a new view model with its own lazy wrappers, so ManageSpaceUseCases and
     * DeactivateHandler are cached per view model rather than shared between view models by this
     * provider.
     */
    override fun get(): ManageSpaceViewModel {
        return ManageSpaceViewModel(
            repoProvider.get(),
            dagger.internal.DoubleCheck.lazy(wipeDeviceProvider).toLazy(),
            dagger.internal.DoubleCheck.lazy(deactivateProvider).toLazy(),
            adminApiProvider.get(),
            policyRepoProvider.get(),
            adminEventBusProvider.get(),
            publishEventBusProvider.get(),
            solberiaEventBusProvider.get(),
            schedulerProvider.get(),
        )
    }
}
