package app.profile.storage

import io.realm.RealmList
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import profile.model.ProfileDto
import profile.model.ProfileStatusDto

// The mapper's conversions, called on the injected mapper as RealmProfileRepository calls them.

fun ProfileDataMapper.toProfileInfo(data: ProfileRecord): ProfileDto = ProfileDataMapper.toProfileInfo(data)

fun ProfileDataMapper.toProfileSources(data: RealmList<String>): ArrayList<ProfileSource> =
    ProfileDataMapper.toProfileSources(data)

fun ProfileDataMapper.toProfileList(list: List<ProfileRecord2>): ArrayList<ProfileStatusDto> =
    ProfileDataMapper.toProfileList(ArrayList(list))
