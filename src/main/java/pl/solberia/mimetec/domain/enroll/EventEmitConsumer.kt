/*
 * Emits the data usage permission state to the enrollment emitter when the chain it is attached to
 * is subscribed, ignoring the Disposable it receives.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.DataUsagePermission
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class EventEmitConsumer(
    val emitter: ObservableEmitter<EnrollState>,
    val event: DataUsagePermission,
) : Consumer<Disposable> {
    override fun accept(ignore: Disposable) {
        emitter.onNext(event)
    }
}
