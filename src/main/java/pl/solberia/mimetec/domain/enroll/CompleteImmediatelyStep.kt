/*
 * Provides a completion step that ignores the emitter and completes at once.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter

object CompleteImmediatelyStep : EnrollCompletionStep {

  override fun run(emitter: ObservableEmitter<EnrollState>): Completable = Completable.complete()
}
