/*
 * Contract for a closing enroll step that reports its progress through the emitter.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Completable

interface EnrollCompletionStep {
    fun run(emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>): Completable
}
