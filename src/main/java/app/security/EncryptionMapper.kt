/*
 * Maps each emitted value, which must be a Boolean, to a Completable that runs
 * EncryptionActionRunnable kind 1 with that value and the owning workflow.
 */
package app.security

import app.profile.EncryptionActionRunnable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

internal class EncryptionMapper<T, R> constructor(private val owner: EncryptionWorkflow)
    : Function<Any, CompletableFromAction> {


    override fun apply(t: Any): CompletableFromAction {
        return (t as Boolean).run { CompletableFromAction(EncryptionActionRunnable(1, this, owner)) }
    }
}
