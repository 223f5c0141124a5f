/*
 * Supplies IxraRiaFacade as a javax.inject Provider. get() resolves one value from each of its
 * use-case and event-bus providers and forwards them, together with the module, to the companion's
 * newInstance. newInstance passes those values straight to the facade's constructor, so it can
 * also be used with values already at hand instead of providers.
 */
package di.ixraria

import androidx.constraintlayout.compose.IxraRiaSyncModule
import app.ixraria.IxraRiaFacade
import pl.solberia.mimetec.feature.ixraria.domain.usecase.AuthorizeInAzureAd
import pl.solberia.mimetec.feature.ixraria.domain.usecase.CanRegisterDevice
import pl.solberia.mimetec.feature.ixraria.domain.usecase.IxraRiaInput
import pl.solberia.mimetec.feature.ixraria.domain.usecase.DeleteMicrosoftAccounts
import pl.solberia.mimetec.feature.ixraria.domain.usecase.SyncIxraRia
import eventbus.ConditionalAccessEventBus
import javax.inject.Provider

/**
 * Builds a IxraRiaFacade from six provided dependencies.
 */
class ManageIxraRiaFactory(
    private val module: IxraRiaSyncModule,
    private val syncIxraRiaProvider: Provider<SyncIxraRia>,
    private val authorizeInAzureAdProvider: Provider<AuthorizeInAzureAd>,
    private val canRegisterDeviceProvider: Provider<CanRegisterDevice>,
    private val getConflictedAccountsProvider: Provider<IxraRiaInput>,
    private val deleteAccountsProvider: Provider<DeleteMicrosoftAccounts>,
    private val interactionEventBusProvider: Provider<ConditionalAccessEventBus>,
) : Provider<IxraRiaFacade> {
    /**
     * Providers are resolved left to right on each call, and a new facade is constructed every
     * time, so no instance is kept between calls.
     */
    override fun get(): IxraRiaFacade {
        return newInstance(
            module,
            syncIxraRiaProvider.get(),
            authorizeInAzureAdProvider.get(),
            canRegisterDeviceProvider.get(),
            getConflictedAccountsProvider.get(),
            deleteAccountsProvider.get(),
            interactionEventBusProvider.get(),

            )
    }

    companion object {
        /**
         * Values reach IxraRiaFacade by position, in the order syncIxraRia, authorizeInAzureAd,
         * canRegisterDevice, getConflictedMicrosoftAccounts, deleteMicrosoftAccounts,
         * interactionRequiredEventBus, and get() supplies them in that same order.
         */
        fun newInstance(
            module: IxraRiaSyncModule,
            syncIxraRia: SyncIxraRia,
            authorizeInAzureAd: AuthorizeInAzureAd,
            canRegisterDevice: CanRegisterDevice,
            getConflictedMicrosoftAccounts: IxraRiaInput,
            deleteMicrosoftAccounts: DeleteMicrosoftAccounts,
            interactionRequiredEventBus: ConditionalAccessEventBus,
            ) =
            IxraRiaFacade(
                syncIxraRia,
                authorizeInAzureAd,
                canRegisterDevice,
                getConflictedMicrosoftAccounts,
                deleteMicrosoftAccounts,
                interactionRequiredEventBus
            )
    }
}
