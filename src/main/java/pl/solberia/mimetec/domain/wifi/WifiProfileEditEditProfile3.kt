/*
 * Deferred action that saves the profile's info through the edit command's DAO, with the flag true
 * and source TASK; EditProfile4 passes false.
 */
package pl.solberia.mimetec.domain.wifi

import kotlin.jvm.functions.Function0
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

internal class WifiProfileEditEditProfile3(
    private val data: WifiProfileAddData,
    private val command: WifiProfileEditCommand,
) : Function0<Unit> {

    override fun invoke() {
        command.profileDao.saveProfile(true, data.profileData.info, ProfileSource.TASK)
    }
}
