/*
 * Tracks, for each ReactionType, which ActionTypes currently request it, so a reaction stays set
 * until every action that set it has cleared it. Every read and write goes through one
 * ReentrantLock.
 */
package pl.solberia.mimetec.data.mtp

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ReactionType
import pl.solberia.mimetec.domain.mtp.ReactionHandler

class ReactionInvokerRegistry : ReactionHandler {

    /**
     * Each list holds distinct ActionTypes, and an empty list counts as an unset reaction.
     */
    val actionsByReaction = mutableMapOf<ReactionType, MutableList<ActionType>>()

    val lock = ReentrantLock()

    override fun isReactionSet(reactionType: ReactionType): Boolean {
        // Both a missing key and an empty list give false.
        return lock.withLock { (actionsByReaction[reactionType]?.isNotEmpty())?:false }
    }

    override fun setReaction(reactionType: ReactionType, invokedBy: ActionType) {
        lock.withLock {
            val list = actionsByReaction[reactionType]?: mutableListOf<ActionType>()
            // Setting the same action twice keeps one entry, so setReaction(R, A) twice followed
            // by clearReaction(R, A) leaves R unset.
            list.apply { if (!this.contains(invokedBy)) add(invokedBy) }
            actionsByReaction[reactionType] = list
        }
    }

    override fun clearReaction(reactionType: ReactionType, invokedBy: ActionType) {
        lock.withLock {
            val list = actionsByReaction[reactionType]?: mutableListOf<ActionType>()
            // Clearing an action that was never added changes nothing, but an empty list is still
            // stored under the key.
            list.remove(invokedBy)
            actionsByReaction[reactionType] = list
        }
    }
}
