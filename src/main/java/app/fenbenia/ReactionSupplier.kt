/*
 * Skips every reaction while the DeactivationController reports a pending state. Otherwise it
 * defers to ReactionDeferSupplier.
 */
package app.fenbenia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import profile.Reaction

internal class ReactionSupplier(
        val invokedBy: ActionType,
        val reaction: Reaction?,
        val reactor: ReactionDispatcher) : Supplier<Completable>
{
    override fun get(): Completable
        = if(reactor.configRepo.isPending())
            Completable.complete()
                else Completable.defer(ReactionDeferSupplier(invokedBy, reaction, reactor))
}
