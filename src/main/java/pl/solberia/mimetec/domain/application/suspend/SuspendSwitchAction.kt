package pl.solberia.mimetec.domain.application.suspend

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.database.migration.EnterpriseConfigFixDeps
import pl.solberia.mimetec.domain.fixes.AfwRegTypePredicate
import pl.solberia.mimetec.domain.fixes.PelleTiaStateCallable
import pl.solberia.mimetec.domain.fixes.RemovedConfigFlowFunction

/**
 * Kind 1 (database migration 3) starts the removed enterprise-config fix: on an AFW registration the
 * apps' removed managed configurations are saved and sent again. The fix runs on its own thread;
 * the action returns once it is started.
 */
class SuspendSwitchAction(private val kind: Int, private val owner: Any) : Action {
    override fun run() {
        when (kind) {
            1 -> {
                val deps = owner as EnterpriseConfigFixDeps
                val fix = deps.fixRemovedEnterpriseConfig
                @Suppress("UNCHECKED_CAST")
                Single.fromCallable(PelleTiaStateCallable(0, fix) as Callable<RegType>)
                    .filter(AfwRegTypePredicate)
                    .flatMapCompletable(RemovedConfigFlowFunction(fix))
                    .onErrorComplete()
                    .subscribeOn(deps.scheduler.newThreadScheduler())
                    .subscribe()
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
