/*
 * Builds the InteractionRequiredPresenter for an InteractionRequiredActivity and gives the
 * activity its own controller and schedulers. The presenter's inputs are account mapping and
 * removal helpers, lazy interaction and account-removal providers, the admin API, a password
 * manager from RegistrationTypeProvider and a location controller. Its router, credentials, kiosk
 * command holder and license activation are then set as properties. Those assignments read
 * target.presenter3, so they must stay after it is assigned.
 */
package app.wiring

import android.app.KeyguardManager
import dagger.internal.Preconditions
import dagger.android.AndroidInjector
import dagger.internal.DoubleCheck
import pl.solberia.mimetec.app.di.RegistrationTypeProvider
import pl.solberia.mimetec.device.administrator.DeviceSecurityApi
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity
import interaction.AccountItemMapper
import interaction.AccountRemover
import interaction.InteractionRequiredPresenter
import admin3.PasswordStatusController
import logout.RegistrationGateway as HttpApi
import password.status.PasswordStatusRemoteApi

class InteractionRequiredActivityInjector(val component: AppComponent) : AndroidInjector<InteractionRequiredActivity> {
    override fun inject(target: InteractionRequiredActivity) {
        val accountItemMapper = AccountItemMapper()
        val accountRemover = AccountRemover()
        val c = component
        val npInteractionRequired = DoubleCheck.lazy(c.interactionProvider)
        val removeAccount = DoubleCheck.lazy(c.removeAccountProvider)
        val accountProvider = c.accountProvider.get()
        val adminApi = c.adminApiProvider.get()
        val manager = AppComponent.buildIxraRiaController(c)
        val domainService = c.domainServiceHolder.get()
        val registrationAdminApi = c.adminApiProvider.get()
        val keyguardManager = c.contextProvider.get().getSystemService("keyguard") as KeyguardManager
        // fails fast when the keyguard service is unavailable
        Preconditions.checkNotNullFromProvides(keyguardManager)
        // The HTTP API provider's result is cast to RegistrationGateway, imported as HttpApi, so
        // any other type fails here with ClassCastException.
        val passwordManager = RegistrationTypeProvider.create(
            c.passwordDiModule,
            domainService,
            registrationAdminApi,
            DeviceSecurityApi(keyguardManager),
            c.accountProvider.get(),
            PasswordStatusController(
                PasswordStatusRemoteApi(c.httpApiProvider.get() as HttpApi),
                c.getPasswordStatusRepository()
            )
        )
        target.presenter3 = InteractionRequiredPresenter(
            accountItemMapper,
            accountRemover,
            npInteractionRequired,
            removeAccount,
            accountProvider,
            adminApi,
            manager,
            passwordManager,
            AppComponent.buildLocationController(c)
        )
        target.presenter3.router = interaction.IxraRiaRouter(target)
        // The lambda runs on each credentials request, so adminSettingsProvider is queried at that
        // moment rather than at injection.
        target.presenter3.credentials = interaction.InteractionCredentials { c.adminSettingsProvider.get() as pl.solberia.mimetec.domain.password.PasswordChangeState }
        // KioskCommandHolder and its command processor are created only on the first get of this
        // Lazy and are reused afterwards.
        target.presenter3.kioskCommandHolder = DoubleCheck.lazy(javax.inject.Provider { pl.solberia.mimetec.domain.kiosk.KioskCommandHolder(c.commandProcessorProvider.get()) })
        target.presenter3.licenseActivation = DoubleCheck.lazy(c.activateLicenseProvider)

        // This is a second buildIxraRiaController call, separate from the manager handed to the
        // presenter.
        target.manager = AppComponent.buildIxraRiaController(c)
        target.schedulers = c.schedulerProvider.get()
    }
}
