package texts

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

/**
 * The name shown for each profile type (app.resources.ProfileTypeTextProvider).
 */
interface ProfileTypeText {
    fun getProfileTypeName(profileType: ProfileType): String
}
