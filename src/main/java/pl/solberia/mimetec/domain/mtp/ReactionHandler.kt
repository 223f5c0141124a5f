/*
 * Tracks whether an action is set for each reaction type; set and clear both take the reaction
 * type and the action as a pair.
 */
package pl.solberia.mimetec.domain.mtp

import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ReactionType

interface ReactionHandler {
    fun isReactionSet(reactionType: ReactionType): Boolean
    fun setReaction(reactionType: ReactionType, reaction: ActionType)
    fun clearReaction(reactionType: ReactionType, reaction: ActionType)
}
