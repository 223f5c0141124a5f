package pl.solberia.mimetec.domain.cmd.application

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * Kind 0 (target an ApplicationManager, argument a RequirementDto): stores the application as not
 * installed with its required flag, then applies its uninstall policy; the package is logged on
 * success and the failure with it on error.
 */
class RequirementInstallSupplier(private val kind: Int, private val target: Any, private val argument: Any) :
    Supplier<CompletableSource> {
    // Kind 0 is the only kind any file builds.
    override fun get(): CompletableSource {
        val manager = target as ApplicationManager
        val data = argument as RequirementDto
        return Completable.fromAction(ApplicationMarkUninstalledTask(manager, data))
            .andThen(Completable.fromAction { manager.applyUninstallPolicy.applyPolicyData(data) })
            .doOnComplete(ApplicationTask(0, manager, data))
            .doOnError(ApplicationErrorHandler(manager, data))
    }
}
