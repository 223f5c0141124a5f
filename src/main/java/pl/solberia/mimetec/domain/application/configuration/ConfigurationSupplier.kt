package pl.solberia.mimetec.domain.application.configuration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

/**
 * Shared supplier; the one kind its caller passes (0, from AfwEnableUninstall) removes what the
 * managed configuration of an uninstalled package left: each certificate it installed is unbound
 * from its bearer and its alias forgotten, as [UninstallCertificates] does with nothing kept.
 */
class ConfigurationSupplier(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : Supplier<Completable> {
    override fun get(): Completable = Completable.fromAction {
        val context = target as CertificateConfigContext
        val packageName = argument as String
        val stored = context.configRepo.findByPackageName(packageName)
        stored?.aliases?.forEach { alias ->
            context.certificatePort.setPassword(alias.certificateUUID, stored.bearerUUID)
            context.configRepo.removeCertAlias(packageName, alias)
        }
    }
}
