/*
 * Flat reaction description: a type plus optional phone number and message fields.
 */
package profile

import pl.solberia.mimetec.core.shared.common.data.model.mtp.ReactionType

data class ReactionData(val type: ReactionType, val phoneNumber: String?, val message: String?)
