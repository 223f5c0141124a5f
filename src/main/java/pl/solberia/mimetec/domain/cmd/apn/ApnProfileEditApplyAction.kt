/*
 * Deferred call that applies the captured APN profile through the command's apnProfileApply and
 * returns the resulting Single when invoked.
 */
package pl.solberia.mimetec.domain.cmd.apn

import pl.solberia.mimetec.domain.apn.ApnProfileResult
import apn.profile.ApnProfileDto
import io.reactivex.rxjava3.core.Single

internal class ApnProfileEditApplyAction(
    private val cmd: ApnCommand,
    private val payload: ApnProfileDto
) : Function0<Single<ApnProfileResult>> {
    override fun invoke(): Single<ApnProfileResult> = cmd.apnProfileApply.applyProfile(payload)
}
