/*
 * Lists the stored APN profiles that have an entry in the task component's cache. Each one is
 * paired with that entry in an ApnProfileDto, and profiles without an entry are dropped.
 */
package app.profile.storage

import app.task.component.TaskComponent
import apn.profile.ApnProfileDto
import app.repository.ProfileListSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

class ApnProfileProvider(
    private val databasePort: TaskComponent, private val profileDao: app.repository.ProfileRepository
) : ProfileListSource {

    override fun getItems(): ArrayList<ApnProfileDto> {
            // The cache is looked up by it.info.id. For example, three APN profiles with cache
            // entries only for ids 1 and 3 give a list of two items.
            return ArrayList(profileDao.getProfilesOfType(ProfileType.APN).map {
                    it to databasePort.cache.getEntry(it.info.id)
                }.filter {
                    it.second != null
                }.map {
                ApnProfileDto(it.first, it.second!!)
            })
    }
}
