/*
 * Supplies the Completable for the admin activation step, deciding on each get call whether admin
 * enrollment is still needed.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.ActivateAdmin
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Supplier

class ActivationCompletionSupplier(
  val useCase: AdminEnrollmentUseCase,
  val emitter: ObservableEmitter<EnrollState>
) : Supplier<Completable> {

  @Throws(Throwable::class)
  override fun get(): Completable =   if (useCase.adminApi.isAdminActive()) {
    Completable.complete()
  } else {
    useCase.requestAdminEnrollment(emitter, ActivateAdmin())
  }
}
