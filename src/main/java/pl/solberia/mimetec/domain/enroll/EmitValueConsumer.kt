package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.disposables.Disposable
import app.enroll.events.EnrollState

// Emits the given value once the upstream is subscribed.
class EmitValueConsumer<T>(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val value: T,
) : io.reactivex.rxjava3.functions.Consumer<Disposable> {

  /**
   * The subscription argument is ignored; every subscription emits value again.
   */
  override fun accept(t: Disposable) {
    (emitter as io.reactivex.rxjava3.core.Emitter<Any?>).onNext(value)
  }
}
