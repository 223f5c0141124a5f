/*
 * Serves three unrelated bindings through one Provider class, chosen by the integer id fixed at
 * construction. Each branch reads firstProvider, then secondProvider, and casts the results to the
 * types its binding needs. A factory built with a given id must therefore be paired with providers
 * of matching types, or get() throws ClassCastException.
 */
package pl.solberia.mimetec.app.di

import certificate.CertificateRepository
import javax.inject.Provider
import pl.solberia.mimetec.domain.RegistrationDependencies
import pl.solberia.mimetec.domain.SolberiaStatusBus as StatusEventBus
import pl.solberia.mimetec.domain.registration.RegistrationStateChecker
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus
import pl.solberia.mimetec.feature.certificates.domain.usecase.AddCertificateBearer
import app.root.RootDataRepo
import app.root.RootSender
import app.root.RootSyncHelper

/** Shared factory; [id] selects which of its three bindings is created. */
class CertificateBearerFactory(
    @JvmField val module: Any,
    @JvmField val firstProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val id: Int
) : Provider<Any> {
    override fun get(): Any {
        // Example: id 1 expects a RootDataRepo, then a RootSender. Any id other than 0 or 1, such
        // as 2 or -1, falls through to the AddCertificateBearer branch.
        when (id) {
            0 -> {
                return RegistrationDependencies(
                        firstProvider.get() as RegistrationStateChecker,
                        secondProvider.get() as StatusEventBus)
            }
            1 -> {
                return RootSyncHelper(firstProvider.get() as RootDataRepo, secondProvider.get() as RootSender)
            }
            else -> {
                return AddCertificateBearer(firstProvider.get() as CertificateRepository,
                        secondProvider.get() as CertificateChangeEventBus)
            }
        }
    }
}
