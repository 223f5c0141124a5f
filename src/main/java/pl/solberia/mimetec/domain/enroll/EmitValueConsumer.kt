package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.disposables.c_2
import app.enroll.events.EnrollState

// Emits the given value once the upstream is subscribed.
class EmitValueConsumer<T>(
    val emitter: eb.z_2<EnrollState>,
    val value: T,
) : fb.g_2<c_2> {

  /**
   * The subscription argument is ignored; every subscription emits value again.
   */
  override fun accept(t: c_2) {
    (emitter as eb.f_2<Any?>).onNext(value)
  }
}
