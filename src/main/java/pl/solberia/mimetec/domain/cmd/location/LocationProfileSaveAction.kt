/*
 * Rx Action that adds the given profile info to the owner's profile repository when it runs.
 */
package pl.solberia.mimetec.domain.cmd.location

import profile.model.ProfileInfoDto
import io.reactivex.rxjava3.functions.Action

class LocationProfileSaveAction(
    private val owner: LocationProfileEdit,
    private val data: ProfileInfoDto
) : Action {

    override fun run() {
        owner.profileDao.addProfile(data)
    }
}
