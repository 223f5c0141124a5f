/*
 * Resolves two unrelated objects through one Provider. get() casts target to the module type of
 * the chosen case, resolves all four providers and hands them to a companion builder. The builder
 * forwards the values to the product's constructor.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.certificates.di.CertificateModule
import app.permission4.PermissionFlagStore
import app.permissions2.PermissionManager
import certificate.CertificateRepository
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.feature.certificates.valvorio.domain.RemoveUnusedValvoRio
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateLookup
import pl.solberia.mimetec.feature.certificates.domain.usecase.RemoveCertificateUseCase
import javax.inject.Provider

/**
 * One class serves two bindings, chosen by caseIndex. 0 builds a PermissionManager, and any other
 * value builds a RemoveUnusedValvoRio. The four providers mean different things in each
 * case. Their values are cast on every get(), so a miswired provider throws ClassCastException
 * only when resolved.
 */
class UseCaseFactory2(
    val target: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
    val fourthProvider: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {
    /**
     * target must be a KnoxSupportModule for case 0 and a CertificateModule otherwise. A module of
     * the other kind throws ClassCastException during get(), just like a miswired provider.
     */
    override fun get(): Any = when (caseIndex) {
        0 -> createMdmPolicy(
            target as KnoxSupportModule,
            firstProvider.get() as Context,
            secondProvider.get() as String,
            thirdProvider.get() as AdminApi,
            fourthProvider.get() as PermissionFlagStore,
        )
        else -> createRemoveUnusedValvoRio(
            firstProvider.get() as CertificateRepository,
            target as CertificateModule,
            secondProvider.get() as CertificateChangeEventBus,
            thirdProvider.get() as CertificateLookup,
            fourthProvider.get() as RemoveCertificateUseCase,
        )
    }

    companion object {
        /**
         * The String from secondProvider becomes PermissionManager's package-name argument. Any
         * String binding passes the cast, so only the wiring decides which string arrives.
         */
        fun createMdmPolicy(
            module: KnoxSupportModule,
            context: Context,
            mdmPackageName: String,
            adminApi: AdminApi,
            permissionChecker: PermissionFlagStore,
        ): PermissionManager {
            return PermissionManager(context, mdmPackageName, adminApi, permissionChecker)
        }

        /**
         * Unlike createMdmPolicy, this builder takes the repository before the module, and get()
         * supplies firstProvider first to match. The four non-module values reach
         * RemoveUnusedValvoRio in the order repository, event bus, lookup, remover.
         */
        fun createRemoveUnusedValvoRio(
            inputPort: CertificateRepository,
            certificateModule: CertificateModule,
            eventBus: CertificateChangeEventBus,
            fetchAllCertificatesWith: CertificateLookup,
            uninstallCertificate: RemoveCertificateUseCase,
        ): RemoveUnusedValvoRio {
            return RemoveUnusedValvoRio(
                inputPort,
                eventBus,
                fetchAllCertificatesWith,
                uninstallCertificate,
            )
        }
    }
}
