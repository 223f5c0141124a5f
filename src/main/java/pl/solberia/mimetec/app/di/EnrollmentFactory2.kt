package pl.solberia.mimetec.app.di

import logout.RegistrationGateway
import javax.inject.Provider
import app.pellevik.PelleTiaRepository
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.enroll.AdminEnrollmentUseCase
import app.repository.KeyValueStore
import rx.scheduler.SchedulerProvider

// Builds one of several bindings; [type] selects which one.
class EnrollmentFactory2(
    val owner: Any,
    val firstProvider: Provider<Any>,
    val secondProvider: Provider<Any>,
    val type: Int
) : Provider<Any> {

    /**
     * 0 builds AdminEnrollmentUseCase. Any other value builds PelleTiaRepository, so the two
     * providers must supply the types of the chosen branch or the casts throw.
     */
    public override fun get(): Any = when (type) {
        0 -> {
            // A wrong owner throws ClassCastException before either provider is resolved.
            owner as ModuleMarker
            AdminEnrollmentUseCase(
                firstProvider.get() as AdminApi,
                secondProvider.get() as SchedulerProvider
            )
        }
        else -> {
            owner as RegistrationTypeChecks
            PelleTiaRepository(
                firstProvider.get() as RegistrationGateway,
                secondProvider.get() as KeyValueStore
            )
        }
    }
}
