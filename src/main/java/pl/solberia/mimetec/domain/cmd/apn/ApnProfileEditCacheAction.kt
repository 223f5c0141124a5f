/*
 * Deferred call that registers the captured profile with the command's database-port cache when
 * invoked.
 */
package pl.solberia.mimetec.domain.cmd.apn

import apn.profile.ApnProfileDto

internal class ApnProfileEditCacheAction(
    private val cmd: ApnCommand,
    private val profile: ApnProfileDto
) : Function0<Unit> {
    override fun invoke() {
        cmd.databasePort.cache.addListener(profile)
    }
}
