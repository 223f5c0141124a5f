package pl.solberia.mimetec.domain.enroll

import app.enroll.events.ActivateAdmin
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Supplier

/**
 * Device-admin registrations: starts the admin activation step with a fresh ActivateAdmin state.
 */
class ApnSettingsMapper(
    private val useCase: AdminEnrollmentUseCase,
    private val emitter: ObservableEmitter<EnrollState>
) : Supplier<Completable> {
    override fun get(): Completable = useCase.requestAdminEnrollment(emitter, ActivateAdmin())
}
