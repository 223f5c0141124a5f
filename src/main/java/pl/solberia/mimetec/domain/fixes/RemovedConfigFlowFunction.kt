/*
 * Maps a registration type to the resend of removed enterprise configs. It builds the app list
 * lazily and then sends each app in turn.
 */
package pl.solberia.mimetec.domain.fixes

import app.dto2.ApplicationStatusDto
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

class RemovedConfigFlowFunction(private val owner: RemovedConfigFixDependencies) :
    Function<RegType, CompletableSource> {

    /**
     * Single.fromCallable defers the query and save until subscription, so each subscription
     * repeats them. If the callable throws, the exception becomes the Completable's error.
     */
    override fun apply(regType: RegType): CompletableSource {
        // Kind 0 of the callable yields the list of apps to send.
        @Suppress("UNCHECKED_CAST")
        return Single.fromCallable(AppListCallable(0, owner) as Callable<List<ApplicationStatusDto>>)
            .flatMapCompletable(SendAllRemovedConfigFunction(owner))
    }
}
