/*
 * Deferred action that sets the stored source of the profile's info to TASK through the delete
 * command's DAO.
 */
package pl.solberia.mimetec.domain.wifi

import kotlin.jvm.functions.Function0
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource

internal class WifiProfileDelInvoke4(
    private val command: WifiProfileDeleteCommand,
    private val data: WifiProfileDelData,
) : Function0<Unit> {

    override fun invoke() {
        command.profileDao.updateProfileSource(data.profileData.info, ProfileSource.TASK)
    }
}
