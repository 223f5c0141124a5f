package pl.solberia.mimetec.app.di

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty as d_2
import pl.solberia.mimetec.domain.mtp.CompletableFactory

class CompleteCompletableProvider : CompletableFactory {
    /**
     * Returns the value held in d_2.INSTANCE on each call; nothing is built here.
     */
    override fun invoke(): a_2 = d_2.INSTANCE
}
