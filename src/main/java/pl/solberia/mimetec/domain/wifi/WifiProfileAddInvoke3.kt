/*
 * Deferred action that saves the profile's info through the add command's DAO, with the flag true
 * and source TASK; Invoke5 passes false.
 */
package pl.solberia.mimetec.domain.wifi

import kotlin.jvm.functions.Function0
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

internal class WifiProfileAddInvoke3(
    private val command: WifiProfileAdd,
    private val data: WifiProfileAddData,
) : Function0<Unit> {

    override fun invoke() {
        command.profileDao.saveProfile(true, data.profileData.info, ProfileSource.TASK)
    }
}
