/*
 * Builds a PelleTiaInfo on each subscription from a DispatchingCallable given 2 and the action
 * data, then enables PelleTia with it. If the callable returns null, Single.fromCallable signals
 * an error instead.
 */
package zenrenia

import app.action.ActionExecutor
import app.action.GeofencingActionData
import fenbenia.PelleTiaInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.application.restriction.DispatchingCallable
import pl.solberia.mimetec.domain.pelletia.PelleTia
import java.util.concurrent.Callable

class PelleTiaAction(@JvmField val pelleTia: PelleTia) : ActionExecutor {

    override fun execute(data: GeofencingActionData): Completable {
        return Single.fromCallable(DispatchingCallable(2, data) as Callable<PelleTiaInfo>)
                .flatMapCompletable(pelleTia::enablePelleTia)
    }
}
