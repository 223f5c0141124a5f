/*
 * Saves the profile's info through the edit command's DAO with source TASK and the flag false, the
 * counterpart of EditProfile3.
 */
package pl.solberia.mimetec.domain.wifi

import kotlin.jvm.functions.Function0
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

internal class WifiProfileEditEditProfile4(
    private val data: WifiProfileAddData,
    private val command: WifiProfileEditCommand,
) : Function0<Unit> {

    override fun invoke() {
        command.profileDao.saveProfile(false, data.profileData.info, ProfileSource.TASK)
    }
}
