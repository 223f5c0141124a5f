/*
 * Builds a new ManageSpaceUseCases on each get() from a reset action, a deactivate sender and an
 * activation-status provider, each fetched from its own provider.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.app.ui.managespace.normal.ManageSpaceUseCases
import pl.solberia.mimetec.domain.deactivate.DeactivateSender
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider
import devicepolicy.wipe.ResetAction

class ManageSpaceProvider(
    val module: AppDiEmptyHolder,
    wipeByRegistrationProvider: dagger.internal.DelegateFactory<ResetAction>,
    deactivateSenderProvider: DeactivateSenderFactory,
    observeActivatedProvider: ObserveActivatedFactory
) : Provider<Any> {
    /**
     * DelegateFactory is Dagger's holder for a cyclic binding, and its get() throws
     * IllegalStateException if the delegate has not been set yet.
     */
    val wipeByRegistrationProvider: Provider<ResetAction> = wipeByRegistrationProvider
    val deactivateSenderProvider: Provider<DeactivateSender> = deactivateSenderProvider
    val observeActivatedProvider: Provider<ActivatedStatusProvider> = observeActivatedProvider

    override fun get(): Any = ManageSpaceUseCases(
        wipeByRegistrationProvider.get(),
        deactivateSenderProvider.get(),
        observeActivatedProvider.get()
    )
}
