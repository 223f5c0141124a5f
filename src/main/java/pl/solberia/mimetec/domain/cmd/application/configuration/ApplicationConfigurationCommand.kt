/*
 * Applies managed configuration to an installed application and reports the outcome as a Single of
 * TaskOptions. A Completable first checks preconditions. A deferred Single then builds the
 * configuration list, the application manager applies that list to the package, and success maps
 * to TaskOptions(true, true, null). Any error in that chain becomes TaskOptions(true, false,
 * message) instead of failing the Single, and withHooks attaches a success hook.
 */
package pl.solberia.mimetec.domain.cmd.application.configuration

import app.actions.PasswordChangeRunnable
import app.dto2.ApplicationConfigurationDto
import app.management.ApplicationManager
import domain.rx.andThenSingle
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.application.configuration.AppConfigurationCertsResolver
import pl.solberia.mimetec.domain.application.configuration.ConfigListExtractor
import pl.solberia.mimetec.domain.application.configuration.ConfigurationCertsSupplier
import pl.solberia.mimetec.domain.application.configuration.ConfigurationResultConsumer
import pl.solberia.mimetec.domain.application.configuration.ContactsApiHolder
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.createDeferred
import pl.solberia.mimetec.domain.cmd.withHooks

class ApplicationConfigurationCommand(
    private val specification: ApplicationConfigurationSpecification,
    private val applyCertificatesToManagedConfig: AppConfigurationCertsResolver,
    private val applicationsPort: ApplicationManager,
    private val hookExecutor: HookExecutor,
    private val handleExtraActionsAfterManagedConfigurationApplied: ContactsApiHolder
) : CommandHandler<ApplicationConfigurationDto> {
    override val group = Group.APPLICATIONS
    override operator fun invoke(payload: ApplicationConfigurationDto) = Completable.fromAction {
        specification.checkInstalledAndEnabled(payload.packageName)
        if (payload.certificateProfiles.isNotEmpty() || payload.smimeCertificates.isNotEmpty()) {
            // Sending certificate profiles or S/MIME certificates requires the keyguard flag;
            // require throws IllegalArgumentException, whose message ends up in the failed
            // TaskOptions.
            require(specification.keyguardApi.isEnabled) { "Device is not secure at least PIN or Pattern is required" }
        }
    }.andThenSingle {
        // Single.defer invokes the supplier on each subscription, and its result passes through
        // ConfigurationResultConsumer before ConfigListExtractor maps it to the list applied
        // below.
        Single.defer(ConfigurationCertsSupplier(0, applyCertificatesToManagedConfig, payload))
            .doOnSuccess(ConfigurationResultConsumer(applyCertificatesToManagedConfig, payload))
            .map(ConfigListExtractor)
    }.flatMapCompletable { configList ->
        Completable.fromAction { applicationsPort.applyConfigurations(payload.packageName, configList) }
    }.andThenSingle { Single.just(TaskOptions(true, true, null)) }
        .onErrorReturn { TaskOptions(true, false, it.message) }.withHooks(
            hookExecutor,
            createDeferred(Hook.SUCCESS) {
                // The hook wraps PasswordChangeRunnable with the payload's package name in a lazy
                // Completable.
                Completable.fromAction(PasswordChangeRunnable(1, payload.packageName, handleExtraActionsAfterManagedConfigurationApplied))
            }
        )
}
