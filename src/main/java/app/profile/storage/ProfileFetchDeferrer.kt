/*
 * Turns a ProfilesApi into a deferred Maybe. The request for the chosen type is built only on
 * subscription, and built again on each subscription.
 */
package app.profile.storage

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.http.api.ProfilesApi
import profile.model.ProfileDto

class ProfileFetchDeferrer(
    private val repository: ProfileRepository,
    private val type: ProfileType
) : Function<ProfilesApi, Maybe<ProfileDto>> {
    override fun apply(data: ProfilesApi): Maybe<ProfileDto> {
        return Maybe.defer(ProfileFetcher(type, data, repository))
    }
}
