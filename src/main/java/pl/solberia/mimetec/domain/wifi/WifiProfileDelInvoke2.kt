/*
 * Deferred action that passes the profile's info to the delete command's DAO through addProfile.
 */
package pl.solberia.mimetec.domain.wifi

import kotlin.jvm.functions.Function0

internal class WifiProfileDelInvoke2(
    private val command: WifiProfileDeleteCommand,
    private val data: WifiProfileDelData,
) : Function0<Unit> {

    override fun invoke() {
        command.profileDao.addProfile(data.profileData.info)
    }
}
