/*
 * Emits the activate-profile-owner state when handed a Disposable. ProfileOwnerActivator passes it
 * to SingleDoOnSubscribe, so the state is emitted on each subscription.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.ActivateProfileOwner
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.disposables.Disposable

class EmitStateOnSubscribe<T : Any>(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val state: ActivateProfileOwner
) : io.reactivex.rxjava3.functions.Consumer<Disposable> {

    override fun accept(it: Disposable) {
        emitter.onNext(state)
    }

}
