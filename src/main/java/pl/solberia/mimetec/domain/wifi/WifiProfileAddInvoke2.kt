/*
 * Deferred action that removes the stored record for this profile's data through the add command's
 * DAO.
 */
package pl.solberia.mimetec.domain.wifi

import kotlin.jvm.functions.Function0

internal class WifiProfileAddInvoke2(
    private val command: WifiProfileAdd,
    private val data: WifiProfileAddData,
) : Function0<Unit> {

    override fun invoke() {
        command.profileDao.removeProfileRecord(data.profileData)
    }
}
