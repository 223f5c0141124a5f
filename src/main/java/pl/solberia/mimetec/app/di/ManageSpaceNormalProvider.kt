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

/**
 * A new ManageSpaceViewModel is built on every get(). repoProvider supplies the AdminFlag, not a
 * repository.
 */
class ManageSpaceNormalProvider(
    private val module: AppDiEmptyHolder,
    private val repoProvider: rb.a_2<AdminFlag>,
    private val wipeDeviceProvider: rb.a_2<ManageSpaceUseCases>,
    private val deactivateProvider: rb.a_2<DeactivateHandler>,
    private val adminApiProvider: rb.a_2<AdminApi>,
    private val policyRepoProvider: rb.a_2<PolicyRepository>,
    private val adminEventBusProvider: rb.a_2<AdminEventBus>,
    private val publishEventBusProvider: rb.a_2<PublishEventBus>,
    private val solberiaEventBusProvider: rb.a_2<SolberiaStatusBus>,
    private val schedulerProvider: rb.a_2<SchedulerProvider>,
) : rb.a_2<ManageSpaceViewModel> {

    /**
     * Every other provider is resolved immediately. The wipe and deactivate providers are handed
     * over wrapped by toLazy instead of being resolved here.
     */
    override fun get(): ManageSpaceViewModel {
        return ManageSpaceViewModel(
            repoProvider.get(),
            toLazy(dagger.internal.c_2.a(wipeDeviceProvider)),
            toLazy(dagger.internal.c_2.a(deactivateProvider)),
            adminApiProvider.get(),
            policyRepoProvider.get(),
            adminEventBusProvider.get(),
            publishEventBusProvider.get(),
            solberiaEventBusProvider.get(),
            schedulerProvider.get(),
        )
    }
}
