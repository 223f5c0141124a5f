/*
 * Deferred action that removes the stored profile, keyed by its info id and the WIFI type, through
 * the delete command's DAO.
 */
package pl.solberia.mimetec.domain.wifi

import kotlin.jvm.functions.Function0
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

internal class WifiProfileDelInvoke3(
    private val command: WifiProfileDeleteCommand,
    private val data: WifiProfileDelData,
) : Function0<Unit> {

    override fun invoke() {
        command.profileDao.removeProfile(data.profileData.info.id, ProfileType.WIFI)
    }
}
