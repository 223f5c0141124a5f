package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.cloudmessaging.ActionRunnable
import pl.solberia.mimetec.domain.fixes.AppListCallable

class PelleTiaFlatMapper(private val deps: PelleTiaDependencies3) : Function<Boolean, CompletableSource> {

    /**
     * The Boolean argument is ignored. The action runs first, then the callable's result is mapped
     * and enabled.
     */
    override fun apply(t: Boolean): CompletableSource {
        return deps.run {
            val callable = AppListCallable(1, this) as java.util.concurrent.Callable<Any>
            // If the callable returns null, the Maybe is empty, so lost mode is not enabled and
            // the chain just completes.
            Completable.fromAction(ActionRunnable(1, this)).andThen(Maybe.fromCallable(callable).map(MaxPasswordReachedMapper).flatMapCompletable(PelleTiaCompletableMapper(deps)))
        }
    }
}
