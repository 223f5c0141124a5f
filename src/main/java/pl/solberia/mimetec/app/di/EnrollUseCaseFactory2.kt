package pl.solberia.mimetec.app.di

import credentials.CredentialsRepository2
import pl.solberia.mimetec.domain.enroll.EnrollResultMapper2
import pl.solberia.mimetec.domain.enroll.EnrollService
import pl.solberia.mimetec.domain.enroll.RegTypeValidator
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi
import rx.scheduler.SchedulerProvider
import signature.SignatureGenerator

/**
 * Each get() creates a new EnrollService from all seven providers; module is held but never used
 * to build it.
 */
class EnrollUseCaseFactory2(
    val module: EnrollModule,
    val autoEnrollSenderProvider: rb.a_2<EnrollResultMapper2>,
    hardwareApiProvider: HardwareApiFactory,
    softwareApiProvider: SoftwareApiFactory,
    val signatureCalculatorProvider: rb.a_2<SignatureGenerator>,
    val enrollRegTypeValidatorProvider: rb.a_2<RegTypeValidator>,
    credentialsRepoProvider: CredentialsRepoFactory,
    val schedulerProvider: rb.a_2<SchedulerProvider>
) : rb.a_2<EnrollService> {
    /**
     * These assignments compile only while each factory implements rb.a_2 of the interface type
     * stored here.
     */
    val hardwareApiProvider: rb.a_2<DeviceInfoSource> = hardwareApiProvider
    val softwareApiProvider: rb.a_2<SoftwareInfoApi> = softwareApiProvider
    val credentialsRepoProvider: rb.a_2<CredentialsRepository2> = credentialsRepoProvider

    override fun get(): EnrollService {
        // The arguments are positional, so their order must follow the EnrollService constructor.
        return EnrollService(
            autoEnrollSenderProvider.get(),
            hardwareApiProvider.get(),
            softwareApiProvider.get(),
            signatureCalculatorProvider.get(),
            enrollRegTypeValidatorProvider.get(),
            credentialsRepoProvider.get(),
            schedulerProvider.get()
        )
    }

}
