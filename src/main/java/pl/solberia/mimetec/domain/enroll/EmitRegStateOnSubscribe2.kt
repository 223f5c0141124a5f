/*
 * Fits an RxJava subscribe callback: each time it is called it pushes the SetDevicePassword step
 * to the enrollment emitter and ignores the Disposable.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.SetDevicePassword
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class EmitRegStateOnSubscribe2(val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>, val step: SetDevicePassword) :
    Consumer<Disposable> {
    override fun accept(it: Disposable) {
        emitter.onNext(step)
    }
}
