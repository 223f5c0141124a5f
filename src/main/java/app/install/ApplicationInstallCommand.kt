/*
 * Runs an application install command as one reactive chain: a deferred preparation step runs
 * first, then the application's status is computed, mapped, saved and used to pick the next step.
 * The preparation comes from InstallCompletableSupplier with kind 0, which fails for ANTI_FRAUD
 * registrations, so nothing after it runs in that case. An INSTALLED status runs
 * PelleTiaDeferredAction and yields TaskOptions(true, true, null). Any other status defers to
 * InstallOrSkipSupplier and yields TaskOptions(false, true, null). An error from any step is
 * turned into a result by ApplicationErrorMapper, so the Single does not fail.
 */
package app.install

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status
import pl.solberia.mimetec.domain.application.ApplicationsPortWrapper
import pl.solberia.mimetec.domain.application.InstallAppCoordinator
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.application.ApplicationInstallDto
import pl.solberia.mimetec.domain.cmd.application.ApplicationErrorMapper
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.application.ApplicationStatusCalculator
import pl.solberia.mimetec.domain.application.StatusMapper
import pl.solberia.mimetec.domain.application.ApplicationSaver
import app.management.ApplicationManager
import app.uninstall3.UninstallPolicyManager
import app.lanravel.PelleTiaDeferredAction
import dao.PendingActionDao
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable

internal class ApplicationInstallCommand(
    val installApplicationFromServer: InstallAppCoordinator,
    val assignApplicationStatus: ApplicationsPortWrapper,
    val applicationsPort: ApplicationManager,
    val localDao: PendingActionDao,
    val regTypeProvider: RegTypeProvider,
    val applyUninstallPolicy: UninstallPolicyManager,
) : CommandHandler<ApplicationInstallDto> {

    override val group = Group.APPLICATIONS

    override fun invoke(payload: ApplicationInstallDto): Single<TaskOptions> {
        // Completable.defer runs the registration check and the pending-action save on each
        // subscription, not when invoke is called. Because of andThen, the status callable runs
        // only after they complete.
        return Completable.defer(
            InstallCompletableSupplier(this, payload, 0)
        )
            .andThen(
                Single.fromCallable(
                    ApplicationStatusCalculator(assignApplicationStatus, payload.data)
                )
                    .map(StatusMapper(payload.data))
                    .doOnSuccess(ApplicationSaver(assignApplicationStatus))
                    .flatMap {
                            app ->
                        if (app.status == Status.INSTALLED) {
                            Completable.fromAction(
                                PelleTiaDeferredAction(1, this, app)
                            )
                                .andThen(Single.just(TaskOptions(true, true, null)))
                        } else {
                            // The defer means InstallOrSkipSupplier.get runs only on this branch,
                            // so installApp is reached only for records whose status is not
                            // INSTALLED.
                            Completable.defer(
                                InstallOrSkipSupplier(app, this)
                            ).andThen(Single.just(TaskOptions(false, true, null)))
                        }
                    }
            )
            .onErrorReturn(ApplicationErrorMapper(0))
    }
}
