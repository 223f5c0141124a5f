/*
 * Deferred action that removes the stored record for this profile's data through the edit
 * command's DAO.
 */
package pl.solberia.mimetec.domain.wifi

import kotlin.jvm.functions.Function0

internal class WifiProfileEditEditProfile2(
    private val data: WifiProfileAddData,
    private val command: WifiProfileEditCommand,
) : Function0<Unit> {

    override fun invoke() {
        command.profileDao.removeProfileRecord(data.profileData)
    }
}
