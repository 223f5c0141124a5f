package app.security

import app.profile.EncryptionActionRunnable
import io.reactivex.rxjava3.functions.Function as Function5
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as f_2

internal class EncryptionMapper<T, R> constructor(private val owner: EncryptionWorkflow)
    : Function5<Any, f_2> {


    override fun apply(t: Any): f_2 {
        return (t as Boolean).run { f_2(EncryptionActionRunnable(1, this, owner)) }
    }
}
