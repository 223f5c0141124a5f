/*
 * Builds one of two objects on each get call, picked by the fixed caseIndex: an
 * EnterpriseFeedbackController for case 0, or a CertificateRemover for any other index. The four
 * untyped providers are shared by both cases and cast to different types in each, and target is
 * read only in the certificate case, where it must be a CertificateModule.
 */
package pl.solberia.mimetec.app.di

import app.certificates.di.CertificateModule
import certificate.CertificateRepository
import app.task.component.TaskComponent
import javax.inject.Provider
import pl.solberia.mimetec.app.service.feedback.EnterpriseFeedbackController
import pl.solberia.mimetec.domain.feedback.SendFeedback
import pl.solberia.mimetec.feature.certificates.domain.usecase.BindingRemover
import pl.solberia.mimetec.feature.certificates.domain.usecase.CanRemoveCertificate
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateRemover
import pl.solberia.mimetec.feature.certificates.domain.usecase.UninstallCertificateFileUseCase
import security.serial.SerialInfo
import rx.scheduler.SchedulerProvider

class MultiServiceFactory2(
    private val target: Any,
    private val databasePortProvider: Provider<*>,
    private val sendFeedbackProvider: Provider<*>,
    private val randomGeneratorProvider: Provider<*>,
    private val schedulerProvider: Provider<*>,
    private val caseIndex: Int
) : Provider<Any> {
    override fun get(): Any {
        // The slot names fit case 0 only; in the other branch databasePortProvider,
        // sendFeedbackProvider, randomGeneratorProvider and schedulerProvider supply the
        // repository, removal check, file uninstaller and binding remover in that order, and a
        // mismatched type throws ClassCastException.
        return when (caseIndex) {
            0 -> EnterpriseFeedbackController(
                databasePort = databasePortProvider.get() as TaskComponent,
                sendFeedback = sendFeedbackProvider.get() as SendFeedback,
                randomGenerator = randomGeneratorProvider.get() as app.ids.RandomIdProvider,
                scheduler = schedulerProvider.get() as SchedulerProvider,
            )
            else -> createRemoveCertificateUseCase(
                target as CertificateModule,
                databasePortProvider.get() as CertificateRepository,
                sendFeedbackProvider.get() as CanRemoveCertificate,
                randomGeneratorProvider.get() as UninstallCertificateFileUseCase,
                schedulerProvider.get() as BindingRemover
            )
        }
    }

    companion object {
        /**
         * JvmStatic makes this callable from Java as a static method of MultiServiceFactory2 as
         * well as through the companion; it passes the four dependencies to CertificateRemover by
         * position.
         */
        @JvmStatic
        fun createRemoveCertificateUseCase(
            module: CertificateModule,
            inputPort: CertificateRepository,
            canRemoveCertificate: CanRemoveCertificate,
            uninstallCertificateFile: UninstallCertificateFileUseCase,
            removeCertificateBinding: BindingRemover
        ): CertificateRemover {
            return CertificateRemover(inputPort, canRemoveCertificate, uninstallCertificateFile, removeCertificateBinding)
        }
    }
}
