package app.profile.storage

import io.reactivex.rxjava3.core.Maybe as i_2
import io.reactivex.rxjava3.functions.Function as o_2
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.http.api.ProfilesApi
import profile.model.ProfileDto

/**
 * Pairs the ProfilesApi produced upstream with the type chosen in fetchApplications, and builds a
 * ProfileFetcher for them.
 */
class ProfileFetchDeferrer(
    private val repository: ProfileRepository,
    private val type: ProfileType
) : o_2<ProfilesApi, i_2<ProfileDto>> {
    override fun apply(data: ProfilesApi): i_2<ProfileDto> {
        return i_2.defer(ProfileFetcher(type, data, repository))
    }
}
