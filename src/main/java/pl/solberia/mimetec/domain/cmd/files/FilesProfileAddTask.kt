/*
 * An action for a geofencing profile that is being added. It only replaces the profile's source
 * with TASK through the owner's repo.
 */
package pl.solberia.mimetec.domain.cmd.files

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

class FilesProfileAddTask(
    private val owner: FilesProfileAdd,
    private val payload: FilesProfileAddData,
) : Action {
    override fun run() {
        owner.repo.replaceSource(payload.profileData.info, ProfileSource.TASK)
    }
}
