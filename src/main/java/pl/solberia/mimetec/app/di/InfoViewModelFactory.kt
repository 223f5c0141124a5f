/*
 * Builds an InfoViewModel from eight providers, calling each one once per get() and casting its
 * value to the constructor parameter type. Four providers come in as concrete provider classes and
 * are re-stored as Provider<*> fields; the others are kept as received. The module field is not
 * used when building the view model.
 */
package pl.solberia.mimetec.app.di

import app.solberia.download.SolberiaSyncContext
import app.resources.ResourceContext
import rx.scheduler.SchedulerProvider
import app.security.PasswordValidator
import app.settings.RegistrationSettings
import app.unlock.CompletableUseCase
import credentials.CredentialsRepository2
import javax.inject.Provider
import pl.solberia.mimetec.app.ui.info.InfoViewModel
import pl.solberia.mimetec.domain.registration.RegistrationStorage

class InfoViewModelFactory(
    val module: KnoxSupportModule,
    val downloadSolberiaIdProvider: Provider<*>,
    settingsRepoProvider: SettingsRepoProvider,
    credentialsRepoProvider: CredentialsRepoProvider,
    val infoRepoProvider: Provider<*>,
    val resourcesProvider: Provider<*>,
    validatePasswordProvider: ValidateSecurityPasswordProvider,
    unlockProvider: UnlockProvider,
    val schedulerProvider: Provider<*>,
) : Provider<Any> {
    /**
     * Widening to Provider<*> lets get() treat every dependency alike, and the casts below restore
     * the concrete types.
     */
    val settingsRepoProvider: Provider<*> = settingsRepoProvider
    val credentialsRepoProvider: Provider<*> = credentialsRepoProvider
    val validatePasswordProvider: Provider<*> = validatePasswordProvider
    val unlockProvider: Provider<*> = unlockProvider

    /**
     * Each call returns a new InfoViewModel. Arguments are fetched left to right, so a failed cast
     * stops the later providers from being called.
     */
    override fun get(): Any =
        InfoViewModel(
            downloadSolberiaIdProvider.get() as SolberiaSyncContext,
            settingsRepoProvider.get() as RegistrationSettings,
            credentialsRepoProvider.get() as CredentialsRepository2,
            infoRepoProvider.get() as RegistrationStorage,
            resourcesProvider.get() as ResourceContext,
            validatePasswordProvider.get() as PasswordValidator,
            unlockProvider.get() as CompletableUseCase,
            schedulerProvider.get() as SchedulerProvider,
        )
}
