/*
 * Subscribe callback that emits the fixed RequiredPermissions status each time it receives a
 * Disposable.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.RequiredPermissions
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class StatusEmitConsumer<T>(
        private val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
        private val status: RequiredPermissions
): Consumer<Disposable> {
    override fun accept(t: Disposable) {
        emitter.onNext(status)
    }
}
