/*
 * Wires two unrelated objects behind one Provider<Any>. One is an MtpContext assembled from a task
 * component, sender, reaction dispatcher and password notifier. The other is a RemoveValvoRio
 * assembled through the companion's createValvoRio from certificate dependencies. The four Any
 * providers are reinterpreted in each case, and payload matters just for the certificate case,
 * where it is cast to CertificateModule. Because createValvoRio is static, code that holds the
 * dependencies can build RemoveValvoRio without a factory instance.
 */
package pl.solberia.mimetec.app.di

import certificate.CertificateRepository
import app.certificates.di.CertificateModule
import app.devicecontrol.PasswordNotifier
import app.fenbenia.ReactionDispatcher
import pl.solberia.mimetec.domain.mtp.MtpContext
import pl.solberia.mimetec.domain.mtp.MtpSender
import pl.solberia.mimetec.feature.certificates.valvorio.domain.RemoveValvoRio
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateLookup
import pl.solberia.mimetec.feature.certificates.domain.usecase.RemoveCertificateUseCase
import app.task.component.TaskComponent

/**
 * Serves two bindings chosen by caseId. Case 0 builds MtpContext, and any other value builds
 * RemoveValvoRio. The providers are typed Any and cast, so a provider of the wrong type
 * throws ClassCastException at get(), not at compile time.
 */
class ValvoRioFactory(
    val payload: Any,
    val firstProvider: javax.inject.Provider<Any>,
    val secondProvider: javax.inject.Provider<Any>,
    val thirdProvider: javax.inject.Provider<Any>,
    val fourthProvider: javax.inject.Provider<Any>,
    val caseId: Int,
) : javax.inject.Provider<Any> {
    override fun get(): Any {
        return when (caseId) {
            0 -> {
                // Arguments are positional, so this order must match MtpContext's constructor.
                MtpContext(
                    firstProvider.get() as TaskComponent,
                    secondProvider.get() as MtpSender,
                    thirdProvider.get() as ReactionDispatcher,
                    fourthProvider.get() as PasswordNotifier,
                )
            }
            else -> {
                // The payload cast runs before any provider is called, so a wrong payload type
                // fails before any dependency is fetched.
                val module = payload as CertificateModule
                val inputPort = firstProvider.get() as CertificateRepository
                val uninstallCertificate = secondProvider.get() as RemoveCertificateUseCase
                // Named arguments let the call list dependencies in a different order from the
                // providers. firstProvider gives the repository, secondProvider the removal use
                // case, thirdProvider the event bus and fourthProvider the lookup.
                createValvoRio(
                    inputPort = inputPort,
                    module = module,
                    eventBus = thirdProvider.get() as CertificateChangeEventBus,
                    fetchAllCertificatesWith = fourthProvider.get() as CertificateLookup,
                    uninstallCertificate = uninstallCertificate,
                )
            }
        }
    }

    companion object {
        /**
         * module is accepted but not passed to RemoveValvoRio.
         */
        @JvmStatic
        fun createValvoRio(
            inputPort: CertificateRepository,
            module: CertificateModule,
            eventBus: CertificateChangeEventBus,
            fetchAllCertificatesWith: CertificateLookup,
            uninstallCertificate: RemoveCertificateUseCase
        ): RemoveValvoRio {
            return RemoveValvoRio(
                inputPort,
                eventBus,
                fetchAllCertificatesWith,
                uninstallCertificate
            )
        }
    }
}
