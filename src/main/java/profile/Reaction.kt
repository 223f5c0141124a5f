/*
 * Base for reactions; every subclass must pass a ReactionType to this constructor.
 */
package profile

import pl.solberia.mimetec.core.shared.common.data.model.mtp.ReactionType

abstract class Reaction(val type: ReactionType)
