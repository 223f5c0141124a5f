/*
 * Reaction fixed to the lost mode type, with optional phone number and message.
 */
package profile

import pl.solberia.mimetec.core.shared.common.data.model.mtp.ReactionType

class PelleTiaReaction(val phoneNumber: String?, val message: String?) :
    Reaction(ReactionType.LOST_MODE)
