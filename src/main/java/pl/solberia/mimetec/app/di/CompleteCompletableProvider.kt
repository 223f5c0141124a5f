package pl.solberia.mimetec.app.di

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import pl.solberia.mimetec.domain.mtp.CompletableFactory

class CompleteCompletableProvider : CompletableFactory {
    /**
     * Returns the value held in CompletableEmpty.INSTANCE on each call; nothing is built here.
     */
    override fun invoke(): Completable = CompletableEmpty.INSTANCE
}
