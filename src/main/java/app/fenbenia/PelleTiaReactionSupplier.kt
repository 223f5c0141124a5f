/*
 * Builds the PelleTia enable call for a LOST_MODE reaction, deferred until subscription by
 * ReactionDeferSupplier.
 */
package app.fenbenia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import fenbenia.PelleTiaInfo
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import profile.PelleTiaReaction

internal class PelleTiaReactionSupplier(
        val owner: PelleTiaReactor,
        val invokedBy: ActionType,
        val reaction: PelleTiaReaction) : Supplier<Completable>
{
    override fun get(): Completable
    {
        // The !! throws for any type that toPelleTiaType maps to null, such as UNKNOWN. The throw
        // happens inside Completable.defer, so it reaches the subscriber as an error.
        val type = PelleTiaReactor.toPelleTiaType(invokedBy)!!
        // A null reaction message is sent as an empty string. The phone number is passed through
        // unchanged.
        return owner.pelleTia.enablePelleTia(PelleTiaInfo(type, reaction.message ?: "", reaction.phoneNumber))
    }
}
