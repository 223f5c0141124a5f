/*
 * Handles an application command by uninstalling the package named in the payload. It force-stops
 * the app, calls the uninstall context's uninstall, then subscribes to the Completable from the
 * context's invoke operator, and finally calls handleUninstalled. Success yields TaskOptions(true,
 * true, id). Any error is turned by toCommandFactoryResult into a TaskOptions value instead of
 * failing the Single.
 */
package app.uninstall2

import app.management.ApplicationManager
import dao.PendingActionDao
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.application.uninstall.UninstallPolicyContext
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.application.ApplicationInstallDto

internal class ApplicationUninstallCommand(
    private val applicationsPort: ApplicationManager,
    private val applicationTaskDao: PendingActionDao,
    private val handleApplicationUninstall: UninstallPolicyContext
) : CommandHandler<ApplicationInstallDto> {
    override val group: Group get() = Group.APPLICATIONS

    override fun invoke(payload: ApplicationInstallDto): Single<TaskOptions> {
        val packageName = payload.application.packageName
        // Each step is chained with andThen, so it starts only after the previous one completes;
        // an error skips every later step, including handleUninstalled.
        return Completable.fromAction { applicationsPort.forceStopApplication(payload.application.packageName) }
                .andThen(
                        Completable.fromAction {
                            // uninstall runs synchronously inside fromAction; the defer that
                            // follows builds the invoke Completable only after this call returns,
                            // not when the chain is assembled.
                            handleApplicationUninstall.uninstall(
                                    packageName
                            )
                        }
                                .andThen(Completable.defer { handleApplicationUninstall(packageName) })
                                .doOnComplete {
                                    handleApplicationUninstall.handleUninstalled(
                                            packageName
                                    )
                                }
                ).andThen(Single.just(TaskOptions(true, true, payload.id)))
                .onErrorReturn { it.toCommandFactoryResult() }
    }
}
