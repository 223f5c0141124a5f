package pl.solberia.mimetec.domain.cmd.cloudmessaging

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.fixes.PelleTiaStateCallable
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies3
import pl.solberia.mimetec.domain.pelletia.PelleTiaFlatMapper

/**
 * Kind 1 (the only kind used) reacts to a failed password: when PelleTiaStateCallable says lost
 * mode should be on (already active, or the attempts have reached the policy's limit), lost mode
 * is enabled through PelleTiaFlatMapper; otherwise it completes at once. Built anew on each
 * subscription through Completable.defer.
 */
class CloudMessagingSupplier(private val kind: Int, private val target: Any) : Supplier<CompletableSource> {
    override fun get(): CompletableSource {
        val deps = target as PelleTiaDependencies3
        return Single.fromCallable(PelleTiaStateCallable(1, deps))
            .filter { it == true }
            .map { true }
            .flatMapCompletable(PelleTiaFlatMapper(deps))
    }
}
