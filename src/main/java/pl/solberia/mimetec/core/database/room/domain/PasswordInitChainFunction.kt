package pl.solberia.mimetec.core.database.room.domain

import app.actions.ObteTecRunnable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class PasswordInitChainFunction(
    val owner: RoomDatabaseManager
) : Function<Any?, CompletableSource> {
    /**
     * The same password bytes feed both ObteTecRunnable and the file writer; any error from the
     * combined completable becomes RoomInitializationException through RoomInitErrorMapper.
     */
    override fun apply(password: Any?): CompletableSource = (password as ByteArray).let { v ->
        CompletableFromAction(
            ObteTecRunnable(2, owner, v)
        ).doOnComplete(
            PasswordFileWriterRunnable(
                caseIndex = 0,
                argument = v,
                target = owner
            )
        ).let { completable ->
            CompletableResumeNext(
                completable,
                RoomInitErrorMapper
            )
        }
    }
}
