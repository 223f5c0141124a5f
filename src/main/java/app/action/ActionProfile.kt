/*
 * Carries a profile's type, an order value and its serialized data.
 */
package app.action

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

class ActionProfile(
        val profileType: ProfileType,
        val order: Int,
        val serializedData: String
)
