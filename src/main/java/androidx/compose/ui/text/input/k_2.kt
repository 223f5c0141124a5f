package androidx.compose.ui.text.input

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.certificate.GsonScepProfilePayloadData
import profile.model.ProfileDto
import profile.model.ProfileInfoDto

/**
 * A Dagger module of the app (R8 moved it into this package name; it is not part of the library). Its bindings are built by the factories that take it, which only
 * null-check the module instance, so it holds no state.
 */
class k_2 {
    companion object {
        // The SCEP profile record of a payload; the certificate data is not part of it.
        @JvmStatic
        fun c(payload: GsonScepProfilePayloadData): ProfileDto =
            ProfileDto(ProfileInfoDto(payload.profileId, payload.profileName, ProfileType.SCEP, payload.profileUuid), null)
    }
}
