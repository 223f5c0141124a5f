package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.disposables.Disposable as c_2
import app.enroll.events.EnrollState

// Emits the given value once the upstream is subscribed.
class EmitValueConsumer<T>(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val value: T,
) : io.reactivex.rxjava3.functions.Consumer<c_2> {

  /**
   * The subscription argument is ignored; every subscription emits value again.
   */
  override fun accept(t: c_2) {
    (emitter as io.reactivex.rxjava3.core.Emitter<Any?>).onNext(value)
  }
}
