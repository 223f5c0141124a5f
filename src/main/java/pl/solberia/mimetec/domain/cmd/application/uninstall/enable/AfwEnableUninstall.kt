package pl.solberia.mimetec.domain.cmd.application.uninstall.enable

import app.management.ApplicationManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.data.mtp.ApplicationsActionRunnable
import pl.solberia.mimetec.domain.application.configuration.CertificateConfigContext
import pl.solberia.mimetec.domain.application.configuration.ConfigurationSupplier
import pl.solberia.mimetec.domain.application.uninstall.EnableUninstallSupplier
import pl.solberia.mimetec.domain.application.uninstall.UninstallActionRunnable
import pl.solberia.mimetec.domain.application.uninstall.UninstallContext
import pl.solberia.mimetec.domain.cmd.CommandHandler
import domain.task.result.TaskOptions
import domain.rx.andThenCompletable
import domain.rx.andThenSingle

class AfwEnableUninstall(
    val enableUninstall: UninstallContext,
    val removeManagedConfigOnAppUninstall: CertificateConfigContext,
    val applicationsPort: ApplicationManager
) : CommandHandler<AfwEnableUninstallData> {

    override fun group() = Group.POLICY

    /**
     * Steps run strictly in order: enable uninstall, the uninstall action, config removal, then
     * the applications action. An error in any step except config removal skips the rest and
     * becomes a failed result, so the Single never errors.
     */
    override fun invoke(payload: AfwEnableUninstallData): Single<TaskOptions> =
        Completable.defer(EnableUninstallSupplier(enableUninstall, payload.packageName))
            .doOnComplete(UninstallActionRunnable(0, enableUninstall, payload.packageName))
            .andThenCompletable {
                // Failures while removing the managed configuration are ignored
                Completable.defer(
                    ConfigurationSupplier(0, removeManagedConfigOnAppUninstall, payload.packageName)
                ).onErrorComplete()
            }
            .doOnComplete(ApplicationsActionRunnable(1, this, payload))
            .andThenSingle { Single.just(TaskOptions(true, true, null)) }
            .onErrorReturn(EnableUninstallErrorMapper())

}
