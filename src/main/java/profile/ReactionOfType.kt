/*
 * Concrete reaction that holds only the type passed to its constructor.
 */
package profile

import pl.solberia.mimetec.core.shared.common.data.model.mtp.ReactionType

class ReactionOfType(reactionType: ReactionType) : Reaction(reactionType)
